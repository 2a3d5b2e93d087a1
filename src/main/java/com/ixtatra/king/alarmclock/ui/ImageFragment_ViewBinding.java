/*
 * Each view of ImageFragment is looked up by id in the source view, cast to the type of its field,
 * stored in that field of the fragment, and given a click listener that forwards to onClick.
 * unbind undoes this once: it clears the fragment's fields, then removes each listener through the
 * copy kept here.
 */
package com.ixtatra.king.alarmclock.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtatra.king.alarmclock.R;

/**
 * Binds the eight views of ImageFragment, each of them also wired to ImageFragment.onClick.
 */
public class ImageFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is caught.
   */
  private ImageFragment target;

  /**
   * Kept apart from the fragment's field, so unbind can still remove the listener after that field
   * has been cleared; the other seven view fields do the same.
   */
  private View viewFlFeed;

  private View viewSearch;

  private View viewZz2;

  private View viewView_0;

  private View viewView_1;

  private View viewView_2;

  private View viewView_3;

  private View viewRv_1;

  public ImageFragment_ViewBinding(final ImageFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no view with this id; castView throws if the view
    // is not a FrameLayout.
    view = Utils.findRequiredView(source, R.id.fl_feed, "field 'flFeed' and method 'onClick'");
    target.flFeed = Utils.castView(view, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
    viewFlFeed = view;
    // After one click, the debouncing listener ignores clicks on any bound view until the main
    // thread re-enables them, so a double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onClick'");
    target.search = Utils.castView(view, R.id.search, "field 'search'", EditText.class);
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zz2, "field 'zz2' and method 'onClick'");
    target.zz2 = Utils.castView(view, R.id.zz2, "field 'zz2'", ImageView.class);
    viewZz2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_0, "field 'view_0' and method 'onClick'");
    target.view_0 = Utils.castView(view, R.id.view_0, "field 'view_0'", TextView.class);
    viewView_0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_1, "field 'view_1' and method 'onClick'");
    target.view_1 = Utils.castView(view, R.id.view_1, "field 'view_1'", TextView.class);
    viewView_1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_2, "field 'view_2' and method 'onClick'");
    target.view_2 = Utils.castView(view, R.id.view_2, "field 'view_2'", TextView.class);
    viewView_2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_3, "field 'view_3' and method 'onClick'");
    target.view_3 = Utils.castView(view, R.id.view_3, "field 'view_3'", TextView.class);
    viewView_3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rv_1, "field 'rv_1' and method 'onClick'");
    target.rv_1 = Utils.castView(view, R.id.rv_1, "field 'rv_1'", RecyclerView.class);
    viewRv_1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ImageFragment target = this.target;
    // A second call fails here and touches nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the guard above trips even if a later step throws.
    this.target = null;

    target.flFeed = null;
    target.search = null;
    target.zz2 = null;
    target.view_0 = null;
    target.view_1 = null;
    target.view_2 = null;
    target.view_3 = null;
    target.rv_1 = null;

    // Removing the listeners drops the last references from the views back to the fragment.
    viewFlFeed.setOnClickListener(null);
    viewFlFeed = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewZz2.setOnClickListener(null);
    viewZz2 = null;
    viewView_0.setOnClickListener(null);
    viewView_0 = null;
    viewView_1.setOnClickListener(null);
    viewView_1 = null;
    viewView_2.setOnClickListener(null);
    viewView_2 = null;
    viewView_3.setOnClickListener(null);
    viewView_3 = null;
    viewRv_1.setOnClickListener(null);
    viewRv_1 = null;
  }
}
