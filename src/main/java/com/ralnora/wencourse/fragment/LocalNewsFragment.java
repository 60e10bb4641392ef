/*
 * Shows a paged list of news articles filtered by the user's city and county, and relays the
 * list's scroll gestures to other components over EventBus. Nothing loads until the fragment first
 * becomes visible. setUserVisibleHint then calls initData, which wires the footer, adapter,
 * refresh and scroll listeners and requests page 1. getData builds the tag filter from the stored
 * location; setData reads the reply to set hasMore, append the articles and update the footer. A
 * LocationEventBus message reloads page 1 once the list is set up.
 */
package com.ralnora.wencourse.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import com.ralnora.wencourse.R;
import com.ralnora.wencourse.adapter.NewsAdapter;
import com.ralnora.wencourse.app.MyApplication;
import com.ralnora.wencourse.entity.entity.IndexNews;
import com.ralnora.wencourse.entity.event.LocationEventBus;
import com.ralnora.wencourse.entity.event.NewsIndexScrollEventBus;
import com.ralnora.wencourse.entity.request.ArticleArticleListRequestEntity;
import com.ralnora.wencourse.entity.response.ArticleListResponseEntity;
import com.ralnora.wencourse.fragment.base.BaseFragment;
import com.ralnora.wencourse.util.ValueUtil;
import com.ralnora.wencourse.util.http.HttpResponse2;
import com.ralnora.wencourse.widget.FooterView;
import com.ralnora.wencourse.widget.refresh.RefreshListView;
import com.ralnora.wencourse.widget.refresh.RefreshView;
import com.ypy.eventbus.EventBus;

import java.util.List;

public class LocalNewsFragment extends BaseFragment implements AbsListView.OnScrollListener, RefreshView.OnRefreshingListener, RefreshListView.OnListViewScrollListener,View.OnTouchListener {
    private NewsAdapter mAdapter;
    private RefreshView listView;
    private FooterView footerView;
    /**
     * 1 while scrolling may load another page, 0 once an empty reply or status 109 has been seen.
     */
    private int hasMore = 1;
    /**
     * Last page that loaded successfully; onScroll requests page + 1.
     */
    private int page = 0;
    private Boolean isLoading = false;
    /**
     * Set again after each onStop, so the first onScroll callback of the next gesture is not
     * posted.
     */
    private Boolean isFirst = true;
    /**
     * Makes initData run only on the first visible hint.
     */
    private Boolean isFirstLoad = true;

    public static LocalNewsFragment newInstance(String sectionPath) {
        LocalNewsFragment fragment = new LocalNewsFragment();
        final Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Paired with the unregister in onDestroyView, so events are delivered only while the view
        // exists.
        EventBus.getDefault().register(this);
        return inflater.inflate(R.layout.fragment_local_news,
                container, false);
    }

