/*
 * Drives push messages through the app's message receiver and checks what each kind of message
 * does: whether it posts the pack-status refresh event on the EventBus, and which activity its
 * notification starts. Each test first consents on the splash screen through agree(), which also
 * registers this test object so onStatusEvent can count refresh events; stopListening removes that
 * registration after every test. push() builds a message with the station's payload in
 * "extra.custom", broadcasts it and idles. tapNotification() then fires the single posted
 * notification and returns the intent of the activity it started.
 */
package com.ixriza.post.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import androidx.recyclerview.widget.RecyclerView;

import com.ixriza.post.AppTest;
import com.ixriza.post.R;
import com.ixriza.post.UiDriver;
import com.ixriza.post.app.event.UpdateEvent;
import com.ixriza.post.mvp.ui.activity.AutoSignActivity;
import com.ixriza.post.mvp.ui.activity.DeliverPackDetailActivity;
import com.ixriza.post.mvp.ui.activity.MallPackDetailActivity;
import com.ixriza.post.mvp.ui.activity.SplashActivity;
import com.umeng.message.UmengMessageReceiver;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.util.List;

/** Push (J22): the three kinds of station message, and any other. */
public class PushTest extends AppTest {
    /**
     * Counts refresh events received since agree() registered this object. JUnit makes a new
     * instance for each test, so an assertion of 1 or 0 covers only that test's push.
     */
    private int statusEvents;

    /**
     * The tag must equal the one the app posts with; if it differs, the counter stays at zero and
     * the parcel and mall tests fail.
     */
    @Subscriber(tag = "TAG_UPDATE_ALL_PACK_STATUS")
    private void onStatusEvent(UpdateEvent event) {
        statusEvents++;
    }

    @After
    public void stopListening() {
        // Undoes the registration made in agree(), so a finished test's instance no longer counts
        // events posted in later tests.
        EventBus.getDefault().unregister(this);
    }

    /** The user agrees to the privacy terms on the splash screen, which starts push. */
    private void agree() {
        // Opening the splash screen shows the consent dialog that lastDialog() returns on the next
        // line.
        open(SplashActivity.class);
        lastDialog().findViewById(R.id.tv_ok).performClick();
        // The idle lets the post-consent start-up, including push set-up, run before the test goes
        // on.
        UiDriver.idleFor(1000);
        // Registration comes after the idle, so events posted during start-up are not counted;
        // only those from a later push() are.
        EventBus.getDefault().register(this);
    }

    /** A push message arrives through the stand-in's channel, the station's payload in "custom". */
    private static void push(String custom) throws Exception {
        // The message has an id, a notification display type, a title and text, and the station
        // payload as a JSON string under extra.custom, from which the app picks the message's
        // behaviour.
        JSONObject msg = new JSONObject().put("msg_id", "m1").put("display_type", "notification")
                .put("body", new JSONObject().put("title", "包裹消息").put("text", "状态已更新"))
                .put("extra", new JSONObject().put("custom", custom));
        // Sent as an app-wide broadcast with the whole message serialized into the body extra. The
        // idle that follows lets the receiver run and post its notification before the caller
        // inspects it.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(UmengMessageReceiver.ACTION_MESSAGE)
                .putExtra(UmengMessageReceiver.EXTRA_BODY, msg.toString()));
        UiDriver.idleFor(100);
    }

    private static List<Notification> shown() {
        Application app = RuntimeEnvironment.getApplication();
        // Reads every notification posted through the shadow NotificationManager of the
        // Robolectric application.
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    /** Taps the only notification shown and returns the screen it starts. */
    private static Intent tapNotification() throws Exception {
        // Requiring exactly one notification ensures that get(0) is the one from this test's push.
        assertEquals(1, shown().size());
        // Sending the content PendingIntent starts its activity; after the idle,
        // getNextStartedActivity returns that intent, or null if nothing started.
        shown().get(0).contentIntent.send();
        UiDriver.idleFor(100);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void pushIsBoundToThisDevicesIdAsItsAlias() {
        Application app = RuntimeEnvironment.getApplication();
        // ANDROID_ID is set before agree(), so the push set-up run by consent reads this value as
        // the device id.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "9f3c2a71d04e8b65");
        agree();
        // Passes only if a log line under the PushHelper tag equals this success message exactly,
        // with the device id as the alias.
        assertTrue(ShadowLog.getLogsForTag("PushHelper").stream().anyMatch(log -> log.msg.equals("setAlias true msg:alias 9f3c2a71d04e8b65 set for uid")));
    }

    @Test
    public void aParcelMessageRefreshesTheStatusAndOpensTheParcelDetail() throws Exception {
        agree();
        logIn("manager");
        // pushType 1 with a packageId must post one refresh event and open the parcel detail.
        // Opened with that same intent, the detail screen must show the parcel's express number
        // from the test server.
        push("{\"pushType\":1,\"packageId\":\"10004\"}");
        assertEquals(1, statusEvents);
        Intent next = tapNotification();
        assertEquals(DeliverPackDetailActivity.class.getName(), next.getComponent().getClassName());
        DeliverPackDetailActivity detail = open(DeliverPackDetailActivity.class, next);
        UiDriver.waitUntil("the parcel", () -> text(detail, R.id.tv_express_sn).contains("4310000000004"));
    }

    @Test
    public void aMallMessageRefreshesTheStatusAndOpensTheOrderDetail() throws Exception {
        agree();
        logIn("manager");
        // pushType 2 with a mallCode works the same way, but opens the mall order detail, which
        // loads the receiver's name.
        push("{\"pushType\":2,\"mallCode\":\"M1001\"}");
        assertEquals(1, statusEvents);
        Intent next = tapNotification();
        assertEquals(MallPackDetailActivity.class.getName(), next.getComponent().getClassName());
        MallPackDetailActivity detail = open(MallPackDetailActivity.class, next);
        UiDriver.waitUntil("the order", () -> text(detail, R.id.tv_receipt_name).contains("钱进"));
    }

    @Test
    public void anAutoSignMessageOpensTheListOfItsStation() throws Exception {
        agree();
        logIn("manager");
        // pushType 3 posts no refresh event. It opens the auto-sign list for storageId 102, and
        // that list is expected to hold one row.
        push("{\"pushType\":3,\"storageId\":\"102\"}");
        assertEquals(0, statusEvents);
        Intent next = tapNotification();
        assertEquals(AutoSignActivity.class.getName(), next.getComponent().getClassName());
        AutoSignActivity list = open(AutoSignActivity.class, next);
        RecyclerView rows = list.findViewById(R.id.rv_auto_sign);
        UiDriver.waitUntil("the station's list", () -> rows.getAdapter().getItemCount() == 1);
    }

    @Test
    public void aMessageOfAnotherKindShowsAsItCameAndOpensTheApp() throws Exception {
        agree();
        // An unrecognised pushType posts no refresh, and its notification opens the splash screen.
        // This test skips logIn, so this path needs no session.
        push("{\"pushType\":4}");
        assertEquals(0, statusEvents);
        assertEquals(SplashActivity.class.getName(), tapNotification().getComponent().getClassName());
    }
}
