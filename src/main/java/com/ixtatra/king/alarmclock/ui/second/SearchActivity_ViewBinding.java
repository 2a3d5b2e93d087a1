/*
 * Looks up SearchActivity's top bar and grid in a view tree and stores them in its fields. unbind
 * sets them back to null and works only once.
 */
package com.ixtatra.king.alarmclock.ui.second;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.ixtatra.king.alarmclock.R;

/**
 * Binds topBar and rv1 from SearchActivity's decor view.
 */
public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    this.target = target;

    // The top bar's id comes from a different R class than rv1's. A missing view or a wrong type
    // throws here.
    target.topBar = Utils.findRequiredViewAsType(source, gtar.five.wallpaper.on.R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    target.rv1 = Utils.findRequiredViewAsType(source, R.id.rv1, "field 'rv1'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // A second call finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.rv1 = null;
  }
}
