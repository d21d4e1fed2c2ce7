/*
 * main starts StationServer and publishes its URLs as system properties. It takes an optional PNG
 * path from its first argument and runs the single run() method through JUnitCore so that
 * Robolectric can build the app. run() finds the manifest's launcher activity and starts it, then
 * lays out its decor view at a fixed size and prints the visible view tree of both the screen and
 * any showing dialog. When a path is set, run() paints the screen and the dialog into one bitmap.
 * The process exit code is 0 only when that JUnit run succeeded.
 */
package com.ixriza.post;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import station.StationServer;

/**
 * The program's start: {@code mvn -q test-compile exec:exec@launch}. Starts the backend stand-in on a
 * loopback port, points the app's settings at it, then starts the app from its manifest under
 * Robolectric (the application, then the launcher activity), lets the main looper run, prints the
 * screen's views (and an open dialog's) and writes a PNG of it. Robolectric needs a JUnit runner to
 * build its sandbox, so main() runs one JUnit request.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
    /**
     * One fixed size serves the layout pass and the bitmap, so the screenshot matches what dump
     * printed.
     */
    private static final int W = 720, H = 1280;

    public static void main(String[] args) {
        // The port comes from station.port and falls back to 0 when that property is unset.
        StationServer server = StationServer.start(Integer.getInteger("station.port", 0));
        // These properties are set before the JUnit run, so the app started inside it reads the
        // server's addresses.
        System.setProperty("post.base.url", server.baseUrl());
        System.setProperty("post.update.url", "http://127.0.0.1:" + server.port() + "/");
        System.out.println("backend stand-in: " + server.baseUrl());
        // The path travels to run() as a system property because the JUnit method takes no
        // arguments.
        if (args.length > 0) System.setProperty("launch.png", args[0]);
        Result r = new JUnitCore().run(Request.method(Launch.class, "run"));
        for (Failure f : r.getFailures()) System.err.println(f.getTrace());
        server.stop();
        // The exit code follows the test result: 1 if run() threw or an assertion failed.
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        android.content.Context ctx = RuntimeEnvironment.getApplication();
        // Resolves the launcher entry from the manifest instead of naming an activity class.
        Intent launch = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
        System.out.println("application=" + ctx.getClass().getName() + " launcher=" + launch.getComponent().getClassName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity a = Robolectric.buildActivity(cls, launch).setup().get();
        // Gives startup work and its server requests a second of looper and real time before the
        // screen is read.
        UiDriver.idleFor(1000);
        View root = a.getWindow().getDecorView();
        // Measures and lays out the decor view at W x H, so views have real sizes before they are
        // dumped and drawn.
        layout(root);
        System.out.println("screen: " + a.getClass().getSimpleName());
        dump(root, "  ");
        Dialog dialog = ShadowDialog.getLatestDialog();
        // getLatestDialog can return a dialog that has already been dismissed, so only a showing
        // one is dumped and drawn.
        View dialogRoot = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : null;
        if (dialogRoot != null) {
            System.out.println("dialog: " + dialog.getClass().getName());
            dump(dialogRoot, "  ");
        }
        String png = System.getProperty("launch.png");
        if (png != null) {
            Bitmap b = Bitmap.createBitmap(W, H, Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(b);
            c.drawColor(Color.WHITE);
            root.draw(c);
            if (dialogRoot != null) {
                // Draws a translucent black layer over the screen before the dialog is painted on
                // top of it.
                c.drawColor(0x99000000);
                // The dialog's width is capped at W-80 and raised to at least 1: a width of 900
                // becomes 640, and a width of 0 becomes 1.
                int dw = Math.min(W - 80, Math.max(dialogRoot.getWidth(), 1));
                dialogRoot.measure(View.MeasureSpec.makeMeasureSpec(dw, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(H, View.MeasureSpec.AT_MOST));
                dialogRoot.layout(0, 0, dialogRoot.getMeasuredWidth(), dialogRoot.getMeasuredHeight());
                // Centers the dialog on the canvas: a 640x400 dialog is translated by (40, 440).
                c.translate((W - dialogRoot.getMeasuredWidth()) / 2f, (H - dialogRoot.getMeasuredHeight()) / 2f);
                dialogRoot.draw(c);
            }
            try (FileOutputStream o = new FileOutputStream(png)) {
                b.compress(Bitmap.CompressFormat.PNG, 100, o);
            }
            System.out.println("screenshot: " + new File(png).getAbsolutePath());
        }
    }

    private static void layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(W, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(H, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, W, H);
    }

    private static void dump(View v, String indent) {
        // A view that is GONE or INVISIBLE is skipped together with all of its children.
        if (v.getVisibility() != View.VISIBLE) return;
        // Only positive ids are printed, so views without an id (NO_ID is -1) show only their
        // class.
        String id = v.getId() > 0 ? " #" + idName(v) : "";
        String txt = v instanceof TextView && ((TextView) v).getText().length() > 0 ? " \"" + ((TextView) v).getText() + "\"" : "";
        System.out.println(indent + v.getClass().getSimpleName() + id + txt);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ");
        }
    }

    private static String idName(View v) {
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            // Falls back to the hex id when the resources cannot name it, for example for an id
            // generated at runtime.
            return Integer.toHexString(v.getId());
        }
    }
}
