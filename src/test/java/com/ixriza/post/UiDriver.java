package com.ixriza.post;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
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

    private static void step() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(STEP));
        try {
            Thread.sleep(STEP);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
