/*
 * Builds the auth code login binding. The constructor runs mapBindings over the root with a
 * seven-slot array, passes six views to the base type, keeps the root LinearLayout, tags the root
 * with this binding and marks everything dirty. Nothing is bound to data, so executeBindings only
 * resets the dirty flag.
 */
package com.normetix.business.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.normetix.business.R;

public class ActivityLoginWithAuthCodeBindingImpl extends ActivityLoginWithAuthCodeBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edt_phone_number, 1);
        sViewsWithIds.put(R.id.edt_auth_code, 2);
        sViewsWithIds.put(R.id.txt_send_auth_code, 3);
        sViewsWithIds.put(R.id.txt_error_msg, 4);
        sViewsWithIds.put(R.id.btn_login, 5);
        sViewsWithIds.put(R.id.txt_password_login, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // state
    private long mDirtyFlags = -1L;
    public ActivityLoginWithAuthCodeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The seven slots cover the root at 0 plus the six ids numbered 1 to 6 in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityLoginWithAuthCodeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is cast from its table slot. For example, btn_login sits at 5, so
        // bindings[5] becomes btnLogin, and txt_send_auth_code at 3 becomes txtSendAuthCode last.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (com.normetix.common.view.splitedittext.ContentSplitEditText) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the root's plain tag once mapping is done. setRootTag then records this binding on
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so executeBindings runs once after
        // construction.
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
        // The flag is read under the same lock that invalidateAll and executeBindings use to write
        // it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is reported as accepted, and nothing is kept.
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
        // The flag is swapped to zero under the lock, so an invalidateAll racing on another thread
        // is either cleared here or seen afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
