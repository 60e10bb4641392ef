/*
 * Holds the ViewPager and SlidingTabLayout of the activity_crop_main layout and offers static
 * factories that either inflate that layout or bind an existing view of it. Each overload without
 * a DataBindingComponent repeats the call with DataBindingUtil's default component. All paths
 * therefore reach DataBindingUtil or the shared bind helper with the same layout id, and the
 * subclass passes both views into the constructor.
 */
package com.normetix.business.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ActivityCropMainBinding extends ViewDataBinding {
    /**
     * Final and assigned once in the constructor; the subclass takes it from slot 2 of the mapped
     * views.
     */
    @NonNull
    public final android.support.v4.view.ViewPager pagerSection;
    /**
     * Taken from slot 1 of the mapped views. It is final, so the binding keeps the same tab view
     * for its lifetime.
     */
    @NonNull
    public final com.flyco.tablayout.SlidingTabLayout tabCropSection;
    protected ActivityCropMainBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.support.v4.view.ViewPager pagerSection, com.flyco.tablayout.SlidingTabLayout tabCropSection
    ) {
        super(bindingComponent, root, localFieldCount);
        this.pagerSection = pagerSection;
        this.tabCropSection = tabCropSection;
    }

    @NonNull
    public static ActivityCropMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCropMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityCropMainBinding>inflate(inflater, com.normetix.business.R.layout.activity_crop_main, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCropMainBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCropMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Uses a null parent and an attachToRoot of false, so the new view stands alone.
        return android.databinding.DataBindingUtil.<ActivityCropMainBinding>inflate(inflater, com.normetix.business.R.layout.activity_crop_main, null, false, bindingComponent);
    }
    public static ActivityCropMainBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCropMainBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The shared bind helper returns ViewDataBinding, which is why the result is cast.
        return (ActivityCropMainBinding)bind(bindingComponent, view, com.normetix.business.R.layout.activity_crop_main);
    }
}
