/*
 * Abstract binding for the activity_products_exchange_success_dialog layout that exposes two
 * TextViews, txtConfirm and txtPhoneNumber, as final fields. The inflate overloads build the
 * layout through DataBindingUtil, and the bind overloads attach to a view that is already
 * inflated. Each overload without a DataBindingComponent substitutes DataBindingUtil's default
 * component and delegates, so all calls reach the two methods that name the layout id.
 */
package com.normetix.business.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ActivityProductsExchangeSuccessDialogBinding extends ViewDataBinding {
    /**
     * Final; the constructor assigns it once from the view the subclass located in the layout.
     */
    @NonNull
    public final android.widget.TextView txtConfirm;
    @NonNull
    public final android.widget.TextView txtPhoneNumber;
    /**
     * localFieldCount is forwarded to ViewDataBinding unchanged. Both TextViews must already have
     * been found in the inflated tree by the caller.
     */
    protected ActivityProductsExchangeSuccessDialogBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.TextView txtConfirm, android.widget.TextView txtPhoneNumber
    ) {
        super(bindingComponent, root, localFieldCount);
        this.txtConfirm = txtConfirm;
        this.txtPhoneNumber = txtPhoneNumber;
    }

    @NonNull
    public static ActivityProductsExchangeSuccessDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * When attachToRoot is false, root only provides layout params and the view is not added to
     * it, as with LayoutInflater.
     */
    @NonNull
    public static ActivityProductsExchangeSuccessDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityProductsExchangeSuccessDialogBinding>inflate(inflater, com.normetix.business.R.layout.activity_products_exchange_success_dialog, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityProductsExchangeSuccessDialogBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Uses a null parent and does not attach, so the returned root view carries no parent layout
     * params.
     */
    @NonNull
    public static ActivityProductsExchangeSuccessDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityProductsExchangeSuccessDialogBinding>inflate(inflater, com.normetix.business.R.layout.activity_products_exchange_success_dialog, null, false, bindingComponent);
    }
    public static ActivityProductsExchangeSuccessDialogBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Looks up the binding through this layout id and casts the result to this type.
     */
    public static ActivityProductsExchangeSuccessDialogBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityProductsExchangeSuccessDialogBinding)bind(bindingComponent, view, com.normetix.business.R.layout.activity_products_exchange_success_dialog);
    }
}
