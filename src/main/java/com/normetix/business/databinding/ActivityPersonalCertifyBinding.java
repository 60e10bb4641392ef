/*
 * Abstract binding for a layout with no exposed views or variables. Its constructor only forwards
 * the component, the root view and the field count to ViewDataBinding.
 */
package com.normetix.business.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class ActivityPersonalCertifyBinding extends ViewDataBinding {
    protected ActivityPersonalCertifyBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
