/*
 * Runs the ad start-up of a splash screen. It loads cached ad settings from SharedPreferences into
 * the static fields of AdsVariable. When a network is up, it fetches a '#'-separated list of
 * key$value entries from serverLink, applies them, saves them back and calls next(). next()
 * gathers user consent through the User Messaging Platform, initializeMobileAdsSdk() starts the
 * Mobile Ads SDK, and goToMain() chooses between an app-open ad watched by a countdown and a
 * splash interstitial. The chain ends in SplashInterface.nextActivity(), called directly when the
 * server answers with a non-success status and through nextactivity() elsewhere; the constructor
 * starts it, so building an instance is enough to run it.
 */
package com.norsalix.forall.magicframe.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.CountDownTimer;
import android.util.Log;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.norsalix.forall.magicframe.R;
import com.norsalix.forall.magicframe.ads.iap.InAppSubscriptionUtils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class AdsSplashUtils {
    /**
     * Kept in a field so that the consent-form callback in next() can ask canRequestAds() after
     * the form has closed.
     */
    private ConsentInformation consentInformation;
    Activity activity;
    String serverLink;
    InAppSubscriptionUtils inAppSubscriptionUtils;
    SplashInterface splashInterface;
    AdsLoadUtil adsLoadUtil;
    /**
     * Opened in getOnlineIds(); the editor below is used later from the HTTP callback to save the
     * merged settings, and both are created before the request is enqueued.
     */
    SharedPreferences sharedPreferences;

    SharedPreferences.Editor myEdit;

    /**
     * Remaining countdown time in whole seconds, rounded up. goToMain() resets it to 0 before a
     * countdown starts and onFinish() resets it when the countdown ends.
     */
    private long secondsRemaining;

    /**
     * Builds the AdsLoadUtil used for splash interstitials and then starts the settings fetch at
     * once, so callbacks can reach splashInterface soon after construction and it must be ready to
     * receive them.
     */
    public AdsSplashUtils(Activity activity, String serverLink, InAppSubscriptionUtils inAppSubscriptionUtils, SplashInterface splashInterface) {
        this.activity = activity;
        this.serverLink = serverLink;
        this.inAppSubscriptionUtils = inAppSubscriptionUtils;
        this.splashInterface = splashInterface;
        adsLoadUtil = new AdsLoadUtil(activity);

        getOnlineIds();

    }

    /**
     * The defaults used here when nothing is cached replace the initial values declared in
     * AdsVariable, e.g. ads_loading_flg becomes "11" rather than "1" and native_bg_color becomes
     * "#e6fefb" rather than "#242424".
     */
    public void getOnlineIds() {
        // The preferences file is named by the app_name string resource, so changing that resource
        // starts again from the defaults below.
        sharedPreferences = activity.getSharedPreferences(activity.getString(R.string.app_name), Context.MODE_PRIVATE);
        myEdit = sharedPreferences.edit();
        AdsVariable.ads_loading_flg = sharedPreferences.getString("ads_loading_flg", "11");
        AdsVariable.appOpen_on_splash = sharedPreferences.getString("appOpen_on_splash", "11");
        AdsVariable.pubId = sharedPreferences.getString("pubId", "11");
        // Read with getLong because it is saved with putLong; reading a stored long through
        // getString or getInt would throw ClassCastException.
        AdsVariable.appOpenSplashTime = sharedPreferences.getLong("appOpenSplashTime", 30);

        AdsVariable.native_bg_color = sharedPreferences.getString("native_bg_color", "#e6fefb");
        AdsVariable.native_text_color_title = sharedPreferences.getString("native_text_color_title", "#168DFB");
        AdsVariable.native_text_color_body = sharedPreferences.getString("native_text_color_body", "#787676");
        AdsVariable.native_text_color_app_name = sharedPreferences.getString("native_text_color_app_name", "#ACACAC");
        AdsVariable.native_button_color = sharedPreferences.getString("native_button_color", "#1199E5");
        AdsVariable.native_button_text_color = sharedPreferences.getString("native_button_text_color", "#ffffff");
        AdsVariable.native_ad_tag_bg = sharedPreferences.getString("native_ad_tag_bg", "#7E88FB");
        AdsVariable.native_ad_tag_text = sharedPreferences.getString("native_ad_tag_text", "#E6FEFB");
        AdsVariable.full_Splash_Activity_high = sharedPreferences.getString("full_Splash_Activity_high", "11");
        AdsVariable.fullscreen_preload_high = sharedPreferences.getString("fullscreen_preload_high", "11");
        AdsVariable.full_screen_First_all_button = sharedPreferences.getString("full_screen_First_all_button", "11");
        AdsVariable.native_lang_high = sharedPreferences.getString("native_lang_high", "11");
        AdsVariable.native_main_high = sharedPreferences.getString("native_main_high", "11");
        AdsVariable.preview_banner = sharedPreferences.getString("preview_banner", "11");
        AdsVariable.appOpen = sharedPreferences.getString("appOpen", "11");
        AdsVariable.intro_banner = sharedPreferences.getString("intro_banner", "11");
        AdsVariable.edit_banner = sharedPreferences.getString("edit_banner", "11");
        AdsVariable.full_screen_previeback = sharedPreferences.getString("full_screen_previeback", "11");

        AdsVariable.main_Online_Flag = sharedPreferences.getString("main_Online_Flag", "11");
        AdsVariable.prw_back_Online_Flag = sharedPreferences.getString("prw_back_Online_Flag", "11");
        // Saved with putInt, so it has to be read back with getInt.
        AdsVariable.splash_subscription_count = sharedPreferences.getInt("splash_subscription_count", 1);



        // Without a connection the cached or default values stand as they are, and start-up goes
        // straight on to consent.
        if (isNetworkAvailable()) {
            try {
                OkHttpClient okHttpClient = new OkHttpClient();
                Request request = new Request.Builder()
                        .url(serverLink)
                        .build();

                // enqueue runs the call on OkHttp's own threads, so both callbacks run off the UI
                // thread; the paths that go on to next() post it with runOnUiThread because
                // consent UI is shown from the activity.
                okHttpClient.newCall(request).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Log.d("TAG", "run: 123 onFailure");

                                // On a network failure nothing is parsed or saved, so the values
                                // loaded from the cache stay in force.
                                next();
                            }
                        });
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {

                        // A non-success status such as 404 or 500 skips parsing, saving, consent
                        // and SDK start-up, and calls nextActivity() directly on the OkHttp thread
                        // rather than the UI thread.
                        if (!response.isSuccessful()) {
                            Log.d("TAG", "run: 123 !response.isSuccessful()");
                            splashInterface.nextActivity();
                            return;
                        }

                        Headers responseHeaders = response.headers();

                        // Prints each header to standard output as name: value; the headers play
                        // no part in the settings.
                        for (int i = 0, size = responseHeaders.size(); i < size; i++) {
                            System.out.println(responseHeaders.name(i) + ": " + responseHeaders.value(i));
                        }

                        // Entries are separated by '#', each one is "key$value"
                        String dataString = response.body().string().trim();
                        // For the body "pubId$abc#native_bg_color$ffffff" this gives two entries:
                        // pubId becomes "abc" and native_bg_color becomes "#ffffff". An empty body
                        // yields one empty entry, which the length check below skips.
                        String dataArray[] = dataString.trim().split("#");

                        for (String data :
                                dataArray) {
                            // The key is the text before the first '$' and the value is the text
                            // between the first and second '$', so "pubId$a$b" gives "a". For
                            // "pubId$" split drops the trailing empty string, the length is 1, and
                            // the entry is skipped.
                            String title = data.split("\\$")[0].trim();
                            // An entry without a value keeps the cached value.
                            if (data.split("\\$").length < 2) {
                                continue;
                            }
                            // Keys not listed here are ignored. A key repeated in the body keeps
                            // the value of its last entry, because each match overwrites the one
                            // before it.
                            switch (title) {

                                case "ads_loading_flg":
                                    AdsVariable.ads_loading_flg = data.split("\\$")[1].trim();
                                    break;
                                case "appOpen_on_splash":
                                    AdsVariable.appOpen_on_splash = data.split("\\$")[1].trim();
                                    break;
                                case "pubId":
                                    AdsVariable.pubId = data.split("\\$")[1].trim();
                                    break;
                                case "appOpenSplashTime":
                                    // Long.parseLong accepts no units or decimals; a value it
                                    // refuses keeps the cached one.
                                    try {
                                        AdsVariable.appOpenSplashTime = Long.parseLong(data.split("\\$")[1].trim());
                                    } catch (NumberFormatException e) {
                                    }
                                    break;
                                case "native_bg_color":
                                    // Colours arrive without '#' because '#' separates entries;
                                    // the prefix turns "1199E5" into "#1199E5". The same holds for
                                    // the seven colour keys that follow.
                                    AdsVariable.native_bg_color = "#" + data.split("\\$")[1].trim();
                                    break;
                                case "native_text_color_title":
                                    AdsVariable.native_text_color_title = "#" + data.split("\\$")[1].trim();
                                    break;
                                case "native_text_color_body":
                                    AdsVariable.native_text_color_body = "#" + data.split("\\$")[1].trim();
                                    break;
                                case "native_text_color_app_name":
                                    AdsVariable.native_text_color_app_name = "#" + data.split("\\$")[1].trim();
                                    break;
                                case "native_button_color":
                                    AdsVariable.native_button_color = "#" + data.split("\\$")[1].trim();
                                    break;
                                case "native_button_text_color":
                                    AdsVariable.native_button_text_color = "#" + data.split("\\$")[1].trim();
                                    break;
                                case "native_ad_tag_bg":
                                    AdsVariable.native_ad_tag_bg = "#" + data.split("\\$")[1].trim();
                                    break;
                                case "native_ad_tag_text":
                                    AdsVariable.native_ad_tag_text = "#" + data.split("\\$")[1].trim();
                                    break;
                                case "full_Splash_Activity_high":
                                    AdsVariable.full_Splash_Activity_high = data.split("\\$")[1].trim();
                                    break;
                                case "fullscreen_preload_high":
                                    AdsVariable.fullscreen_preload_high = data.split("\\$")[1].trim();
                                    break;
                                case "full_screen_First_all_button":
                                    AdsVariable.full_screen_First_all_button = data.split("\\$")[1].trim();
                                    break;
                                case "native_lang_high":
                                    AdsVariable.native_lang_high = data.split("\\$")[1].trim();
                                    break;
                                case "native_main_high":
                                    AdsVariable.native_main_high = data.split("\\$")[1].trim();
                                    break;
                                case "preview_banner":
                                    AdsVariable.preview_banner = data.split("\\$")[1].trim();
                                    break;
                                case "appOpen":
                                    AdsVariable.appOpen = data.split("\\$")[1].trim();
                                    break;
                                case "intro_banner":
                                    AdsVariable.intro_banner = data.split("\\$")[1].trim();
                                    break;
                                case "edit_banner":
                                    AdsVariable.edit_banner = data.split("\\$")[1].trim();
                                    break;
                                case "full_screen_previeback":
                                    AdsVariable.full_screen_previeback = data.split("\\$")[1].trim();
                                    break;
                                case "main_Online_Flag":
                                    AdsVariable.main_Online_Flag = data.split("\\$")[1].trim();
                                    break;
                                case "prw_back_Online_Flag":
                                    AdsVariable.prw_back_Online_Flag = data.split("\\$")[1].trim();
                                    break;
                                case "splash_subscription_count":
                                    // Integer.parseInt, so the value must be a whole number within
                                    // int range; any other keeps the cached one.
                                    try {
                                        AdsVariable.splash_subscription_count = Integer.parseInt(data.split("\\$")[1].trim());
                                    } catch (NumberFormatException e) {
                                    }
                                    break;


                            }
                        }

                        // Each of the 26 keys read at the top is written back, including those the
                        // body did not mention. After a successful response the cache therefore
                        // matches the current AdsVariable values.
                        myEdit.putString("ads_loading_flg", AdsVariable.ads_loading_flg);
                        myEdit.putString("appOpen_on_splash", AdsVariable.appOpen_on_splash);
                        myEdit.putLong("appOpenSplashTime", AdsVariable.appOpenSplashTime);
                        myEdit.putString("pubId", AdsVariable.pubId);
                        myEdit.putString("native_bg_color", AdsVariable.native_bg_color);
                        myEdit.putString("native_text_color_title", AdsVariable.native_text_color_title);
                        myEdit.putString("native_text_color_body", AdsVariable.native_text_color_body);
                        myEdit.putString("native_text_color_app_name", AdsVariable.native_text_color_app_name);
                        myEdit.putString("native_button_color", AdsVariable.native_button_color);
                        myEdit.putString("native_button_text_color", AdsVariable.native_button_text_color);
                        myEdit.putString("native_ad_tag_bg", AdsVariable.native_ad_tag_bg);
                        myEdit.putString("native_ad_tag_text", AdsVariable.native_ad_tag_text);

                        myEdit.putString("full_Splash_Activity_high", AdsVariable.full_Splash_Activity_high);
                        myEdit.putString("fullscreen_preload_high", AdsVariable.fullscreen_preload_high);
                        myEdit.putString("full_screen_First_all_button", AdsVariable.full_screen_First_all_button);
                        myEdit.putString("native_lang_high", AdsVariable.native_lang_high);
                        myEdit.putString("intro_banner", AdsVariable.intro_banner);
                        myEdit.putString("native_main_high", AdsVariable.native_main_high);
                        myEdit.putString("full_screen_previeback", AdsVariable.full_screen_previeback);
                        myEdit.putString("main_Online_Flag", AdsVariable.main_Online_Flag);
                        myEdit.putString("appOpen", AdsVariable.appOpen);
                        myEdit.putInt("splash_subscription_count", AdsVariable.splash_subscription_count);
                        myEdit.putString("edit_banner", AdsVariable.edit_banner);
                        myEdit.putString("prw_back_Online_Flag", AdsVariable.prw_back_Online_Flag);
                        myEdit.putString("preview_banner", AdsVariable.preview_banner);

                        // commit() writes synchronously on the OkHttp thread, so the UI thread is
                        // not held up, and next() is posted only after the write has finished.
                        myEdit.commit();


                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                next();
                            }
                        });
                    }
                });


            } catch (Exception e) {
                // Reached when building or enqueuing the request throws, for example when OkHttp
                // cannot parse serverLink as a URL; start-up then goes on with the cached values.
                next();
            }

        } else {
            next();
        }
    }


    /**
     * Refreshes the consent status and shows the consent form when the UMP SDK says one is needed.
     * It then starts the Mobile Ads SDK, or moves on without ads when requests are not allowed.
     */
    void next() {

        // Marks the request as not coming from a user under the age of consent.
        ConsentRequestParameters params = new ConsentRequestParameters
                .Builder()
                .setTagForUnderAgeOfConsent(false)
                .build();
        consentInformation = UserMessagingPlatform.getConsentInformation(activity);
        consentInformation.requestConsentInfoUpdate(
                activity,
                params,
                new ConsentInformation.OnConsentInfoUpdateSuccessListener() {
                    @Override
                    public void onConsentInfoUpdateSuccess() {
                        UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                                activity,
                                loadAndShowError -> {
                                    if (loadAndShowError != null) {
                                        // Consent gathering failed.
                                        initializeMobileAdsSdk();
                                        return;
                                    }
                                    // Checked only after the form has been dealt with, so the
                                    // answer reflects a choice the user may just have made.
                                    if (consentInformation.canRequestAds()) {
                                        initializeMobileAdsSdk();
                                    } else {
                                        // No ads may be requested: the splash moves on without them.
                                        nextactivity();
                                    }
                                });
                    }
                },
                new ConsentInformation.OnConsentInfoUpdateFailureListener() {
                    @Override
                    public void onConsentInfoUpdateFailure(FormError requestConsentError) {
                        // Consent gathering failed.
                        initializeMobileAdsSdk();
                    }
                });
    }


    /**
     * Both the completion callback and a thrown exception lead to goToMain(), so start-up goes on
     * even when SDK start-up fails.
     */
    public void initializeMobileAdsSdk() {

        try {
            MobileAds.initialize(activity, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                    goToMain();
                }
            });
        } catch (Exception e) {
            goToMain();
        }

    }


    /**
     * With a connection, asks the host to preload native ads and then picks the splash ending. Any
     * appOpen_on_splash other than "11" (case ignored) requests an app-open ad and waits up to
     * appOpenSplashTime seconds; "11" shows a splash interstitial at once. Without a connection it
     * moves on with no ad.
     */
    public void goToMain() {
        Log.d("TAG", "goToMain 1 : " + System.currentTimeMillis());


        inAppSubscriptionUtils.disableAdsId();
        if (isNetworkAvailable()) {
            splashInterface.callNativePreload();

            secondsRemaining = 0;
            if (!AdsVariable.appOpen_on_splash.equalsIgnoreCase("11")) {
                // A load starts only when no app-open ad is already held, so an ad loaded earlier
                // is reused. This branch requires the Application to be a MyApplication, because
                // the cast is made without a check.
                if (!((MyApplication) activity.getApplication()).appOpenAdManager.isAdAvailable()) {
                    ((MyApplication) activity.getApplication()).appOpenAdManager.loadAd(activity);
                }
                // With the default of 30 this waits up to 30 000 ms; see createTimer for when a
                // tick can act first.
                createTimer(AdsVariable.appOpenSplashTime);
            } else {
                // Posted to the UI thread. Both a closed ad and a failed load lead to
                // nextactivity().
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_high, activity, new AdsLoadUtil.FullscreenAds() {
                            @Override
                            public void nextActivity() {
                                nextactivity();
                            }

                            @Override
                            public void loadToFail() {
                                nextactivity();
                            }
                        });
                    }
                });

            }
        } else {
            nextactivity();
        }


    }

    /**
     * The timer ticks once per second. With seconds = 30, the first tick arrives at about
     * 29 999 ms, which gives secondsRemaining = 29 + 1 = 30. That is not below seconds, so none of
     * the branches can act on the first tick. The earliest decision comes on the second tick, about
     * one second in.
     */
    private void createTimer(long seconds) {
        // Counts down seconds × 1000 ms in steps of 1000 ms. Each tick may end the wait early, and
        // onFinish() decides once time is up. With seconds = 1, secondsRemaining is never below 1,
        // so no tick can act and only onFinish() decides.
        CountDownTimer countDownTimer =
                new CountDownTimer(seconds * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // The splash was left while waiting: stop here, showing and opening nothing.
                        if (activity.isFinishing() || activity.isDestroyed()) {
                            // Cancelling also stops onFinish(), so a splash that has been left
                            // triggers no ad and no navigation.
                            cancel();
                            return;
                        }
                        // Rounds the remaining time up: 28 400 ms gives 28 + 1 = 29, which is
                        // below 30, so the branches below may act. If none applies, the timer
                        // simply waits for the next tick.
                        secondsRemaining = (millisUntilFinished / 1000) + 1;
                        // The connection was lost while waiting, so the splash interstitial is
                        // used instead of the app-open ad. cancel() keeps later ticks and
                        // onFinish() from acting again.
                        if ((secondsRemaining < seconds) && (!isNetworkAvailable())) {
                            // Clears the shared MyApplication.needToShow flag before the
                            // interstitial path takes over.
                            MyApplication.needToShow = false;
                            adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_high, activity, new AdsLoadUtil.FullscreenAds() {
                                @Override
                                public void nextActivity() {

                                    nextactivity();
                                }

                                @Override
                                public void loadToFail() {
                                    nextactivity();
                                }
                            });
                            cancel();

                        } else if (secondsRemaining < seconds && ((MyApplication) activity.getApplication()).appOpenAdManager.isFaildLoadingAd()) {
                            MyApplication.needToShow = false;
                            ((MyApplication) activity.getApplication()).appOpenAdManager.isFaildLoadingAd = false;
                            adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_high, activity, new AdsLoadUtil.FullscreenAds() {
                                @Override
                                public void nextActivity() {
                                    nextactivity();
                                }

                                @Override
                                public void loadToFail() {
                                    nextactivity();
                                }
                            });
                            cancel();

                        } else if (secondsRemaining < seconds && ((MyApplication) activity.getApplication()).appOpenAdManager.isAdAvailable()) {
                            Application application = activity.getApplication();
                            if (!(application instanceof MyApplication)) {
                                MyApplication.needToShow = false;
                                if (((MyApplication) activity.getApplication()).appOpenAdManager.isFaildLoadingAd()) {
                                    adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_high, activity, new AdsLoadUtil.FullscreenAds() {
                                        @Override
                                        public void nextActivity() {
                                            nextactivity();
                                        }

                                        @Override
                                        public void loadToFail() {
                                            nextactivity();
                                        }
                                    });
                                } else {
                                    nextactivity();
                                }
                                cancel();
                                return;
                            }
                            if (((MyApplication) activity.getApplication()).appOpenAdManager.isFaildLoadingAd()) {
                                adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_high, activity, new AdsLoadUtil.FullscreenAds() {
                                    @Override
                                    public void nextActivity() {
                                        nextactivity();
                                    }

                                    @Override
                                    public void loadToFail() {
                                        nextactivity();
                                    }
                                });
                            } else {
                                // A new AdsPreloadUtils preloads an interstitial from
                                // fullscreen_preload_high while the app-open ad is being shown.
                                AdsPreloadUtils adsPreloadUtils = new AdsPreloadUtils(activity);
                                adsPreloadUtils.callPreloadInterstitial(AdsVariable.fullscreen_preload_high);
                                ((MyApplication) application)
                                        .showAdIfAvailable(
                                                activity,
                                                new MyApplication.OnShowAdCompleteListener() {
                                                    @Override
                                                    public void onShowAdComplete() {
                                                        // Cleared only once the app-open ad has completed;
                                                        // the splash moves on right after.
                                                        MyApplication.needToShow = false;
                                                        nextactivity();
                                                    }
                                                });
                                // Cancelled as soon as the show is requested, so onFinish() cannot
                                // show a second ad or call nextactivity() again.
                                cancel();
                            }
                        }
                    }

                    // Runs when time is up without a tick having acted. It uses the splash
                    // interstitial if the app-open load failed; otherwise it preloads an
                    // interstitial and hands over to showAdIfAvailable, whose completion moves on.
                    @Override
                    public void onFinish() {
                        secondsRemaining = 0;
                        // A splash that is finishing gets no ad and no navigation.
                        if (activity.isFinishing() || activity.isDestroyed()) {
                            return;
                        }
                        Application application = activity.getApplication();
                        // Without MyApplication no app-open ad can be shown, so this moves on
                        // directly.
                        if (!(application instanceof MyApplication)) {
                            MyApplication.needToShow = false;
                            nextactivity();
                            return;
                        }
                        if (((MyApplication) activity.getApplication()).appOpenAdManager.isFaildLoadingAd()) {
                            adsLoadUtil.callAdMobAdsSplash(AdsVariable.full_Splash_Activity_high, activity, new AdsLoadUtil.FullscreenAds() {
                                @Override
                                public void nextActivity() {
                                    nextactivity();
                                }

                                @Override
                                public void loadToFail() {
                                    nextactivity();
                                }
                            });
                        } else {
                            AdsPreloadUtils adsPreloadUtils = new AdsPreloadUtils(activity);
                            adsPreloadUtils.callPreloadInterstitial(AdsVariable.fullscreen_preload_high);
                            ((MyApplication) application)
                                    .showAdIfAvailable(
                                            activity,
                                            new MyApplication.OnShowAdCompleteListener() {
                                                @Override
                                                public void onShowAdComplete() {
                                                    MyApplication.needToShow = false;
                                                    nextactivity();
                                                }
                                            });

                        }
                    }
                };
        countDownTimer.start();
    }


    /**
     * Wraps the host callback used by the consent, SDK and ad paths.
     */
    private void nextactivity() {
        splashInterface.nextActivity();

    }


    /**
     * Returns true only when an active network exists and reports itself connected; no active
     * network gives false. It does not check whether serverLink or the ad network can be reached.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }


    /**
     * Implemented by the splash screen. nextActivity() can be called from an OkHttp thread on the
     * non-success response path. callNativePreload() is called in goToMain() only when a
     * connection exists, before any splash ad is requested.
     */
    public interface SplashInterface {
        void nextActivity();

        void callNativePreload();
    }

}
