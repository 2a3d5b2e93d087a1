/*
 * Tests the media picker screen with the Pictures provider installed under the MediaStore
 * authority before each test, so the picker's image query always gets the same two paths. One test
 * follows the permission flow from the explanation dialog, through the system request, to the
 * filled list. The other taps a picture, reads the result back through PickerMediaContract, then
 * checks that leaving with back returns no pick. find() is a depth-first text search over a view
 * tree, and MainActivityTest also uses it to locate menu entries.
 */
package com.ixtatra.king.alarmclock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import select.media.plug.PickerMediaActivity;
import select.media.plug.PickerMediaContract;
import select.media.plug.PickerMediaParameter;
import select.media.plug.PickerMediaResult;

@RunWith(RobolectricTestRunner.class)
public class PickerMediaTest {

    /** The device's pictures, newest first, as MediaStore answers. */
    public static class Pictures extends ContentProvider {
        /**
         * Ignores the uri, selection, arguments and sort order and always returns the same two
         * rows, new.png then old.png. Each row holds one value, so the projection must have
         * exactly one column, or MatrixCursor.addRow throws.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{"/sdcard/Pictures/new.png"});
            cursor.addRow(new Object[]{"/sdcard/Pictures/old.png"});
            return cursor;
        }

        /**
         * Returning true marks the provider as loaded. The write methods below change nothing, and
         * only query serves data.
         */
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void pictures() {
        Robolectric.setupContentProvider(Pictures.class, MediaStore.AUTHORITY);
    }

    private PickerMediaActivity open() {
        // requestCode(7) travels with the request, and the second test reads it back from the
        // result as 7.
        return Robolectric.buildActivity(PickerMediaActivity.class,
                new PickerMediaContract().createIntent(app, new PickerMediaParameter().picture().requestCode(7))).setup().get();
    }

    private static int rows(Activity activity) {
        // Counts adapter items rather than laid-out children, so it needs no layout pass.
        return ((RecyclerView) activity.findViewById(R.id.rv_media)).getAdapter().getItemCount();
    }

    @Test
    public void withoutPermissionAsksThenListsThePictures() {
        PickerMediaActivity activity = open();
        View button = activity.findViewById(R.id.btn_permission);
        assertEquals(View.VISIBLE, button.getVisibility());
        assertEquals(1, rows(activity));  // the empty view

        button.performClick();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The explanation dialog must appear before any system request, and its grant button is
        // what sends the request.
        assertTrue(find(dialog, "选择本地图片场景") != null);
        find(dialog, "授权").performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_MEDIA_IMAGES, request.requestedPermissions[0]);

        // Robolectric does not answer permission requests by itself. The permission is granted on
        // the shadow application first, so a re-check inside the callback passes, and then the
        // result is delivered by hand with 0, which is PERMISSION_GRANTED.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{0});
        assertEquals(View.GONE, button.getVisibility());
        assertEquals(2, rows(activity));
    }

    @Test
    public void returnsTheTappedPictureAndBackReturnsNone() {
        // Granted before the screen opens, so the list loads at once without the button flow.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        PickerMediaActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.rv_media);
        // RecyclerView creates child views only during layout. Measuring and laying it out at 720
        // by 1280 makes the rows exist, so child 1 is the second row, old.png.
        list.measure(0, 0);
        list.layout(0, 0, 720, 1280);
        list.getChildAt(1).performClick();
        // parseResult turns the activity's result code and intent back into the PickerMediaResult
        // a caller would receive.
        PickerMediaResult result = new PickerMediaContract().parseResult(
                shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
        assertTrue(result.isPicker());
        assertEquals(7, result.getRequestCode());
        assertEquals("/sdcard/Pictures/old.png", result.getResultData().get(0).getPath());

        PickerMediaActivity back = open();
        // Idling lets any work queued by back run before the result is read. That result must
        // report isPicker() false.
        back.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(new PickerMediaContract().parseResult(
                shadowOf(back).getResultCode(), shadowOf(back).getResultIntent()).isPicker());
    }

    /** The first text view under view whose text holds text. */
    static View find(View view, String text) {
        // Pre-order: a view is tested before its children, and children from first to last, so the
        // first match in that order wins. contains() lets a label be found inside longer text.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // Null when nothing matches, which includes any leaf that is not a TextView.
        return null;
    }
}
