package com.ixtatra.king.alarmclock.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixtatra.king.alarmclock.R;

import java.util.List;

/**
 * The fonts: entry 0 is the default font, the others are asset paths. The checked one is shown
 * in pink; the first is checked at the start.
 */
public class TypefaceAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private int checkPosition;

    public TypefaceAdapter(List<String> data) {
        super(R.layout.item_draw_typeface, data);
    }

    /**
     * Checks the font; true when the checked one changes.
     */
    public boolean updateCheckPosition(int position) {
        if (position == checkPosition) {
            return false;
        }
        int old = checkPosition;
        checkPosition = position;
        notifyItemChanged(old);
        notifyItemChanged(position);
        return true;
    }

    public Typeface getTypeface(int position) {
        return position == 0 ? Typeface.DEFAULT : Typeface.createFromAsset(getContext().getAssets(), getItem(position));
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String item) {
        TextView name = holder.getView(R.id.tv_typeface);
        name.setText(item.substring(item.lastIndexOf('/') + 1));
        name.setTextColor(holder.getAdapterPosition() == checkPosition ? 0xFFDA44B9 : Color.WHITE);
    }
}
