/*
 * Abstract binding for the activity_plant_insect_pest_list layout that exposes its ViewPager and
 * SlidingTabLayout as final fields. The inflate overloads create the layout through
 * DataBindingUtil. The bind overloads wrap a view that is already inflated. Each overload without
 * a DataBindingComponent passes DataBindingUtil's default component, so every path ends in one of
 * the two methods that name the layout id.
 */
package com.normetix.business.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ActivityPlantInsectPestListBinding extends ViewDataBinding {
    /**
     * Final; the constructor sets it once, from the view that the subclass found in the layout.
     */
    @NonNull
    public final android.support.v4.view.ViewPager pagerPest;
    @NonNull
    public final com.flyco.tablayout.SlidingTabLayout tabSection;
    /**
     * localFieldCount goes straight to ViewDataBinding. The views arrive already located, so this
     * class does no lookup of its own.
     */
    protected ActivityPlantInsectPestListBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.support.v4.view.ViewPager pagerPest, com.flyco.tablayout.SlidingTabLayout tabSection
    ) {
        super(bindingComponent, root, localFieldCount);
        this.pagerPest = pagerPest;
        this.tabSection = tabSection;
    }

    @NonNull
    public static ActivityPlantInsectPestListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot false, root only supplies layout params and the view is not added to it,
     * as with LayoutInflater.
     */
    @NonNull
    public static ActivityPlantInsectPestListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityPlantInsectPestListBinding>inflate(inflater, com.normetix.business.R.layout.activity_plant_insect_pest_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPlantInsectPestListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so the returned root has no parent layout
     * params.
     */
    @NonNull
    public static ActivityPlantInsectPestListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityPlantInsectPestListBinding>inflate(inflater, com.normetix.business.R.layout.activity_plant_insect_pest_list, null, false, bindingComponent);
    }
    public static ActivityPlantInsectPestListBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds by this layout id and casts the result to this type.
     */
    public static ActivityPlantInsectPestListBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityPlantInsectPestListBinding)bind(bindingComponent, view, com.normetix.business.R.layout.activity_plant_insect_pest_list);
    }
}
