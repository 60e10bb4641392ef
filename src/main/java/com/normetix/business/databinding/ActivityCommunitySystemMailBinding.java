/*
 * Abstract binding for the activity_community_system_mail layout that exposes its root
 * RelativeLayout, the RecyclerView and the SwipeRefreshLayout as final fields set once by the
 * constructor. Each static inflate overload ends in DataBindingUtil.inflate with that layout id,
 * filling in the default binding component when none is given. The bind overloads wrap an already
 * inflated view the same way, and callers get a concrete subclass instance typed as this class.
 */
package com.normetix.business.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ActivityCommunitySystemMailBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout activityCommunitySystemMail;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerList;
    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout swipeLayout;
    /**
     * The three views arrive already cast by the subclass from its bindings array, and the
     * constructor only stores them.
     */
    protected ActivityCommunitySystemMailBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.RelativeLayout activityCommunitySystemMail, android.support.v7.widget.RecyclerView recyclerList
        , android.support.v4.widget.SwipeRefreshLayout swipeLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.activityCommunitySystemMail = activityCommunitySystemMail;
        this.recyclerList = recyclerList;
        this.swipeLayout = swipeLayout;
    }

    @NonNull
    public static ActivityCommunitySystemMailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the process-wide default component from DataBindingUtil, keeping the
        // caller's parent and attach flag.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCommunitySystemMailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityCommunitySystemMailBinding>inflate(inflater, com.normetix.business.R.layout.activity_community_system_mail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCommunitySystemMailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCommunitySystemMailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passes a null parent and attachToRoot false, so the returned root view is detached and
        // gets no layout params from a parent.
        return android.databinding.DataBindingUtil.<ActivityCommunitySystemMailBinding>inflate(inflater, com.normetix.business.R.layout.activity_community_system_mail, null, false, bindingComponent);
    }
    public static ActivityCommunitySystemMailBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCommunitySystemMailBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must be the root of an activity_community_system_mail layout, because the
        // result of ViewDataBinding.bind is cast to this type.
        return (ActivityCommunitySystemMailBinding)bind(bindingComponent, view, com.normetix.business.R.layout.activity_community_system_mail);
    }
}
