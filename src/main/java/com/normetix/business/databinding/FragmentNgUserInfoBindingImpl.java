/*
 * Connects the views of a user-info layout to typed references. The layout has no variables or
 * expressions. The constructor maps the view tree into an array, passes fifteen views to the
 * parent constructor and keeps the root LinearLayout. The only mutable state is the dirty-flag
 * word. invalidateAll, hasPendingBindings and executeBindings share it under the object lock, and
 * the constructor's call to invalidateAll requests a first rebind.
 */
package com.normetix.business.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.normetix.business.R;

public class FragmentNgUserInfoBindingImpl extends FragmentNgUserInfoBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 belongs to the root, so the
        // ids take 1 through 15 and mapBindings must be asked for 16 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlayout_message_box, 1);
        sViewsWithIds.put(R.id.image_message_box, 2);
        sViewsWithIds.put(R.id.llayout_user_info, 3);
        sViewsWithIds.put(R.id.img_avatar, 4);
        sViewsWithIds.put(R.id.txt_user_name, 5);
        sViewsWithIds.put(R.id.txt_phone_number, 6);
        sViewsWithIds.put(R.id.llayout_normal_user, 7);
        sViewsWithIds.put(R.id.llayout_user_class, 8);
        sViewsWithIds.put(R.id.llayout_check_more_class, 9);
        sViewsWithIds.put(R.id.txt_class_count, 10);
        sViewsWithIds.put(R.id.recycler_user_class, 11);
        sViewsWithIds.put(R.id.recycler_user_menu, 12);
        sViewsWithIds.put(R.id.recycler_manager_menu, 13);
        sViewsWithIds.put(R.id.recycler_discovery_menu, 14);
        sViewsWithIds.put(R.id.recycler_system_menu, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // state
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the tree under root and fills a 16-slot array, with the root at index 0
     * and each id from sViewsWithIds at its mapped index, before the private constructor unpacks
     * it.
     */
    public FragmentNgUserInfoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast index must match its slot in sViewsWithIds and its position in the parent
     * constructor's parameter list. For example, img_avatar maps to 4, so bindings[4] is passed as
     * the CircleImageView. The 0 means no observable fields are tracked.
     */
    private FragmentNgUserInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.normetix.common.view.CircleImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[14]
            , (android.support.v7.widget.RecyclerView) bindings[13]
            , (android.support.v7.widget.RecyclerView) bindings[15]
            , (android.support.v7.widget.RecyclerView) bindings[11]
            , (android.support.v7.widget.RecyclerView) bindings[12]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Resets the root LinearLayout's tag to null now that bindings has been filled.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Replaces the initial -1 flags with 1 and requests a rebind, so executeBindings runs once
        // and clears them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Shares its lock with the read-and-clear in executeBindings, so a set and a clear never
        // interleave.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero value, including the initial -1, counts as pending. It drops to 0 only when
        // executeBindings runs.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports every id as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there is no change to react to, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock. No view is updated afterwards, so the
            // only effect is that hasPendingBindings turns false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
