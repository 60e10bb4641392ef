/*
 * Lists the questions answered by the logged-in user, twenty per page, with pull-to-refresh and
 * loading on scroll. findView finds the list. initUI builds the adapter tagged with the user id,
 * adds the footer and installs the refresh and scroll listeners. Requests go through getData,
 * which the refresh and scroll listeners call and which numbers each request so only the newest
 * reply updates the list, footer and paging state. onResume and onPause report the page to
 * AnalyticsUtil.
 */
package com.ralnora.wencourse.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import com.ralnora.wencourse.R;
import com.ralnora.wencourse.adapter.ExpertAnswerAdapter;
import com.ralnora.wencourse.app.MyApplication;
import com.ralnora.wencourse.entity.request.AskQuestionListRequestEntity;
import com.ralnora.wencourse.entity.response.AskQuestionListResponseEntity;
import com.ralnora.wencourse.fragment.base.BaseFragment;
import com.ralnora.wencourse.util.AnalyticsUtil;
import com.ralnora.wencourse.util.ToastUtil;
import com.ralnora.wencourse.util.ValueUtil;
import com.ralnora.wencourse.util.http.HttpResponse2;
import com.ralnora.wencourse.widget.FooterView;
import com.ralnora.wencourse.widget.refresh.RefreshView;

public class MyAnswerFragment extends BaseFragment {
    private ExpertAnswerAdapter mAdapter;
    private RefreshView answerListview;
    private FooterView footerView;
    /**
     * 1 while another page may exist; cleared when a reply has fewer than 20 items or a request
     * fails.
     */
    private int hasMore = 1;
    /**
     * Starts at 0, so the first scroll-triggered load asks for page 1.
     */
    private int page = 0;
    private Boolean isLoading = false;
    /**
     * Incremented for each request; replies carrying an older number are dropped.
     */
    private int requestSeq = 0;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_answer,
                container, false);
    }

    public static MyAnswerFragment newInstance() {
        return new MyAnswerFragment();
    }

    @Override
    protected void findView() {
        answerListview = (RefreshView) findViewById(R.id.list_answer);
    }

    @Override
    protected void initListener() {

    }


    @Override
    protected void initUI() {
        mAdapter = new ExpertAnswerAdapter(mContext);
        // The adapter gets the current user's id, the same id getData sends as the answer-user
        // filter.
        mAdapter.setAnswerUserId(MyApplication.getInstance().getXNYUserId());
        footerView = new FooterView(mContext);
        footerView.setBackgroundResource(R.color.white);
        int footerViewPadding = ValueUtil.dp2px(8, mContext);
        footerView.setPadding(footerViewPadding, footerViewPadding, footerViewPadding,
                footerViewPadding);
        // The footer is attached before the adapter is set.
        answerListview.getRefreshableView().addFooterView(footerView);
        answerListview.setAdapter(mAdapter);
        answerListview.setOnRefreshListener(new RefreshView.OnRefreshingListener() {
            @Override
            public void onRefresh() {
                getData(1);
            }
        });
        answerListview.getRefreshableView().setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Loads within four rows of the end, and only when idle and hasMore is 1. For
                // example, first 12, visible 6 and total 20 give 18 > 16.
                if (firstVisibleItem + visibleItemCount > totalItemCount - 4 && !isLoading && hasMore == 1) {
                    getData(page + 1);
                }
            }
        });
    }

    private void getData(final int page) {
        isLoading = true;
        // Example: a refresh gets seq 5 while page 3 (seq 4) is pending. The page 3 reply is then
        // dropped, so it cannot append to the reloaded list.
        final int seq = ++requestSeq;
        footerView.setText(R.string.loading, true);
        AskQuestionListRequestEntity entity = new AskQuestionListRequestEntity();
        entity.setPageNum(page);
        entity.setPageSize(20);
        // The status filter is sent as one OR expression string.
        entity.setQuestionStatus("OPEN OR ISSUE OR CLOSE");
        entity.setAnswerUserIdMy("" + MyApplication.getInstance().getXNYUserId());
        mDataInterface.askQuestionList(mContext, entity, new HttpResponse2(AskQuestionListResponseEntity.class) {
            @Override
            public void onSuccess(Object bean) {
                if (seq != requestSeq) {
                    return;
                }
                if (bean instanceof AskQuestionListResponseEntity) {
                    AskQuestionListResponseEntity responseEntity = (AskQuestionListResponseEntity) bean;
                    if (page == 1) {
                        mAdapter.clear();
                        hasMore = 1;
                    }
                    mAdapter.addAll(responseEntity.getContent());
                    // 20 is the page size: a reply of exactly 20 keeps paging on, while 13 items
                    // marks the last page.
                    if (responseEntity.getContent().size() >= 20) {
                        hasMore = 1;
                    } else {
                        hasMore = 0;
                    }
                    if (hasMore == 1) {
                        footerView.setText(R.string.loading, true);
                    } else if (hasMore == 0) {
                        footerView.setText(R.string.nothing_more, false);
                    }
                    isLoading = false;
                }
                answerListview.onRefreshComplete();
                // Set for every reply that passes the sequence check; failures never change it.
                MyAnswerFragment.this.page = page;
            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {
                if (seq != requestSeq) {
                    return;
                }
                // Status 109 with rows shown means the end of the list. Otherwise a debug toast
                // shows the code and message, the footer asks the user to pull to refresh, and
                // paging stops.
                if (statusCode == 109) {
                    hasMore = 0;
                }
                if (statusCode == 109 && mAdapter.getCount() != 0) {
                    footerView.setText("没有更多了", false);
                } else {
                    ToastUtil.debug(mContext, "error" + statusCode + ":"
                            + errorMsg);
                    footerView.setText("加载失败，请尝试下拉刷新", false);
                    hasMore = 0;
                }
                answerListview.onRefreshComplete();
                isLoading = false;
            }
        });
    }
    @Override
    public void onResume() {
        super.onResume();
        // Page start and end are paired across onResume and onPause, with onPageEnd called before
        // super.onPause.
        AnalyticsUtil.onPageStart("MyAnswerFragment");
    }

    @Override
    public void onPause() {
        AnalyticsUtil.onPageEnd();
        super.onPause();
    }
}
