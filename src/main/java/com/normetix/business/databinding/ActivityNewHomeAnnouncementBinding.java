/*
 * Typed holder for the activity_new_home_announcement layout that exposes its two buttons and
 * content text view as final fields. The inflate overloads all end in DataBindingUtil.inflate with
 * that layout id, and both bind overloads end in ViewDataBinding.bind. Overloads lacking a
 * component fill in DataBindingUtil.getDefaultComponent(). The concrete subclass looks the three
 * views up once and passes them to the constructor.
 */
package com.normetix.business.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ActivityNewHomeAnnouncementBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnCheckDetial;
    @NonNull
    public final android.widget.Button btnClose;
    @NonNull
    public final android.widget.TextView txtAnnounceContent;
    /**
     * Stores the views exactly as given; the subclass must pass them in parameter order, not
     * lookup order.
     */
    protected ActivityNewHomeAnnouncementBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.Button btnCheckDetial, android.widget.Button btnClose
        , android.widget.TextView txtAnnounceContent
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnCheckDetial = btnCheckDetial;
        this.btnClose = btnClose;
        this.txtAnnounceContent = txtAnnounceContent;
    }

    @NonNull
    public static ActivityNewHomeAnnouncementBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * attachToRoot true adds the inflated tree to root. With false, root only provides layout
     * parameters for the new root view.
     */
    @NonNull
    public static ActivityNewHomeAnnouncementBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityNewHomeAnnouncementBinding>inflate(inflater, com.normetix.business.R.layout.activity_new_home_announcement, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityNewHomeAnnouncementBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and attachToRoot false, so the returned root is detached.
     */
    @NonNull
    public static ActivityNewHomeAnnouncementBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityNewHomeAnnouncementBinding>inflate(inflater, com.normetix.business.R.layout.activity_new_home_announcement, null, false, bindingComponent);
    }
    public static ActivityNewHomeAnnouncementBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of a hierarchy inflated from activity_new_home_announcement for
     * the cast to this type to hold.
     */
    public static ActivityNewHomeAnnouncementBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityNewHomeAnnouncementBinding)bind(bindingComponent, view, com.normetix.business.R.layout.activity_new_home_announcement);
    }
}
