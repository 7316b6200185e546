package com.google.android.gms.ads;

import android.app.Activity;

/** Stand-in for Google Mobile Ads (not served by the registries here): a plain ad, no network. */
public abstract class StubFullScreenAd {
    private FullScreenContentCallback callback;
    /** How many times an ad of this kind was shown; read by tests. */
    public static int shownCount;
    /** The activity the last ad was shown on; read by tests. */
    public static Activity shownOn;

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /** Reports shown at once, then dismissed on the next main-looper turn. */
    public void show(Activity activity) {
        shownCount++;
        shownOn = activity;
        FullScreenContentCallback current = callback;
        if (current != null) {
            current.onAdShowedFullScreenContent();
            StubAds.post(current::onAdDismissedFullScreenContent);
        }
    }
}
