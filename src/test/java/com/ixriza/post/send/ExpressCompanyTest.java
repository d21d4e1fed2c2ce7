/*
 * Tests the express-company chooser, opened as the manager with a proposed name in
 * EXTRA_EXPRESS_COMPANY. companies() waits until the list holds a given number of rows and then
 * idles, so that name() can read a bound row's label. One test searches, picks a row and submits,
 * then checks the result code and the "result" extra. The other test checks the refusals for an
 * empty search and for a submit with nothing chosen.
 */
package com.ixriza.post.send;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixriza.post.AppTest;
import com.ixriza.post.R;
import com.ixriza.post.UiDriver;
import com.ixriza.post.mvp.ui.activity.ExpressCompanyActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class ExpressCompanyTest extends AppTest {

    private ExpressCompanyActivity openChooser(String proposed) {
        logIn("manager");
        return open(ExpressCompanyActivity.class, new Intent(RuntimeEnvironment.getApplication(), ExpressCompanyActivity.class)
                .putExtra("EXTRA_EXPRESS_COMPANY", proposed));
    }

    private static RecyclerView companies(Activity chooser, int rows) {
        RecyclerView list = chooser.findViewById(R.id.recycler_view_company);
        // The item count can be right before the rows are laid out; the idle that follows lets
        // findViewHolderForAdapterPosition in name() return a holder instead of null.
        UiDriver.waitUntil(rows + " companies", () -> list.getAdapter().getItemCount() == rows);
        UiDriver.idleFor(100);
        return list;
    }

    private static String name(RecyclerView list, int row) {
        return ((TextView) list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.tv_expresscompany)).getText().toString();
    }

    @Test
    public void searchingAndChoosingACompanyReturnsItsName() {
        ExpressCompanyActivity chooser = openChooser("");
        // The full list has seven rows, with the "other" entry last at index 6.
        assertEquals("其它", name(companies(chooser, 7), 6));

        EditText search = chooser.findViewById(R.id.edt_search);
        // Gives the search field focus before the search action is sent, as a user's tap would.
        shadowOf(chooser).setCurrentFocus(search);
        search.setText("圆通");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The search leaves only the matching company plus the trailing "other" row, two rows in
        // all.
        RecyclerView found = companies(chooser, 2);
        assertEquals("圆通速递", name(found, 0));
        assertEquals("其它", name(found, 1));

        found.findViewHolderForAdapterPosition(0).itemView.performClick();
        UiDriver.idleFor(100);
        // Clicking the row checks its checkbox. Submitting then finishes the chooser with
        // RESULT_OK and the chosen name under "result".
        assertTrue(((CheckBox) found.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.chb_selected)).isChecked());
        click(chooser, R.id.tv_submit);
        UiDriver.waitUntil("the chooser to close", chooser::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(chooser).getResultCode());
        assertEquals("圆通速递", shadowOf(chooser).getResultIntent().getStringExtra("result"));
    }

    @Test
    public void anEmptySearchAndANameNotInTheListAreRefused() {
        // The proposed name is one that is not in the list, so no row starts checked and the later
        // submit is refused.
        ExpressCompanyActivity chooser = openChooser("天天快递");
        companies(chooser, 7);

        EditText search = chooser.findViewById(R.id.edt_search);
        shadowOf(chooser).setCurrentFocus(search);
        // With no text in the field, the search action only shows a toast.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("搜索内容不能为空", lastToast());

        click(chooser, R.id.tv_submit);
        UiDriver.waitUntil("the refusal", () -> "请选择快递公司".equals(lastToast()));
        // After the refusal the chooser stays open.
        assertFalse(chooser.isFinishing());
    }
}
