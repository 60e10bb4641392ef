/*
 * Binds the launch advertisement screen's image and close button into a
 * LaunchAdvertisementActivity and sends clicks on both to the activity's single onClick method.
 * The two views are also kept in this object, so unbind can detach their click listeners after
 * clearing the activity's fields.
 */
package com.ralnora.wencourse.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralnora.wencourse.R;

public class LaunchAdvertisementActivity_ViewBinding<T extends LaunchAdvertisementActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can remove the listener that the constructor set on each view.
   */
  private View btnCloseView;
  private View imgAdvertisementView;

  @UiThread
  public LaunchAdvertisementActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_advertisement, "field 'advertisementImg' and method 'onClick'");
    target.advertisementImg = Utils.castView(view, R.id.img_advertisement, "field 'advertisementImg'", ImageView.class);
    imgAdvertisementView = view;
    // The debouncing listener drops clicks that follow too quickly, then passes the clicked view
    // on. Both views share target.onClick, so the view passed in is how the two are told apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_close, "field 'closeBtn' and method 'onClick'");
    target.closeBtn = Utils.castView(view, R.id.btn_close, "field 'closeBtn'", Button.class);
    btnCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.advertisementImg = null;
    target.closeBtn = null;

    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
    imgAdvertisementView.setOnClickListener(null);
    imgAdvertisementView = null;

    this.target = null;
  }
}
