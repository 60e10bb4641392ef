/*
 * Hosts an NgTopicFragment for the topic id passed in the "extra_id" extra. It sets up a toolbar
 * with a back arrow, and a share button whose chosen item is passed to the fragment. The fragment
 * is looked up in content_frame first and created only if none is found. It is asked to lazyLoad
 * on every resume. Back presses go to the video player first.
 */
package com.normetix.business.news.view;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import cn.jzvd.JzvdStd;

import com.normetix.annotation.apt.Extra;
import com.normetix.apt.LPRouter;
import com.normetix.base.view.BaseActivity;
import com.normetix.business.R;
import com.normetix.business.community.view.ShareBottomView;
import com.normetix.business.databinding.ActivityNewNgTopicBinding;
import com.normetix.common.utils.UIUtil;

public class NewNgTopicActivity extends BaseActivity<ActivityNewNgTopicBinding> {
    private NgTopicFragment fragment;
    @Extra("extra_id")
    public int topicId;


    @Override
    protected void onCreateSubView(Bundle savedInstanceState) {
        LPRouter.bind(this);

        setSupportActionBar(viewBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(UIUtil.actionBarBackArrow(this));
        // The title is cleared so the toolbar shows only the back arrow and the activity's own
        // views.
        getSupportActionBar().setTitle("");
        viewBinding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The action bar elevation is only set on API 21 and above.
        if (Build.VERSION.SDK_INT >= 21) {
            getSupportActionBar().setElevation(1.0F);
        }
        viewBinding.llayoutShare.setOnClickListener(view -> ActionShare());

        fragment = (NgTopicFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
        // After the activity is recreated, the fragment manager already holds the fragment, so
        // adding another would stack a duplicate in content_frame.
        if (fragment == null) {
            fragment = NgTopicFragment.newInstance(topicId, false);
            getSupportFragmentManager().beginTransaction().add(R.id.content_frame, fragment).commit();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_ng_topic;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // When the video player handles the back press, for example by leaving full screen, the
        // activity stays open.
        if (!JzvdStd.backPress()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (fragment != null) {
            // Runs on every resume, not only the first one.
            fragment.lazyLoad();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Any progress text still shown is dismissed once the activity is no longer visible.
        dismissProgressText();
    }

    private void ActionShare() {
        ShareBottomView.getDefault().showShareView(new ShareBottomView.OnShareItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The chosen share target's position is passed to the fragment, which does the
                // sharing.
                fragment.shareArticleToSNS(position);
            }
        });
    }
}
