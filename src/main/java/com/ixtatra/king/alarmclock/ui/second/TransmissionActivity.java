/*
 * Shows the sending progress of each picture in a list. The pictures and their states are copied
 * from ThisUtils when the screen is created, then onStatus replaces a row whenever OldActivity
 * publishes a new state.
 */
package com.ixtatra.king.alarmclock.ui.second;

import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.ixtatra.king.alarmclock.R;
import com.ixtatra.king.alarmclock.ad.AdActivity;
import com.ixtatra.king.alarmclock.model.TransmissionStatusModel;
import com.ixtatra.king.alarmclock.util.ThisUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import select.media.plug.MediaModel;

/**
 * 发送进度：每张图片的状态和进度。Starts from ThisUtils.sendStatus and follows the states
 * OldActivity posts on the main thread.
 */
public class TransmissionActivity extends AdActivity {

    /**
     * Copied when the activity is constructed, before init. Status positions index this list
     * because both were built from the same selection.
     */
    private final List<MediaModel> models = new ArrayList<>(ThisUtils.sendModels);
    private BaseQuickAdapter<TransmissionStatusModel, BaseViewHolder> adapter;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_transmission;
    }

    @Override
    protected void init() {
        QMUITopBarLayout topbar = findViewById(R.id.topbar);
        topbar.setTitle("发送图片");
        topbar.addLeftBackImageButton().setOnClickListener(v -> finish());

        // A copy, so later writes to sendStatus do not change the rows behind the adapter's back;
        // events carry those changes instead.
        adapter = new BaseQuickAdapter<TransmissionStatusModel, BaseViewHolder>(R.layout.item_transmission, new ArrayList<>(ThisUtils.sendStatus)) {
            @Override
            protected void convert(BaseViewHolder holder, TransmissionStatusModel item) {
                Glide.with(activity).load(models.get(item.getPosition()).getPath()).into((ImageView) holder.getView(R.id.iv_image));
                holder.setText(R.id.tv_state, item.getType().text);
                ((ProgressBar) holder.getView(R.id.progress)).setProgress(item.getProgress());
            }
        };
        RecyclerView list = findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        // Registered after the adapter exists because onStatus uses it. Events are posted on the
        // main thread, so onStatus runs there.
        EventBus.getDefault().register(this);
    }

    @Subscribe
    public void onStatus(TransmissionStatusModel status) {
        // Replaces the row at the picture's position, so a later state overwrites an earlier one
        // for that picture.
        adapter.getData().set(status.getPosition(), status);
        adapter.notifyItemChanged(status.getPosition());
    }

    @Override
    protected void onDestroy() {
        // After unregistering, sending goes on; only sendStatus keeps recording its states.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
