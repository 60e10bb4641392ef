/*
 * Abstract binding for the settings layout. It exposes the content RecyclerView and the logout
 * TextView as final fields. Its static factories either inflate R.layout.activity_user_setting
 * through DataBindingUtil or bind a view that was inflated elsewhere. Overloads that omit the
 * DataBindingComponent use DataBindingUtil's default component and delegate to the fuller form, so
 * every path ends in a single DataBindingUtil inflate call or a ViewDataBinding bind call.
 */
package com.normetix.business.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ActivityUserSettingBinding extends ViewDataBinding {
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerContent;
    @NonNull
    public final android.widget.TextView txtLogout;
    /**
     * Both views come in already cast by the subclass, which takes them from slots 1 and 2 of the
     * mapped array.
     */
    protected ActivityUserSettingBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.support.v7.widget.RecyclerView recyclerContent, android.widget.TextView txtLogout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerContent = recyclerContent;
        this.txtLogout = txtLogout;
    }

    @NonNull
    public static ActivityUserSettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUserSettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // When attachToRoot is true, the inflated root is added to the given parent; otherwise the
        // parent only supplies layout parameters.
        return android.databinding.DataBindingUtil.<ActivityUserSettingBinding>inflate(inflater, com.normetix.business.R.layout.activity_user_setting, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityUserSettingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUserSettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the returned root is detached, and the caller
        // must place it in a hierarchy.
        return android.databinding.DataBindingUtil.<ActivityUserSettingBinding>inflate(inflater, com.normetix.business.R.layout.activity_user_setting, null, false, bindingComponent);
    }
    public static ActivityUserSettingBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUserSettingBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Binds a view that has already been inflated against the settings layout id and casts the
        // result to this type.
        return (ActivityUserSettingBinding)bind(bindingComponent, view, com.normetix.business.R.layout.activity_user_setting);
    }
}
