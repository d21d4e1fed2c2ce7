/*
 * Checks the screen that hands an overdue parcel or mall order to a courier and a time slot. tap
 * and pick drive its guarded buttons and wheel pickers. The first test arrives from the overtime
 * list and checks the store and the list afterwards. The second opens the screen directly for an
 * order and checks the validation toasts, the no-slot message and the stored result.
 */
package com.ixriza.post.overtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.view.WheelView;
import com.ixriza.post.AppTest;
import com.ixriza.post.R;
import com.ixriza.post.UiDriver;
import com.ixriza.post.mvp.ui.activity.AppointDeliveryActivity;
import com.ixriza.post.mvp.ui.activity.OvertimeActivity;
import com.ixriza.post.mvp.ui.widget.OnMultiClickListener;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import station.Store;

public class AppointDeliveryTest extends AppTest {

    /** Taps a view guarded against double taps, as a user would after a pause. */
    private static void tap(View v) {
        // Zeroing the static lastClickTime lets each tap in a quick sequence register instead of
        // being taken as a double tap.
        OnMultiClickListener.lastClickTime = 0;
        v.performClick();
        UiDriver.idleFor(100);
    }

    /** Picks the given row of the picker that shows after {@code opener} is tapped. */
    private static void pick(View opener, int row) {
        tap(opener);
        // The picker is recognised by its options1 wheel, so another dialog left open earlier does
        // not satisfy the wait.
        UiDriver.waitUntil("the picker", () -> lastDialog() != null && lastDialog().isShowing()
                && lastDialog().findViewById(R.id.options1) != null);
        // Row indexes follow the order the picker lists its entries; row 1 of the courier picker
        // gives the courier stored as C102 below.
        Dialog picker = lastDialog();
        ((WheelView) picker.findViewById(R.id.options1)).setCurrentItem(row);
        picker.findViewById(R.id.tv_confirm).performClick();
        UiDriver.idleFor(100);
    }

    @Test
    public void aManagerHandsAnOvertimeParcelToACourierAndASlot() {
        logIn("manager");
        OvertimeActivity overtime = open(OvertimeActivity.class);
        RecyclerView parcels = OvertimeTest.page(overtime, 0, "幸福小区3栋201", "阳光花园3栋301");
        // Row 0 of the first page is the parcel stored as 10004, and its take button opens this
        // screen.
        OvertimeTest.child(parcels, 0, R.id.add_out_of_storage).performClick();
        AppointDeliveryActivity a = openNext(overtime, AppointDeliveryActivity.class);

        pick(a.rlDeliver, 1);
        assertEquals("张强", a.tvExpressUser.getText().toString());
        pick(a.rlTime, 1);
        tap(a.tvSubmit);

        Store.Parcel p = server.store().parcel("10004");
        UiDriver.waitUntil("the re-assignment", () -> "delivered".equals(p.status));
        assertEquals("C102", p.courier);
        assertEquals("T101D3", p.slot);
        UiDriver.waitUntil("the screen to close", a::isFinishing);
        // Once reassigned, the parcel drops off the overtime page, leaving only the other row.
        OvertimeTest.page(overtime, 0, "阳光花园3栋301");
    }

    @Test
    public void theCourierThenTheSlotAreRequiredAndNoSlotLeftIsSaid() {
        logIn("manager");
        AppointDeliveryActivity a = open(AppointDeliveryActivity.class, new Intent(RuntimeEnvironment.getApplication(), AppointDeliveryActivity.class)
                .putExtra("EXTRA_PACKAGE_ID", "M1002").putExtra("EXTRA_PACKAGE_TYPE", AppointDeliveryActivity.TYPE_MALL));

        tap(a.tvSubmit);
        assertEquals("请选择快递员", lastToast());
        pick(a.rlDeliver, 0);
        tap(a.tvSubmit);
        assertEquals("请选揽收时间", lastToast());

        // Removes every slot of kind mall so the time picker has nothing to offer, then restores
        // them later; the matches are copied first because removing from the list while streaming
        // it would fail.
        List<Store.Slot> mallSlots = new ArrayList<>();
        server.store().slots.stream().filter(s -> s.kind.equals("mall")).forEach(mallSlots::add);
        server.store().slots.removeAll(mallSlots);
        tap(a.rlTime);
        UiDriver.waitUntil("no slot left", () -> "今日驿站已没有剩余配送时间段".equals(lastToast()));

        server.store().slots.addAll(mallSlots);
        pick(a.rlTime, 0);
        tap(a.tvSubmit);
        Store.Mall m = server.store().mall("M1002");
        UiDriver.waitUntil("the re-assignment", () -> "distribution".equals(m.status));
        assertEquals("C101", m.courier);
        // Besides the courier and status, the store sets overtimeAssigned for an order handled on
        // this screen.
        assertTrue(m.overtimeAssigned);
    }
}
