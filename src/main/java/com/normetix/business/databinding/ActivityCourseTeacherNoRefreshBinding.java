/*
 * Exposes the RecyclerView of the activity_course_teacher_no_refresh layout and gives static entry
 * points that either inflate that layout or wrap an already inflated view. Every inflate and bind
 * overload ends in DataBindingUtil or the shared bind helper with the same layout id, using the
 * caller's DataBindingComponent or the default one. The concrete subclass finds the view and
 * supplies it through the constructor.
 */
package com.normetix.business.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ActivityCourseTeacherNoRefreshBinding extends ViewDataBinding {
    /**
     * Final and assigned once in the constructor, so it points at the same view for the binding's
     * whole life.
     */
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    protected ActivityCourseTeacherNoRefreshBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.support.v7.widget.RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ActivityCourseTeacherNoRefreshBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component so that callers need not pass one.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCourseTeacherNoRefreshBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // When attachToRoot is false, the parent only provides layout params, and the inflated
        // root is not added to it.
        return android.databinding.DataBindingUtil.<ActivityCourseTeacherNoRefreshBinding>inflate(inflater, com.normetix.business.R.layout.activity_course_teacher_no_refresh, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCourseTeacherNoRefreshBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCourseTeacherNoRefreshBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passes a null parent and false, so the inflated view has no parent and no parent layout
        // params.
        return android.databinding.DataBindingUtil.<ActivityCourseTeacherNoRefreshBinding>inflate(inflater, com.normetix.business.R.layout.activity_course_teacher_no_refresh, null, false, bindingComponent);
    }
    public static ActivityCourseTeacherNoRefreshBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCourseTeacherNoRefreshBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast is needed because the shared bind helper returns a plain ViewDataBinding.
        return (ActivityCourseTeacherNoRefreshBinding)bind(bindingComponent, view, com.normetix.business.R.layout.activity_course_teacher_no_refresh);
    }
}
