/*
 * Declares the typed binding for the auth code login layout. It exposes the login button, the auth
 * code field, the phone number field, the error text and two text actions as final view fields. A
 * subclass fills these once through the constructor. The static inflate overloads resolve to
 * DataBindingUtil.inflate with activity_login_with_auth_code, supplying the default component when
 * the caller passes none. The bind overloads attach a binding to a view that is already inflated.
 */
package com.normetix.business.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ActivityLoginWithAuthCodeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnLogin;
    @NonNull
    public final android.widget.EditText edtAuthCode;
    /**
     * Typed as ContentSplitEditText rather than a plain EditText, so callers get that class's own
     * methods without casting.
     */
    @NonNull
    public final com.normetix.common.view.splitedittext.ContentSplitEditText edtPhoneNumber;
    @NonNull
    public final android.widget.TextView txtErrorMsg;
    @NonNull
    public final android.widget.TextView txtPasswordLogin;
    @NonNull
    public final android.widget.TextView txtSendAuthCode;
    /**
     * The parameter order is alphabetical by field, not by position in the layout. The subclass
     * reorders its binding array to match.
     */
    protected ActivityLoginWithAuthCodeBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.Button btnLogin, android.widget.EditText edtAuthCode
        , com.normetix.common.view.splitedittext.ContentSplitEditText edtPhoneNumber, android.widget.TextView txtErrorMsg
        , android.widget.TextView txtPasswordLogin, android.widget.TextView txtSendAuthCode
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnLogin = btnLogin;
        this.edtAuthCode = edtAuthCode;
        this.edtPhoneNumber = edtPhoneNumber;
        this.txtErrorMsg = txtErrorMsg;
        this.txtPasswordLogin = txtPasswordLogin;
        this.txtSendAuthCode = txtSendAuthCode;
    }

    @NonNull
    public static ActivityLoginWithAuthCodeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so the four-argument overload is the single path
        // that names the layout.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginWithAuthCodeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityLoginWithAuthCodeBinding>inflate(inflater, com.normetix.business.R.layout.activity_login_with_auth_code, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLoginWithAuthCodeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // This overload has no parent, so it routes through the two-argument form that passes null
        // and false.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginWithAuthCodeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A detached inflate: the root element's layout params are not resolved against any
        // container, and the caller must add the view itself.
        return android.databinding.DataBindingUtil.<ActivityLoginWithAuthCodeBinding>inflate(inflater, com.normetix.business.R.layout.activity_login_with_auth_code, null, false, bindingComponent);
    }
    public static ActivityLoginWithAuthCodeBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLoginWithAuthCodeBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast relies on the view having been inflated from activity_login_with_auth_code. A
        // view from another layout would yield a different binding type.
        return (ActivityLoginWithAuthCodeBinding)bind(bindingComponent, view, com.normetix.business.R.layout.activity_login_with_auth_code);
    }
}
