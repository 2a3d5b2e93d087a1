/*
 * Walks one clock through ClockAlarmActivity and ClockAddActivity. It adds 07:30 from the time
 * picker, checks that the new row is on, and switches it off. It then confirms that a freshly
 * created ClockAlarmActivity still shows the clock off, which proves the switch state was stored.
 */
package com.ixtatra.king.alarmclock;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.TimePicker;

import com.ixtatra.king.alarmclock.ui.second.ClockAddActivity;
import com.ixtatra.king.alarmclock.ui.second.ClockAlarmActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ClockTest {

    private static View row(ClockAlarmActivity a) {
        ViewGroup list = a.findViewById(R.id.clock_list);
        // Asserting exactly one child makes the later lookups fail at once if a row were missing
        // or duplicated.
        assertEquals(1, list.getChildCount());
        return list.getChildAt(0);
    }

    @Test
    public void addedClockShowsAndStaysOffAfterReload() {
        ClockAlarmActivity alarm = Robolectric.buildActivity(ClockAlarmActivity.class).setup().get();
        alarm.findViewById(R.id.imageView2).performClick();
        ClockAddActivity add = Robolectric.buildActivity(ClockAddActivity.class,
                shadowOf(alarm).getNextStartedActivity()).setup().get();
        TimePicker picker = add.findViewById(R.id.time_picker);
        picker.setCurrentHour(7);
        picker.setCurrentMinute(30);
        add.findViewById(R.id.top_bar_right_text).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(add.isFinishing());

        // Hour and minute are each shown as two digits, so 7 becomes 07.
        assertEquals("07:30", ((TextView) row(alarm).findViewById(R.id.tv_time)).getText().toString());
        Switch open = row(alarm).findViewById(R.id.sw_open);
        assertTrue(open.isChecked());
        open.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // A new activity reads the store again, so the unchecked switch proves the save and not
        // just leftover view state.
        ClockAlarmActivity reloaded = Robolectric.buildActivity(ClockAlarmActivity.class).setup().get();
        assertFalse(((Switch) row(reloaded).findViewById(R.id.sw_open)).isChecked());
        // Tapping imageView1 is expected to close the screen.
        reloaded.findViewById(R.id.imageView1).performClick();
        assertTrue(reloaded.isFinishing());
    }
}
