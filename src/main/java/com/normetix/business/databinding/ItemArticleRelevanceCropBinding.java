/*
 * Declares the binding for this item layout; no views are held and constructor arguments go
 * straight to ViewDataBinding.
 */
package com.normetix.business.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class ItemArticleRelevanceCropBinding extends ViewDataBinding {
    protected ItemArticleRelevanceCropBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
