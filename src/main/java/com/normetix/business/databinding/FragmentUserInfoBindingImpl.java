/*
 * Connects views found under a root to the fields of FragmentUserInfoBinding. The constructor maps
 * the tree into a 14-slot array, passes thirteen views in the parent's parameter order and keeps
 * the root FrameLayout. Like FragmentNgUserInfoBindingImpl, it tracks no variables or observed
 * fields. Its only state is the dirty-flag word, set by invalidateAll and cleared by
 * executeBindings under the object lock.
 */
package com.normetix.business.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.normetix.business.R;

public class FragmentUserInfoBindingImpl extends FragmentUserInfoBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers start at 1 because mapBindings keeps slot 0 for the root. The highest slot
        // is 13, which is why the array length passed below is 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_user_phone, 1);
        sViewsWithIds.put(R.id.txt_region, 2);
        sViewsWithIds.put(R.id.img_bg_arc, 3);
        sViewsWithIds.put(R.id.img_avatar, 4);
        sViewsWithIds.put(R.id.txt_user_name, 5);
        sViewsWithIds.put(R.id.txt_user_account, 6);
        sViewsWithIds.put(R.id.img_modify_info, 7);
        sViewsWithIds.put(R.id.grid_config, 8);
        sViewsWithIds.put(R.id.llayout_user_class, 9);
        sViewsWithIds.put(R.id.llayout_check_more_class, 10);
        sViewsWithIds.put(R.id.txt_class_count, 11);
        sViewsWithIds.put(R.id.recycler_user_class, 12);
        sViewsWithIds.put(R.id.recycler_user_menu, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // state
    private long mDirtyFlags = -1L;
    public FragmentUserInfoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Casts are keyed to the slots above and ordered like the parent's parameters. grid_config
     * sits in slot 8, so bindings[8] goes first as the GridView, and txt_user_phone in slot 1 goes
     * last.
     */
    private FragmentUserInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.GridView) bindings[8]
            , (com.normetix.common.view.CircleImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.support.v7.widget.RecyclerView) bindings[12]
            , (android.support.v7.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Resets the root FrameLayout's tag to null now that bindings has been filled.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // Sets the flags to 1 and requests a rebind, replacing the initial -1 before the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the 0x1 bit is ever set, since there are no per-variable bits to track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the -1 held until the constructor's
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id without storing anything, since there is no variable field to assign.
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
            // Read and clear happen together under the lock, so an invalidateAll cannot land
            // between them. Nothing is rendered afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
