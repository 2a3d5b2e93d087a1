/*
 * Looks up NoteEditActivity's required views in a view tree and stores them in the activity's
 * fields. unbind sets those fields back to null and can be called only once. The constructor has
 * to run before the activity uses the fields.
 */
package com.ixtatra.king.alarmclock.ui.second;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import gtar.five.wallpaper.on.R;

/**
 * Binds the top bar, both text fields, the picture, the time and the first banner of
 * NoteEditActivity. bannerView2 is not bound: the activity looks it up itself.
 */
public class NoteEditActivity_ViewBinding implements Unbinder {
  private NoteEditActivity target;

  @UiThread
  public NoteEditActivity_ViewBinding(NoteEditActivity target) {
    // The window's decor view is searched, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoteEditActivity_ViewBinding(NoteEditActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, so a
    // layout change fails here instead of later with a null field.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    target.et_title = Utils.findRequiredViewAsType(source, com.ixtatra.king.alarmclock.R.id.title, "field 'et_title'", EditText.class);
    target.et_content = Utils.findRequiredViewAsType(source, com.ixtatra.king.alarmclock.R.id.content, "field 'et_content'", EditText.class);
    target.add = Utils.findRequiredViewAsType(source, com.ixtatra.king.alarmclock.R.id.add, "field 'add'", ImageView.class);
    target.time = Utils.findRequiredViewAsType(source, com.ixtatra.king.alarmclock.R.id.time, "field 'time'", TextView.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoteEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, so a second unbind throws instead of
    // clearing them again.
    this.target = null;

    target.topBar = null;
    target.et_title = null;
    target.et_content = null;
    target.add = null;
    target.time = null;
    target.bannerView = null;
  }
}
