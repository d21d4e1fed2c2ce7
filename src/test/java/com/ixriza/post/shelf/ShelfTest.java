/*
 * Tests shelf management as the manager. Each station is a tab whose ShelfManageFragment list
 * starts with a header row holding the add button, followed by one row per shelf. Tests work the
 * UI through row(), tap() and fill(), then check the server store with shelf(), which finds a
 * shelf by station id and name. open101() sets the screen field that page() reads, so page() may
 * only be used after open101().
 */
package com.ixriza.post.shelf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixriza.post.AppTest;
import com.ixriza.post.R;
import com.ixriza.post.UiDriver;
import com.ixriza.post.mvp.ui.activity.ShelfActivity;
import com.ixriza.post.mvp.ui.fragment.ShelfManageFragment;
import com.ixriza.post.mvp.ui.widget.CustomTipDialog;

import org.junit.Before;
import org.junit.Test;

import station.Store;

public class ShelfTest extends AppTest {
    /**
     * Set by open101() and read by page(); it is null until then.
     */
    private ShelfActivity screen;

    @Before
    public void openShelves() {
        // Only logs in; each test opens the screen itself through open101().
        logIn("manager");
    }

    /** Opens the shelf screen and waits for station 101's list (header + its shelves). */
    private RecyclerView open101() {
        screen = open(ShelfActivity.class);
        RecyclerView list = page(0);
        // More than one item means the shelves have loaded after the header row.
        UiDriver.waitUntil("the shelves", () -> list.getAdapter().getItemCount() > 1);
        return list;
    }

    private RecyclerView page(int i) {
        // The fragment index equals the tab position. The cast assumes that every page is a
        // ShelfManageFragment.
        return ((ShelfManageFragment) screen.fragments.get(i)).recyclerViewShelf;
    }

    private static View row(RecyclerView list, int position) {
        UiDriver.idleFor(100);
        // The idle lets the row bind first; if the position is not laid out, the holder is null
        // and this line throws.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String rowText(RecyclerView list, int position) {
        View row = row(list, position);
        // Joins the shelf name and the layer text with a space, which gives values such as "1号货架
        // 共3层".
        return ((TextView) row.findViewById(R.id.tv_name)).getText() + " " + ((TextView) row.findViewById(R.id.tv_edit_number)).getText();
    }

    private static void tap(RecyclerView list, int position, int id) {
        row(list, position).findViewById(id).performClick();
        UiDriver.idleFor(100);
    }

    private static Store.Shelf shelf(String storageId, String name) {
        for (Store.Shelf s : server.store().shelves) {
            // Matches both station and name because shelf names repeat across stations. It returns
            // null when there is no match, which deletesAShelf relies on.
            if (s.storageId.equals(storageId) && s.shelfName.equals(name)) return s;
        }
        return null;
    }

    /**
     * Puts text into a dialog field directly, without typing, so no focus is needed.
     */
    private static void fill(Dialog d, int id, String text) {
        ((TextView) d.findViewById(id)).setText(text);
    }

    @Test
    public void listsEachStationsShelvesUnderItsTab() {
        RecyclerView list = open101();
        // The header plus station 101's three shelves gives four items.
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals("1号货架 共3层", rowText(list, 1));

        UiDriver.withText(screen.magicIndicator, "东湖驿站").performClick();
        // The second tab's list gets its adapter only after its page loads, so the wait checks for
        // null before counting.
        UiDriver.waitUntil("the second station's shelves", () -> page(1).getAdapter() != null && page(1).getAdapter().getItemCount() == 3);
        assertEquals(1, screen.viewPagerShelf.getCurrentItem());
        assertEquals("2号货架 共2层", rowText(page(1), 2));
    }

