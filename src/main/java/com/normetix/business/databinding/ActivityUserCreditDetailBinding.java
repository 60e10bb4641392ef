/*
 * Base binding for the user credit detail layout. It holds ten views of that layout, among them
 * the app bar, toolbar, header, credit text and list, as public final fields, and it supplies
 * static factories to inflate or bind the layout. Each factory without a DataBindingComponent
 * delegates to its overload with DataBindingUtil's default component. The full overloads call
 * DataBindingUtil.inflate or ViewDataBinding.bind with the layout id. Fields are assigned only in
 * the constructor, in the order of its parameters.
 */
package com.normetix.business.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ActivityUserCreditDetailBinding extends ViewDataBinding {
    /**
     * Assigned once by the constructor; the subclass supplies the view.
     */
    @NonNull
    public final android.support.design.widget.AppBarLayout appBar;
    @NonNull
    public final android.widget.ImageView imgBlur;
    @NonNull
    public final android.widget.LinearLayout llayoutMall;
    @NonNull
    public final android.widget.LinearLayout llayoutRanking;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerContent;
    @NonNull
    public final android.widget.RelativeLayout rlayoutHeaderInfo;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView txtCredit;
    @NonNull
    public final android.widget.TextView txtHintInfo;
    /**
     * Typed as plain View, so code that needs a specific widget type must cast it.
     */
    @NonNull
    public final android.view.View viewStatus;
    /**
     * localFieldCount is the number of observable fields the subclass tracks and is passed
     * straight to ViewDataBinding.
     */
    protected ActivityUserCreditDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.support.design.widget.AppBarLayout appBar, android.widget.ImageView imgBlur
        , android.widget.LinearLayout llayoutMall, android.widget.LinearLayout llayoutRanking
        , android.support.v7.widget.RecyclerView recyclerContent, android.widget.RelativeLayout rlayoutHeaderInfo
        , android.support.v7.widget.Toolbar toolbar, android.widget.TextView txtCredit
        , android.widget.TextView txtHintInfo, android.view.View viewStatus
    ) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.imgBlur = imgBlur;
        this.llayoutMall = llayoutMall;
        this.llayoutRanking = llayoutRanking;
        this.recyclerContent = recyclerContent;
        this.rlayoutHeaderInfo = rlayoutHeaderInfo;
        this.toolbar = toolbar;
        this.txtCredit = txtCredit;
        this.txtHintInfo = txtHintInfo;
        this.viewStatus = viewStatus;
    }

    /**
     * With attachToRoot true the inflated tree is added to root; with false, root only supplies
     * layout params.
     */
    @NonNull
    public static ActivityUserCreditDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUserCreditDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityUserCreditDetailBinding>inflate(inflater, com.normetix.business.R.layout.activity_user_credit_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityUserCreditDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the root view gets no layout params from a container until it is
     * added to one.
     */
    @NonNull
    public static ActivityUserCreditDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityUserCreditDetailBinding>inflate(inflater, com.normetix.business.R.layout.activity_user_credit_detail, null, false, bindingComponent);
    }
    /**
     * Binds an already inflated view of this layout, for example one set by an activity's
     * setContentView.
     */
    public static ActivityUserCreditDetailBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast holds only if the view was inflated from activity_user_credit_detail, since bind
     * picks the binding class by that layout id.
     */
    public static ActivityUserCreditDetailBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityUserCreditDetailBinding)bind(bindingComponent, view, com.normetix.business.R.layout.activity_user_credit_detail);
    }
}
