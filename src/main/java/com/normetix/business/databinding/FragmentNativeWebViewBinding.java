/*
 * Typed access to the fragment_native_web_view layout: public final fields for its progress bar
 * and web view, plus static factories. Each inflate overload ends in DataBindingUtil.inflate with
 * this layout resource. Each bind overload attaches to an already inflated root. The overloads
 * without a component pass the process-wide default component from DataBindingUtil, so callers
 * only supply one when they need custom binding adapters. The fields are filled once by the
 * generated subclass constructor and never change.
 */
package com.normetix.business.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class FragmentNativeWebViewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ProgressBar progressWebLoading;
    @NonNull
    public final android.webkit.WebView webView;
    /**
     * Argument order is progress bar, then web view; the subclass passes its mapped views in
     * exactly this order.
     */
    protected FragmentNativeWebViewBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.ProgressBar progressWebLoading, android.webkit.WebView webView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.progressWebLoading = progressWebLoading;
        this.webView = webView;
    }

    @NonNull
    public static FragmentNativeWebViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentNativeWebViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The parent supplies layout params; with attachToRoot true the new view is also added to
        // it.
        return android.databinding.DataBindingUtil.<FragmentNativeWebViewBinding>inflate(inflater, com.normetix.business.R.layout.fragment_native_web_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentNativeWebViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Delegates to the two-argument form below, which inflates with no parent.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentNativeWebViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a null parent and false, the view gets no parent layout params and stays detached
        // until the caller adds it.
        return android.databinding.DataBindingUtil.<FragmentNativeWebViewBinding>inflate(inflater, com.normetix.business.R.layout.fragment_native_web_view, null, false, bindingComponent);
    }
    public static FragmentNativeWebViewBinding bind(@NonNull android.view.View view) {
        // Binds with the default component, same as the inflate overloads.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentNativeWebViewBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast assumes the view is the root of fragment_native_web_view, so the returned
        // binding is of this type.
        return (FragmentNativeWebViewBinding)bind(bindingComponent, view, com.normetix.business.R.layout.fragment_native_web_view);
    }
}
