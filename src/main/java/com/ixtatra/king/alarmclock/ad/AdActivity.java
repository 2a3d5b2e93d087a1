package com.ixtatra.king.alarmclock.ad;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

/**
 * Base of every screen: sets the content view, binds ButterKnife, then calls init().
 * The ad network is not part of this build: showVideoAd() reports the video closed at once
 * (adCloseCallBack), and banner containers stay empty.
 */
public abstract class AdActivity extends AppCompatActivity {

    protected AdActivity activity;
    protected AdActivity mActivity;
    protected Context mContext;

    private QMUITipDialog loadingDialog;

    protected abstract int getContentViewId();

    protected abstract void init();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        mActivity = this;
        mContext = this;
        setContentView(getContentViewId());
        ButterKnife.bind(this);
        init();
    }

    public void showLoading(String msg) {
        showLoading(msg, true);
    }

    /**
     * A loading tip that a touch or the back key cannot dismiss.
     */
    public void showLoadingC(String msg) {
        showLoading(msg, false);
    }

    private void showLoading(String msg, boolean cancelable) {
        hideLoading();
        loadingDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(msg)
                .create(cancelable);
        loadingDialog.show();
    }

    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void showErrorTip(View view, String msg) {
        QMUITipDialog tip = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL)
                .setTipWord(msg)
                .create();
        tip.show();
        view.postDelayed(tip::dismiss, 1500);
    }

    /**
     * Stands in for the rewarded video ad: the video counts as watched and closed at once.
     */
    public void showVideoAd() {
        adCloseCallBack();
    }

    protected void adCloseCallBack() {
    }

    /**
     * Stands in for the two banner ads: both containers stay empty.
     */
    public void showSecondPageAd_TwoBanner(FrameLayout bannerView, View bannerView2) {
    }

    @Override
    public void onBackPressed() {
        doOnBackPressed();
    }

    protected void doOnBackPressed() {
        finish();
    }
}
