/*
 * Opens a parcel's detail screen by id and drives the single action button its status shows, then
 * checks the server's store and the refreshed screen. Some actions ask for confirmation in a tip
 * dialog. Assigning a courier opens a courier list, but an overdue parcel is sent to the
 * appointment screen instead. The helpers read text fields and the timeline rows currently laid
 * out.
 */
package com.ixriza.post.parcels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixriza.post.AppTest;
import com.ixriza.post.R;
import com.ixriza.post.UiDriver;
import com.ixriza.post.mvp.ui.activity.AppointDeliveryActivity;
import com.ixriza.post.mvp.ui.activity.DeliverPackDetailActivity;
import com.ixriza.post.mvp.ui.widget.CustomTipDialog;
import com.ixriza.post.mvp.ui.widget.SelectCourierDialog;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A parcel's detail, its timeline, the overtime check and the action its status allows. */
@Config(qualifiers = "w360dp-h780dp")
public class ParcelDetailTest extends AppTest {

    /**
     * Runs before each test, so every detail here is seen with manager rights.
     */
    @Before
    public void manager() {
        logIn("manager");
    }

    @Test
    public void theOwnerPicksUpAStockedParcelAfterConfirming() {
        DeliverPackDetailActivity screen = openDetail("10001");
        assertEquals("SF100000000001", text(screen, R.id.tv_express_sn));
        assertEquals("电    话：13800138000", text(screen, R.id.tv_phone));
        assertEquals("收件人：暂无（等待预约）", text(screen, R.id.tv_name));
        assertEquals("取件码: 1-1-0001", text(screen, R.id.tv_result));
        assertTrue(timeline(screen).contains("包裹入库"));

        // This action takes effect only after the confirmation dialog's OK.
        clickAction(screen, "买家自提");
        confirm();
        UiDriver.waitUntil("the pick-up", () -> "completed".equals(server.store().parcel("10001").status));
        // After pick-up the result line changes from the pick-up code to a line with another
        // prefix and the button disappears; the new timeline entry comes first because the
        // timeline is newest-first.
        UiDriver.waitUntil("the new state", () -> text(screen, R.id.tv_result).startsWith("派件时间: "));
        assertEquals(View.GONE, screen.findViewById(R.id.tv_action).getVisibility());
        assertTrue(timeline(screen).startsWith("买家自提出库"));
    }

    @Test
    public void aManagerAssignsACourierToABookedParcelInTime() {
        // Parcel 10006 is booked and within time, so opening it should raise no toast; the pause
        // before checking gives a late toast the chance to appear.
        DeliverPackDetailActivity screen = openDetail("10006");
        UiDriver.idleFor(300);
        assertNull("not overtime (2012) is silent", lastToast());

        clickAction(screen, "指派快递员");
        UiDriver.waitUntil("the courier list", () -> lastDialog() instanceof SelectCourierDialog);
        Dialog couriers = lastDialog();
        // Row 1 comes from a bound holder and leads the store to name C102 as courier; the button
        // then offers refusal for the now delivered parcel.
        UiDriver.idleFor(100);
        ((RecyclerView) couriers.findViewById(R.id.recyclerViewCourier)).findViewHolderForAdapterPosition(1).itemView.performClick();
        couriers.findViewById(R.id.tvSubmit).performClick();
        UiDriver.waitUntil("the assignment", () -> "delivered".equals(server.store().parcel("10006").status));
        assertEquals("C102", server.store().parcel("10006").courier);
        UiDriver.waitUntil("the new state", () -> text(screen, R.id.tv_action).equals("货主拒收"));
    }

    @Test
    public void anOvertimeBookedParcelIsReassignedThroughTheAppointmentScreen() {
        DeliverPackDetailActivity screen = openDetail("10004");
        UiDriver.idleFor(300);
        clickAction(screen, "指派快递员");
        // For 10004 the same button starts the appointment screen with the parcel id instead of
        // opening the courier list, and raises no toast.
        Intent next = started(screen, AppointDeliveryActivity.class);
        assertEquals("10004", next.getStringExtra("EXTRA_PACKAGE_ID"));
        assertEquals(10000, next.getIntExtra("EXTRA_PACKAGE_TYPE", 0));
        assertNull(lastToast());
    }

    @Test
    public void theOwnerRefusesAParcelOnTheWayAfterConfirming() {
        DeliverPackDetailActivity screen = openDetail("10007");
        clickAction(screen, "货主拒收");
        confirm();
        UiDriver.waitUntil("the refusal", () -> "rejected".equals(server.store().parcel("10007").status));
        // A rejected parcel has no further action, so the button goes.
        UiDriver.waitUntil("the new state", () -> screen.findViewById(R.id.tv_action).getVisibility() == View.GONE);
    }

    @Test
    public void cancellingTheMarkClearsIt() {
        // The mark is set in the store before opening, so the screen shows the flag and its cancel
        // button from the start.
        server.store().parcel("10007").symbol = "symbol";
        DeliverPackDetailActivity screen = openDetail("10007");
        assertEquals(View.VISIBLE, screen.findViewById(R.id.iv_marked).getVisibility());
        click(screen, R.id.tv_cancel_symbol);
        UiDriver.waitUntil("the unmark", () -> "".equals(server.store().parcel("10007").symbol));
        UiDriver.waitUntil("the new state", () -> screen.findViewById(R.id.iv_marked).getVisibility() == View.GONE);
        assertEquals(View.GONE, screen.findViewById(R.id.tv_cancel_symbol).getVisibility());
    }

    private DeliverPackDetailActivity openDetail(String packageId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeliverPackDetailActivity.class);
        intent.putExtra("EXTRA_PACKAGE_ID", packageId);
        DeliverPackDetailActivity screen = open(DeliverPackDetailActivity.class, intent);
        // Waits on the express number field because it fills only once the detail has loaded.
        UiDriver.waitUntil("the detail", () -> !text(screen, R.id.tv_express_sn).isEmpty());
        UiDriver.idleFor(100);
        return screen;
    }

    private static void clickAction(DeliverPackDetailActivity screen, String label) {
        // Checking the label and visibility first makes a wrong status fail here rather than
        // tapping a hidden or different action.
        assertEquals(label, text(screen, R.id.tv_action));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_action).getVisibility());
        click(screen, R.id.tv_action);
    }

    private static void confirm() {
        Dialog tip = lastDialog();
        // Assumes the confirmation is the latest dialog; any other type fails the test before the
        // OK tap.
        assertTrue(tip instanceof CustomTipDialog);
        tip.findViewById(R.id.tv_ok).performClick();
        UiDriver.idleFor(100);
    }

    /** The timeline's actions, newest first. */
    private static String timeline(DeliverPackDetailActivity screen) {
        RecyclerView list = screen.findViewById(R.id.recyclerView_pack);
        StringBuilder all = new StringBuilder();
        // getChildCount counts only attached row views, not adapter items, so entries beyond the
        // screen are left out; each action is followed by a newline.
        for (int i = 0; i < list.getChildCount(); i++) {
            all.append(((TextView) list.getChildAt(i).findViewById(R.id.ltv2)).getText()).append('\n');
        }
        return all.toString();
    }
}
