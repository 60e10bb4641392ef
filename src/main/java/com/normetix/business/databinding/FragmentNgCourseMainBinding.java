/*
 * Typed handle for the fragment_ng_course_main layout: public final references to its included
 * action bar binding, its RecyclerView and its SwipeRefreshLayout, plus static factories. Each
 * inflate overload ends in DataBindingUtil.inflate and each bind overload in ViewDataBinding.bind
 * with that layout id, filling in the default DataBindingComponent when the caller gives none; a
 * subclass locates the views and passes them through the protected constructor.
 */
package com.normetix.business.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class FragmentNgCourseMainBinding extends ViewDataBinding {
    @NonNull
    public final com.normetix.business.databinding.ViewNgCourseMainActionBarBinding actionBar;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerViewCourseMain;
    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout swipeLayout;
    /**
     * localFieldCount, the number of observable fields ViewDataBinding tracks, is forwarded
     * unchanged; actionBar is a child binding, not a View.
     */
    protected FragmentNgCourseMainBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , com.normetix.business.databinding.ViewNgCourseMainActionBarBinding actionBar, android.support.v7.widget.RecyclerView recyclerViewCourseMain
        , android.support.v4.widget.SwipeRefreshLayout swipeLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.actionBar = actionBar;
        this.recyclerViewCourseMain = recyclerViewCourseMain;
        this.swipeLayout = swipeLayout;
    }

    @NonNull
    public static FragmentNgCourseMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentNgCourseMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only lends layout parameters to the inflated view and may
        // be null; with true, the view is added to root.
        return android.databinding.DataBindingUtil.<FragmentNgCourseMainBinding>inflate(inflater, com.normetix.business.R.layout.fragment_ng_course_main, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentNgCourseMainBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentNgCourseMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Null parent and attachToRoot false: the view comes back detached, without parent layout
        // parameters.
        return android.databinding.DataBindingUtil.<FragmentNgCourseMainBinding>inflate(inflater, com.normetix.business.R.layout.fragment_ng_course_main, null, false, bindingComponent);
    }
    public static FragmentNgCourseMainBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentNgCourseMainBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view should be this layout's root; if the binding found for it is of another class,
        // the cast throws ClassCastException.
        return (FragmentNgCourseMainBinding)bind(bindingComponent, view, com.normetix.business.R.layout.fragment_ng_course_main);
    }
}
