package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

/** Stand-in for Google Mobile Ads (not served by the registries here): a plain ad, no network. */
public class AdView extends FrameLayout {
    private String adUnitId;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        setMinimumHeight(adSize.getHeight());
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** Shows a plain "Ad" label for a non-empty unit id, else reports a load error. */
    public void loadAd(AdRequest request) {
        StubAds.post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                // With no listener set this throws, unlike the real AdView, which loads without
                // one.
                adListener.onAdFailedToLoad(StubAds.noFill(adUnitId));
            } else {
                TextView label = new TextView(getContext());
                label.setText("Ad");
                addView(label);
                adListener.onAdLoaded();
            }
        });
    }
}
