/*
 * Fills an auto-scrolling headline banner, aiming for twelve articles drawn from three sections in
 * order. getAnnouncementData chains up to three list requests. Each request is sized by the count
 * already gathered, and each item is tagged type 1, 2 or 3 by the request that fetched it. Results
 * accumulate in announcementList. When the chain ends, initAnnouncementGroups splits that list
 * into pages of four and starts the banner. refreshData resets the list and reruns the chain, and
 * startScroll and stopStartScroll let the host resume and pause scrolling.
 */
package com.ralnora.wencourse.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ralnora.wencourse.R;
import com.ralnora.wencourse.adapter.AutoScrollAdverViewAdapter;
import com.ralnora.wencourse.entity.entity.AnnouncementGroup;
import com.ralnora.wencourse.entity.entity.AnnouncementGroupForView;
import com.ralnora.wencourse.entity.entity.IndexNews;
import com.ralnora.wencourse.entity.event.TabChangeEventBus;
import com.ralnora.wencourse.entity.request.ArticleArticleListRequestEntity;
import com.ralnora.wencourse.entity.response.ArticleListResponseEntity;
import com.ralnora.wencourse.fragment.base.BaseFragment;
import com.ralnora.wencourse.util.ToastUtil;
import com.ralnora.wencourse.util.http.HttpResponse2;
import com.ralnora.wencourse.widget.AutoScrollAdverView;
import com.ypy.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 说明：农业头条
 */
public class AgricultureHeadlineFragment extends BaseFragment {

    /**
     * 轮播
     */
    private AutoScrollAdverView tbView;
    /**
     * Rebuilt on each load that reaches initAnnouncementGroups; holds the four-item pages given to
     * the banner adapter.
     */
    private AnnouncementGroupForView announcementGroups;

    /**
     * Target total across all three requests; every page size below is derived from it.
     */
    private final int ANNOUNCEMENT_MAX_COUNT = 12;
    /**
     * 公告列表
     */
    private List announcementList = new ArrayList();
    private ImageView toutiaoImg;


    public static AgricultureHeadlineFragment newInstance() {

        AgricultureHeadlineFragment fragment = new AgricultureHeadlineFragment();

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    @Override
    protected void findView() {
        tbView = (AutoScrollAdverView) findViewById(R.id.auto_scroll);
        toutiaoImg = (ImageView) findViewById(R.id.img_toutiao);
        // The fragment itself receives the click; see onClick.
        toutiaoImg.setOnClickListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup
            container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_agriculture_headline, container, false);
    }


    @Override
    protected void initListener() {
    }