    @Test
    public void addsOneShelfByNumberFromTheListAndSeveralByCountFromTheEmptyView() {
        RecyclerView list = open101();
        tap(list, 0, R.id.rl_add_shelf);
        Dialog add = lastDialog();
        // In the default mode the first field is a shelf number. Number 5 with 4 layers adds one
        // shelf named "5", whose shelfNumber holds the layer count 4; it appears at position 4
        // (header, three old shelves, then the new one).
        fill(add, R.id.edt_shelf_sum, "5");
        fill(add, R.id.edt_layer_sum, "4");
        add.findViewById(R.id.tv_ok).performClick();
        UiDriver.waitUntil("the new shelf", () -> list.getAdapter().getItemCount() == 5);
        assertEquals(4, shelf("101", "5").shelfNumber);
        assertEquals("5号货架 共4层", rowText(list, 4));

        // Removing station 102's shelves from the store makes its tab show the empty view with its
        // own add button.
        server.store().shelves.removeIf(s -> s.storageId.equals("102"));
        UiDriver.withText(screen.magicIndicator, "东湖驿站").performClick();
        UiDriver.idleFor(1500);
        page(1).findViewById(R.id.tv_add_shelf).performClick();
        UiDriver.idleFor(100);
        add = lastDialog();
        // rb_shelf_count turns the first field into a count. Two shelves of 3 layers each,
        // numbered from 1, give header + 2 = 3 items.
        add.findViewById(R.id.rb_shelf_count).performClick();
        fill(add, R.id.edt_shelf_sum, "2");
        fill(add, R.id.edt_layer_sum, "3");
        add.findViewById(R.id.tv_ok).performClick();
        UiDriver.waitUntil("two shelves", () -> page(1).getAdapter().getItemCount() == 3);
        assertEquals(3, shelf("102", "2").shelfNumber);
        assertEquals("1号货架 共3层", rowText(page(1), 1));
    }

    @Test
    public void addRefusesADuplicateNumberAndZeroCounts() {
        RecyclerView list = open101();
        tap(list, 0, R.id.rl_add_shelf);
        Dialog add = lastDialog();
        fill(add, R.id.edt_shelf_sum, "2");
        fill(add, R.id.edt_layer_sum, "4");
        // Shelf "2" already exists at station 101, so the server refuses it with the
        // duplicate-name toast.
        add.findViewById(R.id.tv_ok).performClick();
        UiDriver.idleFor(300);
        assertEquals("已存在同名的货架号，请重新输入", lastToast());

        // The zero checks need no idle before the toast is read. Zero is refused first as a
        // number, then as a count in count mode, then as a layer count.
        fill(add, R.id.edt_shelf_sum, "0");
        add.findViewById(R.id.tv_ok).performClick();
        assertEquals("货架编号不能为0", lastToast());
        add.findViewById(R.id.rb_shelf_count).performClick();
        add.findViewById(R.id.tv_ok).performClick();
        assertEquals("货架个数不能为0", lastToast());
        fill(add, R.id.edt_shelf_sum, "2");
        fill(add, R.id.edt_layer_sum, "0");
        add.findViewById(R.id.tv_ok).performClick();
        assertEquals("货架层数不能为0", lastToast());

        assertTrue(add.isShowing());
        // Station 101 still has only its three original shelves.
        assertEquals(3, server.store().shelves.stream().filter(s -> s.storageId.equals("101")).count());
    }

    @Test
    public void disablingAsksFirstAndEnablingDoesNot() {
        RecyclerView list = open101();
        // Shelf 1 is open. Tapping asks first through a CustomTipDialog, and the status stays
        // "open" until OK is pressed.
        tap(list, 1, R.id.tv_enable_shelf);
        assertTrue(lastDialog() instanceof CustomTipDialog);
        assertEquals("open", shelf("101", "1").shelfStatus);
        lastDialog().findViewById(R.id.tv_ok).performClick();
        UiDriver.waitUntil("the shelf to close", () -> "close".equals(shelf("101", "1").shelfStatus));

        // Row 3 holds shelf 3, which becomes open without any confirmation.
        tap(list, 3, R.id.tv_enable_shelf);
        UiDriver.waitUntil("the shelf to open", () -> "open".equals(shelf("101", "3").shelfStatus));
    }

    @Test
    public void changesTheLayerCount() {
        RecyclerView list = open101();
        tap(list, 2, R.id.iv_update_shelf);
        Dialog update = lastDialog();
        fill(update, R.id.edt_layer, "6");
        update.findViewById(R.id.tv_ok).performClick();
        // In the store, shelfNumber holds the layer count, so waiting for 6 waits on the update
        // itself.
        UiDriver.waitUntil("the new layer count", () -> shelf("101", "2").shelfNumber == 6);
        UiDriver.idleFor(200);
        assertEquals("2号货架 共6层", rowText(list, 2));
    }

    @Test
    public void deletesAShelf() {
        RecyclerView list = open101();
        // Deleting asks for no confirmation; the header and two shelves remain.
        tap(list, 3, R.id.iv_delete_shelf);
        UiDriver.waitUntil("the row to go", () -> list.getAdapter().getItemCount() == 3);
        assertNull(shelf("101", "3"));
    }
}
