/*
 * Builds a form screen's binding out of ten nested row bindings. The static include table tells
 * mapBindings which included layouts sit under the root and under the container at slot 6. The
 * constructor casts the twelve resulting slots into the parent's fields and registers each row as
 * a contained binding. Invalidation, pending checks and execution are each passed on to all ten
 * rows after this binding's own dirty-flag word is handled under the instance lock.
 */
package com.normetix.business.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.normetix.business.R;

public class ActivityModifyUserInfoBindingImpl extends ActivityModifyUserInfoBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    static {
        // Twelve slots: the root at 0, the container at 6, and ten included rows at 1 to 5 and 7
        // to 11.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(12);
        // Rows included directly under the root. The three arrays run in parallel, so slot 1 gets
        // item_common_form_circle_image and slot 11 gets the sixth entry, item_common_form_select.
        sIncludes.setIncludes(0, 
            new String[] {"item_common_form_circle_image", "item_common_form_select", "item_common_form_edit", "item_common_form_select", "item_common_form_select", "item_common_form_select"},
            new int[] {1, 2, 3, 4, 5, 11},
            new int[] {R.layout.item_common_form_circle_image, R.layout.item_common_form_select, R.layout.item_common_form_edit, R.layout.item_common_form_select, R.layout.item_common_form_select, R.layout.item_common_form_select});
        // Rows included inside the view at slot 6. For example, slot 9 holds the third entry, an
        // item_common_form_edit row, which becomes llayoutSoilArea.
        sIncludes.setIncludes(6, 
            new String[] {"item_common_form_select", "item_common_form_select", "item_common_form_edit", "item_common_form_select"},
            new int[] {7, 8, 9, 10},
            new int[] {R.layout.item_common_form_select, R.layout.item_common_form_select, R.layout.item_common_form_edit, R.layout.item_common_form_select});
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // state
    private long mDirtyFlags = -1L;
    public ActivityModifyUserInfoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // sViewsWithIds is null, so no slot is filled by a plain id lookup.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityModifyUserInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the parent in its alphabetical parameter order, so the indices jump around:
        // llayoutAreaUnit is bindings[10] and llayoutAvatar is bindings[1].
        super(bindingComponent, root, 0
            , (com.normetix.business.databinding.ItemCommonFormSelectBinding) bindings[10]
            , (com.normetix.business.databinding.ItemCommonFormCircleImageBinding) bindings[1]
            , (com.normetix.business.databinding.ItemCommonFormSelectBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.normetix.business.databinding.ItemCommonFormSelectBinding) bindings[7]
            , (com.normetix.business.databinding.ItemCommonFormSelectBinding) bindings[11]
            , (com.normetix.business.databinding.ItemCommonFormSelectBinding) bindings[8]
            , (com.normetix.business.databinding.ItemCommonFormSelectBinding) bindings[2]
            , (com.normetix.business.databinding.ItemCommonFormEditBinding) bindings[3]
            , (com.normetix.business.databinding.ItemCommonFormSelectBinding) bindings[4]
            , (com.normetix.business.databinding.ItemCommonFormEditBinding) bindings[9]
            );
        // Registering a row makes this binding its container, so a rebind the row requests is
        // routed through this parent. All ten row bindings are registered; the plain container
        // view is not.
        setContainedBinding(this.llayoutAvatar);
        setContainedBinding(this.llayoutName);
        setContainedBinding(this.llayoutNickname);
        setContainedBinding(this.llayoutSex);
        setContainedBinding(this.llayoutBrithday);
        setContainedBinding(this.llayoutIndustryRegion);
        setContainedBinding(this.llayoutMainIndustry);
        setContainedBinding(this.llayoutSoilArea);
        setContainedBinding(this.llayoutAreaUnit);
        setContainedBinding(this.llayoutIntroduction);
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
        // Each row is invalidated too, so a full refresh of the screen reaches every included
        // layout.
        llayoutAvatar.invalidateAll();
        llayoutName.invalidateAll();
        llayoutNickname.invalidateAll();
        llayoutSex.invalidateAll();
        llayoutBrithday.invalidateAll();
        llayoutIndustryRegion.invalidateAll();
        llayoutMainIndustry.invalidateAll();
        llayoutSoilArea.invalidateAll();
        llayoutAreaUnit.invalidateAll();
        llayoutIntroduction.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flags are checked first, then each row in turn; the first pending row
        // ends the search with true.
        if (llayoutAvatar.hasPendingBindings()) {
            return true;
        }
        if (llayoutName.hasPendingBindings()) {
            return true;
        }
        if (llayoutNickname.hasPendingBindings()) {
            return true;
        }
        if (llayoutSex.hasPendingBindings()) {
            return true;
        }
        if (llayoutBrithday.hasPendingBindings()) {
            return true;
        }
        if (llayoutIndustryRegion.hasPendingBindings()) {
            return true;
        }
        if (llayoutMainIndustry.hasPendingBindings()) {
            return true;
        }
        if (llayoutSoilArea.hasPendingBindings()) {
            return true;
        }
        if (llayoutAreaUnit.hasPendingBindings()) {
            return true;
        }
        if (llayoutIntroduction.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is accepted without storing the value.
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
            mDirtyFlags = 0;
        }
        // Rows execute inline after the flags are cleared, in the same order they were registered.
        executeBindingsOn(llayoutAvatar);
        executeBindingsOn(llayoutName);
        executeBindingsOn(llayoutNickname);
        executeBindingsOn(llayoutSex);
        executeBindingsOn(llayoutBrithday);
        executeBindingsOn(llayoutIndustryRegion);
        executeBindingsOn(llayoutMainIndustry);
        executeBindingsOn(llayoutSoilArea);
        executeBindingsOn(llayoutAreaUnit);
        executeBindingsOn(llayoutIntroduction);
    }
}
