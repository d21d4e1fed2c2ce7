/*
 * Checks the overdue list screen, whose two pages hold parcels and mall orders, and the community
 * filter in its side menu. page waits until a page's visible row titles match the expected ones
 * and returns its list, so it serves as both a wait and an assertion. child and community reach
 * into bound rows. The tests change state through row buttons and check the result in the server's
 * store, in the rows and in the launched intents. page and child are also used by the appointment
 * tests.
 */
package com.ixriza.post.overtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixriza.post.AppTest;
import com.ixriza.post.R;
import com.ixriza.post.UiDriver;
import com.ixriza.post.mvp.ui.activity.AppointDeliveryActivity;
import com.ixriza.post.mvp.ui.activity.DeliverPackDetailActivity;
import com.ixriza.post.mvp.ui.activity.MallPackDetailActivity;
import com.ixriza.post.mvp.ui.activity.OvertimeActivity;
import com.ixriza.post.mvp.ui.fragment.OvertimePostFragment;
import com.ixriza.post.mvp.ui.widget.CustomTipDialog;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import station.Store;

public class OvertimeTest extends AppTest {

    /** The titles the page shows once they are {@code expected}. */
    static RecyclerView page(OvertimeActivity a, int index, String... expected) {
        RecyclerView list = ((OvertimePostFragment) a.fragments.get(index)).recyclerViewPost;
        // The titles are compared as an ordered list, so they must match in count and order; with
        // no titles given, it waits for a page with no bound rows.
        UiDriver.waitUntil("page " + index + " to show " + Arrays.toString(expected), () -> titles(list).equals(Arrays.asList(expected)));
        return list;
    }

    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        // Positions without a bound view holder, such as rows off screen, are skipped, so only
        // laid-out rows are compared.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            TextView title = row == null ? null : row.itemView.findViewById(R.id.title);
            if (title != null) titles.add(title.getText().toString());
        }
        return titles;
    }

    static View child(RecyclerView list, int row, int id) {
        // Assumes the row is bound; an unbound row yields a null holder and a
        // NullPointerException.
        return list.findViewHolderForAdapterPosition(row).itemView.findViewById(id);
    }

    private static CheckBox community(OvertimeActivity a, int row) {
        // The checkbox id comes from the library's resources, not the app's.
        return (CheckBox) a.recyclerViewCommunity.findViewHolderForAdapterPosition(row).itemView.findViewById(com.jess.arms.R.id.checkbox);
    }

    private static Store.Parcel parcel(String id) {
        return server.store().parcel(id);
    }

    @Test
    public void aManagerFiltersBothPagesByTheCheckedCommunitiesAndResetShowsAll() {
        logIn("manager");
        OvertimeActivity a = open(OvertimeActivity.class);
        page(a, 0, "幸福小区3栋201", "阳光花园3栋301");
        page(a, 1, "阳光花园7栋701");
        UiDriver.waitUntil("the communities", () -> a.recyclerViewCommunity.getAdapter().getItemCount() == 2);
        UiDriver.idleFor(100);

        click(a, R.id.rl_menu);
        // Tapping the row toggles its checkbox; only the first community is checked before
        // submitting.
        a.recyclerViewCommunity.findViewHolderForAdapterPosition(0).itemView.performClick();
        UiDriver.idleFor(100);
        assertTrue(community(a, 0).isChecked());
        click(a, R.id.btn_submit);
        // The filter applies to both pages: the parcel page keeps the row from the checked
        // community, and the mall page ends up empty.
        page(a, 0, "幸福小区3栋201");
        page(a, 1);

        UiDriver.idleFor(1000);
        click(a, R.id.rl_menu);
        // Reset clears the selection, and both pages return to their full lists.
        click(a, R.id.btn_reset);
        page(a, 0, "幸福小区3栋201", "阳光花园3栋301");
        page(a, 1, "阳光花园7栋701");
    }

    @Test
    public void aManagerMarksCallsOpensAndTakesTheRows() {
        logIn("manager");
        OvertimeActivity a = open(OvertimeActivity.class);
        RecyclerView parcels = page(a, 0, "幸福小区3栋201", "阳光花园3栋301");

        // The same button toggles the mark: the first tap sets symbol to symbol, and the second
        // clears it to the empty string and shows a tip.
        child(parcels, 0, R.id.exception_reporting).performClick();
        UiDriver.waitUntil("the mark", () -> "symbol".equals(parcel("10004").symbol));
        UiDriver.waitUntil("the flag", () -> child(parcels, 0, R.id.mark_image).getVisibility() == View.VISIBLE);
        child(parcels, 0, R.id.exception_reporting).performClick();
        UiDriver.waitUntil("the unmark", () -> "".equals(parcel("10004").symbol));
        UiDriver.waitUntil("the unmark tip", () -> UiDriver.withText(lastDialog().getWindow().getDecorView(), "取消标记成功") != null);

        child(parcels, 0, R.id.add_remar).performClick();
        UiDriver.idleFor(100);
        CustomTipDialog call = (CustomTipDialog) lastDialog();
        assertEquals("联系人电话： 13700137004", call.tvContent.getText().toString());
        // Confirming the call dialog starts a dial intent for the shown number rather than placing
        // a call.
        call.tvOk.performClick();
        Intent dial = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13700137004", dial.getDataString());

        child(parcels, 0, R.id.item_content).performClick();
        // The row body opens the parcel detail by id, and the take button opens the appointment
        // screen with the delivery type.
        assertEquals("10004", started(a, DeliverPackDetailActivity.class).getStringExtra("EXTRA_PACKAGE_ID"));
        child(parcels, 0, R.id.add_out_of_storage).performClick();
        Intent take = started(a, AppointDeliveryActivity.class);
        assertEquals("10004", take.getStringExtra("EXTRA_PACKAGE_ID"));
        assertEquals(AppointDeliveryActivity.TYPE_DELIVER, take.getIntExtra("EXTRA_PACKAGE_TYPE", 0));

        RecyclerView malls = page(a, 1, "阳光花园7栋701");
        // On the mall page the row itself opens the mall detail keyed by mall code, and the take
        // button passes the mall code as the package id with the mall type.
        malls.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("M1002", started(a, MallPackDetailActivity.class).getStringExtra("EXTRA_PACKAGE_MALL_CODE"));
        child(malls, 0, R.id.add_out_of_storage).performClick();
        take = started(a, AppointDeliveryActivity.class);
        assertEquals("M1002", take.getStringExtra("EXTRA_PACKAGE_ID"));
        assertEquals(AppointDeliveryActivity.TYPE_MALL, take.getIntExtra("EXTRA_PACKAGE_TYPE", 0));
    }
}
