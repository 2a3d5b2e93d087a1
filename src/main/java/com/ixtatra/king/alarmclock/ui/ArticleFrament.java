/*
 * Shows a feed ad above a vertical list of articles from ArticleModel.getData2(). Tapping an
 * article does not open it right away. The tap stores the article in model and plays a video ad.
 * When fragmentAdClose runs, it opens DetailActivity for the stored article and clears the field,
 * so a close with nothing stored opens nothing.
 */
package com.ixtatra.king.alarmclock.ui;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixtatra.king.alarmclock.R;
import com.ixtatra.king.alarmclock.ad.AdFragment;
import com.ixtatra.king.alarmclock.adapter.ArticleAdapter;
import com.ixtatra.king.alarmclock.model.ArticleModel;
import com.ixtatra.king.alarmclock.model.DataModel;
import com.ixtatra.king.alarmclock.ui.second.DetailActivity;

import java.util.List;

public class ArticleFrament extends AdFragment {

    @BindView(R.id.rv)
    RecyclerView rv;

    @BindView(R.id.fl_feed)
    FrameLayout flFeed;

    /**
     * Not read or written by any code in this class.
     */
    private int clickPos = -1;

    private List<DataModel> data;
    private ArticleModel model;
    private ArticleAdapter adapter1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_article;
    }

    @Override
    protected void init() {

        //初始化广告
        showFeedAd(flFeed);

        rv.setLayoutManager(new LinearLayoutManager(mContext));

        adapter1 = new ArticleAdapter();

        adapter1.setNewInstance(ArticleModel.getData2());

        rv.setAdapter(adapter1);

        adapter1.setOnItemClickListener((adapter, view, position) -> {
            // The tapped article is kept here until the ad closes; only the most recent tap before
            // that is opened.
            ArticleFrament.this.model = adapter1.getItem(position);
            showVideoAd();
        });
    }

    @Override
    protected void fragmentAdClose() {

        // Posting to flFeed runs the launch on a later main-thread pass instead of inside the
        // ad-close call itself.
        flFeed.post(() -> {
            if (ArticleFrament.this.model != null)
                DetailActivity.showDetail(mContext, ArticleFrament.this.model);

            // Clearing after each close means a later ad close with no new tap launches nothing.
            ArticleFrament.this.model = null;
        });
    }

}
