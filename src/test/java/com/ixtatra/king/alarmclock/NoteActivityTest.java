/*
 * Exercises the note list and the note editor with Robolectric and the LitePal database. The tests
 * cover saving a note that has a picked picture, refusing a note with empty content, and deleting
 * a note by long press. seed() stores one dated note so the list starts with a row, and rows()
 * reads the list's adapter so the checks see what the screen shows. Clicks are followed by idling
 * the main looper so dialogs and posted callbacks run first.
 */
package com.ixtatra.king.alarmclock;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtatra.king.alarmclock.adapter.NoteAdapter;
import com.ixtatra.king.alarmclock.model.LogModel;
import com.ixtatra.king.alarmclock.ui.second.NoteActivity;
import com.ixtatra.king.alarmclock.ui.second.NoteEditActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

import java.util.*;

import select.media.plug.*;

@RunWith(RobolectricTestRunner.class)
public class NoteActivityTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void seed() {
        // One note with content and today's date, saved straight to the database without going
        // through the editor.
        LogModel m = new LogModel();
        m.setContent("旧");
        m.setDate(new Date());
        m.save();
    }

    private static NoteAdapter rows(Activity a) {
        return (NoteAdapter) ((RecyclerView) a.findViewById(R.id.list1)).getAdapter();
    }

    @Test
    public void noteSavedWithPickedPictureListsFirst() {
        seed();
        // The controller is kept so the list can later be paused and resumed.
        ActivityController<NoteActivity> list = Robolectric.buildActivity(NoteActivity.class).setup();
        list.get().findViewById(R.id.top_bar_right_text).performClick();
        idle();
        // The editor is built from the intent the list started, so it gets the same extras the app
        // passes.
        NoteEditActivity edit = Robolectric.buildActivity(NoteEditActivity.class, shadowOf(list.get()).getNextStartedActivity()).setup().get();
        edit.findViewById(R.id.add).performClick();
        Intent picked = PickerMediaContract.resultIntent(0, Collections.singletonList(new MediaModel("/sdcard/a.png")));
        // The intent started by the add button is answered with one picked file under request code
        // 0, as the picker would return it.
        shadowOf(edit).receiveResult(shadowOf(edit).getNextStartedActivity(), Activity.RESULT_OK, picked);
        ((EditText) edit.findViewById(R.id.content)).setText("买菜");
        edit.findViewById(R.id.top_bar_right_text).performClick();
        assertTrue(edit.isFinishing());
        // Pausing and resuming stands in for coming back to the list. The seeded note plus the new
        // one give 2 rows, and the new note must come first.
        list.pause().resume();
        assertEquals(2, rows(list.get()).getData().size());
        assertEquals("买菜", rows(list.get()).getItem(0).getContent());
        assertEquals("/sdcard/a.png", rows(list.get()).getItem(0).getImg());
    }

    @Test
    public void emptyContentIsNotSaved() {
        NoteEditActivity edit = Robolectric.buildActivity(NoteEditActivity.class).setup().get();
        ((EditText) edit.findViewById(R.id.title)).setText("标题");
        // With a title but no content, saving must show the toast, keep the editor open and write
        // nothing.
        edit.findViewById(R.id.top_bar_right_text).performClick();
        assertEquals("事情内容为空", ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());
        assertTrue(LitePal.findAll(LogModel.class).isEmpty());
    }

    @Test
    public void longPressDeleteRemovesTheRow() {
        seed();
        NoteActivity a = Robolectric.buildActivity(NoteActivity.class).setup().get();
        idle();
        ((RecyclerView) a.findViewById(R.id.list1)).getChildAt(0).performLongClick();
        idle();
        ArrayList<View> yes = new ArrayList<>();
        // findViewsWithText collects every view whose text contains the word, in tree order.
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(yes, "是", View.FIND_VIEWS_WITH_TEXT);
        yes.get(yes.size() - 1).performClick(); // the message comes first, the action 是 last
        idle();
        // Both the database and the adapter must lose the row.
        assertTrue(LitePal.findAll(LogModel.class).isEmpty());
        assertTrue(rows(a).getData().isEmpty());
    }
}
