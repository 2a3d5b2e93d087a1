/*
 * Fills a vertical LinearLayout with one inflated item_clock row per stored ClockModel, showing
 * its time and an on/off switch. The constructor adds no rows, so the list stays empty until
 * refresh() is called.
 */
package com.ixtatra.king.alarmclock.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.ixtatra.king.alarmclock.R;
import com.ixtatra.king.alarmclock.model.ClockCloseEvent;
import com.ixtatra.king.alarmclock.model.ClockModel;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

/**
 * 闹钟列表：每个保存的闹钟一行，时间和开关。
 */
public class ClockListView extends LinearLayout {

    public ClockListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * Rebuilds the rows from the saved clocks, earliest time first. A switch saves its clock at
     * once; switching one off also posts ClockCloseEvent.
     */
    public void refresh() {
        // Old rows are cleared first, so calling refresh() again rebuilds the list instead of
        // appending duplicate rows.
        removeAllViews();
        for (ClockModel model : LitePal.order("time").find(ClockModel.class)) {
            View row = LayoutInflater.from(getContext()).inflate(R.layout.item_clock, this, false);
            ((TextView) row.findViewById(R.id.tv_time)).setText(model.getTime());
            Switch open = row.findViewById(R.id.sw_open);
            open.setChecked(model.isOpen());
            // Each listener captures its own model, so a toggle saves only that row's clock.
            // setChecked runs before the listener is attached, so filling the row saves nothing
            // and posts no event.
            open.setOnCheckedChangeListener((button, checked) -> {
                model.setOpen(checked);
                model.save();
                if (!checked) {
                    EventBus.getDefault().post(new ClockCloseEvent());
                }
            });
            addView(row);
        }
    }
}
