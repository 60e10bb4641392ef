/*
 * Binds the five views of FeedBackActivity's layout into its fields and routes taps on the confirm
 * button to its onClick. The constructor looks each view up by id through ButterKnife's required
 * lookups, and unbind nulls the fields and removes the button listener. A binding can be cleared
 * once; a second unbind throws.
 */
package com.ralnora.wencourse.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralnora.wencourse.R;
import com.ralnora.wencourse.widget.NoScrollGridView;

public class FeedBackActivity_ViewBinding<T extends FeedBackActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the listener set on the confirm button.
   */
  private View view2131689731;

  @UiThread
  public FeedBackActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.statusView = Utils.findRequiredView(source, R.id.status_view, "field 'statusView'");
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.feedbackContentEdit = Utils.findRequiredViewAsType(source, R.id.txt_feedback_content, "field 'feedbackContentEdit'", EditText.class);
    target.updateImg = Utils.findRequiredViewAsType(source, R.id.update_img, "field 'updateImg'", NoScrollGridView.class);
    target.contactInformationEdit = Utils.findRequiredViewAsType(source, R.id.txt_contact_information, "field 'contactInformationEdit'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
    view2131689731 = view;
    // ButterKnife's debouncing listener drops a tap that arrives too soon after the previous one,
    // so onClick is not run twice by a double tap.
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
    // A null target means unbind already ran; the field is cleared before the views so a repeat
    // call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusView = null;
    target.toolbar = null;
    target.feedbackContentEdit = null;
    target.updateImg = null;
    target.contactInformationEdit = null;

    // Removing the listener stops the button from holding a path back to the activity.
    view2131689731.setOnClickListener(null);
    view2131689731 = null;

  }
}
