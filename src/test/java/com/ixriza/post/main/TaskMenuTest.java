/*
 * Drives the task menu under two logins. As a manager it opens a fresh menu for each of five
 * tiles, checks the tile is shown, taps it and expects the paired screen to start and the menu to
 * finish. It then checks that the close button finishes the menu without starting anything. As a
 * courier it checks that two tiles are hidden while the other three stay visible.
 */
package com.ixriza.post.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.ixriza.post.R;
import com.ixriza.post.mvp.ui.activity.PackBookingShipmentActivity;
import com.ixriza.post.mvp.ui.activity.PackRasingShipmentActivity;
import com.ixriza.post.mvp.ui.activity.PackSendShipmentActivity;
import com.ixriza.post.mvp.ui.activity.PackWarehousingActivity;
import com.ixriza.post.mvp.ui.activity.SearchPackActivity;
import com.ixriza.post.mvp.ui.activity.TaskActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Task menu: each tile opens its screen and closes the menu; the shipment tiles are for managers. */
public class TaskMenuTest extends MainTestBase {

    @Test
    public void managerTilesEachOpenTheirScreenAndCloseTheMenu() {
        logIn("manager");
        // The two arrays are matched by index, so tile i must launch screens[i]; a new tile needs
        // its screen at the same position.
        int[] tiles = {R.id.ll_goods, R.id.ll_needs, R.id.ll_service, R.id.ll_room, R.id.ll_search};
        Class<?>[] screens = {PackWarehousingActivity.class, PackRasingShipmentActivity.class,
                PackSendShipmentActivity.class, PackBookingShipmentActivity.class, SearchPackActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            // A new menu is opened on each pass because the tap finishes the previous one.
            TaskActivity menu = open(TaskActivity.class);
            assertEquals(View.VISIBLE, menu.findViewById(tiles[i]).getVisibility());
            // Clears the recorded launches so the check after the tap cannot match a screen
            // started on an earlier pass.
            clearStarted();
            click(menu, tiles[i]);
            started(screens[i]);
            assertTrue(menu.isFinishing());
        }
        TaskActivity menu = open(TaskActivity.class);
        clearStarted();
        click(menu, R.id.btn_close);
        // A null next started activity shows the close button launched nothing.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(menu.isFinishing());
    }

    @Test
    public void staffDoNotSeeTheShipmentTiles() {
        logIn("courier");
        TaskActivity menu = open(TaskActivity.class);
        assertEquals(View.GONE, menu.findViewById(R.id.ll_service).getVisibility());
        assertEquals(View.GONE, menu.findViewById(R.id.ll_room).getVisibility());
        assertEquals(View.VISIBLE, menu.findViewById(R.id.ll_goods).getVisibility());
        assertEquals(View.VISIBLE, menu.findViewById(R.id.ll_needs).getVisibility());
        assertEquals(View.VISIBLE, menu.findViewById(R.id.ll_search).getVisibility());
    }
}
