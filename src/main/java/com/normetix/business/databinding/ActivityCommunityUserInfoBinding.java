/*
 * Abstract binding type for its layout with no view fields; the constructor only relays component,
 * root view and field count to ViewDataBinding.
 */
package com.normetix.business.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class ActivityCommunityUserInfoBinding extends ViewDataBinding {
    protected ActivityCommunityUserInfoBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
