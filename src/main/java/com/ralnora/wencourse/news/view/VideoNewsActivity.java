/*
 * Shows one video news article, looked up by the article id string carried in the launching
 * intent. getData records a click statistic, fetches the article detail, stores it in newsInfo and
 * the recent-reading cache, then calls setNewsInfo. setNewsInfo fills a list header holding the
 * video player, source and view count, then fetches at most three related articles into the list
 * below. footerView is created in findView and used by initUI, so findView must run first; it is
 * later removed or re-added to show an empty state. Playback is paused in onPause and every player
 * is released in onDestroy.
 */
package com.ralnora.wencourse.news.view;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.ralnora.wencourse.R;
import com.ralnora.wencourse.activity.base.BaseActivity;
import com.ralnora.wencourse.cache.NewsHistoryCache;
import com.ralnora.wencourse.entity.entity.IndexNews;
import com.ralnora.wencourse.entity.request.ArticleArticleQueryRequestEntity;
import com.ralnora.wencourse.entity.response.ArticleDetailResponseEntity;
import com.ralnora.wencourse.news.adapter.VideoNewsAdapter;
import com.ralnora.wencourse.statistical.view.widget.LoadingView;
import com.ralnora.wencourse.util.AnalyticsUtil;
import com.ralnora.wencourse.util.ToastUtil;
import com.ralnora.wencourse.util.ValueUtil;
import com.ralnora.wencourse.util.http.HttpResponse2;
import com.ralnora.wencourse.widget.FooterView;
import com.ralnora.wencourse.widget.JCCustomerVideoPlayer;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import java.util.List;

/**
 * Implements the custom player's listener so that a playback error raises a toast; the other
 * callbacks do nothing.
 */
public class VideoNewsActivity extends BaseActivity implements JCCustomerVideoPlayer.CustomerPlayerListener {

    @BindView(R.id.loading_view)
    LoadingView loadingView;
    @BindView(R.id.video_news_listview)
    ListView videoNewsListview;

    /**
     * Holds only the related articles; the video itself lives in the list header, not in the
     * adapter.
     */
    private VideoNewsAdapter videoNewsAdapter;
    /**
     * Null until the first detail request succeeds; setNewsInfo reads it without a null check, so
     * it is only called from that success path.
     */
    private IndexNews newsInfo;
    private TextView videoReadCountTxt;
    private TextView videoSourceTxt;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private JCCustomerVideoPlayer videoPlayer;
    /**
     * Stays attached while loading and is removed when related items arrive, or re-added showing
     * the "nothing" text when there are none.
     */
    private FooterView footerView;
    @BindView(R.id.status_view)
    View statusView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The id travels as a string and is parsed with Integer.valueOf in getData, so it must hold a
     * decimal integer.
     */
    public static void startActivity(Context mContext,String Id) {
        Intent intent = new Intent(mContext, VideoNewsActivity.class);
        intent.putExtra("Id", Id);
        mContext.startActivity(intent);
    }

    @Override
    protected void findView() {
        setContentView(R.layout.activity_video_news);
        ButterKnife.bind(this);
        // Created here rather than in initUI because initUI pads it and attaches it to the list.
        footerView = new FooterView(context);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initUI() {

        int statusBarHeight = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //透明状态栏
            statusBarHeight = ValueUtil.getStatusBarHeight(this);
        }
        // The spacer view is resized only when a height was found, which needs API 19 or later;
        // otherwise it keeps its layout height.
        if (statusBarHeight > 0) {
            statusView.getLayoutParams().height = statusBarHeight;
        }

        int mTilePadding = ValueUtil.dp2px(8, context);
        footerView.setPadding(mTilePadding, mTilePadding, mTilePadding, mTilePadding);

        footerView.setBackgroundResource(R.color.white);
        // Footer and header are both added before setAdapter, because older ListView versions
        // reject header and footer views added after an adapter is set.
        videoNewsListview.addFooterView(footerView);

        toolbar.setNavigationIcon(R.drawable.icon_back_24);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        videoNewsAdapter = new VideoNewsAdapter(this);

        // Inflated with a null parent, so the root gets no list layout params from XML; they are
        // set explicitly just below.
        LinearLayout headerLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.header_video_news, null);
        AbsListView.LayoutParams listParams = new AbsListView.LayoutParams(
                AbsListView.LayoutParams.WRAP_CONTENT,
                AbsListView.LayoutParams.WRAP_CONTENT);
        headerLayout.setLayoutParams(listParams);
        // Passing false makes the header not selectable, so taps on the video area are not treated
        // as list item clicks.
        videoNewsListview.addHeaderView(headerLayout, null, false);
        videoNewsListview.setAdapter(videoNewsAdapter);
        // The player and both text views are found inside the header, not the activity layout,
        // because the header is a separately inflated view.
        videoPlayer = (JCCustomerVideoPlayer) headerLayout.findViewById(R.id.custom_videoplayer_standard);
        videoSourceTxt = (TextView) headerLayout.findViewById(R.id.txt_video_source);
        videoReadCountTxt = (TextView) headerLayout.findViewById(R.id.txt_read_count);
        videoPlayer.setPlayerStatusListener(this);

        // A retry reruns the whole of getData, so the click statistic is sent again and the detail
        // is fetched anew.
        loadingView.setOnErrorLayoutClickListener(new LoadingView.OnErrorLayoutClickListener() {
            @Override
            public void onErrorLayoutClick() {
                getData();
            }
        });

