/*
 * Declares the typed binding for the user ID login layout, exposing the login button, password
 * field and user ID field as final fields set once by a subclass. The inflate overloads all end in
 * DataBindingUtil.inflate with activity_login_with_user_id, using the default component when none
 * is supplied. The bind overloads wrap an already inflated view.
 */
package com.normetix.business.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ActivityLoginWithUserIdBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnLogin;
    @NonNull
    public final android.widget.EditText edtPassword;
    /**
     * A plain EditText, unlike the split-text fields in the phone and ID card layouts.
     */
    @NonNull
    public final android.widget.EditText edtUserId;
    /**
     * The three views arrive in alphabetical field order. The subclass orders its array slots to
     * match.
     */
    protected ActivityLoginWithUserIdBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.Button btnLogin, android.widget.EditText edtPassword
        , android.widget.EditText edtUserId
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnLogin = btnLogin;
        this.edtPassword = edtPassword;
        this.edtUserId = edtUserId;
    }

    @NonNull
    public static ActivityLoginWithUserIdBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in the default component, so the four-argument overload is the single parented
        // inflate path.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginWithUserIdBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityLoginWithUserIdBinding>inflate(inflater, com.normetix.business.R.layout.activity_login_with_user_id, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLoginWithUserIdBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Parentless inflation goes through the two-argument form, which passes null and false.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginWithUserIdBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view is returned detached, and its root gets no layout params from a container.
        return android.databinding.DataBindingUtil.<ActivityLoginWithUserIdBinding>inflate(inflater, com.normetix.business.R.layout.activity_login_with_user_id, null, false, bindingComponent);
    }
    public static ActivityLoginWithUserIdBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLoginWithUserIdBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Casting is valid only for views inflated from activity_login_with_user_id.
        return (ActivityLoginWithUserIdBinding)bind(bindingComponent, view, com.normetix.business.R.layout.activity_login_with_user_id);
    }
}
