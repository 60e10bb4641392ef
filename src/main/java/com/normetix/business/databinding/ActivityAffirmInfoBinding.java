/*
 * Binding base with no views of its own; its one constructor passes the component, root view and
 * observed-field count to ViewDataBinding.
 */
package com.normetix.business.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class ActivityAffirmInfoBinding extends ViewDataBinding {
    protected ActivityAffirmInfoBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
