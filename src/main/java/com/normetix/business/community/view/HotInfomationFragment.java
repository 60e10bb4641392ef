/*
 * Drives a scrolling feed of community articles with up to two header views: a shortcut row and a
 * banner carousel. Pull-to-refresh, load-more and event-bus messages send requests through the
 * injected presenter, and the overridden view callbacks put the results into the adapter, remember
 * the list in allContent and clear isLocationChanged. A page-1 result also requests banners and
 * recommended experts, and the expert callback then requests courses, so the two recommendation
 * cards are spliced in that order at fixed data indices. currentPage, the location code and the
 * flags are shared by all these callbacks, and each one relies on the state the previous step
 * left.
 */
package com.normetix.business.community.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.util.Pair;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.normetix.annotation.aspect.CheckLogin;
import com.normetix.annotation.aspect.InjectComponent;
import com.normetix.api.ServerUrlUtil;
import com.normetix.apt.LPRouter;
import com.normetix.base.application.NormetixApp;
import com.normetix.base.model.AppTypeModel;
import com.normetix.base.model.LoginEvent;
import com.normetix.base.model.UserInfoModel;
import com.normetix.base.view.BaseFragment;
import com.normetix.business.R;
import com.normetix.business.cloudservice.tool.CommonRouterTool;
import com.normetix.business.community.model.ArticleDetailViewModel;
import com.normetix.business.community.model.CommunityArticleRecyclerViewModel;
import com.normetix.business.community.model.CommunityUserViewModel;
import com.normetix.business.community.model.HomeRecommendCourseViewModel;
import com.normetix.business.community.model.HomeSubjectCourseItemViewModel;
import com.normetix.business.community.model.HotInfomationBannaerItemViewModel;
import com.normetix.business.community.model.IInfomationItem;
import com.normetix.business.community.model.RecommendExpertItemViewModel;
import com.normetix.business.community.presenter.HotInfomationPresenter;
import com.normetix.business.community.tool.ArticleItemTool;
import com.normetix.business.community.view.adapter.CommunityArticleVideoItemTool;
import com.normetix.business.community.view.adapter.HotInfomationRecyclerAdapter;
import com.normetix.business.databinding.FragmentHotInfomationBinding;
import com.normetix.business.databinding.ViewHotInformationTopBinding;
import com.normetix.business.maintab.DoubleClickRefreshProtocal;
import com.normetix.business.maintab.tool.SensorEventTool;
import com.normetix.common.RxBus;
import com.normetix.common.utils.ACache;
import com.normetix.common.utils.ImageUtil;
import com.normetix.common.utils.Utility;
import com.normetix.common.view.NormetixRecyclerRefreshTipsViewAnimation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * Serves as swipe-refresh listener, load-more listener, presenter view and double-tap refresh
 * target; the view binding from BaseFragment holds the swipe layout, recycler list and
 * recent-course tip views used throughout.
 */
