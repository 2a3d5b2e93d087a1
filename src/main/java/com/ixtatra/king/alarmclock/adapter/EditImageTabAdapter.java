/*
 * Shows one icon resource per item and takes the item's word from NAMES by its position. Because
 * of that, the data may hold at most two items.
 */
package com.ixtatra.king.alarmclock.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixtatra.king.alarmclock.R;

import java.util.List;

/**
 * The drawing screen's tabs, one icon and its word each.
 */
public class EditImageTabAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    /**
     * Read by adapter position, so a third item would index past the end.
     */
    private static final String[] NAMES = {"涂鸦", "文字"};

    public EditImageTabAdapter(List<Integer> data) {
        super(R.layout.item_draw_tab, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, Integer item) {
        ImageView icon = holder.getView(R.id.iv_tab);
        icon.setImageResource(item);
        holder.setText(R.id.tv_tab, NAMES[holder.getAdapterPosition()]);
    }
}
