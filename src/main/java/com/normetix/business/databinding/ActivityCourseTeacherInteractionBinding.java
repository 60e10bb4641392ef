package com.normetix.business.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ActivityCourseTeacherInteractionBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnPptNext;
    @NonNull
    public final android.widget.Button btnPptPrev;
    @NonNull
    public final android.widget.ImageView imgBackBtn;
    @NonNull
    public final android.widget.ImageView imgPpt;
    @NonNull
    public final android.widget.FrameLayout rlayoutChatroom;
    @NonNull
    public final android.widget.TextView txtPptPage;
    protected ActivityCourseTeacherInteractionBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.Button btnPptNext, android.widget.Button btnPptPrev, android.widget.ImageView imgBackBtn, android.widget.ImageView imgPpt, android.widget.FrameLayout rlayoutChatroom, android.widget.TextView txtPptPage
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnPptNext = btnPptNext;
        this.btnPptPrev = btnPptPrev;
        this.imgBackBtn = imgBackBtn;
        this.imgPpt = imgPpt;
        this.rlayoutChatroom = rlayoutChatroom;
        this.txtPptPage = txtPptPage;
    }

    @NonNull
    public static ActivityCourseTeacherInteractionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCourseTeacherInteractionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityCourseTeacherInteractionBinding>inflate(inflater, com.normetix.business.R.layout.activity_course_teacher_interaction, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCourseTeacherInteractionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCourseTeacherInteractionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityCourseTeacherInteractionBinding>inflate(inflater, com.normetix.business.R.layout.activity_course_teacher_interaction, null, false, bindingComponent);
    }
    public static ActivityCourseTeacherInteractionBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCourseTeacherInteractionBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityCourseTeacherInteractionBinding)bind(bindingComponent, view, com.normetix.business.R.layout.activity_course_teacher_interaction);
    }
}
