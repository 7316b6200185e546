/*
 * Shows an interstitial ad and tells the caller through a two-method callback when it may move on.
 * callAdMobAds first takes the interstitial held in the static field of AdsPreloadUtils and clears
 * that field before showing it. When no ad is held, it falls back to loading one through
 * callAdMobAdsSplash. Both routes end in show, which registers the full-screen callback and shows
 * the ad. show sets MyApplication.needToShow to true while the ad is on screen and to false once
 * it closes or fails.
 */
package com.norsalix.forall.magicframe.ads;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Shows a full-screen interstitial, then hands on: nextActivity once the ad is dismissed,
 * loadToFail when the id is "11", the device is offline, or the ad fails to load or show.
 */
public class AdsLoadUtil {
    /**
     * Used only for the connectivity check; ads are loaded and shown with the activity argument of
     * each call.
     */
    Activity activity;

    public AdsLoadUtil(Activity activity) {
        this.activity = activity;
    }

    /**
     * Uses the interstitial AdsPreloadUtils holds, if any, else loads one.
     */
    public void callAdMobAds(String id, Activity activity, FullscreenAds fullscreenAds) {
        if (id.equalsIgnoreCase("11") || !isNetworkAvailable()) {
            fullscreenAds.loadToFail();
            return;
        }
        InterstitialAd preloaded = AdsPreloadUtils.preloadedInterstitial;
        if (preloaded != null) {
            // The shared field is cleared before showing, so a preloaded ad is shown at most once,
            // even if another call arrives while it is on screen.
            AdsPreloadUtils.preloadedInterstitial = null;
            show(preloaded, activity, fullscreenAds);
        } else {
            callAdMobAdsSplash(id, activity, fullscreenAds);
        }
    }

    /**
     * Always loads a new interstitial; one preloaded on the splash is kept for later screens.
     */
    public void callAdMobAdsSplash(String id, Activity activity, FullscreenAds fullscreenAds) {
        if (id.equalsIgnoreCase("11") || !isNetworkAvailable()) {
            fullscreenAds.loadToFail();
            return;
        }
        InterstitialAd.load(activity, id, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                // The ad is shown as soon as it loads and is not stored, so no other screen can
                // reuse it.
                show(interstitialAd, activity, fullscreenAds);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                fullscreenAds.loadToFail();
            }
        });
    }

    private void show(InterstitialAd interstitialAd, Activity activity, FullscreenAds fullscreenAds) {
        // The callback is attached before show so that no full-screen event is missed.
        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                MyApplication.needToShow = true;
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                MyApplication.needToShow = false;
                fullscreenAds.nextActivity();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                MyApplication.needToShow = false;
                // A failure to show takes the same path as a failure to load, so callers handle a
                // single fail case.
                fullscreenAds.loadToFail();
            }
        });
        interstitialAd.show(activity);
    }

    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    public interface FullscreenAds {
        void nextActivity();

        void loadToFail();
    }
}
