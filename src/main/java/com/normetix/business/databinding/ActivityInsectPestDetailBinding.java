/*
 * Declares the binding for the activity_insect_pest_detail layout: nine final view fields, two
 * FrameLayouts and seven TextViews, set once by the protected constructor from views a concrete
 * subclass supplies. The static inflate overloads go through DataBindingUtil.inflate with that
 * layout id, and the bind overloads through ViewDataBinding.bind, each filling in the default
 * component when none is given.
 */
package com.normetix.business.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ActivityInsectPestDetailBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout flayoutBanner;
    @NonNull
    public final android.widget.FrameLayout flayoutIntroduction;
    @NonNull
    public final android.widget.TextView txtControlContent;
    @NonNull
    public final android.widget.TextView txtCycleContent;
    @NonNull
    public final android.widget.TextView txtCycleTitle;
    @NonNull
    public final android.widget.TextView txtIntroduction;
    @NonNull
    public final android.widget.TextView txtName;
    @NonNull
    public final android.widget.TextView txtRegularityContent;
    @NonNull
    public final android.widget.TextView txtSymptomsContent;
    /**
     * Each parameter is stored in the field of the same name, so a subclass must pass the views in
     * this exact argument order.
     */
    protected ActivityInsectPestDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.FrameLayout flayoutBanner, android.widget.FrameLayout flayoutIntroduction
        , android.widget.TextView txtControlContent, android.widget.TextView txtCycleContent
        , android.widget.TextView txtCycleTitle, android.widget.TextView txtIntroduction
        , android.widget.TextView txtName, android.widget.TextView txtRegularityContent
        , android.widget.TextView txtSymptomsContent
    ) {
        super(bindingComponent, root, localFieldCount);
        this.flayoutBanner = flayoutBanner;
        this.flayoutIntroduction = flayoutIntroduction;
        this.txtControlContent = txtControlContent;
        this.txtCycleContent = txtCycleContent;
        this.txtCycleTitle = txtCycleTitle;
        this.txtIntroduction = txtIntroduction;
        this.txtName = txtName;
        this.txtRegularityContent = txtRegularityContent;
        this.txtSymptomsContent = txtSymptomsContent;
    }

    @NonNull
    public static ActivityInsectPestDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInsectPestDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot false the inflated tree is not added to root, which then only supplies
        // layout parameters.
        return android.databinding.DataBindingUtil.<ActivityInsectPestDetailBinding>inflate(inflater, com.normetix.business.R.layout.activity_insect_pest_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityInsectPestDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Same as the two-argument overload below, using the default component.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInsectPestDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with a null parent and attachToRoot false, so the tree is detached and gets no
        // layout parameters from a parent.
        return android.databinding.DataBindingUtil.<ActivityInsectPestDetailBinding>inflate(inflater, com.normetix.business.R.layout.activity_insect_pest_detail, null, false, bindingComponent);
    }
    /**
     * For a view already inflated from this layout; nothing is inflated here.
     */
    public static ActivityInsectPestDetailBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityInsectPestDetailBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The lookup is keyed by the activity_insect_pest_detail layout id, so view should come
        // from that layout for the cast to hold.
        return (ActivityInsectPestDetailBinding)bind(bindingComponent, view, com.normetix.business.R.layout.activity_insect_pest_detail);
    }
}
