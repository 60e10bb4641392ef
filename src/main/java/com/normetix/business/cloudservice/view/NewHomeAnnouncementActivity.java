/*
 * Shows an announcement in a fullscreen-flagged window that stays open on outside touches,
 * displaying the text passed as "extra_data". LPRouter.bind fills the two @Extra fields, so it has
 * to run before content is read. The detail button wraps the "extra_url" address in WebViewParams
 * and routes to "web_view", and the close button finishes the activity.
 */
package com.normetix.business.cloudservice.view;

import android.os.Bundle;
import android.view.WindowManager;

import com.normetix.annotation.apt.Extra;
import com.normetix.apt.LPRouter;
import com.normetix.base.view.BaseActivity;
import com.normetix.business.R;
import com.normetix.business.cloudservice.model.WebViewParams;
import com.normetix.business.databinding.ActivityNewHomeAnnouncementBinding;
import com.normetix.common.utils.UIUtil;

import java.util.HashMap;

public class NewHomeAnnouncementActivity extends BaseActivity<ActivityNewHomeAnnouncementBinding> {
    @Extra("extra_data") public String content;
    @Extra("extra_url") public String jump_url;

    @Override
    public void onCreateSubView(Bundle savedInstanceState) {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setFinishOnTouchOutside(false);

        WindowManager.LayoutParams params = getWindow().getAttributes();
        // The window is 232 dp wide, converted to pixels for the device's density.
        params.width = UIUtil.dip2pixel(this, 232);
        getWindow().setAttributes(params);
        LPRouter.bind(this);
        setTitle("");
        viewBinding.txtAnnounceContent.setText(content);
        viewBinding.btnCheckDetial.setOnClickListener((view) -> {
            HashMap<String, Object> extraData = new HashMap<>();
            WebViewParams params1 = new WebViewParams.Maker()
                    .setUrl(jump_url)
                    .make();
            extraData.put("extra_data", params1);
            LPRouter.go(this, "web_view", extraData);
        });
        viewBinding.btnClose.setOnClickListener((view -> finish()));
    }

    @Override
    protected Boolean needSwipeBack() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_home_announcement;
    }
}
