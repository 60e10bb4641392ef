/*
 * Binds the tab bar and the pager of TechnicalServiceFragment by id, failing if either is missing.
 * unbind nulls both fields.
 */
package com.ralnora.wencourse.question.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.ralnora.wencourse.R;

public class TechnicalServiceFragment_ViewBinding<T extends TechnicalServiceFragment> implements Unbinder {
  protected T target;

  @UiThread
  public TechnicalServiceFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.tlayoutService = Utils.findRequiredViewAsType(source, R.id.tlayout_service, "field 'tlayoutService'", SegmentTabLayout.class);
    target.viewpagerService = Utils.findRequiredViewAsType(source, R.id.viewpager_service, "field 'viewpagerService'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is cleared after the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tlayoutService = null;
    target.viewpagerService = null;

    this.target = null;
  }
}
