/*
 * Exercises the mall order list and detail screens against the test server's in-memory store,
 * which the tests seed or edit before opening a screen and read afterwards to see what an action
 * changed. openList opens the list for storage 101 and waits for the first tab to fill. openDetail
 * opens one order by code and waits for its name field. page and codes reach into the activity's
 * fragments to read the loaded entities. Tabs and the detail's action button differ by role, and
 * status changes are checked both in the store and in the reloaded screens.
 */
package com.ixriza.post.mall;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixriza.post.AppTest;
import com.ixriza.post.R;
import com.ixriza.post.UiDriver;
import com.ixriza.post.mvp.model.entity.MallPackManageEntity;
import com.ixriza.post.mvp.ui.activity.AppointDeliveryActivity;
import com.ixriza.post.mvp.ui.activity.ExpressCompanyActivity;
import com.ixriza.post.mvp.ui.activity.MallPackActivity;
import com.ixriza.post.mvp.ui.activity.MallPackDetailActivity;
import com.ixriza.post.mvp.ui.fragment.MallPackManageFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import station.Store;

public class MallPackTest extends AppTest {

    @Test
    public void managerListsTheStationsOrdersOpensOneAndAssignsIt() {
        // Adds two orders to the storage the list is opened for, coded M1090 and M1091, so the all
        // tab spans more than one page: the test expects ten rows at first and twelve once the
        // second page arrives.
        for (int i = 0; i < 2; i++) {
            Store.Mall m = new Store.Mall();
            m.mallCode = "M109" + i;
            m.storageId = "101";
            m.status = "sent";
            server.store().malls.add(m);
        }
        logIn("manager");
        MallPackActivity mall = openList();
        assertEquals(List.of("全部", "待指派", "揽件中", "待寄出", "已寄出"), UiDriver.texts(mall.magicIndicator));
        MallPackManageFragment all = page(mall, 0);
        assertEquals(10, all.mPackList.size());
        // autoLoadMore returns false while the layout cannot start loading, so the wait retries it
        // until a load-more actually begins.
        UiDriver.waitUntil("paging to start", () -> all.refreshLayout.autoLoadMore());
        UiDriver.waitUntil("the second page", () -> all.mPackList.size() == 12);
        mall.viewPagerPack.setCurrentItem(1);
        // Gives the second tab time to load its rows after the pager switch, before they are read.
        UiDriver.idleFor(500);
        assertEquals(List.of("M1001", "M1002", "M1010"), codes(page(mall, 1)));

        // The first row is expected to be M1001, the order whose status the store is checked for
        // below.
        all.recyclerViewPack.getChildAt(0).performClick();
        MallPackDetailActivity detail = openNext(mall, MallPackDetailActivity.class);
        UiDriver.waitUntil("the detail", () -> text(detail, R.id.tv_name).length() > 0);
        assertEquals(List.of("赵敏", "13811110001", "幸福小区5栋302", "杭州市 幸福小区", "钱进", "13922220001",
                "北京市朝阳区建国路1号", "衣物", "2kg"), List.of(text(detail, R.id.tv_name), text(detail, R.id.tv_phone),
                text(detail, R.id.tv_address), text(detail, R.id.tv_address_info), text(detail, R.id.tv_receipt_name),
                text(detail, R.id.tv_receipt_phone), text(detail, R.id.tv_receipt_address), text(detail, R.id.tv_introduce),
                text(detail, R.id.tv_weight)));
        assertEquals("指派快递员", text(detail, R.id.tv_action));

        click(detail, R.id.tv_action);
        // Picks the first courier in the dialog's list and submits; the store then records the
        // order as distribution.
        Dialog couriers = lastDialog();
        ((RecyclerView) couriers.findViewById(R.id.recyclerViewCourier)).getChildAt(0).performClick();
        couriers.findViewById(R.id.tvSubmit).performClick();
        Store.Mall m = server.store().mall("M1001");
        // The wait polls the store object fetched just above, so it sees the server's update in
        // place.
        UiDriver.waitUntil("the assignment", () -> "distribution".equals(m.status));
        UiDriver.waitUntil("the detail to reload", () -> detail.tvAction.getVisibility() == View.GONE);
        // the list behind follows the change
        UiDriver.waitUntil("the list to reload", () -> "distribution".equals(all.mPackList.get(0).getMallStatus()));
    }

