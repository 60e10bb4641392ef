/*
 * Abstract binding for the set-password layout. It holds the complete button, the password field
 * and the visibility icon as final fields. Its static factories either inflate
 * R.layout.activity_user_set_password through DataBindingUtil or attach to a view that has already
 * been inflated. Each overload without a DataBindingComponent fills in DataBindingUtil's default
 * component and delegates to the fuller form, so every path ends in a single DataBindingUtil
 * inflate call or a ViewDataBinding bind call.
 */
package com.normetix.business.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ActivityUserSetPasswordBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnComplete;
    @NonNull
    public final android.widget.EditText edtPassword;
    @NonNull
    public final android.widget.ImageView imgPasswordVisible;
    /**
     * The three views arrive already cast by the subclass, which reads them from the slots that
     * mapBindings filled.
     */
    protected ActivityUserSetPasswordBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.Button btnComplete, android.widget.EditText edtPassword
        , android.widget.ImageView imgPasswordVisible
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnComplete = btnComplete;
        this.edtPassword = edtPassword;
        this.imgPasswordVisible = imgPasswordVisible;
    }

    @NonNull
    public static ActivityUserSetPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The parent only supplies layout parameters unless attachToRoot is true, in which case
        // the inflated root is also added to it.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUserSetPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityUserSetPasswordBinding>inflate(inflater, com.normetix.business.R.layout.activity_user_set_password, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityUserSetPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUserSetPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passing a null parent with attachToRoot false yields a detached root, so the caller must
        // add it to a view hierarchy.
        return android.databinding.DataBindingUtil.<ActivityUserSetPasswordBinding>inflate(inflater, com.normetix.business.R.layout.activity_user_set_password, null, false, bindingComponent);
    }
    public static ActivityUserSetPasswordBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUserSetPasswordBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Binds a view that is already inflated against the set-password layout id and casts the
        // result to this type.
        return (ActivityUserSetPasswordBinding)bind(bindingComponent, view, com.normetix.business.R.layout.activity_user_set_password);
    }
}
