package com.normetix.business.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ActivityNgbaseDetailBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View llayoutBaseAddress;
    @NonNull
    public final android.view.View llayoutBaseContact;
    @NonNull
    public final android.view.View llayoutBaseName;
    @NonNull
    public final android.view.View llayoutBasePhone;
    @NonNull
    public final android.view.View llayoutBaseScale;
    @NonNull
    public final android.view.View llayoutBaseType;
    @NonNull
    public final com.ralnora.wencourse.statistical.view.widget.LoadingView loadingView;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView txtBaseIntroduction;
    protected ActivityNgbaseDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.view.View llayoutBaseAddress, android.view.View llayoutBaseContact, android.view.View llayoutBaseName, android.view.View llayoutBasePhone, android.view.View llayoutBaseScale, android.view.View llayoutBaseType, com.ralnora.wencourse.statistical.view.widget.LoadingView loadingView, android.support.v7.widget.Toolbar toolbar, android.widget.TextView txtBaseIntroduction
    ) {
        super(bindingComponent, root, localFieldCount);
        this.llayoutBaseAddress = llayoutBaseAddress;
        this.llayoutBaseContact = llayoutBaseContact;
        this.llayoutBaseName = llayoutBaseName;
        this.llayoutBasePhone = llayoutBasePhone;
        this.llayoutBaseScale = llayoutBaseScale;
        this.llayoutBaseType = llayoutBaseType;
        this.loadingView = loadingView;
        this.toolbar = toolbar;
        this.txtBaseIntroduction = txtBaseIntroduction;
    }

    @NonNull
    public static ActivityNgbaseDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNgbaseDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityNgbaseDetailBinding>inflate(inflater, com.normetix.business.R.layout.activity_ngbase_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityNgbaseDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNgbaseDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityNgbaseDetailBinding>inflate(inflater, com.normetix.business.R.layout.activity_ngbase_detail, null, false, bindingComponent);
    }
    public static ActivityNgbaseDetailBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityNgbaseDetailBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityNgbaseDetailBinding)bind(bindingComponent, view, com.normetix.business.R.layout.activity_ngbase_detail);
    }
}