    @Override
    protected void initUI() {
        // Loading starts as soon as the UI is set up; the banner stays idle until the request
        // chain finishes.
        getAnnouncementData();


    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Posts a TabChangeEventBus event carrying "0"; the subscriber decides what that
            // selects.
            case R.id.img_toutiao:
                // 跳转到头条推荐
                EventBus.getDefault().post(new TabChangeEventBus("0"));
                break;
        }
    }


    public void refreshData() {
        // A fresh list is created rather than clearing the old one. The banner is stopped so it
        // does not scroll old pages while the new chain runs.
        announcementList = new ArrayList();
        if (null != tbView) {
            tbView.stop();
        }
        getAnnouncementData();
    }

    /**
     * 获取公告
     */
    private void getAnnouncementData() {
        // Every callback appends to this captured reference, which is the list current when the
        // chain began.
        final List list = announcementList;
        ArticleArticleListRequestEntity entity4 = new ArticleArticleListRequestEntity();
        // Page 1 with page size 12 asks the first section for the whole quota.
        entity4.setPageNum(1);
        entity4.setPageSize(ANNOUNCEMENT_MAX_COUNT);
        entity4.setAppCode("ahl");
        entity4.setSectionPaths("ahl_home_recommend");
        mDataInterface.articleArticleList(mContext, entity4, new HttpResponse2(ArticleListResponseEntity.class) {
            @Override
            public void onSuccess(Object obj) {
                // Any other object type ends the chain here without rebuilding the banner.
                if (obj instanceof ArticleListResponseEntity) {
                    ArticleListResponseEntity temp = (ArticleListResponseEntity) obj;
                    int notifyCount = 0;//推荐资讯条数
                    if (temp.getContent() != null && temp.getContent().size() > 0) {
                        for (ArticleListResponseEntity.ContentEntity contentEntity : temp.getContent()) {
                            if (contentEntity != null) {
                                // Each non-null content entry adds all of its articles;
                                // notifyCount counts them, and type 1 tags them as coming from
                                // this first request.
                                for (IndexNews news : contentEntity.getArticleInfoList()) {
                                    notifyCount++;
                                    news.setNewsType(1);
                                    list.add(news);

                                }

                            }
                        }
                    }

                    // A null content skips both fill requests and builds the banner from what is
                    // already in the list. Otherwise notices are requested only while slots
                    // remain. For example, 5 first-section items leave 12 - 5 = 7 notice slots.
                    if (temp.getContent() != null && notifyCount < ANNOUNCEMENT_MAX_COUNT) {
                        int announcementCount = ANNOUNCEMENT_MAX_COUNT - notifyCount;
                        ArticleArticleListRequestEntity entity9 = new ArticleArticleListRequestEntity();
                        entity9.setPageNum(1);
                        entity9.setPageSize(announcementCount);
                        entity9.setAppCode("ahl");
                        entity9.setSectionPaths("ahl_notice");
                        // Copied to a final local so the nested callback can read the count.
                        final int finalNotifyCount = notifyCount;
                        mDataInterface.articleArticleList(mContext, entity9, new HttpResponse2(ArticleListResponseEntity.class) {
                            @Override
                            public void onSuccess(Object obj) {
                                if (obj instanceof ArticleListResponseEntity) {
                                    ArticleListResponseEntity temp = (ArticleListResponseEntity) obj;
                                    int hotCount = 0;//公告条数
                                    if (temp.getContent() != null && temp.getContent().size() > 0) {
                                        for (ArticleListResponseEntity.ContentEntity contentEntity : temp.getContent()) {
                                            if (contentEntity != null) {
                                                for (IndexNews news : contentEntity.getArticleInfoList()) {
                                                    // Items from this second request are tagged type 2,
                                                    // and hotCount tracks how many arrived.
                                                    hotCount++;
                                                    news.setNewsType(2);
                                                    list.add(news);
                                                }

                                            }
                                        }
                                    }
                                        // This runs whether or not notices came back.
                                        if (finalNotifyCount + hotCount < ANNOUNCEMENT_MAX_COUNT) {
                                            // Continuing the example: if 3 notices arrive, 5 + 3 =
                                            // 8 is below 12, so this last request asks for 12 - 3
                                            // - 5 = 4 articles.
                                            ArticleArticleListRequestEntity entity8 = new ArticleArticleListRequestEntity();
                                            entity8.setPageNum(1);
                                            entity8.setPageSize(ANNOUNCEMENT_MAX_COUNT - hotCount - finalNotifyCount);
                                            entity8.setAppCode("ahl");
                                            entity8.setSectionPaths("ahl");
                                            mDataInterface.articleArticleList(mContext, entity8, new HttpResponse2(ArticleListResponseEntity.class) {
                                                @Override
                                                public void onSuccess(Object obj) {
                                                    if (obj instanceof ArticleListResponseEntity) {
                                                        ArticleListResponseEntity temp = (ArticleListResponseEntity) obj;
                                                        if (temp.getContent() != null && temp.getContent().size() > 0) {
                                                            for (ArticleListResponseEntity.ContentEntity contentEntity : temp.getContent()) {
                                                                if (contentEntity != null) {
                                                                    for (IndexNews news : contentEntity.getArticleInfoList()) {
                                                                        // Items from this third request are tagged type 3.
                                                                        // No further request follows, whatever number
                                                                        // arrives.
                                                                        news.setNewsType(3);
                                                                        list.add(news);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                        initAnnouncementGroups();
                                                    }
                                                }

                                                @Override
                                                public void onFailure(int code, String msg) {
                                                    ToastUtil.show(mContext, msg);
                                                    // A failed fill request still shows the items
                                                    // gathered so far, after a toast with the error
                                                    // message.
                                                    initAnnouncementGroups();
                                                }
                                            });
                                        } else {
                                            initAnnouncementGroups();
                                        }
                                }
                            }

                            @Override
                            public void onFailure(int code, String msg) {
                                ToastUtil.show(mContext, msg);
                                initAnnouncementGroups();
                            }
                        });
                    } else {
                        initAnnouncementGroups();
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // When the first request fails, only the toast appears; the banner is neither
                // rebuilt nor restarted.
                ToastUtil.show(mContext, msg);
            }
        });
    }

    /**
     * 赋值提示信息
     */
    private void initAnnouncementGroups() {
        // With an empty list nothing changes, so any earlier adapter stays on the banner.
        if (null != announcementList && announcementList.size() > 0) {
            AnnouncementGroup data = new AnnouncementGroup();
            announcementGroups = new AnnouncementGroupForView();
            for (int i = 0; i < announcementList.size(); i++) {
                // A new page starts at every multiple of four after zero, and the last item closes
                // the final page. For example, 10 items give pages of 4, 4 and 2, and 12 items
                // give three full pages.
                if (i % 4 == 0 && 0 != i) {
                    announcementGroups.getData().add(data);
                    data = new AnnouncementGroup();
                }
                data.getAnnouncemens().add((IndexNews) announcementList.get(i));
                if (i == announcementList.size() - 1) {
                    announcementGroups.getData().add(data);
                }
            }
            AutoScrollAdverViewAdapter adapter = new AutoScrollAdverViewAdapter(mContext, announcementGroups);
            // A new adapter replaces any previous one, and scrolling begins right after.
            tbView.setAdapter(adapter);
            tbView.start();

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
     * 开始翻页
     */
    public void startScroll() {
        // Scrolling resumes only when the view exists and there are items to show. Hosts may
        // therefore call this before the view is created or before data arrives.
        if (null != tbView && null != announcementList && announcementList.size() > 0) {
            tbView.start();
        }

    }

    /**
     * 结束自动翻页
     */
    public void stopStartScroll() {
        // Does nothing when the view has not been found yet.
        if (null != tbView) {
            tbView.stop();
        }
    }
}
