/*
 * Shows a paged, pull-to-refresh feed of community articles and rotating topic cards, and counts
 * how long a feed video plays so it can report a credit event. onRefresh and onLoadMoreRequested
 * increment the page counters and call the presenter, which answers through receiveData,
 * receiveRandomThreadList, receiveDataError or noMoreData. For the default category, the first
 * refresh (or the first after a location change) replaces the list, and later refreshes prepend a
 * random batch while rotating to the next cached topic. The video counter is started by an RxBus
 * event: a Timer thread posts a message every second to TimerHandler, which runs count() on the
 * thread that created the handler.
 */
package com.normetix.business.community.view.forngonline;

import android.content.Context;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.jzvd.Jzvd;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.normetix.annotation.aspect.InjectComponent;
import com.normetix.base.model.UserInfoModel;
import com.normetix.base.view.BaseFragment;
import com.normetix.business.R;
import com.normetix.business.cloudservice.model.UserCreditEventViewModel;
import com.normetix.business.cloudservice.tool.UserCreditTool;
import com.normetix.business.community.model.CommunityArticleRecyclerViewModel;
import com.normetix.business.community.model.CommunityUserViewModel;
import com.normetix.business.community.model.HomeSubjectCourseItemViewModel;
import com.normetix.business.community.model.HotInfomationBannaerItemViewModel;
import com.normetix.business.community.model.IInfomationItem;
import com.normetix.business.community.model.NgHotTopicItemViewModel;
import com.normetix.business.community.presenter.HotInfoPresenter;
import com.normetix.business.community.tool.ArticleItemTool;
import com.normetix.business.community.view.HotInfomationView;
import com.normetix.business.community.view.adapter.CommunityArticleVideoItemTool;
import com.normetix.business.community.view.adapter.HotInfomationRecyclerAdapter;
import com.normetix.business.databinding.FragmentHotInfoBinding;
import com.normetix.business.maintab.DoubleClickRefreshProtocal;
import com.normetix.business.maintab.tool.SensorEventTool;
import com.normetix.common.RxBus;
import com.normetix.common.utils.Utility;
import com.normetix.common.utils.ValueUtil;
import com.normetix.common.view.NormetixItemDecoration;
import com.normetix.common.view.NormetixRecyclerRefreshTipsViewAnimation;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import timber.log.Timber;

public class HotInfoFragment extends BaseFragment<FragmentHotInfoBinding> implements SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener, HotInfomationView, DoubleClickRefreshProtocal {

    SensorManager sensorManager;
    private HotInfomationRecyclerAdapter adapter;
    private boolean firstLoadThread = true;
    /**
     * Used only for the default category (categoryId 0), and never reset: every refresh and every
     * load-more raises it, and only a failed load-more lowers it.
     */
    private int normalPageNum = 0;
    /**
     * Page index within the current list; each refresh sets it back to 1, and receiveData uses it
     * to choose between replacing the list and appending to it.
     */
    private int currentPage = 1;
    private String location = "";
    private int categoryId = 0;
    private int categoryType = 0;

    private TimerHandler timerHandler;
    private final int COUNT_DOWN_TIME = 1000;
    private int currentStaySeconds = 0;
    private String currentPlayThreadId = "";

    @Inject
    HotInfoPresenter presenter;
    @Inject
    UserInfoModel userInfoModel;
    /**
     * This first Timer never has a task scheduled, because startCount calls stopTimer before
     * scheduling, which cancels it and replaces it with a fresh one.
     */
    private Timer timer = new Timer();
    /**
     * A cancelled TimerTask cannot be scheduled again, so stopTimer sets this field to null and
     * initTimerTask builds a new task before each schedule.
     */
    private TimerTask msgBoxTask = new TimerTask() {
        public void run() {
            Message message = new Message();
            message.what = 1;
            timerHandler.sendMessage(message);
        }
    };
    /**
     * Points at the adapter's own list after each load, so a recreated view can show the same
     * items again without a request.
     */
    private List<IInfomationItem> allContent = new ArrayList<>();
    /**
     * Every topic item from the last first-page load; receiveRandomThreadList cycles through it
     * one item at a time.
     */
    private List<IInfomationItem> cacheTopicList = new ArrayList<>();
    /**
     * Pinned articles currently at the head of the adapter list; their count tells where the topic
     * card sits.
     */
    private List<IInfomationItem> topList = new ArrayList<>();
    private NgHotTopicItemViewModel currentShowTopic;
    NormetixRecyclerRefreshTipsViewAnimation viewAnimation;

