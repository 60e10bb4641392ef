package com.normetix.business.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ActivityNgtrainClassDetailBinding extends ViewDataBinding {
    @NonNull
    public final com.ralnora.wencourse.widget.ListViewContentHeight listBase;
    @NonNull
    public final com.ralnora.wencourse.widget.ListViewContentHeight listMember;
    @NonNull
    public final android.view.View llayoutMaterial;
    @NonNull
    public final android.view.View llayoutSchedule;
    @NonNull
    public final android.view.View llayoutTeacher;
    @NonNull
    public final android.widget.LinearLayout llayoutYunClass;
    @NonNull
    public final com.ralnora.wencourse.statistical.view.widget.LoadingView loadingView;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView txtClassAddress;
    @NonNull
    public final android.widget.TextView txtClassMajor;
    @NonNull
    public final android.widget.TextView txtClassName;
    @NonNull
    public final android.widget.TextView txtClassOrganization;
    @NonNull
    public final android.widget.TextView txtClassTime;
    @NonNull
    public final android.widget.TextView txtMemberCount;
    @NonNull
    public final android.widget.TextView txtYunClass;
    protected ActivityNgtrainClassDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , com.ralnora.wencourse.widget.ListViewContentHeight listBase, com.ralnora.wencourse.widget.ListViewContentHeight listMember, android.view.View llayoutMaterial, android.view.View llayoutSchedule, android.view.View llayoutTeacher, android.widget.LinearLayout llayoutYunClass, com.ralnora.wencourse.statistical.view.widget.LoadingView loadingView, android.support.v7.widget.Toolbar toolbar, android.widget.TextView txtClassAddress, android.widget.TextView txtClassMajor, android.widget.TextView txtClassName, android.widget.TextView txtClassOrganization, android.widget.TextView txtClassTime, android.widget.TextView txtMemberCount, android.widget.TextView txtYunClass
    ) {
        super(bindingComponent, root, localFieldCount);
        this.listBase = listBase;
        this.listMember = listMember;
        this.llayoutMaterial = llayoutMaterial;
        this.llayoutSchedule = llayoutSchedule;
        this.llayoutTeacher = llayoutTeacher;
        this.llayoutYunClass = llayoutYunClass;
        this.loadingView = loadingView;
        this.toolbar = toolbar;
        this.txtClassAddress = txtClassAddress;
        this.txtClassMajor = txtClassMajor;
        this.txtClassName = txtClassName;
        this.txtClassOrganization = txtClassOrganization;
        this.txtClassTime = txtClassTime;
        this.txtMemberCount = txtMemberCount;
        this.txtYunClass = txtYunClass;
    }

    @NonNull
    public static ActivityNgtrainClassDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNgtrainClassDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityNgtrainClassDetailBinding>inflate(inflater, com.normetix.business.R.layout.activity_ngtrain_class_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityNgtrainClassDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNgtrainClassDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityNgtrainClassDetailBinding>inflate(inflater, com.normetix.business.R.layout.activity_ngtrain_class_detail, null, false, bindingComponent);
    }
    public static ActivityNgtrainClassDetailBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityNgtrainClassDetailBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityNgtrainClassDetailBinding)bind(bindingComponent, view, com.normetix.business.R.layout.activity_ngtrain_class_detail);
    }
}
