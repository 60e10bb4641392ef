/*
 * Binds a layout that exposes no child views. The constructor maps just the root and requests a
 * rebind, and each rebind only clears the pending flag.
 */
package com.normetix.business.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityClassMonitorBindingImpl extends ActivityClassMonitorBinding {

    private long mDirtyFlags = -1L;

    public ActivityClassMonitorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With 1 slot and null include and id tables, mapBindings returns an array whose only
        // entry is the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private ActivityClassMonitorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that executeBindings uses to clear the flag, so the answer
            // reflects the latest invalidateAll or rebind.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
