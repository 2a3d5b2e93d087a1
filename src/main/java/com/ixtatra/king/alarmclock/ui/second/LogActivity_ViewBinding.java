/*
 * ButterKnife binder for LogActivity. On construction it finds the top bar and the five EditText
 * inputs under the given root view, which defaults to the window's decor view. On unbind it sets
 * them all to null. Every lookup is required, so a layout missing any of these ids, or holding a
 * different view type, fails at bind time.
 */
package com.ixtatra.king.alarmclock.ui.second;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import gtar.five.wallpaper.on.R;

public class LogActivity_ViewBinding implements Unbinder {
  private LogActivity target;

  @UiThread
  public LogActivity_ViewBinding(LogActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogActivity_ViewBinding(LogActivity target, View source) {
    this.target = target;

    // Ids come from two R classes, and each must resolve to a view of the cast type in the bound
    // layout.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    target.etTitle = Utils.findRequiredViewAsType(source, com.ixtatra.king.alarmclock.R.id.et_title, "field 'etTitle'", EditText.class);
    target.etPlace = Utils.findRequiredViewAsType(source, com.ixtatra.king.alarmclock.R.id.et_place, "field 'etPlace'", EditText.class);
    target.etTime = Utils.findRequiredViewAsType(source, com.ixtatra.king.alarmclock.R.id.et_time, "field 'etTime'", EditText.class);
    target.etMan = Utils.findRequiredViewAsType(source, com.ixtatra.king.alarmclock.R.id.et_man, "field 'etMan'", EditText.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogActivity target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.etTitle = null;
    target.etPlace = null;
    target.etTime = null;
    target.etMan = null;
    target.etContent = null;
  }
}
