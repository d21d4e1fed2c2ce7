/*
 * Covers the version check MainActivity runs at start: optional and forced update dialogs, the APK
 * download and install intent, the install-permission request, cancelling a forced update, and
 * clearing old downloads when up to date. Each test sets the server store's version entries and
 * the package manager's install permission before startMain opens the screen. updateDialog waits
 * for the showing MessageDialog and checks its text. confirm then runs the download, starting by
 * hand the download service that Robolectric only records. confirm is package-visible so AboutTest
 * can use it too.
 */
package com.ixriza.post.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.widget.TextView;

import com.ixriza.post.AppTest;
import com.ixriza.post.R;
import com.ixriza.post.UiDriver;
import com.ixriza.post.mvp.ui.activity.MainActivity;
import com.ixriza.post.mvp.ui.widget.ProgressDialog;
import com.liulishuo.filedownloader.services.FileDownloadService;
import com.orhanobut.hawk.Hawk;
import com.ui.dialog.MessageDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class UpdateTest extends AppTest {

    /** Logs in and opens the main screen, which checks the version as it starts. */
    private MainActivity startMain() {
        logIn("courier");
        Hawk.put("HAWK_HAS_GUIDE", true);
        return open(MainActivity.class);
    }

    private static Dialog updateDialog() {
        UiDriver.waitUntil("the update dialog", () -> lastDialog() instanceof MessageDialog && lastDialog().isShowing());
        Dialog d = lastDialog();
        assertTrue(((TextView) d.findViewById(R.id.tv_message)).getText().toString().startsWith("最新版本：V1.3.0，应用大小：19M"));
        return d;
    }

    /** Confirms the update and, as the system would, starts the download service the app asks for. */
    static void confirm(Dialog update) {
        update.findViewById(R.id.tv_ok).performClick();
        // Robolectric records startService calls without running them. So after the app has had
        // time to ask, each recorded SharedMainProcessService intent is built and given
        // onStartCommand (flags 0, startId 1).
        UiDriver.idleFor(1100);
        for (Intent service : shadowOf(RuntimeEnvironment.getApplication()).getAllStartedServices()) {
            if (service.getComponent().getClassName().equals(FileDownloadService.SharedMainProcessService.class.getName())) {
                Robolectric.buildService(FileDownloadService.SharedMainProcessService.class, service).create().startCommand(0, 1);
            }
        }
        // The download counts as finished once a ProgressDialog has been shown and is no longer
        // showing.
        UiDriver.waitUntil("the download", () -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof ProgressDialog && !d.isShowing()));
    }

    @Test
    public void optionalUpdateDownloadsTheApkAndInstallsIt() throws IOException {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);
        MainActivity main = startMain();
        Dialog update = updateDialog();
        confirm(update);

        File apk = new File(main.getExternalFilesDir(null), "apk/door_1.3.0.apk");
        // The file must be exactly 4096 bytes, the length the store serves, and start with the
        // served text.
        assertEquals(4096, apk.length());
        assertTrue(new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8).startsWith("stand-in apk"));
        Intent install = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("content://com.ixriza.post.fileprovider/apk/door_1.3.0.apk", install.getDataString());
        // An optional update leaves the main screen running after the install intent.
        assertFalse(main.isFinishing());
    }

    @Test
    public void forcedUpdateWithoutInstallRightAsksForIt() {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(false);
        // Entry 1 is the latest version; raising its minimum to 1.3.0 puts the installed V1.2.20
        // below it, which makes the update forced and the dialog not cancelable.
        server.store().versions.get(1).minVersionVo = "1.3.0";
        MainActivity main = startMain();
        Dialog update = updateDialog();
        assertFalse(shadowOf(update).isCancelable());
        confirm(update);

        Dialog permission = lastDialog();
        assertEquals("授予权限", ((TextView) permission.findViewById(R.id.tv_title)).getText().toString());
        permission.findViewById(R.id.tv_ok).performClick();
        Intent settings = shadowOf(main).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, settings.getAction());
        // The settings intent names this app's own package.
        assertEquals("package:com.ixriza.post", settings.getDataString());
    }

    @Test
    public void cancellingAForcedUpdateClosesMain() {
        server.store().versions.get(1).minVersionVo = "1.3.0";
        MainActivity main = startMain();
        updateDialog().findViewById(R.id.tv_cancel).performClick();
        UiDriver.idleFor(100);
        // Cancelling a forced update finishes MainActivity.
        assertTrue(main.isFinishing());
    }

    @Test
    public void upToDateClearsTheOldApkFolder() throws IOException {
        // Swapping the latest flags makes entry 0 the latest one, so no update is offered.
        server.store().versions.get(1).latest = false;
        server.store().versions.get(0).latest = true;
        File old = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "apk/door_1.2.10.apk");
        old.getParentFile().mkdirs();
        Files.write(old.toPath(), new byte[16]);

        MainActivity main = startMain();
        // A 16-byte old APK is written first; the whole apk folder, not only the file, is expected
        // to disappear.
        UiDriver.waitUntil("the apk folder to go", () -> !old.getParentFile().exists());
        assertFalse(lastDialog() instanceof MessageDialog);
        assertFalse(main.isFinishing());
    }
}
