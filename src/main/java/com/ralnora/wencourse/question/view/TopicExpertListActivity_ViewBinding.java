/*
 * Assigns the status_view and toolbar views found in source to the target's fields, failing with
 * the quoted field name when an id is missing; unbind nulls both fields and the target, so a
 * second unbind throws IllegalStateException.
 */
package com.ralnora.wencourse.question.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnora.wencourse.R;

public class TopicExpertListActivity_ViewBinding<T extends TopicExpertListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public TopicExpertListActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.statusView = Utils.findRequiredView(source, R.id.status_view, "field 'statusView'");
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.statusView = null;
    target.toolbar = null;

    this.target = null;
  }
}
