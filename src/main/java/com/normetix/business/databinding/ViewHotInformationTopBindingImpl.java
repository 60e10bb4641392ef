/*
 * Concrete binding that locates the six LinearLayouts of the hot-information top layout and has no
 * variables, so rebinding only clears a dirty flag. A static id table maps each child view id to a
 * slot in the array built by mapBindings. Slot 0 holds the root, and the constructor passes slots
 * 1 to 6 to the base fields.
 */
package com.normetix.business.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.normetix.business.R;

public class ViewHotInformationTopBindingImpl extends ViewHotInformationTopBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must be unique and below the count of 7 passed to mapBindings, with 0 left
        // for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llayout_study_online, 1);
        sViewsWithIds.put(R.id.llayout_special_course, 2);
        sViewsWithIds.put(R.id.llayout_training_apply, 3);
        sViewsWithIds.put(R.id.llayout_search_expert, 4);
        sViewsWithIds.put(R.id.llayout_experts_group, 5);
        sViewsWithIds.put(R.id.llayout_youzan_cloud_shop, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // state
    private long mDirtyFlags = -1L;
    public ViewHotInformationTopBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewHotInformationTopBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to parameters by name: slot 5 feeds llayoutExpertsGroup, first in the
        // constructor's alphabetical list, while slot 1 feeds llayoutStudyOnline, fourth.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no bound expressions, the only effect is resetting the flag under the lock, so
        // hasPendingBindings then returns false.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
