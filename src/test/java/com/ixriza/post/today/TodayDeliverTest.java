/*
 * Drives today's delivery list through Robolectric, as a manager and as a courier, and checks its
 * results against the parcels in the server store. The list covers slot rows, courier assignment,
 * refusal, marking, calling the recipient and opening a parcel's detail. Each test logs in, opens
 * MainActivity or TodayDeliverTaskActivity and finds the WaitDeliverFragment. It then reads and
 * taps its RecyclerView through the static helpers find, rows, row, clickRow and tap, which
 * TodayMallTest imports as well. Requests finish off the test thread, so checks on the store poll
 * with UiDriver.waitUntil rather than assert at once.
 */
package com.ixriza.post.today;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ixriza.post.AppTest;
import com.ixriza.post.R;
import com.ixriza.post.UiDriver;
import com.ixriza.post.app.event.UpdateEvent;
import com.ixriza.post.mvp.model.entity.SecondDeliverNode;
import com.ixriza.post.mvp.ui.activity.DeliverPackDetailActivity;
import com.ixriza.post.mvp.ui.activity.MainActivity;
import com.ixriza.post.mvp.ui.activity.TodayDeliverTaskActivity;
import com.ixriza.post.mvp.ui.fragment.WaitDeliverFragment;

import org.junit.Test;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import station.Store;

public class TodayDeliverTest extends AppTest {

    @Test
    public void managerSeesTodaysOpenSlotsAndAssignsACourier() {
        logIn("manager");
        WaitDeliverFragment page = find(open(MainActivity.class), WaitDeliverFragment.class);
        RecyclerView list = page.mRecyclerView;
        // the slots still open today with the unassigned count; the first one is opened at once
        assertEquals(List.of("(1)", "幸福小区1栋101", "阳光花园5栋105", "(1)", "(0)"), rows(list));

        // Appoint opens the courier dialog; the second name (child 1) is picked, so the store's
        // parcel 10006 should end with courier C102.
        tap(row(list, "幸福小区1栋101"), R.id.appoint);
        Dialog couriers = lastDialog();
        RecyclerView names = couriers.findViewById(R.id.recyclerViewCourier);
        names.getChildAt(1).performClick();
        couriers.findViewById(R.id.tvSubmit).performClick();
        Store.Parcel p = server.store().parcel("10006");
        // The lambda rereads p.status on every poll, so it relies on the store changing this same
        // Parcel object in place.
        UiDriver.waitUntil("the assignment", () -> "delivered".equals(p.status));
        assertEquals("C102", p.courier);
        // Adapter item 0 is the opened slot's header and item 1 its first parcel, so the in-memory
        // node must carry the new status without a reload.
        assertEquals("delivered", ((SecondDeliverNode) page.mAdapter.getItem(1)).getPackageStatus());
    }

    @Test
    public void courierOpensSlotsRejectsAParcelAndMarksIt() {
        logIn("courier");
        WaitDeliverFragment page = find(open(MainActivity.class), WaitDeliverFragment.class);
        RecyclerView list = page.mRecyclerView;
        // The courier sees only its own parcels: the first slot open with one parcel, then two
        // closed slot headers with counts 1 and 0.
        assertEquals(List.of("(1)", "阳光花园5栋105", "(1)", "(0)"), rows(list));

        // an empty slot stays closed and says so
        clickRow(list, 3);
        // Row 3 is the slot whose count is 0, so it stays closed and only a toast answers.
        assertEquals("当前时间段没有包裹信息", lastToast());
        // another slot opens and closes the first
        clickRow(list, 2);
        // Opening the slot at index 2 collapses the first one, so its parcel row disappears and
        // the new parcel follows the second header.
        assertEquals(List.of("(1)", "(1)", "阳光花园2栋303", "(0)"), rows(list));

        tap(row(list, "阳光花园2栋303"), R.id.appoint);
        // Confirming the prompt refuses parcel 10007, which the store should then hold as
        // "rejected".
        lastDialog().findViewById(R.id.tv_ok).performClick();
        Store.Parcel p = server.store().parcel("10007");
        UiDriver.waitUntil("the refusal", () -> "rejected".equals(p.status));

        // Mark toggles: the first tap sets symbol to "symbol" and shows markFlag, and the second
        // clears it to "" and hides the flag. The row is looked up again each time because the
        // adapter may rebind its views.
        tap(row(list, "阳光花园2栋303"), R.id.mark);
        UiDriver.waitUntil("the mark", () -> "symbol".equals(p.symbol));
        assertEquals(View.VISIBLE, row(list, "阳光花园2栋303").findViewById(R.id.markFlag).getVisibility());
        tap(row(list, "阳光花园2栋303"), R.id.mark);
        UiDriver.waitUntil("the unmark", () -> "".equals(p.symbol));
        assertEquals(View.GONE, row(list, "阳光花园2栋303").findViewById(R.id.markFlag).getVisibility());
    }

