/*
 * Abstract binding that exposes five views of a home screen layout (a content frame, a location
 * layout, a top-right layout and two text views) as final references. The subclass supplies them
 * from its mapped view array; no static inflate or bind factories are declared here.
 */
package com.normetix.business.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

public abstract class FragmentBaseHomeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout flayoutHomeContent;
    @NonNull
    public final android.widget.LinearLayout llayoutLocation;
    @NonNull
    public final android.widget.RelativeLayout rlayoutTopRightItem;
    @NonNull
    public final android.widget.TextView txtRegion;
    @NonNull
    public final android.widget.TextView txtToolbarTitle;
    /**
     * Expects the views already cast and in this order: content frame, location layout, top-right
     * layout, region text, toolbar title text.
     */
    protected FragmentBaseHomeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.FrameLayout flayoutHomeContent, android.widget.LinearLayout llayoutLocation
        , android.widget.RelativeLayout rlayoutTopRightItem, android.widget.TextView txtRegion
        , android.widget.TextView txtToolbarTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.flayoutHomeContent = flayoutHomeContent;
        this.llayoutLocation = llayoutLocation;
        this.rlayoutTopRightItem = rlayoutTopRightItem;
        this.txtRegion = txtRegion;
        this.txtToolbarTitle = txtToolbarTitle;
    }
}
