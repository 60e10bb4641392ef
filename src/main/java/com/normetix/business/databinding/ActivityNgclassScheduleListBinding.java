/*
 * Abstract binding for a layout that exposes no views or variables. Its constructor only forwards
 * the component, the root view and the observed-field count to ViewDataBinding.
 */
package com.normetix.business.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class ActivityNgclassScheduleListBinding extends ViewDataBinding {
    protected ActivityNgclassScheduleListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
