package com.normetix.business.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ActivityNewStatisticalMainBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ListView listUserLearning;
    @NonNull
    public final com.ralnora.wencourse.statistical.view.widget.LoadingView loadingView;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView txtCourseCount;
    @NonNull
    public final android.widget.TextView txtLearnUserCount;
    @NonNull
    public final android.widget.TextView txtLessonCount;
    @NonNull
    public final android.widget.TextView txtTotalTime;
    @NonNull
    public final android.widget.TextView txtUserCount;
    protected ActivityNewStatisticalMainBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.ListView listUserLearning, com.ralnora.wencourse.statistical.view.widget.LoadingView loadingView, android.support.v7.widget.Toolbar toolbar, android.widget.TextView txtCourseCount, android.widget.TextView txtLearnUserCount, android.widget.TextView txtLessonCount, android.widget.TextView txtTotalTime, android.widget.TextView txtUserCount
    ) {
        super(bindingComponent, root, localFieldCount);
        this.listUserLearning = listUserLearning;
        this.loadingView = loadingView;
        this.toolbar = toolbar;
        this.txtCourseCount = txtCourseCount;
        this.txtLearnUserCount = txtLearnUserCount;
        this.txtLessonCount = txtLessonCount;
        this.txtTotalTime = txtTotalTime;
        this.txtUserCount = txtUserCount;
    }

    @NonNull
    public static ActivityNewStatisticalMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNewStatisticalMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityNewStatisticalMainBinding>inflate(inflater, com.normetix.business.R.layout.activity_new_statistical_main, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityNewStatisticalMainBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNewStatisticalMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityNewStatisticalMainBinding>inflate(inflater, com.normetix.business.R.layout.activity_new_statistical_main, null, false, bindingComponent);
    }
    public static ActivityNewStatisticalMainBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityNewStatisticalMainBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityNewStatisticalMainBinding)bind(bindingComponent, view, com.normetix.business.R.layout.activity_new_statistical_main);
    }
}
