/*
 * Checks the About screen: the version label, the new-version badge driven by
 * EXTRA_HAS_NEW_VERSION, and links built from the post.update.url system property. It also checks
 * the manual update check, both when a newer version exists and when none does. openAbout logs in
 * as a courier and passes the flag in the launching intent. The install-permission case reuses
 * UpdateTest.confirm to run the download, then drives the round trip through the system settings
 * screen.
 */
package com.ixriza.post.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.ixriza.post.AppTest;
import com.ixriza.post.R;
import com.ixriza.post.UiDriver;
import com.ixriza.post.app.utils.LoadingDialogUtils;
import com.ixriza.post.mvp.ui.activity.AboutCompanyActivity;
import com.ui.dialog.MessageDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class AboutTest extends AppTest {

    private AboutCompanyActivity openAbout(boolean hasNew) {
        logIn("courier");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AboutCompanyActivity.class);
        intent.putExtra("EXTRA_HAS_NEW_VERSION", hasNew);
        return open(AboutCompanyActivity.class, intent);
    }

    @Test
    public void aboutShowsTheVersionTheLinksAndTheNewVersion() {
        AboutCompanyActivity about = openAbout(true);
        // The screen shows the app's version as "V1.2.20"; the update dialog below offers V1.3.0.
        assertEquals("V1.2.20", text(about, R.id.tv_version));
        assertEquals(View.VISIBLE, about.findViewById(R.id.iv_mark).getVisibility());

        click(about, R.id.tv_user);
        Intent page = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        // The expected address is the property value followed directly by the page path, with
        // nothing added between them.
        assertEquals(System.getProperty("post.update.url") + "app/userAgreement.html", page.getDataString());
        click(about, R.id.tv_private);
        assertEquals(System.getProperty("post.update.url") + "app/privacyPolicy.html", shadowOf(about).getNextStartedActivity().getDataString());

        click(about, R.id.rl_update);
        UiDriver.waitUntil("the update dialog", () -> lastDialog() instanceof MessageDialog);
        // After an extra second the count of MessageDialogs must still be 1, and the loading
        // dialog must be hidden again.
        UiDriver.idleFor(1000);
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof MessageDialog).count());
        assertTrue(((TextView) lastDialog().findViewById(R.id.tv_message)).getText().toString().startsWith("最新版本：V1.3.0"));
        assertFalse(LoadingDialogUtils.loadingDialog.isShowing());
    }

    @Test
    public void upToDateSaysSoWithoutOfferingAnUpdate() {
        AboutCompanyActivity about = openAbout(false);
        assertEquals(View.GONE, about.findViewById(R.id.iv_mark).getVisibility());
        click(about, R.id.rl_update);
        // Up to date, the reply comes as a Snackbar, read through Material's snackbar_text id, and
        // no update dialog is shown.
        UiDriver.idleFor(2000);

        TextView message = about.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals("目前已经是最新版本！", message.getText().toString());
        assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof MessageDialog));
    }

    @Test
    public void anUpdateDownloadedWithoutInstallRightInstallsOnceItIsGranted() {
        // Install permission is off before the screen opens, so after the download the screen must
        // send the user to settings.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(false);
        AboutCompanyActivity about = openAbout(true);
        click(about, R.id.rl_update);
        UiDriver.waitUntil("the update dialog", () -> lastDialog() instanceof MessageDialog && lastDialog().isShowing());
        UpdateTest.confirm(lastDialog());

        lastDialog().findViewById(R.id.tv_ok).performClick();
        Intent settings = shadowOf(about).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, settings.getAction());
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);
        // Permission is granted before the result arrives. The test expects the install even with
        // RESULT_CANCELED, so the outcome follows the rechecked permission, not the result code.
        shadowOf(about).receiveResult(settings, Activity.RESULT_CANCELED, null);

        Intent install = shadowOf(about).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("content://com.ixriza.post.fileprovider/apk/door_1.3.0.apk", install.getDataString());
    }
}
