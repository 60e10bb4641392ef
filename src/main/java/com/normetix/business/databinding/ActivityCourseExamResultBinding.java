/*
 * Holds typed, non-null references to the nine views of the course exam result layout, assigned
 * once by a subclass through the protected constructor. The inflate overloads create the tree from
 * R.layout.activity_course_exam_result via DataBindingUtil, and the bind overloads wrap an
 * existing tree. Overloads lacking a DataBindingComponent forward
 * DataBindingUtil.getDefaultComponent().
 */
package com.normetix.business.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.normetix.business.R;

public abstract class ActivityCourseExamResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgHeader;

  @NonNull
  public final RecyclerView recyclerContent;

  @NonNull
  public final RelativeLayout rlayoutHeader;

  @NonNull
  public final RelativeLayout rlayoutResultMainInfo;

  @NonNull
  public final RelativeLayout rlayoutRetry;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtRetry;

  @NonNull
  public final TextView txtRightCount;

  @NonNull
  public final TextView txtWrongCount;

  /**
   * Three RelativeLayouts and three TextViews share types, so arguments must follow this parameter
   * order exactly or a field silently receives the wrong view. localFieldCount is passed straight
   * to ViewDataBinding.
   */
  protected ActivityCourseExamResultBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, ImageView imgHeader, RecyclerView recyclerContent,
      RelativeLayout rlayoutHeader, RelativeLayout rlayoutResultMainInfo,
      RelativeLayout rlayoutRetry, Toolbar toolbar, TextView txtRetry, TextView txtRightCount,
      TextView txtWrongCount) {
    super(bindingComponent, root, localFieldCount);
    this.imgHeader = imgHeader;
    this.recyclerContent = recyclerContent;
    this.rlayoutHeader = rlayoutHeader;
    this.rlayoutResultMainInfo = rlayoutResultMainInfo;
    this.rlayoutRetry = rlayoutRetry;
    this.toolbar = toolbar;
    this.txtRetry = txtRetry;
    this.txtRightCount = txtRightCount;
    this.txtWrongCount = txtWrongCount;
  }

  @NonNull
  public static ActivityCourseExamResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Picks the default component so the four-argument overload does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCourseExamResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // root supplies layout parameters, and attachToRoot decides whether the new tree is also added
    // to it.
    return DataBindingUtil.<ActivityCourseExamResultBinding>inflate(inflater, R.layout.activity_course_exam_result, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityCourseExamResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCourseExamResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent and no attaching, the caller receives a detached tree.
    return DataBindingUtil.<ActivityCourseExamResultBinding>inflate(inflater, R.layout.activity_course_exam_result, null, false, bindingComponent);
  }

  public static ActivityCourseExamResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCourseExamResultBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Finds or creates the binding by layout id; the cast assumes view came from
    // activity_course_exam_result.
    return (ActivityCourseExamResultBinding)bind(bindingComponent, view, R.layout.activity_course_exam_result);
  }
}
