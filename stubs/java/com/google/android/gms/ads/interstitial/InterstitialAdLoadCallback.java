package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdLoadCallback;

/** Stand-in for Google Mobile Ads (not served by the registries here): a plain ad, no network. */
public abstract class InterstitialAdLoadCallback extends AdLoadCallback<InterstitialAd> {
}
