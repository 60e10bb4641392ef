/*
 * Concrete binding for the insect pest detail layout: a static id table tells mapBindings which
 * array slot each of the nine views with ids goes into. The constructor casts that array into the
 * parent's fields plus its own root ScrollView. executeBindings only resets the dirty flag,
 * because no variables or observable fields are bound.
 */
package com.normetix.business.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.normetix.business.R;

public class ActivityInsectPestDetailBindingImpl extends ActivityInsectPestDetailBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to a slot in the bindings array; slot 0 is kept for the root, and the
        // top slot 9 fits the size of 10 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flayout_banner, 1);
        sViewsWithIds.put(R.id.txt_name, 2);
        sViewsWithIds.put(R.id.flayout_introduction, 3);
        sViewsWithIds.put(R.id.txt_introduction, 4);
        sViewsWithIds.put(R.id.txt_symptoms_content, 5);
        sViewsWithIds.put(R.id.txt_cycle_title, 6);
        sViewsWithIds.put(R.id.txt_cycle_content, 7);
        sViewsWithIds.put(R.id.txt_regularity_content, 8);
        sViewsWithIds.put(R.id.txt_control_content, 9);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // state
    private long mDirtyFlags = -1L;
    public ActivityInsectPestDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0 plus the nine views with ids; sIncludes is null because the
        // layout has no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityInsectPestDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the parent's parameter order, not slot order; for example bindings[9],
        // mapped from txt_control_content, becomes the third argument and so txtControlContent.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        // The root ScrollView has no entry in the id table and lands in slot 0; its tag is cleared
        // before setRootTag links the root to this binding.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the lock, so an invalidateAll that runs after the
            // clear leaves a fresh 0x1 for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
