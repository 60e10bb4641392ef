/*
 * Typed handle for the fragment_plant_insect_pest_list layout, exposing its RecyclerView as
 * recyclerPest. Four inflate overloads and two bind overloads form a chain: the shorter ones add
 * DataBindingUtil's default component, and the longest ones call DataBindingUtil.inflate or
 * ViewDataBinding.bind with this layout id; the protected constructor receives the view a subclass
 * has located.
 */
package com.normetix.business.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class FragmentPlantInsectPestListBinding extends ViewDataBinding {
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerPest;
    /**
     * Forwards localFieldCount to ViewDataBinding as given and keeps the already-located
     * RecyclerView.
     */
    protected FragmentPlantInsectPestListBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.support.v7.widget.RecyclerView recyclerPest
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerPest = recyclerPest;
    }

    @NonNull
    public static FragmentPlantInsectPestListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPlantInsectPestListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // root is optional; attachToRoot decides whether the new view is added to it or only takes
        // its layout parameters.
        return android.databinding.DataBindingUtil.<FragmentPlantInsectPestListBinding>inflate(inflater, com.normetix.business.R.layout.fragment_plant_insect_pest_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentPlantInsectPestListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPlantInsectPestListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passing null and false returns a view with no parent, so no parent layout parameters are
        // applied.
        return android.databinding.DataBindingUtil.<FragmentPlantInsectPestListBinding>inflate(inflater, com.normetix.business.R.layout.fragment_plant_insect_pest_list, null, false, bindingComponent);
    }
    public static FragmentPlantInsectPestListBinding bind(@NonNull android.view.View view) {
        // Falls back to the default component for the lookup.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentPlantInsectPestListBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The returned binding is cast to this type; a view from a different layout yields a
        // ClassCastException here.
        return (FragmentPlantInsectPestListBinding)bind(bindingComponent, view, com.normetix.business.R.layout.fragment_plant_insect_pest_list);
    }
}
