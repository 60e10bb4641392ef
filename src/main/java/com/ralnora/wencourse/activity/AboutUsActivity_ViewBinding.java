/*
 * Connects AboutUsActivity's views and click handler to an inflated layout. The constructor looks
 * each view up by id in source, stores it in the target's fields, and routes clicks on the
 * check-update row to target.onClick(). unbind reverses this and throws if it is called a second
 * time.
 */
package com.ralnora.wencourse.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralnora.wencourse.R;

public class AboutUsActivity_ViewBinding<T extends AboutUsActivity> implements Unbinder {
  protected T target;

  private View layoutCheckUpdateView;

  @UiThread
  public AboutUsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Each required lookup fails with an exception naming the field when its id is absent from
    // source, so the layout needs all four ids.
    target.statusView = Utils.findRequiredView(source, R.id.status_view, "field 'statusView'");
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.versionNameTxt = Utils.findRequiredViewAsType(source, R.id.txt_version_name, "field 'versionNameTxt'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.layout_check_update, "method 'onClick'");
    layoutCheckUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.statusView = null;
    target.toolbar = null;
    target.versionNameTxt = null;

    // The row's listener is removed as well, since it captures target.
    layoutCheckUpdateView.setOnClickListener(null);
    layoutCheckUpdateView = null;

    this.target = null;
  }
}
