package com.normetix.business.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ItemTodayLiveBroadcastClassBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView txtTime;
    @NonNull
    public final android.widget.TextView txtTitle;
    @NonNull
    public final android.widget.TextView txtToday;
    protected ItemTodayLiveBroadcastClassBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.TextView txtTime, android.widget.TextView txtTitle
        , android.widget.TextView txtToday
    ) {
        super(bindingComponent, root, localFieldCount);
        this.txtTime = txtTime;
        this.txtTitle = txtTitle;
        this.txtToday = txtToday;
    }

    @NonNull
    public static ItemTodayLiveBroadcastClassBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTodayLiveBroadcastClassBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemTodayLiveBroadcastClassBinding>inflate(inflater, com.normetix.business.R.layout.item_today_live_broadcast_class, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemTodayLiveBroadcastClassBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemTodayLiveBroadcastClassBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemTodayLiveBroadcastClassBinding>inflate(inflater, com.normetix.business.R.layout.item_today_live_broadcast_class, null, false, bindingComponent);
    }
    public static ItemTodayLiveBroadcastClassBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemTodayLiveBroadcastClassBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemTodayLiveBroadcastClassBinding)bind(bindingComponent, view, com.normetix.business.R.layout.item_today_live_broadcast_class);
    }
}
