/*
 * Exposes the one RecyclerView of the fragment_company_subject layout and offers static inflate
 * and bind helpers that return the binding. Overloads without a component pass the default
 * component to the overloads that take one. Those call DataBindingUtil.inflate, or the base
 * class's bind, with this layout's id.
 */
package com.normetix.business.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class FragmentCompanySubjectBinding extends ViewDataBinding {
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerSubject;
    /**
     * The subclass finds and casts the RecyclerView before calling this constructor.
     */
    protected FragmentCompanySubjectBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.support.v7.widget.RecyclerView recyclerSubject
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerSubject = recyclerSubject;
    }

    @NonNull
    public static FragmentCompanySubjectBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument inflate, using the default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCompanySubjectBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout params.
        return android.databinding.DataBindingUtil.<FragmentCompanySubjectBinding>inflate(inflater, com.normetix.business.R.layout.fragment_company_subject, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentCompanySubjectBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCompanySubjectBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passes no parent and false, so the view is neither attached nor given a container's
        // layout params.
        return android.databinding.DataBindingUtil.<FragmentCompanySubjectBinding>inflate(inflater, com.normetix.business.R.layout.fragment_company_subject, null, false, bindingComponent);
    }
    public static FragmentCompanySubjectBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCompanySubjectBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Binds an already inflated view; the cast relies on the layout id passed here.
        return (FragmentCompanySubjectBinding)bind(bindingComponent, view, com.normetix.business.R.layout.fragment_company_subject);
    }
}
