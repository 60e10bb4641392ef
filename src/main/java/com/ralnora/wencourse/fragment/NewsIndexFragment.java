/*
 * Shows a paged news list with a banner carousel as the list header, and merges articles,
 * announcements, special items and community posts into one adapter. getData fetches a page of
 * articles into responseEntity and also reloads the banner. On page 1 it starts the announcement,
 * special and community requests, and the announcement callback calls setData to add that page's
 * articles. page, hasMore and isLoading are shared by these callbacks and by onScroll, which asks
 * for the next page near the end of the list. Scroll, fling and stop callbacks from the list are
 * posted on EventBus as NewsIndexScrollEventBus.
 */
package com.ralnora.wencourse.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import com.ralnora.wencourse.R;
import com.ralnora.wencourse.activity.MainActivity;
import com.ralnora.wencourse.adapter.IndexNewsAdapter;
import com.ralnora.wencourse.adapter.NewsBannerCarouseFigureAdapter;
import com.ralnora.wencourse.app.MyApplication;
import com.ralnora.wencourse.entity.entity.IndexNews;
import com.ralnora.wencourse.entity.event.NetworkEventBus;
import com.ralnora.wencourse.entity.event.NewsIndexScrollEventBus;
import com.ralnora.wencourse.entity.event.UserLocationInfoDidChangedEvent;
import com.ralnora.wencourse.entity.request.ArticleArticleListRequestEntity;
import com.ralnora.wencourse.entity.response.ArticleListResponseEntity;
import com.ralnora.wencourse.entity.response.NewsBannerRespModel;
import com.ralnora.wencourse.fragment.base.BaseFragment;
import com.ralnora.wencourse.news.model.NewsSpecialRequestBo;
import com.ralnora.wencourse.news.model.NewsSpecialResponseBo;
import com.ralnora.wencourse.util.ListUtil;
import com.ralnora.wencourse.util.ToastUtil;
import com.ralnora.wencourse.util.ValueUtil;
import com.ralnora.wencourse.util.http.HttpResponse2;
import com.ralnora.wencourse.widget.FooterView;
import com.ralnora.wencourse.widget.carousefigure.CarouselFigureView;
import com.ralnora.wencourse.widget.refresh.RefreshListView;
import com.ralnora.wencourse.widget.refresh.RefreshView;
import com.normetix.business.community.model.CommunityArticleRecyclerViewModel;
import com.normetix.business.community.model.INewsItem;
import com.normetix.business.community.view.CommunityMainFragment;
import com.ypy.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import com.ralnora.wencourse.entity.entity.BaseResponBo;