    @Override
    protected void findView() {
        listView = (RefreshView) findViewById(R.id.refresh_view);
        // Created here so that initData can pad it and attach it as the list footer.
        footerView = new FooterView(mContext);
        footerView.setBackgroundResource(R.color.white);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initUI() {

    }

    /**
     * Runs once, from setUserVisibleHint, and relies on findView having set listView and
     * footerView.
     */
    protected void initData() {
        listView.getRefreshableView().setClipChildren(false);
        listView.getRefreshableView().setClipToPadding(false);
        listView.setOnRefreshListener(this);
        int footerViewPadding = ValueUtil.dp2px(8, mContext);
        footerView.setPadding(footerViewPadding, footerViewPadding, footerViewPadding, footerViewPadding);
        listView.getRefreshableView().addFooterView(footerView);
        mAdapter = new NewsAdapter(mContext);
        listView.setAdapter(mAdapter);
        listView.getRefreshableView().setOnScrollListener(this);
        // Loads page 1 right away; later pages come from onScroll.
        getData(1);
        listView.getRefreshableView().setOnListViewScrollListener(this);
    }

    private void getData(final int page) {
        isLoading = true;
        String productRegionInfo = "";
        // The filter is set only when a county name exists, and then joins city and county: city
        // "A" and county "B" give "A OR B". Otherwise the tags stay empty.
        if (!TextUtils.isEmpty(MyApplication.getInstance().getNormetixBiz().userInfo.getLocation().getCounty().areaName)) {
            productRegionInfo += MyApplication.getInstance().getNormetixBiz().userInfo.getLocation().getCity().areaName
                    + " OR " + MyApplication.getInstance().getNormetixBiz().userInfo.getLocation().getCounty().areaName;
        }
        ArticleArticleListRequestEntity entity = new ArticleArticleListRequestEntity();
        // Here the page size does not decide hasMore; setData does that from the reply's contents.
        entity.setPageSize(20);
        entity.setPageNum(page);
        entity.setAppCode("ahl");
        entity.setArticleTags(productRegionInfo);
        mDataInterface.articleArticleList(mContext, entity, new HttpResponse2(ArticleListResponseEntity.class) {
            @Override
            public void onSuccess(Object bean) {
                // A reply of another type leaves the list and page unchanged, but the refresh
                // still completes and isLoading is cleared.
                if (bean instanceof ArticleListResponseEntity) {
                    ArticleListResponseEntity responseEntity = (ArticleListResponseEntity) bean;
                    // Refresh and location updates both request page 1, which replaces the list
                    // instead of appending to it.
                    if (page == 1) {
                        mAdapter.clear();
                    }
                    setData(responseEntity);
                    LocalNewsFragment.this.page = page;
                }
                listView.onRefreshComplete();
                isLoading = false;
            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {
                // Status 109 ends paging. Any other failure only changes the footer text and
                // leaves hasMore as it was, so a later scroll can request the same page again.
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

    /**
     * hasMore depends only on whether the first content entry has any articles. Any non-empty page
     * counts as "more", unlike the size checks in the sibling lists. onSuccess also completes the
     * refresh and resets isLoading for every reply.
     */
    private void setData(ArticleListResponseEntity responseEntity) {
        if (responseEntity.getContent() != null && responseEntity.getContent().size() != 0) {
            // Only the first content entry is read; any later entries in getContent are ignored.
            if (responseEntity != null && responseEntity.getContent() != null && responseEntity.getContent().size() > 0 && responseEntity.getContent().get(0) != null) {
                if (responseEntity.getContent().get(0).getArticleInfoList() == null) {
                    hasMore = 0;
                } else if (responseEntity.getContent().get(0).getArticleInfoList().size() == 0) {
                    hasMore = 0;
                } else {
                    hasMore = 1;
                }
            }
            if (hasMore == 1) {
                footerView.setText(R.string.loading, true);
            } else if (hasMore == 0) {
                footerView.setText(R.string.nothing_more, false);
            }
            if (responseEntity != null && responseEntity.getContent() != null && responseEntity.getContent().size() > 0 && responseEntity.getContent().get(0) != null) {
                final List<IndexNews> list = responseEntity.getContent().get(0).getArticleInfoList();
                if (list != null) {
                    // Each article is tagged with news type 4 before it reaches the adapter.
                    for (IndexNews news : list) {
                        news.setNewsType(4);
                    }
                    mAdapter.addAll(list);
                }
                listView.onRefreshComplete();
                isLoading = false;
            }
        } else {
            // A null or empty content list ends paging.
            hasMore = 0;
            footerView.setText(R.string.nothing_more, false);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRefresh() {
        getData(1);
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Same four-row threshold as the other lists: first 30, visible 8 and total 40 give 38 >
        // 36, which requests page + 1.
        if (firstVisibleItem + visibleItemCount > totalItemCount - 4 && !isLoading && hasMore == 1) {
            getData(page + 1);
        }
    }

    @Override
    public void onScroll(float y, Boolean isTop) {
        // The first scroll callback after a stop is swallowed; later ones post a type 2 event with
        // the offset and the top flag.
        if (isFirst) {
            isFirst = false;
        } else {
            EventBus.getDefault().post(new NewsIndexScrollEventBus(2, y, isTop));
        }
    }

    @Override
    public void onFling(float y, Boolean isTop) {
        // Flings are posted as type 1 events with their offset.
        EventBus.getDefault().post(new NewsIndexScrollEventBus(1, y, isTop));
    }

    @Override
    public void onStop(Boolean isTop) {
        // A stop posts type 0 with a zero offset and re-arms the skip of the next first scroll.
        EventBus.getDefault().post(new NewsIndexScrollEventBus(0, 0, isTop));
        isFirst = true;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // The list is disabled while a move is under way and re-enabled on up or cancel. Returning
        // false leaves the event to other handlers.
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                listView.setEnabled(true);
                break;
            case MotionEvent.ACTION_MOVE:
                listView.setEnabled(false);
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // initData runs the first time the fragment is shown to the user, not when it is created.
        if (isFirstLoad && isVisibleToUser) {
            initData();
            isFirstLoad = false;
        }
    }

    /**
     * The ypy EventBus calls methods named onEventMainThread on the main thread for the matching
     * event type.
     */
    public void onEventMainThread(LocationEventBus event) {
        if (event.getmMsg().equals("getLocationNews")) {
            // mAdapter stays null until initData has run, so a location event before the first
            // display is ignored; the first display loads page 1 anyway.
            if(mAdapter!=null){
                getData(1);
            }
        }
    }
}
