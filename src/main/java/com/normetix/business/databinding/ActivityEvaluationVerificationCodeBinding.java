/*
 * Exposes the two buttons, the code input field and the two text views of the
 * activity_evaluation_verification_code layout as final fields. It also offers static inflate and
 * bind factories for that layout. Overloads that omit a DataBindingComponent call their sibling
 * with DataBindingUtil's default component, so every path ends in DataBindingUtil.inflate or the
 * shared bind helper with the same layout id. The subclass resolves the views and passes them
 * through the constructor in the order declared here.
 */
package com.normetix.business.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ActivityEvaluationVerificationCodeBinding extends ViewDataBinding {
    /**
     * Filled from slot 4 of the mapped views.
     */
    @NonNull
    public final android.widget.Button btnCancel;
    /**
     * Filled from slot 5.
     */
    @NonNull
    public final android.widget.Button btnConfirm;
    /**
     * An EditText read from slot 2 of the mapped views.
     */
    @NonNull
    public final android.widget.EditText edtVerificationCode;
    /**
     * Filled from slot 3.
     */
    @NonNull
    public final android.widget.TextView txtCodeStatus;
    /**
     * Filled from slot 1.
     */
    @NonNull
    public final android.widget.TextView txtHintInfo;
    protected ActivityEvaluationVerificationCodeBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.Button btnCancel, android.widget.Button btnConfirm
        , android.widget.EditText edtVerificationCode, android.widget.TextView txtCodeStatus
        , android.widget.TextView txtHintInfo
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.edtVerificationCode = edtVerificationCode;
        this.txtCodeStatus = txtCodeStatus;
        this.txtHintInfo = txtHintInfo;
    }

    @NonNull
    public static ActivityEvaluationVerificationCodeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEvaluationVerificationCodeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates under the given parent and attaches the view only when attachToRoot is true.
        return android.databinding.DataBindingUtil.<ActivityEvaluationVerificationCodeBinding>inflate(inflater, com.normetix.business.R.layout.activity_evaluation_verification_code, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityEvaluationVerificationCodeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEvaluationVerificationCodeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null parent and a false attach flag produce a view with no parent.
        return android.databinding.DataBindingUtil.<ActivityEvaluationVerificationCodeBinding>inflate(inflater, com.normetix.business.R.layout.activity_evaluation_verification_code, null, false, bindingComponent);
    }
    public static ActivityEvaluationVerificationCodeBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityEvaluationVerificationCodeBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast is required because the shared bind helper returns ViewDataBinding.
        return (ActivityEvaluationVerificationCodeBinding)bind(bindingComponent, view, com.normetix.business.R.layout.activity_evaluation_verification_code);
    }
}
