/*
 * Shows an expert's service items in a pull-to-refresh list that loads eight items per page.
 * newInstance stores the two ids as arguments. initUI reads them and wires up the adapter, the
 * footer and the refresh listener. The first time the fragment becomes visible, lazyLoad installs
 * the scroll-paging listener and requests page 1. getData tags each request with a sequence
 * number, so only the reply to the newest request updates the list, the footer, hasMore, isLoading
 * and page.
 */
package com.ralnora.wencourse.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import com.ralnora.wencourse.R;
import com.ralnora.wencourse.expert.model.ServiceItemListViewModel;
import com.ralnora.wencourse.expert.model.requestmodel.ServiceItemListRequestModel;
import com.ralnora.wencourse.fragment.adapter.ExpertServiceAdapter;
import com.ralnora.wencourse.fragment.base.BaseFragment;
import com.ralnora.wencourse.util.ToastUtil;
import com.ralnora.wencourse.util.ValueUtil;
import com.ralnora.wencourse.util.http.HttpResponse2;
import com.ralnora.wencourse.widget.FooterView;
import com.ralnora.wencourse.widget.refresh.RefreshView;

public class ExpertServiceListFragment extends BaseFragment {
    private ExpertServiceAdapter mAdapter;
    private RefreshView serviceListview;
    private FooterView footerView;
    /**
     * 1 while another page may exist, 0 otherwise; the scroll listener loads only when it is 1.
     */
    private int hasMore = 1;
    /**
     * Last page that loaded successfully; only a success reply updates it, so the next scroll load
     * asks for page + 1.
     */
    private int page = 0;
    private Boolean isLoading = false;
    /**
     * Incremented for each request; a reply whose captured number differs from this one is
     * ignored.
     */
    private int requestSeq = 0;
    /**
     * Makes lazyLoad run only once, on the first visible hint.
     */
    private boolean hasInit = false;
    private String expertId, expertUserId;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_expert_service_list,
                container, false);
    }

    public static ExpertServiceListFragment newInstance(int expertUserId, int expertId) {
        Bundle bundle = new Bundle();
        bundle.putInt("expert_user_id", expertUserId);
        bundle.putInt("expert_id", expertId);
        ExpertServiceListFragment fragment = new ExpertServiceListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void findView() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initUI() {
        // Both ids arrive as ints and are turned into strings here; getData parses expertId back
        // with Integer.parseInt.
        expertId = "" + getArguments().getInt("expert_id");
        expertUserId = "" + getArguments().getInt("expert_user_id");
        serviceListview = (RefreshView) findViewById(R.id.list_answer);
        if (!TextUtils.isEmpty(expertUserId)) {
            mAdapter = new ExpertServiceAdapter(getContext());
            footerView = new FooterView(getContext());
            footerView.setBackgroundResource(R.color.white);
            int footerViewPadding = ValueUtil.dp2px(8, getContext());
            footerView.setPadding(footerViewPadding, footerViewPadding, footerViewPadding,
                    footerViewPadding);
            // The footer is added before setAdapter and is where the loading and end-of-list text
            // appears.
            serviceListview.getRefreshableView().addFooterView(footerView);
            serviceListview.setAdapter(mAdapter);
            serviceListview.setOnRefreshListener(new RefreshView.OnRefreshingListener() {
                @Override
                public void onRefresh() {
                    // A refresh always restarts at page 1; the page 1 success branch clears the
                    // adapter and resets hasMore.
                    getData(1);
                }
            });
        } else {
            ToastUtil.show(getContext(), "专家信息有误");
        }

    }

    private void lazyLoad() {
        page = 1;
        serviceListview.getRefreshableView().setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Loads once the last visible row is within four rows of the end, and only when no
                // request is pending and hasMore is 1. For example, first 10, visible 7 and total
                // 20 give 17 > 16.
                if (firstVisibleItem + visibleItemCount > totalItemCount - 4 && !isLoading && hasMore == 1) {
                    getData(page + 1);
                }
            }
        });
        // page was just set to 1, so the first request is for page 1.
        getData(page);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // getUserVisibleHint returns the value just passed to super.
        if (!hasInit && getUserVisibleHint()) {
            lazyLoad();
            hasInit = true;
        }
    }

    private void getData(final int page) {
        isLoading = true;
        // Example: a refresh gets seq 3 while page 2 (seq 2) is still pending. When page 2
        // replies, 2 != 3, so that reply is dropped and cannot append to the cleared list.
        final int seq = ++requestSeq;
        footerView.setText(R.string.loading, true);
        final ServiceItemListRequestModel requestModel = new ServiceItemListRequestModel();
        requestModel.setAppCode("ASK");
        requestModel.setPageNum(page);
        // The page size 8 is also the threshold onSuccess uses to decide hasMore.
        requestModel.setPageSize(8);
        requestModel.setExpertId(Integer.parseInt(expertId));
        mDataInterface.getServiceItemList(getContext(), requestModel, new HttpResponse2(ServiceItemListViewModel.class) {
            @Override
            public void onSuccess(Object bean) {
                if (seq != requestSeq) {
                    return;
                }
                final ServiceItemListViewModel responseEntity = (ServiceItemListViewModel) bean;
                if (page == 1) {
                    mAdapter.clear();
                    hasMore = 1;
                }
                if (responseEntity.getServiceEvalutionViewModels() != null && responseEntity.getServiceEvalutionViewModels().size() > 0) {
                    mAdapter.addAll(responseEntity.getServiceEvalutionViewModels());
                    // A full page of 8 means more may exist; a reply of 5 items marks the last
                    // page.
                    if (responseEntity.getServiceEvalutionViewModels().size() >= 8) {
                        hasMore = 1;
                    } else {
                        hasMore = 0;
                    }
                } else {
                    hasMore = 0;
                }
                if (hasMore == 1) {
                    footerView.setText(R.string.loading, true);
                } else if (hasMore == 0) {
                    footerView.setText(R.string.nothing_more, false);
                }
                isLoading = false;
                serviceListview.onRefreshComplete();
                // Recorded only after a successful reply, so a failed page never counts as loaded.
                ExpertServiceListFragment.this.page = page;
            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {
                if (seq != requestSeq) {
                    return;
                }
                // Status 109 with rows already shown is treated as the end of the list. Any other
                // failure, or 109 on an empty list, shows a debug toast and the failure footer,
                // and also stops paging.
                if (statusCode == 109) {
                    hasMore = 0;
                }
                if (statusCode == 109 && mAdapter.getCount() != 0) {
                    footerView.setText("没有更多了", false);
                } else {
                    ToastUtil.debug(getContext(), "error" + statusCode + ":"
                            + errorMsg);
                    footerView.setText("加载失败，请尝试下拉刷新", false);
                    hasMore = 0;
                }
                serviceListview.onRefreshComplete();
                isLoading = false;
            }
        });
    }
}
