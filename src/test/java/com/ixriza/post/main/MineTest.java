/*
 * Tests the Mine tab for three roles against a fixed stock. A manager of two stations gets one
 * pager page per station, whose tiles open that station's parcel and mall lists. A courier gets
 * rings for their own work and is refused the shelves, while a single-station manager may open
 * them. mineOf() logs in, switches to the tab and waits for the user's name, so later reads see
 * loaded data; every count below follows from the rows added in stock().
 */
package com.ixriza.post.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.ixriza.post.R;
import com.ixriza.post.UiDriver;
import com.ixriza.post.mvp.ui.activity.MainActivity;
import com.ixriza.post.mvp.ui.activity.MallPackActivity;
import com.ixriza.post.mvp.ui.activity.MineCommunityActivity;
import com.ixriza.post.mvp.ui.activity.PackActivity;
import com.ixriza.post.mvp.ui.activity.SetActivity;
import com.ixriza.post.mvp.ui.activity.ShelfActivity;
import com.ixriza.post.mvp.ui.widget.CircularProgressView;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Mine tab: profile, role label, per-station counts and the links. */
public class MineTest extends MainTestBase {

    @Before
    public void stock() {
        // Station 101 gets four parcels and three mall orders, station 102 one parcel and no mall
        // orders.
        noParcels();
        parcel("101", null, "pickup", null);
        parcel("101", "T101D2", "reserved", "C101");
        parcel("101", "T101D2", "delivered", "C101");
        parcel("101", "T101D2", "completed", null);
        mall("101", "T101M2", "picked", null);
        mall("101", "T101M2", "sent", "C101");
        mall("101", "T101M2", "distribution", "C101");
        parcel("102", null, "pickup", null);
    }

    /**
     * Returns the Mine tab's root view once its name field shows the expected name.
     */
    private View mineOf(String username, String name) {
        MainActivity main = logInToMain(username);
        click(main, R.id.rb_mine);
        View mine = main.mFragmentList.get(1).getView();
        waitForText(mine, R.id.tv_user_name, name);
        return mine;
    }

    @Test
    public void managerSeesAPagePerStationWhoseTilesOpenItsLists() {
        View mine = mineOf("manager", "manager");
        assertEquals("13700000001", text(mine, R.id.tv_user_phone));
        assertEquals("驿站负责人", text(mine, R.id.btn_change));
        assertEquals("我管理的驿站数: 2个", text(mine, R.id.tv_mine_post));
        ViewPager pages = mine.findViewById(R.id.view_pager_pack);
        assertEquals(2, pages.getAdapter().getCount());
        // Gives the pager time to lay out its pages before their children are read.
        UiDriver.idleFor(200);

        View first = pages.getChildAt(0), second = pages.getChildAt(1);
        assertEquals("全部派件 \n包裹", text(first, R.id.tv_pack1));
        // Station 101 counts 4 parcels, and the second figure of 2 out of 4 matches the ring's 50;
        // for mall orders, 1 out of 3 matches the ring's 33.
        assertEquals("4", text(first, R.id.tv_pack_value1));
        assertEquals("2", text(first, R.id.tv_cabinet_num));
        assertEquals(50, ((CircularProgressView) first.findViewById(R.id.progress_view1)).getProgress());
        assertEquals("全部揽件 \n包裹", text(first, R.id.tv_pack2));
        assertEquals("3", text(first, R.id.tv_pack_value2));
        assertEquals("1", text(first, R.id.tv_mt_num));
        assertEquals(33, ((CircularProgressView) first.findViewById(R.id.progress_view2)).getProgress());
        assertEquals("1", text(second, R.id.tv_pack_value1));
        assertEquals("0", text(second, R.id.tv_pack_value2));
        // Station 102 has no mall orders, and its ring is then full rather than empty.
        assertEquals("no mall orders: a full ring", 100, ((CircularProgressView) second.findViewById(R.id.progress_view2)).getProgress());

        clearStarted();
        click(first, R.id.rv_pack1);
        // Each tile passes its page's station id to the screen it starts.
        assertEquals("101", started(PackActivity.class).getStringExtra("EXTRA_POST_STORAGE_ID"));
        click(first, R.id.rv_pack2);
        assertEquals("101", started(MallPackActivity.class).getStringExtra("EXTRA_POST_STORAGE_ID"));
        click(second, R.id.rv_pack1);
        assertEquals("102", started(PackActivity.class).getStringExtra("EXTRA_POST_STORAGE_ID"));
        click(mine, R.id.tv_set);
        started(SetActivity.class);
        click(mine, R.id.tv_community);
        started(MineCommunityActivity.class);
    }

    @Test
    public void staffSeeTheirOwnStationRingsAndNoShelves() {
        View mine = mineOf("courier", "courier");
        assertEquals("普通员工", text(mine, R.id.btn_change));
        assertEquals("我所属的驿站: 阳光驿站", text(mine, R.id.tv_mine_post));
        assertEquals(View.GONE, mine.findViewById(R.id.view_pager_pack).getVisibility());
        assertEquals(View.VISIBLE, mine.findViewById(R.id.ll_custom).getVisibility());
        // The counts are consistent with only the rows assigned to C101: the reserved and
        // delivered parcels and the sent and distribution mall orders, 2 of each, with rings at
        // 50.
        assertEquals("2", text(mine, R.id.tv_total_send_pack));
        assertEquals("2", text(mine, R.id.tv_total_take_pack));
        assertEquals(50, ((CircularProgressView) mine.findViewById(R.id.progress_send_pack)).getProgress());
        assertEquals(50, ((CircularProgressView) mine.findViewById(R.id.progress_take_pack)).getProgress());

        clearStarted();
        click(mine, R.id.tv_shelf);
        QMUITipDialog tip = shown(QMUITipDialog.class);
        // Staff are refused the shelf screen with a tip, and nothing is started.
        assertNotNull(UiDriver.withText(tip.getWindow().getDecorView(), "无权限"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // 600 ms of looper time is enough for the tip to close on its own.
        UiDriver.idleFor(600);
        assertFalse("the tip closes by itself", tip.isShowing());
        click(mine, R.id.rl_deliver_pack);
        assertEquals("101", started(PackActivity.class).getStringExtra("EXTRA_POST_STORAGE_ID"));
        click(mine, R.id.rl_take_pack);
        assertEquals("101", started(MallPackActivity.class).getStringExtra("EXTRA_POST_STORAGE_ID"));
    }

    @Test
    public void singleStationManagerIsLabelledAdminAndMayOpenShelves() {
        // The keeper manages a single station, so the station indicator is hidden and the shelf
        // link starts the shelf screen.
        View mine = mineOf("keeper", "keeper");
        assertEquals("驿站管理员", text(mine, R.id.btn_change));
        assertEquals("我管理的驿站: 东湖驿站", text(mine, R.id.tv_mine_post));
        assertEquals(View.GONE, mine.findViewById(R.id.magic_indicator).getVisibility());

        clearStarted();
        click(mine, R.id.tv_shelf);
        started(ShelfActivity.class);
    }
}
