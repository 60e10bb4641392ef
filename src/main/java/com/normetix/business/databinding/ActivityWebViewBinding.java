/*
 * Abstract binding for the activity_web_view layout, exposing a content FrameLayout, a share
 * LinearLayout and a support Toolbar as final references. Its factories inflate the layout or bind
 * an already inflated view through DataBindingUtil, and the overloads without a component use
 * DataBindingUtil's default component and delegate to the ones that accept it.
 */
package com.normetix.business.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ActivityWebViewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout contentFrame;
    @NonNull
    public final android.widget.LinearLayout llayoutShare;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    /**
     * The subclass passes these views already cast, in the order content frame, share layout,
     * toolbar.
     */
    protected ActivityWebViewBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.FrameLayout contentFrame, android.widget.LinearLayout llayoutShare
        , android.support.v7.widget.Toolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.contentFrame = contentFrame;
        this.llayoutShare = llayoutShare;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot false, a non-null root lends only its layout parameters and the
        // returned view is left detached.
        return android.databinding.DataBindingUtil.<ActivityWebViewBinding>inflate(inflater, com.normetix.business.R.layout.activity_web_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent is used, so the caller must add the returned binding's root view to a
        // hierarchy.
        return android.databinding.DataBindingUtil.<ActivityWebViewBinding>inflate(inflater, com.normetix.business.R.layout.activity_web_view, null, false, bindingComponent);
    }
    public static ActivityWebViewBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityWebViewBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Fetches the binding for a view inflated from activity_web_view and casts it to this
        // type.
        return (ActivityWebViewBinding)bind(bindingComponent, view, com.normetix.business.R.layout.activity_web_view);
    }
}
