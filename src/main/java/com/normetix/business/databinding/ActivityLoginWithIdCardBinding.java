/*
 * Declares the typed binding for the ID card login layout. It holds the login button, the identity
 * number field, the password field, the error text and the text actions for auth code login and
 * password reset. All are final view fields assigned once by a subclass constructor. The inflate
 * overloads funnel into DataBindingUtil.inflate with activity_login_with_id_card, using the
 * default component when none is passed. The bind overloads cover a view inflated elsewhere.
 */
package com.normetix.business.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ActivityLoginWithIdCardBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnLogin;
    /**
     * A ContentSplitEditText, unlike the password field, which is a plain EditText.
     */
    @NonNull
    public final com.normetix.common.view.splitedittext.ContentSplitEditText edtIdentityNumber;
    @NonNull
    public final android.widget.EditText edtPassword;
    @NonNull
    public final android.widget.TextView txtAuthCodeLogin;
    @NonNull
    public final android.widget.TextView txtErrorMsg;
    @NonNull
    public final android.widget.TextView txtResetPassword;
    /**
     * Parameters run alphabetically. The subclass maps its array slots onto this order, so it must
     * change whenever a field is added or renamed here.
     */
    protected ActivityLoginWithIdCardBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.Button btnLogin, com.normetix.common.view.splitedittext.ContentSplitEditText edtIdentityNumber
        , android.widget.EditText edtPassword, android.widget.TextView txtAuthCodeLogin
        , android.widget.TextView txtErrorMsg, android.widget.TextView txtResetPassword
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnLogin = btnLogin;
        this.edtIdentityNumber = edtIdentityNumber;
        this.edtPassword = edtPassword;
        this.txtAuthCodeLogin = txtAuthCodeLogin;
        this.txtErrorMsg = txtErrorMsg;
        this.txtResetPassword = txtResetPassword;
    }

    @NonNull
    public static ActivityLoginWithIdCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Adds only the default component before delegating, so both three-argument and
        // four-argument callers reach the same inflate.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginWithIdCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityLoginWithIdCardBinding>inflate(inflater, com.normetix.business.R.layout.activity_login_with_id_card, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLoginWithIdCardBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Without a parent, it goes through the two-argument form, which inflates detached.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginWithIdCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the returned root has no container and no
        // layout params from a parent.
        return android.databinding.DataBindingUtil.<ActivityLoginWithIdCardBinding>inflate(inflater, com.normetix.business.R.layout.activity_login_with_id_card, null, false, bindingComponent);
    }
    public static ActivityLoginWithIdCardBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLoginWithIdCardBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Casts whatever binding the layout id resolves to. It is only valid for views inflated
        // from activity_login_with_id_card.
        return (ActivityLoginWithIdCardBinding)bind(bindingComponent, view, com.normetix.business.R.layout.activity_login_with_id_card);
    }
}
