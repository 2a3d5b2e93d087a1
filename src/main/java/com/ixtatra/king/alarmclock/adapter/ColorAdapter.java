package com.ixtatra.king.alarmclock.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixtatra.king.alarmclock.R;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Colour swatches; the items are colour values and the checked one is framed. The first is
 * checked at the start, matching the pen's and the sticker's first colour (red).
 */
public class ColorAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    private static final Integer[] COLORS = {Color.RED, 0xFFFF9800, Color.YELLOW, Color.GREEN,
            Color.BLUE, 0xFF9C27B0, Color.WHITE, Color.BLACK};

    private int checkPosition;

    public ColorAdapter() {
        super(R.layout.item_draw_color, new ArrayList<>(Arrays.asList(COLORS)));
    }

    /**
     * Checks the swatch; true when the checked one changes.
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

    @Override
    protected void convert(@NonNull BaseViewHolder holder, Integer item) {
        holder.getView(R.id.v_color).setBackgroundColor(item);
        holder.itemView.setBackgroundColor(holder.getAdapterPosition() == checkPosition ? Color.LTGRAY : Color.TRANSPARENT);
    }
}
