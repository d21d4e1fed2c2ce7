/*
 * Tests the home tab of the main screen against a fixed day of bookings in stations 101 and 102.
 * It covers the figures a manager sees for the station, the figures a courier sees for their own
 * work, the tiles that start other screens, and the switch to another station that reloads the
 * figures. Each test empties the store first and adds its own parcels and mall orders, so every
 * count below can be traced to the rows in today().
 */
package com.ixriza.post.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ixriza.post.R;
import com.ixriza.post.UiDriver;
import com.ixriza.post.app.utils.StorageManager;
import com.ixriza.post.mvp.ui.activity.MainActivity;
import com.ixriza.post.mvp.ui.activity.OvertimeActivity;
import com.ixriza.post.mvp.ui.activity.SearchPackActivity;
import com.ixriza.post.mvp.ui.activity.TodayDeliverTaskActivity;
import com.ixriza.post.mvp.ui.activity.TodayMallTaskActivity;
import com.ixriza.post.mvp.ui.fragment.OvertimePostFragment;
import com.ixriza.post.mvp.ui.widget.CustomTipDialog;
import com.ixriza.post.mvp.ui.widget.SelectStorageDialog;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import station.Store;

/** Home tab: today's figures by role, its tiles, and the director's station switch. */
public class HomeTest extends MainTestBase {

    @Before
    public void today() {
        // Station 101 gets four parcels and three mall orders, station 102 two parcels; the
        // unassigned ones in slots T101D1 and T101M1 are the overtime ones.
        noParcels();
        parcel("101", "T101D1", "reserved", null);       // slot over, never assigned: overtime
        parcel("101", "T101D2", "reserved", null);       // waits to be assigned
        parcel("101", "T101D2", "completed", "C101");
        parcel("101", "T101D2", "delivered", "C101");
        mall("101", "T101M1", "reserved", null);         // overtime
        mall("101", "T101M2", "distribution", "C101");
        mall("101", "T101M2", "picked", "C101");
        parcel("102", "T102D2", "reserved", null);
        parcel("102", "T102D2", "reserved", null);
    }

    @Test
    public void managerSeesTheStationFiguresAndTheTilesOpenTheirScreens() {
        View home = logInToMain("manager").mFragmentList.get(0).getView();
        // The figures arrive asynchronously; once the total of 4 parcels is shown, the rest of the
        // tab has been filled.
        waitForText(home, R.id.tv_total_deliver, "预约总数：4");

        assertEquals(View.VISIBLE, home.findViewById(R.id.ll_manage).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.ll_custom).getVisibility());
        assertEquals("2", text(home, R.id.tv_overtime));
        assertEquals(View.VISIBLE, home.findViewById(R.id.iv_mark).getVisibility());
        // 28% is consistent with 2 overtime bookings out of the 7 in station 101, rounded down
        // (2/7 is about 28.6%).
        assertEquals("28%", text(home, R.id.tv_overtime_rate));
        assertEquals("派件：1", text(home, R.id.tv_overtime_deliver));
        assertEquals("揽件：1", text(home, R.id.tv_overtime_take));
        // 25% is 1 completed parcel out of 4; the 33% for mall orders is 1 picked out of 3.
        assertEquals("25%", text(home, R.id.tv_deliver_rate));
        assertEquals("完成件：1", text(home, R.id.tv_complete_deliver));
        assertEquals("1", text(home, R.id.tv_waiter_deliver));
        assertEquals("33%", text(home, R.id.tv_take_rate));
        assertEquals("预约总数：3", text(home, R.id.tv_total_take));
        assertEquals("完成件：1", text(home, R.id.tv_complete_take));
        assertEquals("0", text(home, R.id.tv_wait_take));

