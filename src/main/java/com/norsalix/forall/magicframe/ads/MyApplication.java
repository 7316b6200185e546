/*
 * Shows an app open ad from the Google Mobile Ads SDK each time the whole app returns to the
 * foreground, and keeps one such ad loaded in between. The application registers itself for
 * per-activity callbacks and with ProcessLifecycleOwner. The per-activity callbacks track which
 * activity will host the ad. The process events ON_START and ON_PAUSE drive showing and
 * preloading. The inner AppOpenAdManager owns the ad, its load time and the loading and showing
 * flags; it clears the ad after each show, requests the next one at once, and treats an ad older
 * than four hours as unavailable.
 */
package com.norsalix.forall.magicframe.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.norsalix.forall.magicframe.activity.IntroActivity;
import com.norsalix.forall.magicframe.activity.LanguageActivity;
import com.norsalix.forall.magicframe.activity.PremiumeActivity;
import com.norsalix.forall.magicframe.activity.SplashActivity;

import java.util.Date;

public class MyApplication extends Application implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    /**
     * Created once in onCreate and shared statically; the lifecycle hooks below dereference it
     * without a null check.
     */
    public static AppOpenAdManager appOpenAdManager;
    /**
     * Last activity started while no ad was on screen; it is the host passed to show and the
     * Context passed to load.
     */
    public Activity currentActivity;
    public static MyApplication instance;
    /**
     * While true, onMoveToForeground does not show an ad.
     */
    public static boolean  needToShow=false;


    private AppOpenAd.AppOpenAdLoadCallback loadCallback;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        appOpenAdManager=new AppOpenAdManager();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    protected void onMoveToForeground() {

        // Shows only when the current screen is none of the splash, premium, language or intro
        // activities, needToShow is false, and the ad unit id is not "11", the value
        // InAppSubscriptionUtils.disableAdsId writes for subscribers.
        if(!(currentActivity instanceof SplashActivity)&&!(currentActivity instanceof PremiumeActivity) &&!(currentActivity instanceof LanguageActivity) &&!(currentActivity instanceof IntroActivity)&&!needToShow&& !AdsVariable.appOpen.equalsIgnoreCase("11")){
            appOpenAdManager.showAdIfAvailable(currentActivity);
        }


    }
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    protected void onMoveToBackground() {


        // ProcessLifecycleOwner reports ON_PAUSE once the last activity pauses, so the next ad is
        // requested as the app leaves the foreground; loadAd repeats the availability check and
        // also skips while a load is in flight.
        if(!appOpenAdManager.isAdAvailable()) {
            appOpenAdManager.loadAd(currentActivity);
        }


    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityStarted(@NonNull final Activity activity) {
        // Ignored while an ad is on screen, so an activity started during the ad does not become
        // the host for later shows.
        if (!appOpenAdManager.isShowingAd) {
            currentActivity = activity;
        }
    }


    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }


    /**
     * Notified when showing ends: after dismissal, after a failed show, or at once when no ad is
     * ready; not notified when an ad is already showing.
     */
    public interface OnShowAdCompleteListener {
        void onShowAdComplete();
    }

    public void showAdIfAvailable(
            @NonNull final Activity activity,
            @NonNull OnShowAdCompleteListener onShowAdCompleteListener) {
        appOpenAdManager.showAdIfAvailable(activity, onShowAdCompleteListener );
    }


    public class AppOpenAdManager {

        private static final String LOG_TAG = "AppOpenAdManager";


        private AppOpenAd appOpenAd = null;
        private boolean isLoadingAd = false;
        public boolean isFaildLoadingAd = false;
        /**
         * Set only once the SDK reports the ad as shown, and cleared on dismissal or show failure;
         * while true, show calls return without doing anything and onActivityStarted leaves
         * currentActivity alone.
         */
        private boolean isShowingAd = false;
        private long loadTime = 0;
        public AppOpenAdManager() {
        }

        public void loadAd(Context context) {

            // Skips when a request is already pending or a fresh ad is held, so repeated calls
            // from pause, dismissal and failure do not stack requests.
            if (!isLoadingAd && !isAdAvailable()) {
                isFaildLoadingAd = false;
                isLoadingAd = true;

                loadCallback=  new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        super.onAdLoaded(appOpenAd);
                        appOpenAd = ad;
                        isLoadingAd = false;
                        loadTime = (new Date()).getTime();
                        Log.d(LOG_TAG, "onAdLoaded.");
                    }


                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        isLoadingAd = false;
                        isFaildLoadingAd = true;
                        Log.d(LOG_TAG, "onAdFailedToLoad: " + loadAdError.getMessage());
                    }
                };
                AdRequest request = new AdRequest.Builder().build();
                AppOpenAd.load(context,AdsVariable.appOpen, request, loadCallback);
        }
        }

        private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
            // Example: for an ad loaded at time T and checked at T plus 3 hours, the difference is
            // 10,800,000 ms, below 4 * 3,600,000 = 14,400,000, so the result is true; at T plus 5
            // hours it is false.
            long dateDifference = (new Date()).getTime() - this.loadTime;
            long numMilliSecondsPerHour = 3600000;
            return (dateDifference < (numMilliSecondsPerHour * numHours));
        }

        public boolean isAdAvailable() {
            // A held ad counts only while younger than four hours; an older ad is reported
            // unavailable but stays referenced until the next successful load replaces it.
            return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
        }

        public boolean isFaildLoadingAd() {
            return isFaildLoadingAd;
        }



        private void showAdIfAvailable(@NonNull final Activity activity) {
            showAdIfAvailable(
                    activity,
                    new OnShowAdCompleteListener() {
                        @Override
                        public void onShowAdComplete() {
                        }
                    });
        }

        private void showAdIfAvailable(
                @NonNull final Activity activity,
                @NonNull OnShowAdCompleteListener onShowAdCompleteListener) {
            // Returns without notifying the listener, so a caller waiting on completion gets no
            // callback in this case.
            if (isShowingAd) {
                Log.d(LOG_TAG, "The app open ad is already showing.");
                return;
            }

            if (!isAdAvailable()) {
                Log.d(LOG_TAG, "The app open ad is not ready yet.");
                // The listener runs before the load starts, letting the caller continue at once
                // rather than wait for an ad.
                onShowAdCompleteListener.onShowAdComplete();
                loadAd(activity);
                return;
            }

            Log.d(LOG_TAG, "Will show ad.");
            FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {

                // Both end paths clear the ad and the flag, notify the listener, then reload;
                // clearing appOpenAd first is what lets loadAd's availability check pass.
                @Override
                public void onAdDismissedFullScreenContent() {
                    // Called when fullscreen content is dismissed.
                    appOpenAd = null;
                    isShowingAd = false;
                    Log.d(LOG_TAG, "onAdDismissedFullScreenContent.");
                    onShowAdCompleteListener.onShowAdComplete();
                    loadAd(activity);
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    // Called when fullscreen content failed to show.
                    appOpenAd = null;
                    isShowingAd = false;
                    Log.d(LOG_TAG, "onAdFailedToShowFullScreenContent: " + adError.getMessage());

                    onShowAdCompleteListener.onShowAdComplete();
                    loadAd(activity);
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    // Called when fullscreen content is shown.
                    isShowingAd = true;
                    Log.d(LOG_TAG, "onAdShowedFullScreenContent.");
                }
            };

            // The callback is attached before show so that the showed, dismissed and failed events
            // reach it.
            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            appOpenAd.show(activity);
        }
    }

}
