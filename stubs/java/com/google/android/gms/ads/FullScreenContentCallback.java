package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads (not served by the registries here): a plain ad, no network. */
public abstract class FullScreenContentCallback {
    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}
