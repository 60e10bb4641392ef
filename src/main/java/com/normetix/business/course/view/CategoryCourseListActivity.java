/*
 * Shows the course list for one category. The routed category sets the title, falling back to an
 * empty title when it is null, and is handed to one list fragment in the content frame. When the
 * activity is recreated, the fragment already held by the fragment manager is reused.
 */
package com.normetix.business.course.view;

import android.os.Bundle;

import com.normetix.annotation.apt.Extra;
import com.normetix.apt.LPRouter;
import com.normetix.base.view.BaseActivity;
import com.normetix.business.R;
import com.normetix.business.course.model.viewmodel.CourseCategoryViewModel;
import com.normetix.business.databinding.ActivitySearchCourseBinding;

public class CategoryCourseListActivity extends BaseActivity<ActivitySearchCourseBinding> {

    @Extra("extra_data")
    public CourseCategoryViewModel section;

    private CategoryCourseListFragment courseListFragment;

    @Override
    protected void onCreateSubView(Bundle savedInstanceState) {
        LPRouter.bind(this);
        setTitle(section == null ? "" : section.getCategoryName());

        // After a configuration change the fragment manager has already re-added the old fragment,
        // so looking it up first keeps a second copy from being stacked in the same frame.
        if (savedInstanceState != null) {
            courseListFragment = (CategoryCourseListFragment) getSupportFragmentManager()
                    .findFragmentById(R.id.content_frame);
        }
        // Covers both a first start and a restored state where no fragment was found, so exactly
        // one fragment is added in each case.
        if (courseListFragment == null) {
            courseListFragment = CategoryCourseListFragment.newInstance(section);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.content_frame, courseListFragment)
                    .commit();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_course;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
