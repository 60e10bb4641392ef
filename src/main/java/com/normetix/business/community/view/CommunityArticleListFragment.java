/*
 * Shows a paged list of threads for one category, and optionally for one user, with
 * pull-to-refresh and load-more. The category and user come from the fragment arguments. lazyLoad
 * starts the first page, and onRefresh and onLoadMoreRequested move currentPage and ask the
 * presenter. The presenter answers through receiveData, noMoreData and receiveDataError, which use
 * currentPage to choose between replacing and appending rows. Row clicks go to the adapter and to
 * the shared ArticleItemTool listener.
 */
package com.normetix.business.community.view;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.normetix.annotation.aspect.InjectComponent;
import com.normetix.base.view.BaseDataView;
import com.normetix.base.view.BaseFragment;
import com.normetix.business.R;
import com.normetix.business.community.model.IInfomationItem;
import com.normetix.business.community.presenter.CommunityArticleListPresenter;
import com.normetix.business.community.tool.ArticleItemTool;
import com.normetix.business.community.view.adapter.HotInfomationRecyclerAdapter;
import com.normetix.business.databinding.FragmentCommunityArticleListBinding;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The threads of one category (41 the production and sales posts), newest first, a page at a time;
 * given a user, only that user's threads. A row opens the thread or its author.
 */
public class CommunityArticleListFragment extends BaseFragment<FragmentCommunityArticleListBinding>
        implements BaseDataView<List<IInfomationItem>>, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    private static final String ARG_CATEGORY = "extra_type";
    private static final String ARG_USER_ID = "extra_id";

    @Inject
    CommunityArticleListPresenter presenter;

    private HotInfomationRecyclerAdapter adapter;
    private int category;
    /**
     * Empty means every author. newInstance(category) stores an empty string too.
     */
    private String userId = "";
    /**
     * The 1-based page last asked for. receiveData and receiveDataError rely on it to tell a
     * refresh from a load-more.
     */
    private int currentPage = 1;

    public static CommunityArticleListFragment newInstance(int category) {
        return newInstance(category, "");
    }

    public static CommunityArticleListFragment newInstance(int category, String userId) {
        CommunityArticleListFragment fragment = new CommunityArticleListFragment();
        Bundle arguments = new Bundle();
        arguments.putInt(ARG_CATEGORY, category);
        arguments.putString(ARG_USER_ID, userId);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_community_article_list;
    }

    @Override
    @InjectComponent("CommunityComponent")
    protected void onCreateViewInner(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without arguments the category stays 0 and the user stays empty.
        if (getArguments() != null) {
            category = getArguments().getInt(ARG_CATEGORY);
            userId = getArguments().getString(ARG_USER_ID, "");
        }
        viewBinding.recyclerList.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.swipeLayout.setOnRefreshListener(this);
        viewBinding.swipeLayout.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
        adapter = new HotInfomationRecyclerAdapter(getContext(), new ArrayList<>());
        adapter.setOnLoadMoreListener(this, viewBinding.recyclerList);
        adapter.setEmptyView(R.layout.view_empty, viewBinding.llayoutRoot);
        adapter.setOnItemChildClickListener((quickAdapter, view, position) ->
                adapter.globalClickAction(view, position, adapter.getData().get(position)));
        // false marks rows as opened from a list, not from the home feed.
        adapter.setArticleItemActionListener(ArticleItemTool.getDefault().buildItemActionListener(getContext(), adapter, false));
        viewBinding.recyclerList.setAdapter(adapter);
    }

    @Override
    protected void lazyLoad() {
        // The spinner is started by hand because onRefresh does not start it.
        viewBinding.swipeLayout.setRefreshing(true);
        onRefresh();
    }

    /**
     * Loads the first page again.
     */
    @Override
    public void onRefresh() {
        currentPage = 1;
        // Load-more is off while the first page loads, so no load-more can start on old rows;
        // receiveData turns it back on.
        adapter.setEnableLoadMore(false);
        presenter.loadArticleList(currentPage, category, userId);
    }

    @Override
    public void onLoadMoreRequested() {
        currentPage++;
        presenter.loadArticleList(currentPage, category, userId);
    }

    @Override
    public void receiveData(List<IInfomationItem> data) {
        // Page 1 replaces the rows and stops the spinner. Later pages append rows and close the
        // load-more footer.
        if (currentPage == 1) {
            adapter.setNewData(data);
            viewBinding.swipeLayout.setRefreshing(false);
        } else {
            adapter.addData(data);
            adapter.loadMoreComplete();
        }
        // The presenter calls this before noMoreData, so a short last page still ends with
        // loadMoreEnd.
        adapter.setEnableLoadMore(true);
    }

    @Override
    public void noMoreData() {
        // The spinner is also stopped here because an empty first page never reaches receiveData;
        // the presenter skips empty lists.
        viewBinding.swipeLayout.setRefreshing(false);
        adapter.loadMoreEnd(false);
    }

    @Override
    public void receiveDataError(String error) {
        // A failed load-more steps back so the retry asks for the same page. Example: page 3
        // fails, currentPage returns to 2, and the next onLoadMoreRequested asks for 3 again.
        if (currentPage > 1) {
            currentPage--;
        }
        viewBinding.swipeLayout.setRefreshing(false);
        adapter.loadMoreFail();
        showToast(error);
    }
}