        getData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        AnalyticsUtil.onPageStart("VideoNewsActivity");
    }

    @Override
    protected void onPause() {
        AnalyticsUtil.onPageEnd();
        // state 2: playing, so pause it
        if (videoPlayer != null && videoPlayer.currentState == 2) {
            // Clicking the start button runs the player's own toggle logic, which pauses it the
            // same way a user tap would.
            videoPlayer.startButton.performClick();

        }
        super.onPause();
    }

    @Override
    protected boolean isTransparent() {
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Static call that releases every player of the library, not only this screen's instance.
        JCVideoPlayer.releaseAllVideos();
    }

    private void getData() {
        loadingView.startLoading();

        // Sent on every getData call, including retries after an error.
        if (getIntent().getExtras().get("Id") != null) {
            //新闻点击统计
            mDataInterface.ahlArticleClickStat(context, Integer.valueOf(getIntent().getStringExtra("Id")));
        }
        if (getIntent().getStringExtra("Id") != null) {
            ArticleArticleQueryRequestEntity requestEntity = new ArticleArticleQueryRequestEntity();
            requestEntity.setArticleId(Integer.valueOf(getIntent().getStringExtra("Id")));
            requestEntity.setAppCode("ahl");
            mDataInterface.articleArticleQuery(context, requestEntity, new HttpResponse2(ArticleDetailResponseEntity.class) {
                @Override
                public void onSuccess(Object bean) {
                    if (bean instanceof ArticleDetailResponseEntity) {
                        // Only the first item of content is used as the article.
                        newsInfo = ((ArticleDetailResponseEntity) bean).getContent().get(0);
                        //自动缓存到最近阅读记录中
                        NewsHistoryCache.getInstance().insertNews(newsInfo);
                        setNewsInfo();
                    }
                }

                @Override
                public void onFailure(int statusCode, String errorMsg) {
                    // Failure paths pass 1 and success paths pass 0; the error state is what
                    // exposes the retry click set in initUI.
                    loadingView.finishLoading(1);
                }
            });
        }
    }

    private void setNewsInfo() {
        // Fallback label used when the article has no source name.
        String source = "互联网";
        if (!TextUtils.isEmpty(newsInfo.getSourceName())) {
            source = newsInfo.getSourceName();
        }
        videoSourceTxt.setText(source);
        videoReadCountTxt.setText(newsInfo.getClickReadCount() + "观看");

        // Cleared first so a retry does not append the related items a second time.
        videoNewsAdapter.clear();
        videoPlayer.setUp(newsInfo.getVedio1(), 0, "");

        // The first picture, when there is one, is used as the player's thumbnail.
        if (newsInfo.getPictureList() != null && newsInfo.getPictureList().size() > 0)
            Glide.with(context).load(newsInfo.getPictureList().get(0)).into(videoPlayer.thumbImageView);

        if (newsInfo.getRelevantList() != null && newsInfo.getRelevantList().size() > 0) {
            ArticleArticleQueryRequestEntity requestEntity = new ArticleArticleQueryRequestEntity();
            String reArticleIds = "";
            // The ids are joined with commas, and the trailing comma is cut afterwards: ids 12,
            // 34, 56 give "12,34,56," and then "12,34,56".
            for (Integer articleId : newsInfo.getRelevantList()) {
                reArticleIds = reArticleIds + articleId + ",";
            }
            if (reArticleIds.length() > 0) {
                reArticleIds = reArticleIds.substring(0, reArticleIds.length() - 1);
            }
            requestEntity.setArticleIds(reArticleIds);
            requestEntity.setAppCode("ahl");
            mDataInterface.articleArticleQuery(context, requestEntity, new HttpResponse2(ArticleDetailResponseEntity.class) {
                @Override
                public void onSuccess(Object bean) {
                    if (bean instanceof ArticleDetailResponseEntity) {
                        List<IndexNews> newsList = ((ArticleDetailResponseEntity) bean).getContent();
                        // Keeps the first three related articles only: with five results, items 0
                        // to 2 are shown.
                        if (newsList.size() > 3) {
                            newsList = newsList.subList(0, 3);
                        }
                        videoNewsAdapter.addAll(newsList);
                        videoNewsAdapter.notifyDataSetChanged();
                        // The loading view closes only here, after both the detail and the related
                        // requests have returned.
                        loadingView.finishLoading(0);

                        if (newsList != null && newsList.size() > 0) {
                            videoNewsListview.removeFooterView(footerView);
                        } else {
                            footerView.setBackgroundResource(R.color.gray_f2);
                            footerView.setText(R.string.nothing, false);
                            // the footer may already be attached; never add it twice
                            videoNewsListview.removeFooterView(footerView);
                            videoNewsListview.addFooterView(footerView);
                        }
                    } else {
                        // A response of an unexpected type ends in the error state but still shows
                        // the empty footer.
                        loadingView.finishLoading(1);
                        footerView.setBackgroundResource(R.color.gray_f2);
                        footerView.setText(R.string.nothing, false);
                        videoNewsListview.removeFooterView(footerView);
                        videoNewsListview.addFooterView(footerView);
                    }
                }

                @Override
                public void onFailure(int statusCode, String errorMsg) {
                    // A related-list failure shows the error state even though the header is
                    // already filled; a retry refetches both requests.
                    loadingView.finishLoading(1);
                }
            });
        } else {
            // No related ids: the page counts as loaded and the footer shows the "nothing" text at
            // once.
            loadingView.finishLoading(0);
            videoNewsAdapter.notifyDataSetChanged();
            footerView.setBackgroundResource(R.color.gray_f2);
            footerView.setText(R.string.nothing, false);
            videoNewsListview.removeFooterView(footerView);
            videoNewsListview.addFooterView(footerView);
        }
    }

    @Override
    public void onPrepared() {

    }

    @Override
    public void onError(int what, int extra) {
        // Any player error only shows this toast; the what and extra codes are not used.
        ToastUtil.show(context, "非常抱歉，视频出错了...");
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void continuePlay() {

    }
}
