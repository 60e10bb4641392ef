/*
 * Shows a paged, pull-to-refresh list of system mail and opens a detail screen for a chosen mail.
 * onCreateSubView sets up the list, asks the presenter for page 1 and registers with RxBus. The
 * presenter answers through receiveData, noMoreData or receiveDataError. pageNumber is shared by
 * all of them: onRefresh resets it to 1, onLoadMoreRequested raises it before asking, and
 * receiveDataError lowers it again. Choosing a mail arrives as a bus event tagged
 * "community_mailbox_read_system_mail", which marks the mail read locally and routes to the detail
 * screen with it as an extra.
 */
package com.normetix.business.community.view;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.normetix.annotation.aspect.InjectComponent;
import com.normetix.apt.LPRouter;
import com.normetix.base.view.BaseActivity;
import com.normetix.business.R;
import com.normetix.business.community.model.CommunityMailBoxMainViewModel;
import com.normetix.business.community.presenter.CommunitySystemMailPresenter;
import com.normetix.business.community.view.adapter.CommunitySystemMailAdapter;
import com.normetix.business.databinding.ActivityCommunitySystemMailBinding;
import com.normetix.common.RxBus;
import com.normetix.common.utils.UIUtil;

import java.util.HashMap;

import javax.inject.Inject;

public class CommunitySystemMailActivity extends BaseActivity<ActivityCommunitySystemMailBinding> implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, CommunitySystemMailView {

    @Inject
    CommunitySystemMailPresenter presenter;
    /**
     * 1-based page last requested, so it can be one ahead of the loaded data until the presenter
     * answers.
     */
    private int pageNumber = 1;
    private CommunitySystemMailAdapter communityMailBoxAdapter;

    @Override
    public void noMoreData() {
        viewBinding.swipeLayout.setRefreshing(false);
        viewBinding.swipeLayout.setEnabled(true);
        communityMailBoxAdapter.loadMoreComplete();
        communityMailBoxAdapter.setEnableLoadMore(true);
        // Called when the presenter has no further page, so both spinners stop and the adapter
        // shows its end-of-list state.
        communityMailBoxAdapter.loadMoreEnd(false);
    }

    @Override
    public void receiveData(CommunityMailBoxMainViewModel viewModel) {
        // Appends rather than replaces; this relies on onRefresh clearing the adapter first,
        // otherwise a refreshed page 1 would follow the old rows.
        communityMailBoxAdapter.addData(viewModel.getMailBoxList());
        viewBinding.swipeLayout.setRefreshing(false);
        communityMailBoxAdapter.loadMoreComplete();
        communityMailBoxAdapter.setEnableLoadMore(true);
        viewBinding.swipeLayout.setEnabled(true);
    }

    @Override
    public void receiveDataError(String errorMessage) {
        viewBinding.swipeLayout.setRefreshing(false);
        viewBinding.swipeLayout.setEnabled(true);
        communityMailBoxAdapter.loadMoreFail();
        // Undoes the increment from onLoadMoreRequested so a retry asks for the same page, e.g. a
        // failed page 3 sets pageNumber back to 2 and the next load-more requests 3 again; page 1
        // is never lowered.
        if (pageNumber > 1) {
            pageNumber--;
        }
        showToast(errorMessage);
    }

    @Override
    public void clearBoxSuccess() {
    }

    @Override
    public void clearBoxFailed(String errorMessage) {
    }

    @Override
    @InjectComponent("CommunityComponent")
    protected void onCreateSubView(Bundle savedInstanceState) {
        this.setTitle(this.getString(R.string.label_message_system));
        communityMailBoxAdapter = new CommunitySystemMailAdapter();
        viewBinding.recyclerList.setAdapter(communityMailBoxAdapter);
        viewBinding.recyclerList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        viewBinding.swipeLayout.setOnRefreshListener(this);
        viewBinding.swipeLayout.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
        viewBinding.swipeLayout.setProgressViewOffset(false, 0, UIUtil.dip2pixel(this, 100));
        // Shows the spinner for the first load, and load-more stays off until receiveData turns it
        // on, so the adapter cannot ask for page 2 before page 1 has arrived.
        viewBinding.swipeLayout.setRefreshing(true);
        communityMailBoxAdapter.setEnableLoadMore(false);
        communityMailBoxAdapter.setOnLoadMoreListener(this);
        communityMailBoxAdapter.setEmptyView(R.layout.view_empty, viewBinding.activityCommunitySystemMail);
        presenter.loadSystemMailList(pageNumber);
        // Sent together with the first page request; its callbacks clearBoxSuccess and
        // clearBoxFailed take no action.
        presenter.clearMailBox("NOTICE");
        // Registered last, after the adapter exists that selectSystemMail redraws, and
        // unregistered in onDestroy so events stop reaching a destroyed screen.
        RxBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.getDefault().unregister(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_community_system_mail;
    }

    @Override
    public void onRefresh() {
        // Empties the list before reloading so that receiveData's append starts from nothing.
        communityMailBoxAdapter.getData().clear();
        communityMailBoxAdapter.notifyDataSetChanged();
        pageNumber = 1;
        presenter.loadSystemMailList(pageNumber);
    }

    @Override
    public void onLoadMoreRequested() {
        // Raised before the request; receiveDataError lowers it again if the page fails.
        pageNumber++;
        presenter.reloadSystemMailList(pageNumber);
    }

    @Subscribe(
            thread = EventThread.MAIN_THREAD,
            tags = {
                    @Tag("community_mailbox_read_system_mail")
            }
    )
    public void selectSystemMail(CommunityMailBoxMainViewModel.CommunityLastestMailBoxViewModel mailBox) {
        presenter.readMail(mailBox.mailId);
        // Sets the event object's status to 2 and redraws the list right away, without waiting for
        // the result of readMail.
        mailBox.readStatus = 2;
        communityMailBoxAdapter.notifyDataSetChanged();
        HashMap<String, Object> hashMap = new HashMap<>();
        // This key has to match the @Extra("extra_mail_info") field of the detail screen.
        hashMap.put("extra_mail_info", mailBox);
        LPRouter.go(this, "community_system_mail_box_detail", hashMap);
    }
}
