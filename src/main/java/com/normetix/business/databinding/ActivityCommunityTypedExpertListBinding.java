/*
 * Abstract binding for activity_community_typed_expert_list that exposes the AppBarLayout, a
 * LinearLayout, the RecyclerView and the SwipeRefreshLayout as final fields. The inflate and bind
 * overloads share one path: each ends in DataBindingUtil with this layout id, using
 * DataBindingUtil's default component when the caller omits one. The constructor sets the four
 * fields once, and the concrete subclass supplies the views it found in the inflated tree.
 */
package com.normetix.business.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ActivityCommunityTypedExpertListBinding extends ViewDataBinding {
    @NonNull
    public final android.support.design.widget.AppBarLayout appbar;
    @NonNull
    public final android.widget.LinearLayout llayoutSearch;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerList;
    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout swipeLayout;
    /**
     * The four views come in already cast, and the constructor stores them as given.
     */
    protected ActivityCommunityTypedExpertListBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.support.design.widget.AppBarLayout appbar, android.widget.LinearLayout llayoutSearch
        , android.support.v7.widget.RecyclerView recyclerList, android.support.v4.widget.SwipeRefreshLayout swipeLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.appbar = appbar;
        this.llayoutSearch = llayoutSearch;
        this.recyclerList = recyclerList;
        this.swipeLayout = swipeLayout;
    }

    @NonNull
    public static ActivityCommunityTypedExpertListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards the parent and attach flag unchanged and supplies DataBindingUtil's default
        // component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCommunityTypedExpertListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passing a parent with attachToRoot false still lets the inflater use the parent's layout
        // params without adding the view.
        return android.databinding.DataBindingUtil.<ActivityCommunityTypedExpertListBinding>inflate(inflater, com.normetix.business.R.layout.activity_community_typed_expert_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCommunityTypedExpertListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCommunityTypedExpertListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent is given, so the view is returned unattached and without parent-derived layout
        // params.
        return android.databinding.DataBindingUtil.<ActivityCommunityTypedExpertListBinding>inflate(inflater, com.normetix.business.R.layout.activity_community_typed_expert_list, null, false, bindingComponent);
    }
    public static ActivityCommunityTypedExpertListBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCommunityTypedExpertListBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The passed view must be the root of this layout's tree, because the binding from
        // ViewDataBinding.bind is cast to this class.
        return (ActivityCommunityTypedExpertListBinding)bind(bindingComponent, view, com.normetix.business.R.layout.activity_community_typed_expert_list);
    }
}
