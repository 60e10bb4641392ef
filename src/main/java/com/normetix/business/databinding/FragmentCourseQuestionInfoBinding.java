/*
 * Base binding for a layout with no view fields or variables; its constructor simply passes
 * component, root and field count to ViewDataBinding.
 */
package com.normetix.business.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class FragmentCourseQuestionInfoBinding extends ViewDataBinding {
    protected FragmentCourseQuestionInfoBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
