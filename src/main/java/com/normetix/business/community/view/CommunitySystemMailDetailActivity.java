/*
 * Shows one system mail's creation time, title and content, read from the model passed in the
 * "extra_mail_info" route extra. The fields are filled only after LPRouter.bind(this) runs, and
 * mailModel is used without a null check, so the launching screen has to supply the extra.
 */
package com.normetix.business.community.view;

import android.os.Bundle;

import com.normetix.annotation.apt.Extra;
import com.normetix.annotation.aspect.InjectComponent;
import com.normetix.apt.LPRouter;
import com.normetix.base.view.BaseActivity;
import com.normetix.business.R;
import com.normetix.business.community.model.CommunityMailBoxMainViewModel;
import com.normetix.business.databinding.ActivityCommunitySystemMailDetailBinding;

public class CommunitySystemMailDetailActivity extends BaseActivity<ActivityCommunitySystemMailDetailBinding> {

    @Extra("extra_mail_info")
    public CommunityMailBoxMainViewModel.CommunityLastestMailBoxViewModel mailModel;

    @Override
    @InjectComponent("CommunityComponent")
    protected void onCreateSubView(Bundle savedInstanceState) {
        this.setTitle(this.getString(R.string.label_message_system));
        LPRouter.bind(this);
        viewBinding.txtCreatetime.setText(mailModel.createTime);
        viewBinding.txtMailContent.setText(mailModel.content);
        viewBinding.txtSystemMailTitile.setText(mailModel.titile);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_community_system_mail_detail;
    }
}
