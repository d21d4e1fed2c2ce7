/*
 * Logs in, opens TestActivity, and works through a table of label ids paired with screen classes.
 * Each label is clicked, and the activity it started is checked against the paired class and then
 * opened.
 */
package com.ixriza.post.autosign;

import android.app.Activity;

import com.ixriza.post.AppTest;
import com.ixriza.post.R;
import com.ixriza.post.mvp.ui.activity.DeliverPackDetailActivity;
import com.ixriza.post.mvp.ui.activity.LoginActivity;
import com.ixriza.post.mvp.ui.activity.MainActivity;
import com.ixriza.post.mvp.ui.activity.MineCommunityActivity;
import com.ixriza.post.mvp.ui.activity.OvertimeActivity;
import com.ixriza.post.mvp.ui.activity.PackActivity;
import com.ixriza.post.mvp.ui.activity.PackListActivity;
import com.ixriza.post.mvp.ui.activity.PackWarehousingActivity;
import com.ixriza.post.mvp.ui.activity.SearchPackActivity;
import com.ixriza.post.mvp.ui.activity.SetActivity;
import com.ixriza.post.mvp.ui.activity.ShelfActivity;
import com.ixriza.post.mvp.ui.activity.TestActivity;

import org.junit.Test;

/** The debug screen (J25): each label opens its screen. */
public class TestScreenTest extends AppTest {

    @Test
    public void eachLabelOpensItsScreen() {
        logIn("manager");
        TestActivity test = open(TestActivity.class);
        // Each row pairs a view id in TestActivity with the activity class that clicking it must
        // start.
        Object[][] links = {
                {R.id.tv_search, SearchPackActivity.class}, {R.id.tv_login, LoginActivity.class},
                {R.id.tv_shelf, ShelfActivity.class}, {R.id.tv_pack, PackActivity.class},
                {R.id.tv_set, SetActivity.class}, {R.id.tv_main, MainActivity.class},
                {R.id.tv_over, OvertimeActivity.class}, {R.id.tv_pack_list, PackListActivity.class},
                {R.id.tv_pack_detail, DeliverPackDetailActivity.class},
                {R.id.tv_mine_community, MineCommunityActivity.class}, {R.id.tv_scan, PackWarehousingActivity.class}};
        for (Object[] link : links) {
            // click also runs the looper for 100 ms, so the start request is recorded before it is
            // read.
            click(test, (Integer) link[0]);
            @SuppressWarnings("unchecked")
            Class<? extends Activity> screen = (Class<? extends Activity>) link[1];
            // openNext takes the next started intent, so each click is checked before the
            // following one. The opened screen is also tracked for closing after the test.
            openNext(test, screen);
        }
    }
}
