/*
 * Pages through the companies recommended in one region: the first page loads when the fragment
 * loads lazily or the location changes, and each load-more request asks for the next. currentPage
 * is shared between the requests and the answer handlers, which use it to choose between replacing
 * and appending and to step back after a failure.
 */
package com.normetix.business.companyregion.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.normetix.annotation.aspect.InjectComponent;
import com.normetix.base.view.BaseFragment;
import com.normetix.business.R;
import com.normetix.business.companyregion.model.viewmodel.RecommendCompanyItemViewModel;
import com.normetix.business.companyregion.presenter.RecommendCompanyListPresenter;
import com.normetix.business.databinding.FragmentRecommendCompanyListBinding;
import com.normetix.common.adapter.RecyclerViewBaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The companies recommended in one company region, for the user's location, a page at a time.
 */
public class RecommendCompanyListFragment extends BaseFragment<FragmentRecommendCompanyListBinding> implements RecommendCompanyListView,
        BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Page size asked for on every load and also the test for the last page: an answer with fewer
     * entries than this ends paging.
     */
    private static final int PAGE_SIZE = 10;

    @Inject
    RecommendCompanyListPresenter presenter;

    private int regionId = 0;
    private int currentPage = 1;
    private BaseQuickAdapter<RecommendCompanyItemViewModel, RecyclerViewBaseViewHolder> adapter;

    public static RecommendCompanyListFragment newInstance(int regionId) {
        RecommendCompanyListFragment fragment = new RecommendCompanyListFragment();
        // Kept in the field and in the arguments; onCreate reads it back from the arguments, so a
        // recreated fragment keeps its region.
        fragment.regionId = regionId;
        Bundle args = new Bundle();
        args.putInt("region_id", regionId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            regionId = args.getInt("region_id", regionId);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_recommend_company_list;
    }

    @InjectComponent("CompanyRegionComponent")
    @Override
    protected void onCreateViewInner(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewBinding.recyclerCompany.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new BaseQuickAdapter<RecommendCompanyItemViewModel, RecyclerViewBaseViewHolder>(R.layout.item_recommend_company, new ArrayList<>()) {
            @Override
            protected void convert(RecyclerViewBaseViewHolder helper, RecommendCompanyItemViewModel item) {
                helper.setUrlAvatar(R.id.img_avatar, item.avatarUrl);
                helper.setText(R.id.txt_name, item.userCompanyName);
            }
        };
        adapter.setOnLoadMoreListener(this);
        viewBinding.recyclerCompany.setAdapter(adapter);
    }

    @Override
    protected void lazyLoad() {
        // Back to the first page so the answer replaces the list rather than being appended to it.
        currentPage = 1;
        presenter.loadRecommendCompany(regionId, currentPage, PAGE_SIZE);
    }

    @Override
    public void onLoadMoreRequested() {
        // The page is counted up before the answer comes; loadCompanyFailed counts it back down.
        currentPage++;
        presenter.loadRecommendCompany(regionId, currentPage, PAGE_SIZE);
    }

    /**
     * The user's location changed: the list starts again from its first page for the new place. A
     * page whose view is not made yet loads when it is.
     */
    public void locationChanged() {
        // viewBinding is null before view creation, and the adapter the answer would fill does not
        // exist yet either.
        if (viewBinding == null) {
            return;
        }
        currentPage = 1;
        presenter.loadRecommendCompany(regionId, currentPage, PAGE_SIZE);
    }

    @Override
    public void showRecommendCompany(List<RecommendCompanyItemViewModel> companyList) {
        // Example with 10 a page: page 1 with 10 entries replaces the list and keeps load-more
        // open; page 2 with 4 entries is appended and ends paging.
        if (currentPage == 1) {
            adapter.setNewData(companyList);
        } else {
            adapter.addData(companyList);
        }
        // A short page is the last one.
        if (companyList.size() < PAGE_SIZE) {
            adapter.loadMoreEnd(false);
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void loadCompanyFailed(String message) {
        // Undoes the step taken in onLoadMoreRequested so a retry asks for the same page: page 3
        // fails, currentPage goes back to 2, and the next request asks for 3 again. A failed page
        // 1 stays at 1.
        if (currentPage > 1) {
            currentPage--;
        }
        adapter.loadMoreFail();
    }
}
