/*
 * Base binding for the notification-setting layout, exposing its two text views as public fields
 * and offering static factories that inflate or bind that layout through DataBindingUtil. The
 * overloads without a component pass DataBindingUtil's default component to the fuller overload.
 * That way every path ends in DataBindingUtil.inflate or ViewDataBinding.bind with the same layout
 * id.
 */
package com.normetix.business.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ActivityToNotificationSettingBinding extends ViewDataBinding {
    /**
     * Set once in the constructor from a view the subclass found in the layout.
     */
    @NonNull
    public final android.widget.TextView txtOk;
    @NonNull
    public final android.widget.TextView txtToSetting;
    protected ActivityToNotificationSettingBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.TextView txtOk, android.widget.TextView txtToSetting
    ) {
        super(bindingComponent, root, localFieldCount);
        this.txtOk = txtOk;
        this.txtToSetting = txtToSetting;
    }

    /**
     * With attachToRoot true the inflated layout is added to root as a child; with false, root
     * only supplies layout params for the new tree.
     */
    @NonNull
    public static ActivityToNotificationSettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityToNotificationSettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityToNotificationSettingBinding>inflate(inflater, com.normetix.business.R.layout.activity_to_notification_setting, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityToNotificationSettingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so no parent layout params are applied to the
     * root view.
     */
    @NonNull
    public static ActivityToNotificationSettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityToNotificationSettingBinding>inflate(inflater, com.normetix.business.R.layout.activity_to_notification_setting, null, false, bindingComponent);
    }
    public static ActivityToNotificationSettingBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes the view was inflated from activity_to_notification_setting, since bind
     * chooses the binding by that layout id.
     */
    public static ActivityToNotificationSettingBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityToNotificationSettingBinding)bind(bindingComponent, view, com.normetix.business.R.layout.activity_to_notification_setting);
    }
}
