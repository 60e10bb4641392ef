/*
 * Declares the fields of a form screen. Ten fields are bindings of included row layouts (one
 * circle-image row, two edit rows and seven select rows), and one is a plain LinearLayout. The
 * concrete subclass builds these from the view tree and passes them to the constructor. Static
 * inflate and bind overloads get an instance for R.layout.activity_modify_user_info through
 * DataBindingUtil, filling in the default DataBindingComponent where none is given.
 */
package com.normetix.business.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ActivityModifyUserInfoBinding extends ViewDataBinding {
    /**
     * Each included row is reached through its own nested binding object rather than a view, so
     * callers reach the row's views through that binding.
     */
    @NonNull
    public final com.normetix.business.databinding.ItemCommonFormSelectBinding llayoutAreaUnit;
    @NonNull
    public final com.normetix.business.databinding.ItemCommonFormCircleImageBinding llayoutAvatar;
    @NonNull
    public final com.normetix.business.databinding.ItemCommonFormSelectBinding llayoutBrithday;
    /**
     * The only field that is a plain view; it is the container that holds four of the included
     * rows.
     */
    @NonNull
    public final android.widget.LinearLayout llayoutIndustryDetail;
    @NonNull
    public final com.normetix.business.databinding.ItemCommonFormSelectBinding llayoutIndustryRegion;
    @NonNull
    public final com.normetix.business.databinding.ItemCommonFormSelectBinding llayoutIntroduction;
    @NonNull
    public final com.normetix.business.databinding.ItemCommonFormSelectBinding llayoutMainIndustry;
    @NonNull
    public final com.normetix.business.databinding.ItemCommonFormSelectBinding llayoutName;
    @NonNull
    public final com.normetix.business.databinding.ItemCommonFormEditBinding llayoutNickname;
    @NonNull
    public final com.normetix.business.databinding.ItemCommonFormSelectBinding llayoutSex;
    @NonNull
    public final com.normetix.business.databinding.ItemCommonFormEditBinding llayoutSoilArea;
    /**
     * Parameters come in alphabetical field order, not layout order. The subclass must match each
     * included binding to the right name, and every field is final once set here.
     */
    protected ActivityModifyUserInfoBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , com.normetix.business.databinding.ItemCommonFormSelectBinding llayoutAreaUnit, com.normetix.business.databinding.ItemCommonFormCircleImageBinding llayoutAvatar
        , com.normetix.business.databinding.ItemCommonFormSelectBinding llayoutBrithday, android.widget.LinearLayout llayoutIndustryDetail
        , com.normetix.business.databinding.ItemCommonFormSelectBinding llayoutIndustryRegion, com.normetix.business.databinding.ItemCommonFormSelectBinding llayoutIntroduction
        , com.normetix.business.databinding.ItemCommonFormSelectBinding llayoutMainIndustry, com.normetix.business.databinding.ItemCommonFormSelectBinding llayoutName
        , com.normetix.business.databinding.ItemCommonFormEditBinding llayoutNickname, com.normetix.business.databinding.ItemCommonFormSelectBinding llayoutSex
        , com.normetix.business.databinding.ItemCommonFormEditBinding llayoutSoilArea
    ) {
        super(bindingComponent, root, localFieldCount);
        this.llayoutAreaUnit = llayoutAreaUnit;
        this.llayoutAvatar = llayoutAvatar;
        this.llayoutBrithday = llayoutBrithday;
        this.llayoutIndustryDetail = llayoutIndustryDetail;
        this.llayoutIndustryRegion = llayoutIndustryRegion;
        this.llayoutIntroduction = llayoutIntroduction;
        this.llayoutMainIndustry = llayoutMainIndustry;
        this.llayoutName = llayoutName;
        this.llayoutNickname = llayoutNickname;
        this.llayoutSex = llayoutSex;
        this.llayoutSoilArea = llayoutSoilArea;
    }

    @NonNull
    public static ActivityModifyUserInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Defaults the component; with attachToRoot false, the parent only contributes layout
        // parameters.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityModifyUserInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Returns the binding for the root inflated from this layout id.
        return android.databinding.DataBindingUtil.<ActivityModifyUserInfoBinding>inflate(inflater, com.normetix.business.R.layout.activity_modify_user_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityModifyUserInfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityModifyUserInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Returns an unattached root, because the parent is null and attachToRoot is false.
        return android.databinding.DataBindingUtil.<ActivityModifyUserInfoBinding>inflate(inflater, com.normetix.business.R.layout.activity_modify_user_info, null, false, bindingComponent);
    }
    public static ActivityModifyUserInfoBinding bind(@NonNull android.view.View view) {
        // Same as the two-argument form, using the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityModifyUserInfoBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Returns the binding already attached to the view, or creates one; the cast assumes the
        // view is the root of activity_modify_user_info.
        return (ActivityModifyUserInfoBinding)bind(bindingComponent, view, com.normetix.business.R.layout.activity_modify_user_info);
    }
}
