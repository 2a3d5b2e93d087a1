/*
 * A wallpaper browser: a feed ad, a search box, four category tabs and a two-column image grid. A
 * tab swaps the grid data and highlights its own label. Pressing Enter in the search box, or
 * tapping an image when storage permission is granted, plays a video ad. The pending action is
 * kept in clickFun or path. fragmentAdClose runs either the preview or the search, then clears
 * both. The search icon runs the search at once, without an ad.
 */
package com.ixtatra.king.alarmclock.ui;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.shinichi.library.ImagePreview;

import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIKeyboardHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.ixtatra.king.alarmclock.R;
import com.ixtatra.king.alarmclock.ad.AdFragment;
import com.ixtatra.king.alarmclock.adapter.DrawChildAdapter;
import com.ixtatra.king.alarmclock.model.IconModel;
import com.ixtatra.king.alarmclock.space.GridSpaceItemDecoration;
import com.ixtatra.king.alarmclock.ui.second.SearchActivity;

public class ImageFragment extends AdFragment {

    /**
     * Created with no data; init fills it with the first category.
     */
    private DrawChildAdapter adapter1;

    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    @BindView(R.id.search)
    EditText search;
    @BindView(R.id.zz2)
    ImageView zz2;
    @BindView(R.id.view_0)
    TextView view_0;
    @BindView(R.id.view_1)
    TextView view_1;
    @BindView(R.id.view_2)
    TextView view_2;
    @BindView(R.id.view_3)
    TextView view_3;
    @BindView(R.id.rv_1)
    RecyclerView rv_1;

    //广告业务 模块类型
    private int clickFun = -1;
    /**
     * URL or path of the tapped image, kept until the ad closes; null means no preview is pending.
     */
    private String path;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_image;
    }

    @Override
    protected void init() {

        //初始化广告
        showFeedAd(flFeed);

        // Checking ACTION_DOWN alone means one Enter press, which sends both down and up events,
        // plays one ad.
        search.setOnKeyListener((v, keyCode, event) -> {
            // 判断按键是否为down
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                clickFun = 1;
                showVideoAd();
            }
            // Returning false leaves the key event to the EditText's own handling.
            return false;
        });

        rv_1.setLayoutManager(new GridLayoutManager(mContext, 2));
        // Two columns with 12dp gaps, converted to pixels for the current screen density.
        rv_1.addItemDecoration(new GridSpaceItemDecoration(2, QMUIDisplayHelper.dp2px(mContext, 12), QMUIDisplayHelper.dp2px(mContext, 12)));
        adapter1 = new DrawChildAdapter(null);
        rv_1.setAdapter(adapter1);

        adapter1.setNewInstance(IconModel.getData1());
        adapter1.setOnItemClickListener((adapter, view, position) -> {
            // The path is stored and the ad played only when storage permission is granted
            // already; otherwise a dialog explains the need, and nothing is stored.
            boolean isGranted = XXPermissions.isGranted(mActivity, Permission.WRITE_EXTERNAL_STORAGE);
            if (isGranted) {
                ImageFragment.this.path = adapter1.getItem(position);
                showVideoAd();
            } else {
                new QMUIDialog.MessageDialogBuilder(mContext)
                        .setTitle("使用该功能需要以下权限：")
                        .setMessage("存储权限" + "/" + "照片权限" + "说明:用于在保存壁纸场景中读取和写入相册和文件内容")
                        .addAction("否", (dialog, index) -> {
                            dialog.dismiss();
                        })
                        .addAction("是", (dialog, index) -> {
                                    // Opens the permission settings page; the user must tap the
                                    // image again after granting.
                                    XXPermissions.startPermissionActivity(mContext, Permission.WRITE_EXTERNAL_STORAGE);
                                    dialog.dismiss();
                                }
                        ).show();
            }
        });
    }

    /**
     * Clicks on search, rv_1 and fl_feed reach this method but match no case, so they do nothing.
     */
    @OnClick({R.id.search, R.id.zz2, R.id.view_0, R.id.view_3, R.id.view_1, R.id.view_2, R.id.rv_1, R.id.fl_feed})
    public void onClick(View v) {
        switch (v.getId()) {
            // Searches right away with type 1, without an ad, and hides the keyboard whether or
            // not a keyword was entered.
            case R.id.zz2:
                String content = search.getText().toString();
                if (TextUtils.isEmpty(content)) {
                    showToast("未输入关键词");
                } else {
                    SearchActivity.startJump(mContext, content, 1);
                }
                QMUIKeyboardHelper.hideKeyboard(search);
                break;
            case R.id.view_0:
                // Each tab case turns its own label orange, turns the other three black, and loads
                // its data set: view_0 uses getData1, view_1 getData4, view_2 getData3 and view_3
                // getData9.
                view_0.setTextColor(Color.parseColor("#FF5C00"));
                view_1.setTextColor(Color.parseColor("#000000"));
                view_2.setTextColor(Color.parseColor("#000000"));
                view_3.setTextColor(Color.parseColor("#000000"));
                adapter1.setNewInstance(IconModel.getData1());
                break;
            case R.id.view_3:
                view_3.setTextColor(Color.parseColor("#FF5C00"));
                view_1.setTextColor(Color.parseColor("#000000"));
                view_2.setTextColor(Color.parseColor("#000000"));
                view_0.setTextColor(Color.parseColor("#000000"));
                adapter1.setNewInstance(IconModel.getData9());
                break;
            case R.id.view_1:
                view_1.setTextColor(Color.parseColor("#FF5C00"));
                view_0.setTextColor(Color.parseColor("#000000"));
                view_2.setTextColor(Color.parseColor("#000000"));
                view_3.setTextColor(Color.parseColor("#000000"));
                adapter1.setNewInstance(IconModel.getData4());
                break;
            case R.id.view_2:
                view_2.setTextColor(Color.parseColor("#FF5C00"));
                view_1.setTextColor(Color.parseColor("#000000"));
                view_0.setTextColor(Color.parseColor("#000000"));
                view_3.setTextColor(Color.parseColor("#000000"));
                adapter1.setNewInstance(IconModel.getData3());
                break;
        }
    }

    @Override
    protected void fragmentAdClose() {

        // Preview wins over search: if an image was tapped, the search is skipped even when
        // clickFun is 1. Posting runs the launch after the ad callback has returned.
        flFeed.post(() -> {
            //预览图片
            if (ImageFragment.this.path != null) {
                ImagePreview.getInstance()
                        //上下文
                        .setContext(requireContext())
                        //设置图片地址
                        .setImage(ImageFragment.this.path)
                        //设置显示关闭按钮
                        .setShowCloseButton(true)
                        //设置显示下载按钮
                        .setShowDownButton(true)
                        //开启预览
                        .start();
            }
            //搜索
            else if (clickFun != -1 && clickFun == 1) {
                // Reads the text at close time, so edits made while the ad played are used.
                String content = search.getText().toString();
                if (TextUtils.isEmpty(content)) {
                    showToast("未输入关键词");
                } else {
                    SearchActivity.startJump(mContext, content, 1);
                }
                QMUIKeyboardHelper.hideKeyboard(search);
            }

            // Both are reset after every close, so a later ad close without a new tap or Enter
            // press does nothing.
            ImageFragment.this.path = null;
            ImageFragment.this.clickFun = -1;

        });

    }
}
