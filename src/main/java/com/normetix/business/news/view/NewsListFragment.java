/*
 * Shows one section's articles in a paged list. A refresh or the first lazy load fetches page 1
 * and replaces the list. Load-more fetches the next page and appends it. NewsListPresenter answers
 * with receiveData, then noMoreData or receiveDataError. currentPage is the state these callbacks
 * share to tell a refresh from a next page. A tap routes to the picture viewer or the web view by
 * article type.
 */
package com.normetix.business.news.view;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.normetix.annotation.aspect.InjectComponent;
import com.normetix.apt.LPRouter;
import com.normetix.base.view.BaseDataView;
import com.normetix.base.view.BaseFragment;
import com.normetix.business.R;
import com.normetix.business.cloudservice.model.WebViewParams;
import com.normetix.business.databinding.FragmentNewsListBinding;
import com.normetix.business.news.model.NewsListItemViewModel;
import com.normetix.business.news.model.item.SectionItem;
import com.normetix.business.news.presenter.NewsListPresenter;
import com.normetix.business.news.view.adapter.NewsListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * The articles of one news section, newest first, a page at a time. A picture article opens the
 * picture viewer, any other its page.
 */
public class NewsListFragment extends BaseFragment<FragmentNewsListBinding> implements BaseDataView<List<NewsListItemViewModel>>,
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * The key under which newInstance stores the section path and onCreateViewInner reads it back.
     */
    private static final String ARG_SECTION_PATH = "extra_data";

    @Inject
    NewsListPresenter presenter;

    private NewsListAdapter adapter;
    private String sectionPath = "";
    /**
     * The page last requested. It is 1 after a refresh, and load-more raises it before each
     * request.
     */
    private int currentPage = 1;

    /**
     * The section path travels in the arguments Bundle, not a field, so it is still there when the
     * fragment is recreated.
     */
    public static NewsListFragment newInstance(SectionItem section) {
        NewsListFragment fragment = new NewsListFragment();
        Bundle arguments = new Bundle();
        arguments.putString(ARG_SECTION_PATH, section.sectionPath);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_news_list;
    }

    @Override
    @InjectComponent("NewsComponent")
    protected void onCreateViewInner(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getArguments() != null) {
            // A missing key leaves the path empty, and the requests then go out with an empty
            // section path.
            sectionPath = getArguments().getString(ARG_SECTION_PATH, "");
        }
        viewBinding.recyclerList.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.swipeLayout.setOnRefreshListener(this);
        viewBinding.swipeLayout.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
        adapter = new NewsListAdapter(new ArrayList<>());
        // Binding load-more to the RecyclerView makes the adapter call onLoadMoreRequested when
        // the list is scrolled to its end.
        adapter.setOnLoadMoreListener(this, viewBinding.recyclerList);
        // The empty view is shown by the adapter whenever its data is empty, for example after a
        // refresh that returns no articles.
        adapter.setEmptyView(R.layout.view_empty, viewBinding.llayoutRoot);
        // The position indexes the adapter's data, so the click opens the article in that row.
        adapter.setOnItemClickListener((quickAdapter, view, position) -> showArticle(adapter.getData().get(position)));
        viewBinding.recyclerList.setAdapter(adapter);
    }

    @Override
    protected void lazyLoad() {
        // The spinner is started by hand because calling onRefresh directly does not show it.
        viewBinding.swipeLayout.setRefreshing(true);
        onRefresh();
    }

    @Override
    public void onRefresh() {
        currentPage = 1;
        // Load-more is switched off during a refresh so that a scroll to the end cannot request
        // page 2 while page 1 is being replaced. receiveData switches it back on.
        adapter.setEnableLoadMore(false);
        presenter.loadArticleList(sectionPath, currentPage);
    }

    @Override
    public void onLoadMoreRequested() {
        // The page is raised before the request. If the request fails, receiveDataError lowers it
        // again.
        currentPage++;
        presenter.loadArticleList(sectionPath, currentPage);
    }

    @Override
    public void receiveData(List<NewsListItemViewModel> data) {
        // currentPage tells the pages apart. A page-1 answer replaces the data and stops the
        // refresh spinner, and a later page is appended and ends the load-more footer's busy
        // state.
        if (currentPage == 1) {
            adapter.setNewData(data);
            viewBinding.swipeLayout.setRefreshing(false);
        } else {
            adapter.addData(data);
            adapter.loadMoreComplete();
        }
        // This is turned on again even for a short last page, because the presenter calls
        // noMoreData right after and that call closes the list.
        adapter.setEnableLoadMore(true);
    }

    @Override
    public void noMoreData() {
        viewBinding.swipeLayout.setRefreshing(false);
        // Passing false keeps the end-of-list footer visible instead of hiding it.
        adapter.loadMoreEnd(false);
    }

    @Override
    public void receiveDataError(String error) {
        // Rolling back lets the next load-more ask for the same page again. For example, if page 3
        // fails, currentPage goes back to 2, and the next request asks for 3 again. Page 1 never
        // goes below 1.
        if (currentPage > 1) {
            currentPage--;
        }
        viewBinding.swipeLayout.setRefreshing(false);
        // This is called on refresh failures too, and it puts the load-more footer into its failed
        // state.
        adapter.loadMoreFail();
        showToast(error);
    }

    private void showArticle(NewsListItemViewModel article) {
        HashMap<String, Object> extra = new HashMap<>();
        // Type 2 opens the picture viewer by article id. Text and video articles open their
        // articleUrl in the web view. Both routes take their argument under the same extra key.
        if (article.articleType == 2) {
            extra.put("extra_data", article.articleId);
            LPRouter.go(getContext(), "picture_news_detail", extra);
        } else {
            extra.put("extra_data", new WebViewParams.Maker().setUrl(article.articleUrl).make());
            LPRouter.go(getContext(), "web_view", extra);
        }
    }
}
