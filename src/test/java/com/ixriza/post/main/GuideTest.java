/*
 * Tests the guide screen, which the main screen starts after a manager's first log-in. The manager
 * taps through six images for that role, and the last tap finishes the guide and stores the Hawk
 * flag that keeps the main screen from starting it again. Staff get their own images.
 */
package com.ixriza.post.main;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.ixriza.post.R;
import com.ixriza.post.mvp.ui.activity.GuideActivity;
import com.ixriza.post.mvp.ui.activity.MainActivity;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Guide: shown on the first main screen, six images by role, the last tap stores that it was seen. */
public class GuideTest extends MainTestBase {

    /**
     * Drawables are compared by constant state, since the image view holds a different instance of
     * the same resource.
     */
    private static void assertShows(GuideActivity guide, int drawable) {
        ImageView image = guide.findViewById(R.id.iv_guide);
        assertSame(ContextCompat.getDrawable(guide, drawable).getConstantState(), image.getDrawable().getConstantState());
    }

    @Test
    public void managerTapsThroughSixImagesAndIsNotGuidedAgain() {
        logIn("manager");
        MainActivity main = open(MainActivity.class);
        GuideActivity guide = openNext(main, GuideActivity.class);
        int[] pages = {R.drawable.guide_manager_1, R.drawable.guide_manager_2, R.drawable.guide_manager_3,
                R.drawable.guide_manager_4, R.drawable.guide_manager_5, R.drawable.guide_manager_6};
        for (int page : pages) {
            assertShows(guide, page);
            // Back is checked on every page: it must not finish the guide.
            guide.onBackPressed();
            assertFalse("back does not leave the guide", guide.isFinishing());
            click(guide, R.id.iv_guide);
        }
        assertTrue(guide.isFinishing());
        assertTrue(Hawk.get("HAWK_HAS_GUIDE", false));

        // With the flag stored, reopening the main screen starts nothing.
        open(MainActivity.class);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void staffSeeTheStaffImages() {
        logIn("courier");
        GuideActivity guide = open(GuideActivity.class);
        assertShows(guide, R.drawable.guide_staff_1);
        click(guide, R.id.iv_guide);
        assertShows(guide, R.drawable.guide_staff_2);
        assertFalse(guide.isFinishing());
    }
}
