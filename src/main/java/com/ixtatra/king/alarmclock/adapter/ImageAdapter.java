/*
 * Starts with no rows and, for each DataModel it is given, loads its path into iv_image through
 * Glide.
 */
package com.ixtatra.king.alarmclock.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixtatra.king.alarmclock.R;
import com.ixtatra.king.alarmclock.model.DataModel;

/**
 * A grid of wallpapers from the wallpaper database: one picture per row.
 */
public class ImageAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {

    public ImageAdapter() {
        super(R.layout.item_image);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, DataModel item) {
        ImageView image = holder.getView(R.id.iv_image);
        // A reused row's earlier request is replaced by this load.
        Glide.with(getContext()).load(item.getPath()).into(image);
    }
}
