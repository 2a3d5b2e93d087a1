/*
 * Lists the saved alarms, and one of its buttons opens ClockAddActivity. It stays registered on
 * EventBus from init until onDestroy, so an alarm that is added or closed elsewhere leads to
 * clockList.refresh() here.
 */
package com.ixtatra.king.alarmclock.ui.second;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixtatra.king.alarmclock.R;
import com.ixtatra.king.alarmclock.ad.AdActivity;
import com.ixtatra.king.alarmclock.model.ClockAddEvent;
import com.ixtatra.king.alarmclock.model.ClockCloseEvent;
import com.ixtatra.king.alarmclock.view.ClockListView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 闹钟列表。imageView1 返回，imageView2 添加闹钟。
 */
public class ClockAlarmActivity extends AdActivity {

    @BindView(R.id.clock_list)
    ClockListView clockList;
    @BindView(R.id.imageView1)
    ImageView imageView1;
    @BindView(R.id.imageView2)
    ImageView imageView2;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_clock_alarm;
    }

    @Override
    protected void init() {
        // The registration ends in onDestroy; both subscribers below need it.
        EventBus.getDefault().register(this);
        // The first fill happens here; after that only the two events refresh.
        clockList.refresh();
    }

    @OnClick({R.id.imageView1, R.id.imageView2})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imageView1:
                finish();
                break;
            case R.id.imageView2:
                // This screen stays open underneath, so the add screen's event reaches it.
                startActivity(new Intent(activity, ClockAddActivity.class));
                break;
        }
    }

    // Posted to the main queue, so a switch is not removed while its own listener runs.
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onClockAdd(ClockAddEvent event) {
        clockList.refresh();
    }

    /**
     * Handled the same way as an added alarm: posted to the main queue, then a full refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onClockClose(ClockCloseEvent event) {
        clockList.refresh();
    }

    @Override
    protected void onDestroy() {
        // Unregistered before the activity is torn down, so no event reaches a destroyed screen.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
