/*
 * Binds each ArticleModel to item_article by writing its title into tv_title. The constructor
 * passes only the layout, so the rows come from data set on the adapter later.
 */
package com.ixtatra.king.alarmclock.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixtatra.king.alarmclock.R;
import com.ixtatra.king.alarmclock.model.ArticleModel;

/**
 * Rows of the articles tab: each shows the article's title.
 */
public class ArticleAdapter extends BaseQuickAdapter<ArticleModel, BaseViewHolder> {

    public ArticleAdapter() {
        super(R.layout.item_article);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ArticleModel item) {
        holder.setText(R.id.tv_title, item.title);
    }
}
