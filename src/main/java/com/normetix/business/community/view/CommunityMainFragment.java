package com.normetix.business.community.view;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.normetix.annotation.aspect.InjectComponent;
import com.normetix.base.view.BaseDataView;
import com.normetix.base.view.BaseFragment;
import com.normetix.base.view.RefreshableContract;
import com.normetix.business.R;
import com.normetix.business.community.model.CommunityArticleRecyclerViewModel;
import com.normetix.business.community.model.IInfomationItem;
import com.normetix.business.community.presenter.CommunityArticleListPresenter;
import com.normetix.business.community.tool.ArticleItemTool;
import com.normetix.business.community.view.adapter.HotInfomationRecyclerAdapter;
import com.normetix.business.databinding.FragmentCommunityMainBinding;
import com.normetix.common.RxBus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The community tab: the newest posts of every category, a page at a time, under the host's
 * toolbar. A second tap on the tab ("refresh_community_page" in the tab shell) loads it again. It
 * also hands pages of posts to a listener (the news index mixes them into its news).
 */
public class CommunityMainFragment extends BaseFragment<FragmentCommunityMainBinding> implements BaseDataView<List<IInfomationItem>>,
        RefreshableContract, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Told of the posts loadArticleForAppNews asked for.
     */
    public interface CommunityArticleListListener {
        void onRecivedArticleList(List<CommunityArticleRecyclerViewModel> articles);

        void onRecivedArticleFailed();
    }

    @Inject
    CommunityArticleListPresenter presenter;

    private Toolbar toolbar;
    private CommunityArticleListListener articleListener;
    private HotInfomationRecyclerAdapter adapter;
    private int currentPage = 1;

    public CommunityMainFragment() {
    }

    /**
     * The toolbar is held only in a field: an instance the system recreates has none.
     */
    public CommunityMainFragment(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    public static CommunityMainFragment newInstance(Toolbar toolbar) {
        return new CommunityMainFragment(toolbar);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_community_main;
    }

    @Override
    @InjectComponent("CommunityComponent")
    protected void onCreateViewInner(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RxBus.getDefault().register(this);
        viewBinding.recyclerList.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.swipeLayout.setOnRefreshListener(this);
        viewBinding.swipeLayout.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
        adapter = new HotInfomationRecyclerAdapter(getContext(), new ArrayList<>());
        adapter.setOnLoadMoreListener(this, viewBinding.recyclerList);
        adapter.setEmptyView(R.layout.view_empty, viewBinding.llayoutRoot);
        adapter.setOnItemChildClickListener((quickAdapter, view, position) ->
                adapter.globalClickAction(view, position, adapter.getData().get(position)));
        adapter.setArticleItemActionListener(ArticleItemTool.getDefault().buildItemActionListener(getContext(), adapter, false));
        viewBinding.recyclerList.setAdapter(adapter);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && toolbar != null) {
            toolbar.setTitle("社区");
        }
    }

    @Override
    protected void lazyLoad() {
        refresh();
    }

    @Override
    public void refresh() {
        if (viewBinding == null) {
            return;
        }
        viewBinding.swipeLayout.setRefreshing(true);
        onRefresh();
    }

    @Subscribe(tags = @Tag("refresh_community_page"), thread = EventThread.MAIN_THREAD)
    public void refreshPage(String str) {
        if (!TextUtils.isEmpty(str)) {
            refresh();
        }
    }

    @Override
    public void onRefresh() {
        currentPage = 1;
        adapter.setEnableLoadMore(false);
        presenter.loadArticleList(currentPage, 0, "");
    }

    @Override
    public void onLoadMoreRequested() {
        currentPage++;
        presenter.loadArticleList(currentPage, 0, "");
    }

    @Override
    public void receiveData(List<IInfomationItem> data) {
        if (currentPage == 1) {
            adapter.setNewData(data);
            viewBinding.swipeLayout.setRefreshing(false);
        } else {
            adapter.addData(data);
            adapter.loadMoreComplete();
        }
        adapter.setEnableLoadMore(true);
    }

    @Override
    public void noMoreData() {
        viewBinding.swipeLayout.setRefreshing(false);
        adapter.loadMoreEnd(false);
    }

    @Override
    public void receiveDataError(String error) {
        viewBinding.swipeLayout.setRefreshing(false);
        adapter.loadMoreFail();
        showToast(error);
    }

    public void setArticleListener(CommunityArticleListListener articleListener) {
        this.articleListener = articleListener;
    }

    /**
     * Page `page` of the newest posts, `size` of them, for the listener.
     */
    public void loadArticleForAppNews(int page, int size) {
        if (articleListener != null) {
            presenter.loadArticlesForAppNews(page, size, articleListener);
        }
    }

    @Override
    public void onDestroyView() {
        RxBus.getDefault().unregister(this);
        super.onDestroyView();
    }
}
