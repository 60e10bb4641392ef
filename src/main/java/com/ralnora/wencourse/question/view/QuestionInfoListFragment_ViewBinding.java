/*
 * Binds QuestionInfoListFragment's list, swipe layout and hint text views to its fields by view
 * id, and clears those fields again in unbind.
 */
package com.ralnora.wencourse.question.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.ralnora.wencourse.R;

public class QuestionInfoListFragment_ViewBinding<T extends QuestionInfoListFragment> implements Unbinder {
  protected T target;

  @UiThread
  public QuestionInfoListFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing from the inflated layout or has another type.
    target.recyclerQuestion = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'recyclerQuestion'", RecyclerView.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    target.hintTxt = Utils.findRequiredViewAsType(source, R.id.hint_txt, "field 'hintTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerQuestion = null;
    target.swipeToLoadLayout = null;
    target.hintTxt = null;

    this.target = null;
  }
}
