/*
 * Writes each RecordModel's title, time and place into the three text views of item_log. Rows are
 * set on the adapter after it is made, since the constructor passes only the layout.
 */
package com.ixtatra.king.alarmclock.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixtatra.king.alarmclock.R;
import com.ixtatra.king.alarmclock.model.RecordModel;

/**
 * Rows of the calendar's records: title, time and place.
 */
public class LogAdapter extends BaseQuickAdapter<RecordModel, BaseViewHolder> {

    public LogAdapter() {
        super(R.layout.item_log);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, RecordModel item) {
        // The setters return the holder, so the three calls chain on one row.
        holder.setText(R.id.tv_log_title, item.getTitle())
                .setText(R.id.tv_log_time, item.getTime())
                .setText(R.id.tv_log_place, item.getPlace());
    }
}
