package com.ixtatra.king.alarmclock.ad;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

/**
 * Base of the tab fragments: inflates getLayoutId(), binds ButterKnife, then calls init().
 * The ad network is not part of this build: showVideoAd() reports the video closed at once
 * (fragmentAdClose), and the feed ad container stays empty.
 */
public abstract class AdFragment extends Fragment {

    protected Context mContext;
    protected Activity mActivity;

    protected abstract int getLayoutId();

    protected abstract void init();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
        mActivity = requireActivity();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        init();
        return view;
    }

    /**
     * Stands in for the feed ad: the container stays empty.
     */
    protected void showFeedAd(FrameLayout container) {
    }

    /**
     * Stands in for the rewarded video ad: the video counts as watched and closed at once.
     */
    protected void showVideoAd() {
        fragmentAdClose();
    }

    protected void fragmentAdClose() {
    }

    protected void showToast(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }
}
