/*
 * Fills the hot-information binding's eight view fields from a single walk of the inflated tree.
 * The static id table gives seven named views fixed slots. mapBindings fills an eight-entry array,
 * and the private constructor passes the entries to the superclass in field order. It then clears
 * the tag on the root frame layout, attaches this binding and calls invalidateAll. No expressions
 * are bound, so a rebind only clears the dirty flag that hasPendingBindings reports.
 */
package com.normetix.business.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.normetix.business.R;

public class FragmentHotInfomationBindingImpl extends FragmentHotInfomationBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots run 1 to 7 after the root at 0; for example txt_recent_learn_course maps to 7, so
        // bindings[7] is cast to a text view and becomes txtRecentLearnCourse.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipe_layout, 1);
        sViewsWithIds.put(R.id.rlayout_recycler_parent, 2);
        sViewsWithIds.put(R.id.recycler_list, 3);
        sViewsWithIds.put(R.id.course_tips_view, 4);
        sViewsWithIds.put(R.id.llayout_recent_course_tips, 5);
        sViewsWithIds.put(R.id.image_recent_learn_course, 6);
        sViewsWithIds.put(R.id.txt_recent_learn_course, 7);
    }
    // state
    private long mDirtyFlags = -1L;
    public FragmentHotInfomationBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: seven id-mapped views plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentHotInfomationBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters, so the course tips view from slot 4 comes
        // first and the root frame layout from slot 0 comes second.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        // The root is the public flayoutRoot field, and its layout tag is cleared before
        // setRootTag attaches this binding.
        this.flayoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One dirty bit covers the whole layout because nothing is data-bound.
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
            // Taken under the lock so that a concurrent invalidateAll is not lost between the read
            // and the reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
