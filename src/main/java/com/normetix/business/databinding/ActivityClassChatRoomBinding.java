package com.normetix.business.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ActivityClassChatRoomBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout flayoutChatroom;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    protected ActivityClassChatRoomBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.FrameLayout flayoutChatroom, android.support.v7.widget.Toolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.flayoutChatroom = flayoutChatroom;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityClassChatRoomBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityClassChatRoomBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityClassChatRoomBinding>inflate(inflater, com.normetix.business.R.layout.activity_class_chat_room, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityClassChatRoomBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityClassChatRoomBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityClassChatRoomBinding>inflate(inflater, com.normetix.business.R.layout.activity_class_chat_room, null, false, bindingComponent);
    }
    public static ActivityClassChatRoomBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityClassChatRoomBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityClassChatRoomBinding)bind(bindingComponent, view, com.normetix.business.R.layout.activity_class_chat_room);
    }
}
