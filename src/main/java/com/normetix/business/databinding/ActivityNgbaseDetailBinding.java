/*
 * Abstract binding for a layout that exposes no views or variables. Its constructor only hands the
 * component, the root view and the field count to ViewDataBinding.
 */
package com.normetix.business.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class ActivityNgbaseDetailBinding extends ViewDataBinding {
    protected ActivityNgbaseDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
