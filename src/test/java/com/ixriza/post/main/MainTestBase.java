package com.ixriza.post.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ixriza.post.AppTest;
import com.ixriza.post.UiDriver;
import com.ixriza.post.mvp.ui.activity.MainActivity;
import com.orhanobut.hawk.Hawk;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import station.Store;

/** Log-in to the main screen, the day's parcels of a test, and the screens the app starts. */
abstract class MainTestBase extends AppTest {

    /** Logs in through the log-in screen and opens the main screen it starts (guide already seen). */
    MainActivity logInToMain(String username) {
        logIn(username);
        Hawk.put("HAWK_HAS_GUIDE", true);
        return open(MainActivity.class);
    }

    /** Empties the stations' parcels and mall orders, so each test books its own. */
    static void noParcels() {
        server.store().parcels.clear();
        server.store().malls.clear();
    }

    static void parcel(String storageId, String slot, String status, String courier) {
        Store.Parcel p = new Store.Parcel();
        p.packageId = String.valueOf(20001 + server.store().parcels.size());
        p.expressSn = "SN" + p.packageId;
        p.mobile = "13800000000";
        p.storageId = storageId;
        p.slot = slot;
        p.status = status;
        p.courier = courier;
        p.symbol = "";
        server.store().parcels.add(p);
    }

    static void mall(String storageId, String slot, String status, String courier) {
        Store.Mall m = new Store.Mall();
        m.mallCode = "M" + (30001 + server.store().malls.size());
        m.storageId = storageId;
        m.slot = slot;
        m.status = status;
        m.courier = courier;
        m.symbol = "";
        server.store().malls.add(m);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static void click(View root, int id) {
        root.findViewById(id).performClick();
        UiDriver.idleFor(100);
    }

    /** Lets the looper run until the view shows the text; fails showing what it shows instead. */
    static void waitForText(View root, int id, String expected) {
        try {
            UiDriver.waitUntil(expected, () -> expected.equals(text(root, id)));
        } catch (AssertionError e) {
            assertEquals(expected, text(root, id));
        }
    }

    /** The last shown dialog of that class, or null. */
    static <D extends Dialog> D shown(Class<D> type) {
        D found = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(d) && d.isShowing()) found = type.cast(d);
        }
        return found;
    }

    /** Forgets the screens started so far. */
    static void clearStarted() {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
    }

    /** The screen the app started last, checked against the expected class. */
    static Intent started(Class<?> screen) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("nothing started, expected " + screen.getSimpleName(), next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }
}
