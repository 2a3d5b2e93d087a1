/*
 * Hosts the tab bar and the menu dialog: taps on a tab go through selectTab, which keeps every
 * fragment it has made inside fl_content and only hides or shows them. Menu picks open the other
 * screens, and a picture chosen for drawing comes back through the picker launcher made in init.
 */
package com.ixtatra.king.alarmclock;

import android.content.Intent;
import android.graphics.Color;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.ixtatra.king.alarmclock.ad.AdActivity;
import com.ixtatra.king.alarmclock.mine.ProviderActivity;
import com.ixtatra.king.alarmclock.ui.ArticleFrament;
import com.ixtatra.king.alarmclock.ui.CalenderFragment;
import com.ixtatra.king.alarmclock.ui.CloneFragment;
import com.ixtatra.king.alarmclock.ui.ImageFragment;
import com.ixtatra.king.alarmclock.ui.second.ClockAlarmActivity;
import com.ixtatra.king.alarmclock.ui.second.DrawImageActivity;
import com.ixtatra.king.alarmclock.ui.second.ImageActivity;
import com.ixtatra.king.alarmclock.ui.second.NoteActivity;

import select.media.plug.PickerMediaContract;
import select.media.plug.PickerMediaParameter;

/**
 * The start: four tabs under a top bar, whose menu opens the screens that no tab reaches.
 */
public class MainActivity extends AdActivity {

    /**
     * Indexed by tab number, so its order must match the ids array in init and the fragment choice
     * in selectTab.
     */
    private static final String[] TITLES = {"壁纸", "文章", "日历", "克隆"};
    /**
     * A position here is the which value in showMenu's switch, so moving an entry changes what it
     * opens.
     */
    private static final String[] MENU = {"备案查询", "记事本", "闹钟", "绘画", "游戏壁纸", "美女壁纸", "风景壁纸", "明星壁纸", "插画壁纸", "唯美壁纸"};

    private QMUITopBarLayout topBar;
    private final TextView[] tabs = new TextView[4];
    private final Fragment[] fragments = new Fragment[4];
    /**
     * -1 means nothing is shown yet, so the first selectTab hides nothing.
     */
    private int current = -1;
    private ActivityResultLauncher<PickerMediaParameter> pickerMedia;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_main;
    }

    @Override
    protected void init() {
        topBar = findViewById(R.id.topBar);
        topBar.addRightTextButton("更多", R.id.top_bar_right_text).setOnClickListener(v -> showMenu());
        // Registered from init, which runs inside onCreate, because a launcher has to be
        // registered before the activity is started.
        pickerMedia = registerForActivityResult(new PickerMediaContract(), result -> {
            // Only a finished pick goes on, and only the path of the first picked item is passed
            // to the drawing screen.
            if (result.isPicker()) {
                DrawImageActivity.Companion.show(this, result.getResultData().get(0).getPath());
            }
        });
        int[] ids = {R.id.tab_image, R.id.tab_article, R.id.tab_calendar, R.id.tab_clone};
        for (int i = 0; i < tabs.length; i++) {
            // A copy per pass, so each listener keeps its own tab number.
            int index = i;
            tabs[i] = findViewById(ids[i]);
            tabs[i].setOnClickListener(v -> selectTab(index));
        }
        selectTab(0);
    }

    /**
     * Shows the tab's fragment, made on first use, and hides the one shown before.
     */
    private void selectTab(int index) {
        // Tapping the shown tab again does nothing.
        if (index == current) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current != -1) {
            transaction.hide(fragments[current]);
            tabs[current].setTextColor(Color.BLACK);
        }
        if (fragments[index] == null) {
            // The order here is the order of TITLES: 0 wallpaper, 1 article, 2 calendar, 3 clone.
            fragments[index] = index == 0 ? new ImageFragment() : index == 1 ? new ArticleFrament()
                    : index == 2 ? new CalenderFragment() : new CloneFragment();
            transaction.add(R.id.fl_content, fragments[index]);
        } else {
            transaction.show(fragments[index]);
        }
        // commitNow applies the change at once, so the fragment is in place before current moves
        // and before the next tap.
        transaction.commitNow();
        tabs[index].setTextColor(Color.parseColor("#FF5C00"));
        topBar.setTitle(TITLES[index]);
        current = index;
    }

    private void showMenu() {
        new QMUIDialog.MenuDialogBuilder(this)
                .addItems(MENU, (dialog, which) -> {
                    dialog.dismiss();
                    switch (which) {
                        case 0:
                            ProviderActivity.showDetail(this, "粤ICP备2023084307号-31A");
                            break;
                        case 1:
                            startActivity(new Intent(this, NoteActivity.class));
                            break;
                        case 2:
                            startActivity(new Intent(this, ClockAlarmActivity.class));
                            break;
                        case 3:
                            pickerMedia.launch(new PickerMediaParameter().picture());
                            break;
                        default:
                            // Entries 4 to 9 are the wallpaper kinds; for example 游戏壁纸 at position
                            // 4 passes 1, and 唯美壁纸 at position 9 passes 6.
                            ImageActivity.startJump(this, which - 3);
                    }
                })
                .show();
    }
}
