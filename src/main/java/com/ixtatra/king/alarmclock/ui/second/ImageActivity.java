/*
 * Shows a three-column grid of wallpaper images from one category, chosen by the integer "type"
 * extra that startJump puts in the intent. init sets up the grid, the click handler and two banner
 * ads, and then calls loadData. loadData queries SQLdm for the category, takes a fixed slice of
 * the rows and hands it to the adapter after half a second. Tapping an image opens a full-screen
 * preview with close and download buttons, but only once write-storage permission is granted.
 * Without it, a dialog offers to open the permission screen.
 */
package com.ixtatra.king.alarmclock.ui.second;

import android.content.Context;
import android.content.Intent;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cc.shinichi.library.ImagePreview;

import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.ixtatra.king.alarmclock.ad.AdActivity;
import com.ixtatra.king.alarmclock.adapter.ImageAdapter;
import com.ixtatra.king.alarmclock.model.DataModel;
import com.ixtatra.king.alarmclock.space.GridSpaceItemDecoration;
import com.ixtatra.king.alarmclock.util.SQLdm;

import gtar.five.wallpaper.on.R;

import java.util.ArrayList;
import java.util.List;

public class ImageActivity extends AdActivity {


    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(com.ixtatra.king.alarmclock.R.id.rv1)
    RecyclerView rv1;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;


    private ImageAdapter adapter1;


    private List<DataModel> data = new ArrayList<>();

    /**
     * Category code from the intent. Cases 1 to 6 are handled; it is 0 when the extra is missing,
     * and 0 matches no case in loadData.
     */
    private int type;

    public static void startJump(Context context, int type) {
        Intent intent = new Intent(context, ImageActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }



    @Override
    protected void init() {
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        rv1.setLayoutManager(new GridLayoutManager(activity, 3));
        // Cell spacing of 11dp and 10dp is converted to pixels for this device's density.
        rv1.addItemDecoration(new GridSpaceItemDecoration(3,
                QMUIDisplayHelper.dp2px(activity, 11),
                QMUIDisplayHelper.dp2px(activity, 10)));
        type = getIntent().getIntExtra("type", 0);
        adapter1 = new ImageAdapter();
        rv1.setAdapter(adapter1);

        adapter1.setOnItemClickListener((adapter, view, position) -> {
            String path = adapter1.getItem(position).getPath();
            // Without the permission the preview never starts. After granting it on the permission
            // screen, the user has to tap the image again.
            if (!XXPermissions.isGranted(activity, Permission.WRITE_EXTERNAL_STORAGE)) {
                new QMUIDialog.MessageDialogBuilder(mContext)
                        .setTitle("使用该功能需要以下权限：")
                        .setMessage("存储权限/照片权限说明:用于在保存壁纸场景中读取和写入相册和文件内容")
                        .addAction("否", (dialog, index) -> dialog.dismiss())
                        .addAction("是", (dialog, index) -> {
                                    XXPermissions.startPermissionActivity(mContext, Permission.WRITE_EXTERNAL_STORAGE);
                                    dialog.dismiss();
                                }
                        )
                        .show();
            }else {
                ImagePreview.getInstance().setContext(activity).setImage(path).setShowCloseButton(true).setShowDownButton(true).start();
            }
        });

        loadData();

        showSecondPageAd_TwoBanner(bannerView,findViewById(R.id.bannerView2));
    }

    private void loadData() {
        // Posting to the RecyclerView runs the query on the main thread, after the posts already
        // queued.
        rv1.post(() -> {
            switch (type) {
                case 1:
                    topBar.setTitle("更多");
                    // subList needs at least as many rows as its end index, or it throws
                    // IndexOutOfBoundsException. Here the query must return 190 rows to take the
                    // 90 rows 100 to 189.
                    data = SQLdm.queryDataType("游戏").subList(100, 190);
                    break;
                case 2:
                    topBar.setTitle("更多");
                    data = SQLdm.queryDataType("美女").subList(190, 280);
                    break;
                case 3:
                    topBar.setTitle("风景");
                    // Cases 3 to 6 each take the 60 rows 40 to 99 of their category, so each needs
                    // at least 100 rows.
                    data = SQLdm.queryDataType("风景").subList(40, 100);
                    break;
                case 4:
                    topBar.setTitle("明星");
                    data = SQLdm.queryDataType("明星").subList(40, 100);
                    break;
                case 5:
                    topBar.setTitle("插画");
                    data = SQLdm.queryDataType("插画").subList(40, 100);
                    break;
                case 6:
                    topBar.setTitle("唯美");
                    data = SQLdm.queryDataType("唯美").subList(40, 100);
                    break;
            }
            // For an unmatched type, data is still the empty list the field started with, so the
            // grid stays empty.
            rv1.postDelayed(() -> {
                adapter1.setNewInstance(data);
            }, 500);
        });

    }

    @Override
    protected int getContentViewId() {
        return com.ixtatra.king.alarmclock.R.layout.activity_image;
    }

}
