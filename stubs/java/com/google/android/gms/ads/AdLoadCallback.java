package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads (not served by the registries here): a plain ad, no network. */
public abstract class AdLoadCallback<T> {
    public void onAdLoaded(T ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    /** Answers on the main looper: the ad made by factory for a non-empty unit id, else an error. */
    public static <T> void answer(String adUnitId, AdLoadCallback<T> callback, java.util.function.Supplier<T> factory) {
        StubAds.post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                callback.onAdFailedToLoad(StubAds.noFill(adUnitId));
            } else {
                callback.onAdLoaded(factory.get());
            }
        });
    }
}
