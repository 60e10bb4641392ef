/*
 * Typed handle for the fragment_recommend_company_list layout, exposing its RecyclerView as
 * recyclerCompany. Every inflate overload reaches DataBindingUtil.inflate and every bind overload
 * reaches ViewDataBinding.bind with that layout id, the shorter overloads filling in
 * DataBindingUtil's default component; the protected constructor takes the view a subclass has
 * found.
 */
package com.normetix.business.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class FragmentRecommendCompanyListBinding extends ViewDataBinding {
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerCompany;
    /**
     * localFieldCount is handed to ViewDataBinding unchanged alongside the located RecyclerView.
     */
    protected FragmentRecommendCompanyListBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.support.v7.widget.RecyclerView recyclerCompany
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerCompany = recyclerCompany;
    }

    @NonNull
    public static FragmentRecommendCompanyListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Adds the default DataBindingComponent and calls the four-argument overload.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRecommendCompanyListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // When attachToRoot is false, root, which may be null, serves only to produce layout
        // parameters for the new view.
        return android.databinding.DataBindingUtil.<FragmentRecommendCompanyListBinding>inflate(inflater, com.normetix.business.R.layout.fragment_recommend_company_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentRecommendCompanyListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRecommendCompanyListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the caller receives a detached view without
        // parent layout parameters.
        return android.databinding.DataBindingUtil.<FragmentRecommendCompanyListBinding>inflate(inflater, com.normetix.business.R.layout.fragment_recommend_company_list, null, false, bindingComponent);
    }
    public static FragmentRecommendCompanyListBinding bind(@NonNull android.view.View view) {
        // The default component is used when the caller gives none.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentRecommendCompanyListBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Works only for a view from fragment_recommend_company_list; a binding of another class
        // makes the cast throw ClassCastException.
        return (FragmentRecommendCompanyListBinding)bind(bindingComponent, view, com.normetix.business.R.layout.fragment_recommend_company_list);
    }
}
