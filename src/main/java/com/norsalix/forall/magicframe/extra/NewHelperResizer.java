package com.norsalix.forall.magicframe.extra;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

/**
 * Sizes views from a 1080x1920 design: getheightandwidth reads the screen first, then setSize
 * scales a design size to it.
 */
public class NewHelperResizer {
    /**
     * Taps on a guarded button closer together than this many milliseconds are ignored.
     */
    public static final long NEXT_CLICK_TIME = 1000;

    /**
     * Design sizes until getheightandwidth runs, so an earlier setSize scales by one: 540 stays
     * 540.
     */
    public static int width = 1080;
    public static int height = 1920;

    public static void getheightandwidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        width = metrics.widthPixels;
        height = metrics.heightPixels;
    }

    public static void setSize(View view, int designWidth, int designHeight) {
        setSize(view, designWidth, designHeight, true);
    }

    /**
     * keepRatio scales the height by the screen width, as the width is; otherwise the height
     * scales by the screen height against the 1920 design height.
     */
    public static void setSize(View view, int designWidth, int designHeight, boolean keepRatio) {
        // The view must already have layout params, from inflation or from a parent.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Multiply before dividing to keep integer precision: 540 on a 720-wide screen gives 540 *
        // 720 / 1080 = 360.
        params.width = designWidth * width / 1080;
        // With keepRatio, 300x300 on a 720-wide screen becomes 200x200, staying square.
        params.height = keepRatio ? designHeight * width / 1080 : designHeight * height / 1920;
        view.setLayoutParams(params);
    }
}
