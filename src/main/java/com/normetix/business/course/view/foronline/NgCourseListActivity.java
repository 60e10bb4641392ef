/*
 * Hosts NgCourseListFragment in content_frame and titles itself with the routed title. It passes
 * the category id and user id from routed extras to the fragment. LPRouter.bind fills the @Extra
 * fields, so it must run before they are read.
 */
package com.normetix.business.course.view.foronline;

import android.os.Bundle;

import com.normetix.annotation.apt.Extra;
import com.normetix.apt.LPRouter;
import com.normetix.base.view.BaseActivity;
import com.normetix.business.R;
import com.normetix.business.databinding.ActivityNgCourseListBinding;

public class NgCourseListActivity extends BaseActivity<ActivityNgCourseListBinding> {

    @Extra("extra_id")
    public int categoryId;
    /**
     * The user id arrives under the "extra_data" key.
     */
    @Extra("extra_data")
    public int userId;
    @Extra("extra_title")
    public String title;

    private NgCourseListFragment courseListFragment = null;

    @Override
    protected void onCreateSubView(Bundle savedInstanceState) {
        LPRouter.bind(this);
        this.setTitle(this.title);
        // Looks up an existing fragment first, so one restored by the fragment manager is reused
        // rather than a second one being added.
        courseListFragment = (NgCourseListFragment) this.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (courseListFragment == null) {
            courseListFragment = NgCourseListFragment.newInstance(this.categoryId, this.userId);
            if (courseListFragment != null) {
                this.getSupportFragmentManager().beginTransaction().add(R.id.content_frame, courseListFragment).commit();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ng_course_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
