package com.norsalix.forall.magicframe.ads;

import android.content.Context;

/**
 * The small native ad: the same loading, preloaded-ad use, binding and colours as the big one, on
 * the small layout, which has no media view.
 */
public class AdsNativeSmallUtils extends AdsNativeBigUtils {

    public AdsNativeSmallUtils(Context context) {
        super(context);
    }

    /**
     * Declares nothing of its own; the big ad's two callbacks apply unchanged.
     */
    public interface AdsInterface extends AdsNativeBigUtils.AdsInterface {
    }
}