public class HotInfomationFragment extends BaseFragment<FragmentHotInfomationBinding> implements
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, HotInfomationView, DoubleClickRefreshProtocal {
    /**
     * Page of the recommended list last requested. It is set to 1 on a fresh load, raised by
     * load-more and lowered again when a load-more fails, and receiveData reads it to choose
     * between replacing and appending.
     */
    private int currentPage;
    @Inject
    HotInfomationPresenter presenter;
    private HotInfomationRecyclerAdapter adapter;
    /**
     * Location code sent with every recommended-list request and with the expert-group shortcut;
     * it stays empty until locationChanged supplies one.
     */
    private String location = "";
    /**
     * True until the first data callback, and again after locationChanged. onRefresh caches it as
     * show or hide, which gates the expert and course cards, and it selects a page-1 reload over a
     * random list.
     */
    private boolean isLocationChanged = true;
    /**
     * Makes the first onRefresh request page 1 even when the location has not changed; onRefresh
     * clears it right after.
     */
    private boolean firstLoadThread = true;
    /**
     * Lets the recent-course tip appear once per fragment instance; showCourseTips clears it only
     * when a recent course id is cached.
     */
    private boolean showCourseTips = true;
    /**
     * Set once the expert card is inserted, so the course card index moves from 5 to 7 and stays
     * after it.
     */
    private boolean hasRecommendExpert = false;
    @Inject
    UserInfoModel userInfoModel;
    /**
     * The adapter's data list from the last successful load. It outlives view recreation, so
     * onCreateViewInner can rebuild the feed without a new request.
     */
    private List<IInfomationItem> allContent = new ArrayList<>();
    /**
     * Latest banner items; an empty list makes refreshBannerList remove the carousel header.
     */
    private List<HotInfomationBannaerItemViewModel> bannerList = new ArrayList<>();
    /**
     * Banner carousel header. It is created lazily at header index 1 and dropped when banners are
     * empty or the view is rebuilt.
     */
    private HotInfomationCarouseView carouselView;
    /**
     * Also shows whether the view was built before: null means first creation, which is when the
     * fragment registers on RxBus.
     */
    private NormetixRecyclerRefreshTipsViewAnimation viewAnimation;
    /**
     * Shortcut header inflated by configHeaderView. It is kept so it can be removed before a new
     * one is added, leaving a single copy.
     */
    private View topView;

    /**
     * Runs on every view creation. The first time, it registers on RxBus; later times, it stops
     * the old animation instead, because a new adapter and animation are built for the new views.
     * When cached content exists, it restores headers and data onto the new adapter.
     */
    @Override
    @InjectComponent(value = "CommunityComponent")
    protected void onCreateViewInner(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (viewAnimation == null) {
            RxBus.getDefault().register(this);
        } else {
            viewAnimation.removeAllAnimator();
        }
        viewBinding.recyclerList.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.swipeLayout.setOnRefreshListener(this);
        viewBinding.swipeLayout.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
        initAdapter();
        viewAnimation = new NormetixRecyclerRefreshTipsViewAnimation.Builder()
                .setContext(getActivity())
                .setSwipeRefreshLayout(viewBinding.swipeLayout)
                .setRecyclerViewParent(viewBinding.rlayoutRecyclerParent)
                .setRecyclerView(viewBinding.recyclerList)
                .build();
        viewBinding.recyclerList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dy is the vertical scroll delta in pixels, so only a downward scroll of more
                // than 10 tries to show the recent-course tip.
                if (showCourseTips && dy > 10) {
                    showCourseTips();
                }
            }
        });
        // Restoring from allContent follows receiveData: the shortcut header is skipped for the
        // WNY and JILINNY app types.
        if (Utility.listHasElement(allContent)) {
            String appType = AppTypeModel.getAppType();
            if (topView != null) {
                adapter.removeHeaderView(topView);
            }
            if (!appType.equals(AppTypeModel.TYPE_WNY) && !appType.equals(AppTypeModel.TYPE_JILINNY)) {
                configHeaderView();
            }
            adapter.setNewData(allContent);
            adapter.notifyDataSetChanged();
            // The old carousel was a header of the previous adapter, so it is stopped and cleared;
            // refreshBannerList then builds a new one from bannerList.
            if (carouselView != null) {
                carouselView.stopAutoPlay();
                carouselView = null;
            }
            refreshBannerList();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_hot_infomation;
    }

    /**
     * Shows the loading text and spinner, then takes the same path as a pull; with firstLoadThread
     * still true, this requests page 1.
     */
    @Override
    protected void lazyLoad() {
        showProgressText(getString(R.string.toast_loading), false);
        viewBinding.swipeLayout.setRefreshing(true);
        onRefresh();
    }

    /**
     * Builds a fresh adapter over an empty list on each view creation. It wires load-more, the
     * empty view, child clicks, article actions and the video player to the recycler list.
     */
    private void initAdapter() {
        adapter = new HotInfomationRecyclerAdapter(getContext(), new ArrayList<>());
        adapter.setOnLoadMoreListener(this);
        adapter.openLoadAnimation(1);
        adapter.setEmptyView(R.layout.view_empty, viewBinding.flayoutRoot);
        viewBinding.recyclerList.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                HotInfomationFragment.this.adapter.globalClickAction(view, position, HotInfomationFragment.this.adapter.getData().get(position));
            }
        });
        adapter.setArticleItemActionListener(ArticleItemTool.getDefault().buildItemActionListener(getContext(), adapter, true));
        CommunityArticleVideoItemTool.getDefault().configRecyclerViewPlayer(getContext(), viewBinding.recyclerList);
    }

    /**
     * Tracks a screen view each time the page becomes visible, and releases the shared video
     * player when the page is hidden.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            SensorEventTool.getDefault().trackViewScreen("热门", this.getClass().getSimpleName());
        }
        if (!isVisibleToUser) {
            CommunityArticleVideoItemTool.getDefault().releaseVideoPlayer();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Undoes the RxBus registration made on first view creation and stops the carousel; nulling
     * viewAnimation makes the next onCreateViewInner register again.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        RxBus.getDefault().unregister(this);
        if (carouselView != null) {
            carouselView.stopAutoPlay();
        }
        viewAnimation.removeAllAnimator();
        viewAnimation = null;
    }

    /**
     * Stops the carousel and disables load-more; load-more stays off until receiveData or
     * receiveRandomThreadList enables it again.
     */
    @Override
    public void onRefresh() {
        if (carouselView != null) {
            carouselView.stopAutoPlay();
        }
        adapter.setEnableLoadMore(false);
        // The flag is written before any request, so the recommendation callbacks of this load
        // read it through getACacheString. Only the data callbacks clear isLocationChanged.
        ACache.get(getActivity()).put("showHomeRecommend",(isLocationChanged)?"show":"hide");
        // The first refresh, and one started by locationChanged, loads page 1 of the recommended
        // list for the location. Every other pull loads a random list instead, which takes no
        // location, and keeps currentPage, so the next load-more continues after the shown pages.
        if(firstLoadThread || isLocationChanged) {
            currentPage = 1;
            presenter.loadRecommendThreadList(currentPage, location);
            firstLoadThread = false;
        }else{
            presenter.loadRandomThreadList();
        }
    }

    /**
     * Disables pull-to-refresh while paging and requests the next page, so with pages 1 and 2
     * shown, page 3 is requested. receiveData re-enables the swipe layout, and receiveDataError
     * undoes the increment.
     */
    @Override
    public void onLoadMoreRequested() {
        viewBinding.swipeLayout.setEnabled(false);
        currentPage++;
        presenter.loadRecommendThreadList(currentPage, location);
    }

    /**
     * Ends the progress text and the spinner, re-enables pulling, and tells the adapter that no
     * more pages follow.
     */
    @Override
    public void noMoreData() {
        dismissProgressText();
        viewBinding.swipeLayout.setRefreshing(false);
        viewBinding.swipeLayout.setEnabled(true);
        adapter.loadMoreEnd(false);
    }

    /**
     * Handles a recommended-list result. Page 1 replaces the data and starts the banner and expert
     * requests; later pages are appended and finish the load-more footer. The shortcut header is
     * rebuilt each time, and the old one is removed first.
     */
    @Override
    public void receiveData(List<IInfomationItem> threadArticleRecyclerViewModels) {
        dismissProgressText();
        String appType = AppTypeModel.getAppType();
        if (topView != null) {
            adapter.removeHeaderView(topView);
        }
        if (!appType.equals(AppTypeModel.TYPE_WNY) && !appType.equals(AppTypeModel.TYPE_JILINNY)) {
            configHeaderView();
        }
        if (currentPage == 1) {
            adapter.setNewData(threadArticleRecyclerViewModels);
            viewBinding.swipeLayout.setRefreshing(false);
            // Banners and experts are requested only after page-1 loads, so the recommendation
            // cards are inserted at most once for each fresh list.
            presenter.loadBannerList();
            presenter.loadRecommendExpertList();
        } else {
            adapter.addData(threadArticleRecyclerViewModels);
            adapter.loadMoreComplete();
        }

        adapter.setEnableLoadMore(true);
        viewBinding.swipeLayout.setEnabled(true);
        // Keeps the adapter's data for restoring after view recreation. The like-status request
        // covers only the newly received items.
        allContent = adapter.getData();
        presenter.loadArticleLikeStatus(threadArticleRecyclerViewModels);
        // Clearing the flag here means the next pull caches hide. Cards therefore appear only for
        // loads started by the first refresh or by a location change.
        isLocationChanged = false;
    }

    /**
     * Inflates a new shortcut header at header index 0 and binds its click targets. Callers remove
     * the previous topView first, except receiveRandomThreadList, which calls this only when no
     * header exists.
     */
    private void configHeaderView() {
        String appType = AppTypeModel.getAppType();
        topView = LayoutInflater.from(getActivity())
                .inflate(R.layout.view_hot_information_top, null);
        adapter.addHeaderView(topView, 0);
        ViewHotInformationTopBinding topViewBinding = DataBindingUtil.bind(topView);
        // The ServerUrlUtil switch can hide the expert-group entry; its click passes the current
        // location code.
        if(!ServerUrlUtil.showExpertGroup){
            topViewBinding.llayoutExpertsGroup.setVisibility(View.GONE);
        }
        topViewBinding.llayoutSpecialCourse.setOnClickListener(v -> {
            HashMap<String, Object> extraData = new HashMap<>();
            extraData.put("extra_data", "首页");
            LPRouter.go(getActivity(), "course_topic_list", extraData);
        });
        topViewBinding.llayoutStudyOnline.setOnClickListener(v -> LPRouter.go(getActivity(), "course_category_menu"));
        topViewBinding.llayoutExpertsGroup.setOnClickListener(view -> {
            HashMap<String, Object> extraData = new HashMap<>();
            extraData.put("extra_data", location);
            LPRouter.go(getActivity(),"expert_group_detail",extraData);
        });
        // Only the XNY app type shows the cloud-shop entry, which opens showYouzanCloudPage
        // annotated with @CheckLogin. Every other type shows the expert search entry instead.
        if (appType.equals(AppTypeModel.TYPE_XNY)) {
            topViewBinding.llayoutYouzanCloudShop.setVisibility(View.VISIBLE);
            topViewBinding.llayoutSearchExpert.setVisibility(View.GONE);
            topViewBinding.llayoutYouzanCloudShop.setOnClickListener(v -> showYouzanCloudPage());
        } else {
            topViewBinding.llayoutYouzanCloudShop.setVisibility(View.GONE);
            topViewBinding.llayoutSearchExpert.setVisibility(View.VISIBLE);
            topViewBinding.llayoutSearchExpert.setOnClickListener(v -> {
                HashMap<String, Object> extraData = new HashMap<>(1);
                extraData.put("extra_data", new Pair<>(12, ""));
                LPRouter.go(getActivity(), "community_expert_list", extraData);
            });
        }
        topViewBinding.llayoutTrainingApply.setOnClickListener(v -> {
            HashMap<String, Object> extraData = new HashMap<>();
            extraData.put("extra_type", "首页");
            LPRouter.go(getActivity(), "pro_apply_entry", extraData);
        });
    }

    /**
     * Resets every loading indicator. If a load-more beyond page 1 was running, currentPage steps
     * back: a failed page 3 leaves 2, so a retry requests page 3 again.
     */
    @Override
    public void receiveDataError(String errorMsg) {
        dismissProgressText();
        viewBinding.swipeLayout.setRefreshing(false);
        viewBinding.swipeLayout.setEnabled(true);
        if (adapter.isLoading() && currentPage > 1) {
            currentPage--;
        }
        adapter.loadMoreFail();
    }

    /**
     * Marks each article whose id is a key in likeList as liked when its value is non-null and
     * non-zero. For example, {"42": 1} makes article 42 liked and {"42": 0} makes it not liked;
     * articles without a key keep their state. A single notify redraws the list after all keys.
     */
    @Override
    public void updateLikeStatus(HashMap<String, Integer> likeList) {
        List<IInfomationItem> tmpList = adapter.getData();
        for (String key : likeList.keySet()) {
            for (IInfomationItem item : tmpList) {
                if (item instanceof CommunityArticleRecyclerViewModel) {
                    CommunityArticleRecyclerViewModel model = (CommunityArticleRecyclerViewModel) item;
                    if (key.equals(model.articleId)) {
                        model.hasClickedLike = (likeList.get(model.articleId) != null && likeList.get(model.articleId) != 0);
                    }
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Public entry for a new location: it stores the code, sets the flag so onRefresh loads page 1
     * with the cards enabled, and shows the spinner. The view binding must already exist.
     */
    public void locationChanged(String locationCode){
        this.location = locationCode;
        isLocationChanged = true;
        viewBinding.swipeLayout.setRefreshing(true);
        onRefresh();
    }

    /**
     * Replaces the banner list and rebuilds the carousel from it.
     */
    @Override
    public void receiveUserBannerViewMode(List<HotInfomationBannaerItemViewModel> hotInfomationBannaerItemViewModels) {
        this.bannerList = hotInfomationBannaerItemViewModels;
        refreshBannerList();
    }

    /**
     * Keeps the carousel header in step with bannerList. It removes the header when there are no
     * banners; otherwise it creates the header once at index 1, after the shortcut header, then
     * loads the items and restarts autoplay.
     */
    private void refreshBannerList() {
        if (!Utility.listHasElement(bannerList)) {
            if (carouselView != null) {
                adapter.removeHeaderView(carouselView);
                carouselView = null;
            }
            return;
        }
        if (carouselView == null) {
            carouselView = new HotInfomationCarouseView(getActivity());
            carouselView.setOnCarouselItemClickListener(item -> showBannerItemDetail(item));
            carouselView.setIndicatorPaddingBottom(20);
            adapter.addHeaderView(carouselView, 1);
        }
        carouselView.setData(bannerList);
        carouselView.startAutoPlay();
    }

    /**
     * Handles a later pull: the random items are put in front of the current list rather than
     * replacing it, currentPage is unchanged, and the viewAnimation built in onCreateViewInner is
     * started.
     */
    @Override
    public void receiveRandomThreadList(List<IInfomationItem> threads){
        String appType = AppTypeModel.getAppType();
        if(topView == null && !appType.equals(AppTypeModel.TYPE_WNY) && !appType.equals(AppTypeModel.TYPE_JILINNY)){
            configHeaderView();
        }
        List<IInfomationItem> tmpList = adapter.getData();
        int insertPosition = 0;
        // insert after the leading item of type 13
        if (Utility.listHasElement(tmpList) && tmpList.get(0).getItemType() == 13){
            // Example: data [type 13, A, B] with threads [X, Y] gives [type 13, X, Y, A, B];
            // without a leading type-13 item, the result is [X, Y, A, B].
            insertPosition = 1;
        }
        adapter.addData(insertPosition,threads);
        adapter.loadMoreComplete();
        adapter.setEnableLoadMore(true);
        viewBinding.swipeLayout.setEnabled(true);
        viewBinding.swipeLayout.setRefreshing(false);
        allContent = adapter.getData();
        // Cleared here as well, so the next pull caches hide and shows no recommendation cards.
        isLocationChanged = false;
        viewAnimation.start();
    }

    /**
     * Runs after a page-1 load. It inserts the expert card only when the cached flag is show and
     * users were returned, then always requests the course list, so the course index can depend on
     * hasRecommendExpert.
     */
    @Override
    public void loadRecommendExpertListSuccess(List<CommunityUserViewModel> communityUserList) {
        boolean isContentEnable = getACacheString("showHomeRecommend").equals("show");
        List<IInfomationItem> tmpList = adapter.getData();
        // A missing or empty cached flag reads as an empty string, which counts as hide.
        if (Utility.listHasElement(communityUserList) && isContentEnable) {
            RecommendExpertItemViewModel viewModel = new RecommendExpertItemViewModel();
            viewModel.setExpertList(communityUserList);
            // Index 2 counts data items only, because header views are kept outside getData(). A
            // shorter list gets the card at its end.
            tmpList.add(Math.min(2, tmpList.size()), viewModel);
            // The card goes straight into the adapter's data list, so a full notify is needed to
            // draw it.
            adapter.notifyDataSetChanged();
            hasRecommendExpert = true;
        }
        presenter.loadRecommendCourseList();
    }

    /**
     * Adds the course card under the same cache-flag rule as the expert card.
     */
    @Override
    public void loadRecommendCourseListSuccess(List<HomeSubjectCourseItemViewModel> courseItemList){
        boolean isContentEnable = getACacheString("showHomeRecommend").equals("show");
        List<IInfomationItem> tmpList = adapter.getData();
        if (Utility.listHasElement(courseItemList) && isContentEnable){
            HomeRecommendCourseViewModel viewModel = new HomeRecommendCourseViewModel();
            viewModel.setItemList(courseItemList);
            // When the expert card was inserted, the course card goes at index 7, otherwise at 5.
            // A shorter list gets the card at its end.
            int insertPosition = (hasRecommendExpert) ? 7 : 5;
            // Example: 4 data items and no expert card gives min(5, 4) = 4, the end of the list;
            // 20 items with the expert card gives index 7.
            tmpList.add(Math.min(insertPosition, tmpList.size()), viewModel);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Hands the tapped banner item to CommonRouterTool for navigation.
     */
    private void showBannerItemDetail(HotInfomationBannaerItemViewModel viewModel) {
        CommonRouterTool.getDefault().jumpToTargetView(getContext(), viewModel);
    }

    /**
     * Runs on the main thread; a non-empty user id string is parsed to an Integer and passed to
     * the adapter, and an empty one is ignored.
     */
    @Subscribe(
            thread = EventThread.MAIN_THREAD,
            tags = {
                    @Tag("community_user_subscribe")
            })
    public void rxBusRefresh(String fromUserId) {
        if (!TextUtils.isEmpty(fromUserId)) {
            adapter.updateUserSubscribeStatus(Integer.valueOf(fromUserId));
        }
    }

    /**
     * For a login-state event with state 1, switches off a running load-more and reloads page 1
     * for the current location; other states are ignored. receiveData turns load-more back on.
     */
    @Subscribe(
            thread = EventThread.MAIN_THREAD,
            tags = {
                    @Tag("rx_login_state_change")
            })
    public void logoutRefresh(LoginEvent loginEvent) {
        if (loginEvent.getState() == 1) {
            if (adapter.isLoading()) {
                adapter.setEnableLoadMore(false);
            }
            currentPage = 1;
            presenter.loadRecommendThreadList(currentPage, location);
        }
    }

    /**
     * Performs the same page-1 reload for any non-null article change; the fresh result replaces
     * the list.
     */
    @Subscribe(
            thread = EventThread.MAIN_THREAD,
            tags = {
                    @Tag("community_article_info_change")
            })
    public void articleInfoChanged(ArticleDetailViewModel articleDetailViewModel) {
        if (articleDetailViewModel != null) {
            if (adapter.isLoading()) {
                adapter.setEnableLoadMore(false);
            }
            currentPage = 1;
            presenter.loadRecommendThreadList(currentPage, location);
        }
    }

    /**
     * Reloads page 1 after any add-article event, whatever the message; the result replaces the
     * list and requests banners and experts again.
     */
    @Subscribe(
            thread = EventThread.MAIN_THREAD,
            tags = {
                    @Tag("community_add_article_success")
            })
    public void postArticleSuccess(String message) {
        if (adapter.isLoading()) {
            adapter.setEnableLoadMore(false);
        }
        currentPage = 1;
        presenter.loadRecommendThreadList(currentPage, location);
    }

    /**
     * Forwards a non-empty refresh_home_page event to doubleClickRefresh.
     */
    @Subscribe(
            thread = EventThread.MAIN_THREAD,
            tags = {
                    @Tag("refresh_home_page")
            })
    public void refreshPage(String data) {
        if (!TextUtils.isEmpty(data)) {
            doubleClickRefresh();
        }
    }

    /**
     * Applies a like or unlike to the first article whose id matches threadId, compared as
     * strings. Operation 1 sets liked and adds one; any other value clears it and subtracts one,
     * so a count of 5 becomes 6 or 4. The method returns early when the event, adapter or data is
     * missing.
     */
    @Subscribe(
            thread = EventThread.MAIN_THREAD,
            tags = {
                    @Tag("farm_example_refresh_list_praise_status")
            })
    public void updateArticleClickLikeStatus(HashMap<String, Object> eventWrapperModel) {
        if (eventWrapperModel == null || adapter == null || !Utility.listHasElement(adapter.getData())) {
            return;
        }
        String threadId = String.valueOf(eventWrapperModel.get("threadId"));
        // The map must hold an Integer under operation, since unboxing a missing value throws.
        int operation = (Integer) eventWrapperModel.get("operation");
        List<IInfomationItem> tmpList = adapter.getData();
        for (IInfomationItem item : tmpList) {
            if (!(item instanceof CommunityArticleRecyclerViewModel)) {
                continue;
            }
            CommunityArticleRecyclerViewModel model = (CommunityArticleRecyclerViewModel) item;
            if (model.articleId.equals(threadId)) {
                model.hasClickedLike = (operation == 1) ? true : false;
                if (operation == 1) {
                    model.likeCount++;
                } else {
                    model.likeCount--;
                }
                break;
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void doubleClickRefresh() {

    }

    /**
     * Shows the tip only when a course id is cached, filling it from the cached image and title.
     * The flag is cleared only on this path, so with no cached course every qualifying scroll
     * checks the cache again.
     */
    private void showCourseTips() {
        if (!TextUtils.isEmpty(getACacheString("recentlyCourseId"))) {
            String courseImage = getACacheString("recentlyCourseImage");
            String courseTitle = getACacheString("recentlyCourseTitle");
            viewBinding.courseTipsView.setVisibility(View.VISIBLE);
            viewBinding.llayoutRecentCourseTips.setVisibility(View.VISIBLE);
            ImageUtil.showImage(getActivity(), viewBinding.imageRecentLearnCourse, courseImage);
            viewBinding.txtRecentLearnCourse.setText("上次在学 " + courseTitle);
            viewBinding.llayoutRecentCourseTips.setOnClickListener(view -> {
                HashMap<String, Object> extraData = new HashMap<>();
                extraData.put("extra_type", "course");
                // The cached id is read again and parsed at tap time, so the tap follows the cache
                // value at that moment.
                extraData.put("extra_id", Integer.valueOf(getACacheString("recentlyCourseId")));
                extraData.put("extra_data", 0);
                extraData.put("extra_code",  0);
                extraData.put("extra_status", "APPROVED");
                extraData.put("extra_search_type", false);
                LPRouter.go(getActivity(),"ng_course_detail", extraData);
            });
            showCourseTips = false;
            // The Handler binds to the calling thread's looper, here the main thread of the scroll
            // callback, so both tip views hide there after 5000 ms.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    viewBinding.courseTipsView.setVisibility(View.GONE);
                    viewBinding.llayoutRecentCourseTips.setVisibility(View.GONE);
                }
            }, 5000);
        }
    }

    /**
     * Opens the cloud-shop page; only the XNY shortcut header uses it.
     */
    @CheckLogin
    private void showYouzanCloudPage(){LPRouter.go(getActivity(), "you_zan_cloud");}


    /**
     * Reads a cached string through the current activity and returns an empty string when the
     * value is missing or empty, so callers can call equals or isEmpty without a null check.
     */
    private String getACacheString(String key) {
        ACache aCache = ACache.get(NormetixApp.getCurrentActivity());
        return TextUtils.isEmpty(aCache.getAsString(key)) ? "" : aCache.getAsString(key);
    }

}
