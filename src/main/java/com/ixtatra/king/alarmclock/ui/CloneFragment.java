/*
 * A screen with two choices, new and old, each reachable by two views. A click records the choice
 * in clickFun and plays a video ad. fragmentAdClose then reads ThisUtils state and picks a screen.
 * A new choice shows a sending-in-progress toast while sendModels and sendAddress are both
 * non-empty, and otherwise opens NewActivity. An old choice opens TransmissionActivity in that
 * same state; otherwise it shows a toast when receiveStatus is 1, and if not, opens OldActivity.
 */
package com.ixtatra.king.alarmclock.ui;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixtatra.king.alarmclock.R;
import com.ixtatra.king.alarmclock.ad.AdFragment;
import com.ixtatra.king.alarmclock.ui.second.NewActivity;
import com.ixtatra.king.alarmclock.ui.second.OldActivity;
import com.ixtatra.king.alarmclock.ui.second.TransmissionActivity;
import com.ixtatra.king.alarmclock.util.ThisUtils;

public class CloneFragment extends AdFragment {

    @BindView(R.id.fl_feed)
    FrameLayout flFeed;

    /**
     * 1 for the new choice, 2 for the old one, -1 before any click; it is not reset after the ad
     * closes.
     */
    private int clickFun = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_clone;
    }

    @Override
    protected void init() {

        //初始化广告
        showFeedAd(flFeed);
    }

    @OnClick({gtar.five.wallpaper.on.R.id.qib_new, gtar.five.wallpaper.on.R.id.qib_old, R.id.iv_new, R.id.iv_old})
    public void onClick(View v) {
        // Each pair of ids (button and image) maps to the same choice, so either view starts the
        // same flow.
        switch (v.getId()) {
            case gtar.five.wallpaper.on.R.id.qib_new:
            case R.id.iv_new:
                clickFun = 1;
                break;
            case gtar.five.wallpaper.on.R.id.qib_old:
            case R.id.iv_old:
                clickFun = 2;
                break;
        }
        showVideoAd();
    }

    @Override
    protected void fragmentAdClose() {
        // With clickFun still -1 no case matches and nothing is launched.
        switch (clickFun) {
            case 1:
                // Both send collections must be non-empty to count as sending; if either is empty
                // a new clone screen is opened.
                if (!ThisUtils.sendModels.isEmpty() && !ThisUtils.sendAddress.isEmpty()) {
                    Toast.makeText(mActivity, "正在发送中，请稍后...", Toast.LENGTH_SHORT).show();
                } else {
                    startActivity(new Intent(mActivity, NewActivity.class));
                }
                break;
            case 2:
                if (!ThisUtils.sendModels.isEmpty() && !ThisUtils.sendAddress.isEmpty()) {
                    startActivity(new Intent(mActivity, TransmissionActivity.class));
                } else {
                    // Reached only when no send is in progress; receiveStatus 1 blocks opening
                    // another receive screen.
                    if (ThisUtils.receiveStatus == 1) {
                        Toast.makeText(mActivity, "正在接收中，请稍后...", Toast.LENGTH_SHORT).show();
                    } else {
                        startActivity(new Intent(mActivity, OldActivity.class));
                    }
                }
                break;
        }
    }
}
