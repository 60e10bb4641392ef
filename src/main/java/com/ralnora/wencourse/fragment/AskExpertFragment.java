/*
 * Pages one ListView through either the expert list or the questions put to the logged-in expert,
 * and picks the mode again on every reload. reload swaps in the matching adapter, clears both
 * adapters and requests page 1. Scrolling near the end requests the next page while isLoading is
 * false and hasMore is true. Each request captures a generation counter, so responses that belong
 * to an earlier reload can be ignored. loaded and failed update page, hasMore and the footer text,
 * which both modes share.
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
import com.ralnora.wencourse.adapter.ExpertAdapter;
import com.ralnora.wencourse.app.MyApplication;
import com.ralnora.wencourse.course.adapter.CourseQuestionAdapter;
import com.ralnora.wencourse.entity.entity.AskExpertUpdateEventBusEntity;
import com.ralnora.wencourse.entity.request.AskExpertListRequestEntity;
import com.ralnora.wencourse.entity.request.AskQuestionListRequestEntity;
import com.ralnora.wencourse.entity.response.AskExpertListResponseEntity;
import com.ralnora.wencourse.entity.response.AskQuestionListResponseEntity;
import com.ralnora.wencourse.fragment.base.BaseFragment;
import com.ralnora.wencourse.util.ToastUtil;
import com.ralnora.wencourse.util.ValueUtil;
import com.ralnora.wencourse.util.http.HttpResponse2;
import com.ralnora.wencourse.widget.FooterView;
import com.ypy.eventbus.EventBus;

import java.util.List;

/**
 * 问专家："专家"页列出可提问的专家；登录的专家看到"问我的"，即向他提出的问题。
 * QuestionFragment 每次显示时发 AskExpertUpdateEventBusEntity，收到后按当前身份重新加载。
 */
public class AskExpertFragment extends BaseFragment {
    /**
     * A page with fewer rows than this is taken as the last one.
     */
    private static final int PAGE_SIZE = 20;

