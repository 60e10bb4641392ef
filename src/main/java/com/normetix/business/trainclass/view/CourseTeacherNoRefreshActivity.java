/*
 * Shows a fixed list, with no refresh, of either a class's teachers or its courses, picked by the
 * title extra. LPRouter.bind fills the @Extra fields before any of them is read. A title equal to
 * "培训教师" lists expertList, and tapping a row opens that expert's user detail. A title equal to
 * "班级课程" lists courseList, and tapping a row opens the course detail route only when joinClassMode
 * is 1.
 */
package com.normetix.business.trainclass.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.normetix.annotation.apt.Extra;
import com.normetix.annotation.aspect.CheckLogin;
import com.normetix.annotation.aspect.InjectComponent;
import com.normetix.apt.LPRouter;
import com.normetix.base.view.BaseActivity;
import com.normetix.business.R;
import com.normetix.business.community.tool.CommunityUserInfoTool;
import com.normetix.business.databinding.ActivityCourseTeacherNoRefreshBinding;
import com.normetix.business.trainclass.model.viewmodel.CourseExpertViewModel;
import com.normetix.business.trainclass.model.viewmodel.SimpleCourseViewModel;
import com.normetix.business.trainclass.view.adapter.ClassCourseAdapter;
import com.normetix.business.trainclass.view.adapter.ClassTeacherAdapter;
import com.normetix.common.utils.ValueUtil;
import com.normetix.common.view.NormetixItemDecoration;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CourseTeacherNoRefreshActivity extends BaseActivity<ActivityCourseTeacherNoRefreshBinding> implements CourseTeahcerNoRefreshView {
    @Extra("extra_data")
    public List<SimpleCourseViewModel> courseList;
    @Extra("extra_intent")
    public List<CourseExpertViewModel> expertList;
    /**
     * Read only by showCourseDetail, where the value 1 is the only one that lets a course open.
     */
    @Extra("extra_id")
    public int joinClassMode;
    /**
     * Only one of the two adapters is created, depending on title; the other stays null.
     */
    private ClassCourseAdapter adapter;
    private ClassTeacherAdapter teacherAdapter;

    @Extra("extra_title")
    public String title;

    @Override
    public int getLayoutId() {
        return R.layout.activity_course_teacher_no_refresh;
    }

    @InjectComponent("TrainClassComponent")
    @Override
    protected void onCreateSubView(Bundle savedInstanceState) {
        //UI初始化
        LPRouter.bind(this);
        // Reads title, so the bind call just above must run first; the same value chooses the list
        // type further down.
        setTitle(title);
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Divider between rows is a 1dp line in the div-item color, inset 16dp, for the vertical
        // list.
        viewBinding.recyclerView.addItemDecoration(new NormetixItemDecoration.Builder()
                .setColor(getResources().getColor(R.color.normetix_div_item))
                .setDeviderSpace(ValueUtil.dp2px(this, 1))
                .setPadding(ValueUtil.dp2px(this, 16))
                .setOrientation(LinearLayoutManager.VERTICAL)
                .setContext(this)
                .build());
        // Exact string match: a title matching neither branch leaves the list with no adapter, so
        // it shows nothing.
        if (title.equals("培训教师")) {
            teacherAdapter = new ClassTeacherAdapter();
            teacherAdapter.setNewData(expertList);
            viewBinding.recyclerView.setAdapter(teacherAdapter);
            teacherAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // position indexes expertList directly, which lines up with the adapter's rows
                    // because the adapter was given that same list; expertId is converted with
                    // Integer.valueOf for the jump.
                    CommunityUserInfoTool.newInstance().jumpToUserDetailView(CourseTeacherNoRefreshActivity.this, Integer.valueOf(expertList.get(position).expertId));
                }
            });
        } else if (title.equals("班级课程")) {
            adapter = new ClassCourseAdapter(R.layout.item_simple_class);
            adapter.setNewData(courseList);
            viewBinding.recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The course branch reads the row from the adapter's own data rather than from
                    // courseList.
                    List<SimpleCourseViewModel> data = adapter.getData();
                    SimpleCourseViewModel viewModel = data.get(position);
                    int courseId = Integer.valueOf(viewModel.courseId);
                    showCourseDetail(courseId);
                }
            });

        }


    }

    @CheckLogin
    private void showCourseDetail(int courseId) {
        // Any joinClassMode other than 1 shows a toast and returns without routing.
        if (joinClassMode != 1) {
            showToast("您尚未加入当前班级");
            return;
        }
        // Route extras for the course page: type "course", extra_id carries the tapped course id,
        // status "APPROVED", and the search flag is false.
        Map<String, Object> bundleData = new HashMap<>();
        bundleData.put("extra_type", "course");
        bundleData.put("extra_id", courseId);
        bundleData.put("extra_data", 0);
        bundleData.put("extra_code", 0);
        bundleData.put("extra_status", "APPROVED");
        bundleData.put("extra_search_type",false);
        LPRouter.go(this, "ng_course_detail", bundleData);
    }
}
