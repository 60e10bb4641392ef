/*
 * Shows a paged, pull-to-refresh list of experts for one topic, fetched 8 at a time with order
 * "HOTTEST". initUI wires the adapter and listeners, then asks the SwipeToLoadLayout to start
 * refreshing. onRefresh resets to page 1 and onLoadMore advances the page; both call
 * loadExpertList, whose callback appends rows to expertContents and then clears the matching
 * indicator through resetRefreshStatus. currentPage is shared by these paths and decides which
 * indicator is cleared. A tapped row either opens ExpertDetailActivity or goes to selectListener,
 * depending on forSelectExpert.
 */
package com.ralnora.wencourse.question.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.ralnora.wencourse.R;
import com.ralnora.wencourse.activity.ExpertDetailActivity;
import com.ralnora.wencourse.entity.entity.UserInfo;
import com.ralnora.wencourse.entity.response.AskExpertListResponseEntity;
import com.ralnora.wencourse.fragment.base.BaseFragment;
import com.ralnora.wencourse.question.adapter.ExpertRecyclerAdapter;
import com.ralnora.wencourse.question.model.AskExpertsResponseBO;
import com.ralnora.wencourse.question.model.AskTopicsResponseBO;
import com.ralnora.wencourse.question.model.ExpertListRequestBO;
import com.ralnora.wencourse.util.ToastUtil;
import com.ralnora.wencourse.util.http.HttpResponse2;

import java.util.ArrayList;
import java.util.List;

/**
 * 某个领域的专家列表
 */

public class ExpertListFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {
    /**
     * Values are stored in fields and in the arguments Bundle. forSelectExpert picks what a tap does: open
     * the detail screen, or hand the expert to selectListener.
     */
    public static ExpertListFragment newInstance(AskTopicsResponseBO.TopicContent topic, boolean forSelectExpert) {
        ExpertListFragment fragment = new ExpertListFragment();
        fragment.topic = topic;
        fragment.forSelectExpert = forSelectExpert;
        // The Intent only builds a Bundle: getExtras returns its extras, which become the
        // arguments that onCreateView reads back.
        Intent holder = new Intent();
        holder.putExtra("topic", topic);
        holder.putExtra("forSelectExpert", forSelectExpert);
        fragment.setArguments(holder.getExtras());
        return fragment;
    }

