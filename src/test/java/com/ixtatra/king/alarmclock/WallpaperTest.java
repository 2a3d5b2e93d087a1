/*
 * Tests the wallpaper screens: ImageFragment hosted alone in a bare AppCompatActivity, the search
 * result screen and the category grid screen. host() adds the fragment synchronously and idles the
 * looper so its view and first list exist. click() and grid() idle after each step so posted
 * adapter updates land before the checks. The tests cover the list each tab loads, the storage
 * permission needed before a tapped picture is previewed, how a keyword search fills its grid or
 * shows the empty view, and category grids that fill only after a delay and carry their type's
 * title.
 */
package com.ixtatra.king.alarmclock;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import cc.shinichi.library.view.ImagePreviewActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixtatra.king.alarmclock.model.DataModel;
import com.ixtatra.king.alarmclock.model.IconModel;
import com.ixtatra.king.alarmclock.ui.ImageFragment;
import com.ixtatra.king.alarmclock.ui.second.ImageActivity;
import com.ixtatra.king.alarmclock.ui.second.SearchActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * commitNow attaches the fragment and creates its view at once inside android.R.id.content.
     * The idle afterwards runs whatever the fragment posted while starting.
     */
    private static ImageFragment host() {
        ImageFragment f = new ImageFragment();
        Robolectric.buildActivity(AppCompatActivity.class).setup().get()
                .getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        idle();
        return f;
    }

    private static void click(ImageFragment f, int id) {
        f.requireView().findViewById(id).performClick();
        idle();
    }

    /**
     * Finds the list, then idles, so the returned RecyclerView already holds what the activity
     * posted during setup.
     */
    private static RecyclerView grid(Activity a, int id) {
        RecyclerView rv = a.findViewById(id);
        idle();
        return rv;
    }

    @Test
    public void tabsLoadTheirLists() {
        ImageFragment f = host();
        // Parallel arrays: tabs[i] must load lists.get(i). view_0 comes last, so switching back
        // restores getData1, the list shown at start that the preview test relies on.
        int[] tabs = {R.id.view_1, R.id.view_2, R.id.view_3, R.id.view_0};
        List<List<String>> lists = Arrays.asList(IconModel.getData4(), IconModel.getData3(), IconModel.getData9(), IconModel.getData1());
        for (int i = 0; i < tabs.length; i++) {
            click(f, tabs[i]);
            RecyclerView rv = f.requireView().findViewById(R.id.rv_1);
            // equals on the lists, so the order and the contents must both match the IconModel
            // list.
            assertEquals(lists.get(i), ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData());
        }
    }

    @Test
    public void tapAsksForPermissionThenPreviews() {
        ImageFragment f = host();
        RecyclerView rv = f.requireView().findViewById(R.id.rv_1);
        // Without the storage permission, the tap must show a QMUIDialog and start nothing.
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof QMUIDialog);
        assertNull(shadowOf(f.requireActivity()).getNextStartedActivity());
        // A refused tap leaves nothing pending: the next ad close searches.
        ShadowDialog.getLatestDialog().dismiss();
        EditText search = f.requireView().findViewById(R.id.search);
        search.setText("明星");
        // Only the ACTION_DOWN of Enter is sent, and the search must start on that alone.
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        idle();
        assertEquals(SearchActivity.class.getName(), shadowOf(f.requireActivity()).getNextStartedActivity().getComponent().getClassName());

        // With the permission granted, the same tap goes straight to ImagePreviewActivity, and the
        // image extra is the first picture of the starting list.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        Intent preview = shadowOf(f.requireActivity()).getNextStartedActivity();
        assertEquals(ImagePreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(IconModel.getData1().get(0), preview.getStringExtra(ImagePreviewActivity.EXTRA_IMAGE));
    }

    @Test
    public void searchShowsTheNamedCategoryOrTheEmptyView() {
        ImageFragment f = host();
        // Pressing search with an empty box only shows a toast.
        click(f, R.id.zz2);
        assertEquals("未输入关键词", ShadowToast.getTextOfLatestToast());

        EditText search = f.requireView().findViewById(R.id.search);
        for (String keyword : new String[]{"看看风景", "汽车"}) {
            search.setText(keyword);
            search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
            idle();
            Intent intent = shadowOf(f.requireActivity()).getNextStartedActivity();
            // The started intent is fed to a new SearchActivity, so the grid is built from the
            // extras the search passed.
            RecyclerView rv = grid(Robolectric.buildActivity(SearchActivity.class, intent).setup().get(), R.id.rv1);
            BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rv.getAdapter();
            if (keyword.equals("汽车")) {
                assertTrue(adapter.getData().isEmpty());
                // With no data, the empty view is the list's only child. It must be wider than two
                // thirds of the list, for example over 480 px when the list is 720 px wide.
                TextView empty = (TextView) rv.getChildAt(0);
                assertEquals("暂无记录", empty.getText().toString());
                assertTrue(empty.getWidth() > rv.getWidth() * 2 / 3);
            } else {
                // The matched category gives 100 items, and the last one, at index 99, is the
                // scenery picture.
                assertEquals(100, adapter.getItemCount());
                assertEquals("file:///android_asset/wallpaper/scenery.png", ((DataModel) adapter.getItem(99)).getPath());
            }
        }
    }

    @Test
    public void categoryGridShowsSixtyAfterTheDelay() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageActivity.class).putExtra("type", 5);
        // grid() idles without advancing the clock, so delayed work is still pending and the
        // adapter is empty.
        RecyclerView rv = grid(Robolectric.buildActivity(ImageActivity.class, intent).setup().get(), R.id.rv1);
        assertEquals(0, rv.getAdapter().getItemCount());
        // Moving the main looper's clock 500 ms forward runs the delayed load, which must then
        // hold 60 items.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertEquals(60, rv.getAdapter().getItemCount());
    }

    @Test
    public void categoryTitleNamesItsPictures() {
        String[][] cases = {{"风景", "scenery"}, {"明星", "star"}};
        // type runs from 3 to 4 and indexes cases with type - 3. Each type's title and first
        // picture path must match its row.
        for (int type = 3; type <= 4; type++) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageActivity.class).putExtra("type", type);
            ImageActivity a = Robolectric.buildActivity(ImageActivity.class, intent).setup().get();
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            assertEquals(cases[type - 3][0], ((QMUITopBarLayout) a.findViewById(R.id.topBar)).getTopBar().getTitle().toString());
            DataModel first = (DataModel) ((BaseQuickAdapter<?, ?>) grid(a, R.id.rv1).getAdapter()).getItem(0);
            assertEquals("file:///android_asset/wallpaper/" + cases[type - 3][1] + ".png", first.getPath());
        }
    }
}
