package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for Google Mobile Ads (not served by the registries here): a plain ad, no network. */
public final class StubAds {
    private StubAds() {
    }

    /** Runs a load answer on the main looper, as the real SDK does. */
    public static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    /** The error an empty ad unit id gets. */
    public static LoadAdError noFill(String adUnitId) {
        return new LoadAdError(3, "No ad for unit id '" + adUnitId + "'");
    }
}
