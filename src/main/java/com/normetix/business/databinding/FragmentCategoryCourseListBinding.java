/*
 * Binding base for the fragment_category_course_list layout that holds direct references to six of
 * its views: the root LinearLayout, a tab strip, a divider view, a pager, a refresh layout and a
 * recycler. The constructor stores the views handed in by a subclass, which finds them through its
 * view-id map. The inflate overloads build the layout through DataBindingUtil and fall back to its
 * default component when none is given, while bind wraps a view already inflated from the same
 * layout.
 */
package com.normetix.business.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class FragmentCategoryCourseListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llayoutRoot;
    @NonNull
    public final android.support.v4.view.ViewPager pagerHotInfo;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerList;
    @NonNull
    public final android.view.View slidingLine;
    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout swipeLayout;
    @NonNull
    public final com.flyco.tablayout.SlidingTabLayout tabFavoriteInfoSection;
    /**
     * Each view argument is kept in a final field, so the references never change for the life of
     * the binding; passing the wrong view for a slot is not detected here.
     */
    protected FragmentCategoryCourseListBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout llayoutRoot, android.support.v4.view.ViewPager pagerHotInfo
        , android.support.v7.widget.RecyclerView recyclerList, android.view.View slidingLine
        , android.support.v4.widget.SwipeRefreshLayout swipeLayout, com.flyco.tablayout.SlidingTabLayout tabFavoriteInfoSection
    ) {
        super(bindingComponent, root, localFieldCount);
        this.llayoutRoot = llayoutRoot;
        this.pagerHotInfo = pagerHotInfo;
        this.recyclerList = recyclerList;
        this.slidingLine = slidingLine;
        this.swipeLayout = swipeLayout;
        this.tabFavoriteInfoSection = tabFavoriteInfoSection;
    }

    @NonNull
    public static FragmentCategoryCourseListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, which may be null when none was set.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCategoryCourseListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentCategoryCourseListBinding>inflate(inflater, com.normetix.business.R.layout.fragment_category_course_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentCategoryCourseListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // With no parent given, the layout is inflated detached and its root's layout parameters
        // are not resolved against any container.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCategoryCourseListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentCategoryCourseListBinding>inflate(inflater, com.normetix.business.R.layout.fragment_category_course_list, null, false, bindingComponent);
    }
    public static FragmentCategoryCourseListBinding bind(@NonNull android.view.View view) {
        // Uses the same default component as the inflate overloads; the result is cast to this
        // type.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCategoryCourseListBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentCategoryCourseListBinding)bind(bindingComponent, view, com.normetix.business.R.layout.fragment_category_course_list);
    }
}
