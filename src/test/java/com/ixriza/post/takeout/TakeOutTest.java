/*
 * Tests taking parcels out as the manager: by scanning on PackRasingShipmentActivity, from the
 * list of one phone's parcels, and through search. UiDriver.scan feeds codes into the scanner
 * view; results are read from mPackList, the counter text, toasts, and the status of each parcel
 * in the server store through status(). After a successful scan, the tests idle 1100 ms so that
 * the delayed offer of the owner's other parcels can appear or be shown to be absent.
 */
package com.ixriza.post.takeout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.ixriza.post.AppTest;
import com.ixriza.post.R;
import com.ixriza.post.UiDriver;
import com.ixriza.post.mvp.ui.activity.DeliverPackDetailActivity;
import com.ixriza.post.mvp.ui.activity.PackListActivity;
import com.ixriza.post.mvp.ui.activity.PackRasingShipmentActivity;
import com.ixriza.post.mvp.ui.activity.SearchPackActivity;
import com.ixriza.post.mvp.ui.widget.CustomTipDialog;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class TakeOutTest extends AppTest {

    @Before
    public void logInAsManager() {
        logIn("manager");
    }


    private static String status(String packageId) {
        // Reads the parcel's current status in the server store, such as "pickup" or "completed".
        return server.store().parcel(packageId).status;
    }

    private static void tapRow(RecyclerView list, int position, int id) {
        // Idles before the lookup so the row is bound, and after the click so its effect has run.
        UiDriver.idleFor(100);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(id).performClick();
        UiDriver.idleFor(100);
    }

    @Test
    public void aScanTakesTheParcelOutAndOffersTheOwnersOtherParcels() {
        PackRasingShipmentActivity screen = open(PackRasingShipmentActivity.class);
        // The scan marks parcel 10001 completed, adds it to the list and sets the counter to 1.
        UiDriver.scan(screen.remoteView, "SF100000000001");
        UiDriver.waitUntil("the take-out", () -> screen.mPackList.size() == 1);
        assertEquals("completed", status("10001"));
        assertEquals("自提成功", lastToast());
        assertEquals("1", text(screen, R.id.tvNum));
        // The offer of the owner's other parcels comes after a delay, so the idle is longer than
        // one second.
        UiDriver.idleFor(1100);
        assertTrue(lastDialog() instanceof CustomTipDialog);

        lastDialog().findViewById(R.id.tv_ok).performClick();
        // Confirming opens the owner's parcel list, which holds that owner's other parcel.
        PackListActivity list = openNext(screen, PackListActivity.class);
        UiDriver.waitUntil("the owner's parcels", () -> list.mPackList.size() == 1);
        assertEquals("YT1000000000002", list.mPackList.get(0).getPackageExpressSn());
    }

    @Test
    public void aParcelWithoutOthersAsksNothingAndARepeatScanIsRefused() {
        PackRasingShipmentActivity screen = open(PackRasingShipmentActivity.class);
        UiDriver.scan(screen.remoteView, "750000000003");
        UiDriver.waitUntil("the take-out", () -> screen.mPackList.size() == 1);
        UiDriver.idleFor(1100);
        // This parcel's owner has no other parcels, so no tip dialog appears.
        assertFalse(lastDialog() instanceof CustomTipDialog);

        // Scanning the same code again is refused, and the list does not grow.
        UiDriver.scan(screen.remoteView, "750000000003");
        assertEquals("已在出库列表中", lastToast());
        assertEquals(1, screen.mPackList.size());
    }

    @Test
    public void undoTakesBackTheLastParcelThenHasNothingLeft() {
        PackRasingShipmentActivity screen = open(PackRasingShipmentActivity.class);
        UiDriver.scan(screen.remoteView, "750000000003");
        UiDriver.waitUntil("the take-out", () -> screen.mPackList.size() == 1);
        UiDriver.idleFor(1100);

        // Undo returns the last parcel to "pickup" and empties the list. A second undo only
        // reports that there is nothing to undo.
        click(screen, R.id.btnCancel);
        UiDriver.waitUntil("the undo", () -> screen.mPackList.isEmpty());
        assertEquals("pickup", status("10003"));
        assertEquals("0", text(screen, R.id.tvNum));

        click(screen, R.id.btnCancel);
        assertEquals("没有需要撤销的包裹", lastToast());
    }

    private PackListActivity openPackList() {
        // The list is opened for one phone number, which has two parcels in the store.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PackListActivity.class).putExtra("EXTRA_PACKAGE_MOBILE", "13800138000");
        PackListActivity screen = open(PackListActivity.class, intent);
        UiDriver.waitUntil("the phone's parcels", () -> screen.mPackList.size() == 2);
        return screen;
    }

    @Test
    public void thePhonesListTakesOneOutAfterConfirming() {
        PackListActivity screen = openPackList();
        RecyclerView list = screen.recyclerViewPack;
        tapRow(list, 0, R.id.bt_take);
        // Before the confirmation the parcel is still "pickup". Confirming takes it out, the list
        // reloads to one parcel, and the store shows one parcel left for that phone.
        assertEquals("pickup", status(screen.mPackList.get(0).getPackageId()));
        lastDialog().findViewById(R.id.tv_ok).performClick();
        UiDriver.waitUntil("the reload", () -> screen.mPackList.size() == 1);
        assertEquals(1, server.store().parcels.stream().filter(p -> p.mobile.equals("13800138000") && p.status.equals("pickup")).count());
    }

    @Test
    public void thePhonesListOpensAParcelsDetail() {
        PackListActivity screen = openPackList();
        tapRow(screen.recyclerViewPack, 1, R.id.bt_details);
        Intent next = started(screen, DeliverPackDetailActivity.class);
        // The detail intent carries the package id of row 1.
        assertEquals(screen.mPackList.get(1).getPackageId(), next.getStringExtra("EXTRA_PACKAGE_ID"));
    }

    @Test
    public void searchOpensTheParcelsDetailOrSaysTheStationLacksIt() {
        SearchPackActivity screen = open(SearchPackActivity.class);
        // A number that the station does not hold only shows a toast. A known number starts the
        // detail screen with package id 10002.
        type(screen, R.id.edt_search, "SF999999999999");
        click(screen, R.id.tv_search);
        UiDriver.waitUntil("the answer", () -> "驿站未收入此包裹".equals(lastToast()));

        type(screen, R.id.edt_search, "YT1000000000002");
        click(screen, R.id.tv_search);
        UiDriver.waitUntil("the detail", () -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals("10002", shadowOf(screen).getNextStartedActivity().getStringExtra("EXTRA_PACKAGE_ID"));
    }
}