    @Test
    public void aCourierSeesOnlyTheirOwnOrdersAndNoAssigning() {
        logIn("courier");
        MallPackActivity mall = openList();
        // A courier's tab list has one title fewer than a manager's, and the all tab holds only
        // four orders.
        assertEquals(List.of("全部", "揽件中", "待寄出", "已寄出"), UiDriver.texts(mall.magicIndicator));
        assertEquals(List.of("M1003", "M1004", "M1005", "M1008"), codes(page(mall, 0)));

        // Opening M1001 directly, an order on the manager's second tab, shows that a courier gets
        // no action button for it.
        MallPackDetailActivity reserved = openDetail("M1001");
        assertEquals(View.GONE, reserved.tvAction.getVisibility());
    }

    @Test
    public void anOverdueReservedOrderIsReassignedInsteadOfAssigned() {
        logIn("manager");
        // For M1002 the action button starts the appointment screen instead of the courier dialog
        // used for M1001.
        MallPackDetailActivity detail = openDetail("M1002");
        click(detail, R.id.tv_action);
        Intent next = started(detail, AppointDeliveryActivity.class);
    }

    @Test
    public void courierPicksUpThenFillsInTheSendOutNumber() {
        logIn("courier");
        Store.Mall m = server.store().mall("M1008");
        MallPackDetailActivity detail = openDetail("M1008");
        // The first tap moves the order to picked, after which the same button is relabelled for
        // entering the send-out number.
        assertEquals("已取货", text(detail, R.id.tv_action));
        click(detail, R.id.tv_action);
        UiDriver.waitUntil("the pick-up", () -> "picked".equals(m.status));
        UiDriver.waitUntil("the next action", () -> "填写发货单号".equals(text(detail, R.id.tv_action)));

        click(detail, R.id.tv_action);
        Dialog send = lastDialog();
        // Submitting with an empty number is refused with a toast, and the dialog stays open for
        // the next steps.
        send.findViewById(R.id.tvOk).performClick();
        assertEquals("请扫码识别或输入快递单号", lastToast());
        ((TextView) send.findViewById(R.id.edtCode)).setText("SF100000000777");
        send.findViewById(R.id.tvCompany).performClick();
        // The company field starts a picker screen; its result is fed back by hand under the extra
        // key result, and the dialog then submits it.
        Intent pick = started(detail, ExpressCompanyActivity.class);
        shadowOf(detail).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("result", "顺丰速运"));
        send.findViewById(R.id.tvOk).performClick();
        // The typed number and the returned company name both reach the store.
        UiDriver.waitUntil("the send-out", () -> "sent".equals(m.status));
        assertEquals("SF100000000777", m.expressSn);
        assertEquals("顺丰速运", m.expressName);
        UiDriver.waitUntil("the detail to reload", () -> detail.tvAction.getVisibility() == View.GONE);
    }

    @Test
    public void cancellingTheMarkClearsIt() {
        logIn("courier");
        Store.Mall m = server.store().mall("M1004");
        // A non-empty symbol set before opening makes the detail show the mark icon; cancelling
        // resets the field to the empty string.
        m.symbol = "symbol";
        MallPackDetailActivity detail = openDetail("M1004");
        assertEquals(View.VISIBLE, detail.ivMarked.getVisibility());
        click(detail, R.id.tv_cancel_symbol);
        UiDriver.waitUntil("the unmark", () -> "".equals(m.symbol));
        UiDriver.waitUntil("the mark to go", () -> detail.ivMarked.getVisibility() == View.GONE);
    }

    private MallPackActivity openList() {
        // The storage id extra selects whose orders the list loads; 101 matches the storage id
        // given to the seeded orders.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MallPackActivity.class).putExtra("EXTRA_POST_STORAGE_ID", "101");
        MallPackActivity mall = open(MallPackActivity.class, intent);
        UiDriver.waitUntil("the first page", () -> !page(mall, 0).mPackList.isEmpty());
        return mall;
    }

    private MallPackDetailActivity openDetail(String mallCode) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MallPackDetailActivity.class).putExtra("EXTRA_PACKAGE_MALL_CODE", mallCode);
        MallPackDetailActivity detail = open(MallPackDetailActivity.class, intent);
        // Waits until the name text is non-empty, then idles a further 300 ms before returning.
        UiDriver.waitUntil("the detail", () -> text(detail, R.id.tv_name).length() > 0);
        UiDriver.idleFor(300);
        return detail;
    }

    private static MallPackManageFragment page(MallPackActivity mall, int index) {
        // The pager's fragments sit in the activity's fragments list in tab order, so index 0 is
        // the all tab.
        return (MallPackManageFragment) mall.fragments.get(index);
    }

    private static List<String> codes(MallPackManageFragment page) {
        List<String> out = new ArrayList<>();
        // Reads the loaded entities rather than the rows on screen, so entries not yet laid out
        // still count.
        for (MallPackManageEntity e : page.mPackList) out.add(e.getMallCode());
        return out;
    }
}
