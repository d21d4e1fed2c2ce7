/*
 * Exercises today's mall pick-up list in the same way, reusing TodayDeliverTest's row helpers
 * against the WaitTakeFragment in MainActivity and in TodayMallTaskActivity. Manager assignment,
 * courier pick-up, mark toggling, the call and detail intents, and the drawer's empty submit are
 * checked against the store's Mall records. The last test adds extra orders to one slot before
 * opening the screen, so that slot holds many rows. It then checks that opening one row's arrow
 * menu closes the other.
 */
package com.ixriza.post.today;

import static com.ixriza.post.today.TodayDeliverTest.tap;
import static com.ixriza.post.today.TodayDeliverTest.clickRow;
import static com.ixriza.post.today.TodayDeliverTest.find;
import static com.ixriza.post.today.TodayDeliverTest.row;
import static com.ixriza.post.today.TodayDeliverTest.rows;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixriza.post.AppTest;
import com.ixriza.post.R;
import com.ixriza.post.UiDriver;
import com.ixriza.post.mvp.model.entity.SecondTakeNode;
import com.ixriza.post.mvp.ui.activity.MainActivity;
import com.ixriza.post.mvp.ui.activity.MallPackDetailActivity;
import com.ixriza.post.mvp.ui.activity.TodayMallTaskActivity;
import com.ixriza.post.mvp.ui.fragment.WaitTakeFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import station.Store;

public class TodayMallTest extends AppTest {

    @Test
    public void managerSeesTodaysOpenMallSlotsAndAssignsACourier() {
        logIn("manager");
        WaitTakeFragment page = find(open(MainActivity.class), WaitTakeFragment.class);
        RecyclerView list = page.mRecyclerView;
        // The manager sees the first slot opened with three orders, then one more slot header with
        // count 1.
        assertEquals(List.of("(1)", "幸福小区2栋202", "阳光花园1栋101", "阳光花园5栋505", "(1)"), rows(list));

        tap(row(list, "阳光花园5栋505"), R.id.item_go_take);
        // The first courier in the dialog (child 0) is expected to become C101 on order M1010.
        Dialog couriers = lastDialog();
        ((RecyclerView) couriers.findViewById(R.id.recyclerViewCourier)).getChildAt(0).performClick();
        couriers.findViewById(R.id.tvSubmit).performClick();
        Store.Mall m = server.store().mall("M1010");
        UiDriver.waitUntil("the assignment", () -> "distribution".equals(m.status));
        assertEquals("C101", m.courier);
        // Item 3 is the third order under the header at item 0, which is the row just assigned.
        assertEquals("distribution", ((SecondTakeNode) page.mAdapter.getItem(3)).getMallStatus());
    }

    @Test
    public void courierTakesAMallOrderMarksItCallsAndOpensIt() {
        logIn("courier");
        TodayMallTaskActivity task = open(TodayMallTaskActivity.class);
        RecyclerView list = task.waitTakeFragment.mRecyclerView;
        // Six rows are the open slot's header, its three orders, and two closed headers.
        UiDriver.waitUntil("the slots", () -> rows(list).size() == 6);
        assertEquals(List.of("(3)", "阳光花园4栋404", "幸福小区8栋808", "阳光花园6栋606", "(1)", "(0)"), rows(list));

        // Index 5 is the header whose count is 0.
        clickRow(list, 5);
        assertEquals("当前时间段没有包裹信息", lastToast());
        // the drawer with nothing checked keeps every slot
        click(task, R.id.btnSubmit);
        // Submitting reloads the list; getting back exactly six rows shows no slot was dropped.
        UiDriver.waitUntil("the slots again", () -> rows(list).size() == 6);

        tap(row(list, "阳光花园6栋606"), R.id.item_go_take);
        // Confirming the prompt should move order M1008 to "picked" in the store.
        lastDialog().findViewById(R.id.tv_ok).performClick();
        Store.Mall m = server.store().mall("M1008");
        UiDriver.waitUntil("the pick-up", () -> "picked".equals(m.status));

        tap(row(list, "阳光花园6栋606"), R.id.item_right);
        UiDriver.waitUntil("the mark", () -> "symbol".equals(m.symbol));
        assertEquals(View.VISIBLE, row(list, "阳光花园6栋606").findViewById(R.id.image_marked).getVisibility());
        tap(row(list, "阳光花园6栋606"), R.id.item_right);
        UiDriver.waitUntil("the unmark", () -> "".equals(m.symbol));

        tap(row(list, "阳光花园6栋606"), R.id.item_call);
        lastDialog().findViewById(R.id.tv_ok).performClick();
        // The dial intent is taken from the queue before the detail tap adds its own.
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("tel:13811110008", dial.getDataString());
        tap(row(list, "阳光花园6栋606"), R.id.rl_detail);
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MallPackDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("M1008", detail.getStringExtra("EXTRA_PACKAGE_MALL_CODE"));
    }

    @Test
    public void aRowsArrowOpensItsMenuAndClosesTheOtherOnesInALongSlot() {
        // Twelve more orders go into courier C101's slot T101M1 at storage 101 before login and
        // opening, so the screen's first load includes them. Their detailed addresses run from 20
        // to 31.
        for (int i = 0; i < 12; i++) {
            Store.Mall m = new Store.Mall();
            m.mallCode = "M19" + i;
            m.storageId = "101";
            m.status = "distribution";
            m.slot = "T101M1";
            m.courier = "C101";
            m.senderArea = "阳光花园";
            m.senderDetailedAddress = (20 + i) + "栋";
            server.store().malls.add(m);
        }
        logIn("courier");
        TodayMallTaskActivity task = open(TodayMallTaskActivity.class);
        RecyclerView list = task.waitTakeFragment.mRecyclerView;
        UiDriver.waitUntil("the slot", () -> rows(list).size() > 4);
        // Both row views are looked up once and kept across the taps that follow.
        View first = row(list, "阳光花园4栋404"), other = row(list, "阳光花园6栋606");

        // An open menu hides its row's arrow. Opening the first row's menu then brings the other
        // arrow back, so only one menu stays open.
        tap(other, R.id.iv_arrow);
        assertEquals(View.GONE, other.findViewById(R.id.iv_arrow).getVisibility());
        tap(first, R.id.iv_arrow);
        assertEquals(View.GONE, first.findViewById(R.id.iv_arrow).getVisibility());
        assertEquals(View.VISIBLE, other.findViewById(R.id.iv_arrow).getVisibility());
    }
}
