package com.normetix.business.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ActivityClassMonitorBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View llayoutMonitorClass;
    @NonNull
    public final android.view.View llayoutMonitorClassId;
    @NonNull
    public final android.view.View llayoutMonitorPushUrl;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    protected ActivityClassMonitorBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.view.View llayoutMonitorClass, android.view.View llayoutMonitorClassId, android.view.View llayoutMonitorPushUrl, android.support.v7.widget.Toolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.llayoutMonitorClass = llayoutMonitorClass;
        this.llayoutMonitorClassId = llayoutMonitorClassId;
        this.llayoutMonitorPushUrl = llayoutMonitorPushUrl;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityClassMonitorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityClassMonitorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityClassMonitorBinding>inflate(inflater, com.normetix.business.R.layout.activity_class_monitor, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityClassMonitorBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityClassMonitorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityClassMonitorBinding>inflate(inflater, com.normetix.business.R.layout.activity_class_monitor, null, false, bindingComponent);
    }
    public static ActivityClassMonitorBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityClassMonitorBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityClassMonitorBinding)bind(bindingComponent, view, com.normetix.business.R.layout.activity_class_monitor);
    }
}
