/*
 * Exposes the views of the activity_reset_password layout as typed fields, and gives static
 * factories that build the binding either by inflating that layout or by attaching to a view
 * already inflated from it. Each inflate or bind overload without a DataBindingComponent fills in
 * DataBindingUtil.getDefaultComponent() and forwards to its counterpart. So every path ends in
 * DataBindingUtil.inflate or ViewDataBinding.bind with the same layout id. The subclass supplies
 * the view references through the protected constructor.
 */
package com.normetix.business.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ActivityResetPasswordBinding extends ViewDataBinding {
    /**
     * The subclass casts these views out of the mapped bindings array, so each field's type must
     * match the view declared in the layout or construction fails with a ClassCastException.
     */
    @NonNull
    public final android.widget.Button btnLogin;
    @NonNull
    public final android.widget.EditText edtAuthCode;
    @NonNull
    public final android.widget.EditText edtPassword;
    @NonNull
    public final android.widget.TextView txtAuthCodeLogin;
    @NonNull
    public final android.widget.TextView txtCodeErrorMsg;
    @NonNull
    public final android.widget.TextView txtPswErrorMsg;
    @NonNull
    public final android.widget.TextView txtSendAuthCode;
    /**
     * localFieldCount goes straight to ViewDataBinding as the number of observable fields to
     * watch; the view arguments are stored exactly as passed.
     */
    protected ActivityResetPasswordBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.Button btnLogin, android.widget.EditText edtAuthCode
        , android.widget.EditText edtPassword, android.widget.TextView txtAuthCodeLogin
        , android.widget.TextView txtCodeErrorMsg, android.widget.TextView txtPswErrorMsg
        , android.widget.TextView txtSendAuthCode
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnLogin = btnLogin;
        this.edtAuthCode = edtAuthCode;
        this.edtPassword = edtPassword;
        this.txtAuthCodeLogin = txtAuthCodeLogin;
        this.txtCodeErrorMsg = txtCodeErrorMsg;
        this.txtPswErrorMsg = txtPswErrorMsg;
        this.txtSendAuthCode = txtSendAuthCode;
    }

    @NonNull
    public static ActivityResetPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // As with LayoutInflater, root supplies layout params, and the inflated view is added to
        // root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityResetPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityResetPasswordBinding>inflate(inflater, com.normetix.business.R.layout.activity_reset_password, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityResetPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityResetPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null parent is passed, so the result is left detached and gets no layout params from a
        // container.
        return android.databinding.DataBindingUtil.<ActivityResetPasswordBinding>inflate(inflater, com.normetix.business.R.layout.activity_reset_password, null, false, bindingComponent);
    }
    public static ActivityResetPasswordBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityResetPasswordBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Wraps a view inflated from activity_reset_password; the cast assumes that layout id
        // resolves to this binding type.
        return (ActivityResetPasswordBinding)bind(bindingComponent, view, com.normetix.business.R.layout.activity_reset_password);
    }
}
