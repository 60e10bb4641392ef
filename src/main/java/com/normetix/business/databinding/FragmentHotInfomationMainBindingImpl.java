/*
 * Fills the hot-information main binding's nine public view fields and keeps a private reference
 * to the root linear layout. A static table sends nine ids to slots 1 to 9. mapBindings fills a
 * ten-entry array from the inflated tree, and the private constructor casts each entry and passes
 * it to the superclass in field order. The root is then untagged, the binding is attached with
 * setRootTag, and invalidateAll marks it dirty. The dirty flag is the only mutable state and is
 * touched only under the object lock.
 */
package com.normetix.business.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.normetix.business.R;

public class FragmentHotInfomationMainBindingImpl extends FragmentHotInfomationMainBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot numbers are the array indexes read below; for example pager_news maps to 9, so
        // bindings[9] is cast to a ViewPager and becomes pagerNews.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llayout_location, 1);
        sViewsWithIds.put(R.id.txt_region, 2);
        sViewsWithIds.put(R.id.img_toolbar_title, 3);
        sViewsWithIds.put(R.id.txt_toolbar_title, 4);
        sViewsWithIds.put(R.id.flayout_msg, 5);
        sViewsWithIds.put(R.id.txt_msg_count, 6);
        sViewsWithIds.put(R.id.img_btn_add, 7);
        sViewsWithIds.put(R.id.tab_news_section, 8);
        sViewsWithIds.put(R.id.pager_news, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // state
    private long mDirtyFlags = -1L;
    public FragmentHotInfomationMainBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: nine id-mapped views and the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentHotInfomationMainBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order matches the superclass parameters, so slot 5 (the message frame layout)
        // comes first and slot 9 (the pager) fifth.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.support.v4.view.ViewPager) bindings[9]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // The root has no id in the table, so it is held privately here rather than as a public
        // field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so that a rebind is requested only after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit, replacing the initial all-ones value.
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
        // Accepts any id and value and keeps nothing, as no variables exist.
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
            // Read and reset together under the lock; no view uses the flags, so the only effect
            // is ending the pending state.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
