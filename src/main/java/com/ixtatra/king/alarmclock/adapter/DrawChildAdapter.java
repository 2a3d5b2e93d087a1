/*
 * Loads each string of the list into iv_image of item_image through Glide, which does the loading
 * away from the main thread and ties the request to the adapter's context.
 */
package com.ixtatra.king.alarmclock.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixtatra.king.alarmclock.R;

import java.util.List;

/**
 * The wallpaper tab's grid: one picture per image address.
 */
public class DrawChildAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public DrawChildAdapter(List<String> data) {
        super(R.layout.item_image, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String item) {
        ImageView image = holder.getView(R.id.iv_image);
        // When a row is reused, this new load replaces the request the view held before.
        Glide.with(getContext()).load(item).into(image);
    }
}
