/*
 * Checks the station's parcel list for storage 101: the tabs each role sees, the rows and their
 * fields, paging ten rows at a time until a short page ends it, and a tap opening the detail. rows
 * waits until a tab's adapter holds a given count while its layout is neither loading nor
 * refreshing. tapTab taps a tab by its title, and rowText reads one field of a bound row.
 */
package com.ixriza.post.parcels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixriza.post.AppTest;
import com.ixriza.post.R;
import com.ixriza.post.UiDriver;
import com.ixriza.post.mvp.ui.activity.DeliverPackDetailActivity;
import com.ixriza.post.mvp.ui.activity.PackActivity;
import com.ixriza.post.mvp.ui.fragment.PackManageFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The station's parcel lists: tabs by role and status, paging, rows, a row opens the detail. */
@Config(qualifiers = "w360dp-h780dp")
public class ParcelListTest extends AppTest {

    @Test
    public void theAllTabShowsTheRowsTenAtATimeUntilAShortPageEndsPaging() {
        logIn("manager");
        // Marking 10003 before opening lets the test compare a flagged first row with an unflagged
        // second row.
        server.store().parcel("10003").symbol = "symbol";
        PackActivity screen = openList();
        PackManageFragment all = (PackManageFragment) screen.fragments.get(0);
        RecyclerView rows = rows(all, 10);
        assertEquals("750000000003", rowText(rows, 0, R.id.tv_endcode));
        assertEquals("电    话：13900139000", rowText(rows, 0, R.id.tv_phone));
        assertEquals("收件人：暂无（等待预约）", rowText(rows, 0, R.id.tv_expresscompany));
        assertEquals(View.VISIBLE, rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.mark_image).getVisibility());
        assertEquals(View.GONE, rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.mark_image).getVisibility());

        // The first page is full with ten rows, so load-more can start, and the second page brings
        // two more.
        UiDriver.waitUntil("paging to start", () -> all.refreshLayout.autoLoadMore());
        rows(all, 12);
        UiDriver.idleFor(1000);
        // After the two-row page, autoLoadMore returns false because the layout no longer offers
        // more.
        assertFalse("a short page ends paging", all.refreshLayout.autoLoadMore());

        // Refreshing reloads the first page and makes paging available again, so a second
        // load-more brings back the last two rows.
        assertTrue(all.refreshLayout.autoRefresh());
        rows(all, 10);
        UiDriver.waitUntil("a pull to start paging over", () -> all.refreshLayout.autoLoadMore());
        rows(all, 12);
    }

    @Test
    public void tabsFollowTheRoleAndFilterByStatus() {
        logIn("manager");
        PackActivity screen = openList();
        assertEquals(List.of("全部", "库存", "已签收", "已拒收"), UiDriver.texts(screen.magicIndicator));
        tapTab(screen, "库存");
        // The stock tab holds three rows, and the last one is the parcel with the SF number.
        RecyclerView stock = rows((PackManageFragment) screen.fragments.get(1), 3);
        assertEquals("SF100000000001", rowText(stock, 2, R.id.tv_endcode));
    }

    @Test
    public void aCourierSeesOnlyTheirOwnParcelsOnTheWay() {
        logIn("courier");
        PackActivity screen = openList();
        assertEquals(List.of("全部", "派送中", "已签收", "已拒收"), UiDriver.texts(screen.magicIndicator));
        tapTab(screen, "派送中");
        // A courier's second tab lists two of their own parcels in transit.
        RecyclerView onTheWay = rows((PackManageFragment) screen.fragments.get(1), 2);
        assertEquals("收件人：周杰", rowText(onTheWay, 0, R.id.tv_expresscompany));
        assertEquals("阳光花园2栋303", rowText(onTheWay, 0, R.id.tv_address));
    }

    @Test
    public void aRowOpensTheParcelsDetail() {
        logIn("manager");
        PackActivity screen = openList();
        RecyclerView rows = rows((PackManageFragment) screen.fragments.get(0), 10);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        DeliverPackDetailActivity detail = openNext(screen, DeliverPackDetailActivity.class);
        UiDriver.waitUntil("the detail", () -> text(detail, R.id.tv_express_sn).equals("750000000003"));
    }

    private PackActivity openList() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PackActivity.class);
        intent.putExtra("EXTRA_POST_STORAGE_ID", "101");
        return open(PackActivity.class, intent);
    }

    /** The tab's list once it holds {@code count} rows. */
    private static RecyclerView rows(PackManageFragment tab, int count) {
        RecyclerView list = tab.getView().findViewById(R.id.recycler_view_pack);
        // The loading and refreshing checks stop the wait from returning on a count that matches
        // only mid-load.
        UiDriver.waitUntil(count + " rows", () -> list.getAdapter().getItemCount() == count && !tab.refreshLayout.isLoading()
                && !tab.refreshLayout.isRefreshing());
        UiDriver.idleFor(100);
        return list;
    }

    private static void tapTab(PackActivity screen, String title) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches views whose text contains the title, ignoring case, and the
        // first match is tapped.
        screen.magicIndicator.findViewsWithText(found, title, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        UiDriver.idleFor(300);
        // The assert fixes the pager at page 1, so this helper fits only the second tab.
        assertEquals(1, screen.viewPagerPack.getCurrentItem());
    }

    private static String rowText(RecyclerView list, int row, int id) {
        // Assumes the row is bound and the view is a TextView.
        return ((TextView) list.findViewHolderForAdapterPosition(row).itemView.findViewById(id)).getText().toString();
    }
}
