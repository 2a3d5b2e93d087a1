package com.ixtatra.king.alarmclock.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixtatra.king.alarmclock.R;

import java.util.List;

/**
 * The drawing screen's tabs, one icon each.
 */
public class EditImageTabAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    public EditImageTabAdapter(List<Integer> data) {
        super(R.layout.item_draw_tab, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, Integer item) {
        ImageView icon = holder.getView(R.id.iv_tab);
        icon.setImageResource(item);
    }
}
