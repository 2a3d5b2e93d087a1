/*
 * Shows a time picker in 24-hour mode. Its save button stores an alarm that is switched on, tells
 * the list screen through EventBus, and then closes the screen.
 */
package com.ixtatra.king.alarmclock.ui.second;

import android.widget.FrameLayout;
import android.widget.TimePicker;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.ixtatra.king.alarmclock.R;
import com.ixtatra.king.alarmclock.ad.AdActivity;
import com.ixtatra.king.alarmclock.model.ClockAddEvent;
import com.ixtatra.king.alarmclock.model.ClockModel;

import org.greenrobot.eventbus.EventBus;

/**
 * 添加闹钟：选好时间保存，新闹钟是开启的。
 */
public class ClockAddActivity extends AdActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(gtar.five.wallpaper.on.R.id.bannerView)
    FrameLayout bannerView;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_clock_add;
    }

    @Override
    protected void init() {
        topbar.setTitle("添加闹钟");
        topbar.addLeftBackImageButton().setOnClickListener(v -> finish());

        TimePicker timePicker = findViewById(R.id.time_picker);
        timePicker.setIs24HourView(true);
        topbar.addRightTextButton("保存", R.id.top_bar_right_text).setOnClickListener(v -> {
            ClockModel model = new ClockModel();
            // The fields are padded to two digits, so hour 7 and minute 5 give 07:05.
            model.setTime(String.format("%02d:%02d", timePicker.getCurrentHour(), timePicker.getCurrentMinute()));
            model.setOpen(true);
            // Saving comes before the event, so a list that reloads on it already finds the new
            // row.
            model.save();
            // ClockAlarmActivity receives this and calls its list's refresh.
            EventBus.getDefault().post(new ClockAddEvent());
            finish();
        });

        // No second banner view is passed.
        showSecondPageAd_TwoBanner(bannerView, null);
    }
}
