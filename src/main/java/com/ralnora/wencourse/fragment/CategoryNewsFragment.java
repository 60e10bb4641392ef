/*
 * Shows a paged news list for one section, 20 articles per page, and puts pinned articles at the
 * top after each first-page load. The list is set up lazily. setUserVisibleHint runs initData the
 * first time the fragment becomes visible, and after that findView runs it directly, so a
 * recreated view rebuilds its list. initData either restores rows and the page number from static
 * caches filled in onDestroyView, or calls getData(1). Each getData callback acts only if its
 * sequence number still equals requestSeq. Scroll, fling and stop callbacks from the list are
 * reposted on the EventBus as NewsIndexScrollEventBus codes.
 */
package com.ralnora.wencourse.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import com.ralnora.wencourse.R;
import com.ralnora.wencourse.adapter.CarouseFigureAdapter;
import com.ralnora.wencourse.adapter.NewsAdapter;
import com.ralnora.wencourse.app.MyApplication;
import com.ralnora.wencourse.entity.entity.IndexNews;
import com.ralnora.wencourse.entity.event.NetworkEventBus;
import com.ralnora.wencourse.entity.event.NewsIndexScrollEventBus;
import com.ralnora.wencourse.entity.request.ArticleArticleListRequestEntity;
import com.ralnora.wencourse.entity.response.ArticleListResponseEntity;
import com.ralnora.wencourse.fragment.base.BaseFragment;
import com.ralnora.wencourse.news.model.NewsSpecialRequestBo;
import com.ralnora.wencourse.news.model.NewsSpecialResponseBo;
import com.ralnora.wencourse.util.ToastUtil;
import com.ralnora.wencourse.util.ValueUtil;
import com.ralnora.wencourse.util.http.HttpResponse2;
import com.ralnora.wencourse.widget.FooterView;
import com.ralnora.wencourse.widget.carousefigure.CarouselFigureView;
import com.ralnora.wencourse.widget.refresh.RefreshListView;
import com.ralnora.wencourse.widget.refresh.RefreshView;
import com.ypy.eventbus.EventBus;

import java.util.List;
import java.util.Map;

public class CategoryNewsFragment extends BaseFragment implements AbsListView.OnScrollListener, RefreshView.OnRefreshingListener, RefreshListView.OnListViewScrollListener, View.OnTouchListener {
    private RefreshView listView;
    private NewsAdapter mAdapter;
    /**
     * 1 lets a scroll near the end fetch another page and 0 blocks it; it is set by setData and by
     * a failure with status 109.
     */
    private int hasMore = 1;
    /**
     * Last page that loaded successfully; it is 0 before any success, so the first scroll fetch
     * asks for page 1.
     */
    private int page = 0;
    /**
     * True from the start of getData until a callback finishes, so scrolling cannot start a second
     * fetch while one is pending.
     */
    private Boolean isLoading = false;
    private CarouseFigureAdapter carouseFigureAdapter;
    private CarouselFigureView carouselFigureView;
    private String sectionPath;
    private FooterView footerView;
    /**
     * Static, so rows outlive the fragment's view and are shared by all instances; keys are the
     * combined sectionPath plus "adapter".
     */
    private static Map<String, List<IndexNews>> dataCache = new ArrayMap<>();
    /**
     * Page number saved next to dataCache under the same key, so a restored list resumes paging
     * where it stopped.
     */
    private static Map<String, Integer> pageCache = new ArrayMap<>();
    /**
     * Incremented by every getData call; a callback whose captured seq differs from it is ignored,
     * so an older reply cannot overwrite a newer refresh.
     */
    private int requestSeq = 0;
    /**
     * Makes the first onScroll after each onStop skip posting; onStop sets it back to true.
     */
    private Boolean isFirst = true;
    /**
     * Stays true until the fragment is first visible, and findView checks it to decide whether to
     * initialise at once.
     */
    private Boolean isFirstLoad = true;//标记是否是第一次执行

