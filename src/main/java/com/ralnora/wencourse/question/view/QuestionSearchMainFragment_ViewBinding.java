/*
 * Binds the views of QuestionSearchMainFragment and routes clicks on the search button and the
 * knowledge-base frame to its onClick. The constructor looks up each view by id, and unbind clears
 * every field and detaches both listeners.
 */
package com.ralnora.wencourse.question.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralnora.wencourse.R;
import com.rengwuxian.materialedittext.MaterialEditText;

public class QuestionSearchMainFragment_ViewBinding<T extends QuestionSearchMainFragment> implements Unbinder {
  protected T target;

  /**
   * Keeps the two clickable views so unbind can remove their listeners after the target's fields
   * are nulled.
   */
  private View view2131690596;

  private View view2131690597;

  @UiThread
  public QuestionSearchMainFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout lacks the id or the view has a different type,
    // so a layout mismatch fails here at bind time.
    target.edtSearchWord = Utils.findRequiredViewAsType(source, R.id.edt_search_word, "field 'edtSearchWord'", MaterialEditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onClick'");
    target.btnSearch = Utils.castView(view, R.id.btn_search, "field 'btnSearch'", Button.class);
    view2131690596 = view;
    // The debouncing listener drops a click that follows too soon after another. Both bound views
    // forward to the same target.onClick, which tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerTopic = Utils.findRequiredViewAsType(source, R.id.recycler_topic, "field 'recyclerTopic'", RecyclerView.class);
    target.frameResult = Utils.findRequiredViewAsType(source, R.id.frame_result, "field 'frameResult'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.flayout_knowede_base, "field 'flayoutKnowedeBase' and method 'onClick'");
    target.flayoutKnowedeBase = Utils.castView(view, R.id.flayout_knowede_base, "field 'flayoutKnowedeBase'", FrameLayout.class);
    view2131690597 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txtHotSearch = Utils.findRequiredViewAsType(source, R.id.txt_hot_search, "field 'txtHotSearch'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the target reference is cleared at the end of the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.edtSearchWord = null;
    target.btnSearch = null;
    target.recyclerTopic = null;
    target.frameResult = null;
    target.flayoutKnowedeBase = null;
    target.txtHotSearch = null;

    view2131690596.setOnClickListener(null);
    view2131690596 = null;
    view2131690597.setOnClickListener(null);
    view2131690597 = null;

    this.target = null;
  }
}
