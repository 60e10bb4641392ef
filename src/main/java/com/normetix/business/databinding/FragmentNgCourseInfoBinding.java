/*
 * Typed access to the fragment_ng_course_info layout: a RecyclerView and a TextView as public
 * final fields, plus static factories. Each inflate overload ends in DataBindingUtil.inflate with
 * this layout resource. Each bind overload attaches to an existing root. Overloads without a
 * component pass DataBindingUtil's default component, so a component is only needed for custom
 * binding adapters. The fields are filled once by the generated subclass constructor.
 */
package com.normetix.business.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class FragmentNgCourseInfoBinding extends ViewDataBinding {
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerViewCourseInfo;
    @NonNull
    public final android.widget.TextView txtContactUs;
    /**
     * Argument order is list, then text view; the subclass passes its slots in the same order.
     */
    protected FragmentNgCourseInfoBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.support.v7.widget.RecyclerView recyclerViewCourseInfo, android.widget.TextView txtContactUs
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerViewCourseInfo = recyclerViewCourseInfo;
        this.txtContactUs = txtContactUs;
    }

    @NonNull
    public static FragmentNgCourseInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentNgCourseInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The parent supplies layout params; the view is added to it only when attachToRoot is
        // true.
        return android.databinding.DataBindingUtil.<FragmentNgCourseInfoBinding>inflate(inflater, com.normetix.business.R.layout.fragment_ng_course_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentNgCourseInfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Delegates to the overload below, which inflates with no parent.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentNgCourseInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Null parent and false: the view comes back detached and without parent layout params.
        return android.databinding.DataBindingUtil.<FragmentNgCourseInfoBinding>inflate(inflater, com.normetix.business.R.layout.fragment_ng_course_info, null, false, bindingComponent);
    }
    public static FragmentNgCourseInfoBinding bind(@NonNull android.view.View view) {
        // Binds using the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentNgCourseInfoBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast assumes the view is the root of fragment_ng_course_info.
        return (FragmentNgCourseInfoBinding)bind(bindingComponent, view, com.normetix.business.R.layout.fragment_ng_course_info);
    }
}
