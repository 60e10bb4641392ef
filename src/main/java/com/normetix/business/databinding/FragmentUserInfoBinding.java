/*
 * Declares typed view references for the fragment_user_info layout and the static factories that
 * produce them. Each inflate overload, directly or through another overload, calls
 * DataBindingUtil.inflate with that layout id, while bind wraps a view that has already been
 * inflated. Either way, a concrete subclass such as FragmentUserInfoBindingImpl supplies the
 * thirteen views to the protected constructor, which stores them in final public fields. Overloads
 * without a component argument use DataBindingUtil's default component.
 */
package com.normetix.business.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Abstract so that only a subclass holding the view-mapping logic is instantiated.
 */
public abstract class FragmentUserInfoBinding extends ViewDataBinding {
    /**
     * Every view field is final and set once in the constructor, so referring to different views
     * needs a new binding.
     */
    @NonNull
    public final android.widget.GridView gridConfig;
    @NonNull
    public final com.normetix.common.view.CircleImageView imgAvatar;
    @NonNull
    public final android.widget.ImageView imgBgArc;
    /**
     * Despite its name this field is a LinearLayout, so code must treat it as a container, not an
     * ImageView.
     */
    @NonNull
    public final android.widget.LinearLayout imgModifyInfo;
    @NonNull
    public final android.widget.LinearLayout llayoutCheckMoreClass;
    @NonNull
    public final android.widget.LinearLayout llayoutUserClass;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerUserClass;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerUserMenu;
    @NonNull
    public final android.widget.TextView txtClassCount;
    @NonNull
    public final android.widget.TextView txtRegion;
    @NonNull
    public final android.widget.TextView txtUserAccount;
    @NonNull
    public final android.widget.TextView txtUserName;
    @NonNull
    public final android.widget.TextView txtUserPhone;

    /**
     * Subclasses must pass the views in this fixed order. Five parameters are TextViews, so
     * swapping two of them still compiles but points fields at the wrong views. localFieldCount
     * goes to ViewDataBinding unchanged.
     */
    protected FragmentUserInfoBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.GridView gridConfig, com.normetix.common.view.CircleImageView imgAvatar
        , android.widget.ImageView imgBgArc, android.widget.LinearLayout imgModifyInfo
        , android.widget.LinearLayout llayoutCheckMoreClass, android.widget.LinearLayout llayoutUserClass
        , android.support.v7.widget.RecyclerView recyclerUserClass, android.support.v7.widget.RecyclerView recyclerUserMenu
        , android.widget.TextView txtClassCount, android.widget.TextView txtRegion
        , android.widget.TextView txtUserAccount, android.widget.TextView txtUserName
        , android.widget.TextView txtUserPhone
    ) {
        super(bindingComponent, root, localFieldCount);
        this.gridConfig = gridConfig;
        this.imgAvatar = imgAvatar;
        this.imgBgArc = imgBgArc;
        this.imgModifyInfo = imgModifyInfo;
        this.llayoutCheckMoreClass = llayoutCheckMoreClass;
        this.llayoutUserClass = llayoutUserClass;
        this.recyclerUserClass = recyclerUserClass;
        this.recyclerUserMenu = recyclerUserMenu;
        this.txtClassCount = txtClassCount;
        this.txtRegion = txtRegion;
        this.txtUserAccount = txtUserAccount;
        this.txtUserName = txtUserName;
        this.txtUserPhone = txtUserPhone;
    }

    /**
     * With attachToRoot true the inflated layout is added to root. With false, a non-null root
     * only supplies layout parameters, as with LayoutInflater.
     */
    @NonNull
    public static FragmentUserInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The given component, which the annotation allows to be null, is handed straight to
     * DataBindingUtil along with the fixed layout id.
     */
    @NonNull
    public static FragmentUserInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentUserInfoBinding>inflate(inflater, com.normetix.business.R.layout.fragment_user_info, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the layout's root is attached nowhere and gets no parent-derived
     * layout parameters.
     */
    @NonNull
    public static FragmentUserInfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentUserInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentUserInfoBinding>inflate(inflater, com.normetix.business.R.layout.fragment_user_info, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from fragment_user_info and uses the default component.
     */
    public static FragmentUserInfoBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentUserInfoBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast relies on view having been inflated from fragment_user_info, the layout id
        // passed to ViewDataBinding.bind.
        return (FragmentUserInfoBinding)bind(bindingComponent, view, com.normetix.business.R.layout.fragment_user_info);
    }
}
