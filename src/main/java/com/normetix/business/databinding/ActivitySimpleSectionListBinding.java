/*
 * Exposes the single RecyclerView of the activity_simple_section_list layout as a typed field, and
 * offers static ways to get the binding by inflating that layout or attaching to an existing view.
 * Overloads that omit a DataBindingComponent use DataBindingUtil.getDefaultComponent() and
 * forward, so every path reaches DataBindingUtil.inflate or ViewDataBinding.bind with that layout
 * id.
 */
package com.normetix.business.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ActivitySimpleSectionListBinding extends ViewDataBinding {
    /**
     * Set once by the subclass from slot 0, which is the root view itself in this layout.
     */
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerContent;
    protected ActivitySimpleSectionListBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.support.v7.widget.RecyclerView recyclerContent
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerContent = recyclerContent;
    }

    @NonNull
    public static ActivitySimpleSectionListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the container only supplies layout params; with true, the
        // inflated view is also added to it.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySimpleSectionListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivitySimpleSectionListBinding>inflate(inflater, com.normetix.business.R.layout.activity_simple_section_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySimpleSectionListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySimpleSectionListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passes a null parent, so the result stays unattached and no container layout params are
        // applied.
        return android.databinding.DataBindingUtil.<ActivitySimpleSectionListBinding>inflate(inflater, com.normetix.business.R.layout.activity_simple_section_list, null, false, bindingComponent);
    }
    public static ActivitySimpleSectionListBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySimpleSectionListBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast assumes the view was inflated from activity_simple_section_list; the binding
        // class is chosen by that layout id.
        return (ActivitySimpleSectionListBinding)bind(bindingComponent, view, com.normetix.business.R.layout.activity_simple_section_list);
    }
}
