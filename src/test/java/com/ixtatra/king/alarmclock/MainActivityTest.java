package com.ixtatra.king.alarmclock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.ixtatra.king.alarmclock.ui.ArticleFrament;
import com.ixtatra.king.alarmclock.ui.CalenderFragment;
import com.ixtatra.king.alarmclock.ui.CloneFragment;
import com.ixtatra.king.alarmclock.ui.ImageFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsOnWallpapersAndEachTabShowsItsFragment() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(visible(activity) instanceof ImageFragment);

        int[] tabs = {R.id.tab_article, R.id.tab_calendar, R.id.tab_clone, R.id.tab_image};
        Class<?>[] shown = {ArticleFrament.class, CalenderFragment.class, CloneFragment.class, ImageFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            activity.findViewById(tabs[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(shown[i], visible(activity).getClass());
        }
    }

    private static Fragment visible(MainActivity activity) {
        Fragment found = null;
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            if (fragment.isVisible()) {
                assertEquals("one tab at a time", null, found);
                found = fragment;
            }
        }
        return found;
    }
}
