/*
 * Tests DrawImageActivity under native graphics, starting from a real 60x60 solid blue PNG. It
 * covers a red stroke with undo and redo, saving a PNG plus a MyModel row, a start mode whose
 * panel opens before the picture loads, and finishing at once without a path. Loading and saving
 * complete asynchronously, so the tests wait through waitFor(). open() writes the input file and
 * returns only once the ImageView holds a bitmap.
 */
package com.ixtatra.king.alarmclock;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtatra.king.alarmclock.model.MyModel;
import com.ixtatra.king.alarmclock.ui.second.DrawImageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawImageTest {

    /** Runs the main looper until done holds; work threads post back to it. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Waits at most 500 passes of 10 ms, about five seconds, then fails if done still does not
        // hold.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    private static Bitmap shown(DrawImageActivity a) {
        BitmapDrawable d = (BitmapDrawable) ((ImageView) a.findViewById(R.id.image_edit)).getDrawable();
        // Null until a bitmap has been set; any drawable that is not a BitmapDrawable would throw
        // ClassCastException.
        return d == null ? null : d.getBitmap();
    }

    /** The screen on a 60x60 blue PNG, started in mode, once Glide has loaded it. */
    private static DrawImageActivity open(int mode) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File file = new File(app.getFilesDir(), "in.png");
        Bitmap blue = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
        // A single solid colour lets later checks tell stroke pixels from picture pixels by colour
        // alone.
        blue.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(file)) {
            blue.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(app, DrawImageActivity.class).putExtra("file_path", file.getPath())
                .putExtra(DrawImageActivity.MODE_INDEX, mode);
        DrawImageActivity a = Robolectric.buildActivity(DrawImageActivity.class, intent).setup().get();
        waitFor(() -> shown(a) != null);
        return a;
    }

    /** A finger's tap at the middle of v, where the laid-out screen shows it. */
    private static void tap(Activity a, View v) {
        shadowOf(Looper.getMainLooper()).idle();
        int[] at = new int[2];
        v.getLocationInWindow(at);
        // Window coordinates of v's centre; a 40x40 view at (100, 200) gives (120, 220).
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        // Unlike performClick, sending down and up through the decor view lets whatever is
        // actually on screen at that point receive the touch.
        a.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        a.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void strokeChangesPictureUndoRestoresItAndBackAsks() throws Exception {
        DrawImageActivity a = open(DrawImageActivity.MODE_NONE);
        ((RecyclerView) a.findViewById(R.id.recycler_edit_image_tab)).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The first tab of the edit bar is expected to open the paint panel.
        View panel = a.findViewById(R.id.paint_panel);
        assertEquals(View.VISIBLE, panel.getVisibility());
        float y = panel.getHeight() / 2f; // the picture is centred: its middle row
        // A horizontal drag across the full panel width along its middle row crosses the centred
        // picture.
        panel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, y, 0));
        panel.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, panel.getWidth(), y, 0));
        panel.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, panel.getWidth(), y, 0));
        // Confirms the stroke; the undo button is expected to appear once the stroked picture is
        // in place.
        a.findViewById(R.id.qib_graffiti_sure).performClick();
        View undo = a.findViewById(R.id.undo_btn);
        waitFor(() -> undo.getVisibility() == View.VISIBLE);
        // Pixel (30, 30) lies on the stroked middle row and turns red, while (30, 5) near the top
        // stays blue, so the stroke is a line and not a fill.
        assertEquals(Color.RED, shown(a).getPixel(30, 30));
        assertEquals(Color.BLUE, shown(a).getPixel(30, 5));

        // Undo brings back the blue centre and hides the undo button because no step is left to
        // undo; redo restores the red.
        tap(a, undo);
        assertEquals(Color.BLUE, shown(a).getPixel(30, 30));
        assertEquals(View.GONE, undo.getVisibility());
        tap(a, a.findViewById(R.id.redo_btn));
        assertEquals(Color.RED, shown(a).getPixel(30, 30));

        // With an unsaved edit, back shows a dialog instead of finishing.
        a.onBackPressed();
        assertFalse(a.isFinishing());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void tickSavesPngAndRow() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        DrawImageActivity a = open(DrawImageActivity.MODE_NONE);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // Captures any bytes the activity writes to the image URI ending in /1.
        shadowOf(a.getContentResolver()).registerOutputStream(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1"), png);
        a.findViewById(R.id.top_bar_right_image).performClick();
        waitFor(a::isFinishing);
        // A PNG file's bytes 1 to 3 are the letters PNG, following the first signature byte.
        assertEquals("PNG", new String(png.toByteArray(), 1, 3));
        List<MyModel> rows = LitePal.findAll(MyModel.class);
        assertEquals(1, rows.size());
        // The saved row keeps the path of the new PNG file.
        assertTrue(rows.get(0).getImg().endsWith(".png"));
    }

    @Test
    public void startModeOpensItsPanelBeforeTheImageLoadsAndBackLeavesAfterThePicker() throws Exception {
        // A picture that is gone never loads, like one still loading when the panel opens.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DrawImageActivity.class)
                .putExtra("file_path", "/gone.png").putExtra(DrawImageActivity.MODE_INDEX, DrawImageActivity.MODE_PAINT);
        DrawImageActivity paint = Robolectric.buildActivity(DrawImageActivity.class, intent).setup().get();
        // The paint panel is visible even though the bitmap never arrives.
        assertEquals(View.VISIBLE, paint.findViewById(R.id.paint_panel).getVisibility());

        ShadowEnvironment.addExternalDir("sdcard"); // a device always has one; the all-files check reads it
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        DrawImageActivity bg = open(DrawImageActivity.MODE_BG);
        // MODE_BG starts another activity for a result straight away, and back then finishes the
        // screen without asking.
        assertNotNull(shadowOf(bg).getNextStartedActivityForResult());
        bg.onBackPressed();
        assertTrue(bg.isFinishing());
    }

    @Test
    public void emptyPathCloses() {
        // With no file_path extra, the activity finishes during setup.
        assertTrue(Robolectric.buildActivity(DrawImageActivity.class).setup().get().isFinishing());
    }
}
