/*
 * Shows a routed image URL in a dialog-style activity. Confirm posts the URL on the RxBus under
 * the key "course_image_change " without closing the screen, and cancel finishes it.
 */
package com.normetix.business.course.view;

import android.os.Bundle;

import com.normetix.annotation.apt.Extra;
import com.normetix.apt.LPRouter;
import com.normetix.base.view.BaseActivity;
import com.normetix.business.R;
import com.normetix.business.databinding.ActivityChangeCourseImageDialogBinding;
import com.normetix.common.RxBus;
import com.normetix.common.utils.ImageUtil;

public class ChangeCourseImageDialogActivity extends BaseActivity<ActivityChangeCourseImageDialogBinding> {
    @Extra("extra_data")
    public String imageUrl;

    @Override
    protected void onCreateSubView(Bundle savedInstanceState) {
        LPRouter.bind(this);
        viewBinding.btnConfirm.setOnClickListener(view -> {
            // The event key ends with a space, so subscribers must use exactly the same string to
            // receive the URL.
            RxBus.getDefault().post("course_image_change ", imageUrl);
        });

        viewBinding.btnCancel.setOnClickListener(v -> viewFinish());
        ImageUtil.showImage(this, viewBinding.imgPpt, imageUrl);
    }

    /**
     * Swipe-back is off, so a swipe cannot dismiss this dialog-style screen; the cancel button
     * closes it.
     */
    @Override
    protected Boolean needSwipeBack() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_course_image_dialog;
    }

}
