/*
 * Drives the two courier hand-over screens through Robolectric against the test server's store, as
 * a logged-in manager on a phone-sized screen: delivery out, which takes a typed name and address,
 * and booked delivery out. Each test opens a screen, picks a courier from the selection dialog and
 * feeds a code to the scanner view. It then checks the screen (count, first row, toasts, dialogs)
 * and also the parcel's status, courier and address in the store. The private helpers wrap the
 * repeated steps. A courier must be chosen first, since a scan is ignored until then, and the
 * address dialog appears only after a scan.
 */
package com.ixriza.post.delivery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixriza.post.AppTest;
import com.ixriza.post.R;
import com.ixriza.post.UiDriver;
import com.ixriza.post.mvp.ui.activity.PackBookingShipmentActivity;
import com.ixriza.post.mvp.ui.activity.PackSendShipmentActivity;
import com.ixriza.post.mvp.ui.widget.CustomEditPackageDialog;
import com.ixriza.post.mvp.ui.widget.CustomTipDialog;
import com.ixriza.post.mvp.ui.widget.SelectCourierDialog;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

/** Delivery out with a typed address, and booked delivery out (managers), on a phone-sized screen. */
@Config(qualifiers = "w360dp-h780dp")
public class DeliveryOutTest extends AppTest {

    /**
     * Runs before every test, so every screen here opens with a manager's session.
     */
    @Before
    public void manager() {
        logIn("manager");
    }

    @Test
    public void deliveryOutHandsAScannedParcelToTheCourierWithTheTypedAddressAndUndoTakesItBack() {
        PackSendShipmentActivity screen = open(PackSendShipmentActivity.class);
        // Row 1 of the courier list is expected to be the courier shown as 张强, whose id C102 is
        // checked on the parcel below.
        chooseCourier(screen, 1);
        assertEquals("张强", text(screen, R.id.tv_courier));

        UiDriver.scan(screen.remoteView, "SF100000000001");
        fill(lastDialog(), "王五", "幸福小区9栋1号");
        // The hand-over reaches the server asynchronously, so the test polls the store; the short
        // idle after it lets the screen apply the reply before its count and list are read.
        UiDriver.waitUntil("the parcel to leave", () -> "delivered".equals(server.store().parcel("10001").status));
        UiDriver.idleFor(100);
        assertEquals("C102", server.store().parcel("10001").courier);
        assertEquals("幸福小区9栋1号", server.store().parcel("10001").address);
        assertEquals("1", text(screen, R.id.tv_num));
        assertEquals("SF100000000001", rowText(screen.recyclerViewPack, 0, R.id.tv_endcode));

        // Undo sends the parcel back: its status returns to pickup and the screen's count drops
        // from 1 to 0.
        click(screen, R.id.btn_cancel);
        UiDriver.waitUntil("the undo", () -> "pickup".equals(server.store().parcel("10001").status));
        UiDriver.idleFor(100);
        assertEquals("0", text(screen, R.id.tv_num));
        assertEquals("撤销成功", lastToast());
    }

    @Test
    public void withoutACourierNothingIsScannedAndTheCourierDialogWantsAChoice() {
        PackSendShipmentActivity screen = open(PackSendShipmentActivity.class);
        // With no courier chosen the scan area stays hidden and a scan opens no address dialog.
        assertEquals(View.GONE, screen.findViewById(R.id.rl_scan).getVisibility());
        UiDriver.scan(screen.remoteView, "SF100000000001");
        assertFalse(lastDialog() instanceof CustomEditPackageDialog);

        click(screen, R.id.rl_select);
        UiDriver.waitUntil("the courier list", () -> lastDialog() instanceof SelectCourierDialog);
        Dialog couriers = lastDialog();
        // Submitting with no row selected only toasts and keeps the dialog open.
        couriers.findViewById(R.id.tvSubmit).performClick();
        assertEquals("请选择快递员", lastToast());
        assertTrue(couriers.isShowing());

        // The refresh button reloads the list; the test waits for the success message and checks
        // that the selection dialog was dismissed.
        couriers.findViewById(R.id.tvUpdate).performClick();
        UiDriver.waitUntil("the refreshed list", () -> shows(lastDialog(), "更新成功"));
        assertTrue(shadowOf(couriers).hasBeenDismissed());
    }

    @Test
    public void theAddressDialogWantsNameAndAddress() {
        PackSendShipmentActivity screen = open(PackSendShipmentActivity.class);
        chooseCourier(screen, 0);
        UiDriver.scan(screen.remoteView, "SF100000000001");
        Dialog edit = lastDialog();
        assertTrue(edit instanceof CustomEditPackageDialog);

        // Each field is checked on confirm: an empty name or an empty address gives its own toast,
        // the dialog stays open and the parcel stays in pickup.
        fill(edit, "", "幸福小区9栋1号");
        assertEquals("请输入姓名", lastToast());
        fill(edit, "王五", "");
        assertEquals("请输入地址", lastToast());
        assertTrue(edit.isShowing());
        assertEquals("pickup", server.store().parcel("10001").status);
    }

