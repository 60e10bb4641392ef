/*
 * Typed holder for the activity_new_launch_advertisement layout that exposes two image views and a
 * count-down text view as final fields. Every inflate overload ends in DataBindingUtil.inflate
 * with that layout id, and every bind overload ends in ViewDataBinding.bind. Overloads without a
 * component fill in DataBindingUtil.getDefaultComponent(). The concrete subclass finds the three
 * views once and hands them to the constructor, so the references never change afterwards.
 */
package com.normetix.business.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ActivityNewLaunchAdvertisementBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imageApp;
    @NonNull
    public final android.widget.ImageView imgAdvertisement;
    @NonNull
    public final android.widget.TextView txtCountDown;
    /**
     * Views are stored as passed. Parameter order is imageApp, imgAdvertisement, txtCountDown,
     * which differs from the subclass's slot order.
     */
    protected ActivityNewLaunchAdvertisementBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.ImageView imageApp, android.widget.ImageView imgAdvertisement
        , android.widget.TextView txtCountDown
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageApp = imageApp;
        this.imgAdvertisement = imgAdvertisement;
        this.txtCountDown = txtCountDown;
    }

    @NonNull
    public static ActivityNewLaunchAdvertisementBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot true the inflated tree joins root. With false, root only lends layout
     * parameters to the new root view.
     */
    @NonNull
    public static ActivityNewLaunchAdvertisementBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityNewLaunchAdvertisementBinding>inflate(inflater, com.normetix.business.R.layout.activity_new_launch_advertisement, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityNewLaunchAdvertisementBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * No parent and attachToRoot false: the returned root is detached and its layout_ attributes
     * are not resolved against a parent.
     */
    @NonNull
    public static ActivityNewLaunchAdvertisementBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityNewLaunchAdvertisementBinding>inflate(inflater, com.normetix.business.R.layout.activity_new_launch_advertisement, null, false, bindingComponent);
    }
    public static ActivityNewLaunchAdvertisementBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of a hierarchy inflated from activity_new_launch_advertisement for
     * the cast to this type to hold.
     */
    public static ActivityNewLaunchAdvertisementBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityNewLaunchAdvertisementBinding)bind(bindingComponent, view, com.normetix.business.R.layout.activity_new_launch_advertisement);
    }
}
