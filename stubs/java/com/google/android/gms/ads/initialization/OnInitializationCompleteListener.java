package com.google.android.gms.ads.initialization;

/** Stand-in for Google Mobile Ads (not served by the registries here): a plain ad, no network. */
public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
