/*
 * Abstract binding for the view_ng_course_info_header layout, exposing fifteen child views as
 * public final fields: one ImageView, six LinearLayouts, a RecyclerView and seven TextViews. The
 * constructor assigns each field once from values a subclass supplies. Static inflate and bind
 * overloads create the binding or attach it to a view through DataBindingUtil using this layout's
 * resource id, falling back to the default DataBindingComponent when none is passed.
 */
package com.normetix.business.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ViewNgCourseInfoHeaderBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imageMore;
    @NonNull
    public final android.widget.LinearLayout llayoutAbout;
    @NonNull
    public final android.widget.LinearLayout llayoutClassTeacher;
    @NonNull
    public final android.widget.LinearLayout llayoutCourseDescription;
    @NonNull
    public final android.widget.LinearLayout llayoutCourseDetail;
    @NonNull
    public final android.widget.LinearLayout llayoutCourseSchedule;
    @NonNull
    public final android.widget.LinearLayout llayoutEvaluate;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerViewTeacher;
    @NonNull
    public final android.widget.TextView txtAbout;
    @NonNull
    public final android.widget.TextView txtClassTeacherCount;
    @NonNull
    public final android.widget.TextView txtCourseDescription;
    @NonNull
    public final android.widget.TextView txtCourseMajor;
    @NonNull
    public final android.widget.TextView txtCourseTitle;
    @NonNull
    public final android.widget.TextView txtHit;
    @NonNull
    public final android.widget.TextView txtToEvaluate;
    /**
     * Parameters follow the fields' alphabetical order. A subclass must pass each view to the
     * parameter of the same name, because the fifteen views share only a few types and a swap
     * between two of the same type would still compile.
     */
    protected ViewNgCourseInfoHeaderBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.ImageView imageMore, android.widget.LinearLayout llayoutAbout
        , android.widget.LinearLayout llayoutClassTeacher, android.widget.LinearLayout llayoutCourseDescription
        , android.widget.LinearLayout llayoutCourseDetail, android.widget.LinearLayout llayoutCourseSchedule
        , android.widget.LinearLayout llayoutEvaluate, android.support.v7.widget.RecyclerView recyclerViewTeacher
        , android.widget.TextView txtAbout, android.widget.TextView txtClassTeacherCount
        , android.widget.TextView txtCourseDescription, android.widget.TextView txtCourseMajor
        , android.widget.TextView txtCourseTitle, android.widget.TextView txtHit
        , android.widget.TextView txtToEvaluate
    ) {
        // The base constructor runs before these fields are set, so nothing it triggers may read
        // these views.
        super(bindingComponent, root, localFieldCount);
        this.imageMore = imageMore;
        this.llayoutAbout = llayoutAbout;
        this.llayoutClassTeacher = llayoutClassTeacher;
        this.llayoutCourseDescription = llayoutCourseDescription;
        this.llayoutCourseDetail = llayoutCourseDetail;
        this.llayoutCourseSchedule = llayoutCourseSchedule;
        this.llayoutEvaluate = llayoutEvaluate;
        this.recyclerViewTeacher = recyclerViewTeacher;
        this.txtAbout = txtAbout;
        this.txtClassTeacherCount = txtClassTeacherCount;
        this.txtCourseDescription = txtCourseDescription;
        this.txtCourseMajor = txtCourseMajor;
        this.txtCourseTitle = txtCourseTitle;
        this.txtHit = txtHit;
        this.txtToEvaluate = txtToEvaluate;
    }

    @NonNull
    public static ViewNgCourseInfoHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewNgCourseInfoHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout by id and returns the binding created for it; root,
        // when given, supplies layout params.
        return android.databinding.DataBindingUtil.<ViewNgCourseInfoHeaderBinding>inflate(inflater, com.normetix.business.R.layout.view_ng_course_info_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewNgCourseInfoHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent through the overload below.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewNgCourseInfoHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false leaves the new view detached and its layout params
        // unapplied.
        return android.databinding.DataBindingUtil.<ViewNgCourseInfoHeaderBinding>inflate(inflater, com.normetix.business.R.layout.view_ng_course_info_header, null, false, bindingComponent);
    }
    public static ViewNgCourseInfoHeaderBinding bind(@NonNull android.view.View view) {
        // Same as the two-argument bind, using the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewNgCourseInfoHeaderBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The base bind returns the binding already on the view or builds one for this layout id,
        // and the result is then cast to this type.
        return (ViewNgCourseInfoHeaderBinding)bind(bindingComponent, view, com.normetix.business.R.layout.view_ng_course_info_header);
    }
}