public class NewsIndexFragment extends BaseFragment implements View.OnTouchListener, RefreshListView.OnListViewScrollListener, RefreshView
        .OnRefreshingListener, AbsListView.OnScrollListener {

    /**
     * Set back to true by onStop, so the first onScroll callback after each stop posts nothing.
     */
    Boolean isFirst = true;
    /**
     * 频道编码
     */
    final StringBuilder sectionPaths = new StringBuilder();
    /**
     * 轮播图频道编码
     */
    final StringBuilder carousefigurePaths = new StringBuilder();
    private NewsBannerCarouseFigureAdapter carouseFigureAdapter;
    private CarouselFigureView carouselFigureView;
    /*
     *列表数据
     */
    private RefreshView listView;
    private FooterView footerView;

    private IndexNewsAdapter mAdapter;
    private ArticleListResponseEntity responseEntity;

    /**
     * Page size of the announcement request, so at most this many announcements are asked for.
     */
    private final int ANNOUNCEMENT_MAX_COUNT = 3;

    /**
     * 1 while more pages may exist. It is set to 0 when a later page comes back empty, and only
     * onRefresh sets it back to 1. onScroll loads nothing while it is 0.
     */
    private int hasMore = 1;
    /**
     * 1-based page number for the next article request. initUI and onRefresh set it to 1, onScroll
     * increments it, and a failed later page decrements it again.
     */
    private int page = 0;
    /**
     * True from the start of getData until the page's articles are added or the request ends.
     * onScroll will not start another page while it is set.
     */
    private Boolean isLoading = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_news_index, container, false);
    }

    @Override
    protected void findView() {
        listView = (RefreshView) findViewById(R.id.refresh_view);
        // The footer is built in code and added to the list in initUI. Its text switches between
        // loading and nothing-more as pages arrive.
        footerView = new FooterView(mContext);
        footerView.setBackgroundResource(R.color.white);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initUI() {
        // The check avoids registering twice if initUI runs again; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Turning clipping off lets list children draw outside their bounds and into the list's
        // padding.
        listView.getRefreshableView().setClipChildren(false);
        listView.getRefreshableView().setClipToPadding(false);

        int footerViewPadding = ValueUtil.dp2px(8, mContext);
        footerView.setPadding(
                footerViewPadding,
                footerViewPadding,
                footerViewPadding,
                footerViewPadding
        );
        listView.getRefreshableView().addFooterView(footerView);
        /**
         * listviews 添加轮播图控件
         */
        carouselFigureView = new CarouselFigureView(mContext);

        // The banner is full display width with height width/1.8; for example, 1080 px wide gives
        // 600 px high.
        AbsListView.LayoutParams lp = new AbsListView.LayoutParams(MyApplication.displayWidth, (int) (MyApplication.displayWidth / 1.8));
        carouselFigureView.setLayoutParams(lp);
        // Touches on the banner pager go to onTouch, which disables pull-to-refresh while the
        // banner is dragged.
        carouselFigureView.setViewPagerOnTouchListener(this);

        listView.getRefreshableView().setOnListViewScrollListener(this);
        // The banner is the list's only header. initCarouselLayout removes it when no banners come
        // back and adds it again later if needed.
        listView.getRefreshableView().addHeaderView(carouselFigureView);

        mAdapter = new IndexNewsAdapter(mContext);
        listView.setAdapter(mAdapter);
        listView.setOnRefreshListener(this);

        // Page 1 makes the success callback start the announcement, special and community
        // requests.
        page = 1;
        getData();
        listView.getRefreshableView().setOnScrollListener(this);
    }

    /**
     * 获取新闻数据
     */
    private void getData() {
        /**
         * 设置判断是否正在加载数据的标志符 即true时表示请求数据还在执行中
         */
        isLoading = true;
        // Eight articles per page. getAnnouncementData asks for a different section with its own
        // size.
        ArticleArticleListRequestEntity entity = new ArticleArticleListRequestEntity();
        entity.setPageNum(page);
        entity.setPageSize(8);
        entity.setAppCode("ahl");
        entity.setSectionPaths("ahl");
        // The response is kept in responseEntity. On page 1 those articles reach the adapter only
        // through setData, once the announcement request returns. On later pages they are
        // added in the community callback or in its failure fallback.
        mDataInterface.articleArticleList(mContext, entity, new HttpResponse2(ArticleListResponseEntity.class) {

            @Override
            public void onSuccess(Object bean) {
                if (bean instanceof ArticleListResponseEntity) {
                    responseEntity = (ArticleListResponseEntity) bean;
                    if (page == 1) {
                        /// 1--------获取公告数据
                        getAnnouncementData();

                        // 2--------获取特别数据

                        getSpeccialNews();

                        //  3-----------获取pc社区帖子数据
                        getCommunityArticles();

                    } else {
                        /**
                         * 没有更多新闻时
                         */
                        if (responseEntity.getContent() != null && responseEntity
                                .getContent().size() != 0) {
                            // Only the first section's list is checked. An empty list there ends
                            // paging, shows nothing-more and clears isLoading.
                            if (responseEntity.getContent().get(0).getArticleInfoList() == null
                                    || responseEntity.getContent().get(0).getArticleInfoList().size() == 0) {
                                hasMore = 0;
                                footerView.setText(R.string.nothing_more, false);
                                listView.onRefreshComplete();
                                isLoading = false;
                                return;
                            }
                            // The footer shows loading until the community callback finishes this
                            // page and clears isLoading.
                            footerView.setText(R.string.loading, true);
                            getCommunityArticles();
                        } else {
                            // A response with no sections at all also ends paging.
                            hasMore = 0;
                            footerView.setText(R.string.nothing_more, false);
                            listView.onRefreshComplete();
                            isLoading = false;
                        }


                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {
                // Rolling back the page number makes the next near-end scroll retry the same page.
                // Page 1 is never decremented.
                if (page > 1) {
                    page = page - 1;
                }
                listView.onRefreshComplete();
                isLoading = false;
            }
        });
        // Every getData call, later pages included, requests the banner again and rebuilds the
        // carousel from it.
        mDataInterface.getNewsBanner(mContext, null, new HttpResponse2(NewsBannerRespModel.class) {
            @Override
            public void onSuccess(Object bean) {
                NewsBannerRespModel respModel = (NewsBannerRespModel) bean;
                // A non-OK code only shows the server message and leaves the carousel as it is.
                if (respModel.getCode() == BaseResponBo.OK) {
                    initCarouselLayout(respModel.getData());
                } else {
                    ToastUtil.show(mContext,respModel.getMessage());
                }
            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {
                Log.e(TAG, "getNewsBanner error, statusCode:" + statusCode + " errorMsg: " + errorMsg);
            }
        });
    }

    /**
     * 设置新闻数据
     */
    private void setData() {
        //循环添加各栏目的文章
        for (int i = 0; responseEntity.getContent() != null && i < responseEntity.getContent().size() && responseEntity.getContent().get(i) != null; i++) {
            // The loop condition stops at the first null section, so later sections are not added,
            // and a section with a null list is skipped. On page 1 the announcement sections were
            // inserted first, so they are added before the page's articles.
            List<IndexNews> list = responseEntity.getContent().get(i).getArticleInfoList();
            if (list != null) {
                mAdapter.addAll(mAdapter.transIndexNewsToItem(list));
            }
        }

        //数据加载完毕，标记设置为为false
        isLoading = false;
    }

    /**
     * Shows, updates or removes the banner header from a banner list. The first non-empty list
     * creates the adapter and starts the carousel. Later lists reuse the adapter, replace its
     * data, rebuild the indicators and return to the first banner.
     */
    private void initCarouselLayout(List<NewsBannerRespModel.NewsBannerModel> responseEntity) {
        /**
         * 没有轮播图时，把轮播图控件删除
         */
        if (!ListUtil.arrayHasElement(responseEntity)) {
            listView.getRefreshableView().removeHeaderView(carouselFigureView);
            return;
        }
        /**
         * 第一次时添加轮播控件
         */

        if (listView.getRefreshableView().getHeaderViewsCount() == 0) {
            // The header count is 0 only after an earlier empty result removed the banner, since
            // the banner is the only header added here.
            listView.getRefreshableView().addHeaderView(carouselFigureView);
        }
        carouselFigureView.setVisibility(View.VISIBLE);

        if (carouseFigureAdapter != null) {
            carouseFigureAdapter.setResponseEntity(responseEntity);
            // Indicators are rebuilt so their number matches the new banner list.
            carouselFigureView.initIndicatorView();
            if (carouselFigureView.getAdapter() == null) {
                carouselFigureView.setAdapter(carouseFigureAdapter);
            }
            carouselFigureView.setFirst();
        } else if (responseEntity.size() > 0) {
            // The view is cleared before the first adapter is attached and the carousel starts.
            carouselFigureView.clear();
            //初始化轮播
            carouselFigureView.isShowIndicator(true);
            carouselFigureView.start();
            carouseFigureAdapter = new NewsBannerCarouseFigureAdapter(mContext, responseEntity);
            carouselFigureView.setAdapter(carouseFigureAdapter);
        }
    }

    /**
     * Subscriber for NetworkEventBus. It refetches only while the adapter is still empty, so a
     * list that has already loaded is not reloaded.
     */
    public void onEvent(NetworkEventBus eventBus) {
        /**
         * 第一次无网切换有网时，刷新列表
         */
        if (eventBus.getmMsg() == 1 && mAdapter.getCount() == 0) {
            getData();
        }
    }

    @Override
    public void onRefresh() {
        // Clearing the adapter and resetting page and hasMore makes getData take the page-1 path
        // and re-enables paging after the end was reached.
        mAdapter.clear();
        page = 1;
        hasMore = 1;
        getData();
    }

    /**
     * Scrolls to the top, shows the refreshing state and triggers the refresh view's own refresh.
     */
    public void refreshData() {
        /**
         *平滑的移动到头部位置
         */
        listView.getRefreshableView().smoothScrollToPosition(0);
        /**
         * 设置状态正在加载数据的标志
         */
        listView.getRefreshableView().setRefreshing(true);
        listView.onRefresh();
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Loads the next page once the last visible row is within four of the end. For example,
        // first 10, visible 6 and total 19 gives 16 > 15. isLoading and hasMore keep this to one
        // request at a time and none after the end.
        if (firstVisibleItem + visibleItemCount > totalItemCount - 4 && !isLoading && hasMore == 1) {
            page = page + 1;
            getData();
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // MOVE disables the refresh view so a drag on the banner does not start a pull-to-refresh,
        // and UP or CANCEL enables it again. Returning false leaves the event to the banner's
        // pager.
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                listView.setEnabled(true);
                break;
            case MotionEvent.ACTION_MOVE:
                listView.setEnabled(false);
                break;
        }
        return false;
    }

    /**
     * List scroll callbacks are posted as NewsIndexScrollEventBus with first argument 2 for
     * scroll, 1 for fling and 0 for stop, along with the offset and whether the list is at the
     * top.
     */
    @Override
    public void onScroll(float y, Boolean isTop) {
        /**
         * 判断是否处在顶端监听器
         */
        if (isFirst) {
            // The first scroll after a stop is dropped; onStop re-arms this.
            isFirst = false;
        } else {
            EventBus.getDefault().post(new NewsIndexScrollEventBus(2, y, isTop));
        }
    }

    @Override
    public void onFling(float y, Boolean isTop) {
        EventBus.getDefault().post(new NewsIndexScrollEventBus(1, y, isTop));
    }

    @Override
    public void onStop(Boolean isTop) {
        EventBus.getDefault().post(new NewsIndexScrollEventBus(0, 0f, isTop));
        isFirst = true;
    }


    /**
     * 获取公告数据
     */
    private void getAnnouncementData() {
        // Page 1 of a separate section, at most ANNOUNCEMENT_MAX_COUNT articles.
        ArticleArticleListRequestEntity entity = new ArticleArticleListRequestEntity();
        entity.setPageNum(1);
        entity.setPageSize(ANNOUNCEMENT_MAX_COUNT);
        entity.setAppCode("ahl");
        entity.setSectionPaths("ahl_notice");
        mDataInterface.articleArticleList(mContext, entity, new HttpResponse2(ArticleListResponseEntity.class) {

            @Override
            public void onSuccess(Object bean) {
                if (bean instanceof ArticleListResponseEntity) {
                    ArticleListResponseEntity data = (ArticleListResponseEntity) bean;
                    if (data.getContent() != null && data.getContent().size() > 0) {
                        // flag turns false if any section is null, and then none of the
                        // announcements are merged.
                        Boolean flag = true;
                        for (ArticleListResponseEntity.ContentEntity content : data.getContent()) {
                            if (content != null) {
                                // Sections without a list have nothing to mark.
                                if (content.getArticleInfoList() != null) {
                                    for (IndexNews news : content.getArticleInfoList()) {
                                        news.setAnnouncement(true);
                                    }
                                }
                            } else {
                                flag = false;
                            }
                        }
                        if (flag && responseEntity.getContent() != null) {
                            // Inserting at index 0 puts the announcement sections before the
                            // page's articles, so setData adds them first.
                            responseEntity.getContent().addAll(0, data.getContent());
                        }
                    }

                    // Runs whether or not announcement content arrived, so page-1 articles are
                    // added and isLoading is cleared.
                    setData();
                    mAdapter.notifyDataSetChanged();
                    listView.onRefreshComplete();
                }
            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {
                // A failure still adds the page-1 articles and ends the refresh, just without
                // announcements.
                setData();
                mAdapter.notifyDataSetChanged();
                listView.onRefreshComplete();
            }
        });
    }

    /**
     * 加载特别栏目数据
     */
    private void getSpeccialNews() {
        // Special items are inserted at the top of the adapter whenever this response arrives,
        // independently of the other page-1 requests.
        NewsSpecialRequestBo newsSpecialRequestBo = new NewsSpecialRequestBo();
        newsSpecialRequestBo.setSectionPaths("ahl");
        mDataInterface.getSpecialNewsList(mContext, newsSpecialRequestBo, new HttpResponse2(NewsSpecialResponseBo.class) {
            @Override
            public void onSuccess(Object bean) {
                NewsSpecialResponseBo data = (NewsSpecialResponseBo) bean;
                // Code 1 is treated as success; any other code shows the message and adds nothing.
                if (data.getCode() == 1) {
                    List<IndexNews> speciailNewsList = new ArrayList<IndexNews>();
                    if (data.getContent() != null && data.getContent().size() > 0) {
                        // Lists from every map value are joined in map iteration order, skipping
                        // null or empty lists.
                        for (List<IndexNews> newsList : data.getContent().values()) {
                            if (newsList != null && newsList.size() > 0) {
                                speciailNewsList.addAll(newsList);
                            }
                        }
                        for (int i = 0; i < speciailNewsList.size(); i++) {
                            IndexNews specialNews = speciailNewsList.get(i);
                            // Each item is tagged with news type 1001 and inserted at positions 0,
                            // 1, 2 and so on, so the items keep their order ahead of the existing
                            // ones.
                            specialNews.setNewsType(1001);
                            mAdapter.add(i, specialNews);
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                } else {
                    ToastUtil.show(mContext, "getSpeccialNews error :" + data.getMessage());

                }
            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {

                ToastUtil.show(mContext, "getSpeccialNews error : " + statusCode + "  " + errorMsg);
            }
        });
    }

    /**
     * A location change reloads only the banner. An empty result hides the carousel rather than
     * removing the header the way initCarouselLayout does.
     */
    public void onEventMainThread(UserLocationInfoDidChangedEvent event) {
        mDataInterface.getNewsBanner(mContext, null, new HttpResponse2(NewsBannerRespModel.class) {
            @Override
            public void onSuccess(Object bean) {
                NewsBannerRespModel respModel = (NewsBannerRespModel) bean;
                if (respModel.getCode() == BaseResponBo.OK) {
                    if (ListUtil.arrayHasElement(respModel.getData())) {
                        initCarouselLayout(respModel.getData());
                        carouselFigureView.setVisibility(View.VISIBLE);
                    } else {
                        carouselFigureView.setVisibility(View.GONE);
                    }
                } else {
                    ToastUtil.show(mContext,respModel.getMessage());
                }
            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {
                Log.e(TAG, "getNewsBanner error, statusCode:" + statusCode + " errorMsg: " + errorMsg);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initUI.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 获取AIP首页之外的pc社区文章列表, 加载到第2页开始把数据放的后面
     *
     */

    private void getCommunityArticles() {
        // Community posts come from MainActivity's CommunityMainFragment. In any other host, or
        // when that fragment is null, nothing is requested and no callback runs.
        if (getActivity() instanceof MainActivity) {
            final CommunityMainFragment communityMainFragment = ((MainActivity) getActivity
                    ()).communityMainFragment;
            if (communityMainFragment != null) {
                //获取社区文章后回调
                communityMainFragment.setArticleListener(new CommunityMainFragment.CommunityArticleListListener() {
                    @Override
                    public void onRecivedArticleList(List<CommunityArticleRecyclerViewModel> articles) {

                        // Page-1 posts are appended after whatever the adapter holds at that
                        // moment. The refresh state is ended by the announcement callback, not
                        // here.
                        if (page == 1) {
                            mAdapter.addAll(mAdapter.transPostToItem(articles));
                            mAdapter.notifyDataSetChanged();
                        } else {
                            //加载更多时，本页新闻放在前面，社区帖子放在后面
                            List<INewsItem> itemList = new ArrayList<INewsItem>();

                            //PC 首页文章列表
                            for (int i = 0; i < responseEntity.getContent().size() && responseEntity
                                    .getContent().get(i) != null; i++) {
                                List<IndexNews> list = responseEntity.getContent().get(i).getArticleInfoList();
                                itemList.addAll(mAdapter.transIndexNewsToItem(list));
                            }

                            //社区帖子
                            for (CommunityArticleRecyclerViewModel post : articles) {
                                itemList.add(post);
                            }

                            // 追加到adapter
                            mAdapter.addAll(itemList);

                            mAdapter.notifyDataSetChanged();

                            //完成页面加载动画
                            listView.onRefreshComplete();

                            //更新加载状态
                            isLoading = false;

                        }
                    }

                    @Override
                    public void onRecivedArticleFailed() {
                        // On page 1 a failure adds nothing here, because the announcement callback
                        // adds the articles.
                        if (page > 1) {
                            /**
                             * 获取社区文章失败时只添加新闻数据
                             */
                            setData();
                        }
                    }


                });

                // Asks for this page of community posts, five per page.
                communityMainFragment.loadArticleForAppNews(page, 5);
            }
        }
    }

}
