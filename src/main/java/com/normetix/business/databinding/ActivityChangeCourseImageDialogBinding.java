/*
 * Gives typed access to three views of the activity_change_course_image_dialog layout: two buttons
 * and an image, which the constructor sets once in final fields. The static inflate overloads
 * build the layout through DataBindingUtil, and the bind overloads attach to a view already
 * inflated from that layout. Both return whichever concrete binding the library picks for that
 * layout id, typed as this class.
 */
package com.normetix.business.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ActivityChangeCourseImageDialogBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnCancel;
    @NonNull
    public final android.widget.Button btnConfirm;
    @NonNull
    public final android.widget.ImageView imgPpt;
    /**
     * Only subclasses call this, passing the views they found in the layout tree; localFieldCount
     * tells ViewDataBinding how many observable fields it must track.
     */
    protected ActivityChangeCourseImageDialogBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.Button btnCancel, android.widget.Button btnConfirm
        , android.widget.ImageView imgPpt
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.imgPpt = imgPpt;
    }

    @NonNull
    public static ActivityChangeCourseImageDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChangeCourseImageDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityChangeCourseImageDialogBinding>inflate(inflater, com.normetix.business.R.layout.activity_change_course_image_dialog, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityChangeCourseImageDialogBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChangeCourseImageDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityChangeCourseImageDialogBinding>inflate(inflater, com.normetix.business.R.layout.activity_change_course_image_dialog, null, false, bindingComponent);
    }
    public static ActivityChangeCourseImageDialogBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of a tree inflated from this dialog layout; the layout id selects
     * the binding class, and the cast narrows the ViewDataBinding returned.
     */
    public static ActivityChangeCourseImageDialogBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityChangeCourseImageDialogBinding)bind(bindingComponent, view, com.normetix.business.R.layout.activity_change_course_image_dialog);
    }
}
