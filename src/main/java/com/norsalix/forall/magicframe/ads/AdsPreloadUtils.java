package com.norsalix.forall.magicframe.ads;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Loads ads ahead of the screen that shows them. The native ad is kept on this object, which the
 * screen reaches through AdsVariable; the interstitial is kept for the whole process, since the
 * splash keeps no reference to its preloader, and AdsLoadUtil shows it once.
 */
public class AdsPreloadUtils {
    /**
     * Static so it outlives the splash that loaded it. AdsLoadUtil takes it and sets the field
     * back to null.
     */
    static InterstitialAd preloadedInterstitial;
    /**
     * The preloaded native ad; null until a load has finished.
     */
    public NativeAd bigNativeAdmob;
    Activity activity;

    public AdsPreloadUtils(Activity activity) {
        this.activity = activity;
    }

    public void callPreloadSmallNative(String id) {
        if (id.equalsIgnoreCase("11") || !isNetworkAvailable()) {
            return;
        }
        // Each finished load replaces bigNativeAdmob. A failed load leaves the previous value, or
        // null.
        new AdLoader.Builder(activity, id)
                .forNativeAd(nativeAd -> bigNativeAdmob = nativeAd)
                .build()
                .loadAd(new AdRequest.Builder().build());
    }

    public void callPreloadInterstitial(String id) {
        // While an ad is already held, no new request is sent, so at most one interstitial waits
        // at a time.
        if (id.equalsIgnoreCase("11") || !isNetworkAvailable() || preloadedInterstitial != null) {
            return;
        }
        // Load failures are ignored. The slot stays null and AdsLoadUtil loads an ad when one is
        // needed.
        InterstitialAd.load(activity, id, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                preloadedInterstitial = interstitialAd;
            }
        });
    }

    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
