/*
 * Exercises the send dialog reached from the manager's home-page list of orders waiting to be
 * sent. waitSendList moves the home fragment's pager to its third page and waits for one bound
 * order row; openSendDialog taps that row's button and takes the newest dialog. Results from the
 * scan screen and the company chooser are handed to MainActivity explicitly through receiveResult,
 * which is how the dialog receives its number and company. Each test then checks the dialog
 * fields, the toasts, or the order's record in the server store.
 */
package com.ixriza.post.send;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixriza.post.AppTest;
import com.ixriza.post.R;
import com.ixriza.post.UiDriver;
import com.ixriza.post.mvp.ui.activity.ExpressCompanyActivity;
import com.ixriza.post.mvp.ui.activity.MainActivity;
import com.ixriza.post.mvp.ui.activity.ScanPackActivity;
import com.ixriza.post.mvp.ui.fragment.PostFragment;
import com.ixriza.post.mvp.ui.widget.SendPackDialog;

import org.junit.Test;

import station.Store;

public class WaitSendTest extends AppTest {

    /** The manager's home page "累计待寄出": the one picked order of station 101, M1004. */
    private RecyclerView waitSendList(MainActivity main) {
        // Finds the home fragment among the activity's fragments; get() throws if none of them is
        // a PostFragment.
        PostFragment home = (PostFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PostFragment).findFirst().get();
        // Page index 2 is the page that holds recyclerViewSend.
        home.vpContent.setCurrentItem(2);
        UiDriver.waitUntil("the orders waiting to be sent", () -> {
            RecyclerView list = main.findViewById(R.id.recyclerViewSend);
            // Besides the count, the row must be bound and contain tv_address, so that the single
            // item is a real order and not an empty-view row.
            return list != null && list.getAdapter().getItemCount() == 1 && list.findViewHolderForAdapterPosition(0) != null
                    && list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_address) != null;
        });
        // Looked up again because the list found inside the lambda cannot be returned from it.
        return main.findViewById(R.id.recyclerViewSend);
    }

    private SendPackDialog openSendDialog(RecyclerView list) {
        // Opens the dialog from the row's button with this id; the dialog shown last is taken to
        // be the send dialog.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_abnormal_reporting).performClick();
        UiDriver.idleFor(100);
        return (SendPackDialog) lastDialog();
    }

    @Test
    public void scanningTheNumberProposesTheCompanyAndSendingRemovesTheRow() {
        logIn("manager");
        MainActivity main = open(MainActivity.class);
        RecyclerView list = waitSendList(main);
        assertEquals("杭州市 - 深圳市", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_address)).getText().toString());

        SendPackDialog dialog = openSendDialog(list);
        dialog.findViewById(R.id.ivScan).performClick();
        ScanPackActivity scan = openNext(main, ScanPackActivity.class);
        // The scan finishes the scan screen at once. Its result code and intent are then passed to
        // MainActivity by hand.
        UiDriver.scan(scan.remoteView, "SF100000000404");
        assertTrue(scan.isFinishing());
        shadowOf(main).receiveResult(scan.getIntent(), shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
        // The company name fills in asynchronously after the number arrives, so the test waits for
        // it before asserting.
        UiDriver.waitUntil("the proposed company", () -> dialog.tvCompany.getText().length() > 0);
        assertEquals("SF100000000404", dialog.edtCode.getText().toString());
        assertEquals("顺丰速运", dialog.tvCompany.getText().toString());

        // Confirming sends the order: the store's record for M1004 becomes "sent", with the
        // scanned number and the proposed company.
        dialog.tvOk.performClick();
        Store.Mall m1004 = server.store().mall("M1004");
        UiDriver.waitUntil("the order to be sent", () -> "sent".equals(m1004.status));
        assertEquals("SF100000000404", m1004.expressSn);
        assertEquals("顺丰速运", m1004.expressName);
        // After the order is removed, the list still holds one item, but that item is the
        // empty-view row carrying emptyTv.
        UiDriver.waitUntil("the row to go", () -> list.getAdapter().getItemCount() == 1
                && list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.emptyTv) != null);
    }

    @Test
    public void theNumberAndThenTheCompanyAreRequiredAndTheChooserFillsTheCompany() {
        logIn("manager");
        MainActivity main = open(MainActivity.class);
        SendPackDialog dialog = openSendDialog(waitSendList(main));

        // Validation checks the number before the company. The dialog stays open after both
        // refusals.
        dialog.tvOk.performClick();
        assertEquals("请扫码识别或输入快递单号", lastToast());
        dialog.edtCode.setText("YT1000000000404");
        dialog.tvOk.performClick();
        assertEquals("请扫码识别或输入快递公司名称", lastToast());
        assertTrue(dialog.isShowing());

        dialog.tvCompany.performClick();
        ExpressCompanyActivity chooser = openNext(main, ExpressCompanyActivity.class);
        RecyclerView companies = chooser.findViewById(R.id.recycler_view_company);
        UiDriver.waitUntil("the companies", () -> companies.getAdapter().getItemCount() == 7);
        // Row 1 of the seven companies is the one whose name must then appear in the dialog's
        // company field.
        companies.findViewHolderForAdapterPosition(1).itemView.performClick();
        click(chooser, R.id.tv_submit);
        UiDriver.waitUntil("the chooser to close", chooser::isFinishing);
        // The chooser's result reaches the main screen only through this explicit call, after
        // which the dialog shows the chosen name.
        shadowOf(main).receiveResult(chooser.getIntent(), shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        UiDriver.idleFor(100);
        assertEquals("圆通速递", dialog.tvCompany.getText().toString());
    }

}
