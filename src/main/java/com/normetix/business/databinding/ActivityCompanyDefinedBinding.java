/*
 * Abstract binding for the activity_company_defined layout that exposes its root LinearLayout and
 * a RecyclerView as final fields. Callers get an instance through the static inflate overloads,
 * which all reach DataBindingUtil.inflate with that layout id, or through bind for a view tree
 * already inflated from it. The overloads without a component argument use DataBindingUtil's
 * default component.
 */
package com.normetix.business.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ActivityCompanyDefinedBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llayoutRoot;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerActivity;
    /**
     * The views arrive from the subclass, which casts them out of its mapped bindings array, and
     * they are assigned once here.
     */
    protected ActivityCompanyDefinedBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout llayoutRoot, android.support.v7.widget.RecyclerView recyclerActivity
    ) {
        super(bindingComponent, root, localFieldCount);
        this.llayoutRoot = llayoutRoot;
        this.recyclerActivity = recyclerActivity;
    }

    @NonNull
    public static ActivityCompanyDefinedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCompanyDefinedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityCompanyDefinedBinding>inflate(inflater, com.normetix.business.R.layout.activity_company_defined, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCompanyDefinedBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCompanyDefinedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityCompanyDefinedBinding>inflate(inflater, com.normetix.business.R.layout.activity_company_defined, null, false, bindingComponent);
    }
    public static ActivityCompanyDefinedBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must come from activity_company_defined; the result of the base bind is cast to
     * this type.
     */
    public static ActivityCompanyDefinedBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityCompanyDefinedBinding)bind(bindingComponent, view, com.normetix.business.R.layout.activity_company_defined);
    }
}
