/*
 * Shows one special-topic news item whose id and title arrive as intent extras. getData fetches
 * the special's detail and fills the list header. Its article code then becomes the section path
 * that getNews uses to load the related articles into the adapter, while getCommondCount checks
 * whether any reviews exist. The loaded detail, kept in responseEntity, gates the share, praise,
 * comment and write actions. isLike and a local praise log keep a user from praising twice, and
 * EventBus UpdateComment events recheck the review state.
 */
package com.ralnora.wencourse.news.view;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;

import com.bumptech.glide.util.Util;
import com.ralnora.wencourse.R;
import com.ralnora.wencourse.activity.CommentsListActivity;
import com.ralnora.wencourse.activity.WriteCommentActivity;
import com.ralnora.wencourse.activity.base.BaseActivity;
import com.ralnora.wencourse.adapter.NewsAdapter;
import com.ralnora.wencourse.app.MyApplication;
import com.ralnora.wencourse.cache.NewsHistoryCache;
import com.ralnora.wencourse.db.DBHelper;
import com.ralnora.wencourse.db.LocalPraiseLog;
import com.ralnora.wencourse.entity.entity.IndexNews;
import com.ralnora.wencourse.entity.entity.UpdateComment;
import com.ralnora.wencourse.entity.request.AhlReviewListRequestEntity;
import com.ralnora.wencourse.entity.request.ArticleArticleListRequestEntity;
import com.ralnora.wencourse.entity.request.ArticleClickLikeRequestEntity;
import com.ralnora.wencourse.entity.response.AhlReviewListResponseEntity;
import com.ralnora.wencourse.entity.response.ArticleClickLikeResponseEntity;
import com.ralnora.wencourse.entity.response.ArticleListResponseEntity;
import com.ralnora.wencourse.news.model.NewsSpecialDetailRequestBo;
import com.ralnora.wencourse.news.model.NewsSpecialDetailResponseBo;
import com.ralnora.wencourse.statistical.view.widget.LoadingView;
import com.ralnora.wencourse.util.AnalyticsUtil;
import com.ralnora.wencourse.util.ImageViewUtil;
import com.ralnora.wencourse.util.IpHelper;
import com.ralnora.wencourse.util.ListUtil;
import com.ralnora.wencourse.util.ShareUtil;
import com.ralnora.wencourse.util.ShotUtil;
import com.ralnora.wencourse.util.ToastUtil;
import com.ralnora.wencourse.util.ValueUtil;
import com.ralnora.wencourse.util.http.HttpResponse2;
import com.ralnora.wencourse.widget.refresh.RefreshView;
import com.ypy.eventbus.EventBus;

/**
 * Pull-to-refresh calls onRefresh, which reruns the whole detail-then-list chain. onClick
 * overrides a BaseActivity method and receives clicks from every view registered with this.
 */
public class SpecialNewsActivity extends BaseActivity implements RefreshView.OnRefreshingListener {
    private Toolbar mToolbar;
    private LoadingView loadingView;
    private RefreshView listView;
    private NewsAdapter mAdapter;
    private ProgressDialog progressDialog;

    private TextView specialNewsDetailTxt;
    private ImageView specialNewsImg;

    /**
     * Article code of the fetched special. getNews sends it as the section filter, so it stays
     * null until the first successful getData.
     */
    private String sectionPath;

    //menu
    private View blurView;
    private View shareLayout;
    private FrameLayout shareFfayout;
    private ImageView shareImg;
    private TextView commontTxt;
    private FrameLayout praiseFfayout;
    private ImageView praiseImg;
    private TextView praiseTxt;
    private FrameLayout commonListFfayout;

    /**
     * Fallback link used by getShareUrl when the loaded article has an empty URL.
     */
    private final String shareUrl = "http://a.app.qq.com/o/simple.jsp?pkgname=com.ralnora.wencourse";
    /**
     * Read once when the activity instance is constructed; used as the fallback share image.
     */
    private final String shareImageUrl = MyApplication.getInstance().getApplicationIconUrl();

