/*
 * Robolectric sends YuvImage's native JPEG call here. Each pixel's luma and its block's shared
 * chroma pair are turned into an opaque ARGB pixel. The answer of Bitmap.compress becomes the
 * call's result.
 */
package com.ixriza.post.warehousing;

import android.graphics.Bitmap;
import android.graphics.YuvImage;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.OutputStream;

/**
 * Robolectric leaves YuvImage's native JPEG encoder empty (compressToJpeg answers false). This one
 * turns the NV21 region into RGB and writes it with Bitmap's JPEG encoder, as the device would.
 */
@Implements(YuvImage.class)
public class ShadowYuvImage {

    @Implementation
    protected static boolean nativeCompressToJpeg(byte[] yuv, int format, int width, int height, int[] offsets,
            int[] strides, int quality, OutputStream stream, byte[] tempStorage) {
        int[] argb = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // The luma byte is read unsigned from plane 0 at the row's stride. Subtracting 16
                // moves the lowest video-range level to zero.
                int lum = (yuv[offsets[0] + y * strides[0] + x] & 0xff) - 16;
                // One V,U byte pair serves each 2x2 pixel block, with V first as NV21 stores it.
                // For example, pixel (5,3) reads chroma row 3/2=1 at byte (5/2)*2=4.
                int vu = offsets[1] + (y / 2) * strides[1] + (x / 2) * 2;
                int v = (yuv[vu] & 0xff) - 128;
                int u = (yuv[vu + 1] & 0xff) - 128;
                int r = clamp(1.164f * lum + 1.596f * v);
                int g = clamp(1.164f * lum - 0.813f * v - 0.391f * u);
                int b = clamp(1.164f * lum + 2.018f * u);
                argb[y * width + x] = 0xff000000 | r << 16 | g << 8 | b;
            }
        }
        return Bitmap.createBitmap(argb, width, height, Bitmap.Config.ARGB_8888)
                .compress(Bitmap.CompressFormat.JPEG, quality, stream);
    }

    /**
     * Rounds, then limits the value to 0..255. For example, luma byte 235 gives 1.164*219≈254.9,
     * which becomes 255. Luma byte 0 gives -18.6, which becomes 0.
     */
    private static int clamp(float c) {
        return Math.max(0, Math.min(255, Math.round(c)));
    }
}
