/*
 * Declares typed references to eight views of the hot-information fragment layout and the static
 * methods that inflate or bind it. The protected constructor sets each final field once from
 * arguments a subclass pulls out of its bindings array. Every inflate overload ends in
 * DataBindingUtil.inflate on fragment_hot_infomation, and every bind overload ends in
 * ViewDataBinding.bind with that layout id. Overloads that take no component fall back to
 * DataBindingUtil.getDefaultComponent, so a component set app-wide reaches every inflation path.
 */
package com.normetix.business.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class FragmentHotInfomationBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout courseTipsView;
    /**
     * Root frame layout of the inflated tree.
     */
    @NonNull
    public final android.widget.FrameLayout flayoutRoot;
    @NonNull
    public final android.widget.ImageView imageRecentLearnCourse;
    /**
     * Inner linear layout that holds the recent-course image and text fields.
     */
    @NonNull
    public final android.widget.LinearLayout llayoutRecentCourseTips;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerList;
    @NonNull
    public final android.widget.RelativeLayout rlayoutRecyclerParent;
    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout swipeLayout;
    @NonNull
    public final android.widget.TextView txtRecentLearnCourse;
    /**
     * Parameters arrive in alphabetical order of field name, and the subclass must match that
     * order when it picks views from its slots.
     */
    protected FragmentHotInfomationBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout courseTipsView, android.widget.FrameLayout flayoutRoot
        , android.widget.ImageView imageRecentLearnCourse, android.widget.LinearLayout llayoutRecentCourseTips
        , android.support.v7.widget.RecyclerView recyclerList, android.widget.RelativeLayout rlayoutRecyclerParent
        , android.support.v4.widget.SwipeRefreshLayout swipeLayout, android.widget.TextView txtRecentLearnCourse
    ) {
        // Hands over the component, root and observable-field count before any field is set, as
        // Java requires the super call first.
        super(bindingComponent, root, localFieldCount);
        this.courseTipsView = courseTipsView;
        this.flayoutRoot = flayoutRoot;
        this.imageRecentLearnCourse = imageRecentLearnCourse;
        this.llayoutRecentCourseTips = llayoutRecentCourseTips;
        this.recyclerList = recyclerList;
        this.rlayoutRecyclerParent = rlayoutRecyclerParent;
        this.swipeLayout = swipeLayout;
        this.txtRecentLearnCourse = txtRecentLearnCourse;
    }

    @NonNull
    public static FragmentHotInfomationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHotInfomationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // When attachToRoot is true the new root is added to the given parent; otherwise the
        // parent only shapes the layout parameters.
        return android.databinding.DataBindingUtil.<FragmentHotInfomationBinding>inflate(inflater, com.normetix.business.R.layout.fragment_hot_infomation, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentHotInfomationBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Delegates to the detached overload with the default component.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHotInfomationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null parent and false yield a view with no parent and no parent-derived layout
        // parameters.
        return android.databinding.DataBindingUtil.<FragmentHotInfomationBinding>inflate(inflater, com.normetix.business.R.layout.fragment_hot_infomation, null, false, bindingComponent);
    }
    public static FragmentHotInfomationBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentHotInfomationBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast holds only if the view was inflated from fragment_hot_infomation, the layout id
        // passed along with it.
        return (FragmentHotInfomationBinding)bind(bindingComponent, view, com.normetix.business.R.layout.fragment_hot_infomation);
    }
}
