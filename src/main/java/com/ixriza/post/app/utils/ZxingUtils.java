package com.ixriza.post.app.utils;

import android.graphics.Bitmap;

import e.j.c.a_2;
import e.j.c.f_2;
import e.j.c.t;
import e.j.c.w.b_2;

import java.util.HashMap;
import java.util.Map;

public class ZxingUtils {
    /**
     * zxing 生成二维码图片
     *
     * @param url    url不能为null
     * @param width  宽
     * @param height 高
     * @return 二维码图片，生成失败时为null
     */
    public static Bitmap createQRImage(String url, final int width, final int height) {
        try {
            Map<f_2, Object> hints = new HashMap<>();
            hints.put(f_2.CHARACTER_SET, "utf-8");//字符转码格式
            hints.put(f_2.ERROR_CORRECTION, e.j.c.c0.c.f_2.H);//容错级别
            hints.put(f_2.MARGIN, 1);//空白边距

            b_2 bitMatrix = null;
            try {
                // If encoding throws, bitMatrix stays null and the first b call fails. The outer
                // catch then makes the method return null.
                bitMatrix = new e.j.c.c0.b_2().a(url, a_2.QR_CODE, width, height, hints);
            } catch (t e) {
                e.printStackTrace();
            }
            // Pixels are row-major, index y * width + x. A 200x200 image needs 40000 ints.
            int[] pixels = new int[width * height];
            //下面这里按照二维码的算法，逐个生成二维码的图片，
            //两个for循环是图片横列扫描的结果
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // Set modules become opaque black and all others opaque white, so the bitmap
                    // has no transparency.
                    if (bitMatrix.b(x, y))
                        pixels[y * width + x] = 0xff000000;
                    else
                        pixels[y * width + x] = 0xffffffff;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
