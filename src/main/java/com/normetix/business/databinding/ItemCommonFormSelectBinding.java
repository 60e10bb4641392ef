/*
 * Typed access to item_common_form_select. The required-marker ImageView, root LinearLayout,
 * content TextView and title TextView are final fields assigned once in the constructor. The
 * inflate overloads all reach DataBindingUtil.inflate with this layout id, defaulting the
 * component, parent and attachToRoot where they are omitted. bind instead wraps an existing view
 * inflated from the same layout.
 */
package com.normetix.business.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ItemCommonFormSelectBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imgRequiredDot;
    @NonNull
    public final android.widget.LinearLayout llayoutRoot;
    @NonNull
    public final android.widget.TextView txtItemContent;
    @NonNull
    public final android.widget.TextView txtItemTitle;
    /**
     * Parameters arrive in field-name order, so the caller must pass the root LinearLayout second
     * and the two TextViews as content, then title.
     */
    protected ItemCommonFormSelectBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.ImageView imgRequiredDot, android.widget.LinearLayout llayoutRoot
        , android.widget.TextView txtItemContent, android.widget.TextView txtItemTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imgRequiredDot = imgRequiredDot;
        this.llayoutRoot = llayoutRoot;
        this.txtItemContent = txtItemContent;
        this.txtItemTitle = txtItemTitle;
    }

    @NonNull
    public static ItemCommonFormSelectBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, so this and the four-argument overload
        // given that component produce the same result.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCommonFormSelectBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // attachToRoot true adds the inflated layout under root; false leaves it detached, with
        // root, if non-null, only providing layout params.
        return android.databinding.DataBindingUtil.<ItemCommonFormSelectBinding>inflate(inflater, com.normetix.business.R.layout.item_common_form_select, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCommonFormSelectBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCommonFormSelectBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent, so the view is neither attached nor given layout params from a container.
        return android.databinding.DataBindingUtil.<ItemCommonFormSelectBinding>inflate(inflater, com.normetix.business.R.layout.item_common_form_select, null, false, bindingComponent);
    }
    public static ItemCommonFormSelectBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemCommonFormSelectBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast relies on the view having come from item_common_form_select.
        return (ItemCommonFormSelectBinding)bind(bindingComponent, view, com.normetix.business.R.layout.item_common_form_select);
    }
}
