/*
 * Typed holder for the activity_my_study layout that exposes thirteen child views as final fields.
 * Its static factories either inflate that layout or wrap a view already inflated from it. Every
 * inflate overload ends in DataBindingUtil.inflate with the layout id, and every bind overload
 * ends in ViewDataBinding.bind. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The concrete subclass looks the views up once and passes
 * them to the constructor, so the fields stay fixed for the binding's life.
 */
package com.normetix.business.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ActivityMyStudyBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llayoutClass;
    @NonNull
    public final android.widget.LinearLayout llayoutLearnRecord;
    @NonNull
    public final android.widget.LinearLayout llayoutStudy;
    @NonNull
    public final android.widget.LinearLayout llayoutTeachLive;
    @NonNull
    public final android.widget.LinearLayout llayoutTeachOffline;
    @NonNull
    public final android.widget.LinearLayout llayoutTeachers;
    @NonNull
    public final android.widget.RelativeLayout rlayoutId;
    @NonNull
    public final android.widget.RelativeLayout rlayoutName;
    @NonNull
    public final android.widget.TextView txtId;
    @NonNull
    public final android.widget.TextView txtName;
    @NonNull
    public final android.widget.TextView txtPhoneNumber;
    @NonNull
    public final android.widget.TextView txtStudyEndTime;
    @NonNull
    public final android.widget.TextView txtTotalLearnTime;
    protected ActivityMyStudyBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout llayoutClass, android.widget.LinearLayout llayoutLearnRecord
        , android.widget.LinearLayout llayoutStudy, android.widget.LinearLayout llayoutTeachLive
        , android.widget.LinearLayout llayoutTeachOffline, android.widget.LinearLayout llayoutTeachers
        , android.widget.RelativeLayout rlayoutId, android.widget.RelativeLayout rlayoutName
        , android.widget.TextView txtId, android.widget.TextView txtName
        , android.widget.TextView txtPhoneNumber, android.widget.TextView txtStudyEndTime
        , android.widget.TextView txtTotalLearnTime
    ) {
        super(bindingComponent, root, localFieldCount);
        this.llayoutClass = llayoutClass;
        this.llayoutLearnRecord = llayoutLearnRecord;
        this.llayoutStudy = llayoutStudy;
        this.llayoutTeachLive = llayoutTeachLive;
        this.llayoutTeachOffline = llayoutTeachOffline;
        this.llayoutTeachers = llayoutTeachers;
        this.rlayoutId = rlayoutId;
        this.rlayoutName = rlayoutName;
        this.txtId = txtId;
        this.txtName = txtName;
        this.txtPhoneNumber = txtPhoneNumber;
        this.txtStudyEndTime = txtStudyEndTime;
        this.txtTotalLearnTime = txtTotalLearnTime;
    }

    /**
     * Uses the default component; the four-argument overload shows how root and attachToRoot act.
     */
    @NonNull
    public static ActivityMyStudyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot true the inflated tree is added to root. With false, root only supplies
     * layout parameters for the new root view.
     */
    @NonNull
    public static ActivityMyStudyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityMyStudyBinding>inflate(inflater, com.normetix.business.R.layout.activity_my_study, root, attachToRoot, bindingComponent);
    }
    /**
     * Shortcut that uses the default binding component.
     */
    @NonNull
    public static ActivityMyStudyBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null parent and attachToRoot false, so the layout's root comes back detached and
     * its layout_ attributes have no parent to resolve against.
     */
    @NonNull
    public static ActivityMyStudyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityMyStudyBinding>inflate(inflater, com.normetix.business.R.layout.activity_my_study, null, false, bindingComponent);
    }
    /**
     * Shortcut that uses the default binding component.
     */
    public static ActivityMyStudyBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of a hierarchy inflated from activity_my_study for the cast to
     * this type to hold.
     */
    public static ActivityMyStudyBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityMyStudyBinding)bind(bindingComponent, view, com.normetix.business.R.layout.activity_my_study);
    }
}
