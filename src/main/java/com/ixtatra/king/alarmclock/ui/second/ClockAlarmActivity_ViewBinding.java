/*
 * Finds a ClockAlarmActivity's clock list and two image views inside a source view, and sends
 * clicks on both images to the activity's single onClick method. The binding keeps its own
 * references to the two clickable views, so unbind can detach their listeners after the activity's
 * fields have been set to null. Calling unbind a second time throws.
 */
package com.ixtatra.king.alarmclock.ui.second;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtatra.king.alarmclock.R;
import com.ixtatra.king.alarmclock.view.ClockListView;

public class ClockAlarmActivity_ViewBinding implements Unbinder {
  private ClockAlarmActivity target;

  /**
   * Held apart from target.imageView1 so that unbind can still reach this view to remove its
   * listener.
   */
  private View viewImageView1;

  private View viewImageView2;

  public ClockAlarmActivity_ViewBinding(ClockAlarmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ClockAlarmActivity_ViewBinding(final ClockAlarmActivity target, View source) {
    this.target = target;

    View view;
    target.clockList = Utils.findRequiredViewAsType(source, R.id.clock_list, "field 'clockList'", ClockListView.class);
    // The view is first found untyped so the same instance can receive the click listener after
    // the cast. The description string names both the field and the method, and it appears in the
    // error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.imageView1, "field 'imageView1' and method 'onClick'");
    target.imageView1 = Utils.castView(view, R.id.imageView1, "field 'imageView1'", ImageView.class);
    viewImageView1 = view;
    // Both images share one handler, and the clicked view is passed on, so onClick must tell the
    // images apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView2, "field 'imageView2' and method 'onClick'");
    target.imageView2 = Utils.castView(view, R.id.imageView2, "field 'imageView2'", ImageView.class);
    viewImageView2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ClockAlarmActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clockList = null;
    target.imageView1 = null;
    target.imageView2 = null;

    // Listeners are detached through the binding's saved views, so the activity's fields being
    // null by now does not matter.
    viewImageView1.setOnClickListener(null);
    viewImageView1 = null;
    viewImageView2.setOnClickListener(null);
    viewImageView2 = null;
  }
}
