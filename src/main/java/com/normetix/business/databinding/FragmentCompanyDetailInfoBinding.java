/*
 * Binding base for fragment_company_detail_info that keeps direct references to five views: a
 * refresh ImageView, a ViewPager, a RecyclerView, a SlidingTabLayout and a plain footer View. It
 * holds no field for the root, so the root is reached only through the base class. The constructor
 * stores the views a subclass maps, and the static inflate and bind overloads create or attach the
 * binding through DataBindingUtil, filling in the default component when none is given.
 */
package com.normetix.business.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class FragmentCompanyDetailInfoBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imageRefresh;
    @NonNull
    public final android.support.v4.view.ViewPager pagerHotInfo;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerMenu;
    @NonNull
    public final com.flyco.tablayout.SlidingTabLayout tabHotInfoSection;
    @NonNull
    public final android.view.View viewSubjectMenuFooter;
    /**
     * All five references are final and set once here, so they cannot be swapped after the binding
     * is created.
     */
    protected FragmentCompanyDetailInfoBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.ImageView imageRefresh, android.support.v4.view.ViewPager pagerHotInfo
        , android.support.v7.widget.RecyclerView recyclerMenu, com.flyco.tablayout.SlidingTabLayout tabHotInfoSection
        , android.view.View viewSubjectMenuFooter
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageRefresh = imageRefresh;
        this.pagerHotInfo = pagerHotInfo;
        this.recyclerMenu = recyclerMenu;
        this.tabHotInfoSection = tabHotInfoSection;
        this.viewSubjectMenuFooter = viewSubjectMenuFooter;
    }

    @NonNull
    public static FragmentCompanyDetailInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCompanyDetailInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates fragment_company_detail_info into root when attachToRoot is true; otherwise
        // root, if any, only shapes the layout parameters.
        return android.databinding.DataBindingUtil.<FragmentCompanyDetailInfoBinding>inflate(inflater, com.normetix.business.R.layout.fragment_company_detail_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentCompanyDetailInfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCompanyDetailInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Detached inflation: null parent and false, so no container's layout parameters apply.
        return android.databinding.DataBindingUtil.<FragmentCompanyDetailInfoBinding>inflate(inflater, com.normetix.business.R.layout.fragment_company_detail_info, null, false, bindingComponent);
    }
    public static FragmentCompanyDetailInfoBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCompanyDetailInfoBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Casts whatever binding the layout id resolves to into this type.
        return (FragmentCompanyDetailInfoBinding)bind(bindingComponent, view, com.normetix.business.R.layout.fragment_company_detail_info);
    }
}
