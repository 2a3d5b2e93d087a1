/*
 * Drives MainActivity under Robolectric through its bottom tabs and its top-bar menu. The first
 * test checks that ImageFragment is shown at start and that each tab swaps in its own fragment.
 * The second opens the menu dialog for each entry, checks which activity each entry starts and
 * with which extras, then feeds a picture back from the picker and expects the drawing screen to
 * start. After each click the main looper is idled, so queued transactions and dialogs exist
 * before the checks, and visible() enforces that no two fragments are visible together.
 */
package com.ixtatra.king.alarmclock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.ixtatra.king.alarmclock.ui.ArticleFrament;
import com.ixtatra.king.alarmclock.ui.CalenderFragment;
import com.ixtatra.king.alarmclock.ui.CloneFragment;
import com.ixtatra.king.alarmclock.mine.ProviderActivity;
import com.ixtatra.king.alarmclock.ui.ImageFragment;
import com.ixtatra.king.alarmclock.ui.second.ClockAlarmActivity;
import com.ixtatra.king.alarmclock.ui.second.DrawImageActivity;
import com.ixtatra.king.alarmclock.ui.second.ImageActivity;
import com.ixtatra.king.alarmclock.ui.second.NoteActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.List;

import select.media.plug.MediaModel;
import select.media.plug.PickerMediaActivity;
import select.media.plug.PickerMediaContract;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsOnWallpapersAndEachTabShowsItsFragment() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(visible(activity) instanceof ImageFragment);

        // tabs and shown are parallel arrays: clicking tabs[i] must leave shown[i] visible. The
        // last entry goes back to the starting fragment after the others have been shown.
        int[] tabs = {R.id.tab_article, R.id.tab_calendar, R.id.tab_clone, R.id.tab_image};
        Class<?>[] shown = {ArticleFrament.class, CalenderFragment.class, CloneFragment.class, ImageFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            activity.findViewById(tabs[i]).performClick();
            // Idling runs any fragment transaction or posted work the click queued, so the check
            // sees the new fragment rather than the old one.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(shown[i], visible(activity).getClass());
        }
    }

    @Test
    public void menuOpensTheScreensNoTabReaches() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // items and screens are parallel: each label is looked up in the menu dialog and must
        // start screens[i]. Index 3 is the picker, whose result is answered further down.
        String[] items = {"备案查询", "记事本", "闹钟", "绘画", "插画壁纸"};
        Class<?>[] screens = {ProviderActivity.class, NoteActivity.class, ClockAlarmActivity.class,
                PickerMediaActivity.class, ImageActivity.class};
        Intent[] started = new Intent[items.length];
        for (int i = 0; i < items.length; i++) {
            // Each pass opens the menu again and searches the newest dialog's window for the
            // label.
            activity.findViewById(R.id.top_bar_right_text).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            View item = PickerMediaTest.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), items[i]);
            // find() returns the text view that holds the label, and that view need not carry the
            // click handler. Climbing parents reaches the first clickable ancestor, which takes
            // the tap.
            while (!item.isClickable()) {
                item = (View) item.getParent();
            }
            item.performClick();
            // getNextStartedActivity removes the intent from Robolectric's queue, so each pass
            // reads only the intent its own item started.
            started[i] = shadowOf(activity).getNextStartedActivity();
            assertEquals(screens[i].getName(), started[i].getComponent().getClassName());
        }
        assertEquals("粤ICP备2023084307号-31A", started[0].getStringExtra("provider"));
        assertEquals(5, started[4].getIntExtra("type", 0));

        // Answers the picker's intent with RESULT_OK and one picked file, as the picker would
        // return it. MainActivity must then start DrawImageActivity with that file's path.
        shadowOf(activity).receiveResult(started[3], Activity.RESULT_OK,
                PickerMediaContract.resultIntent(0, Collections.singletonList(new MediaModel("/sdcard/a.png"))));
        Intent draw = shadowOf(activity).getNextStartedActivity();
        assertEquals(DrawImageActivity.class.getName(), draw.getComponent().getClassName());
        assertEquals("/sdcard/a.png", draw.getStringExtra("file_path"));
    }

    /**
     * Returns the one visible fragment in the support fragment manager and fails as soon as a
     * second one is visible. If none is visible it returns null, and the callers' checks then
     * fail.
     */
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
