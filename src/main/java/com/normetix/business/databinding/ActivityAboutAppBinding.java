/*
 * Gives typed access to four views of the activity_about_app layout: a button, an image and two
 * text views. The constructor sets them once in final fields. The static inflate overloads build
 * the layout through DataBindingUtil, and the bind overloads attach to a view already inflated
 * from that layout. Both return whichever concrete binding the library chooses for that layout id,
 * typed as this class.
 */
package com.normetix.business.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ActivityAboutAppBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button checkUpdateBtn;
    @NonNull
    public final android.widget.ImageView imgAppName;
    @NonNull
    public final android.widget.TextView txtIntroduction;
    @NonNull
    public final android.widget.TextView txtVersionName;
    /**
     * Only subclasses call this, passing the views they found in the layout tree; localFieldCount
     * tells ViewDataBinding how many observable fields it must track.
     */
    protected ActivityAboutAppBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.Button checkUpdateBtn, android.widget.ImageView imgAppName
        , android.widget.TextView txtIntroduction, android.widget.TextView txtVersionName
    ) {
        super(bindingComponent, root, localFieldCount);
        this.checkUpdateBtn = checkUpdateBtn;
        this.imgAppName = imgAppName;
        this.txtIntroduction = txtIntroduction;
        this.txtVersionName = txtVersionName;
    }

    @NonNull
    public static ActivityAboutAppBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAboutAppBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityAboutAppBinding>inflate(inflater, com.normetix.business.R.layout.activity_about_app, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAboutAppBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAboutAppBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityAboutAppBinding>inflate(inflater, com.normetix.business.R.layout.activity_about_app, null, false, bindingComponent);
    }
    public static ActivityAboutAppBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of a tree inflated from activity_about_app; the layout id selects
     * the matching binding class, and the cast narrows the ViewDataBinding returned.
     */
    public static ActivityAboutAppBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityAboutAppBinding)bind(bindingComponent, view, com.normetix.business.R.layout.activity_about_app);
    }
}
