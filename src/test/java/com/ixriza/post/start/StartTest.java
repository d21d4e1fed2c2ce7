/*
 * Covers the start-up paths of the splash screen. On a fresh install a privacy dialog appears:
 * agreeing stores HAWK_AGREE_PRIVACY and opens login, while declining finishes the splash without
 * storing consent or a push device token. A logged-in user who has agreed goes straight to the
 * main screen with no dialog, and destroying the splash before its delay starts nothing. Each test
 * idles 1000 ms so that the delayed navigation has run before it asserts.
 */
package com.ixriza.post.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;

import com.ixriza.post.AppTest;
import com.ixriza.post.R;
import com.ixriza.post.UiDriver;
import com.ixriza.post.app.MApplication;
import com.ixriza.post.mvp.ui.activity.LoginActivity;
import com.ixriza.post.mvp.ui.activity.MainActivity;
import com.ixriza.post.mvp.ui.activity.SplashActivity;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class StartTest extends AppTest {

    @Test
    public void freshInstallAsksForConsentAndAgreeingLeadsToLogIn() {
        // Confirms that the tests run under the app's own Application class.
        assertTrue(RuntimeEnvironment.getApplication() instanceof MApplication);
        SplashActivity splash = open(SplashActivity.class);
        Dialog privacy = lastDialog();
        assertTrue(privacy.isShowing());

        privacy.findViewById(R.id.tv_ok).performClick();
        // Consent leads to login only after the splash's delay, which this idle covers.
        UiDriver.idleFor(1000);

        assertTrue(Hawk.get("HAWK_AGREE_PRIVACY", false));
        // started() requires that the splash started the login screen.
        started(splash, LoginActivity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void decliningClosesTheApp() {
        SplashActivity splash = open(SplashActivity.class);
        lastDialog().findViewById(R.id.tv_cancel).performClick();
        UiDriver.idleFor(1000);

        assertTrue(splash.isFinishing());
        assertFalse(Hawk.get("HAWK_AGREE_PRIVACY", false));
        assertNull("push registers only after consent", Hawk.get("HAWK_UMENG_DEVICE_TOKEN"));
        // Declining must start no other screen.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void aLoggedInUserWhoAgreedGoesStraightToTheMainScreen() {
        Hawk.put("HAWK_AGREE_PRIVACY", true);
        // Both consent and a stored token are in place before the splash opens, so the splash
        // picks the main screen.
        MApplication.login("some-token");
        SplashActivity splash = open(SplashActivity.class);
        UiDriver.idleFor(1000);

        assertNull("no consent dialog once agreed", lastDialog());
        assertEquals(MainActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void leavingTheSplashBeforeItsDelayOpensNothing() {
        Hawk.put("HAWK_AGREE_PRIVACY", true);
        MApplication.login("some-token");
        // Builds the splash and then pauses, stops and destroys it before any idle, so a start
        // that is still pending is expected to be dropped.
        Robolectric.buildActivity(SplashActivity.class).setup().pause().stop().destroy();
        UiDriver.idleFor(1000);

        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
