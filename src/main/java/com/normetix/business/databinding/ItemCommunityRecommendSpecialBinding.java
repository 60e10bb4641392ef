/*
 * Typed access to item_community_recommend_special, a layout with five ImageViews: one on the
 * left, plus top and bottom images in a middle and a right position. Each is a final field set
 * once by the constructor. The inflate overloads resolve to DataBindingUtil.inflate with this
 * layout id, supplying the default component, and the two-argument forms also pass no parent and
 * attachToRoot false. bind builds the binding for a view already inflated from the layout instead
 * of inflating.
 */
package com.normetix.business.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ItemCommunityRecommendSpecialBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imgSpecialLeft;
    @NonNull
    public final android.widget.ImageView imgSpecialMiddleBottom;
    @NonNull
    public final android.widget.ImageView imgSpecialMiddleTop;
    @NonNull
    public final android.widget.ImageView imgSpecialRightBottom;
    @NonNull
    public final android.widget.ImageView imgSpecialRightTop;
    /**
     * Parameters follow field-name order, not layout position: middle bottom precedes middle top
     * and right bottom precedes right top, so a caller must pass them in exactly that sequence.
     */
    protected ItemCommunityRecommendSpecialBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.ImageView imgSpecialLeft, android.widget.ImageView imgSpecialMiddleBottom
        , android.widget.ImageView imgSpecialMiddleTop, android.widget.ImageView imgSpecialRightBottom
        , android.widget.ImageView imgSpecialRightTop
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imgSpecialLeft = imgSpecialLeft;
        this.imgSpecialMiddleBottom = imgSpecialMiddleBottom;
        this.imgSpecialMiddleTop = imgSpecialMiddleTop;
        this.imgSpecialRightBottom = imgSpecialRightBottom;
        this.imgSpecialRightTop = imgSpecialRightTop;
    }

    @NonNull
    public static ItemCommunityRecommendSpecialBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload given DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCommunityRecommendSpecialBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot true the layout is added under root; otherwise a non-null root only
        // provides layout params.
        return android.databinding.DataBindingUtil.<ItemCommunityRecommendSpecialBinding>inflate(inflater, com.normetix.business.R.layout.item_community_recommend_special, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCommunityRecommendSpecialBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCommunityRecommendSpecialBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Without a parent, the returned root is detached and carries no container layout params;
        // the caller must add it somewhere.
        return android.databinding.DataBindingUtil.<ItemCommunityRecommendSpecialBinding>inflate(inflater, com.normetix.business.R.layout.item_community_recommend_special, null, false, bindingComponent);
    }
    public static ItemCommunityRecommendSpecialBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemCommunityRecommendSpecialBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast expects a view inflated from item_community_recommend_special, the layout id
        // passed to ViewDataBinding.bind.
        return (ItemCommunityRecommendSpecialBinding)bind(bindingComponent, view, com.normetix.business.R.layout.item_community_recommend_special);
    }
}
