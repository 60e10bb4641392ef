package com.ralnora.wencourse.question.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralnora.wencourse.R;

/**
 * Binds QuestionPageFragment's tab, all-topics and pager views to its fields, and routes clicks on
 * the all-topics view and the floating button to its onClick. The clicked views are kept in fields
 * so unbind can remove their listeners.
 */
public class QuestionPageFragment_ViewBinding<T extends QuestionPageFragment> implements Unbinder {
  protected T target;

  private View view2131690542;

  private View view2131689792;

  @UiThread
  public QuestionPageFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.tabTopics = Utils.findRequiredViewAsType(source, R.id.tab_topics, "field 'tabTopics'", TabLayout.class);
    View view;
    // This view is both a field and a click source, so it is looked up first and then cast to the
    // field type.
    view = Utils.findRequiredView(source, R.id.llayout_all_topics, "field 'llayoutAllTopics' and method 'onClick'");
    target.llayoutAllTopics = Utils.castView(view, R.id.llayout_all_topics, "field 'llayoutAllTopics'", LinearLayout.class);
    view2131690542 = view;
    // The debouncing listener ignores repeated taps that come too close together, then forwards
    // one click to the fragment's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.viewpagerQuestion = Utils.findRequiredViewAsType(source, R.id.viewpager_question, "field 'viewpagerQuestion'", ViewPager.class);
    // The floating button has no field, so it is only looked up to attach the click handler.
    view = Utils.findRequiredView(source, R.id.fab, "method 'onClick'");
    view2131689792 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tabTopics = null;
    target.llayoutAllTopics = null;
    target.viewpagerQuestion = null;

    // Removing the listeners means a view that outlives the fragment no longer calls into it.
    view2131690542.setOnClickListener(null);
    view2131690542 = null;
    view2131689792.setOnClickListener(null);
    view2131689792 = null;

    this.target = null;
  }
}
