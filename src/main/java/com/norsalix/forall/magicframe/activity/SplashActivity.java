/*
 * Shows an animated loading image while AdsSplashUtils, given the subscription helper started
 * here, runs its startup and reports back through two callbacks. callNativePreload begins
 * preloading a native ad for whichever screen follows. nextActivity routes the user: no saved
 * language leads to LanguageActivity, an unfinished guide to IntroActivity, and a saved
 * subscription to MainActivity; otherwise a launch counter picks MainActivity or PremiumeActivity.
 * The same routing appears in three branches of openNextScreen, which differ only in timing: a
 * 2000 ms delay when full_Splash_Activity_high is "11" or the device is offline, and none
 * otherwise.
 */
package com.norsalix.forall.magicframe.activity;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import com.bumptech.glide.Glide;
import com.norsalix.forall.magicframe.R;
import com.norsalix.forall.magicframe.ads.AdsPreloadUtils;
import com.norsalix.forall.magicframe.ads.AdsSplashUtils;
import com.norsalix.forall.magicframe.ads.AdsVariable;
import com.norsalix.forall.magicframe.ads.iap.InAppSubscriptionHelp;
import com.norsalix.forall.magicframe.ads.iap.InAppSubscriptionUtils;
import com.norsalix.forall.magicframe.ads.iap.counter;
import com.norsalix.forall.magicframe.databinding.ActivitySplashBinding;
import com.norsalix.forall.magicframe.extra.BOOKER_SpManager;

public class SplashActivity extends BaseActivity {

    ActivitySplashBinding binding;

