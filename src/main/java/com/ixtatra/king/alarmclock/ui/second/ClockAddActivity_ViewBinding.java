/*
 * Binds a ClockAddActivity's top bar and banner container by finding required views inside a
 * source view, and clears both references again in unbind, which can succeed only once per
 * binding.
 */
package com.ixtatra.king.alarmclock.ui.second;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.ixtatra.king.alarmclock.R;

public class ClockAddActivity_ViewBinding implements Unbinder {
  private ClockAddActivity target;

  /**
   * With no explicit source, the window's decor view is searched, so the activity's content view
   * must already be set when this runs.
   */
  public ClockAddActivity_ViewBinding(ClockAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ClockAddActivity_ViewBinding(ClockAddActivity target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.bannerView = Utils.findRequiredViewAsType(source, gtar.five.wallpaper.on.R.id.bannerView, "field 'bannerView'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ClockAddActivity target = this.target;
    // Because target is set to null right after this check, a second unbind call fails here
    // instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.bannerView = null;
  }
}
