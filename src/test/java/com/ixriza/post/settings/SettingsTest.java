/*
 * Covers the screens reached from the Mine tab of the main screen. mineTab logs in, sets the guide
 * flag in Hawk, opens MainActivity and taps the Mine tab. The tests check that log-out clears
 * local state and that the old token then gets code 1000 from the server; that the version check
 * opens the about screen with its new-version flag; and that the communities screen lists two
 * names in order.
 */
package com.ixriza.post.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixriza.post.AppTest;
import com.ixriza.post.R;
import com.ixriza.post.UiDriver;
import com.ixriza.post.app.MApplication;
import com.ixriza.post.app.utils.StorageManager;
import com.ixriza.post.mvp.ui.activity.AboutCompanyActivity;
import com.ixriza.post.mvp.ui.activity.LoginActivity;
import com.ixriza.post.mvp.ui.activity.MainActivity;
import com.ixriza.post.mvp.ui.activity.MineCommunityActivity;
import com.ixriza.post.mvp.ui.activity.SetActivity;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public class SettingsTest extends AppTest {

    /** Logs in and opens the Mine tab of the main screen. */
    private MainActivity mineTab(String username) {
        logIn(username);
        // Set before open(), so the flag is already stored when MainActivity starts.
        Hawk.put("HAWK_HAS_GUIDE", true);
        MainActivity main = open(MainActivity.class);
        click(main, R.id.rb_mine);
        return main;
    }

    @Test
    public void logOutEndsTheSessionAndReturnsToLogIn() throws IOException {
        MainActivity main = mineTab("courier");
        // The token is captured before log-out so that the server can be asked about it
        // afterwards.
        String token = MApplication.getToken();
        click(main, R.id.tv_set);
        SetActivity set = openNext(main, SetActivity.class);

        click(set, R.id.tv_logout);
        // The first click only opens a confirmation dialog; log-out happens on that dialog's own
        // button.
        lastDialog().findViewById(R.id.tv_logout).performClick();
        UiDriver.waitUntil("log-out", set::isFinishing);

        // Log-out finishes both the settings screen and the main screen behind it, and starts the
        // login screen.
        assertTrue(main.isFinishing());
        started(set, LoginActivity.class);
        assertFalse(MApplication.isLogin());
        assertNull(Hawk.get("HAWK_USERINFO"));
        assertNull(StorageManager.getInstance().currentStorageBean);
        // The app's "Ixriza_Storage" preferences must be left completely empty.
        assertTrue(main.getSharedPreferences("Ixriza_Storage", 0).getAll().isEmpty());
        // Calls the user-info endpoint of the test server directly, sending the old token in the
        // express-token header.
        String reply = new OkHttpClient().newCall(new Request.Builder().url(server.baseUrl() + "express-api/api/user/info")
                .header("express-token", token).post(RequestBody.create(MediaType.get("application/json"), "")).build())
                .execute().body().string();
        // The reply must contain code 1000; it is also the assertion message, so a failure prints
        // it.
        assertTrue(reply, reply.contains("\"code\":1000"));
    }

    @Test
    public void versionCheckOpensTheAboutScreenMarkingANewVersion() {
        MainActivity main = mineTab("courier");
        click(main, R.id.tv_set);
        SetActivity set = openNext(main, SetActivity.class);

        click(set, R.id.rl_update);
        // Waits with peek rather than get, so the intent is still queued when started() takes it.
        UiDriver.waitUntil("the about screen", () -> shadowOf(set).peekNextStartedActivity() != null);
        Intent about = started(set, AboutCompanyActivity.class);
        assertTrue(about.getBooleanExtra("EXTRA_HAS_NEW_VERSION", false));
    }

    @Test
    public void myCommunitiesListsTheStationsAreas() {
        MainActivity main = mineTab("courier");
        click(main, R.id.tv_community);
        MineCommunityActivity mine = openNext(main, MineCommunityActivity.class);

        RecyclerView list = mine.recyclerViewCommunity;
        UiDriver.waitUntil("the communities", () -> list.getAdapter().getItemCount() > 0);
        // The wait covers only the data. The idle lets rows lay out before getChildCount and
        // getChildAt are read.
        UiDriver.idleFor(100);
        assertEquals(2, list.getChildCount());
        assertEquals("幸福小区", ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals("阳光花园", ((TextView) list.getChildAt(1).findViewById(R.id.tv_name)).getText().toString());
    }
}
