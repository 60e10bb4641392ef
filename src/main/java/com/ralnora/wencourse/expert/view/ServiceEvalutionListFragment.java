/*
 * Shows a paged list of service evaluations, loaded eight at a time, and opens one for evaluation
 * when the list posts a selection event. Pull-to-refresh restarts at page 1 and bumps
 * requestGeneration, and scrolling near the end asks for the next page. Each response is dropped
 * unless the generation it captured still matches. The page, hasMore and isLoading fields are
 * shared by both triggers and by the response callbacks, which keep the footer text in step.
 * Selection arrives through EventBus, registered in initUI and unregistered in onDestroy, and the
 * chosen row is marked once the opened screen returns a positive result.
 */
package com.ralnora.wencourse.expert.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import com.ralnora.wencourse.R;
import com.ralnora.wencourse.app.MyApplication;
import com.ralnora.wencourse.expert.adapter.ServiceEvalutionAdapter;
import com.ralnora.wencourse.expert.model.ServiceEvalutionViewModel;
import com.ralnora.wencourse.expert.model.ServiceItemListViewModel;
import com.ralnora.wencourse.expert.model.requestmodel.ServiceItemListRequestModel;
import com.ralnora.wencourse.fragment.base.BaseFragment;
import com.ralnora.wencourse.util.ToastUtil;
import com.ralnora.wencourse.util.ValueUtil;
import com.ralnora.wencourse.util.http.HttpResponse2;
import com.ralnora.wencourse.widget.FooterView;
import com.ralnora.wencourse.widget.refresh.RefreshView;
import com.ypy.eventbus.EventBus;

public class ServiceEvalutionListFragment extends BaseFragment {

    private FooterView footerView;
    /**
     * 1 while another page may exist, 0 once a short page, an empty page or a failure ends paging;
     * the scroll listener loads only while it is 1.
     */
    private int hasMore = 1;
    /**
     * Last page that loaded successfully; it is 0 until the first response, so the first
     * scroll-triggered load asks for page 1.
     */
    private int page = 0;
    private Boolean isLoading = false;
    /**
     * Incremented on each pull-to-refresh; a request remembers the value it started with, so
     * replies that arrive after a newer refresh are ignored.
     */
    private int requestGeneration = 0;
    private ServiceEvalutionAdapter mAdapter;
    private RefreshView serviceListview;
    protected static final int REQUEST_CODE_EVALUTION = 1;
    /**
     * Adapter position of the item opened by onEvent, read back in onActivityResult to mark that
     * row.
     */
    private int selectedPosition;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_service_evalution_list, container, false);
    }

    public static ServiceEvalutionListFragment newInstance() {
        ServiceEvalutionListFragment fragment = new ServiceEvalutionListFragment();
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
        EventBus.getDefault().register(this);
        serviceListview = (RefreshView) findViewById(R.id.list_answer);
        mAdapter = new ServiceEvalutionAdapter(getContext());

        footerView = new FooterView(getContext());
        footerView.setBackgroundResource(R.color.white);
        int footerViewPadding = ValueUtil.dp2px(8, getContext());
        footerView.setPadding(footerViewPadding, footerViewPadding, footerViewPadding, footerViewPadding);
        serviceListview.getRefreshableView().addFooterView(footerView);
        serviceListview.setAdapter(mAdapter);

        serviceListview.setOnRefreshListener(new RefreshView.OnRefreshingListener() {
            @Override
            public void onRefresh() {
                // Bumping the generation first discards any page still in flight, so an older
                // scroll load cannot append to the list this refresh is about to clear.
                requestGeneration++;
                page = 1;
                getData(page);
            }
        });

        serviceListview.getRefreshableView().setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Prefetches when fewer than four rows remain below the visible ones: with 20 rows
                // and rows 10 to 16 showing, 10 + 7 = 17 > 16, so page + 1 is requested. isLoading
                // keeps the frequent onScroll calls from firing a second request while one is out.
                if (firstVisibleItem + visibleItemCount > totalItemCount - 4 && !isLoading && hasMore == 1) {
                    getData(page + 1);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void getData(final int page) {
        // Captured before the request so both callbacks can compare it against requestGeneration
        // when they run.
        final int generation = requestGeneration;
        isLoading = true;
        footerView.setText(R.string.loading, true);
        ServiceItemListRequestModel requestModel = new ServiceItemListRequestModel();
        requestModel.setAppCode("ASK");
        requestModel.setPageNum(page);
        requestModel.setPageSize(8);
        requestModel.setUserMobile(MyApplication.getInstance().getUserMobilePhone());

        mDataInterface.getServiceItemList(getContext(), requestModel, new HttpResponse2(ServiceItemListViewModel.class) {
            @Override
            public void onSuccess(Object bean) {
                if (generation != requestGeneration) {
                    return;
                }
                ServiceItemListViewModel responseEntity = (ServiceItemListViewModel) bean;
                // Page 1 replaces the list rather than appending, whether it came from a refresh
                // or from the first scroll load.
                if (page == 1) {
                    mAdapter.clear();
                    hasMore = 1;
                }

                if (responseEntity.getServiceEvalutionViewModels() != null && responseEntity.getServiceEvalutionViewModels().size() > 0) {
                    mAdapter.addAll(responseEntity.getServiceEvalutionViewModels());
                    // A full page of 8 means more may follow; a page of 5 sets hasMore to 0, and
                    // the footer switches to the no-more text.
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
                // The page counter advances only on success; a failed load leaves it unchanged.
                ServiceEvalutionListFragment.this.page = page;
            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {
                if (generation != requestGeneration) {
                    return;
                }
                // Status 109 ends paging. With rows already shown, the footer just marks the end
                // of the list. Any other status, or 109 on an empty list, shows a debug toast and
                // a load-failed footer and stops paging until a refresh.
                if (statusCode == 109) {

                    hasMore = 0;

                }
                if (statusCode == 109 && mAdapter.getCount() != 0) {
                    footerView.setText("没有更多了", false);
                } else {
                    ToastUtil.debug(getContext(), "error" + statusCode + ":" + errorMsg);
                    footerView.setText("加载失败，请尝试下拉刷新", false);
                    hasMore = 0;
                }
                serviceListview.onRefreshComplete();
                isLoading = false;
            }
        });
    }

    /**
     * EventBus invokes this for each posted ServiceEvalutionViewModel while this fragment is
     * registered; the note id must be a numeric string, since Integer.parseInt throws
     * NumberFormatException otherwise.
     */
    public void onEvent(ServiceEvalutionViewModel event) {

        Intent intent = new Intent(mContext, ExpertEvaluationItemActivity.class);
        intent.putExtra("evaluationName", event.getUserName());
        intent.putExtra("evaluationExpertAvatarUrl", event.getAvatarUrl());
        intent.putExtra("evaluationID", Integer.parseInt(event.getNoteId()));
        intent.putExtra("evaluationType", 1);
        intent.putExtra("expert_user_id", event.getUserID());
        selectedPosition = event.getPostion();
        startActivityForResult(intent, REQUEST_CODE_EVALUTION);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a RESULT_OK reply with data is handled here and anything else goes to the
        // superclass; a RESULT_OK reply for another request code is left unhandled.
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                case REQUEST_CODE_EVALUTION:
                    // A true "evalited" extra marks the row recorded in selectedPosition as
                    // commented and redraws the list.
                    boolean status = data.getExtras().getBoolean("evalited");
                    if (status) {
                        mAdapter.getItem(selectedPosition).setHasCommenced(true);
                        mAdapter.notifyDataSetChanged();
                    }
                    break;
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }

    }
}
