/*
 * Typed handle for the fragment_ng_user_info layout, exposing fifteen of its views as public final
 * fields: an ImageView and a CircleImageView, four LinearLayout sections, five RecyclerView lists,
 * a RelativeLayout and three TextViews. The fields are filled only through the protected
 * constructor by a subclass that has located the views. All inflate overloads end in
 * DataBindingUtil.inflate and both bind overloads in ViewDataBinding.bind, each with
 * fragment_ng_user_info, substituting the default DataBindingComponent when none is given.
 */
package com.normetix.business.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class FragmentNgUserInfoBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imageMessageBox;
    @NonNull
    public final com.normetix.common.view.CircleImageView imgAvatar;
    @NonNull
    public final android.widget.LinearLayout llayoutCheckMoreClass;
    @NonNull
    public final android.widget.LinearLayout llayoutNormalUser;
    @NonNull
    public final android.widget.LinearLayout llayoutUserClass;
    @NonNull
    public final android.widget.LinearLayout llayoutUserInfo;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerDiscoveryMenu;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerManagerMenu;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerSystemMenu;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerUserClass;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerUserMenu;
    @NonNull
    public final android.widget.RelativeLayout rlayoutMessageBox;
    @NonNull
    public final android.widget.TextView txtClassCount;
    @NonNull
    public final android.widget.TextView txtPhoneNumber;
    @NonNull
    public final android.widget.TextView txtUserName;
    /**
     * Parameters follow the field order and each is assigned once; a subclass that swapped two
     * arguments of the same type, such as two RecyclerViews, would compile yet wire the wrong view
     * to a field.
     */
    protected FragmentNgUserInfoBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.ImageView imageMessageBox, com.normetix.common.view.CircleImageView imgAvatar
        , android.widget.LinearLayout llayoutCheckMoreClass, android.widget.LinearLayout llayoutNormalUser
        , android.widget.LinearLayout llayoutUserClass, android.widget.LinearLayout llayoutUserInfo
        , android.support.v7.widget.RecyclerView recyclerDiscoveryMenu, android.support.v7.widget.RecyclerView recyclerManagerMenu
        , android.support.v7.widget.RecyclerView recyclerSystemMenu, android.support.v7.widget.RecyclerView recyclerUserClass
        , android.support.v7.widget.RecyclerView recyclerUserMenu, android.widget.RelativeLayout rlayoutMessageBox
        , android.widget.TextView txtClassCount, android.widget.TextView txtPhoneNumber
        , android.widget.TextView txtUserName
    ) {
        // localFieldCount, the number of observable fields ViewDataBinding should track, is
        // forwarded unchanged.
        super(bindingComponent, root, localFieldCount);
        this.imageMessageBox = imageMessageBox;
        this.imgAvatar = imgAvatar;
        this.llayoutCheckMoreClass = llayoutCheckMoreClass;
        this.llayoutNormalUser = llayoutNormalUser;
        this.llayoutUserClass = llayoutUserClass;
        this.llayoutUserInfo = llayoutUserInfo;
        this.recyclerDiscoveryMenu = recyclerDiscoveryMenu;
        this.recyclerManagerMenu = recyclerManagerMenu;
        this.recyclerSystemMenu = recyclerSystemMenu;
        this.recyclerUserClass = recyclerUserClass;
        this.recyclerUserMenu = recyclerUserMenu;
        this.rlayoutMessageBox = rlayoutMessageBox;
        this.txtClassCount = txtClassCount;
        this.txtPhoneNumber = txtPhoneNumber;
        this.txtUserName = txtUserName;
    }

    @NonNull
    public static FragmentNgUserInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component and delegates to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentNgUserInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // provides layout parameters and may be null.
        return android.databinding.DataBindingUtil.<FragmentNgUserInfoBinding>inflate(inflater, com.normetix.business.R.layout.fragment_ng_user_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentNgUserInfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Delegates with the default component to the parentless two-argument form.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentNgUserInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the view is left detached for the
        // caller to add.
        return android.databinding.DataBindingUtil.<FragmentNgUserInfoBinding>inflate(inflater, com.normetix.business.R.layout.fragment_ng_user_info, null, false, bindingComponent);
    }
    public static FragmentNgUserInfoBinding bind(@NonNull android.view.View view) {
        // Uses the default component, as the inflate overloads do.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentNgUserInfoBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // view is expected to be the root of a fragment_ng_user_info hierarchy; if the binding
        // found is not of this type, the cast throws ClassCastException.
        return (FragmentNgUserInfoBinding)bind(bindingComponent, view, com.normetix.business.R.layout.fragment_ng_user_info);
    }
}