    /**
     * The section path stored here is read back in onCreate and again, untouched, in
     * getSpeccialNews.
     */
    public static CategoryNewsFragment newInstance(String sectionPath) {

        CategoryNewsFragment f = new CategoryNewsFragment();
        Bundle b = new Bundle();
        b.putCharSequence("sectionPath", sectionPath);
        f.setArguments(b);
        return f;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        assert getArguments() != null;
        sectionPath = getArguments().getString("sectionPath");
        // Example: "news" becomes "news,news_images", so list requests cover the section and its
        // image section, and the cache key is built from this combined value.
        sectionPath = sectionPath + "," + sectionPath + "_images";

    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_category_news, container, false);
    }

    protected void findView() {
        listView = (RefreshView) findViewById(R.id.refresh_view);
        footerView = new FooterView(mContext);
        footerView.setBackgroundResource(R.color.white);
        // When the view is first created, loading waits for setUserVisibleHint; a view created
        // again after the fragment was shown initialises right here.
        if (!isFirstLoad) {
            initData();
        }

    }

    @Override
    protected void initListener() {


    }

    @Override
    protected void initUI() {
    }

    protected void initData() {
        if (listView != null) {
            listView.getRefreshableView().setClipChildren(false);
            listView.getRefreshableView().setClipToPadding(false);
            listView.setOnRefreshListener(this);
            int footerViewPadding = ValueUtil.dp2px(8, mContext);
            footerView.setPadding(footerViewPadding, footerViewPadding, footerViewPadding, footerViewPadding);
            // The footer is added before setAdapter, which older ListView versions require for
            // addFooterView to take effect.
            listView.getRefreshableView().addFooterView(footerView);
            mAdapter = new NewsAdapter(mContext);
            listView.setAdapter(mAdapter);
            // On a cache hit the rows are shown without any network request.
            if (dataCache.get(sectionPath + "adapter") != null) {
                mAdapter.addAll(dataCache.get(sectionPath + "adapter"));
                // The last loaded page is restored with the rows, so the next scroll asks for the
                // page after it.
                Integer cachedPage = pageCache.get(sectionPath + "adapter");
                // When no page was cached, it is estimated from the row count: for example, 45
                // cached rows give 45 / 20 = 2, so the next fetch asks for page 3.
                page = cachedPage != null ? cachedPage : mAdapter.getCount() / 20;
                hasMore = 1;
            } else {
                // With no cached rows, page 1 is loaded, which also triggers the pinned-news
                // request on success.
                getData(1);
            }
            listView.getRefreshableView().setOnScrollListener(this);
            listView.getRefreshableView().setOnListViewScrollListener(this);
        }

    }


    private void getData(final int page) {
        isLoading = true;
        // The sequence number is captured here so both callbacks can tell whether a newer request
        // has started since.
        final int seq = ++requestSeq;
        ArticleArticleListRequestEntity entity = new ArticleArticleListRequestEntity();
        entity.setPageSize(20);
        entity.setPageNum(page);
        entity.setAppCode("ahl");
        entity.setSectionPaths(sectionPath);
        mDataInterface.articleArticleList(mContext, entity, new HttpResponse2(ArticleListResponseEntity.class) {
            @Override
            public void onSuccess(Object bean) {
                if (seq != requestSeq) {
                    return;
                }
                if (bean instanceof ArticleListResponseEntity) {
                    ArticleListResponseEntity responseEntity = (ArticleListResponseEntity) bean;
                    // Rows are cleared only when page 1 succeeds, so a failed refresh leaves the
                    // old list visible.
                    if (page == 1) {
                        mAdapter.clear();
                    }
                    setData(responseEntity);
                    // The page is recorded only after its rows were added, so the next scroll
                    // fetch asks for the page after this one.
                    CategoryNewsFragment.this.page = page;
                    if (page == 1) {
                        // Pinned news is requested after page 1 has filled the adapter, because
                        // its rows are inserted at the top of that fresh list.
                        getSpeccialNews();
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {
                if (seq != requestSeq) {
                    return;
                }
                ToastUtil.debug(mContext, sectionPath + "  " + statusCode + errorMsg);
                // Status 109 ends paging. Any other failure shows the failed text but leaves
                // hasMore unchanged, so the next scroll near the end retries the same page.
                if (statusCode == 109) {
                    hasMore = 0;
                    footerView.setText("没有更多了", false);
                } else {
                    footerView.setText("加载失败", false);
                }

                listView.onRefreshComplete();
                isLoading = false;
            }
        });
    }

    private void setData(ArticleListResponseEntity responseEntity) {
        // An empty or missing content list counts as the end of data: paging stops and the refresh
        // indicator is closed.
        if (responseEntity.getContent() == null || responseEntity.getContent().size() == 0) {
            hasMore = 0;
            footerView.setText(R.string.nothing_more, false);
            listView.onRefreshComplete();
            isLoading = false;
            return;
        }
        if (responseEntity != null && responseEntity.getContent() != null && responseEntity.getContent().size() > 0
                && responseEntity.getContent().get(0) != null) {
            // hasMore is taken from the first content entry's article list: null or empty gives 0.
            // A short but non-empty page still gives 1, so the end is only found by an empty page
            // or a 109 failure.
            if (responseEntity.getContent().get(0).getArticleInfoList() == null) {
                hasMore = 0;
            } else {
                hasMore = responseEntity.getContent().get(0).getArticleInfoList().size() == 0 ? 0 : 1;
            }
        }
        if (hasMore == 1) {
            footerView.setText(R.string.loading, true);

        } else if (hasMore == 0) {
            footerView.setText(R.string.nothing_more, false);

        }
        if (responseEntity != null && responseEntity.getContent() != null && responseEntity.getContent().size() > 0
                && responseEntity.getContent().get(0) != null) {
            List<IndexNews> list = responseEntity.getContent().get(0).getArticleInfoList();
            mAdapter.addAll(list);
            listView.onRefreshComplete();
            isLoading = false;
        }
    }

    /**
     * Adds a carousel header once, sized to the display width with height width / 1.8 (1080 px
     * wide gives 600 px). It then either refreshes an existing adapter or creates one and starts
     * the carousel.
     */
    private void initCarouselLayout(List<IndexNews> responseEntity) {
        if (responseEntity != null && responseEntity.size() > 0 && carouselFigureView == null) {

            carouselFigureView = new CarouselFigureView(mContext);
            AbsListView.LayoutParams lp = new AbsListView.LayoutParams(MyApplication.displayWidth,
                    (int) (MyApplication.displayWidth / 1.8));
            carouselFigureView.setLayoutParams(lp);
            // This fragment's onTouch receives the carousel pager's touch events.
            carouselFigureView.setViewPagerOnTouchListener(this);
            listView.getRefreshableView().addHeaderView(carouselFigureView);
        }
        if (carouseFigureAdapter != null) {
            carouseFigureAdapter.setResponseEntity(responseEntity);
            carouselFigureView.initIndicatorView();
            if (carouselFigureView.getAdapter() == null) {
                carouselFigureView.setAdapter(carouseFigureAdapter);
            }
            carouselFigureView.setFirst();
        } else if (responseEntity.size() > 0) {
            carouselFigureView.clear();
            carouselFigureView.isShowIndicator(true);
            carouselFigureView.start();
            carouseFigureAdapter = new CarouseFigureAdapter(mContext, responseEntity);
            carouselFigureView.setAdapter(carouseFigureAdapter);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The rows and the current page are saved under the same key, so initData can restore both
        // for a new view of this section.
        if (dataCache != null && sectionPath != null && mAdapter != null && mAdapter.getData() != null) {
            dataCache.put(sectionPath + "adapter", mAdapter.getData());
            pageCache.put(sectionPath + "adapter", page);
        }
    }

    public void onEvent(NetworkEventBus eventBus) {
        // A network event with message 1 reloads page 1, but only while the list is still empty.
        if (eventBus.getmMsg() == 1 && mAdapter.getCount() == 0) {
            getData(1);
        }
    }

    @Override
    public void onRefresh() {
        getData(1);
    }

    /**
     * Scrolls to the top and shows the refreshing state before asking the RefreshView to refresh.
     */
    public void refreshData() {
        listView.getRefreshableView().smoothScrollToPosition(0);
        listView.getRefreshableView().setRefreshing(true);
        listView.onRefresh();

    }


    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Fetches once fewer than four rows remain below the view. Example: with 30 rows, first 20
        // and 7 visible, 27 > 26, so page + 1 is requested.
        if (firstVisibleItem + visibleItemCount > totalItemCount - 4 && !isLoading && hasMore == 1) {
            getData(page + 1);
        }
    }

    @Override
    public void onScroll(float y, Boolean isTop) {
        // The first scroll callback after each stop is dropped; later ones are posted with code 2,
        // flings with code 1 and stops with code 0.
        if (isFirst) {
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
        EventBus.getDefault().post(new NewsIndexScrollEventBus(0, 0, isTop));
        isFirst = true;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The refresh view is disabled while a finger moves on the carousel and enabled again on
        // up or cancel.
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                listView.setEnabled(true);

                break;
            case MotionEvent.ACTION_MOVE:
                listView.setEnabled(false);
                break;
            case MotionEvent.ACTION_DOWN:
                break;
        }
        //这里是否 返回 false 很重要，如果return true，则不发生滚动
        return false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Runs initData only on the first visible call; later calls change nothing here.
        if (isFirstLoad && isVisibleToUser) {
            initData();
            isFirstLoad = false;
        }
    }

    /********************************************************************************************************
     * 描述: 根据栏目ID进行置顶新闻的展示
     ********************************************************************************************************/
    private void getSpeccialNews() {

        NewsSpecialRequestBo newsSpecialRequestBo = new NewsSpecialRequestBo();

        // Uses the raw argument, trimmed and without the "_images" part added in onCreate, because
        // the response content is a map keyed by this same string.
        final String sectionPathWithoutImage = getArguments().getString("sectionPath").trim();
        newsSpecialRequestBo.setSectionPaths(sectionPathWithoutImage);

        mDataInterface.getSpecialNewsList(mContext, newsSpecialRequestBo, new HttpResponse2(NewsSpecialResponseBo.class) {
            @Override
            public void onSuccess(Object bean) {
                NewsSpecialResponseBo data = (NewsSpecialResponseBo) bean;

                if(data.getCode() == 1){
                    // Each pinned item is marked type 1001 and inserted at index i, so pinned
                    // items appear first, in server order, ahead of the page-1 rows.
                    for (int i = 0; i < data.getContent().get(sectionPathWithoutImage).size(); i++) {

                        IndexNews specialNews = data.getContent().get(sectionPathWithoutImage).get(i);
                        specialNews.setNewsType(1001);
                        mAdapter.add(i,specialNews);
                    }
                    mAdapter.notifyDataSetChanged();
                }else{
                    ToastUtil.show(mContext,"getSpeccialNews error :" + data.getMessage());
                }
            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {

                // A failed pinned request only shows a toast; the page-1 rows already shown stay
                // as they are.
                ToastUtil.show(mContext,"getSpeccialNews error : " + statusCode + "  " + errorMsg);
            }

        });


    }
}
