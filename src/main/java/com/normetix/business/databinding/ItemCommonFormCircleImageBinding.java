/*
 * Typed access to the item_common_form_circle_image layout. The portrait CircleImageView, the root
 * LinearLayout and the title TextView are final fields, set once by the constructor that a
 * concrete subclass calls. Every inflate overload ends in DataBindingUtil.inflate with this layout
 * id. Where the caller leaves them out, it fills in the default component, a null parent or
 * attachToRoot false. bind wraps a view already inflated from that layout.
 */
package com.normetix.business.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ItemCommonFormCircleImageBinding extends ViewDataBinding {
    @NonNull
    public final com.normetix.common.view.CircleImageView imagePortrait;
    @NonNull
    public final android.widget.LinearLayout llayoutRoot;
    @NonNull
    public final android.widget.TextView txtItemTitle;
    protected ItemCommonFormCircleImageBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , com.normetix.common.view.CircleImageView imagePortrait, android.widget.LinearLayout llayoutRoot
        , android.widget.TextView txtItemTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imagePortrait = imagePortrait;
        this.llayoutRoot = llayoutRoot;
        this.txtItemTitle = txtItemTitle;
    }

    @NonNull
    public static ItemCommonFormCircleImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component, so the result matches the four-argument
        // overload called with that component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCommonFormCircleImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated layout is added under root; when false, a non-null
        // root only supplies layout params.
        return android.databinding.DataBindingUtil.<ItemCommonFormCircleImageBinding>inflate(inflater, com.normetix.business.R.layout.item_common_form_circle_image, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCommonFormCircleImageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCommonFormCircleImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With no parent, the XML root's layout params are not applied and nothing is attached;
        // the caller must add the returned root view to a container itself.
        return android.databinding.DataBindingUtil.<ItemCommonFormCircleImageBinding>inflate(inflater, com.normetix.business.R.layout.item_common_form_circle_image, null, false, bindingComponent);
    }
    public static ItemCommonFormCircleImageBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemCommonFormCircleImageBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // ViewDataBinding.bind resolves the binding for this layout id; the cast holds only for a
        // view inflated from item_common_form_circle_image.
        return (ItemCommonFormCircleImageBinding)bind(bindingComponent, view, com.normetix.business.R.layout.item_common_form_circle_image);
    }
}
