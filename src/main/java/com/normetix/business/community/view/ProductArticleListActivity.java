/*
 * Hosts one user's community article list. onCreateSubView binds the "extra_id" extra into userId,
 * sets the screen title, and adds a CommunityArticleListFragment of list type 41 for that user to
 * the activity_product_list container in one transaction.
 */
package com.normetix.business.community.view;

import android.os.Bundle;

import com.normetix.annotation.apt.Extra;
import com.normetix.apt.LPRouter;
import com.normetix.base.view.BaseActivity;
import com.normetix.business.R;
import com.normetix.business.databinding.ActivityProductArticleListBinding;

public class ProductArticleListActivity extends BaseActivity<ActivityProductArticleListBinding> {
    @Extra("extra_id")
    public String userId;

    @Override
    protected  void onCreateSubView(Bundle savedInstanceState) {
        LPRouter.bind(this);
        setTitle("产销信息");
        // String concatenation passes userId as a string, so a missing extra becomes the text
        // "null".
        CommunityArticleListFragment fragment = CommunityArticleListFragment.newInstance(41, ""+userId);
        getSupportFragmentManager().beginTransaction().
                add(R.id.activity_product_list, fragment).
                commit();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_product_article_list;
    }

}
