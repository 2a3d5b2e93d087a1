/*
 * Holds the ButterKnife binding for CalenderFragment. The constructor finds the calendar, date
 * text, add button, list and feed-ad container by id and assigns them to the fragment. unbind
 * nulls them after checking it has not already run.
 */
package com.ixtatra.king.alarmclock.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.necer.calendar.Miui10Calendar;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.ixtatra.king.alarmclock.R;

public class CalenderFragment_ViewBinding implements Unbinder {
  private CalenderFragment target;

  public CalenderFragment_ViewBinding(CalenderFragment target, View source) {
    this.target = target;

    target.miui10Calendar = Utils.findRequiredViewAsType(source, R.id.miui10Calendar, "field 'miui10Calendar'", Miui10Calendar.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    // The add button's id comes from the R class of another package, unlike the other ids here.
    target.qibAdd = Utils.findRequiredViewAsType(source, gtar.five.wallpaper.on.R.id.qib_add, "field 'qibAdd'", QMUIAlphaImageButton.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    CalenderFragment target = this.target;
    // Guards against a double unbind; the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field set in the constructor is nulled here, so the fragment no longer holds the
    // views.
    target.miui10Calendar = null;
    target.tvDate = null;
    target.qibAdd = null;
    target.rv = null;
    target.flFeed = null;
  }
}
