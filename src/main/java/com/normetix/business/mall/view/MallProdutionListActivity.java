/*
 * Lists mall products in a two-column grid with pull-to-refresh and paged loading. currentPage is
 * the shared state: onRefresh resets it to 1, onLoadMoreRequested increments it, and both ask the
 * presenter for that page. receiveData replaces the list on page 1 and appends on later pages,
 * while receiveDataError steps the page back. Refresh turns load-more off, and load-more turns the
 * swipe gesture off, so the two never request pages at once.
 */
package com.normetix.business.mall.view;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.normetix.annotation.aspect.InjectComponent;
import com.normetix.apt.LPRouter;
import com.normetix.base.view.BaseActivity;
import com.normetix.business.R;
import com.normetix.business.databinding.ActivityMallProdutionListBinding;
import com.normetix.business.mall.model.MallProdutionItemViewModel;
import com.normetix.business.mall.presenter.MallProdutionListPresenter;
import com.normetix.business.mall.view.adapter.MallProdutionRecyclerAdapter;
import com.normetix.common.utils.UIUtil;
import com.normetix.common.view.NormetixGridItemDecoration;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class MallProdutionListActivity extends BaseActivity<ActivityMallProdutionListBinding> implements
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, MallProdutionListView {


    @Inject
    MallProdutionListPresenter presenter;

    /**
     * A one-based page number sent to the presenter. It is only reset to 1, incremented, or rolled
     * back by one.
     */
    private int currentPage = 1;
    private MallProdutionRecyclerAdapter adapter;

    @InjectComponent("MallComponent")
    @Override
    protected void onCreateSubView(Bundle savedInstanceState) {
        setTitle(getResources().getString(R.string.title_mall));
        viewBinding.recyclerContent.setLayoutManager(new GridLayoutManager(this, 2));
        viewBinding.recyclerContent.addItemDecoration(new NormetixGridItemDecoration(2, UIUtil.dip2pixel(this, 10)));
        adapter = new MallProdutionRecyclerAdapter();
        adapter.bindToRecyclerView(viewBinding.recyclerContent);
        adapter.setOnLoadMoreListener(this, viewBinding.recyclerContent);
        // The cast requires items to be MallProdutionItemViewModel; the item's itemId becomes the
        // detail screen's extra_id.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            jumpToProdutionDetail(((MallProdutionItemViewModel) adapter.getItem(position)).itemId);
        });
        adapter.setLoadMoreView(new MallProdutionLoadMoreView());
        viewBinding.swipeLayout.setOnRefreshListener(this);
        viewBinding.swipeLayout.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
        // SwipeRefreshLayout does not call its listener when refreshing is set from code, so
        // onRefresh is called directly for the first load.
        viewBinding.swipeLayout.setRefreshing(true);
        onRefresh();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mall_prodution_list;
    }

    private void loadProductionData() {
        presenter.loadProductionData(currentPage);
    }


    private void jumpToProdutionDetail(int productId) {
        Map map = new HashMap(1);
        map.put("extra_id", productId);
        LPRouter.go(this, "mall_prodution_detail", map);
    }

    @Override
    public void noMoreData() {
        viewBinding.swipeLayout.setRefreshing(false);
        viewBinding.swipeLayout.setEnabled(true);
        adapter.loadMoreEnd(false);
    }

    @Override
    public void receiveData(List<MallProdutionItemViewModel> viewModels) {
        // Page 1 means a refresh, so its data replaces the list. Later pages are appended, and the
        // load-more footer is marked complete.
        if (currentPage == 1) {
            adapter.setNewData(viewModels);
            viewBinding.swipeLayout.setRefreshing(false);
        } else {
            adapter.addData(viewModels);
            adapter.loadMoreComplete();
        }
        adapter.setEnableLoadMore(true);
        viewBinding.swipeLayout.setEnabled(true);
    }

    @Override
    public void receiveDataError(String cause) {
        // Rolls back the failed page so the next attempt asks for it again. If page 3 fails,
        // currentPage returns to 2, and the retry increments it back to 3. Page 1 is never rolled
        // back.
        if (currentPage > 1) {
            currentPage -= 1;
        }
        viewBinding.swipeLayout.setRefreshing(false);
        viewBinding.swipeLayout.setEnabled(true);
        adapter.loadMoreFail();
    }

    @Override
    public void onRefresh() {
        currentPage = 1;
        // Load-more stays off while page 1 reloads; receiveData turns it back on.
        adapter.setEnableLoadMore(false);
        loadProductionData();
    }

    @Override
    public void onLoadMoreRequested() {
        currentPage += 1;
        // Disabling the swipe keeps a refresh from resetting currentPage while this page is
        // loading.
        viewBinding.swipeLayout.setEnabled(false);
        loadProductionData();

    }


}
