/*
 * Binds ProviderActivity's four annotated view fields by resource id and clears them again on
 * unbind. The fields are package-visible so this class can assign them directly.
 */
package com.ixtatra.king.alarmclock.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import gtar.five.wallpaper.on.R;

public class ProviderActivity_ViewBinding implements Unbinder {
  private ProviderActivity target;

  public ProviderActivity_ViewBinding(ProviderActivity target) {
    // Without an explicit root, the activity window's decor view is searched, which holds the
    // whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  public ProviderActivity_ViewBinding(ProviderActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found or the view is not of the given type,
    // so a layout change surfaces at bind time.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    target.result = Utils.findRequiredViewAsType(source, com.ixtatra.king.alarmclock.R.id.result, "field 'result'", TextView.class);
    target.search = Utils.findRequiredViewAsType(source, com.ixtatra.king.alarmclock.R.id.search, "field 'search'", EditText.class);
    target.qibSearch = Utils.findRequiredViewAsType(source, com.ixtatra.king.alarmclock.R.id.qib_search, "field 'qibSearch'", QMUIAlphaImageButton.class);
  }

  @Override
  public void unbind() {
    ProviderActivity target = this.target;
    // target is nulled on the first call, so a second unbind fails instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.result = null;
    target.search = null;
    target.qibSearch = null;
  }
}
