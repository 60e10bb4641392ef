package com.normetix.business.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ItemLiveBroadcastClassBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView txtTime;
    @NonNull
    public final android.widget.TextView txtTitle;
    protected ItemLiveBroadcastClassBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.TextView txtTime, android.widget.TextView txtTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.txtTime = txtTime;
        this.txtTitle = txtTitle;
    }

    @NonNull
    public static ItemLiveBroadcastClassBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemLiveBroadcastClassBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemLiveBroadcastClassBinding>inflate(inflater, com.normetix.business.R.layout.item_live_broadcast_class, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemLiveBroadcastClassBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemLiveBroadcastClassBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemLiveBroadcastClassBinding>inflate(inflater, com.normetix.business.R.layout.item_live_broadcast_class, null, false, bindingComponent);
    }
    public static ItemLiveBroadcastClassBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemLiveBroadcastClassBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemLiveBroadcastClassBinding)bind(bindingComponent, view, com.normetix.business.R.layout.item_live_broadcast_class);
    }
}
