/*
 * Fills item_note from a LogModel: its title and content go in as they are, and its date is turned
 * into text.
 */
package com.ixtatra.king.alarmclock.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixtatra.king.alarmclock.R;
import com.ixtatra.king.alarmclock.model.LogModel;

import java.text.SimpleDateFormat;

/**
 * Rows of the notebook: title, content and date.
 */
public class NoteAdapter extends BaseQuickAdapter<LogModel, BaseViewHolder> {

    public NoteAdapter() {
        super(R.layout.item_note);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, LogModel item) {
        holder.setText(R.id.tv_note_title, item.getTitle())
                .setText(R.id.tv_note_content, item.getContent())
                .setText(R.id.tv_note_date, new SimpleDateFormat("yyyy-MM-dd HH:mm").format(item.getDate()));
    }
}
