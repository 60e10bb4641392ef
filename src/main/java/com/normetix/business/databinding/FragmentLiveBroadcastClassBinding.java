/*
 * Declares a typed reference to the recycler view of the live-broadcast class fragment layout,
 * along with the static helpers that create the binding. A subclass sets the final recyclerClass
 * field once through the protected constructor. Each inflate overload ends in
 * DataBindingUtil.inflate on fragment_live_broadcast_class, either under a caller-given parent or
 * detached. The bind overloads call ViewDataBinding.bind with that layout id for a view already
 * inflated from it. Overloads without a component argument fill it in from
 * DataBindingUtil.getDefaultComponent.
 */
package com.normetix.business.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class FragmentLiveBroadcastClassBinding extends ViewDataBinding {
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerClass;
    /**
     * The subclass passes the recycler view taken from its bindings array, and localFieldCount is
     * handed to the base unchanged.
     */
    protected FragmentLiveBroadcastClassBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.support.v7.widget.RecyclerView recyclerClass
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerClass = recyclerClass;
    }

    @NonNull
    public static FragmentLiveBroadcastClassBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and keeps the caller's parent and attach choice.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLiveBroadcastClassBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // attachToRoot true adds the inflated root to the parent; false uses the parent only to
        // build layout parameters.
        return android.databinding.DataBindingUtil.<FragmentLiveBroadcastClassBinding>inflate(inflater, com.normetix.business.R.layout.fragment_live_broadcast_class, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentLiveBroadcastClassBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLiveBroadcastClassBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null parent with false leaves the view detached, for callers that attach it
        // themselves.
        return android.databinding.DataBindingUtil.<FragmentLiveBroadcastClassBinding>inflate(inflater, com.normetix.business.R.layout.fragment_live_broadcast_class, null, false, bindingComponent);
    }
    public static FragmentLiveBroadcastClassBinding bind(@NonNull android.view.View view) {
        // Binds with the default component, as the other component-less overloads do.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentLiveBroadcastClassBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast is valid only for a view inflated from fragment_live_broadcast_class, the
        // layout id passed with it.
        return (FragmentLiveBroadcastClassBinding)bind(bindingComponent, view, com.normetix.business.R.layout.fragment_live_broadcast_class);
    }
}
