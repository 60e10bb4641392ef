/*
 * Abstract binding with no view fields or variables. Its constructor only passes the component,
 * root and local field count to ViewDataBinding.
 */
package com.normetix.business.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class ActivityCompanyToolsBinding extends ViewDataBinding {
    protected ActivityCompanyToolsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
