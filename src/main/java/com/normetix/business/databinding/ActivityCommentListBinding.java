/*
 * Abstract binding for the activity_comment_list layout that exposes a RecyclerView and a
 * NewsBottomBarView as final fields, set once from the views the concrete subclass passes in. The
 * inflate overloads supply the default DataBindingComponent when none is given and all end in
 * DataBindingUtil.inflate with this layout's id. The bind overloads look up the binding for a view
 * already inflated from that layout.
 */
package com.normetix.business.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ActivityCommentListBinding extends ViewDataBinding {
    @NonNull
    public final android.support.v7.widget.RecyclerView latestCommentRecycler;
    @NonNull
    public final com.normetix.business.news.view.NewsBottomBarView viewWriteCommontBar;
    protected ActivityCommentListBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.support.v7.widget.RecyclerView latestCommentRecycler, com.normetix.business.news.view.NewsBottomBarView viewWriteCommontBar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.latestCommentRecycler = latestCommentRecycler;
        this.viewWriteCommontBar = viewWriteCommontBar;
    }

    @NonNull
    public static ActivityCommentListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCommentListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot true the new view is added under root. Otherwise root, when present,
        // only provides layout parameters.
        return android.databinding.DataBindingUtil.<ActivityCommentListBinding>inflate(inflater, com.normetix.business.R.layout.activity_comment_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCommentListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCommentListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Uses a null parent and attachToRoot false, so the caller gets a detached root view that
        // it must place in a hierarchy itself.
        return android.databinding.DataBindingUtil.<ActivityCommentListBinding>inflate(inflater, com.normetix.business.R.layout.activity_comment_list, null, false, bindingComponent);
    }
    public static ActivityCommentListBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCommentListBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast holds only if the view came from activity_comment_list, so that its binding is
        // of this type.
        return (ActivityCommentListBinding)bind(bindingComponent, view, com.normetix.business.R.layout.activity_comment_list);
    }
}
