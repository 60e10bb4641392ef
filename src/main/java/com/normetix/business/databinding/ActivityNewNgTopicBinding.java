/*
 * Exposes the toolbar and share row of the activity_new_ng_topic layout as typed fields, and
 * offers static factories that either inflate that layout or attach to a view already inflated
 * from it. Each overload without a component argument fills in DataBindingUtil's default component
 * and delegates to the matching overload that takes one, so all inflation goes through
 * DataBindingUtil with this layout's id.
 */
package com.normetix.business.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ActivityNewNgTopicBinding extends ViewDataBinding {
    /**
     * Set once by the constructor from the view the subclass mapped for the share row.
     */
    @NonNull
    public final android.widget.LinearLayout llayoutShare;
    /**
     * Set once by the constructor, like the share row, from the mapped toolbar view.
     */
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    protected ActivityNewNgTopicBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout llayoutShare, android.support.v7.widget.Toolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.llayoutShare = llayoutShare;
        this.toolbar = toolbar;
    }

    /**
     * attachToRoot decides whether the inflated tree is added to root; root may be null.
     */
    @NonNull
    public static ActivityNewNgTopicBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNewNgTopicBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityNewNgTopicBinding>inflate(inflater, com.normetix.business.R.layout.activity_new_ng_topic, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityNewNgTopicBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so the caller must place the returned root
     * view itself.
     */
    @NonNull
    public static ActivityNewNgTopicBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityNewNgTopicBinding>inflate(inflater, com.normetix.business.R.layout.activity_new_ng_topic, null, false, bindingComponent);
    }
    /**
     * Attaches a binding to a view that was already inflated, instead of inflating a new tree.
     */
    public static ActivityNewNgTopicBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout id tells the library which binding to build for the view, and the cast relies on
     * that view coming from this layout.
     */
    public static ActivityNewNgTopicBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityNewNgTopicBinding)bind(bindingComponent, view, com.normetix.business.R.layout.activity_new_ng_topic);
    }
}
