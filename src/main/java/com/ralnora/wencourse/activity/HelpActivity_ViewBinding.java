/*
 * Connects HelpActivity's status view, toolbar, help list and loading view to an inflated layout,
 * and routes taps on the view with id textView12 to target.onClick(). The constructor looks each
 * id up in source and needs all five to be present. unbind nulls the four fields, detaches the
 * click listener and clears target, so a later unbind throws.
 */
package com.ralnora.wencourse.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralnora.wencourse.R;

import com.ralnora.wencourse.statistical.view.widget.LoadingView;

public class HelpActivity_ViewBinding<T extends HelpActivity> implements Unbinder {
  protected T target;

  private View textView12View;

  @UiThread
  public HelpActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.statusView = Utils.findRequiredView(source, R.id.status_view, "field 'statusView'");
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.helpListView = Utils.findRequiredViewAsType(source, R.id.list_help, "field 'helpListView'", ListView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.textView12, "method 'onClick'");
    textView12View = view;
    // Clicks pass through a debouncing listener, so quick repeated taps reach onClick once; the
    // clicked view itself is ignored.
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
    target.helpListView = null;
    target.loadingView = null;

    textView12View.setOnClickListener(null);
    textView12View = null;

    this.target = null;
  }
}
