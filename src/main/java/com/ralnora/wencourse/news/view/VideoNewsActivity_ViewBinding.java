/*
 * Connects four views from an inflated layout to fields of a VideoNewsActivity and later detaches
 * them. The constructor looks each view up by resource id inside source and assigns it straight
 * onto the target's fields. unbind then nulls those same fields and drops its own reference to the
 * target, so it works once per binding.
 */
package com.ralnora.wencourse.news.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnora.wencourse.R;

import com.ralnora.wencourse.statistical.view.widget.LoadingView;

public class VideoNewsActivity_ViewBinding<T extends VideoNewsActivity> implements Unbinder {
  protected T target;

  @UiThread
  public VideoNewsActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is a required one: Butter Knife throws, naming the quoted field, if source lacks
    // that id or the view has another class.
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingView.class);
    target.videoNewsListview = Utils.findRequiredViewAsType(source, R.id.video_news_listview, "field 'videoNewsListview'", ListView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // statusView is fetched without a type, so the field only needs to accept a plain View.
    target.statusView = Utils.findRequiredView(source, R.id.status_view, "field 'statusView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a repeated call fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.loadingView = null;
    target.videoNewsListview = null;
    target.toolbar = null;
    target.statusView = null;

    this.target = null;
  }
}
