/*
 * ButterKnife binding for AskTopicFragment. The constructor finds the three views in source,
 * assigns them to the fragment's fields, and wires img_delete to the fragment's onClick. unbind
 * reverses this by nulling the fields and the listener. A second call to unbind throws.
 */
package com.ralnora.wencourse.question.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralnora.wencourse.R;

public class AskTopicFragment_ViewBinding<T extends AskTopicFragment> implements Unbinder {
  protected T target;

  private View imgDeleteView;

  @UiThread
  public AskTopicFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id; the message string names the field and method so the
    // error points at the binding.
    view = Utils.findRequiredView(source, R.id.img_delete, "field 'imgDelete' and method 'onClick'");
    target.imgDelete = Utils.castView(view, R.id.img_delete, "field 'imgDelete'", ImageView.class);
    // Kept so unbind can detach the listener after the fragment's own field is cleared.
    imgDeleteView = view;
    // The debouncing listener drops a click that arrives right after another, so a double tap
    // triggers at most one close.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.recyclerTopic = Utils.findRequiredViewAsType(source, R.id.recycler_topic, "field 'recyclerTopic'", RecyclerView.class);
    target.llayoutAskTopic = Utils.findRequiredViewAsType(source, R.id.llayout_ask_topic, "field 'llayoutAskTopic'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Also catches a binding that was already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields stops the fragment from holding views after its view is destroyed.
    target.imgDelete = null;
    target.recyclerTopic = null;
    target.llayoutAskTopic = null;

    imgDeleteView.setOnClickListener(null);
    imgDeleteView = null;

    this.target = null;
  }
}
