/*
 * Declares the typed binding for the main tab layout. It exposes a bottom bar, a floating action
 * button, a title FrameLayout, an app bar LinearLayout, a ViewPager and a Toolbar as final fields
 * that a subclass constructor assigns once. The static inflate overloads finish in
 * DataBindingUtil.inflate with activity_main_tab_base, defaulting the component when the caller
 * passes none. The bind overloads attach a binding to a view inflated elsewhere.
 */
package com.normetix.business.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ActivityMainTabBaseBinding extends ViewDataBinding {
    @NonNull
    public final com.roughike.bottombar.BottomBar bottomBar;
    @NonNull
    public final android.support.design.widget.FloatingActionButton fab;
    @NonNull
    public final android.widget.FrameLayout flayoutTitleBehavior;
    @NonNull
    public final android.widget.LinearLayout llayoutAppbarLayout;
    /**
     * The ViewPager from the support library, held as a final reference for the life of the
     * binding.
     */
    @NonNull
    public final android.support.v4.view.ViewPager pagerMainTab;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    /**
     * Parameters are ordered alphabetically by field name, and the subclass must pass views in
     * this order, not in layout order.
     */
    protected ActivityMainTabBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , com.roughike.bottombar.BottomBar bottomBar, android.support.design.widget.FloatingActionButton fab
        , android.widget.FrameLayout flayoutTitleBehavior, android.widget.LinearLayout llayoutAppbarLayout
        , android.support.v4.view.ViewPager pagerMainTab, android.support.v7.widget.Toolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.bottomBar = bottomBar;
        this.fab = fab;
        this.flayoutTitleBehavior = flayoutTitleBehavior;
        this.llayoutAppbarLayout = llayoutAppbarLayout;
        this.pagerMainTab = pagerMainTab;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityMainTabBaseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Adds DataBindingUtil.getDefaultComponent() and delegates, so only the four-argument
        // overload names the layout when a parent is given.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMainTabBaseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityMainTabBaseBinding>inflate(inflater, com.normetix.business.R.layout.activity_main_tab_base, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMainTabBaseBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Parentless inflation routes through the two-argument form.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMainTabBaseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with a null parent and attachToRoot false, so the caller gets a detached view
        // whose root has no container layout params.
        return android.databinding.DataBindingUtil.<ActivityMainTabBaseBinding>inflate(inflater, com.normetix.business.R.layout.activity_main_tab_base, null, false, bindingComponent);
    }
    public static ActivityMainTabBaseBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMainTabBaseBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast holds only for a view inflated from activity_main_tab_base. The layout id tells
        // the binder which binding class to create.
        return (ActivityMainTabBaseBinding)bind(bindingComponent, view, com.normetix.business.R.layout.activity_main_tab_base);
    }
}