    /**
     * The category values are kept in fields rather than in an arguments bundle; categoryId 0
     * selects the default thread feed, and categoryType 2 marks a video feed.
     */
    public static HotInfoFragment newInstance(int categoryId, int categoryType) {
        HotInfoFragment fragment = new HotInfoFragment();
        fragment.categoryId = categoryId;
        fragment.categoryType = categoryType;
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_hot_info;
    }

    @Override
    @InjectComponent("CommunityComponent")
    protected void onCreateViewInner(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registration lets the refreshPage and startCount subscribers receive events; it is
        // undone in onDetach.
        RxBus.getDefault().register(this);
        viewBinding.recyclerList.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.recyclerList.setItemViewCacheSize(30);
        viewBinding.recyclerList.setDrawingCacheEnabled(true);
        viewBinding.recyclerList.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        viewBinding.swipeLayout.setOnRefreshListener(this);
        viewBinding.swipeLayout.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
        initAdapter();
        this.sensorManager = (SensorManager) getActivity().getSystemService(Context.SENSOR_SERVICE);
        viewAnimation = new NormetixRecyclerRefreshTipsViewAnimation.Builder()
                .setContext(getActivity())
                .setSwipeRefreshLayout(viewBinding.swipeLayout)
                .setRecyclerViewParent(viewBinding.rlayoutRecyclerParent)
                .setRecyclerView(viewBinding.recyclerList)
                .build();
        // The fragment instance can outlive its view, so the last loaded items are placed into the
        // newly built adapter.
        if (Utility.listHasElement(allContent)) {
            adapter.setNewData(allContent);
            adapter.notifyDataSetChanged();
        }
        // The handler is created here, on the thread running this method, so that count() runs on
        // that thread even though the Timer fires on its own thread.
        initHandler();
    }