    @Test
    public void aReservedParcelInDeliveryOutOffersBookedDeliveryAndOtherRefusalsShowTheServersWord() {
        PackSendShipmentActivity screen = open(PackSendShipmentActivity.class);
        chooseCourier(screen, 0);
        // A code the store does not hold is refused, with the server's message shown in a dialog.
        UiDriver.scan(screen.remoteView, "SF999999999999");
        fill(lastDialog(), "王五", "幸福小区9栋1号");
        UiDriver.waitUntil("the refusal", () -> shows(lastDialog(), "驿站未收入此包裹"));
        // Lets 1.2 seconds of looper time pass before the next scan.
        UiDriver.idleFor(1200);

        // Scanning a reserved parcel here is answered with an offer; accepting it opens booked
        // delivery out and leaves the parcel reserved and the count at 0.
        UiDriver.scan(screen.remoteView, "4310000000004");
        fill(lastDialog(), "王五", "幸福小区9栋1号");
        UiDriver.waitUntil("the offer", () -> lastDialog() instanceof CustomTipDialog);
        assertTrue(shows(lastDialog(), "该包裹已预约配送，请使用预约出库"));
        lastDialog().findViewById(R.id.tv_ok).performClick();
        openNext(screen, PackBookingShipmentActivity.class);
        assertEquals("reserved", server.store().parcel("10004").status);
        assertEquals("0", text(screen, R.id.tv_num));
    }

    @Test
    public void bookedDeliveryOutHandsAReservedParcelToTheCourierAndUndoTakesItBack() {
        PackBookingShipmentActivity screen = open(PackBookingShipmentActivity.class);
        chooseCourier(screen, 0);
        // Booked delivery out has no address dialog: the scan alone hands parcel 10004 to courier
        // C101, the courier at row 0.
        UiDriver.scan(screen.remoteView, "4310000000004");
        UiDriver.waitUntil("the parcel to leave", () -> "delivered".equals(server.store().parcel("10004").status));
        UiDriver.idleFor(100);
        assertEquals("C101", server.store().parcel("10004").courier);
        assertEquals("1", text(screen, R.id.tv_num));
        assertEquals("4310000000004", rowText(screen.recyclerViewPack, 0, R.id.tv_endcode));

        UiDriver.idleFor(1200);
        click(screen, R.id.btn_cancel);
        // Undo here restores the reserved status rather than pickup.
        UiDriver.waitUntil("the undo", () -> "reserved".equals(server.store().parcel("10004").status));
        UiDriver.idleFor(100);
        assertEquals("0", text(screen, R.id.tv_num));
    }

    @Test
    public void aParcelNotBookedOffersDeliveryOut() {
        PackBookingShipmentActivity screen = open(PackBookingShipmentActivity.class);
        chooseCourier(screen, 0);
        // The reverse case: a parcel that is not reserved is offered delivery out instead and
        // keeps its pickup status.
        UiDriver.scan(screen.remoteView, "SF100000000001");
        UiDriver.waitUntil("the offer", () -> lastDialog() instanceof CustomTipDialog);
        assertTrue(shows(lastDialog(), "该包裹未预约配送，请使用投递出库"));
        lastDialog().findViewById(R.id.tv_ok).performClick();
        openNext(screen, PackSendShipmentActivity.class);
        assertEquals("pickup", server.store().parcel("10001").status);
    }

    /**
     * Opens the courier dialog, taps the row at that adapter position and submits, then checks
     * that the scan area has become visible, which the scanning steps depend on.
     */
    private static void chooseCourier(Activity screen, int index) {
        click(screen, R.id.rl_select);
        UiDriver.waitUntil("the courier list", () -> lastDialog() instanceof SelectCourierDialog);
        Dialog d = lastDialog();
        // Gives the list time to bind its rows, so the view holder for the index exists instead of
        // being null.
        UiDriver.idleFor(100);
        RecyclerView list = d.findViewById(R.id.recyclerViewCourier);
        list.findViewHolderForAdapterPosition(index).itemView.performClick();
        d.findViewById(R.id.tvSubmit).performClick();
        UiDriver.idleFor(100);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.rl_scan).getVisibility());
    }

    /**
     * Types both fields of the address dialog and confirms; an empty string leaves that field
     * blank so its check is triggered.
     */
    private static void fill(Dialog edit, String name, String address) {
        ((TextView) edit.findViewById(R.id.edt_pack_name)).setText(name);
        ((TextView) edit.findViewById(R.id.edt_pack_address)).setText(address);
        edit.findViewById(R.id.tv_ok).performClick();
        UiDriver.idleFor(100);
    }

    /**
     * Reads a text view from a bound row, so the row must already be laid out.
     */
    private static String rowText(RecyclerView list, int row, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(row).itemView.findViewById(id)).getText().toString();
    }

    /**
     * Searches the dialog's whole window for any view whose rendered text contains the given
     * string; true if at least one is found.
     */
    private static boolean shows(Dialog d, String text) {
        ArrayList<View> found = new ArrayList<>();
        d.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

}
