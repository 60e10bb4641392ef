/*
 * Exposes the web layout's ProgressBar and the com.tencent.smtt.sdk WebView as final fields and
 * offers static factories that inflate or bind the fragment_web_view layout. Inflate overloads
 * that take no component pass DataBindingUtil's default component, and the overloads without a
 * parent inflate detached with attachToRoot false. The two bind overloads attach this binding type
 * to a view that already holds that layout. Every factory ends in DataBindingUtil or
 * ViewDataBinding, which create the concrete binding, so the fields are set once in the
 * constructor and never change.
 */
package com.normetix.business.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class FragmentWebViewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ProgressBar progressWebLoading;
    @NonNull
    public final com.tencent.smtt.sdk.WebView webView;
    /**
     * Both views arrive from a subclass that found them in the inflated layout; this constructor
     * only stores them.
     */
    protected FragmentWebViewBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.ProgressBar progressWebLoading, com.tencent.smtt.sdk.WebView webView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.progressWebLoading = progressWebLoading;
        this.webView = webView;
    }

    @NonNull
    public static FragmentWebViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent; attachToRoot decides whether the
        // inflated view is added to root.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentWebViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentWebViewBinding>inflate(inflater, com.normetix.business.R.layout.fragment_web_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentWebViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentWebViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a parent itself.
        return android.databinding.DataBindingUtil.<FragmentWebViewBinding>inflate(inflater, com.normetix.business.R.layout.fragment_web_view, null, false, bindingComponent);
    }
    public static FragmentWebViewBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentWebViewBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Binds the view against the fragment_web_view layout id and casts the result, so the view
        // must hold that layout.
        return (FragmentWebViewBinding)bind(bindingComponent, view, com.normetix.business.R.layout.fragment_web_view);
    }
}
