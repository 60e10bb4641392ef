/*
 * Abstract binding for the view_news_bottom_bar layout, holding its EditText and TextView as final
 * fields assigned once by the constructor. Callers get an instance either by inflating the layout
 * through the static inflate overloads or by binding an existing view with bind. Overloads without
 * a component use DataBindingUtil's default one.
 */
package com.normetix.business.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ViewNewsBottomBarBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText edtCommont;
    @NonNull
    public final android.widget.TextView txtPublish;
    /**
     * The two views arrive already cast by the subclass constructor from its mapped bindings
     * array.
     */
    protected ViewNewsBottomBarBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.EditText edtCommont, android.widget.TextView txtPublish
    ) {
        super(bindingComponent, root, localFieldCount);
        this.edtCommont = edtCommont;
        this.txtPublish = txtPublish;
    }

    @NonNull
    public static ViewNewsBottomBarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewNewsBottomBarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout resource id selects which binding class DataBindingUtil creates.
        return android.databinding.DataBindingUtil.<ViewNewsBottomBarBinding>inflate(inflater, com.normetix.business.R.layout.view_news_bottom_bar, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewNewsBottomBarBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewNewsBottomBarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passes a null parent and attachToRoot false, so the view from getRoot is left unattached
        // for the caller to add.
        return android.databinding.DataBindingUtil.<ViewNewsBottomBarBinding>inflate(inflater, com.normetix.business.R.layout.view_news_bottom_bar, null, false, bindingComponent);
    }
    public static ViewNewsBottomBarBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewNewsBottomBarBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Resolves the binding for the given view against this layout id and narrows the result to
        // this type.
        return (ViewNewsBottomBarBinding)bind(bindingComponent, view, com.normetix.business.R.layout.view_news_bottom_bar);
    }
}
