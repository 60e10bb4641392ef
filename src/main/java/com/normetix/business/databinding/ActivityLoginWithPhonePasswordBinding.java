/*
 * Declares the typed binding for the phone and password login layout. It holds the login button,
 * the password and phone number fields, the error text and the text actions for auth code login
 * and password reset, all as final fields a subclass sets once. The inflate overloads reach
 * DataBindingUtil.inflate with activity_login_with_phone_password, defaulting the component when
 * it is absent. The bind overloads wrap an existing view.
 */
package com.normetix.business.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ActivityLoginWithPhonePasswordBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnLogin;
    @NonNull
    public final android.widget.EditText edtPassword;
    /**
     * The phone field is a ContentSplitEditText, while the password field is a plain EditText.
     */
    @NonNull
    public final com.normetix.common.view.splitedittext.ContentSplitEditText edtPhoneNumber;
    @NonNull
    public final android.widget.TextView txtAuthCodeLogin;
    @NonNull
    public final android.widget.TextView txtErrorMsg;
    @NonNull
    public final android.widget.TextView txtResetPassword;
    /**
     * Fields are taken in alphabetical order. The subclass picks each one out of its binding array
     * to match this order.
     */
    protected ActivityLoginWithPhonePasswordBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.Button btnLogin, android.widget.EditText edtPassword
        , com.normetix.common.view.splitedittext.ContentSplitEditText edtPhoneNumber, android.widget.TextView txtAuthCodeLogin
        , android.widget.TextView txtErrorMsg, android.widget.TextView txtResetPassword
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnLogin = btnLogin;
        this.edtPassword = edtPassword;
        this.edtPhoneNumber = edtPhoneNumber;
        this.txtAuthCodeLogin = txtAuthCodeLogin;
        this.txtErrorMsg = txtErrorMsg;
        this.txtResetPassword = txtResetPassword;
    }

    @NonNull
    public static ActivityLoginWithPhonePasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The default component is filled in here, so only the four-argument overload names the
        // layout for parented inflation.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginWithPhonePasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityLoginWithPhonePasswordBinding>inflate(inflater, com.normetix.business.R.layout.activity_login_with_phone_password, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLoginWithPhonePasswordBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Routes parentless inflation through the two-argument overload.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginWithPhonePasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passes null and false, so the view is returned unattached, with no parent-derived layout
        // params.
        return android.databinding.DataBindingUtil.<ActivityLoginWithPhonePasswordBinding>inflate(inflater, com.normetix.business.R.layout.activity_login_with_phone_password, null, false, bindingComponent);
    }
    public static ActivityLoginWithPhonePasswordBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLoginWithPhonePasswordBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast is correct only when the view came from activity_login_with_phone_password,
        // because the layout id picks the binding class.
        return (ActivityLoginWithPhonePasswordBinding)bind(bindingComponent, view, com.normetix.business.R.layout.activity_login_with_phone_password);
    }
}
