/*
 * Typed handle for the fragment_ng_topic layout that exposes its one RecyclerView as recyclerTag.
 * The static inflate and bind overloads all resolve to DataBindingUtil or ViewDataBinding with
 * that layout id, substituting the default DataBindingComponent when none is passed; a subclass
 * finds the view and hands it to the protected constructor.
 */
package com.normetix.business.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class FragmentNgTopicBinding extends ViewDataBinding {
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerTag;
    /**
     * localFieldCount goes to ViewDataBinding unchanged; the RecyclerView arrives already found in
     * the inflated hierarchy.
     */
    protected FragmentNgTopicBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.support.v7.widget.RecyclerView recyclerTag
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerTag = recyclerTag;
    }

    @NonNull
    public static FragmentNgTopicBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentNgTopicBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // root may be null; when attachToRoot is false it is used only for the inflated view's
        // layout parameters.
        return android.databinding.DataBindingUtil.<FragmentNgTopicBinding>inflate(inflater, com.normetix.business.R.layout.fragment_ng_topic, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentNgTopicBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentNgTopicBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent is given, so the result is unattached and carries no parent layout parameters.
        return android.databinding.DataBindingUtil.<FragmentNgTopicBinding>inflate(inflater, com.normetix.business.R.layout.fragment_ng_topic, null, false, bindingComponent);
    }
    public static FragmentNgTopicBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentNgTopicBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast assumes the view belongs to fragment_ng_topic; a binding of any other class
        // fails with ClassCastException.
        return (FragmentNgTopicBinding)bind(bindingComponent, view, com.normetix.business.R.layout.fragment_ng_topic);
    }
}
