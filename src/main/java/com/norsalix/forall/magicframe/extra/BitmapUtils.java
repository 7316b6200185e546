package com.norsalix.forall.magicframe.extra;

import android.graphics.Bitmap;

/**
 * Pixel operations for the mask painter.
 */
public class BitmapUtils {

    /**
     * A new ARGB_8888 bitmap with each pixel's red, green and blue inverted and its alpha kept, so
     * the strokes of an alpha mask come out white and opaque.
     */
    public static Bitmap invertColors(Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();
        int[] pixels = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < pixels.length; i++) {
            // Alpha byte kept, low 24 bits flipped: opaque black 0xFF000000 becomes opaque white
            // 0xFFFFFFFF, and a pixel with alpha 0x80 keeps 0x80.
            pixels[i] = (pixels[i] & 0xFF000000) | (~pixels[i] & 0x00FFFFFF);
        }
        // Always ARGB_8888, whatever the source's config.
        Bitmap inverted = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        inverted.setPixels(pixels, 0, width, 0, 0, width, height);
        return inverted;
    }
}
