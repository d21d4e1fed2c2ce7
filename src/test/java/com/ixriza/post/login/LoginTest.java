/*
 * Tests log-in against the test server: the full path from the splash screen to the main screen,
 * the checks made before any request, the refusals the server sends, a user without a station, a
 * token the server rejects, and the keyboard on leaving. Success is judged in the app's state
 * (MApplication, shared preferences, Hawk) and also in the server's store, where the push device
 * token must arrive.
 */
package com.ixriza.post.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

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
import org.robolectric.android.controller.ActivityController;

public class LoginTest extends AppTest {

    @Test
    public void logInFromTheStartStoresTheSessionSendsThePushTokenAndOpensMain() {
        SplashActivity splash = open(SplashActivity.class);
        // Confirms the splash dialog; the one-second idle then lets the splash screen move on to
        // log-in.
        lastDialog().findViewById(R.id.tv_ok).performClick();
        UiDriver.idleFor(1000);
        LoginActivity login = openNext(splash, LoginActivity.class);
        type(login, R.id.edt_username, "courier");
        type(login, R.id.ed_password, "123456");
        click(login, R.id.tv_login);
        // Log-in is asynchronous; the log-in screen finishing marks that it is done and has
        // started the main screen.
        UiDriver.waitUntil("log-in", login::isFinishing);

        started(login, MainActivity.class);
        assertTrue(MApplication.isLogin());
        assertEquals("U2", MApplication.getCurrentUser().getUserId());
        // The current station is stored per user under a key ending in the user id, and must
        // contain station 101.
        assertTrue(login.getSharedPreferences("Ixriza_Storage", 0).getString("currentStorage_U2", "").contains("\"101\""));
        String deviceToken = Hawk.get("HAWK_UMENG_DEVICE_TOKEN", "");
        assertFalse(deviceToken.isEmpty());
        // The token is sent in the background after log-in, so the store is polled until its copy
        // for this user matches the local one.
        UiDriver.waitUntil("device token", () -> deviceToken.equals(server.store().user("courier").deviceToken));
        // A fresh log-in screen shows the last user name again.
        assertEquals("courier", text(open(LoginActivity.class), R.id.edt_username));
    }

    @Test
    public void emptyFieldsAreAskedForBeforeAnyRequest() {
        LoginActivity login = open(LoginActivity.class);
        click(login, R.id.tv_login);
        assertEquals("请输入账号", lastToast());

        type(login, R.id.edt_username, "courier");
        click(login, R.id.tv_login);
        assertEquals("请输入密码", lastToast());
        // Neither check sends a request, so after the idle there is still no session and the
        // screen stays open.
        UiDriver.idleFor(500);
        assertFalse(MApplication.isLogin());
        assertFalse(login.isFinishing());
    }

    @Test
    public void wrongPasswordAndDisabledUserAreRefused() {
        LoginActivity login = open(LoginActivity.class);
        type(login, R.id.edt_username, "courier");
        type(login, R.id.ed_password, "654321");
        click(login, R.id.tv_login);
        UiDriver.waitUntil("refusal", () -> "账号或密码错误".equals(lastToast()));

        // The same screen is reused for the second attempt; each refusal shows the server's
        // message as a toast.
        type(login, R.id.edt_username, "disabled");
        type(login, R.id.ed_password, "123456");
        click(login, R.id.tv_login);
        UiDriver.waitUntil("refusal", () -> "用户已经被停用".equals(lastToast()));
        assertFalse(MApplication.isLogin());
        assertFalse(login.isFinishing());
    }

    @Test
    public void aUserWithoutStationIsLoggedOutAgain() {
        LoginActivity login = open(LoginActivity.class);
        type(login, R.id.edt_username, "nostation");
        type(login, R.id.ed_password, "123456");
        click(login, R.id.tv_login);
        // The server accepts this user, but the user has no station, so a tip dialog appears and
        // the session is cleared again.
        UiDriver.waitUntil("the no-station tip", () -> lastDialog() != null && lastDialog().isShowing());

        TextView tip = lastDialog().findViewById(R.id.content);
        assertTrue(tip.getText().toString().startsWith("当前检测到您的账号没有驿站权限"));
        assertFalse(MApplication.isLogin());
        assertNull(MApplication.getCurrentUser());
        assertFalse(login.isFinishing());
    }

    @Test
    public void aRejectedTokenLogsOutAndOpensLogIn() {
        logIn("courier");
        // Replaces the valid session token with one the server rejects, so the main screen's first
        // request forces a log-out.
        MApplication.login("expired-token");
        MainActivity main = open(MainActivity.class);
        UiDriver.waitUntil("forced log-out", main::isFinishing);

        assertEquals("token已失效，请重新登录！", lastToast());
        assertFalse(MApplication.isLogin());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void leavingTheLogInScreenLeavesTheKeyboardClosed() {
        // Builds the activity and runs it through create, start and resume; pausing it must leave
        // the soft keyboard hidden.
        ActivityController<LoginActivity> c = Robolectric.buildActivity(LoginActivity.class).setup();
        InputMethodManager keyboard = (InputMethodManager) c.get().getSystemService(Context.INPUT_METHOD_SERVICE);
        c.pause();
        assertFalse(shadowOf(keyboard).isSoftInputVisible());
        c.stop().destroy();
    }
}
