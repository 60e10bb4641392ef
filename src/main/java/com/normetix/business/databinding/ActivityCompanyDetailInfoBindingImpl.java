/*
 * Completes the company detail info binding by locating its views once and handing them to the
 * parent. A static table numbers each view id, and mapBindings walks the root to fill a 22-slot
 * array. The private constructor casts slots 1 to 21 into the parent fields and keeps slot 0, the
 * FrameLayout root, in a private field. No variables are bound, so the only mutable state is a
 * dirty flag shared by invalidateAll, hasPendingBindings and executeBindings under this object's
 * lock.
 */
package com.normetix.business.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;
import com.normetix.business.R;
import com.normetix.common.view.CircleImageView;

public class ActivityCompanyDetailInfoBindingImpl extends ActivityCompanyDetailInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each number is the slot mapBindings writes that view into. For example,
        // R.id.pager_hot_info maps to 21, so bindings[21] is cast to ViewPager and becomes
        // pagerHotInfo.
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.img_Blur, 2);
        sViewsWithIds.put(R.id.view_gradient, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.llayout_company_info_header, 5);
        sViewsWithIds.put(R.id.txt_fans_count, 6);
        sViewsWithIds.put(R.id.txt_company_profile, 7);
        sViewsWithIds.put(R.id.recycler_menu, 8);
        sViewsWithIds.put(R.id.view_subject_menu_footer, 9);
        sViewsWithIds.put(R.id.llayout_follow_button, 10);
        sViewsWithIds.put(R.id.img_add, 11);
        sViewsWithIds.put(R.id.txt_follow_status, 12);
        sViewsWithIds.put(R.id.img_avatar, 13);
        sViewsWithIds.put(R.id.llayout_toolbar_name, 14);
        sViewsWithIds.put(R.id.txt_user_name, 15);
        sViewsWithIds.put(R.id.img_vip_mark, 16);
        sViewsWithIds.put(R.id.nested_scroll_view, 17);
        sViewsWithIds.put(R.id.llayout_tab, 18);
        sViewsWithIds.put(R.id.tab_hot_info_section, 19);
        sViewsWithIds.put(R.id.image_refresh, 20);
        sViewsWithIds.put(R.id.pager_hot_info, 21);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public ActivityCompanyDetailInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots hold the root in slot 0 plus the 21 numbered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityCompanyDetailInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (RelativeLayout) bindings[20]
            , (ImageView) bindings[11]
            , (CircleImageView) bindings[13]
            , (ImageView) bindings[2]
            , (ImageView) bindings[16]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[14]
            , (NestedScrollView) bindings[17]
            , (ViewPager) bindings[21]
            , (RecyclerView) bindings[8]
            , (SlidingTabLayout) bindings[19]
            , (Toolbar) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[12]
            , (TextView) bindings[15]
            , (View) bindings[3]
            , (View) bindings[9]
            );
        // bindings[0] is the root view passed in, so this cast fails with a ClassCastException
        // unless the layout's outermost element is a FrameLayout.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there is nothing else to track; any nonzero value
                // counts as pending.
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
            // Returns true for every id and keeps nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because the super call registered zero observed fields, so no
        // callback can carry a local field id.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flag in one locked step, so hasPendingBindings reports false
            // once a pass has run.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
