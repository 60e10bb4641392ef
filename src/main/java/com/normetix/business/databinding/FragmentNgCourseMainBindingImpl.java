/*
 * Concrete course main binding with no variables or observable fields, whose work is locating
 * views, keeping a dirty flag and forwarding binding passes to the included action bar.
 * mapBindings fills a four-slot array from the static tables, and the private constructor casts
 * those slots into the base class fields.
 */
package com.normetix.business.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.normetix.business.R;

public class FragmentNgCourseMainBindingImpl extends FragmentNgCourseMainBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        // The root view, slot 0, holds one include of view_ng_course_main_action_bar whose binding
        // lands in slot 1; the table size 4 matches the count passed to mapBindings.
        sIncludes.setIncludes(0, 
            new String[] {"view_ng_course_main_action_bar"},
            new int[] {1},
            new int[] {R.layout.view_ng_course_main_action_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-based views fill the remaining slots: swipe_layout 2, recycler_view_course_main 3,
        // matching the casts in the private constructor.
        sViewsWithIds.put(R.id.swipe_layout, 2);
        sViewsWithIds.put(R.id.recycler_view_course_main, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // state
    private long mDirtyFlags = -1L;
    public FragmentNgCourseMainBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentNgCourseMainBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.normetix.business.databinding.ViewNgCourseMainActionBarBinding) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[2]
            );
        // Makes this binding the container of the action bar binding, so rebind requests from the
        // included binding are forwarded here.
        setContainedBinding(this.actionBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Comes last because invalidateAll dereferences actionBar, which the super call has just
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionBar.hasPendingBindings()) {
            return true;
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
            // Read and clear share the lock with invalidateAll, so a flag set during a pass is
            // either consumed now or kept for the next; the action bar then runs its own pending
            // bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(actionBar);
    }
}
