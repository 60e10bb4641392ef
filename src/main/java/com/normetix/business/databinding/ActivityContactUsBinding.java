/*
 * Abstract binding for the activity_contact_us layout, exposing an ImageView and two TextViews as
 * final fields. The static inflate overloads all delegate to DataBindingUtil.inflate with that
 * layout id, and the bind overloads wrap an existing view tree from that layout. Overloads lacking
 * a component fall back to DataBindingUtil.getDefaultComponent().
 */
package com.normetix.business.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ActivityContactUsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imgQrCode;
    @NonNull
    public final android.widget.TextView txtNumber3Content;
    @NonNull
    public final android.widget.TextView txtWechatNumber;
    /**
     * The subclass passes the views in this parameter order, which differs from their array slots.
     * For example, txtNumber3Content is second here but comes from slot 3, so this order must stay
     * in step with the subclass's casts.
     */
    protected ActivityContactUsBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.ImageView imgQrCode, android.widget.TextView txtNumber3Content
        , android.widget.TextView txtWechatNumber
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imgQrCode = imgQrCode;
        this.txtNumber3Content = txtNumber3Content;
        this.txtWechatNumber = txtWechatNumber;
    }

    @NonNull
    public static ActivityContactUsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityContactUsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // root and attachToRoot follow LayoutInflater rules: root supplies the parent, and true
        // adds the inflated tree to it.
        return android.databinding.DataBindingUtil.<ActivityContactUsBinding>inflate(inflater, com.normetix.business.R.layout.activity_contact_us, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityContactUsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityContactUsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, leaving the caller to place the root view.
        return android.databinding.DataBindingUtil.<ActivityContactUsBinding>inflate(inflater, com.normetix.business.R.layout.activity_contact_us, null, false, bindingComponent);
    }
    public static ActivityContactUsBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityContactUsBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Casts the base bind result to this type for a view that was inflated from
        // activity_contact_us.
        return (ActivityContactUsBinding)bind(bindingComponent, view, com.normetix.business.R.layout.activity_contact_us);
    }
}
