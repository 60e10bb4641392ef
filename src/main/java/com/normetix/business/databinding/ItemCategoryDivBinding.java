/*
 * Binding type for this item layout with no view fields; its constructor relays component, root
 * and local field count to ViewDataBinding.
 */
package com.normetix.business.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class ItemCategoryDivBinding extends ViewDataBinding {
    protected ItemCategoryDivBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
