package com.ixriza.post;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.ixriza.post.app.utils.StorageManager;
import com.ixriza.post.mvp.ui.activity.LoginActivity;
import com.ixriza.post.mvp.ui.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import station.StationServer;

/**
 * Base of the app's tests: the application comes from the manifest, its base-URL setting points at
 * the backend stand-in this class starts once per JVM on the port Maven reserved (surefire passes
 * both as system properties), and the stand-in's state is reseeded before each test. Screens are
 * driven as a user would: open, type, click, let the looper run, read what shows.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static StationServer server;
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void startStation() {
        if (server == null) {
            server = StationServer.start(Integer.getInteger("station.port"));
        }
        server.reset();
        // A fresh application each test: the station singleton must not keep the last one's.
        StorageManager.instance = null;
        // Nor the file provider the last one's files folder.
        try {
            Field cache = FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @After
    public void closeScreens() {
        // Destroying the screens takes them off the event bus before the next test.
        for (int i = opened.size() - 1; i >= 0; i--) {
            try {
                opened.get(i).pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished by the app
            }
        }
    }

    /** Opens a screen the way the system would start it. */
    protected <A extends Activity> A open(Class<A> screen, Intent intent) {
        ActivityController<A> c = Robolectric.buildActivity(screen, intent).setup();
        opened.add(c);
        UiDriver.idleFor(200);
        return c.get();
    }

    protected <A extends Activity> A open(Class<A> screen) {
        return open(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    /** The screen the app started from {@code from} last, checked against the expected class. */
    protected static Intent started(Activity from, Class<?> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was started from " + from.getClass().getSimpleName(), next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Opens the screen the app started from {@code from} last, checking its class. */
    protected <A extends Activity> A openNext(Activity from, Class<A> expected) {
        return open(expected, started(from, expected));
    }

    /** Logs in through the log-in screen and waits until it hands over to the main screen. */
    protected void logIn(String username) {
        LoginActivity login = open(LoginActivity.class);
        type(login, R.id.edt_username, username);
        type(login, R.id.ed_password, "123456");
        click(login, R.id.tv_login);
        UiDriver.waitUntil("log-in to finish", () -> login.isFinishing());
        assertEquals(MainActivity.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    protected static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    protected static void click(Activity a, int id) {
        View v = a.findViewById(id);
        assertNotNull("no view " + id, v);
        v.performClick();
        UiDriver.idleFor(100);
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    protected static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static Dialog lastDialog() {
        return ShadowDialog.getLatestDialog();
    }
}