    AdsSplashUtils adsSplashUtils;
    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        context = SplashActivity.this;
        // Glide plays the animated drawable into the loading image.
        Glide.with(this)
                .load(R.drawable.splash_loding_gif)
                .into(binding.imgLoding);
        // Started before AdsSplashUtils is built because the same instance is passed into it.
        InAppSubscriptionUtils inAppSubscriptionUtils=new InAppSubscriptionUtils(SplashActivity.this);
        inAppSubscriptionUtils.startInCallService();
        adsSplashUtils = new AdsSplashUtils(SplashActivity.this, "https://ads-config.example/com.norsalix.forall.magicframe_V18.txt",inAppSubscriptionUtils,new AdsSplashUtils.SplashInterface() {
            @Override
            public void nextActivity() {
                // Wrapped in runOnUiThread so navigation runs on the main thread whichever thread
                // calls nextActivity.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        openNextScreen();
                    }
                });
            }

            @Override
            public void callNativePreload() {
                BOOKER_SpManager.initializingSharedPreference(context);
                // Preloads the native ad for the next screen: the language screen's ad while no
                // language is saved, otherwise the main screen's. The preloaders are kept in
                // static AdsVariable fields.
                if(!BOOKER_SpManager.getLanguageSelected()){
                    AdsVariable.adsPreloadUtilsLanguage = new AdsPreloadUtils(SplashActivity.this);
                    AdsVariable.adsPreloadUtilsLanguage.callPreloadSmallNative(AdsVariable.native_lang_high);
                }else {
                    AdsVariable.adsPreloadUtilsmain = new AdsPreloadUtils(SplashActivity.this);
                    AdsVariable.adsPreloadUtilsmain.callPreloadSmallNative(AdsVariable.native_main_high);
                }
            }
        });
    }

    private void openNextScreen() {
        // When this setting is "11", navigation waits 2000 ms whatever the network state.
        if (AdsVariable.full_Splash_Activity_high.equalsIgnoreCase("11")) {
            // Handler() binds to the current thread's looper; openNextScreen runs on the main
            // thread through runOnUiThread, so the delayed routing runs there too.
            new Handler().postDelayed(new Runnable()
            {
                @Override
                public void run()
                {
                    BOOKER_SpManager.initializingSharedPreference(context);
                    if(!BOOKER_SpManager.getLanguageSelected()){
                        startActivity(new Intent(context, LanguageActivity.class));
                        finish();
                    }else {
                        if(!BOOKER_SpManager.getGuideCompleted()){
                            startActivity(new Intent(context, IntroActivity.class));
                            finish();
                        }else {
                            InAppSubscriptionHelp inAppSubscriptionHelp=InAppSubscriptionHelp.getInstance(SplashActivity.this);
                            // A missing subscriptionkey value counts as not subscribed.
                            if(inAppSubscriptionHelp.getBooleanFromSp("subscriptionkey",false)){
                                // main_Flag is set to 1 on every route into MainActivity from this
                                // screen.
                                MainActivity.main_Flag=1;
                                startActivity(new Intent(context, MainActivity.class));
                                finish();
                            }else {
                                counter.initializingSharedPreference(SplashActivity.this);
                                // Worked example with splash_subscription_count of 3: stored
                                // counts 0, 1 and 2 go to MainActivity and store 1, 2 and 3; a
                                // count of 3 stores 0 and opens PremiumeActivity. Unsubscribed
                                // users therefore see it on every fourth launch, and a limit of 0
                                // sends every launch there.
                                int VCount=counter.getSubsCurrentCount();
                                if(VCount<AdsVariable.splash_subscription_count){
                                    MainActivity.main_Flag=1;
                                    startActivity(new Intent(context, MainActivity.class));
                                    finish();
                                    // finish() does not end this method, so the incremented count
                                    // is still saved after it.
                                    counter.setSubsCurrentCount(VCount+1);
                                }else {
                                    counter.setSubsCurrentCount(0);
                                    // PremiumeActivity is opened with the "start" extra set to
                                    // true, and the counter has already been reset.
                                    startActivity(new Intent(SplashActivity.this, PremiumeActivity.class).putExtra("start",true));
                                    finish();
                                }
                            }
                        }
                    }
                }
            }, 2000);
        } else {
            // Online, with the setting anything other than "11", routing happens at once without a
            // delay.
            if (isNetworkAvailable()) {
                BOOKER_SpManager.initializingSharedPreference(context);
                if(!BOOKER_SpManager.getLanguageSelected()){
                    startActivity(new Intent(context, LanguageActivity.class));
                    finish();
                }else {
                    if(!BOOKER_SpManager.getGuideCompleted()){
                        startActivity(new Intent(context, IntroActivity.class));
                        finish();
                    }else {
                        InAppSubscriptionHelp inAppSubscriptionHelp=InAppSubscriptionHelp.getInstance(SplashActivity.this);
                        if(inAppSubscriptionHelp.getBooleanFromSp("subscriptionkey",false)){
                            MainActivity.main_Flag=1;
                            startActivity(new Intent(context, MainActivity.class));
                            finish();
                        }else {
                            // Same counter rule as the delayed branch above.
                            counter.initializingSharedPreference(SplashActivity.this);
                            int VCount=counter.getSubsCurrentCount();
                            if(VCount<AdsVariable.splash_subscription_count){
                                MainActivity.main_Flag=1;
                                startActivity(new Intent(context, MainActivity.class));
                                finish();
                                counter.setSubsCurrentCount(VCount+1);
                            }else {
                                counter.setSubsCurrentCount(0);
                                startActivity(new Intent(SplashActivity.this, PremiumeActivity.class).putExtra("start",true));
                                finish();
                            }
                        }
                    }
                }
            } else {
                // Offline, the same routing runs after a 2000 ms delay on the main thread's
                // looper.
                new Handler().postDelayed(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        BOOKER_SpManager.initializingSharedPreference(context);
                        if(!BOOKER_SpManager.getLanguageSelected()){
                            startActivity(new Intent(context, LanguageActivity.class));
                            finish();
                        }else {
                            if(!BOOKER_SpManager.getGuideCompleted()){
                                startActivity(new Intent(context, IntroActivity.class));
                                finish();
                            }else {
                                InAppSubscriptionHelp inAppSubscriptionHelp=InAppSubscriptionHelp.getInstance(SplashActivity.this);
                                if(inAppSubscriptionHelp.getBooleanFromSp("subscriptionkey",false)){
                                    MainActivity.main_Flag=1;
                                    startActivity(new Intent(context, MainActivity.class));
                                    finish();
                                }else {
                                    counter.initializingSharedPreference(SplashActivity.this);
                                    int VCount=counter.getSubsCurrentCount();
                                    if(VCount<AdsVariable.splash_subscription_count){
                                        MainActivity.main_Flag=1;
                                        startActivity(new Intent(context, MainActivity.class));
                                        finish();
                                        counter.setSubsCurrentCount(VCount+1);
                                    }else {
                                        counter.setSubsCurrentCount(0);
                                        startActivity(new Intent(SplashActivity.this, PremiumeActivity.class).putExtra("start",true));
                                        finish();
                                    }
                                }
                            }
                        }
                    }
                }, 2000);
            }
        }

    }

    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        // Returns false when there is no active network or it is not connected.
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
