/*
 * Abstract binding for this layout that adds no view references and passes every constructor
 * argument on to ViewDataBinding unchanged.
 */
package com.normetix.business.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class FragmentSnstopicArticleListBinding extends ViewDataBinding {
    protected FragmentSnstopicArticleListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
