/*
 * Tests the main screen's shell. It checks the pager of two tabs, the bottom bar that switches
 * them, and the centre button that starts the task screen without changing tab. It also checks the
 * prompt shown when notifications are off, whose button opens the app's notification settings.
 */
package com.ixriza.post.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.provider.Settings;
import android.widget.RadioButton;

import com.ixriza.post.R;
import com.ixriza.post.mvp.ui.activity.MainActivity;
import com.ixriza.post.mvp.ui.activity.TaskActivity;
import com.ixriza.post.mvp.ui.fragment.MineFragment;
import com.ixriza.post.mvp.ui.fragment.PostFragment;
import com.ixriza.post.mvp.ui.widget.CustomTipDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Main screen: the home and Mine tabs, the bottom bar, its centre button, the notification prompt. */
public class MainScreenTest extends MainTestBase {

    @Test
    public void bottomBarSwitchesTabsAndTheCentreButtonOpensTheTaskMenu() {
        MainActivity main = logInToMain("manager");
        // Notifications are left on in this test, so no prompt is shown.
        assertNull("notifications are on: no prompt", shown(CustomTipDialog.class));
        assertEquals(2, main.vpContent.getAdapter().getCount());
        assertTrue(main.mFragmentList.get(0) instanceof PostFragment);
        assertTrue(main.mFragmentList.get(1) instanceof MineFragment);
        assertEquals(0, main.vpContent.getCurrentItem());
        // the home page loads with its three child pages
        PostFragment home = (PostFragment) main.mFragmentList.get(0);
        assertEquals(3, home.vpContent.getAdapter().getCount());
        assertTrue(home.fragments.get(0).isAdded());

        click(main, R.id.rb_mine);
        assertEquals(1, main.vpContent.getCurrentItem());
        assertTrue(((RadioButton) main.findViewById(R.id.rb_mine)).isChecked());
        click(main, R.id.rb_post);
        assertEquals(0, main.vpContent.getCurrentItem());
        assertTrue(((RadioButton) main.findViewById(R.id.rb_post)).isChecked());

        clearStarted();
        // The centre button starts the task screen but leaves the pager on the home tab.
        click(main, R.id.rb_task);
        started(TaskActivity.class);
        assertEquals(0, main.vpContent.getCurrentItem());
    }

    @Test
    public void notificationsOffPromptsToOpenTheirSettings() {
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Set before log-in, so the main screen finds notifications off when it opens.
        shadowOf(nm).setNotificationsEnabled(false);
        logInToMain("courier");
        CustomTipDialog prompt = shown(CustomTipDialog.class);
        assertEquals("通知权限已关闭，暂无法接受快递包裹等通知，请前往开启!", prompt.tvContent.getText().toString());

        clearStarted();
        // The prompt's confirm button starts the notification settings screen and closes the
        // prompt.
        prompt.findViewById(R.id.tv_ok).performClick();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
        assertFalse(prompt.isShowing());
    }
}
