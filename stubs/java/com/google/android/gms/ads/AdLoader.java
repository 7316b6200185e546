/*
 * withNativeAdOptions ignores its options here, and loadAd fetches nothing: any non-empty unit id
 * gets a fixed NativeAd on the main looper, unlike the real SDK, which requests ads over the
 * network.
 */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

/** Stand-in for Google Mobile Ads (not served by the registries here): a plain ad, no network. */
public class AdLoader {
    private final String adUnitId;
    private final AdListener adListener;
    private final NativeAd.OnNativeAdLoadedListener nativeListener;
    private boolean loading;

    private AdLoader(String adUnitId, AdListener adListener, NativeAd.OnNativeAdLoadedListener nativeListener) {
        this.adUnitId = adUnitId;
        this.adListener = adListener;
        this.nativeListener = nativeListener;
    }

    public boolean isLoading() {
        return loading;
    }

    public void loadAd(AdRequest request) {
        loading = true;
        StubAds.post(() -> {
            loading = false;
            if (adUnitId == null || adUnitId.isEmpty()) {
                if (adListener != null) {
                    adListener.onAdFailedToLoad(StubAds.noFill(adUnitId));
                }
            } else {
                nativeListener.onNativeAdLoaded(new NativeAd(adUnitId));
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }
        });
    }

    public static class Builder {
        private final String adUnitId;
        private AdListener adListener;
        private NativeAd.OnNativeAdLoadedListener nativeListener;

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder withAdListener(AdListener adListener) {
            this.adListener = adListener;
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.nativeListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(adUnitId, adListener, nativeListener);
        }
    }
}
