/*
 * Lists experts for a crop or a certificate in a paged, pull-to-refresh list, with a carousel
 * header and a search bar in the action bar. The route extra gives an id and a name. An empty name
 * makes the id a certificate id, and that switches loading from loadExpertList to loadAllExperts.
 * currentPage, certificateId and searchKeyword are shared by onRefresh, onLoadMoreRequested and
 * searchAction to choose which presenter call and page to request. The presenter answers through
 * receiveData, noMoreData, receiveDataError and receiveUserBannerViewMode. Tapping a row opens
 * that user's detail, a banner goes through CommonRouterTool, and the search area opens a separate
 * search screen.
 */
package com.normetix.business.community.view;

import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.util.Pair;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.normetix.annotation.apt.Extra;
import com.normetix.annotation.aspect.InjectComponent;
import com.normetix.apt.LPRouter;
import com.normetix.base.model.UserInfoModel;
import com.normetix.base.view.BaseActivity;
import com.normetix.business.R;
import com.normetix.business.cloudservice.tool.CommonRouterTool;
import com.normetix.business.community.model.CommunitySearchModel;
import com.normetix.business.community.model.CommunityUserViewModel;
import com.normetix.business.community.model.HotInfomationBannaerItemViewModel;
import com.normetix.business.community.presenter.CommunityExpertListPresenter;
import com.normetix.business.community.tool.CommunityUserInfoTool;
import com.normetix.business.community.view.adapter.CommunitySearchUserRecyclerAdapter;
import com.normetix.business.databinding.ActivityCommunityTypedExpertListBinding;
import com.normetix.common.utils.UIUtil;
import com.normetix.common.utils.Utility;
import com.normetix.common.view.NormetixItemDecoration;
import com.normetix.common.view.NormetixSearchBar;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class CommunityTypedExpertListActivity extends BaseActivity<ActivityCommunityTypedExpertListBinding> implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, CommunityExpertListView {

    @Extra("extra_data")
    public Pair<Integer, String> params;

    @Inject
    CommunityExpertListPresenter presenter;

    @Inject
    UserInfoModel userInfoModel;
    /**
     * Id from the route extra; it is also copied into certificateId when the name is empty.
     */
    private int cropID = 0;
    private String cropName = "";
    private int currentPage = 1;
    /**
     * Zero means crop mode. For example, params (5, "") gives certificateId 5 and
     * loadAllExperts(1, 5, ""), while params (5, "abc") keeps it at 0 and calls loadExpertList(5,
     * 1).
     */
    private int certificateId = 0;
    /**
     * Keyword of the last search, or null while the list is not filtered by a search.
     */
    private String searchKeyword = null;
    private NormetixSearchBar searchBar;
    private CommunitySearchUserRecyclerAdapter adapter;
    private CommunityUserCarouseView carouselView;

    @Override
    @InjectComponent("CommunityComponent")
    protected void onCreateSubView(Bundle savedInstanceState) {
        LPRouter.bind(this);
        cropID = params.first;
        cropName = params.second;
        // params and its second value must be non-null, or this line throws.
        if (cropName.equals("")) {
            certificateId = cropID;
        }
        this.setTitle(cropName);
        viewBinding.appbar.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> appBarOffsetChanged(appBarLayout, verticalOffset));
        viewBinding.llayoutSearch.setOnClickListener((v) -> showSearchView());
        viewBinding.recyclerList.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.recyclerList.addItemDecoration(new NormetixItemDecoration.Builder()
                .setContext(this)
                .setDeviderSpace(UIUtil.dip2pixel(this, 1f))
                .setColor(getResources().getColor(R.color.normetix_div_item))
                .setPadding(UIUtil.dip2pixel(this, 16f))
                .build());
        viewBinding.swipeLayout.setOnRefreshListener(this);
        viewBinding.swipeLayout.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
        initAdapter();
        viewBinding.swipeLayout.setRefreshing(true);
        // Called by hand because setRefreshing(true) only shows the spinner and does not call the
        // refresh listener.
        onRefresh();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_community_typed_expert_list;
    }

    private void initAdapter() {
        adapter = new CommunitySearchUserRecyclerAdapter(true);
        adapter.setOnLoadMoreListener(this);
        adapter.openLoadAnimation(1);
        viewBinding.recyclerList.setAdapter(adapter);
        viewBinding.recyclerList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                CommunityUserViewModel userViewModel = ((CommunitySearchUserRecyclerAdapter) adapter).getItem(position);
                CommunityUserInfoTool.newInstance().jumpToUserDetailView(CommunityTypedExpertListActivity.this, userViewModel.userId);
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        // Swipe refresh is turned off while a page loads, so a refresh cannot reset currentPage in
        // the middle of a load; every presenter callback turns it back on.
        viewBinding.swipeLayout.setEnabled(false);
        currentPage++;
        // Without a certificate or search, load-more asks for the crop list; otherwise it keeps
        // the active filter. For example, after searchAction("ab") in crop mode, the next
        // load-more calls loadAllExperts(2, 0, "ab").
        if (certificateId == 0 && searchKeyword == null) {
            presenter.loadExpertList(cropID, currentPage);
        } else {
            presenter.loadAllExperts(currentPage, certificateId, searchKeyword == null ? "" : searchKeyword);
        }
    }

    @Override
    public void onRefresh() {
        // Load-more stays off while page 1 is being fetched; receiveData turns it back on.
        adapter.setEnableLoadMore(false);
        currentPage = 1;
        // A refresh drops any search filter, so the list goes back to the unfiltered crop or
        // certificate list.
        searchKeyword = null;
        if (certificateId == 0) {
            presenter.loadExpertList(cropID, currentPage);
        } else {
            presenter.loadAllExperts(currentPage, certificateId, "");
        }
    }

    @Override
    public void receiveData(List<CommunityUserViewModel> viewModelList) {
        // Page 1, whether from a refresh or a search, replaces the rows, and later pages are
        // appended.
        if (currentPage == 1) {
            adapter.setNewData(viewModelList);
            viewBinding.swipeLayout.setRefreshing(false);
        } else {
            adapter.addData(viewModelList);
            adapter.loadMoreComplete();
        }
        adapter.setEnableLoadMore(true);
        viewBinding.swipeLayout.setEnabled(true);
    }

    @Override
    public void receiveUserBannerViewMode(List<HotInfomationBannaerItemViewModel> userList) {
        // A null or empty list leaves any existing carousel unchanged.
        if (!Utility.listHasElement(userList)) {
            return;
        }
        // The carousel is built and added as a header only once; later calls only swap its data
        // and restart auto-play.
        if (carouselView == null) {
            carouselView = new CommunityUserCarouseView(this);
            carouselView.setOnCarouselItemClickListener(data -> showBannerItemDetail(data));
            adapter.addHeaderView(carouselView);
        }
        carouselView.setData(userList);
        carouselView.startAutoPlay();
    }

    @Override
    public void noMoreData() {
        viewBinding.swipeLayout.setRefreshing(false);
        viewBinding.swipeLayout.setEnabled(true);
        adapter.loadMoreEnd(false);
    }

    @Override
    public void receiveDataError(String error) {
        // Rolls back the page raised by onLoadMoreRequested so the next load-more retries it; page
        // 1 is never lowered.
        if (currentPage > 1) {
            currentPage--;
        }
        viewBinding.swipeLayout.setRefreshing(false);
        viewBinding.swipeLayout.setEnabled(true);
        adapter.loadMoreFail();
    }

    @Override
    protected void initActionBar() {
        // Replaces the standard title bar with a custom search bar; setDisplayOptions with only
        // DISPLAY_SHOW_CUSTOM clears the other display flags, such as the title.
        ActionBar actionBarcompat = getSupportActionBar();
        if (actionBarcompat != null) {
            actionBarcompat.setHomeButtonEnabled(false);
            actionBarcompat.setDisplayHomeAsUpEnabled(false);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                actionBarcompat.setElevation(1);
            }
            actionBarcompat.setDisplayShowCustomEnabled(true);
            actionBarcompat.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
            actionBarcompat.setCustomView(R.layout.view_normetix_search_bar_title);
            searchBar = (NormetixSearchBar) actionBarcompat.getCustomView().findViewById(R.id.view_searchbar);
            searchBar.setEditable(true);
            // Keywords typed in the action-bar search bar go to searchAction.
            searchBar.setSearchListener(this::searchAction);
            ((ImageView) actionBarcompat.getCustomView().findViewById(R.id.img_back_button))
                    .setOnClickListener((v) -> onBackPressed());
        }
    }

    private void showSearchView() {
        HashMap<String, Object> hashMap = new HashMap<>(1);
        // The search screen gets the crop id as a string, not the certificate id.
        hashMap.put("extra_data", new CommunitySearchModel.Builder().setSearchType(0).setSearchID("" + cropID).build());
        LPRouter.go(this, "community_search", hashMap);
        // Turns off the transition animation for the search screen that was just started.
        overridePendingTransition(0, 0);
    }

    public void searchAction(String keyword) {
        // A search always goes through loadAllExperts with the current certificateId, which is 0
        // in crop mode, and because the page is reset to 1, receiveData replaces the list.
        currentPage = 1;
        searchKeyword = keyword;
        presenter.loadAllExperts(currentPage, certificateId, keyword);
    }


    /**
     * 点击轮播项跳转到目标页面
     */
    private void showBannerItemDetail(HotInfomationBannaerItemViewModel key) {
        CommonRouterTool.getDefault().jumpToTargetView(this, key);
    }

    private void appBarOffsetChanged(AppBarLayout appbarLayout, int verticalOffset) {

    }
}
