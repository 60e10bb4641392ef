/*
 * Binds the course info header layout to typed view references and tracks whether a rebind is
 * pending. A static table maps fifteen view ids to slots 1 to 15. The public constructor has
 * mapBindings fill a 16-slot array from the inflated tree, and the private constructor casts each
 * slot and hands the views to the superclass, keeping slot 0 as the root LinearLayout.
 * Construction tags the root and ends with invalidateAll, which sets the single dirty bit and
 * requests a rebind. executeBindings only clears that bit, since nothing here binds variables or
 * observable fields.
 */
package com.normetix.business.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.normetix.business.R;

public class ViewNgCourseInfoHeaderBindingImpl extends ViewNgCourseInfoHeaderBinding {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each entry maps a view id to its slot in the bindings array. For example,
        // R.id.image_more goes to slot 9, which the private constructor casts to ImageView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llayout_course_detail, 1);
        sViewsWithIds.put(R.id.txt_course_title, 2);
        sViewsWithIds.put(R.id.txt_course_major, 3);
        sViewsWithIds.put(R.id.txt_hit, 4);
        sViewsWithIds.put(R.id.llayout_course_description, 5);
        sViewsWithIds.put(R.id.txt_course_description, 6);
        sViewsWithIds.put(R.id.llayout_class_teacher, 7);
        sViewsWithIds.put(R.id.txt_class_teacher_count, 8);
        sViewsWithIds.put(R.id.image_more, 9);
        sViewsWithIds.put(R.id.recycler_view_teacher, 10);
        sViewsWithIds.put(R.id.llayout_about, 11);
        sViewsWithIds.put(R.id.txt_about, 12);
        sViewsWithIds.put(R.id.llayout_course_schedule, 13);
        sViewsWithIds.put(R.id.llayout_evaluate, 14);
        sViewsWithIds.put(R.id.txt_to_evaluate, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // state
    private long mDirtyFlags = -1L;
    public ViewNgCourseInfoHeaderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array length: slot 0 for the root plus the fifteen id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ViewNgCourseInfoHeaderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.support.v7.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            );
        // Slot 0 is the root, which has no id entry and is kept here rather than passed to the
        // superclass.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag on the root so that setRootTag can then store this binding on the
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts at -1L with every bit set; this narrows it to the one bit the
                // layout uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not run since the last invalidation.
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
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock makes hasPendingBindings report false; there are no views to
            // update.
            mDirtyFlags = 0;
        }
    }
}
