/*
 * Shows one author's threads in a swipe-to-refresh list that loads 10 at a time. A refresh or the
 * first lazy load resets currentPage to 1, and reaching the end increments it. Both paths call
 * loadPage, and the presenter answers through receiveData or receiveDataError. currentPage is
 * shared state: receiveData uses it to choose between replacing and appending, and
 * receiveDataError rolls it back. While one kind of load runs, the other trigger stays off until
 * the answer arrives.
 */
package com.normetix.business.expertgroup.view;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.normetix.annotation.aspect.InjectComponent;
import com.normetix.base.view.BaseFragment;
import com.normetix.business.R;
import com.normetix.business.community.model.IInfomationItem;
import com.normetix.business.community.tool.ArticleItemTool;
import com.normetix.business.community.view.adapter.HotInfomationRecyclerAdapter;
import com.normetix.business.databinding.FragmentExpertGroupArticleBinding;
import com.normetix.business.expertgroup.presenter.ExpertGroupArticlePresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The articles of an expert group or a company. Its one caller asks for TYPE_COMMUNITY_DYNAMIC of a
 * company, the community dynamics: the threads the company (id its user id) posted, newest first, a
 * page at a time.
 */
public class ExpertGroupArticleFragment extends BaseFragment<FragmentExpertGroupArticleBinding> implements ExpertGroupArticleView,
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    public static final int TYPE_COMMUNITY_DYNAMIC = 1;
    private static final int PAGE_SIZE = 10;
    private static final String ARG_OWNER_ID = "owner_id";

    @Inject
    ExpertGroupArticlePresenter presenter;

    /**
     * Author whose threads are listed; it is set by newInstance and reread from the arguments when
     * the view is created.
     */
    private int ownerId = 0;
    /**
     * Page of the request in flight or last loaded, counted from 1.
     */
    private int currentPage = 1;
    private HotInfomationRecyclerAdapter adapter;

    /**
     * Stores id on the field and in the arguments, so a fragment recreated from its arguments
     * still knows the author.
     */
    public static ExpertGroupArticleFragment newInstance(int type, int id, boolean isCompany) {
        ExpertGroupArticleFragment fragment = new ExpertGroupArticleFragment();
        fragment.ownerId = id;
        Bundle args = new Bundle();
        args.putInt(ARG_OWNER_ID, id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_expert_group_article;
    }

    @Override
    @InjectComponent("CommunityComponent")
    protected void onCreateViewInner(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getArguments() != null) {
            ownerId = getArguments().getInt(ARG_OWNER_ID, ownerId);
        }
        viewBinding.recyclerList.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.swipeLayout.setOnRefreshListener(this);
        viewBinding.swipeLayout.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
        adapter = new HotInfomationRecyclerAdapter(getContext(), new ArrayList<>());
        adapter.setOnLoadMoreListener(this);
        // The lambda's adapter parameter shadows the field, hence this.adapter.
        adapter.setOnItemChildClickListener((adapter, view, position) ->
                this.adapter.globalClickAction(view, position, this.adapter.getData().get(position)));
        adapter.setArticleItemActionListener(ArticleItemTool.getDefault().buildItemActionListener(getContext(), adapter, true));
        viewBinding.recyclerList.setAdapter(adapter);
    }

    @Override
    protected void lazyLoad() {
        // The spinner is shown here because calling onRefresh directly does not start the layout's
        // indicator.
        viewBinding.swipeLayout.setRefreshing(true);
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // Load-more stays off until the first page arrives, so a scroll cannot ask for page 2
        // while page 1 reloads.
        adapter.setEnableLoadMore(false);
        currentPage = 1;
        loadPage();
    }

    @Override
    public void onLoadMoreRequested() {
        // Pull-to-refresh is off while the next page loads, so a refresh cannot reset currentPage
        // underneath it.
        viewBinding.swipeLayout.setEnabled(false);
        currentPage++;
        loadPage();
    }

    private void loadPage() {
        presenter.loadAuthorThreadList(ownerId, currentPage, PAGE_SIZE);
    }

    @Override
    public void receiveData(List<IInfomationItem> value) {
        if (currentPage == 1) {
            adapter.setNewData(value);
        } else {
            adapter.addData(value);
        }
        viewBinding.swipeLayout.setRefreshing(false);
        viewBinding.swipeLayout.setEnabled(true);
        adapter.setEnableLoadMore(true);
        // A short page is the last one.
        if (value.size() < PAGE_SIZE) {
            // With 20 threads, page 3 returns 0 items, which is under 10, so loading ends there;
            // with 25 threads, page 3 returns 5 and ends it.
            adapter.loadMoreEnd(false);
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void receiveDataError(String errorMsg) {
        // Steps back from the failed page so the next load-more asks for it again; page 1 stays at
        // 1.
        if (currentPage > 1) {
            currentPage--;
        }
        viewBinding.swipeLayout.setRefreshing(false);
        viewBinding.swipeLayout.setEnabled(true);
        adapter.loadMoreFail();
    }
}
