/*
 * Declares typed references to nine views of the hot-information main fragment layout, including a
 * sliding tab strip and a view pager, plus static helpers to inflate or bind that layout. The
 * protected constructor stores each view once in a final field. The inflate overloads route to
 * DataBindingUtil.inflate on fragment_hot_infomation_main, and the bind overloads route to
 * ViewDataBinding.bind with the same layout id. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent.
 */
package com.normetix.business.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class FragmentHotInfomationMainBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout flayoutMsg;
    /**
     * Typed as a text view despite the img prefix, because the layout declares this view as one.
     */
    @NonNull
    public final android.widget.TextView imgBtnAdd;
    @NonNull
    public final android.widget.ImageView imgToolbarTitle;
    @NonNull
    public final android.widget.LinearLayout llayoutLocation;
    @NonNull
    public final android.support.v4.view.ViewPager pagerNews;
    /**
     * Tab strip from the com.flyco.tablayout library, kept as its concrete class so callers can
     * reach its own methods.
     */
    @NonNull
    public final com.flyco.tablayout.SlidingTabLayout tabNewsSection;
    @NonNull
    public final android.widget.TextView txtMsgCount;
    @NonNull
    public final android.widget.TextView txtRegion;
    @NonNull
    public final android.widget.TextView txtToolbarTitle;
    /**
     * Parameters follow alphabetical field order, which the subclass must match when it passes
     * views from its bindings array.
     */
    protected FragmentHotInfomationMainBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.FrameLayout flayoutMsg, android.widget.TextView imgBtnAdd
        , android.widget.ImageView imgToolbarTitle, android.widget.LinearLayout llayoutLocation
        , android.support.v4.view.ViewPager pagerNews, com.flyco.tablayout.SlidingTabLayout tabNewsSection
        , android.widget.TextView txtMsgCount, android.widget.TextView txtRegion
        , android.widget.TextView txtToolbarTitle
    ) {
        // The base class must be built before any field is assigned.
        super(bindingComponent, root, localFieldCount);
        this.flayoutMsg = flayoutMsg;
        this.imgBtnAdd = imgBtnAdd;
        this.imgToolbarTitle = imgToolbarTitle;
        this.llayoutLocation = llayoutLocation;
        this.pagerNews = pagerNews;
        this.tabNewsSection = tabNewsSection;
        this.txtMsgCount = txtMsgCount;
        this.txtRegion = txtRegion;
        this.txtToolbarTitle = txtToolbarTitle;
    }

    @NonNull
    public static FragmentHotInfomationMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the component last stored by setDefaultComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHotInfomationMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // attachToRoot true adds the inflated root to the parent; false uses the parent only for
        // layout parameters.
        return android.databinding.DataBindingUtil.<FragmentHotInfomationMainBinding>inflate(inflater, com.normetix.business.R.layout.fragment_hot_infomation_main, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentHotInfomationMainBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHotInfomationMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and false, so the caller attaches the returned root.
        return android.databinding.DataBindingUtil.<FragmentHotInfomationMainBinding>inflate(inflater, com.normetix.business.R.layout.fragment_hot_infomation_main, null, false, bindingComponent);
    }
    public static FragmentHotInfomationMainBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentHotInfomationMainBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast assumes the view was inflated from fragment_hot_infomation_main, whose layout
        // id is passed alongside.
        return (FragmentHotInfomationMainBinding)bind(bindingComponent, view, com.normetix.business.R.layout.fragment_hot_infomation_main);
    }
}
