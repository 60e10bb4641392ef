/*
 * Abstract binding for activity_community_system_mail_detail that exposes three TextViews, for
 * creation time, mail content and title, as final fields. Every inflate overload funnels into
 * DataBindingUtil.inflate with that layout id, substituting DataBindingUtil's default component
 * when the caller passes none. The bind overloads wrap a view that has already been inflated from
 * the same layout. The fields are assigned once in the constructor, so a binding refers only to
 * the views of the tree it was made from.
 */
package com.normetix.business.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ActivityCommunitySystemMailDetailBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView txtCreatetime;
    @NonNull
    public final android.widget.TextView txtMailContent;
    @NonNull
    public final android.widget.TextView txtSystemMailTitile;
    /**
     * Subclasses pass the TextViews already cast from their bindings array, in the order time,
     * content, title.
     */
    protected ActivityCommunitySystemMailDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.TextView txtCreatetime, android.widget.TextView txtMailContent
        , android.widget.TextView txtSystemMailTitile
    ) {
        super(bindingComponent, root, localFieldCount);
        this.txtCreatetime = txtCreatetime;
        this.txtMailContent = txtMailContent;
        this.txtSystemMailTitile = txtSystemMailTitile;
    }

    @NonNull
    public static ActivityCommunitySystemMailDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach choice and adds only the default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCommunitySystemMailDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityCommunitySystemMailDetailBinding>inflate(inflater, com.normetix.business.R.layout.activity_community_system_mail_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCommunitySystemMailDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCommunitySystemMailDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the inflated tree is returned unattached and
        // gets no layout params from a parent.
        return android.databinding.DataBindingUtil.<ActivityCommunitySystemMailDetailBinding>inflate(inflater, com.normetix.business.R.layout.activity_community_system_mail_detail, null, false, bindingComponent);
    }
    public static ActivityCommunitySystemMailDetailBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCommunitySystemMailDetailBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // view must be the root of an activity_community_system_mail_detail layout, since the bind
        // result is cast to this class.
        return (ActivityCommunitySystemMailDetailBinding)bind(bindingComponent, view, com.normetix.business.R.layout.activity_community_system_mail_detail);
    }
}