    private ListView listExpert;
    private FooterView footerView;
    private ExpertAdapter expertAdapter;
    private CourseQuestionAdapter questionAdapter;
    /**
     * Whether the page shows the questions put to the logged-in expert instead of the experts.
     */
    private boolean isAskMe;
    /**
     * The last page that loaded. reload leaves it unchanged until page 1 arrives and loaded sets
     * it.
     */
    private int page = 0;
    /**
     * getData sets it, and every response of the current generation clears it, so the scroll
     * listener does not start a second request while one is pending.
     */
    private boolean isLoading = false;
    private boolean hasMore = true;
    /**
     * Raised by each reload. Example: a page-2 request captures 3, an event reloads and raises the
     * counter to 4, and when the page-2 response arrives, 3 != 4, so it is dropped instead of
     * adding old rows.
     */
    private int generation = 0;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_ask_expert, container, false);
    }

    @Override
    protected void findView() {
        listExpert = (ListView) findViewById(R.id.list_expert);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initUI() {
        expertAdapter = new ExpertAdapter(mContext);
        questionAdapter = new CourseQuestionAdapter(mContext);
        footerView = new FooterView(mContext);
        footerView.setBackgroundResource(R.color.white);
        int padding = ValueUtil.dp2px(8, mContext);
        footerView.setPadding(padding, padding, padding, padding);
        listExpert.addFooterView(footerView);
        reload();
        // Set after the first page is asked for: Android calls it at once.
        listExpert.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // totalItemCount includes the footer. Example: 20 rows plus the footer give 21;
                // with 10 rows visible from row 8, 18 > 17, so page 2 is requested.
                if (firstVisibleItem + visibleItemCount > totalItemCount - 4 && !isLoading && hasMore) {
                    getData(page + 1);
                }
            }
        });
        // Registered here and unregistered in onDestroyView, so each created view registers
        // exactly once.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * EventBus calls methods named onEventMainThread on the main thread, so the list can be
     * changed directly here.
     */
    public void onEventMainThread(AskExpertUpdateEventBusEntity event) {
        reload();
    }

    private void reload() {
        // Ask-me mode needs both a logged-in user id above 0 and the expert flag.
        isAskMe = MyApplication.getInstance().getXNYUserId() > 0 && MyApplication.getInstance().isExpert();
        listExpert.setAdapter(isAskMe ? questionAdapter : expertAdapter);
        expertAdapter.clear();
        questionAdapter.clear();
        hasMore = true;
        // Raised before getData so the new request captures the new value.
        generation++;
        getData(1);
    }

    private void getData(int pageNum) {
        isLoading = true;
        footerView.setText(R.string.loading, true);
        if (isAskMe) {
            getQuestionsToMe(pageNum);
        } else {
            getExperts(pageNum);
        }
    }

    private void getExperts(final int pageNum) {
        AskExpertListRequestEntity entity = new AskExpertListRequestEntity();
        entity.setPageNum(pageNum);
        entity.setPageSize(PAGE_SIZE);
        entity.setOrderBy("HOTTEST");
        final int requestGeneration = generation;
        mDataInterface.askExpertList(mContext, entity, new HttpResponse2(AskExpertListResponseEntity.class) {
            @Override
            public void onSuccess(Object bean) {
                if (requestGeneration != generation) {
                    return;
                }
                // A response whose type does not fit the current mode only clears isLoading; page,
                // hasMore and the footer keep their values.
                if (!isAskMe && bean instanceof AskExpertListResponseEntity) {
                    List<AskExpertListResponseEntity.ContentEntity> experts = ((AskExpertListResponseEntity) bean).getContent();
                    if (pageNum == 1) {
                        expertAdapter.clear();
                    }
                    expertAdapter.addAll(experts);
                    loaded(pageNum, experts.size());
                }
                isLoading = false;
            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {
                if (requestGeneration != generation) {
                    return;
                }
                failed(statusCode, errorMsg);
            }
        });
    }

    private void getQuestionsToMe(final int pageNum) {
        AskQuestionListRequestEntity entity = new AskQuestionListRequestEntity();
        entity.setPageNum(pageNum);
        entity.setPageSize(PAGE_SIZE);
        entity.setOrderBy("LATEST");
        // Unlike QuestionListFragment, this status filter also includes ISSUE.
        entity.setQuestionStatus("OPEN OR ISSUE OR CLOSE");
        // Requests questions by answerer id, set to the current user's id.
        entity.setAnswerUserId(MyApplication.getInstance().getXNYUserId());
        final int requestGeneration = generation;
        mDataInterface.askQuestionList(mContext, entity, new HttpResponse2(AskQuestionListResponseEntity.class) {
            @Override
            public void onSuccess(Object bean) {
                if (requestGeneration != generation) {
                    return;
                }
                if (isAskMe && bean instanceof AskQuestionListResponseEntity) {
                    AskQuestionListResponseEntity data = (AskQuestionListResponseEntity) bean;
                    if (pageNum == 1) {
                        questionAdapter.clear();
                    }
                    questionAdapter.addAll(data.getContent());
                    loaded(pageNum, data.getContent().size());
                }
                isLoading = false;
            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {
                if (requestGeneration != generation) {
                    return;
                }
                failed(statusCode, errorMsg);
            }
        });
    }

    private void loaded(int pageNum, int count) {
        page = pageNum;
        // Example: 20 rows keep hasMore and the spinner; 7 rows end paging and show the
        // nothing-more text.
        hasMore = count >= PAGE_SIZE;
        if (hasMore) {
            footerView.setText(R.string.loading, true);
        } else {
            footerView.setText(R.string.nothing_more, false);
        }
    }

    private void failed(int statusCode, String errorMsg) {
        ToastUtil.debug(mContext, "error" + statusCode + ":" + errorMsg);
        // Paging stops after any failure until the next reload, because the scroll listener needs
        // hasMore; page keeps the last good value.
        hasMore = false;
        isLoading = false;
        // Status 109 shows the same end-of-list text as a short page; any other code shows a
        // failure message.
        footerView.setText(statusCode == 109 ? mContext.getString(R.string.nothing_more) : "加载失败", false);
    }
}
