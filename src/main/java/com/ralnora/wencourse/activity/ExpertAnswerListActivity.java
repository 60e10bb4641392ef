/*
 * Lists the questions answered by one expert, whose user id arrives in the "expert_user_id" extra,
 * 20 per page. The list loads more when scrolled near its end and reloads from page 1 on
 * pull-to-refresh. Both paths go through getData. Its callbacks update the shared page, hasMore
 * and isLoading fields and the footer text. If the id is empty or missing, the screen shows a
 * toast and closes before any list setup. Page starts and ends are reported to analytics in
 * onResume and onPause.
 */
package com.ralnora.wencourse.activity;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;

import com.ralnora.wencourse.R;
import com.ralnora.wencourse.activity.base.BaseActivity;
import com.ralnora.wencourse.adapter.ExpertAnswerAdapter;
import com.ralnora.wencourse.entity.request.AskQuestionListRequestEntity;
import com.ralnora.wencourse.entity.response.AskQuestionListResponseEntity;
import com.ralnora.wencourse.util.AnalyticsUtil;
import com.ralnora.wencourse.util.ToastUtil;
import com.ralnora.wencourse.util.ValueUtil;
import com.ralnora.wencourse.util.http.HttpResponse2;
import com.ralnora.wencourse.widget.FooterView;
import com.ralnora.wencourse.widget.refresh.RefreshView;

public class ExpertAnswerListActivity extends BaseActivity {
    private RefreshView answerListview;

    private String expertUserId;
    private String expertId;
    private FooterView footerView;
    private int hasMore = 1;
    /**
     * Last page loaded, with 0 meaning none yet. Scrolling asks for page + 1 and pull-to-refresh
     * asks for 1.
     */
    private int page = 0;
    private Boolean isLoading = false;
    private ExpertAnswerAdapter mAdapter;
    private Toolbar mToolbar;

    public static ExpertAnswerListActivity newInstance() {
        return new ExpertAnswerListActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void findView() {
        setContentView(R.layout.activity_expert_answer_list);
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        answerListview = (RefreshView) findViewById(R.id.list_answer);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initUI() {
        expertUserId = getIntent().getStringExtra("expert_user_id");
        expertId = getIntent().getStringExtra("expert_id");
        // All list setup runs only when the id is non-empty. Otherwise the activity shows a toast
        // and finishes.
        if (!TextUtils.isEmpty(expertUserId)) {
            View statusView = findViewById(R.id.status_view);
            int statusBarHeight = 0;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                statusBarHeight = ValueUtil.getStatusBarHeight(this);
            }
            if (statusBarHeight > 0) {
                statusView.getLayoutParams().height = statusBarHeight;
            }

            mToolbar.setTitle("专家回答");
            mToolbar.setTitleTextColor(Color.WHITE);
            mToolbar.setNavigationIcon(R.drawable.icon_back_24);
            mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            mAdapter = new ExpertAnswerAdapter(context);
            // parseInt throws NumberFormatException if the extra is not a plain integer.
            mAdapter.setAnswerUserId(Integer.parseInt(expertUserId));

            footerView = new FooterView(context);
            footerView.setBackgroundResource(R.color.white);
            int padding = ValueUtil.dp2px(8, context);
            footerView.setPadding(padding, padding, padding, padding);
            // The footer is attached to the inner list that getRefreshableView returns, because
            // RefreshView wraps the list.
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
                public void onScrollStateChanged(AbsListView view, int scrollState) {

                }

                @Override
                public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                    // initUI sends no request itself. When only the footer is present, 0 + 1 > 1 -
                    // 4 holds while page is 0, so this check requests page 1.
                    if (firstVisibleItem + visibleItemCount > totalItemCount - 4//如果拉到底部就加载更多
                            && !isLoading && hasMore == 1) {
                        getData(page + 1);
                    }
                }
            });

        } else {
            ToastUtil.show(context, "专家信息有误");
            finish();
        }
    }

    private void getData(final int page) {
        isLoading = true;
        // The footer is reset to "loading" before each request, so an earlier end or failure text
        // is replaced.
        footerView.setText(R.string.loading, true);
        AskQuestionListRequestEntity entity = new AskQuestionListRequestEntity();
        entity.setPageNum(page);
        entity.setPageSize(20);//分页大小
        // Several question statuses are joined with "OR" in one string.
        entity.setQuestionStatus("OPEN OR ISSUE OR CLOSE");//问题状态，多个状态用“OR”符号隔开
        entity.setAnswerUserIdMy(expertUserId);//回答者用户ID
        mDataInterface.askQuestionList(context, entity, new HttpResponse2(AskQuestionListResponseEntity.class) {
            @Override
            public void onSuccess(Object bean) {
                if (bean instanceof AskQuestionListResponseEntity) {
                    AskQuestionListResponseEntity data = (AskQuestionListResponseEntity) bean;
                    if (page == 1) {
                        mAdapter.clear();
                        hasMore = 1;
                    }

                    mAdapter.addAll(data.getContent());
                    // A full page of 20 means more may follow; anything shorter ends paging. For
                    // example, 20 rows lets the next scroll request another page, while 7 rows
                    // shows "nothing more".
                    if (data.getContent().size() >= 20) {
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
                // Stops the pull-to-refresh indicator on success whatever triggered the request.
                answerListview.onRefreshComplete();
                // Saves the requested page as the last one loaded, so the next scroll asks for the
                // page after it.
                ExpertAnswerListActivity.this.page = page;
            }

            @Override
            public void onFailure(int statosCode, String errorMsg) {
                // Code 109 ends paging. If rows are already shown, only the end-of-list text
                // appears. If the list is empty, or for any other code, a debug toast and the
                // load-failed text appear and paging also stops.
                if (statosCode == 109) {
                    hasMore = 0;
                }
                if (statosCode == 109 && mAdapter.getCount() != 0) {
                    footerView.setText("没有更多了", false);
                } else {
                    ToastUtil.debug(context, "error" + statosCode + ":" + errorMsg);
                    footerView.setText("加载失败，请尝试下拉刷新", false);
                    hasMore = 0;
                }
                answerListview.onRefreshComplete();
                isLoading = false;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause so each visible period is tracked as one page view.
        AnalyticsUtil.onPageStart("ExpertAnswerListActivity");
    }

    @Override
    protected void onPause() {
        AnalyticsUtil.onPageEnd();
        super.onPause();
    }
}
