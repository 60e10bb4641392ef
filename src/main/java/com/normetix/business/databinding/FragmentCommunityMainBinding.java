/*
 * Binding base for fragment_community_main whose only view reference is the root LinearLayout,
 * supplied by a subclass and held in a final field. The inflate overloads create the layout
 * through DataBindingUtil with the given or default component, and the bind overloads wrap a view
 * that is already inflated.
 */
package com.normetix.business.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class FragmentCommunityMainBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llayoutRoot;
    /**
     * The subclass passes the root view itself as llayoutRoot, as it is the only slot it maps.
     */
    protected FragmentCommunityMainBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout llayoutRoot
    ) {
        super(bindingComponent, root, localFieldCount);
        this.llayoutRoot = llayoutRoot;
    }

    @NonNull
    public static FragmentCommunityMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Keeps the parent and attach choice and adds the default component, which is null unless
        // one was set.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCommunityMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentCommunityMainBinding>inflate(inflater, com.normetix.business.R.layout.fragment_community_main, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentCommunityMainBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Two-step default: this overload supplies the default component and the next one supplies
        // a null parent and no attaching.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCommunityMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentCommunityMainBinding>inflate(inflater, com.normetix.business.R.layout.fragment_community_main, null, false, bindingComponent);
    }
    public static FragmentCommunityMainBinding bind(@NonNull android.view.View view) {
        // Fills in the default component before resolving and casting the binding for this layout.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCommunityMainBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentCommunityMainBinding)bind(bindingComponent, view, com.normetix.business.R.layout.fragment_community_main);
    }
}
