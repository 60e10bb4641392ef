/*
 * Abstract binding for the activity_comfirm_idcard layout that exposes two buttons and two text
 * views as final fields, assigned once from views the concrete subclass supplies. Every inflate
 * overload ends in DataBindingUtil.inflate with this layout's id, and the default
 * DataBindingComponent fills in when none is given. The bind overloads return the binding for a
 * view already inflated from the same layout.
 */
package com.normetix.business.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ActivityComfirmIdcardBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnRight;
    @NonNull
    public final android.widget.Button btnWrong;
    @NonNull
    public final android.widget.TextView txtIdCard;
    @NonNull
    public final android.widget.TextView txtName;
    protected ActivityComfirmIdcardBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.Button btnRight, android.widget.Button btnWrong
        , android.widget.TextView txtIdCard, android.widget.TextView txtName
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnRight = btnRight;
        this.btnWrong = btnWrong;
        this.txtIdCard = txtIdCard;
        this.txtName = txtName;
    }

    @NonNull
    public static ActivityComfirmIdcardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityComfirmIdcardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates under root when attachToRoot is true. Otherwise root, if given, only supplies
        // layout parameters for the new view.
        return android.databinding.DataBindingUtil.<ActivityComfirmIdcardBinding>inflate(inflater, com.normetix.business.R.layout.activity_comfirm_idcard, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityComfirmIdcardBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityComfirmIdcardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent is given and attachToRoot is false, so the returned binding's root view is
        // detached and the caller must add it to a hierarchy.
        return android.databinding.DataBindingUtil.<ActivityComfirmIdcardBinding>inflate(inflater, com.normetix.business.R.layout.activity_comfirm_idcard, null, false, bindingComponent);
    }
    public static ActivityComfirmIdcardBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityComfirmIdcardBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast assumes the view was inflated from activity_comfirm_idcard, so the binding
        // found for it is of this type.
        return (ActivityComfirmIdcardBinding)bind(bindingComponent, view, com.normetix.business.R.layout.activity_comfirm_idcard);
    }
}