    @Test
    public void aMarkTheServerRefusesIsReportedAsAFailure() {
        logIn("courier");
        WaitDeliverFragment page = find(open(MainActivity.class), WaitDeliverFragment.class);
        // With parcel 10009 gone from the store the mark request fails while its row is still
        // shown.
        server.store().parcels.remove(server.store().parcel("10009"));
        List<Object> updates = new ArrayList<>();
        // This subscriber collects UpdateEvents posted under the today-count tag; it is registered
        // only around the tap, so any event it catches comes from the failed mark.
        Object listener = new Object() {
            @Subscriber(tag = "TAG_UPDATE_TODAY_PACK_NUM")
            private void update(UpdateEvent e) {
                updates.add(e);
            }
        };
        EventBus.getDefault().register(listener);
        tap(row(page.mRecyclerView, "阳光花园5栋105"), R.id.mark);
        EventBus.getDefault().unregister(listener);

        assertEquals("包裹不存在", lastToast());
        assertEquals("a failure tells no screen to update", List.of(), updates);
    }

    @Test
    public void taskScreenFiltersByTheDrawersSlotsAndResetShowsAllAgain() {
        logIn("manager");
        TodayDeliverTaskActivity task = open(TodayDeliverTaskActivity.class);
        RecyclerView list = task.waitDeliverFragment.mRecyclerView;
        // Slots load asynchronously on this screen, so wait until more than four rows are laid out
        // before reading them.
        UiDriver.waitUntil("the slots", () -> rows(list).size() > 4);
        assertEquals(List.of("(4)", "幸福小区3栋201", "幸福小区6栋602", "阳光花园9栋901", "阳光花园3栋301", "(2)", "(2)", "(1)"),
                rows(list));

        click(task, R.id.rl_menu);
        RecyclerView slots = task.recyclerViewTime;
        // Checks the third slot in the drawer; after submit only that slot remains, opened with
        // its two parcels.
        slots.getChildAt(2).findViewById(com.jess.arms.R.id.checkbox).performClick();
        click(task, R.id.btnSubmit);
        UiDriver.idleFor(500);
        assertEquals(List.of("(2)", "阳光花园8栋502", "阳光花园2栋303"), rows(list));

        click(task, R.id.btnReset);
        // Reset brings back all eight rows: the first slot open with four parcels plus three
        // closed headers.
        UiDriver.waitUntil("all slots again", () -> rows(list).size() == 8);
    }

    @Test
    public void aRowCallsTheRecipientAndOpensTheParcel() {
        logIn("courier");
        WaitDeliverFragment page = find(open(MainActivity.class), WaitDeliverFragment.class);
        View row = row(page.mRecyclerView, "阳光花园5栋105");

        tap(row, R.id.callIcon);
        lastDialog().findViewById(R.id.tv_ok).performClick();
        // getNextStartedActivity takes the oldest queued intent, so the dial intent is read before
        // the detail tap queues another one.
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13200132009", dial.getDataString());

        tap(row, R.id.detailArea);
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DeliverPackDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("10009", detail.getStringExtra("EXTRA_PACKAGE_ID"));
    }

    /**
     * Breadth-first search: the list grows while it is walked, since each fragment's children are
     * appended after it is checked, so nested fragments are reached too; it fails with an
     * AssertionError if none matches.
     */
    static <F extends Fragment> F find(FragmentActivity a, Class<F> type) {
        List<Fragment> all = new ArrayList<>(a.getSupportFragmentManager().getFragments());
        for (int i = 0; i < all.size(); i++) {
            if (type.isInstance(all.get(i))) return type.cast(all.get(i));
            all.addAll(all.get(i).getChildFragmentManager().getFragments());
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Each row's title; a slot row shows "(its count)", its label (today's clock times) left out. */
    static List<String> rows(RecyclerView list) {
        // A row with a number view counts as a slot header and wins over its title. Only laid-out
        // children are read, so rows scrolled off screen are missing.
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.title);
            TextView number = list.getChildAt(i).findViewById(R.id.number);
            if (number != null) out.add("(" + number.getText() + ")");
            else if (title != null) out.add(title.getText().toString());
        }
        return out;
    }

    /**
     * contentEquals compares against the CharSequence from getText without converting it; the
     * first matching child wins, and a miss reports the current rows.
     */
    static View row(RecyclerView list, String title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(R.id.title);
            if (t != null && title.contentEquals(t.getText())) return list.getChildAt(i);
        }
        throw new AssertionError("no row " + title + " in " + rows(list));
    }

    /**
     * The index is a child position among laid-out views, not an adapter position; the 800 ms idle
     * lets the toggle or request settle.
     */
    static void clickRow(RecyclerView list, int index) {
        list.getChildAt(index).performClick();
        UiDriver.idleFor(800);
    }

    /**
     * Asserting the view exists makes a wrong id fail here with a clear message instead of a
     * NullPointerException on the click.
     */
    static void tap(View row, int id) {
        View v = row.findViewById(id);
        assertNotNull(v);
        v.performClick();
        UiDriver.idleFor(800);
    }
}