    /**
     * First entry of the special detail response, or null until getData succeeds. Share, praise,
     * write and comment-list actions do nothing while it is null.
     */
    private IndexNews responseEntity;
    /**
     * True when a local praise log exists, a praise request is pending, or a praise succeeded;
     * praise reads it to block repeats.
     */
    private Boolean isLike = false;

    /**
     * Request code for WriteCommentActivity, matched in onActivityResult.
     */
    protected final static int REQUEST_CODE_COMMONT = 0x01;
    /**
     * Used as a flag: 1 once getCommondCount sees at least one review, 0 after a failed check;
     * BtnCommentsListOnClick refuses to open the list at 0.
     */
    private int commontCount = 0;

    /**
     * Set in initUI and used as the special id, the map key into the detail response, and the
     * article id for praise, reviews and click stats.
     */
    private int newsID;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The EventBus registration here is paired with the unregister in onDestroy. initHeader runs
     * before setAdapter so the header is in place when the adapter is attached.
     */
    @Override
    protected void findView() {
        setContentView(R.layout.activity_special_news);
        EventBus.getDefault().register(this);
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        loadingView = (LoadingView) findViewById(R.id.loading_view);
        // Retrying from the error layout restarts the full chain, detail first and then the
        // article list.
        loadingView.setOnErrorLayoutClickListener(new LoadingView.OnErrorLayoutClickListener() {
            @Override
            public void onErrorLayoutClick() {
                getData();
            }
        });
        listView = (RefreshView) findViewById(R.id.refresh_view);
        mAdapter = new NewsAdapter(context);
        initHeader();
        listView.setAdapter(mAdapter);
        listView.setOnRefreshListener(this);

    }

    /**
     * Unregistering stops EventBus from keeping this finished activity and delivering further
     * UpdateComment events to it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initListener() {
    }

    /**
     * newsID must be read from the extras before isExistPraiseLog, the click stat and getData use
     * it. Extras must be present, which the static startActivity helper guarantees.
     */
    @Override
    protected void initUI() {

        int statusHeight = 0;
        View statusView = findViewById(R.id.status_view);

        // The status bar height is only measured from KitKat on; on older versions statusHeight
        // stays 0 and the status view keeps its layout height.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            statusHeight = ValueUtil.getStatusBarHeight(this);
        }
        if (statusHeight > 0) {
            statusView.getLayoutParams().height = statusHeight;
        }

        String newsTitle = getIntent().getExtras().getString("newsTitle");
        // getInt returns 0 if the extra is missing, so every later request would use id 0.
        newsID = getIntent().getExtras().getInt("newsID");
        mToolbar.setTitle(newsTitle);
        mToolbar.setTitleTextColor(Color.WHITE);
        mToolbar.setNavigationIcon(R.drawable.icon_back_24);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        blurView = findViewById(R.id.blurView);
        blurView.setOnClickListener(this);
        shareLayout = findViewById(R.id.share_layout);
        //分享
        shareFfayout = (FrameLayout) findViewById(R.id.ffayout_share);
        shareFfayout.setOnClickListener(this);
        shareImg = (ImageView) findViewById(R.id.img_share);
        //评论
        commontTxt = (TextView) findViewById(R.id.txt_commont);
        //点赞
        praiseFfayout = (FrameLayout) findViewById(R.id.ffayout_praise);
        praiseFfayout.setOnClickListener(this);
        praiseImg = (ImageView) findViewById(R.id.img_praise);
        praiseTxt = (TextView) findViewById(R.id.txt_praise);
        //判断本地get点赞状态
        if (isExistPraiseLog("" + newsID)) {
            praiseImg.setSelected(true);
            isLike = true;
        }

        commonListFfayout = (FrameLayout) findViewById(R.id.ffayout_common_list);
        commonListFfayout.setOnClickListener(this);


        // One dialog is shared by the three share handlers; each shows it and hands it to
        // ShareUtil.
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("正在跳转...");
        ShareSDK.initSDK(context);

