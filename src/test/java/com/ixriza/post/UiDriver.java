package com.ixriza.post;

import static org.robolectric.Shadows.shadowOf;

import android.hardware.Camera;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.Code128Writer;
import com.huawei.hms.hmsscankit.RemoteView;

import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Runs the app's main looper (its clock too) while the requests the app makes on background threads
 * reach the backend stand-in and come back.
 */
public final class UiDriver {
    private static final long STEP = 20;

    private UiDriver() {
    }

    /** Runs the main looper for about {@code ms} of both looper time and real time. */
    public static void idleFor(long ms) {
        for (long t = 0; t < ms; t += STEP) {
            step();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until {@code done} holds; fails after 10 s. */
    public static void waitUntil(String what, BooleanSupplier done) {
        for (long t = 0; t < 10_000; t += STEP) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            step();
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    /** Holds a Code128 of {@code code} before the scanner's camera: one NV21 preview frame. */
    public static void scan(RemoteView scanner, String code) {
        Camera camera = ReflectionHelpers.getField(scanner, "mCamera");
        Camera.Size size = camera.getParameters().getPreviewSize();
        BitMatrix bars = new Code128Writer().encode(code, BarcodeFormat.CODE_128, size.width, 80);
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        Arrays.fill(frame, (byte) 255);
        for (int y = 0; y < 80; y++) {
            for (int x = 0; x < size.width; x++) {
                if (bars.get(x, y)) frame[(size.height / 2 - 40 + y) * size.width + x] = 0;
            }
        }
        shadowOf(camera).invokePreviewCallback(frame);
        idleFor(100);
    }

    /** The texts {@code root} and the views below it show, in drawing order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        for (TextView v : textViews(root)) out.add(v.getText().toString());
        return out;
    }

    /** The first view at or below {@code root} that shows exactly {@code text}, or null. */
    public static View withText(View root, String text) {
        for (TextView v : textViews(root)) {
            if (text.contentEquals(v.getText())) return v;
        }
        return null;
    }

    private static List<TextView> textViews(View root) {
        List<TextView> out = new ArrayList<>();
        if (root instanceof TextView) out.add((TextView) root);
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            out.addAll(textViews(((ViewGroup) root).getChildAt(i)));
        }
        return out;
    }

    private static void step() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(STEP));
        try {
            Thread.sleep(STEP);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
