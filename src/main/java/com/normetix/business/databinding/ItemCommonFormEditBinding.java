/*
 * Typed access to the item_common_form_edit layout. Its content EditText, required-marker
 * ImageView and title TextView become final fields filled by the constructor; the root view has no
 * public field here. The inflate overloads funnel into DataBindingUtil.inflate with the layout id,
 * supplying the default component, or a null parent with attachToRoot false, where the caller
 * leaves them out. bind attaches to a view already inflated from this layout.
 */
package com.normetix.business.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ItemCommonFormEditBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText edtItemContent;
    @NonNull
    public final android.widget.ImageView imgRequiredDot;
    @NonNull
    public final android.widget.TextView txtItemTitle;
    /**
     * Views are passed in field-name order: the content EditText first, then the required marker,
     * then the title.
     */
    protected ItemCommonFormEditBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.EditText edtItemContent, android.widget.ImageView imgRequiredDot
        , android.widget.TextView txtItemTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.edtItemContent = edtItemContent;
        this.imgRequiredDot = imgRequiredDot;
        this.txtItemTitle = txtItemTitle;
    }

    @NonNull
    public static ItemCommonFormEditBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Equivalent to calling the four-argument overload with the component from
        // DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCommonFormEditBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // When attachToRoot is true the inflated layout is added to root; when false, root, if
        // given, only supplies layout params.
        return android.databinding.DataBindingUtil.<ItemCommonFormEditBinding>inflate(inflater, com.normetix.business.R.layout.item_common_form_edit, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCommonFormEditBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCommonFormEditBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent is passed, so the returned root is left detached and the caller places it.
        return android.databinding.DataBindingUtil.<ItemCommonFormEditBinding>inflate(inflater, com.normetix.business.R.layout.item_common_form_edit, null, false, bindingComponent);
    }
    public static ItemCommonFormEditBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemCommonFormEditBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast expects a view inflated from item_common_form_edit, the layout id handed to
        // ViewDataBinding.bind.
        return (ItemCommonFormEditBinding)bind(bindingComponent, view, com.normetix.business.R.layout.item_common_form_edit);
    }
}
