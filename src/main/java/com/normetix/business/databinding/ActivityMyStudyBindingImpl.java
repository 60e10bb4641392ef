/*
 * Concrete binding for activity_my_study. One tree walk locates the root ScrollView and thirteen
 * id-mapped views, hands the thirteen to the superclass fields, and marks the binding dirty. No
 * variables or observable fields are bound: setVariable accepts any id, onFieldChange always
 * declines, and executeBindings only resets the dirty flags, so a rebind leaves the views as
 * inflated.
 */
package com.normetix.business.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.normetix.business.R;

public class ActivityMyStudyBindingImpl extends ActivityMyStudyBinding {

    /**
     * There are no included layouts, so mapBindings has no include entries to resolve.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each child view id to its slot in the bindings array. Slot 0 is reserved for the
        // root, so the ids take 1 through 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlayout_name, 1);
        sViewsWithIds.put(R.id.txt_name, 2);
        sViewsWithIds.put(R.id.rlayout_id, 3);
        sViewsWithIds.put(R.id.txt_id, 4);
        sViewsWithIds.put(R.id.txt_phone_number, 5);
        sViewsWithIds.put(R.id.llayout_study, 6);
        sViewsWithIds.put(R.id.txt_total_learn_time, 7);
        sViewsWithIds.put(R.id.txt_study_end_time, 8);
        sViewsWithIds.put(R.id.llayout_learn_record, 9);
        sViewsWithIds.put(R.id.llayout_class, 10);
        sViewsWithIds.put(R.id.llayout_teachers, 11);
        sViewsWithIds.put(R.id.llayout_teach_offline, 12);
        sViewsWithIds.put(R.id.llayout_teach_live, 13);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // state
    private long mDirtyFlags = -1L;
    public ActivityMyStudyBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root at 0 plus the 13 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityMyStudyBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example,
        // llayoutClass comes first but reads bindings[10], the slot R.id.llayout_class received
        // above.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Slot 0 is the root ScrollView, kept in a private field. Its tag is cleared before
        // setRootTag stores this binding on the root.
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
        // Flags are read and cleared under the lock, so an invalidateAll running at the same time
        // is either seen here or left pending for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
