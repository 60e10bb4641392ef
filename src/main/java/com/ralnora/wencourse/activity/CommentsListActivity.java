/*
 * Shows an article's comments as two lists: the ten most-liked comments in a ListView held inside
 * the header of a paged list of newest comments. Both lists are loaded through ahlReviewList2,
 * using the article id from the launching intent and an infoType chosen by the isSpecialNews
 * extra. Scrolling near the end pulls the next page, guarded by isLoading, hasMore and oldPage. An
 * UpdateComment event reloads both lists from the first page; EventBus registration runs from
 * findView until onDestroy.
 */
package com.ralnora.wencourse.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.ralnora.wencourse.R;
import com.ralnora.wencourse.activity.base.BaseActivity;
import com.ralnora.wencourse.adapter.NewsCommentAdapter;
import com.ralnora.wencourse.app.MyApplication;
import com.ralnora.wencourse.entity.entity.UpdateComment;
import com.ralnora.wencourse.entity.request.AhlReviewListRequestEntity;
import com.ralnora.wencourse.entity.response.AhlReviewListResponseEntity;
import com.ralnora.wencourse.util.AnalyticsUtil;
import com.ralnora.wencourse.util.LogUtil;
import com.ralnora.wencourse.util.ShotUtil;
import com.ralnora.wencourse.util.ValueUtil;
import com.ralnora.wencourse.util.http.HttpResponse2;
import com.ralnora.wencourse.widget.FooterView;
import com.ypy.eventbus.EventBus;

public class CommentsListActivity extends BaseActivity {


