/*
 * Connects GuideAcitivity's guide carousel, indicator and jump button to an inflated layout. The
 * constructor finds each one by id in source and sets the target's fields, and taps on the jump
 * view call target.onClick() through a debouncing listener. unbind clears the fields and the
 * listener once; a second call throws.
 */
package com.ralnora.wencourse.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralnora.wencourse.R;

import com.ralnora.wencourse.widget.carousefigure.CarouselFigureView;
import net.lucode.hackware.magicindicator.MagicIndicator;

public class GuideAcitivity_ViewBinding<T extends GuideAcitivity> implements Unbinder {
  protected T target;

  private View tvJumpView;

  @UiThread
  public GuideAcitivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.viewGuide = Utils.findRequiredViewAsType(source, R.id.view_guide, "field 'viewGuide'", CarouselFigureView.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    View view;
    // The jump view is kept in a field only so that unbind can detach its listener, which holds
    // target.
    view = Utils.findRequiredView(source, R.id.tv_jump, "method 'onClick'");
    tvJumpView = view;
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

    target.viewGuide = null;
    target.magicIndicator = null;

    tvJumpView.setOnClickListener(null);
    tvJumpView = null;

    this.target = null;
  }
}
