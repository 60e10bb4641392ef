/*
 * Builds a page that shows either the user's study summary or teaching entry points, chosen by the
 * type extra. In study mode it shows a progress text, masks the login phone, and asks the
 * presenter for the farmer profile and total learning time. The presenter answers through the
 * MyStudyView callbacks below, which fill in the views. Only the learning-time callbacks dismiss
 * the progress text; the profile callback leaves it alone. Four row click listeners route to other
 * screens, some passing an extra_type parameter.
 */
package com.normetix.business.user.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.normetix.annotation.apt.Extra;
import com.normetix.annotation.aspect.InjectComponent;
import com.normetix.apt.LPRouter;
import com.normetix.base.model.AppTypeModel;
import com.normetix.base.model.UserInfoModel;
import com.normetix.base.view.BaseActivity;
import com.normetix.business.R;
import com.normetix.business.databinding.ActivityMyStudyBinding;
import com.normetix.business.user.model.FarmerProfileViewModel;
import com.normetix.business.user.model.MyStudyViewModel;
import com.normetix.business.user.presenter.MyStudyPresenter;
import com.normetix.common.utils.StringUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class MyStudyActivity extends BaseActivity<ActivityMyStudyBinding> implements MyStudyView {

    @Extra("extra_type")
    public int type;

    @Inject
    MyStudyPresenter presenter;

    @Inject
    UserInfoModel userInfoModel;

    private static final int TYPE_STUDY = 1;
    private static final int TYPE_TEACH = 2;

    @InjectComponent("UserComponent")
    @Override
    protected void onCreateSubView(Bundle savedInstanceState) {
        // The type field is checked right after this binding call, so it must hold its routed
        // value by then.
        LPRouter.bind(this);

        // Values 1 and 2 pick a section; any other value makes neither section visible but still
        // sets every listener below.
        if (type == TYPE_STUDY) {
            String pageName = AppTypeModel.isNgOnlineType() ? "学习成就" : "我的学习";
            setTitle(pageName);
            viewBinding.llayoutStudy.setVisibility(View.VISIBLE);
            // The progress text is dismissed only in showUserLearningTime or getTimeFailed, so it
            // stays up until the learning-time request answers.
            showProgressText("正在加载数据中", true);
            viewBinding.txtPhoneNumber.setText(StringUtil.maskPhoneNumber(userInfoModel.getLoginPhone()));
            presenter.loadFarmerProfile();
            presenter.getTotalLearningTime();
        } else if (type == TYPE_TEACH) {
            setTitle("我的教学");
            viewBinding.llayoutTeachers.setVisibility(View.VISIBLE);
        }

        // All four listeners are set whatever the type, including those on rows in the section
        // left hidden.
        viewBinding.llayoutLearnRecord.setOnClickListener(v -> {
            Map<String, Object> params = new HashMap<>();
            params.put("extra_type", 2);
            LPRouter.go(this, "course_category_with_user_list", params);
        });

        viewBinding.llayoutClass.setOnClickListener(v -> {
            Map<String, Object> params = new HashMap<>();
            // The class row passes 1 to user_learning_class, while the live-teaching row passes 2
            // to the same route.
            params.put("extra_type", 1);
            LPRouter.go(this, "user_learning_class", params);
        });

        viewBinding.llayoutTeachOffline.setOnClickListener(v -> {
            LPRouter.go(this, "offline_class_list");
        });

        viewBinding.llayoutTeachLive.setOnClickListener(v -> {
            Map<String, Object> params = new HashMap<>();
            params.put("extra_type", 2);
            LPRouter.go(this, "user_learning_class", params);
        });

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_my_study;
    }

    @Override
    public void showUserLearningTime(MyStudyViewModel myStudyViewModel) {
        dismissProgressText();
        // The pattern has no explicit locale, so the default locale is used.
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
        Date date = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // -1表示把日期向前推一天
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        date = calendar.getTime();
        // On the first day of a month, stepping back one day gives the last day of the previous
        // month.
        viewBinding.txtStudyEndTime.setText("数据统计到" + format.format(date));
        viewBinding.txtTotalLearnTime.setText(myStudyViewModel.userLearningTotalTime);
    }

    @Override
    public void getTimeFailed(String msg) {
        dismissProgressText();
        showToast(msg);
    }

    @Override
    public void receivedFarmerProfile(FarmerProfileViewModel viewModel) {
        // A null profile is ignored; the name and ID rows are revealed only for non-empty fields,
        // and the ID is masked before display.
        if (viewModel == null) {
            return;
        }
        if (!TextUtils.isEmpty(viewModel.userName)) {
            viewBinding.rlayoutName.setVisibility(View.VISIBLE);
            viewBinding.txtName.setText(viewModel.userName);
        }
        if (!TextUtils.isEmpty(viewModel.identityNumber)) {
            viewBinding.rlayoutId.setVisibility(View.VISIBLE);
            viewBinding.txtId.setText(StringUtil.maskIDCardNumber(viewModel.identityNumber));
        }
    }

}
