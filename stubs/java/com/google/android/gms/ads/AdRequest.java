package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads (not served by the registries here): a plain ad, no network. */
public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
