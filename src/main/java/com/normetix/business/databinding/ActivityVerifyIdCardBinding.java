/*
 * Abstract binding for the activity_verify_id_card layout, holding final references to a code
 * input, a status text view and the txtIdCard text view. Its inflate and bind factories go through
 * DataBindingUtil with that layout id. Overloads lacking a component argument substitute
 * DataBindingUtil's default component and call the overload that takes one.
 */
package com.normetix.business.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ActivityVerifyIdCardBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText edtVerificationCode;
    @NonNull
    public final android.widget.TextView txtCodeStatus;
    @NonNull
    public final android.widget.TextView txtIdCard;
    /**
     * The subclass supplies these views already cast, ordered input field, status text, txtIdCard;
     * the fields are final, so they stay fixed after construction.
     */
    protected ActivityVerifyIdCardBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.EditText edtVerificationCode, android.widget.TextView txtCodeStatus
        , android.widget.TextView txtIdCard
    ) {
        super(bindingComponent, root, localFieldCount);
        this.edtVerificationCode = edtVerificationCode;
        this.txtCodeStatus = txtCodeStatus;
        this.txtIdCard = txtIdCard;
    }

    @NonNull
    public static ActivityVerifyIdCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityVerifyIdCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A non-null root with attachToRoot false contributes only layout parameters; the view is
        // added to root only when attachToRoot is true.
        return android.databinding.DataBindingUtil.<ActivityVerifyIdCardBinding>inflate(inflater, com.normetix.business.R.layout.activity_verify_id_card, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityVerifyIdCardBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityVerifyIdCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent at all, so the returned root view is detached until the caller
        // places it.
        return android.databinding.DataBindingUtil.<ActivityVerifyIdCardBinding>inflate(inflater, com.normetix.business.R.layout.activity_verify_id_card, null, false, bindingComponent);
    }
    public static ActivityVerifyIdCardBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityVerifyIdCardBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Obtains the binding for a view inflated from activity_verify_id_card and casts it to
        // this type.
        return (ActivityVerifyIdCardBinding)bind(bindingComponent, view, com.normetix.business.R.layout.activity_verify_id_card);
    }
}