    private void initAdapter() {
        adapter = new HotInfomationRecyclerAdapter(getContext(), new ArrayList<>());
        adapter.setOnLoadMoreListener(this);
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        adapter.setEmptyView(R.layout.view_empty, viewBinding.llayoutRoot);
        viewBinding.recyclerList.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Hands the click straight to the adapter's handler, together with the data item
                // at the clicked position.
                HotInfoFragment.this.adapter.globalClickAction(view, position, HotInfoFragment.this.adapter.getData().get(position));
            }
        });
        // The video feed (categoryType 2) gets no divider lines; every other feed gets a 0.5dp
        // divider with 12dp padding.
        if(categoryType !=2) {
            viewBinding.recyclerList.addItemDecoration(new NormetixItemDecoration.Builder()
                    .setColor(getResources().getColor(R.color.normetix_div_item))
                    .setOrientation(LinearLayoutManager.VERTICAL)
                    .setContext(getActivity())
                    .setPadding(ValueUtil.dp2px(getActivity(), 12))
                    .setDeviderSpace(ValueUtil.dp2px(getActivity(), 0.5f))
                    .build());
        }
        viewBinding.recyclerList.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                //这个是RecyclerView子项被添加到RecyclerView时的回调
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                // Only rows that contain a video player matter here; the others return early.
                Jzvd jzvd = view.findViewById(R.id.video_player);
                if (jzvd == null) {
                    return;
                }
                // Stops playback when the row being scrolled out is the one playing the current
                // URL, unless that player is in fullscreen.
                if (Jzvd.CURRENT_JZVD != null && jzvd.jzDataSource.containsTheUrl(Jzvd.CURRENT_JZVD.jzDataSource.getCurrentUrl())&& Jzvd.CURRENT_JZVD != null && Jzvd.CURRENT_JZVD.screen != Jzvd.SCREEN_FULLSCREEN) {
                    Jzvd.releaseAllVideos();
                }
            }
        });
        adapter.setArticleItemActionListener(ArticleItemTool.getDefault().buildItemActionListener(getContext(), adapter, true));
        CommunityArticleVideoItemTool.getDefault().configRecyclerViewPlayer(getContext(), viewBinding.recyclerList, false);
    }

    @Override
    protected void lazyLoad() {
        // Shows the spinner first, because onRefresh starts the request but does not show any
        // progress itself.
        viewBinding.swipeLayout.setRefreshing(true);
        onRefresh();
    }

    @Override
    public void noMoreData() {
        viewBinding.swipeLayout.setRefreshing(false);
        viewBinding.swipeLayout.setEnabled(true);
        adapter.loadMoreEnd(false);
    }

    @Override
    public void receiveData(List<IInfomationItem> value) {
        if (categoryType == 2) {
            // In the video feed, every article is flagged as a video.
            for (IInfomationItem news : value) {
                if (news instanceof CommunityArticleRecyclerViewModel) {
                    ((CommunityArticleRecyclerViewModel) news).isVideo = true;
                }
            }
        }
        if (currentPage == 1) {
            cacheTopicList.clear();
            topList.clear();
            // Collects all topics, but only the first is shown; the others wait for
            // receiveRandomThreadList to rotate them in.
            for (int i = 0; i < value.size(); i++) {
                if (value.get(i) instanceof NgHotTopicItemViewModel) {
                    cacheTopicList.add(value.get(i));
                }
            }
            List data = new ArrayList();
            if (Utility.listHasElement(cacheTopicList)) {
                data.add(cacheTopicList.get(0));
                currentShowTopic = (NgHotTopicItemViewModel) cacheTopicList.get(0);
            }
            // Pinned articles are inserted at index 0, so they end up in reverse order, ahead of
            // the topic. For example, [T1, A(top), B, T2, C(top)] becomes [C, A, T1, B], with
            // topList [A, C]. Items that are neither topics nor articles are dropped from page 1.
            for (int i = 0; i < value.size(); i++) {
                if (value.get(i) instanceof CommunityArticleRecyclerViewModel) {
                    if (((CommunityArticleRecyclerViewModel) value.get(i)).isTop) {
                        data.add(0, value.get(i));
                        topList.add(value.get(i));
                    } else {
                        data.add(value.get(i));
                    }
                }
            }
            adapter.setNewData(data);
            viewBinding.swipeLayout.setRefreshing(false);
        } else {
            adapter.addData(value);
            adapter.loadMoreComplete();
        }
        allContent = adapter.getData();
        // Pull-to-refresh is turned back on here, because onLoadMoreRequested turned it off to
        // stop the two requests from overlapping.
        adapter.setEnableLoadMore(true);
        viewBinding.swipeLayout.setEnabled(true);
    }

    @Override
    public void receiveDataError(String errorMsg) {
        // A failed load-more rolls back both counters so that the same page is requested again; a
        // failed refresh keeps them.
        if (currentPage > 1) {
            currentPage--;
            normalPageNum--;
        }
        viewBinding.swipeLayout.setRefreshing(false);
        viewBinding.swipeLayout.setEnabled(true);
        adapter.loadMoreFail();
    }

    @Override
    public void updateLikeStatus(HashMap<String, Integer> data) {
        for (IInfomationItem info : adapter.getData()) {
            if (info instanceof CommunityArticleRecyclerViewModel) {
                CommunityArticleRecyclerViewModel model = (CommunityArticleRecyclerViewModel) info;
                // The map is keyed by article id; an id that is missing or maps to 0 counts as not
                // liked.
                model.hasClickedLike = (data.get(model.articleId) != null && data.get(model.articleId) != 0);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void receiveRandomThreadList(List<IInfomationItem> value) {
        // The topic sits directly after the pinned articles, so its adapter position equals
        // topList.size(), or 0 when nothing is pinned.
        if (Utility.listHasElement(cacheTopicList)) {
            if (Utility.listHasElement(topList)) {
                adapter.getData().remove(currentShowTopic);
                adapter.notifyItemRemoved(topList.size());
            } else {
                adapter.getData().remove(currentShowTopic);
                adapter.notifyItemRemoved(0);
            }
        }
        if (Utility.listHasElement(topList)) {
            adapter.getData().removeAll(topList);
            adapter.notifyItemRangeRemoved(0, topList.size());
        }
        topList.clear();
        int topIndexInNewData = 0;
        // topIndexInNewData ends as the index of the last pinned article in the new batch, so the
        // topic is inserted just after it.
        for (int i = 0; i < value.size(); i++) {
            if (value.get(i) instanceof CommunityArticleRecyclerViewModel) {
                if (((CommunityArticleRecyclerViewModel) value.get(i)).isTop) {
                    topList.add(value.get(i));
                    topIndexInNewData = i;
                }
            }
        }
        if (currentShowTopic != null && Utility.listHasElement(cacheTopicList)) {
            int topicIndex = cacheTopicList.indexOf(currentShowTopic);
            // Moves to the next cached topic and wraps to the start after the last one: with three
            // topics, index 2 becomes 0.
            if (topicIndex != cacheTopicList.size() - 1) {
                topicIndex++;
            } else {
                topicIndex = 0;
            }
            if (Utility.listHasElement(topList)) {
                // The new topic is added to the incoming list itself, which is then inserted as
                // one block.
                value.add(topIndexInNewData + 1, cacheTopicList.get(topicIndex));
            } else {
                value.add(0, cacheTopicList.get(topicIndex));
            }
            currentShowTopic = (NgHotTopicItemViewModel) cacheTopicList.get(topicIndex);
        }
        List<IInfomationItem> currentData = adapter.getData();
        int position = 0;
        // When the first item has type 13, it stays at the top and the batch goes in below it.
        if (Utility.listHasElement(currentData) && currentData.get(0).getItemType() == 13) {
            position = 1;
        }
        adapter.addData(position, value);
        adapter.loadMoreComplete();
        adapter.setEnableLoadMore(true);
        viewBinding.swipeLayout.setEnabled(true);
        viewBinding.swipeLayout.setRefreshing(false);
        viewBinding.recyclerList.scrollToPosition(0);
        allContent = adapter.getData();
        // Scrolls back to the top and plays the refresh-tips animation, so the user sees the
        // prepended items.
        viewAnimation.start();
    }

    @Override
    public void receiveUserBannerViewMode(List<HotInfomationBannaerItemViewModel> value) {

    }

    @Override
    public void loadRecommendExpertListSuccess(List<CommunityUserViewModel> value) {

    }

    @Override
    public void loadRecommendCourseListSuccess(List<HomeSubjectCourseItemViewModel> value) {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Records a screen view each time the page becomes visible.
            SensorEventTool.getDefault().trackViewScreen("热门", this.getClass().getSimpleName());
        }
        // Once the page is hidden, playback stops and any running watch-time count is dropped.
        if (!isVisibleToUser) {
            CommunityArticleVideoItemTool.getDefault().releaseVideoPlayer();
            stopTimer();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback and the watch-time count also stop whenever the fragment pauses.
        Jzvd.releaseAllVideos();
        stopTimer();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        RxBus.getDefault().unregister(this);
        // viewAnimation is assigned in onCreateViewInner, so this line relies on the view having
        // been created.
        viewAnimation.removeAllAnimator();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void onRefresh() {
        adapter.setEnableLoadMore(false);
        currentPage = 1;
        normalPageNum++;
        if (firstLoadThread) {
            if (categoryId == 0) {
                presenter.loadThreadList(normalPageNum, currentPage, location, categoryId);
            } else {
                presenter.loadCompanyThreadList(currentPage, categoryId, location, categoryType == 2 ? 1 : 0);
            }
            firstLoadThread = false;
        } else {
            if (categoryId == 0) {
                presenter.loadRandomThreadList(normalPageNum, location);
            } else {
                presenter.loadCompanyThreadList(currentPage, categoryId, location, categoryType == 2 ? 1 : 0);
            }
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Pull-to-refresh stays off until receiveData, receiveDataError or noMoreData turns it
        // back on.
        viewBinding.swipeLayout.setEnabled(false);
        currentPage++;
        normalPageNum++;
        if (categoryId == 0) {
            presenter.loadThreadList(normalPageNum, currentPage, location, categoryId);
        } else {
            presenter.loadCompanyThreadList(currentPage, categoryId, location, categoryType == 2 ? 1 : 0);
        }
    }

    @Override
    public void doubleClickRefresh() {
        onRefresh();
    }

    /**
     * Setting firstLoadThread makes the next request replace the whole list, not prepend a random
     * batch.
     */
    public void locationChanged(String location) {
        this.location = location;
        firstLoadThread = true;
        viewBinding.swipeLayout.setRefreshing(true);
        onRefresh();
    }

    @Subscribe(tags = @Tag("refresh_ng_home_page"), thread = EventThread.MAIN_THREAD)
    public void refreshPage(String str) {
        if (!TextUtils.isEmpty(str)) {
            doubleClickRefresh();
        }
    }

    @Subscribe(tags = @Tag("video_scan_counter_start"), thread = EventThread.MAIN_THREAD)
    public void startCount(String threadId) {
        if (!TextUtils.isEmpty(threadId) && getUserVisibleHint()) {
            this.currentPlayThreadId = threadId;
            stopTimer();
            currentStaySeconds = 0;
            timer = new Timer();
            initTimerTask();
            // The first tick comes one second after scheduling, and one follows every second after
            // that.
            timer.schedule(msgBoxTask, 1000, 1000);
        }
    }

    private void initHandler() {
        timerHandler = new TimerHandler(this);
    }

    /**
     * Cancels both the timer and its task and sets them to null; it can be called again safely
     * when nothing is running.
     */
    private void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (msgBoxTask != null) {
            msgBoxTask.cancel();
            msgBoxTask = null;
        }
    }

    private void initTimerTask() {
        if (msgBoxTask == null) {
            msgBoxTask = new TimerTask() {
                public void run() {
                    Message message = new Message();
                    message.what = 1;
                    timerHandler.sendMessage(message);
                }
            };
        }
    }

    /**
     * Holds the fragment through a weak reference, so a pending message does not keep the fragment
     * alive; a message that arrives after the fragment has been collected is ignored.
     */
    static class TimerHandler extends Handler {
        private final WeakReference<HotInfoFragment> timerView;

        TimerHandler(HotInfoFragment fragment) {
            timerView = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            HotInfoFragment timerFragment = timerView.get();
            if (msg.what == 1 && timerFragment != null) {
                timerFragment.count();
            }
        }
    }

    /**
     * Counts one second per tick. On the tenth tick it sends one credit event for the playing
     * thread, stops the timer and resets the count, so a play can report at most once unless
     * startCount runs again.
     */
    private void count() {
        currentStaySeconds++;
        Timber.i("观看时长：" + currentStaySeconds);
        if (currentStaySeconds >= 10) {
            UserCreditTool
                    .getDefault()
                    .pushUserCreditEvent(
                            new UserCreditEventViewModel.Builder()
                                    .setEventCode("CLICK")
                                    .setInfoType(182)
                                    .setInfoId(currentPlayThreadId)
                                    .build()
                    );
            stopTimer();
            currentStaySeconds = 0;
        }
    }
}
