package com.ixtatra.king.alarmclock.util;

import android.graphics.Bitmap;
import android.view.View;

import com.ixtatra.king.alarmclock.R;
import com.ixtatra.king.alarmclock.ui.second.DrawImageActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The picture's bitmaps in edit order, stepped through by the panel's undo_btn and redo_btn. Each
 * button shows only when it can act, and hands its bitmap to the activity through
 * changeMainBitmap(bitmap, false).
 */
public class RedoUndoController {

    private final DrawImageActivity activity;
    private final View undoBtn;
    private final View redoBtn;
    private final List<Bitmap> bitmaps = new ArrayList<>();
    private int current = -1;

    public RedoUndoController(DrawImageActivity activity, View panel) {
        this.activity = activity;
        undoBtn = panel.findViewById(R.id.undo_btn);
        redoBtn = panel.findViewById(R.id.redo_btn);
        undoBtn.setOnClickListener(v -> step(-1));
        redoBtn.setOnClickListener(v -> step(1));
        updateButtons();
    }

    /**
     * Makes the bitmap the current one; the ones redo could have reached are dropped.
     */
    public void switchMainBit(Bitmap bitmap) {
        bitmaps.subList(current + 1, bitmaps.size()).clear();
        bitmaps.add(bitmap);
        current++;
        updateButtons();
    }

    public void updateEnabled(boolean enabled) {
        undoBtn.setEnabled(enabled);
        redoBtn.setEnabled(enabled);
    }

    public void onDestroy() {
        bitmaps.clear();
    }

    private void step(int by) {
        current += by;
        activity.changeMainBitmap(bitmaps.get(current), false);
        updateButtons();
    }

    private void updateButtons() {
        undoBtn.setVisibility(current > 0 ? View.VISIBLE : View.GONE);
        redoBtn.setVisibility(current < bitmaps.size() - 1 ? View.VISIBLE : View.GONE);
    }
}
