/*
 * Connects HelpDetailActivity's toolbar, two title views, content view and loading view to an
 * inflated layout. It binds no click handlers, so only the fields need undoing. unbind nulls all
 * five fields and then target, which makes a second call throw.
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

public class HelpDetailActivity_ViewBinding<T extends HelpDetailActivity> implements Unbinder {
  protected T target;

  @UiThread
  public HelpDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup checks both presence and type, and fails with an exception naming the field if
    // the id is absent or the view is of another class.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtHelpTitle = Utils.findRequiredViewAsType(source, R.id.txt_help_title, "field 'txtHelpTitle'", TextView.class);
    target.txtHelpContent = Utils.findRequiredViewAsType(source, R.id.txt_help_content, "field 'txtHelpContent'", TextView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.txtTitle = null;
    target.txtHelpTitle = null;
    target.txtHelpContent = null;
    target.loadingView = null;

    this.target = null;
  }
}
