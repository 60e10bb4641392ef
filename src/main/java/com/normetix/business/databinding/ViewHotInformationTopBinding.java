/*
 * Abstract binding for the view_hot_information_top layout, exposing its six LinearLayout children
 * as public final fields set once in the constructor. Static inflate overloads create the layout
 * through DataBindingUtil, and bind overloads wrap a view that is already inflated. The shorter
 * overloads fill in the default DataBindingComponent and, for inflate without a parent, a null
 * root with attachToRoot false.
 */
package com.normetix.business.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ViewHotInformationTopBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llayoutExpertsGroup;
    @NonNull
    public final android.widget.LinearLayout llayoutSearchExpert;
    @NonNull
    public final android.widget.LinearLayout llayoutSpecialCourse;
    @NonNull
    public final android.widget.LinearLayout llayoutStudyOnline;
    @NonNull
    public final android.widget.LinearLayout llayoutTrainingApply;
    @NonNull
    public final android.widget.LinearLayout llayoutYouzanCloudShop;
    /**
     * Subclasses look up the six views and hand them in here. Parameters are in alphabetical order
     * of name, not in the order of the slot numbers in the id table, so callers must match them by
     * name.
     */
    protected ViewHotInformationTopBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout llayoutExpertsGroup, android.widget.LinearLayout llayoutSearchExpert
        , android.widget.LinearLayout llayoutSpecialCourse, android.widget.LinearLayout llayoutStudyOnline
        , android.widget.LinearLayout llayoutTrainingApply, android.widget.LinearLayout llayoutYouzanCloudShop
    ) {
        super(bindingComponent, root, localFieldCount);
        this.llayoutExpertsGroup = llayoutExpertsGroup;
        this.llayoutSearchExpert = llayoutSearchExpert;
        this.llayoutSpecialCourse = llayoutSpecialCourse;
        this.llayoutStudyOnline = llayoutStudyOnline;
        this.llayoutTrainingApply = llayoutTrainingApply;
        this.llayoutYouzanCloudShop = llayoutYouzanCloudShop;
    }

    @NonNull
    public static ViewHotInformationTopBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form, supplying DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewHotInformationTopBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout by resource id and builds the binding registered for
        // it; the explicit type argument only fixes the return type.
        return android.databinding.DataBindingUtil.<ViewHotInformationTopBinding>inflate(inflater, com.normetix.business.R.layout.view_hot_information_top, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewHotInformationTopBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent by way of the overload below.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewHotInformationTopBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the new view is left detached and layout
        // params from a parent are not applied.
        return android.databinding.DataBindingUtil.<ViewHotInformationTopBinding>inflate(inflater, com.normetix.business.R.layout.view_hot_information_top, null, false, bindingComponent);
    }
    public static ViewHotInformationTopBinding bind(@NonNull android.view.View view) {
        // Same as the two-argument bind, using the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewHotInformationTopBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The base-class bind resolves the binding for this layout id on the given view, and the
        // cast narrows the result to this type.
        return (ViewHotInformationTopBinding)bind(bindingComponent, view, com.normetix.business.R.layout.view_hot_information_top);
    }
}
