/*
 * Typed access to the fragment_ng_course_list layout, with static factories. It exposes six views
 * as public final fields: a LinearLayout root, a CardView, an ImageView, a video player view, a
 * SwipeRefreshLayout and a RecyclerView. Each inflate overload reaches DataBindingUtil.inflate
 * with this layout resource. Each bind overload attaches to an already inflated root. Overloads
 * without a component use DataBindingUtil's default component. The root is itself a field
 * (llayoutRoot), so it can be reached without getRoot. All fields are set once by the generated
 * subclass constructor and never change.
 */
package com.normetix.business.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class FragmentNgCourseListBinding extends ViewDataBinding {
    @NonNull
    public final android.support.v7.widget.CardView cardView;
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final android.widget.LinearLayout llayoutRoot;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout swipeLayout;
    @NonNull
    public final com.normetix.common.view.jzvd.NormetixVideoPlayer videoPlayer;
    /**
     * The six views come in the order card, image, root, list, refresh layout, video player; the
     * subclass follows this order when passing its mapped slots.
     */
    protected FragmentNgCourseListBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.support.v7.widget.CardView cardView, android.widget.ImageView image
        , android.widget.LinearLayout llayoutRoot, android.support.v7.widget.RecyclerView recyclerView
        , android.support.v4.widget.SwipeRefreshLayout swipeLayout, com.normetix.common.view.jzvd.NormetixVideoPlayer videoPlayer
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.image = image;
        this.llayoutRoot = llayoutRoot;
        this.recyclerView = recyclerView;
        this.swipeLayout = swipeLayout;
        this.videoPlayer = videoPlayer;
    }

    @NonNull
    public static FragmentNgCourseListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentNgCourseListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The parent provides layout params; the view joins it only when attachToRoot is true.
        return android.databinding.DataBindingUtil.<FragmentNgCourseListBinding>inflate(inflater, com.normetix.business.R.layout.fragment_ng_course_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentNgCourseListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Delegates to the overload below, which has no parent.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentNgCourseListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Null parent and false: the view is returned detached and without parent layout params.
        return android.databinding.DataBindingUtil.<FragmentNgCourseListBinding>inflate(inflater, com.normetix.business.R.layout.fragment_ng_course_list, null, false, bindingComponent);
    }
    public static FragmentNgCourseListBinding bind(@NonNull android.view.View view) {
        // Binds with the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentNgCourseListBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast relies on the view being the root of fragment_ng_course_list.
        return (FragmentNgCourseListBinding)bind(bindingComponent, view, com.normetix.business.R.layout.fragment_ng_course_list);
    }
}
