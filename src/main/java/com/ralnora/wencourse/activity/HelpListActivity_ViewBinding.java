/*
 * Binds the help-list screen's views into the fields of a HelpListActivity and later clears them.
 * The constructor resolves five views by id from the given source view, and each one is required.
 * unbind nulls the same fields and drops the target, so the activity's views are no longer
 * referenced from here.
 */
package com.ralnora.wencourse.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnora.wencourse.R;

import com.ralnora.wencourse.statistical.view.widget.LoadingView;
import com.ralnora.wencourse.widget.NJBLoadMoreListView;

public class HelpListActivity_ViewBinding<T extends HelpListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public HelpListActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field description if the id is missing under the source
    // view, so a layout without one of these ids stops binding at that line.
    target.statusView = Utils.findRequiredView(source, R.id.status_view, "field 'statusView'");
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingView.class);
    target.helpListView = Utils.findRequiredViewAsType(source, R.id.listview_help, "field 'helpListView'", NJBLoadMoreListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.statusView = null;
    target.toolbar = null;
    target.txtTitle = null;
    target.loadingView = null;
    target.helpListView = null;

    this.target = null;
  }
}