    private ListView listNewComment, listHotComment;
    private FooterView footerView;
    private int article_id;
    private View headerView;
    private NewsCommentAdapter mHotAdapter,mNewAdapter;
    private Toolbar toolbar;
    /**
     * isLoading blocks a second page request while one is in flight. hasMore turns false once a
     * page comes back empty. oldPage is the last page loaded successfully.
     */
    private Boolean isLoading = false, hasMore = true;
    private int oldPage = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        article_id = this.getIntent().getIntExtra("article_id", 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void findView() {
        setContentView(R.layout.activity_comments_list);
        EventBus.getDefault().register(this);

        // The hot list lives inside this header, so it scrolls above the newest comments as part
        // of the same list.
        headerView = LayoutInflater.from(context).inflate(R.layout.header_comment_list, null);
        listHotComment = (ListView) headerView.findViewById(R.id.hot_comment_list);
        listNewComment = (ListView) findViewById(R.id.new_comment_list);


    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initUI() {

        View statusView = findViewById(R.id.status);
        int statusbarHeight = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            statusbarHeight = ValueUtil.getStatusBarHeight(this);
        }
        if (statusbarHeight > 0) {
            statusView.getLayoutParams().height = statusbarHeight;
        }
        statusView.setBackgroundColor(getResources().getColor(R.color.bg_title_bar));

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.icon_back_24);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        footerView = new FooterView(context);

        mHotAdapter = new NewsCommentAdapter(context);

        mNewAdapter = new NewsCommentAdapter(context);


        // The header and footer are added before setAdapter, which older Android versions require.
        listNewComment.addHeaderView(headerView);
        listNewComment.addFooterView(footerView);



        listHotComment.setAdapter(mHotAdapter);
        listNewComment.setAdapter(mNewAdapter);

        listNewComment.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Requests the next page once the last visible row is within four rows of the end,
                // with the header and footer counted. Example: first 10 plus 9 visible gives 19,
                // which is above 22 minus 4, so page oldPage + 1 is fetched. This happens only if
                // no load is running and the last page was not empty.
                if (firstVisibleItem + visibleItemCount > totalItemCount - 4 && !isLoading && hasMore) {
                    getData(oldPage + 1);
                }
            }
        });

        getHotData();
        getData(1);
    }


    private void getData(int page) {

        isLoading = true;

        final AhlReviewListRequestEntity entity = new AhlReviewListRequestEntity();
        entity.setAppCode("ahl");
        entity.setArticleId(this.getIntent().getIntExtra("article_id", 0));
        entity.setOrderBy("createTime");
        entity.setPageSize(20);
        entity.setPageNum(page);
        //特辑评论
        if (this.getIntent().getBooleanExtra("isSpecialNews",false)){
            // Special articles use info type 41; all other articles use 50.
            entity.setInfoType(41);
        }else{
            entity.setInfoType(50);
        }
        mDataInterface.ahlReviewList2(context, entity, new HttpResponse2(AhlReviewListResponseEntity.class) {
            @Override
            public void onSuccess(Object bean) {
                if (bean instanceof AhlReviewListResponseEntity) {

                    AhlReviewListResponseEntity responseEntity = (AhlReviewListResponseEntity) bean;

                    // Page 1 is a fresh load, so earlier rows are dropped before the new ones are
                    // appended.
                    if (page == 1) {
                        //新的评论
                        mNewAdapter.clear();
                    }

                    mNewAdapter.addAll(responseEntity.getContent());

                    // An empty page marks the end: the footer shows the no-more text and the
                    // scroll listener stops requesting.
                    if (responseEntity.getContent().size() == 0) {
                        hasMore = false;
                        footerView.setText(R.string.nothing_more, false);
                    } else {
                        hasMore = true;
                    }

                    isLoading = false;
                    // oldPage advances only on success. onFailure just clears isLoading, so a
                    // failed page is requested again on the next qualifying scroll.
                    oldPage = page;
                }

            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {
                LogUtil.e(TAG, errorMsg);

                isLoading = false;
            }
        });
    }

    private void getHotData() {
        final AhlReviewListRequestEntity entity = new AhlReviewListRequestEntity();
        entity.setAppCode("ahl");
        entity.setArticleId(this.getIntent().getIntExtra("article_id", 0));
        // Hot comments are a single page of ten sorted by like count; infoType is set only for
        // special articles.
        entity.setOrderBy("clickLikeCount");
        entity.setPageSize(10);
        entity.setPageNum(1);

        if (this.getIntent().getBooleanExtra("isSpecialNews",false)){
            entity.setInfoType(41);
        }

        mDataInterface.ahlReviewList2(context, entity, new HttpResponse2(AhlReviewListResponseEntity.class) {
            @Override
            public void onSuccess(Object bean) {
                if (bean instanceof AhlReviewListResponseEntity) {

                    AhlReviewListResponseEntity responseEntity = (AhlReviewListResponseEntity) bean;

                    // Clearing before adding makes a reload replace the hot list rather than
                    // duplicate it.
                    mHotAdapter.clear();
                    mHotAdapter.addAll(responseEntity.getContent());
                }

            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {
                LogUtil.d(TAG, errorMsg);
            }
        });


    }

    /**
     * 写评论
     *
     * @param view
     */
    public void BtnWriteCommentOnClick(View view) {
        Intent intent = new Intent(context, WriteCommentActivity.class);
        intent.putExtra("article_id", this.article_id);

        // A screenshot of this screen is kept in the application object for the write screen. The
        // article id and special flag are passed on so the new comment targets the same article.
        MyApplication.getInstance().setCommentItemBitmap(ShotUtil.myShot(this));
        intent.putExtra("isSpecialNews",this.getIntent().getBooleanExtra("isSpecialNews",false));
        startActivity(intent);
        // Zero for both resources turns off the transition animation.
        this.overridePendingTransition(0, 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        AnalyticsUtil.onPageStart("CommentsListActivity");
    }

    @Override
    protected void onPause() {
        AnalyticsUtil.onPageEnd();
        super.onPause();
    }

    /**
     * EventBus calls this for each posted UpdateComment; both lists are cleared and fetched again
     * from the first page.
     */
    public void onEvent(UpdateComment updateComment) {

        mHotAdapter.clear();
        mNewAdapter.clear();
        getData(1);
        getHotData();
    }
}
