package com.google.android.gms.ads.interstitial;

import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.StubFullScreenAd;

/** Stand-in for Google Mobile Ads (not served by the registries here): a plain ad, no network. */
public class InterstitialAd extends StubFullScreenAd {
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        AdLoadCallback.answer(adUnitId, callback, InterstitialAd::new);
    }
}
