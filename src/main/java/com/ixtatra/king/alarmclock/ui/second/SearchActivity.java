/*
 * Shows the wallpapers that match a search keyword. The keyword comes in through the intent that
 * startJump builds, and SQLdm.queryDataKeyword fills the grid in init. Tapping a picture opens the
 * preview only once storage permission is granted; otherwise a dialog can send the user to the
 * permission page.
 */
package com.ixtatra.king.alarmclock.ui.second;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cc.shinichi.library.ImagePreview;

import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.ixtatra.king.alarmclock.R;
import com.ixtatra.king.alarmclock.ad.AdActivity;
import com.ixtatra.king.alarmclock.adapter.ImageAdapter;
import com.ixtatra.king.alarmclock.space.GridSpaceItemDecoration;
import com.ixtatra.king.alarmclock.util.SQLdm;

/**
 * The wallpapers of the category a search keyword names (e.g. 风景), in ImageActivity's grid and
 * behind the same permission check before the preview. An unknown keyword shows the empty view.
 */
public class SearchActivity extends AdActivity {

    /**
     * Filled by SearchActivity_ViewBinding; the top bar's id comes from a different R class than
     * rv1's.
     */
    @BindView(gtar.five.wallpaper.on.R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.rv1)
    RecyclerView rv1;

    private ImageAdapter adapter1;

    /**
     * type tells where the search was made; the wallpaper tab's 1 is the only one, so it is not kept.
     */
    public static void startJump(Context context, String keyword, int type) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra("keyword", keyword);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        String keyword = getIntent().getStringExtra("keyword");
        topBar.setTitle(keyword);
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        rv1.setLayoutManager(new GridLayoutManager(activity, 3));
        rv1.addItemDecoration(new GridSpaceItemDecoration(3,
                QMUIDisplayHelper.dp2px(activity, 11),
                QMUIDisplayHelper.dp2px(activity, 10)));
        adapter1 = new ImageAdapter();
        // Shown when the query returns no rows, for example for a keyword that contains no
        // category name.
        adapter1.setEmptyView(R.layout.empty_view);
        rv1.setAdapter(adapter1);

        adapter1.setOnItemClickListener((adapter, view, position) -> {
            String path = adapter1.getItem(position).getPath();
            // Checked at each tap, so a permission granted in settings takes effect on the next
            // tap.
            if (!XXPermissions.isGranted(activity, Permission.WRITE_EXTERNAL_STORAGE)) {
                new QMUIDialog.MessageDialogBuilder(mContext)
                        .setTitle("使用该功能需要以下权限：")
                        .setMessage("存储权限/照片权限说明:用于在保存壁纸场景中读取和写入相册和文件内容")
                        .addAction("否", (dialog, index) -> dialog.dismiss())
                        .addAction("是", (dialog, index) -> {
                                    // Only opens the permission page; the tapped picture is not
                                    // previewed on return, so it has to be tapped again.
                                    XXPermissions.startPermissionActivity(mContext, Permission.WRITE_EXTERNAL_STORAGE);
                                    dialog.dismiss();
                                }
                        )
                        .show();
            } else {
                ImagePreview.getInstance().setContext(activity).setImage(path).setShowCloseButton(true).setShowDownButton(true).start();
            }
        });

        // Runs on the main thread. On the first search this includes SQLdm copying the database
        // out of the assets. A keyword such as 海边风景壁纸 matches because it contains the category 风景.
        adapter1.setNewInstance(SQLdm.queryDataKeyword(keyword));
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_image;
    }
}
