/*
 * Holds typed references to five views of the fragment_company_region_main layout and gives static
 * ways to obtain them. inflate creates the layout together with its binding, and bind wraps a view
 * that is already inflated. Each overload without a DataBindingComponent uses the default
 * component and calls one that takes it, so only three methods do real work. The fields are
 * assigned once, in the constructor, from views a subclass has already found.
 */
package com.normetix.business.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class FragmentCompanyRegionMainBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llayoutSubjectContent;
    @NonNull
    public final android.support.v4.view.ViewPager pagerHotInfo;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerSubject;
    @NonNull
    public final android.widget.RelativeLayout rlayoutRefreshSubject;
    @NonNull
    public final com.flyco.tablayout.SlidingTabLayout tabHotInfoSection;
    /**
     * The views arrive already found and cast by the subclass; localFieldCount is the number of
     * observable fields the base class tracks.
     */
    protected FragmentCompanyRegionMainBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout llayoutSubjectContent, android.support.v4.view.ViewPager pagerHotInfo
        , android.support.v7.widget.RecyclerView recyclerSubject, android.widget.RelativeLayout rlayoutRefreshSubject
        , com.flyco.tablayout.SlidingTabLayout tabHotInfoSection
    ) {
        super(bindingComponent, root, localFieldCount);
        this.llayoutSubjectContent = llayoutSubjectContent;
        this.pagerHotInfo = pagerHotInfo;
        this.recyclerSubject = recyclerSubject;
        this.rlayoutRefreshSubject = rlayoutRefreshSubject;
        this.tabHotInfoSection = tabHotInfoSection;
    }

    @NonNull
    public static FragmentCompanyRegionMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and forwards to the overload that does the inflation.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCompanyRegionMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // root and attachToRoot behave as in LayoutInflater: root supplies layout params, and with
        // attachToRoot true the new view is added to it.
        return android.databinding.DataBindingUtil.<FragmentCompanyRegionMainBinding>inflate(inflater, com.normetix.business.R.layout.fragment_company_region_main, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentCompanyRegionMainBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCompanyRegionMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent is given, so no container layout params apply and the view is left unattached.
        return android.databinding.DataBindingUtil.<FragmentCompanyRegionMainBinding>inflate(inflater, com.normetix.business.R.layout.fragment_company_region_main, null, false, bindingComponent);
    }
    public static FragmentCompanyRegionMainBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCompanyRegionMainBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout id passed here is what ties the view to this binding class, and the cast
        // relies on it.
        return (FragmentCompanyRegionMainBinding)bind(bindingComponent, view, com.normetix.business.R.layout.fragment_company_region_main);
    }
}