        // The click stat is sent once per creation, not on refresh or retry, because those call
        // getData directly.
        mDataInterface.ahlArticleClickStat(context, newsID);
        loadingView.startLoading();
        getData();
    }


    @Override
    protected void onResume() {
        super.onResume();
        AnalyticsUtil.onPageStart("SpecialNewsActivity");
    }

    @Override
    protected void onPause() {
        AnalyticsUtil.onPageEnd();
        super.onPause();
    }

    /**
     * Each case matches a view registered with this in initUI; the share panel's own buttons are
     * not routed through here.
     */
    @Override
    public void onClick(final View view) {
        switch (view.getId()) {
            case R.id.blurView:
                hideShareLayoutAnimation();
                break;
            case R.id.ffayout_praise:
                praise();
                break;
            case R.id.ffayout_common_list:
                BtnCommentsListOnClick(view);
                break;
            case R.id.ffayout_share:
                BtnShareClick();
                break;
            default:
                break;
        }
    }

    /**
     * Back closes the share panel first; only a second back with the panel gone leaves the
     * activity.
     */
    @Override
    public void onBackPressed() {

        if (shareLayout.getVisibility() == View.VISIBLE) {
            hideShareLayoutAnimation();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * The extra keys must match the ones initUI reads: newsID as an int, newsTitle as a string.
     */
    public static void startActivity(Context mContext, int Id,String newsTitle) {
        Intent intent = new Intent(mContext, SpecialNewsActivity.class);
        intent.putExtra("newsID", Id);
        intent.putExtra("newsTitle", newsTitle);
        mContext.startActivity(intent);
    }

    private void initHeader() {
        // The header is inflated with no parent, so it gets no layout params from XML; AbsListView
        // params are set explicitly for use as a list header.
        LinearLayout headerLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.header_special_news, null);
        AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                AbsListView.LayoutParams.WRAP_CONTENT);
        headerLayout.setLayoutParams(layoutParams);
        specialNewsDetailTxt = (TextView) headerLayout.findViewById(R.id.txt_special_news_introduce);
        specialNewsImg = (ImageView) headerLayout.findViewById(R.id.img_special_news);

        listView.getRefreshableView().addHeaderView(headerLayout);
    }

    /**
     * The special id is sent as a string, and the response content is looked up by that same
     * string; the first item in its list becomes responseEntity. On success the loading view is
     * left running until getNews finishes it.
     */
    private void getData() {
        NewsSpecialDetailRequestBo requestBo = new NewsSpecialDetailRequestBo();
        requestBo.setSpecialIds(newsID + "");

        mDataInterface.getSpecialNewsDetail(context, requestBo,
                new HttpResponse2(NewsSpecialDetailResponseBo.class) {
                    @Override
                    public void onSuccess(Object bean) {
                        NewsSpecialDetailResponseBo data = (NewsSpecialDetailResponseBo) bean;
                        // Any code other than 1 shows the server message and puts the loading view
                        // into its error state, so the user can tap to retry.
                        if (data.getCode() == 1) {
                            responseEntity = data.getContent().get(newsID + "").get(0);
                            responseEntity.setNewsType(1001);
                            // The type is set before caching, so the history entry stores 1001.
                            NewsHistoryCache.getInstance().insertNews(responseEntity);
                            specialNewsDetailTxt.setText(responseEntity.getArticleSubtitle());
                            // Glide image loading is only done when the callback runs on the main
                            // thread; otherwise the header image is left unchanged.
                            if (Util.isOnMainThread()){
                                // The first picture-list entry is preferred; an empty list falls
                                // back to picture1.
                                if (ListUtil.arrayHasElement(responseEntity.getPictureList())) {
                                    ImageViewUtil.setNormalImageWithURLString(context, responseEntity.getPictureList().get(0), specialNewsImg);
                                }else {
                                    ImageViewUtil.setNormalImageWithURLString(context, responseEntity.getPicture1(), specialNewsImg);
                                }
                            }

                            // This must be set before getNews runs, because getNews reads
                            // sectionPath when it builds its request.
                            sectionPath = data.getContent().get(newsID + "").get(0).getArticleCode();
                            praiseTxt.setText(String.valueOf(responseEntity.getClickLikeCount()));
                            getCommondCount();
                            getNews();
                        } else {
                            ToastUtil.show(context, data.getMessage());
                            loadingView.finishLoading(1);
                        }
                        // Ends the refresh indicator on success and on a bad code alike; onFailure
                        // does the same.
                        listView.onRefreshComplete();
                    }

                    @Override
                    public void onFailure(int statusCode, String errorMsg) {
                        listView.onRefreshComplete();
                        loadingView.finishLoading(1);
                        ToastUtil.show(context, "getSpeccialNewsDetail error : " + statusCode + "  " + errorMsg);
                    }
                });
    }

    /**
     * Requests page 1 with 20 articles in sectionPath and shows only the first content group's
     * article list. Success finishes loading with state 0, and errors use state 1.
     */
    private void getNews() {
        ArticleArticleListRequestEntity entity = new ArticleArticleListRequestEntity();
        entity.setPageSize(20);
        entity.setPageNum(1);
        entity.setAppCode("ahl");
        entity.setSectionPaths(sectionPath);

        mDataInterface.articleArticleList(context, entity,new HttpResponse2(ArticleListResponseEntity.class) {

            @Override
            public void onSuccess(Object bean) {
                // A response of any other type leaves both the adapter and the loading view
                // untouched.
                if (bean instanceof ArticleListResponseEntity) {
                    ArticleListResponseEntity responseEntity = (ArticleListResponseEntity) bean;
                    if (responseEntity.getCode() == 1) {
                        // Clearing first means a refresh replaces the list instead of appending to
                        // it.
                        mAdapter.clear();
                        mAdapter.addAll(((ArticleListResponseEntity) bean).getContent().get(0).getArticleInfoList());
                        mAdapter.notifyDataSetChanged();
                        loadingView.finishLoading(0);
                    } else {
                        ToastUtil.show(context, responseEntity.getMessage());
                        loadingView.finishLoading(1);
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {
                loadingView.finishLoading(1);
                ToastUtil.show(context, "getSpeccialNewsl error : " + statusCode + "  " + errorMsg);
            }
        });
    }


    /**
     * Refresh refetches the detail, so header, praise count, review state and article list are all
     * reloaded.
     */
    @Override
    public void onRefresh() {
        getData();
    }

    /**
     * Needs the loaded detail and a logged-in user, where a user id of 0 means not logged in. The
     * current comment text is passed as newsCommont, and the edited text comes back through
     * onActivityResult.
     */
    public void BtnWriteCommentOnClick(View view) {

        if (responseEntity == null) {
            return;
        }

        if (MyApplication.getInstance().getXNYUserId() == 0) {
            ToastUtil.show(context, "请先登录");
            return;
        }

        if (shareLayout.getVisibility() == View.VISIBLE) {

            hideShareLayoutAnimation();
            ToastUtil.debug(context, "hide");

        }

        Intent intent = new Intent(context, WriteCommentActivity.class);
        intent.putExtra("newsCommont", commontTxt.getText().toString());
        intent.putExtra("isSpecialNews", true);
        intent.putExtra("article_id", Integer.valueOf(responseEntity.getArticleId()));
        startActivityForResult(intent, REQUEST_CODE_COMMONT);
        // The screenshot is stored on the application after starting the comment screen, so it can
        // be read there; the zero transition removes the switch animation.
        MyApplication.getInstance().setCommentItemBitmap(ShotUtil.myShot(this));
        overridePendingTransition(0, 0);

    }

    /**
     * The panel slides from one full height below its position up to 0 in 200 ms. blurView is
     * shown with it so a tap outside the panel closes it through onClick.
     */
    private void showShareLayoutAnimation() {

        blurView.setVisibility(View.VISIBLE);
        shareLayout.setVisibility(View.VISIBLE);
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1,
                Animation.RELATIVE_TO_SELF, 0);
        animation.setDuration(200);
        shareLayout.startAnimation(animation);
        shareImg.setSelected(true);


    }

    /**
     * The views are set to GONE only when the slide ends, so the panel stays visible while it
     * moves down. The share icon is deselected right away.
     */
    private void hideShareLayoutAnimation() {

        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1);
        animation.setDuration(200);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

                blurView.setVisibility(View.GONE);
                shareLayout.setVisibility(View.GONE);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        shareLayout.startAnimation(animation);
        shareImg.setSelected(false);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                 Intent data) {

        // Only an OK result with data is handled here; everything else goes to the superclass.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case REQUEST_CODE_COMMONT: {
                    String commont = data.getExtras().getString("newsCommont", "");
                    // Empty text leaves the previous comment text in place.
                    if (!TextUtils.isEmpty(commont)) {
                        commontTxt.setText(commont);
                    }
                    break;
                }
                default:
                    break;
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    //点赞
    public void praise() {
        if (isLike) {
            ToastUtil.show(context, "已经点过赞了");
        } else {
            if (responseEntity != null) {
                isLike = true;
                ArticleClickLikeRequestEntity entity = new ArticleClickLikeRequestEntity();
                entity.setArticleId(newsID);
                entity.setAppCode("ahl");
                entity.setClickLikeType(1);
                entity.setUserId(MyApplication.getInstance().getXNYUserId());
                entity.setIpAddress(IpHelper.getIp(context));
                entity.setInfoType(41);
                mDataInterface.articleClickLike(context, entity, new HttpResponse2(
                        ArticleClickLikeResponseEntity.class) {

                    @Override
                    public void onSuccess(Object bean) {
                        isLike = false;
                        if (bean instanceof ArticleClickLikeResponseEntity) {
                            ArticleClickLikeResponseEntity data = (ArticleClickLikeResponseEntity) bean;
                            if (data.getCode() == 1) {
                                if (data.getCode() == 1 && data.getContent() > 0) {
                                    praiseTxt.setText(data.getContent() + "");
                                    isLike = true;
                                    praiseImg.setSelected(true);
                                    insertPraiseLog(newsID + "");
                                } else {
                                    ToastUtil.show(context, data.getMessage());
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, String errorMsg) {
                        ToastUtil.show(context, "点赞失败" + errorMsg);
                        isLike = false;
                    }

                });
            }
        }
    }

    /**
     * Records the praise with the current time, news id, user id and a fixed "-1".
     * isExistPraiseLog later looks it up by the same fields.
     */
    private void insertPraiseLog(String newsId) {

        long time = System.currentTimeMillis();
        LocalPraiseLog praiseLog = new LocalPraiseLog(time, newsId, MyApplication.getInstance().getXNYUserId() + "", "-1");
        DBHelper.insertLocalPraiseLog(context, praiseLog);

    }

    /**
     * Builds the same fields as insertPraiseLog but with time 0 and asks DBHelper whether a
     * matching log exists.
     */
    private boolean isExistPraiseLog(String newsId) {

        LocalPraiseLog praiseLog = new LocalPraiseLog(0L, newsId, MyApplication.getInstance().getXNYUserId() + "", "-1");
        return DBHelper.isExistLocalPraiseLog(context, praiseLog);
    }


    /**
     * A count of 0 shows "no comments" even when the detail is loaded; otherwise the list opens
     * only once responseEntity is set.
     */
    public void BtnCommentsListOnClick(View view) {
        if (commontCount == 0) {
            ToastUtil.show(context, "暂无评论");
        } else if (responseEntity != null) {
            Intent intent = new Intent(context, CommentsListActivity.class);
            intent.putExtra("article_id", newsID);
            intent.putExtra("isSpecialNews", true);
            startActivity(intent);
        }
    }

    /**
     * Asks for page 1 of size 1 ordered by createTime, because only whether at least one review
     * exists matters. It runs after each successful getData and on every UpdateComment event.
     */
    private void getCommondCount() {

        //查看已有评论
        AhlReviewListRequestEntity entity = new AhlReviewListRequestEntity();
        entity.setAppCode("ahl");
        entity.setArticleId(newsID);
        entity.setOrderBy("createTime");
        entity.setPageSize(1);
        entity.setPageNum(1);
        entity.setInfoType(41);
        entity.setInfoType(41);
        mDataInterface.ahlReviewList2(context, entity, new HttpResponse2(
                AhlReviewListResponseEntity.class) {

            @Override
            public void onSuccess(Object bean) {
                if (bean instanceof AhlReviewListResponseEntity) {
                    AhlReviewListResponseEntity responseEntity = (AhlReviewListResponseEntity) bean;

                    if (responseEntity.getCode() == 1) {
                        // A non-empty page sets the flag to 1; an empty page or a code other than
                        // 1 leaves the previous value.
                        if (responseEntity.getContent().size() > 0) {
                            commontCount = 1;
                        }
                    }
                }

            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {

                commontCount = 0;
            }
        });

    }

    /**
     * Toggles the panel; with no detail loaded the panel never opens.
     */
    public void BtnShareClick() {

        if (responseEntity == null) {
            return;
        }

        if (shareLayout.getVisibility() == View.VISIBLE) {

            hideShareLayoutAnimation();

        } else {

            showShareLayoutAnimation();
        }
    }

    /**
     * Shows the shared dialog and passes it to ShareUtil, then closes the panel. The title, URL
     * and image come from the loaded detail, with fallbacks from the helpers below.
     */
    public void BtnWeixinOnClick(View view) {
        if (responseEntity != null) {
            progressDialog.show();
            Platform.ShareParams wx = new Platform.ShareParams();
            wx.setTitle(responseEntity.getArticleTitle());
            wx.setText(getString(R.string.app_name));
            wx.setUrl(getShareUrl());
            wx.setTitleUrl(responseEntity.getArticleTitle());
            wx.setImageUrl(getShareImageUrl());
            wx.setShareType(4);

            ShareUtil.WeixinShare(context, wx, progressDialog);

            hideShareLayoutAnimation();
        }

    }

    /**
     * Same parameters as the Weixin share, sent through ShareUtil.MomentsShare.
     */
    public void BtnMomentsOnClick(View view) {
        if (responseEntity != null) {
            progressDialog.show();
            Platform.ShareParams moments = new Platform.ShareParams();
            moments.setTitle(responseEntity.getArticleTitle());
            moments.setText(getString(R.string.app_name));
            moments.setUrl(getShareUrl());
            moments.setTitleUrl(responseEntity.getArticleTitle());
            moments.setImageUrl(getShareImageUrl());
            moments.setShareType(4);
            ShareUtil.MomentsShare(context, moments, progressDialog);
            hideShareLayoutAnimation();
        }
    }

    /**
     * Same as the other share handlers, except that the title URL is the share URL.
     */
    public void BtnQQOnClick(View view) {
        if (responseEntity != null) {
            progressDialog.show();
            Platform.ShareParams qq = new Platform.ShareParams();
            qq.setTitle(responseEntity.getArticleTitle());
            qq.setText(getString(R.string.app_name));
            qq.setUrl(getShareUrl());
            qq.setTitleUrl(getShareUrl());
            qq.setImageUrl(getShareImageUrl());
            qq.setShareType(4);
            ShareUtil.QQShare(context, qq, progressDialog);
            hideShareLayoutAnimation();
        }
    }

    /**
     * EventBus calls this for each posted UpdateComment while the activity is registered, so a new
     * review can enable the comment list.
     */
    public void onEvent(final UpdateComment updateComment) {

        getCommondCount();
    }

    /**
     * TextUtils.isEmpty is true for null and "", so a missing article URL falls back to the fixed
     * app link.
     */
    private String getShareUrl() {
        return TextUtils.isEmpty(responseEntity.getArticleUrl()) ? shareUrl : responseEntity.getArticleUrl();
    }

    /**
     * Uses picture1 when the article has a URL, and the app icon URL otherwise.
     */
    private String getShareImageUrl() {
        return TextUtils.isEmpty(responseEntity.getArticleUrl()) ? shareImageUrl : responseEntity.getPicture1();
    }

}
