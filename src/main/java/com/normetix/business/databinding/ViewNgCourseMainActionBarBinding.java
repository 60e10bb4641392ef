/*
 * Declares typed, final references to the action bar layout's frame, course-choice row and icons,
 * filled once through the constructor by a subclass that has located them in the view tree. Every
 * inflate overload ends in DataBindingUtil.inflate with the view_ng_course_main_action_bar layout.
 * Each bind overload casts the binding the library returns for an existing view of that layout.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.normetix.business.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ViewNgCourseMainActionBarBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout courseActionFrame;
    @NonNull
    public final android.widget.ImageView imageChoose;
    @NonNull
    public final android.widget.ImageView imageQrCode;
    @NonNull
    public final android.widget.ImageView imageSearch;
    @NonNull
    public final android.widget.ImageView imgToolbarTitle;
    @NonNull
    public final android.widget.LinearLayout llayoutChooseCourse;
    /**
     * localFieldCount is the number of observable fields the subclass tracks; the shown subclass
     * passes 0.
     */
    protected ViewNgCourseMainActionBarBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.FrameLayout courseActionFrame, android.widget.ImageView imageChoose
        , android.widget.ImageView imageQrCode, android.widget.ImageView imageSearch
        , android.widget.ImageView imgToolbarTitle, android.widget.LinearLayout llayoutChooseCourse
    ) {
        // The fields are final, so each keeps pointing to the same view for the binding's life.
        super(bindingComponent, root, localFieldCount);
        this.courseActionFrame = courseActionFrame;
        this.imageChoose = imageChoose;
        this.imageQrCode = imageQrCode;
        this.imageSearch = imageSearch;
        this.imgToolbarTitle = imgToolbarTitle;
        this.llayoutChooseCourse = llayoutChooseCourse;
    }

    @NonNull
    public static ViewNgCourseMainActionBarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so callers that set none get whatever
        // DataBindingUtil holds as default.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewNgCourseMainActionBarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters; with true, the inflated
        // view is added to root.
        return android.databinding.DataBindingUtil.<ViewNgCourseMainActionBarBinding>inflate(inflater, com.normetix.business.R.layout.view_ng_course_main_action_bar, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewNgCourseMainActionBarBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewNgCourseMainActionBarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passes a null parent and false, so the view is inflated detached and without parent
        // layout parameters.
        return android.databinding.DataBindingUtil.<ViewNgCourseMainActionBarBinding>inflate(inflater, com.normetix.business.R.layout.view_ng_course_main_action_bar, null, false, bindingComponent);
    }
    public static ViewNgCourseMainActionBarBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewNgCourseMainActionBarBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // view must be the root of a view_ng_course_main_action_bar layout for the cast to this
        // type to hold.
        return (ViewNgCourseMainActionBarBinding)bind(bindingComponent, view, com.normetix.business.R.layout.view_ng_course_main_action_bar);
    }
}
