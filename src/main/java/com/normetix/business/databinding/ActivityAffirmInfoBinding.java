package com.normetix.business.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ActivityAffirmInfoBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnConfirm;
    @NonNull
    public final android.widget.Button btnDelete;
    @NonNull
    public final android.widget.EditText edtAffirmDepartment;
    @NonNull
    public final android.widget.LinearLayout llayoutAffirmTime;
    @NonNull
    public final android.widget.LinearLayout llayoutLevel;
    @NonNull
    public final android.view.View statusView;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView txtAffirmTime;
    @NonNull
    public final android.widget.TextView txtLevel;
    protected ActivityAffirmInfoBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.Button btnConfirm, android.widget.Button btnDelete, android.widget.EditText edtAffirmDepartment, android.widget.LinearLayout llayoutAffirmTime, android.widget.LinearLayout llayoutLevel, android.view.View statusView, android.support.v7.widget.Toolbar toolbar, android.widget.TextView txtAffirmTime, android.widget.TextView txtLevel
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnConfirm = btnConfirm;
        this.btnDelete = btnDelete;
        this.edtAffirmDepartment = edtAffirmDepartment;
        this.llayoutAffirmTime = llayoutAffirmTime;
        this.llayoutLevel = llayoutLevel;
        this.statusView = statusView;
        this.toolbar = toolbar;
        this.txtAffirmTime = txtAffirmTime;
        this.txtLevel = txtLevel;
    }

    @NonNull
    public static ActivityAffirmInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAffirmInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityAffirmInfoBinding>inflate(inflater, com.normetix.business.R.layout.activity_affirm_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAffirmInfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAffirmInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityAffirmInfoBinding>inflate(inflater, com.normetix.business.R.layout.activity_affirm_info, null, false, bindingComponent);
    }
    public static ActivityAffirmInfoBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAffirmInfoBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityAffirmInfoBinding)bind(bindingComponent, view, com.normetix.business.R.layout.activity_affirm_info);
    }
}