    @BindView(R.id.swipe_target)
    RecyclerView recyclerExpert;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.hint_txt)
    TextView hintTxt;
    private ExpertRecyclerAdapter adapter;
    /**
     * Null until the first non-empty page arrives; adapter row positions index into this list, and
     * later pages are appended to it.
     */
    private List<AskExpertsResponseBO.AskExpertContent> expertContents;

    private AskTopicsResponseBO.TopicContent topic;
    /**
     * 1-based page number sent to the server: set to 1 by onRefresh, raised by onLoadMore before
     * the request, lowered again after a failed request.
     */
    private int currentPage = 1;
    private int pageSize = 8;
    /** 是否为对老师的选择操作 */
    private boolean forSelectExpert = false;
    private OnExpertSelectListener selectListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reading the arguments lets a fragment recreated through the empty constructor, whose
        // fields start unset, recover its topic and mode.
        Bundle args = getArguments();
        if (args != null) {
            topic = (AskTopicsResponseBO.TopicContent) args.get("topic");
            forSelectExpert = args.getBoolean("forSelectExpert");
        }
        View view = inflater.inflate(R.layout.fragment_expert_list, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void findView() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initUI() {
        adapter = new ExpertRecyclerAdapter(mContext);
        recyclerExpert.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerExpert.setAdapter(adapter);
        adapter.setClickListener(new ExpertRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                if (!forSelectExpert) {
                    Intent intent = new Intent(mContext, ExpertDetailActivity.class);
                    intent.putExtra("fromOf", "fromExpertAdapter");
                    intent.putExtra("item", expertItem(expertContents.get(position)));
                    intent.putExtra("topic", topic);
                    startActivity(intent);
                } else {
                    // In select mode with no listener set, a tap does nothing.
                    if (selectListener != null)
                        selectListener.onSelect(view, expertContents.get(position));
                }
            }
        });
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);

        recyclerExpert.addOnScrollListener(new RecyclerView.OnScrollListener () {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // 滑到底部需要手动处理
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !ViewCompat.canScrollVertically(recyclerView, 1)) {
                    // Direction 1 is downward, so this runs when scrolling stops at the last row;
                    // it puts the layout into load-more from a plain scroll.
                    swipeToLoadLayout.setLoadingMore(true);
                }
            }
        });

        startToLoadData();
    }

    /**
     * Copies a list row into the entity type sent to the detail screen. The avatar URL is wrapped
     * in a new UserInfo, and a null description or performance map becomes an empty entity, so the
     * result always carries both maps.
     */
    private AskExpertListResponseEntity.ContentEntity expertItem(final AskExpertsResponseBO.AskExpertContent expertContent) {
        AskExpertListResponseEntity.ContentEntity item = new AskExpertListResponseEntity.ContentEntity();
        item.setExpertId(expertContent.getExpertId());
        item.setUserId(expertContent.getUserId());
        item.setExpertName(expertContent.getExpertName());
        item.setExpertDesc(expertContent.getExpertDesc());
        item.setSubjectNames(expertContent.getSubjectNames());
        UserInfo userInfo = new UserInfo();
        userInfo.setAvatarUrl(expertContent.getExpertAvatarUrl());
        item.setUserInfo(userInfo);
        AskExpertListResponseEntity.ContentEntity.ExpertDescriptionMapEntity expertMap = new AskExpertListResponseEntity.ContentEntity.ExpertDescriptionMapEntity();
        if (expertContent.getExpertDescriptionMap() != null) {
            expertMap.setBACKGROUND(expertContent.getExpertDescriptionMap().getBACKGROUND());
            expertMap.setINTRODUCE(expertContent.getExpertDescriptionMap().getINTRODUCE());
        }
        item.setExpertDescriptionMap(expertMap);

        AskExpertListResponseEntity.ContentEntity.ExpertPerformanceMapEntity performanceMapEntity = new AskExpertListResponseEntity.ContentEntity.ExpertPerformanceMapEntity();
        if (expertContent.getExpertPerformanceMap() != null) {
            performanceMapEntity.setEXPERT_RATING(expertContent.getExpertPerformanceMap().getEXPERT_RATING());
            performanceMapEntity.setQUESTION_QUANTITY(expertContent.getExpertPerformanceMap().getQUESTION_QUANTITY());
        }
        item.setExpertPerformanceMap(performanceMapEntity);
        return item;
    }

    private void startToLoadData() {
        // Posting defers setRefreshing(true) to the UI message queue instead of running it inside
        // initUI; the refresh state is what leads to onRefresh and the first page request.
        swipeToLoadLayout.post(new Runnable() {
            @Override
            public void run() {
                swipeToLoadLayout.setRefreshing(true);
            }
        });
    }

    private void loadExpertList() {
        ExpertListRequestBO requestBO = new ExpertListRequestBO();
        requestBO.setOrderBy("HOTTEST");
        // topic must be non-null here; its id goes out as a string, so id 12 is sent as "12".
        requestBO.setTopicIds(topic.getTopicId() + "");
        requestBO.setPageNum(currentPage);
        requestBO.setPageSize(pageSize);

        mDataInterface.getExpertList(mContext, requestBO, new HttpResponse2(AskExpertsResponseBO.class) {
            @Override
            public void onSuccess(Object bean) {
                if (bean instanceof AskExpertsResponseBO) {
                    AskExpertsResponseBO responseBO = (AskExpertsResponseBO) bean;
                    // Non-empty page: the hint is hidden and rows are appended, so page 2 with 8
                    // rows after page 1 with 8 gives 16.
                    if (responseBO.getContent() != null && responseBO.getContent().size() > 0) {
                        hintTxt.setVisibility(View.GONE);
                        if (expertContents == null) {
                            expertContents = new ArrayList<>();
                        }
                        expertContents.addAll(responseBO.getContent());

                        adapter.setMlist(expertContents);
                        adapter.notifyDataSetChanged();
                    } else {
                        // Empty page: with rows already shown it marks the end of the list; with
                        // none the topic has no experts, so the hint is shown.
                        if (expertContents != null && expertContents.size() != 0) {
                            ToastUtil.show(mContext, R.string.nothing_more);
                        } else {
                            hintTxt.setVisibility(View.VISIBLE);
                        }
                    }
                }
                // Reached for any bean, including one of another type, so the indicator is always
                // cleared.
                resetRefreshStatus();
            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {
                ToastUtil.show(mContext, R.string.loading_error);
                // resetRefreshStatus runs before the decrement so it still sees the failed page: a
                // failed page 2 clears the load-more indicator, then currentPage drops to 1 and
                // the next load-more asks for page 2 again. A failed page 1 stays at 1.
                resetRefreshStatus();
                if (currentPage > 1)
                    currentPage--;
            }
        });
    }

    private void resetRefreshStatus() {
        // Page 1 comes from onRefresh and higher pages from onLoadMore, so this clears the
        // indicator that the request turned on.
        if (currentPage == 1) {
            swipeToLoadLayout.setRefreshing(false);
        } else {
            swipeToLoadLayout.setLoadingMore(false);
        }
    }

    @Override
    public void onLoadMore() {
        // After pages 1 and 2, currentPage becomes 3 and the request asks for rows 17 to 24.
        currentPage++;
        loadExpertList();
    }

    @Override
    public void onRefresh() {
        currentPage = 1;
        // Both the list and the adapter are emptied first, so the new page 1 replaces the old rows
        // instead of being appended after them.
        if (expertContents != null)
            expertContents.clear();
        adapter.clearList();
        loadExpertList();
    }

    public void setSelectListener(OnExpertSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public interface OnExpertSelectListener {
        void onSelect(View view, final AskExpertsResponseBO.AskExpertContent expertContent);
    }
}
