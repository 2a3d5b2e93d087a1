/*
 * Drives CalenderFragment and LogActivity against the LitePal store: adding, validating and
 * editing RecordModel rows, listing them by the selected day, and marking days that have records.
 * start() hosts the fragment in a plain AppCompatActivity. log() fills LogActivity's five fields
 * in order and presses its top-bar back button, which is what saves and finishes it. rows() reads
 * the list only after the fragment has been paused and resumed.
 */
package com.ixtatra.king.alarmclock;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.*;
import android.os.Looper;
import android.view.*;
import android.widget.*;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtatra.king.alarmclock.adapter.LogAdapter;
import com.ixtatra.king.alarmclock.model.RecordModel;
import com.ixtatra.king.alarmclock.ui.CalenderFragment;
import com.ixtatra.king.alarmclock.ui.second.LogActivity;

import org.joda.time.LocalDate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class CalenderFragmentTest {
    /**
     * The ISO LocalDate string, which is the form seed() stores and the form LogActivity receives
     * as its date extra.
     */
    private final String today = new LocalDate().toString();
    private ActivityController<AppCompatActivity> host;
    private View view;

    private void start() {
        host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        CalenderFragment f = new CalenderFragment();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        idle();
        view = f.getView();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private LogAdapter rows() {
        // The pause and resume cycle makes the fragment reload, so rows saved in LogActivity
        // appear as they would after returning to it.
        host.pause().resume();
        idle();
        return (LogAdapter) ((RecyclerView) view.findViewById(R.id.rv)).getAdapter();
    }

    private LogActivity log(Intent intent, String... fields) {
        LogActivity a = Robolectric.buildActivity(LogActivity.class, intent).setup().get();
        int[] ids = {R.id.et_title, R.id.et_place, R.id.et_time, R.id.et_man, R.id.et_content};
        // fields must hold five values in the order title, place, time, et_man, content; fewer
        // values throw ArrayIndexOutOfBoundsException.
        for (int i = 0; i < ids.length; i++) ((EditText) a.findViewById(ids[i])).setText(fields[i]);
        a.findViewById(R.id.top_bar_left_image).performClick();
        idle();
        return a;
    }

    private RecordModel seed() {
        RecordModel m = new RecordModel();
        m.setTitle("旧");
        m.setDate(today);
        m.save();
        return m;
    }

    @Test
    public void savedRecordShowsUnderItsDayOnly() {
        start();
        TextView date = view.findViewById(R.id.tv_date);
        assertEquals(new LocalDate().toString("yyyy年MM月dd日"), date.getText().toString());
        view.findViewById(R.id.qib_add).performClick();
        idle();
        Intent add = shadowOf(host.get()).getNextStartedActivity();
        assertTrue(log(add, "开会", "公司", "9点", "小王", "周会").isFinishing());
        assertEquals("开会", rows().getItem(0).getTitle());

        View grid = ((ViewGroup) view.findViewById(R.id.miui10Calendar)).getChildAt(0);
        // Assumes six equal rows and taps the first column, in the fourth row when today is before
        // the 9th and otherwise in the second. For a 600 px grid on the 20th, y = 100 × 1.5 = 150.
        float y = grid.getHeight() / 6f * (new LocalDate().getDayOfMonth() < 9 ? 3.5f : 1.5f);
        grid.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, y, 0));
        assertNotEquals(new LocalDate().toString("yyyy年MM月dd日"), date.getText().toString());
        assertTrue(rows().getData().isEmpty());
    }

    @Test
    public void saveChecksSensitiveWordsFirstThenTheFirstBlankField() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LogActivity.class).putExtra("date", today);
        LogActivity a = log(intent, "赌博", "", "", "", "");
        // Only the title is filled, yet a dialog appears and no toast, so the sensitive-word check
        // runs before the blank-field checks.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(ShadowToast.getTextOfLatestToast());
        // A place of a single space counts as blank: the place toast appears, the screen stays
        // open, and nothing is stored.
        a = log(intent, "开会", " ", "9点", "小王", "周会");
        assertEquals("未输入地点", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        assertTrue(LitePal.findAll(RecordModel.class).isEmpty());
    }

    @Test
    public void editUpdatesTheSameRowOnItsDay() {
        RecordModel m = seed();
        start();
        ((RecyclerView) view.findViewById(R.id.rv)).getChildAt(0).performClick();
        idle();
        // The edit keeps the seeded row's id and leaves one row in the store, so saving an
        // existing record updates it instead of inserting a new one.
        log(shadowOf(host.get()).getNextStartedActivity(), "新", "公司", "9点", "小王", "周会");
        RecordModel edited = rows().getItem(0);
        assertEquals("新", edited.getTitle());
        assertEquals(m.getId(), edited.getId());
        assertEquals(1, LitePal.findAll(RecordModel.class).size());
    }

    @Test
    public void dayWithRecordsIsMarkedInRed() {
        seed();
        start();
        View grid = ((ViewGroup) view.findViewById(R.id.miui10Calendar)).getChildAt(0);
        List<String> red = new ArrayList<>();
        // Overriding drawText collects every text the grid draws in pure red. Exactly one red
        // text, the label asserted below, must appear for the seeded day.
        grid.draw(new Canvas(Bitmap.createBitmap(grid.getWidth(), grid.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                if (paint.getColor() == Color.RED) red.add(text);
            }
        });
        assertEquals(Collections.singletonList("笔记"), red);
    }
}
