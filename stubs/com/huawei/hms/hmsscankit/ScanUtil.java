// Stand-in for Huawei Scan Kit's ScanUtil (com.huawei.hms.hmsscankit): decodes barcodes in a
// bitmap, here with ZXing; also decodes the camera frames of RemoteView.
package com.huawei.hms.hmsscankit;

import android.content.Context;
import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.huawei.hms.ml.scan.HmsScanBase;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class ScanUtil {
    /** Suggested zoom of a result: none. */
    private static final double NO_ZOOM = 1.0;

    /** The barcode found in the bitmap, or an empty array when there is none. */
    public static HmsScan[] decodeWithBitmap(Context context, Bitmap bitmap, HmsScanAnalyzerOptions options) {
        if (bitmap == null) {
            return new HmsScan[0];
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        HmsScan scan = decode(new RGBLuminanceSource(width, height, pixels), options.scanTypes, options.photoMode);
        return scan == null ? new HmsScan[0] : new HmsScan[]{scan};
    }

    /**
     * Decodes a camera preview frame (NV21: its first width*height bytes are the luminance), as
     * shot and, failing that, turned a quarter (a barcode held across a portrait screen lies
     * upright in the landscape frame).
     */
    static HmsScan decodeFrame(byte[] data, int width, int height, int[] scanTypes) {
        HmsScan scan = decode(new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false), scanTypes, false);
        if (scan != null) {
            return scan;
        }
        byte[] turned = new byte[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                turned[x * height + height - 1 - y] = data[y * width + x];
            }
        }
        return decode(new PlanarYUVLuminanceSource(turned, height, width, 0, 0, height, width, false), scanTypes, false);
    }

    /**
     * ALL_SCAN_TYPE, or any type the stand-in does not know, leaves every format on.
     */
    private static HmsScan decode(LuminanceSource source, int[] scanTypes, boolean tryHarder) {
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        List<BarcodeFormat> formats = new ArrayList<>();
        for (int type : scanTypes) {
            if (type == HmsScanBase.CODE128_SCAN_TYPE) {
                formats.add(BarcodeFormat.CODE_128);
            }
        }
        if (!formats.isEmpty()) {
            hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        }
        if (tryHarder) {
            hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        }
        try {
            Result result = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source)), hints);
            return new HmsScan(result.getText(), NO_ZOOM);
        } catch (ReaderException e) {
            return null;
        }
    }
}
