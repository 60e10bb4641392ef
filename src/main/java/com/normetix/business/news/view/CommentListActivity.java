/*
 * Shows an article's comments: hot comments in a list inside a header view, and recent comments in
 * the main list, which pages as it is scrolled. The presenter is asked for page 1 of both lists
 * and answers through the CommentListView callbacks. currentPageNum tracks the recent list's page.
 * It is raised before each load-more request, lowered again when that request fails, and reset to
 * 1 after a comment is published, so the reloaded list replaces the old one instead of being
 * appended.
 */
package com.normetix.business.news.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.normetix.annotation.apt.Extra;
import com.normetix.annotation.aspect.InjectComponent;
import com.normetix.apt.LPRouter;
import com.normetix.base.model.UserInfoModel;
import com.normetix.base.view.BaseActivity;
import com.normetix.business.R;
import com.normetix.business.databinding.ActivityCommentListBinding;
import com.normetix.business.news.model.item.CommentItem;
import com.normetix.business.news.presenter.CommentListPresenter;
import com.normetix.business.news.view.adapter.CommentRecyclerAdapter;
import com.normetix.common.NoScrollLinearLayoutManager;

import java.util.List;

import javax.inject.Inject;

public class CommentListActivity extends BaseActivity<ActivityCommentListBinding> implements BaseQuickAdapter.RequestLoadMoreListener, CommentListView {

    @Inject
    CommentListPresenter presenter;

    @Inject
    UserInfoModel userInfoModel;

    private CommentRecyclerAdapter hotCommentAdapter;
    private CommentRecyclerAdapter recentCommentAdapter;
    /**
     * Page of the recent list last requested. A value of 1 means incoming data replaces the list;
     * any higher value means it is appended.
     */
    public int currentPageNum = 1;
    /**
     * Filled from the "extra_data" extra by LPRouter.bind, which must run before the presenter
     * calls that use it.
     */
    @Extra("extra_data")
    public int articleId;

    @Override
    @InjectComponent("NewsComponent")
    protected void onCreateSubView(Bundle savedInstanceState) {
        LPRouter.bind(this);
        setTitle(R.string.title_comment);
        hotCommentAdapter = new CommentRecyclerAdapter(R.layout.item_news_comment_normal );
        CommentListHeaderView view = new CommentListHeaderView(this);
        view.getRecyclerView().setAdapter(hotCommentAdapter);
        view.getRecyclerView().setLayoutManager(new NoScrollLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recentCommentAdapter = new CommentRecyclerAdapter(R.layout.item_news_comment_normal);
        viewBinding.latestCommentRecycler.setAdapter(recentCommentAdapter);
        viewBinding.latestCommentRecycler.setLayoutManager(new LinearLayoutManager(this));
        recentCommentAdapter.setOnLoadMoreListener(this);
        recentCommentAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // The hot-comment list is added as a header of the recent list, so both scroll together as
        // one list.
        recentCommentAdapter.addHeaderView(view);
        viewBinding.viewWriteCommontBar.setOnClickPublishListener(content -> publishCommont(content));
        presenter.loadHotCommentList(articleId, currentPageNum);
        presenter.loadRecentCommentList(articleId, currentPageNum);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_comment_list;
    }

    @Override
    public void receiveHotComment(List<CommentItem> InfomationItems) {
        hotCommentAdapter.setNewData(InfomationItems);
    }

    @Override
    public void receiveRecentComment(List<CommentItem> InfomationItems) {
        // Page 1 replaces the adapter data, which covers both the first load and the reload after
        // publishing. Later pages are appended, and the pending load-more is closed.
        if (currentPageNum == 1) {
            recentCommentAdapter.setNewData(InfomationItems);
        } else {
            recentCommentAdapter.addData(InfomationItems);
            recentCommentAdapter.loadMoreComplete();
        }
        // Load-more is switched back on after every successful page, including a replaced first
        // page.
        recentCommentAdapter.setEnableLoadMore(true);
    }

    @Override
    public void noMoreComment() {
        // Passing false to loadMoreEnd leaves the end-of-list footer shown instead of hiding it.
        recentCommentAdapter.loadMoreEnd(false);
    }

    @Override
    public void receiveRecentCommentFail(String message) {
        // A failed later page is asked for again on the next scroll.
        if (currentPageNum > 1) {
            currentPageNum--;
        }
        recentCommentAdapter.loadMoreFail();
        showToast(message);
    }

    private void loadMoreRecentComment() {
        // The page number is raised before the request. If the request fails,
        // receiveRecentCommentFail lowers it again.
        int pageNum = ++currentPageNum;
        presenter.loadRecentCommentList(articleId, pageNum);
    }

    private void publishCommont(String content) {
        presenter.publishComment(articleId, userInfoModel.getUserId(), content);
    }

    @Override
    public void publishCommentSuccess() {
        showToast(getString(R.string.toast_publish_comment_success));
        viewBinding.viewWriteCommontBar.setPublishCommontSuccessStatus();
        // The recent list is reloaded from page 1, so the new comment appears in a fresh list
        // rather than after the pages already shown.
        currentPageNum = 1;
        presenter.loadRecentCommentList(articleId, currentPageNum);
    }

    @Override
    public void publishCommentFail(String message) {
        showToast(message);
    }

    @Override
    public void onLoadMoreRequested() {
        loadMoreRecentComment();
    }
}
