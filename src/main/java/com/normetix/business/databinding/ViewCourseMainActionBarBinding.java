/*
 * Abstract binding that adds no members to ViewDataBinding; subclasses call the protected
 * constructor, which forwards all three arguments.
 */
package com.normetix.business.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class ViewCourseMainActionBarBinding extends ViewDataBinding {
    protected ViewCourseMainActionBarBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
