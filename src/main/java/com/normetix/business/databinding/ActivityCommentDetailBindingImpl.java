/*
 * Completes the comment detail binding. A static table gives each view id a slot number, the
 * public constructor has mapBindings walk the root and fill an array of 21 views, and the private
 * constructor casts each slot into the matching parent field. No variables are bound, so the only
 * state is a dirty flag guarded by this object's lock. invalidateAll sets the flag and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is set.
 */
package com.normetix.business.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.normetix.business.R;
import com.normetix.business.community.view.forngonline.CompanyVideoDetailBottomView;
import com.normetix.common.view.CircleImageView;
import com.lzy.ninegrid.NineGridView;

public class ActivityCommentDetailBindingImpl extends ActivityCommentDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers index the array that mapBindings fills; slot 0 is the root and needs no
        // entry. For example, R.id.bottom_view maps to 19, so bindings[19] becomes bottomView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_avatar, 1);
        sViewsWithIds.put(R.id.txt_comment_user_name, 2);
        sViewsWithIds.put(R.id.txt_comment_publish_time, 3);
        sViewsWithIds.put(R.id.btn_subscribe, 4);
        sViewsWithIds.put(R.id.image_subscribe_user, 5);
        sViewsWithIds.put(R.id.txt_subscribe_user, 6);
        sViewsWithIds.put(R.id.llayout_user_operation, 7);
        sViewsWithIds.put(R.id.image_operation, 8);
        sViewsWithIds.put(R.id.txt_operation_delete, 9);
        sViewsWithIds.put(R.id.nine_grid_view, 10);
        sViewsWithIds.put(R.id.txt_comment_content, 11);
        sViewsWithIds.put(R.id.rlayout_invisible_info, 12);
        sViewsWithIds.put(R.id.txt_delete_tips, 13);
        sViewsWithIds.put(R.id.llayout_invite_comment, 14);
        sViewsWithIds.put(R.id.txt_invite_reply_count, 15);
        sViewsWithIds.put(R.id.recycler_view_invite_reply, 16);
        sViewsWithIds.put(R.id.txt_reply_count, 17);
        sViewsWithIds.put(R.id.recycler_view_reply, 18);
        sViewsWithIds.put(R.id.bottom_view, 19);
        sViewsWithIds.put(R.id.txt_toast_tips, 20);
    }

    public ActivityCommentDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the array length, one more than the highest slot in sViewsWithIds; a new id
        // numbered 21 would need this raised to 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityCommentDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, which matches the empty switch in onFieldChange. Slot 0 holds the
        // root, which becomes rlayoutRoot.
        super(bindingComponent, root, 0
            , (CompanyVideoDetailBottomView) bindings[19]
            , (LinearLayout) bindings[4]
            , (CircleImageView) bindings[1]
            , (ImageView) bindings[8]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[14]
            , (RelativeLayout) bindings[7]
            , (NineGridView) bindings[10]
            , (RecyclerView) bindings[16]
            , (RecyclerView) bindings[18]
            , (RelativeLayout) bindings[12]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[11]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[13]
            , (TextView) bindings[15]
            , (TextView) bindings[9]
            , (TextView) bindings[17]
            , (TextView) bindings[6]
            , (TextView) bindings[20]
            );
        this.rlayoutRoot.setTag(null);
        // Stores this binding on the root view so that later bind calls on that view can return
        // it.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, even though no values have been
        // set yet.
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
            // Any nonzero value means a pass is pending. Before the constructor runs
            // invalidateAll, the field already holds all bits set, so the answer is true from the
            // start.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Reports every variable id as handled without storing the value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under one lock means an invalidateAll that runs meanwhile is
            // either seen here or leaves its flag set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
