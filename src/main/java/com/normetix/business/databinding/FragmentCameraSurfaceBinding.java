/*
 * Binding base for a layout that exposes no child views, passing the component, root view and
 * observed-field count straight to ViewDataBinding.
 */
package com.normetix.business.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class FragmentCameraSurfaceBinding extends ViewDataBinding {
    protected FragmentCameraSurfaceBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
