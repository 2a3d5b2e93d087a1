/*
 * Lists LogModel notes from LitePal, newest first, and sends every add or edit through a video ad.
 * Tapping add or a note only records the choice in clickFun or clickItem and shows the ad.
 * adCloseCallBack then opens NoteEditActivity and resets both. Long-pressing a note asks for
 * confirmation, then deletes it from the database and the list. The list reloads on resume, so
 * changes saved in the editor appear on return.
 */
package com.ixtatra.king.alarmclock.ui.second;

import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.ixtatra.king.alarmclock.R;
import com.ixtatra.king.alarmclock.ad.AdActivity;
import com.ixtatra.king.alarmclock.adapter.NoteAdapter;
import com.ixtatra.king.alarmclock.model.LogModel;

import java.util.List;

import org.litepal.LitePal;

public class NoteActivity extends AdActivity {


    @BindView(gtar.five.wallpaper.on.R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.list1)
    RecyclerView list1;


    private NoteAdapter adapter1;

    /**
     * The note tapped before the ad. It is cleared after each ad close.
     */
    private LogModel clickItem = null;
    private List<LogModel> mModels;
    private int clickFun = -1;

    @Override
    protected void init() {
        topBar.setTitle("记事本");

        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        topBar.addRightTextButton("添加", R.id.top_bar_right_text).setOnClickListener(v -> {
            // clickFun 1 marks a pending add. -1 means no add is pending.
            clickFun = 1;
            showVideoAd();
        });


        list1.setLayoutManager(new LinearLayoutManager(activity));
        adapter1 = new NoteAdapter();
        list1.setAdapter(adapter1);

        adapter1.setOnItemClickListener((adapter, view, position) -> {
            clickItem = adapter1.getItem(position);
            showVideoAd();
        });

        adapter1.setOnItemLongClickListener((adapter, view, position) -> {
            new QMUIDialog.MessageDialogBuilder(activity)
                    .setMessage("是否删除这该条记录吗？")
                    .addAction("否", (dialog, index) -> dialog.dismiss())
                    .addAction(0, "是", QMUIDialogAction.ACTION_PROP_NEGATIVE, (dialog, index) -> {
                        LitePal.delete(LogModel.class, adapter1.getItem(position).getId());
                        adapter1.removeAt(position);
                        Toast.makeText(activity, "删除成功", Toast.LENGTH_SHORT).show();
                        dialog.dismiss();
                    })
                    .show();
            // Returning true marks the long press as handled.
            return true;
        });

        adapter1.setEmptyView(R.layout.empty_view);

        loadData();
    }

    @Override
    public void onResume() {
        super.onResume();
        loadData();
    }

    @Override
    protected void adCloseCallBack() {
        super.adCloseCallBack();
        list1.post(() -> {
            // A pending add takes priority over a tapped note. If neither is set, closing the ad
            // opens nothing.
            if (clickFun == 1) {
                NoteEditActivity.showDetail(mContext, null);
            } else {
                if (clickItem != null) {
                    NoteEditActivity.showDetail(mContext, clickItem);
                }
            }
            clickItem = null;
            clickFun = -1;
        });
    }

    private void loadData() {
        // Ordering by id descending puts the most recently inserted note first.
        mModels = LitePal.order("id desc").find(LogModel.class);
        adapter1.setNewInstance(mModels);
    }


    @Override
    protected int getContentViewId() {
        return R.layout.activity_note;
    }
}
