/*
 * Exposes a RecyclerView and a SwipeRefreshLayout as public final fields. Static inflate and bind
 * overloads all route to DataBindingUtil for R.layout.activity_mall_prodution_list. Each overload
 * lacking a DataBindingComponent substitutes the default component, so the shorter and longer
 * forms differ only in that argument.
 */
package com.normetix.business.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ActivityMallProdutionListBinding extends ViewDataBinding {
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerContent;
    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout swipeLayout;
    /**
     * Both views arrive already located by the subclass and are stored once; neither field can be
     * reassigned later.
     */
    protected ActivityMallProdutionListBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.support.v7.widget.RecyclerView recyclerContent, android.support.v4.widget.SwipeRefreshLayout swipeLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerContent = recyclerContent;
        this.swipeLayout = swipeLayout;
    }

    @NonNull
    public static ActivityMallProdutionListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMallProdutionListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passing a parent with attachToRoot true adds the inflated root to it; with false, the
        // parent only provides layout parameters.
        return android.databinding.DataBindingUtil.<ActivityMallProdutionListBinding>inflate(inflater, com.normetix.business.R.layout.activity_mall_prodution_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMallProdutionListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMallProdutionListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the root view is returned detached.
        return android.databinding.DataBindingUtil.<ActivityMallProdutionListBinding>inflate(inflater, com.normetix.business.R.layout.activity_mall_prodution_list, null, false, bindingComponent);
    }
    public static ActivityMallProdutionListBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMallProdutionListBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Gets the binding for this layout id on the given view; the cast requires that the view
        // is the root of activity_mall_prodution_list.
        return (ActivityMallProdutionListBinding)bind(bindingComponent, view, com.normetix.business.R.layout.activity_mall_prodution_list);
    }
}
