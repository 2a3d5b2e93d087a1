/*
 * Holds the ButterKnife binding for CloneFragment. The constructor assigns the feed-ad container
 * to the fragment. It also attaches a debouncing click listener to four views, each forwarding to
 * the fragment's onClick. The views are kept in fields so that unbind can detach the listeners and
 * drop both the views and the fragment.
 */
package com.ixtatra.king.alarmclock.ui;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtatra.king.alarmclock.R;

public class CloneFragment_ViewBinding implements Unbinder {
  private CloneFragment target;

  /**
   * Kept only so unbind can remove the listener; the fragment itself has no field for this view.
   */
  private View qibNewView;

  private View qibOldView;

  private View ivOldView;

  private View ivNewView;

  public CloneFragment_ViewBinding(final CloneFragment target, View source) {
    this.target = target;

    target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
    View view;
    // findRequiredView fails when the id is missing from the layout, so all four views must exist.
    view = Utils.findRequiredView(source, gtar.five.wallpaper.on.R.id.qib_new, "method 'onClick'");
    qibNewView = view;
    // The debouncing listener drops a further click that arrives before the first has been
    // handled, so one tap plays one ad.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, gtar.five.wallpaper.on.R.id.qib_old, "method 'onClick'");
    qibOldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_old, "method 'onClick'");
    ivOldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_new, "method 'onClick'");
    ivNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CloneFragment target = this.target;
    // A second unbind throws here instead of detaching listeners twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flFeed = null;

    // Removing the listeners stops clicks after unbind from reaching the fragment through the
    // captured target.
    qibNewView.setOnClickListener(null);
    qibNewView = null;
    qibOldView.setOnClickListener(null);
    qibOldView = null;
    ivOldView.setOnClickListener(null);
    ivOldView = null;
    ivNewView.setOnClickListener(null);
    ivNewView = null;
  }
}
