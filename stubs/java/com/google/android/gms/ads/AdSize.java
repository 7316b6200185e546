package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads (not served by the registries here): a plain ad, no network. */
public final class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);
    private final int height;

    public AdSize(int width, int height) {
        this.height = height;
    }

    public int getHeight() {
        return height;
    }
}
