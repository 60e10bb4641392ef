/*
 * Binding base for fragment_community_article_list that keeps direct references to three views:
 * the root LinearLayout, a SwipeRefreshLayout and a RecyclerView. A subclass supplies them through
 * the constructor after mapping the layout, and they stay fixed in final fields. The static
 * inflate overloads create the layout through DataBindingUtil, using its default component when
 * none is passed, and bind wraps an already inflated view.
 */
package com.normetix.business.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class FragmentCommunityArticleListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llayoutRoot;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerList;
    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout swipeLayout;
    /**
     * Only stores the references; the views are neither checked nor altered here, and the
     * observed-field count goes straight to ViewDataBinding.
     */
    protected FragmentCommunityArticleListBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout llayoutRoot, android.support.v7.widget.RecyclerView recyclerList
        , android.support.v4.widget.SwipeRefreshLayout swipeLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.llayoutRoot = llayoutRoot;
        this.recyclerList = recyclerList;
        this.swipeLayout = swipeLayout;
    }

    @NonNull
    public static FragmentCommunityArticleListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCommunityArticleListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // When attachToRoot is true the inflated layout is added to root; when false root only
        // supplies layout parameters.
        return android.databinding.DataBindingUtil.<FragmentCommunityArticleListBinding>inflate(inflater, com.normetix.business.R.layout.fragment_community_article_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentCommunityArticleListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCommunityArticleListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passes a null parent and false, so the result is detached and its XML layout parameters
        // are dropped.
        return android.databinding.DataBindingUtil.<FragmentCommunityArticleListBinding>inflate(inflater, com.normetix.business.R.layout.fragment_community_article_list, null, false, bindingComponent);
    }
    public static FragmentCommunityArticleListBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCommunityArticleListBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Resolves the binding through the layout id and casts it to this type.
        return (FragmentCommunityArticleListBinding)bind(bindingComponent, view, com.normetix.business.R.layout.fragment_community_article_list);
    }
}
