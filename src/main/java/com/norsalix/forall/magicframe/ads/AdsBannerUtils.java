/*
 * Places a standard-size banner ad into a caller's container and reports the outcome through a
 * two-method callback. A connectivity check runs before any view is made, and the container is
 * changed only after a load succeeds. The context field serves only that check; the banner view
 * itself is built from the activity argument.
 */
package com.norsalix.forall.magicframe.ads;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

/**
 * Loads a banner into a container: nextActivity once it is placed, loadToFail when the id is
 * "11", the device is offline or the load fails.
 */
public class AdsBannerUtils {
    Context context;

    public AdsBannerUtils(Context context) {
        this.context = context;
    }

    public void callAdMobBanner(FrameLayout frameLayout, String id, Activity activity, AdsInterface adsInterface) {
        // These checks run before the AdView is built, so for id "11" or with no network nothing
        // is created and loadToFail runs at once on the calling thread.
        if (id.equalsIgnoreCase("11") || !isNetworkAvailable()) {
            adsInterface.loadToFail();
            return;
        }
        AdView adView = new AdView(activity);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(id);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Clearing the container first keeps a single banner in it when this is called
                // again for the same frame.
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
                adsInterface.nextActivity();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                adsInterface.loadToFail();
            }
        });
        adView.loadAd(new AdRequest.Builder().build());
    }

    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active, so the null test must come
        // before isConnected.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    public interface AdsInterface {
        void nextActivity();

        void loadToFail();
    }
}
