/*
 * Two end-to-end checks of auto-sign built on AppTest. The first logs in as manager and waits for
 * the auto-sign list to load two rows from the reseeded server. It then taps the second row and
 * waits for the opened detail screen to show that parcel's express number. The second takes the
 * LocalService the app started and checks that its foreground notification opens AutoSignActivity.
 * It also checks that destroying the service releases the beeper's media player and vibrator.
 */
package com.ixriza.post.autosign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.fanjun.keeplive.service.LocalService;
import com.ixriza.post.AppTest;
import com.ixriza.post.R;
import com.ixriza.post.UiDriver;
import com.ixriza.post.mvp.ui.activity.AutoSignActivity;
import com.ixriza.post.mvp.ui.activity.DeliverPackDetailActivity;
import com.ixriza.post.mvp.ui.widget.BeeAndVibrateManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

public class AutoSignTest extends AppTest {

    @Test
    public void theListShowsTheAutoSignedParcelsOfAllStationsAndARowOpensItsDetail() {
        logIn("manager");
        AutoSignActivity list = open(AutoSignActivity.class);
        RecyclerView rows = list.findViewById(R.id.rv_auto_sign);
        // The count of 2 comes from the server data, which is reseeded before each test.
        UiDriver.waitUntil("the list", () -> rows.getAdapter().getItemCount() == 2);
        // A RecyclerView creates no view holders until it is measured and laid out, so without
        // these two calls findViewHolderForAdapterPosition would return null.
        rows.measure(0, 0);
        rows.layout(0, 0, 720, 1280);
        // Position 1 is the second row.
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        UiDriver.idleFor(100);
        DeliverPackDetailActivity detail = openNext(list, DeliverPackDetailActivity.class);
        // The detail loads from the server, so the test waits until the express number appears
        // instead of reading it once.
        UiDriver.waitUntil("the detail", () -> text(detail, R.id.tv_express_sn).contains("4310000020004"));
    }

    @Test
    public void theKeepAliveNotificationOpensTheListAndStoppingItSilencesTheBeeper() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The service is not started by the test; this picks the start intent the application
        // already sent, and get() throws if there is none.
        Intent started = shadowOf(app).getAllStartedServices().stream()
                .filter(i -> i.getComponent().getClassName().equals(LocalService.class.getName())).findFirst().get();
        // Calls onStartCommand with flags 0 and startId 1, which brings the service to the
        // foreground.
        ServiceController<LocalService> service = Robolectric.buildService(LocalService.class, started).create().startCommand(0, 1);
        Notification shown = shadowOf(service.get()).getLastForegroundNotification();
        assertNotNull(shown);

        // Sends the notification's PendingIntent as a tap would; the started activity is read from
        // the application's shadow.
        shown.contentIntent.send();
        UiDriver.idleFor(100);
        assertEquals(AutoSignActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // the beeper's sound is the raw resource the code names; the media system is told its length
        app.getResources().openRawResource(R.raw.beep).close();
        // Registers the beep's URI with a 300 ms duration and no preparation delay, so the player
        // can start immediately.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + app.getPackageName() + "/" + R.raw.beep),
                new ShadowMediaPlayer.MediaInfo(300, 0));
        BeeAndVibrateManager.playBeeAndVibrate(app, true);
        assertTrue(BeeAndVibrateManager.mediaPlayer.isPlaying());
        // Destroying the service must clear both static fields that the beeper set.
        service.destroy();
        assertNull(BeeAndVibrateManager.mediaPlayer);
        assertNull(BeeAndVibrateManager.vibrator);
    }
}
