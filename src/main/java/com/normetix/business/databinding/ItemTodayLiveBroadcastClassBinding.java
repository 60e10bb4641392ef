/*
 * Abstract binding type with no view fields or variables; its constructor only passes the
 * component, root view and local field count to ViewDataBinding.
 */
package com.normetix.business.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class ItemTodayLiveBroadcastClassBinding extends ViewDataBinding {
    protected ItemTodayLiveBroadcastClassBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