        // Drops any screens started earlier, so started() sees only what the tiles start.
        clearStarted();
        click(home, R.id.tv_search);
        started(SearchPackActivity.class);
        click(home, R.id.rl_overtime);
        started(OvertimeActivity.class);
    }

    @Test
    public void courierSeesOwnWorkAndTakesAnOvertimeOrderFromTheTile() {
        // Adds a fourth mall order in station 101, assigned to the courier's id C101 in slot
        // T101M1, so the courier has one overtime order.
        mall("101", "T101M1", "distribution", "C101");   // the courier's, slot over: overtime
        MainActivity main = logInToMain("courier");
        View home = main.mFragmentList.get(0).getView();
        waitForText(home, R.id.tv_poster_waiter_deliver, "1 (今日待派件)");

        assertEquals(View.GONE, home.findViewById(R.id.ll_manage).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.tv_manager).getVisibility());
        assertEquals("欢迎使用包裹中心~", text(home, R.id.tv_user_info));
        // The courier's own figures are 2 parcels (completed and delivered) and 3 mall orders, of
        // which 2 still wait; 1 of 2 parcels gives 50 and 1 of 3 mall orders gives 33.
        assertEquals("2", text(home, R.id.tv_poster_total_deliver));
        assertEquals("3", text(home, R.id.tv_poster_total_take));
        assertEquals("2 (今日待揽件)", text(home, R.id.tv_poster_waiter_take));
        ProgressBar deliver = home.findViewById(R.id.progress_deliver), take = home.findViewById(R.id.progress_take);
        assertTrue(deliver.isShown() && take.isShown());
        assertEquals(50, deliver.getProgress());
        assertEquals(33, take.getProgress());
        assertTrue(home.findViewById(R.id.rl_overtime).isShown());
        assertEquals("1", text(home, R.id.tv_overtime));
        assertEquals(View.VISIBLE, home.findViewById(R.id.iv_mark).getVisibility());

        clearStarted();
        click(home, R.id.rl_deliver);
        started(TodayDeliverTaskActivity.class);
        click(home, R.id.rl_take);
        started(TodayMallTaskActivity.class);
        click(home, R.id.rl_overtime);
        // Opens the overtime screen with the intent the tile started, so it receives the same
        // extras.
        OvertimeActivity overtime = open(OvertimeActivity.class, started(OvertimeActivity.class));
        assertEquals(1, overtime.fragments.size());
        assertEquals("超时揽件", text(overtime, R.id.tv_title));
        OvertimePostFragment page = (OvertimePostFragment) overtime.fragments.get(0);
        RecyclerView orders = page.recyclerViewPost;
        UiDriver.waitUntil("the overtime order", () -> page.overtimePostAdapter.getData().size() == 1);
        UiDriver.idleFor(100);
        // Taps the row's button and confirms the tip; the order is then expected to become picked
        // and to leave the page.
        orders.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.add_out_of_storage).performClick();
        UiDriver.idleFor(100);
        ((CustomTipDialog) lastDialog()).tvOk.performClick();
        // The order added at the start of this test is the last one in the store's list.
        Store.Mall order = server.store().malls.get(server.store().malls.size() - 1);
        UiDriver.waitUntil("the pick-up", () -> "picked".equals(order.status));
        UiDriver.waitUntil("the emptied page", () -> page.overtimePostAdapter.getData().isEmpty());
    }

    @Test
    public void directorSwitchesStationAndTheFiguresFollow() {
        MainActivity main = logInToMain("manager");
        View home = main.mFragmentList.get(0).getView();
        waitForText(home, R.id.tv_total_deliver, "预约总数：4");
        assertEquals("阳光驿站", text(home, R.id.tv_manager));

        click(home, R.id.tv_manager);
        // The station name on the home tab opens the station selection dialog, which lists the
        // manager's two stations.
        UiDriver.waitUntil("station list", () -> shown(SelectStorageDialog.class) != null);
        SelectStorageDialog dialog = shown(SelectStorageDialog.class);
        RecyclerView rows = dialog.findViewById(R.id.recyclerViewShelf);
        UiDriver.idleFor(100);
        assertEquals(2, rows.getAdapter().getItemCount());
        // Row 1 is station 102; after submitting, the total falls to its 2 parcels.
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        dialog.findViewById(R.id.tvSubmit).performClick();
        waitForText(home, R.id.tv_total_deliver, "预约总数：2");

        assertFalse(dialog.isShowing());
        assertEquals("东湖驿站", text(home, R.id.tv_manager));
        assertEquals("102", StorageManager.getInstance().getCurrentStorageId());
        // The Mine tab's station pager follows the switch to page 1.
        ViewPager stationPages = main.mFragmentList.get(1).getView().findViewById(R.id.view_pager_pack);
        assertEquals(1, stationPages.getCurrentItem());

        assertEquals("0", text(home, R.id.tv_overtime));
        assertEquals(View.GONE, home.findViewById(R.id.iv_mark).getVisibility());
        clearStarted();
        // With no overtime bookings the tile only toasts and starts nothing.
        click(home, R.id.rl_overtime);
        assertEquals("无超时件", lastToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
