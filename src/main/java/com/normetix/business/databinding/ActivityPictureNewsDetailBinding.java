/*
 * Abstract binding for the picture-news detail layout. It holds the ViewPager, the navigation view
 * and the three TextViews found in that layout, and offers static inflate and bind helpers. Each
 * helper hands DataBindingUtil the activity_picture_news_detail layout id, using the default
 * component unless the caller passes one.
 */
package com.normetix.business.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ActivityPictureNewsDetailBinding extends ViewDataBinding {
    /**
     * Each view field is final and is assigned once by the constructor from views the subclass
     * located in the inflated layout.
     */
    @NonNull
    public final android.widget.TextView txtPicNewsImgDesc;
    @NonNull
    public final android.widget.TextView txtPicNewsPageNum;
    @NonNull
    public final android.widget.TextView txtPicNewsTitle;
    @NonNull
    public final android.view.View viewPicNewsNavigation;
    @NonNull
    public final android.support.v4.view.ViewPager vpPicNews;
    /**
     * Subclasses must pass the views in this order: image description, page number, title,
     * navigation view, then pager. The first three share a type, so swapping two of them would
     * still compile but wire the wrong TextView.
     */
    protected ActivityPictureNewsDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.TextView txtPicNewsImgDesc, android.widget.TextView txtPicNewsPageNum
        , android.widget.TextView txtPicNewsTitle, android.view.View viewPicNewsNavigation
        , android.support.v4.view.ViewPager vpPicNews
    ) {
        super(bindingComponent, root, localFieldCount);
        this.txtPicNewsImgDesc = txtPicNewsImgDesc;
        this.txtPicNewsPageNum = txtPicNewsPageNum;
        this.txtPicNewsTitle = txtPicNewsTitle;
        this.viewPicNewsNavigation = viewPicNewsNavigation;
        this.vpPicNews = vpPicNews;
    }

    /**
     * Inflates into an optional parent with the default component; attachToRoot decides whether
     * the new view is added to root.
     */
    @NonNull
    public static ActivityPictureNewsDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Every inflate overload ends either here or at the parent-less variant, where DataBindingUtil
     * is given this layout id.
     */
    @NonNull
    public static ActivityPictureNewsDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityPictureNewsDetailBinding>inflate(inflater, com.normetix.business.R.layout.activity_picture_news_detail, root, attachToRoot, bindingComponent);
    }
    /**
     * With no parent, inflation happens detached, with root null and attachToRoot false, so the
     * caller must add the binding's root view itself.
     */
    @NonNull
    public static ActivityPictureNewsDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPictureNewsDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityPictureNewsDetailBinding>inflate(inflater, com.normetix.business.R.layout.activity_picture_news_detail, null, false, bindingComponent);
    }
    /**
     * Binds a view that is already inflated from this layout, using the default component.
     */
    public static ActivityPictureNewsDetailBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The inherited bind returns a plain ViewDataBinding, so a cast is needed; the binding is
     * looked up by this layout's id.
     */
    public static ActivityPictureNewsDetailBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityPictureNewsDetailBinding)bind(bindingComponent, view, com.normetix.business.R.layout.activity_picture_news_detail);
    }
}
