/*
 * Holds an image, three text views, a number picker and a button as public final fields, and
 * offers static ways to get an instance. The inflate overloads inflate
 * R.layout.activity_mall_prodution_detail through DataBindingUtil, and the bind overloads attach
 * to a view that is already inflated. Overloads without a DataBindingComponent fill in
 * DataBindingUtil.getDefaultComponent(), and the concrete subclass supplies the views to the
 * constructor.
 */
package com.normetix.business.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ActivityMallProdutionDetailBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnExchange;
    @NonNull
    public final android.widget.ImageView imgProduction;
    @NonNull
    public final android.widget.TextView txtBeanNumber;
    @NonNull
    public final android.widget.TextView txtProductionName;
    @NonNull
    public final android.widget.TextView txtProductsIntrodution;
    @NonNull
    public final com.normetix.common.view.NumberPickerView viewNumberPicker;
    /**
     * Fields are filled once here from views the subclass has already located. localFieldCount is
     * passed through to ViewDataBinding, which sizes its observed-field tracking with it.
     */
    protected ActivityMallProdutionDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.Button btnExchange, android.widget.ImageView imgProduction
        , android.widget.TextView txtBeanNumber, android.widget.TextView txtProductionName
        , android.widget.TextView txtProductsIntrodution, com.normetix.common.view.NumberPickerView viewNumberPicker
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnExchange = btnExchange;
        this.imgProduction = imgProduction;
        this.txtBeanNumber = txtBeanNumber;
        this.txtProductionName = txtProductionName;
        this.txtProductsIntrodution = txtProductsIntrodution;
        this.viewNumberPicker = viewNumberPicker;
    }

    @NonNull
    public static ActivityMallProdutionDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the layout and builds the matching binding in one step; a null bindingComponent is
     * passed on unchanged.
     */
    @NonNull
    public static ActivityMallProdutionDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityMallProdutionDetailBinding>inflate(inflater, com.normetix.business.R.layout.activity_mall_prodution_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMallProdutionDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and attachToRoot false, so the new root view
        // has no parent.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMallProdutionDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityMallProdutionDetailBinding>inflate(inflater, com.normetix.business.R.layout.activity_mall_prodution_detail, null, false, bindingComponent);
    }
    public static ActivityMallProdutionDetailBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMallProdutionDetailBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast assumes the view is the root of activity_mall_prodution_detail, the layout id
        // that bind looks up.
        return (ActivityMallProdutionDetailBinding)bind(bindingComponent, view, com.normetix.business.R.layout.activity_mall_prodution_detail);
    }
}
