/*
 * Declares the typed binding for the login entry layout, holding its four login buttons as final
 * fields that a subclass constructor sets once. Every static inflate overload ends in
 * DataBindingUtil.inflate with the activity_login_entry layout id, filling in the default
 * component when none is given. The bind overloads wrap a view that has already been inflated.
 */
package com.normetix.business.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ActivityLoginEntryBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnAuthCodeLogin;
    @NonNull
    public final android.widget.Button btnIdCardLogin;
    @NonNull
    public final android.widget.Button btnPhonePasswordLogin;
    @NonNull
    public final android.widget.Button btnUserIdLogin;
    /**
     * The buttons arrive in parameter order, not layout order. The subclass picks each one out of
     * its binding array by index before calling this.
     */
    protected ActivityLoginEntryBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.Button btnAuthCodeLogin, android.widget.Button btnIdCardLogin
        , android.widget.Button btnPhonePasswordLogin, android.widget.Button btnUserIdLogin
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnAuthCodeLogin = btnAuthCodeLogin;
        this.btnIdCardLogin = btnIdCardLogin;
        this.btnPhonePasswordLogin = btnPhonePasswordLogin;
        this.btnUserIdLogin = btnUserIdLogin;
    }

    @NonNull
    public static ActivityLoginEntryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil.getDefaultComponent(), so callers without a custom
        // component get the app-wide default.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginEntryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Whether the inflated view is added to root follows attachToRoot. The binding is returned
        // either way.
        return android.databinding.DataBindingUtil.<ActivityLoginEntryBinding>inflate(inflater, com.normetix.business.R.layout.activity_login_entry, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLoginEntryBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * With a null parent and attachToRoot false, the view comes back detached, and LayoutInflater
     * builds no layout params for its root element.
     */
    @NonNull
    public static ActivityLoginEntryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityLoginEntryBinding>inflate(inflater, com.normetix.business.R.layout.activity_login_entry, null, false, bindingComponent);
    }
    public static ActivityLoginEntryBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes the view was inflated from activity_login_entry. The layout id tells the
     * binder which binding class to build for it.
     */
    public static ActivityLoginEntryBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityLoginEntryBinding)bind(bindingComponent, view, com.normetix.business.R.layout.activity_login_entry);
    }
}
