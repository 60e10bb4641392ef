/*
 * One tab of the question list. The position argument fixes the sort order for the fragment's
 * lifetime, and initUI loads page 1. The scroll listener requests the next page while no request
 * is pending and the last page was full. Each success appends to one CourseQuestionAdapter, or
 * replaces its rows on page 1; a failure stops paging for good. Unlike AskExpertFragment, the
 * query never changes, so responses need no generation check.
 */
package com.ralnora.wencourse.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import com.ralnora.wencourse.R;
import com.ralnora.wencourse.course.adapter.CourseQuestionAdapter;
import com.ralnora.wencourse.entity.request.AskQuestionListRequestEntity;
import com.ralnora.wencourse.entity.response.AskQuestionListResponseEntity;
import com.ralnora.wencourse.fragment.base.BaseFragment;
import com.ralnora.wencourse.util.ToastUtil;
import com.ralnora.wencourse.util.ValueUtil;
import com.ralnora.wencourse.util.http.HttpResponse2;
import com.ralnora.wencourse.widget.FooterView;

/**
 * 问答列表：position 0 为推荐（回答最多），1 为最新，每页 20 条，滑到底部加载下一页；点一行打开回答列表。
 */
public class QuestionListFragment extends BaseFragment {
    /**
     * The arguments key that newInstance writes and initUI reads; a fragment created without
     * newInstance has no arguments there.
     */
    private static final String KEY_POSITION = "position";
    private static final int PAGE_SIZE = 20;

    private ListView listQuestion;
    private FooterView footerView;
    private CourseQuestionAdapter mAdapter;
    /**
     * 0 sorts by HOTTEST; any other value sorts by LATEST.
     */
    private int position;
    /**
     * The last page that loaded; 0 before the first.
     */
    private int page = 0;
    /**
     * True from getData until its response arrives, which keeps the scroll listener from sending a
     * second request in the meantime.
     */
    private boolean isLoading = false;
    /**
     * Falls to false after a short page or any failure, and nothing in this class sets it back.
     */
    private boolean hasMore = true;

    public static QuestionListFragment newInstance(int position) {
        QuestionListFragment fragment = new QuestionListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_POSITION, position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_question_list, container, false);
    }

    @Override
    protected void findView() {
        listQuestion = (ListView) findViewById(R.id.list_question);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initUI() {
        position = getArguments().getInt(KEY_POSITION);
        mAdapter = new CourseQuestionAdapter(mContext);
        footerView = new FooterView(mContext);
        footerView.setBackgroundResource(R.color.white);
        int padding = ValueUtil.dp2px(8, mContext);
        footerView.setPadding(padding, padding, padding, padding);
        listQuestion.addFooterView(footerView);
        listQuestion.setAdapter(mAdapter);
        getData(1);
        // Set after the first page is asked for: Android calls it at once.
        listQuestion.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // totalItemCount includes the footer. Example: after a page 1 of 20 rows the total
                // is 21, so the next page is requested once the first visible index plus the
                // visible count exceeds 17.
                if (firstVisibleItem + visibleItemCount > totalItemCount - 4 && !isLoading && hasMore) {
                    getData(page + 1);
                }
            }
        });
    }

    private void getData(final int pageNum) {
        isLoading = true;
        footerView.setText(R.string.loading, true);
        AskQuestionListRequestEntity entity = new AskQuestionListRequestEntity();
        entity.setPageNum(pageNum);
        entity.setPageSize(PAGE_SIZE);
        entity.setOrderBy(position == 0 ? "HOTTEST" : "LATEST");
        // Requests only OPEN or CLOSE questions; AskExpertFragment's filter also includes ISSUE.
        entity.setQuestionStatus("OPEN OR CLOSE");
        mDataInterface.askQuestionList(mContext, entity, new HttpResponse2(AskQuestionListResponseEntity.class) {
            @Override
            public void onSuccess(Object bean) {
                if (bean instanceof AskQuestionListResponseEntity) {
                    AskQuestionListResponseEntity data = (AskQuestionListResponseEntity) bean;
                    if (pageNum == 1) {
                        mAdapter.clear();
                    }
                    mAdapter.addAll(data.getContent());
                    // Example: 20 rows keep paging on; 13 rows mark the end and show the
                    // nothing-more text.
                    hasMore = data.getContent().size() >= PAGE_SIZE;
                    if (hasMore) {
                        footerView.setText(R.string.loading, true);
                    } else {
                        footerView.setText(R.string.nothing_more, false);
                    }
                    // page changes only on success, so the next scroll requests the page after the
                    // last one that loaded.
                    page = pageNum;
                }
                isLoading = false;
            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {
                ToastUtil.debug(mContext, "error" + statusCode + ":" + errorMsg);
                hasMore = false;
                // Status 109 reads as the end of the list; any other failure shows a load-failed
                // text.
                footerView.setText(statusCode == 109 ? mContext.getString(R.string.nothing_more) : "加载失败", false);
                isLoading = false;
            }
        });
    }
}
