/*
 * Shows one news article: it loads the article by the "Id" extra, renders its HTML body with
 * inline images, and lists the hot comments, the newest comments and related articles beneath it.
 * initUI starts four independent network requests (article, newest comments, hot comments, click
 * statistics), and each callback fills its own adapter or views, so they may finish in any order.
 * The header image grows while the user drags down at the top of the scroll view and animates back
 * on release. A bottom bar toggles a slide-up share panel, sends a like that is remembered in a
 * local database, and opens the comment list or the comment editor. EventBus events trigger a
 * reload after the network comes back or after comments change.
 */
package com.ralnora.wencourse.activity;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;

import com.ralnora.wencourse.R;
import com.ralnora.wencourse.activity.base.BaseActivity;
import com.ralnora.wencourse.adapter.IndexNewsAdapter;
import com.ralnora.wencourse.adapter.NewsCommentAdapter;
import com.ralnora.wencourse.app.MyApplication;
import com.ralnora.wencourse.cache.NewsHistoryCache;
import com.ralnora.wencourse.db.DBHelper;
import com.ralnora.wencourse.db.LocalPraiseLog;
import com.ralnora.wencourse.entity.entity.UpdateComment;
import com.ralnora.wencourse.entity.event.NetworkEventBus;
import com.ralnora.wencourse.entity.request.AhlReviewListRequestEntity;
import com.ralnora.wencourse.entity.request.ArticleArticleQueryRequestEntity;
import com.ralnora.wencourse.entity.request.ArticleClickLikeRequestEntity;
import com.ralnora.wencourse.entity.response.AhlReviewListResponseEntity;
import com.ralnora.wencourse.entity.response.ArticleClickLikeResponseEntity;
import com.ralnora.wencourse.entity.response.ArticleDetailResponseEntity;
import com.ralnora.wencourse.util.AnalyticsUtil;
import com.ralnora.wencourse.util.CustomUrlSpan;
import com.ralnora.wencourse.util.IpHelper;
import com.ralnora.wencourse.util.LogUtil;
import com.ralnora.wencourse.util.ShareUtil;
import com.ralnora.wencourse.util.ShotUtil;
import com.ralnora.wencourse.util.ToastUtil;
import com.ralnora.wencourse.util.ValueUtil;
import com.ralnora.wencourse.util.http.HttpResponse2;
import com.ralnora.wencourse.widget.LoadingView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.ypy.eventbus.EventBus;

import java.util.List;

/**
 * 新闻详情界面
 */
public class NewsDetailActivity2 extends BaseActivity {

    /**
     * 新闻title
     */
    private TextView newsTitle;
    private TextView newsFrom;
    private TextView content;
    private LinearLayout errorView;
    private ImageView img;

    /**
     * Article query result; null until the first successful load, and the share, like and comment
     * actions do nothing while it is null. Only the first item of its content list is ever read.
     */
    private ArticleDetailResponseEntity responseEntity;
    private ProgressDialog progressDialog;
    private LoadingView loading;
    /**
     * Both comment lists use the same adapter type; they differ only in the order the request asks
     * for, "createTime" for mNewAdapter and "clickLikeCount" for mHotAdapter.
     */
    private NewsCommentAdapter mNewAdapter;
    private NewsCommentAdapter mHotAdapter;
    private IndexNewsAdapter mNewsAdapter;

    /**
     * Its text doubles as a flag: the comment loaders set it to "暂无评论" when both lists are empty,
     * and BtnCommentsListOnClick compares against that text.
     */
    private TextView showMore;
    private TextView tvHotComment;
    private TextView tvNewComment;
    private View tvHotCommentLine;
    private View tvNewCommentLine;
    private ScrollView scrollView;

    /**
     * 分享模块
     */
    private View shareLayout;
    /**
     * Overlay shown behind the share panel; tapping it closes the panel.
     */
    private View blurView;
    /**
     * 点赞动画
     */
    private TextView praise_animation;

    private ListView commentList;

    private ListView recommendList;

    private FrameLayout shareFfayout;
    private ImageView shareImg;
    private FrameLayout praiseFfayout;
    private ImageView praiseImg;
    private TextView praiseTxt;
    private FrameLayout commonListFfayout;
    /**
     * Holds the unsent comment draft, which is handed to the comment editor and updated from its
     * result in onActivityResult.
     */
    private TextView commontTxt;
    private ListView commentList2;

    /**
     * Request code matched in onActivityResult to pick up the draft returned by
     * WriteCommentActivity.
     */
    protected static final int REQUEST_CODE_COMMONT = 1; //发表评论
    /**
     * Set before the like request is sent so a second tap while it is pending only shows a toast;
     * reset to false if the request fails.
     */
    private Boolean isLike = false;   //是否点赞
    /**
     * Type marker stored with every local like record, and used again in the lookup, so the lookup
     * matches records from this screen.
     */
    public static final String NEWSPRIASE = "-1";

    /**
     * The context must be an Activity, because it is cast to one to set the open transition; the
     * article id travels as a String extra under "Id".
     */
    public static void startActivity(Context mContext, String Id) {
        Intent news_detial_intent = new Intent(mContext, NewsDetailActivity2.class);
        news_detial_intent.putExtra("Id", Id);
        mContext.startActivity(news_detial_intent);
        ((Activity) mContext).overridePendingTransition(R.anim.activity_open_enter,
                R.anim.activity_open_exit);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        /**
         * 初始化分享SDK
         */
        ShareSDK.initSDK(context);
    }

    @Override
    protected void findView() {
        setContentView(R.layout.activity_news_detail2);
        // Registration is matched by the unregister call in onDestroy; the two onEvent methods
        // receive the posted events.
        EventBus.getDefault().register(this);
        loading = (LoadingView) findViewById(R.id.loading_image);
        errorView = (LinearLayout) findViewById(R.id.error_llayout);

        newsTitle = (TextView) findViewById(R.id.news_title);
        newsFrom = (TextView) findViewById(R.id.news_from);
        content = (TextView) findViewById(R.id.content);
        img = (ImageView) findViewById(R.id.img);
        scrollView = (ScrollView) findViewById(R.id.scrollView);
        /**
         * 分享模块
         */
        blurView = findViewById(R.id.blurView);
        shareLayout = findViewById(R.id.share_layout);
        /**
         * 点赞动画
         */
        praise_animation = (TextView) findViewById(R.id.praise_animation);

        commentList = (ListView) findViewById(R.id.comment_list);
        commentList2 = (ListView) findViewById(R.id.comment_list2);

        recommendList = (ListView) findViewById(R.id.recommend_list);
        /**
         * 最热评论
         */
        tvHotComment = (TextView) findViewById(R.id.tv_hot_comment);
        /**
         * 最新评论
         */
        tvNewComment = (TextView) findViewById(R.id.tv_new_comment);
        /**
         * 查看更多评论
         */
        showMore = (TextView) findViewById(R.id.is_show_more);
        /**
         * 最热评论line
         */
        tvHotCommentLine = findViewById(R.id.tv_hot_comment_line);
        /**
         * 最新评论line
         */
        tvNewCommentLine = findViewById(R.id.tv_new_comment_line);

        // Captures the header image's height from its layout params before any zoom happens; the
        // drag zoom scales from this value and replyImage animates back to it.
        imageHeaderHeight = img.getLayoutParams().height;

        //分享
        shareFfayout = (FrameLayout) findViewById(R.id.ffayout_share);
        shareFfayout.setOnClickListener(this);
        shareImg = (ImageView) findViewById(R.id.img_share);

        //点赞
        praiseFfayout = (FrameLayout) findViewById(R.id.ffayout_praise);
        praiseFfayout.setOnClickListener(this);
        praiseImg = (ImageView) findViewById(R.id.img_praise);
        praiseTxt = (TextView) findViewById(R.id.txt_praise);

        //评论列表
        commonListFfayout = (FrameLayout) findViewById(R.id.ffayout_common_list);
        commonListFfayout.setOnClickListener(this);
        commontTxt = (TextView) findViewById(R.id.txt_commont);

        // Every clickable view registered here is routed through onClick by view id.
        blurView.setOnClickListener(this); //出去分享menu
    }

    @Override
    protected void initListener() {
        errorView.setOnClickListener(this);
    }

    /**
     * Finger Y where the current zoom gesture started; distances are measured from it.
     */
    private float mFirstPosition = 0;
    /**
     * True from the first zoom-producing move until ACTION_UP, so later moves keep measuring from
     * the same start instead of resetting it.
     */
    private Boolean mScaling = false;// 是否正在放大
    private int imageHeaderHeight = 0;

    @Override
    protected void initUI() {
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("正在跳转...");
        // The click statistic is only recorded when an Id is present; the Id string must parse as
        // an integer.
        if (getIntent().getExtras().get("Id") != null) {
            mDataInterface.ahlArticleClickStat(context, Integer.valueOf(getIntent().getStringExtra("Id")));
        }
        // Html.fromHtml calls this once for every img tag. A URL not yet in imageCache gets an
        // empty placeholder drawable and starts a download; when the download finishes, the whole
        // body is parsed again and this getter then finds the cached drawable.
        imgGetter = new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String source) {
                Drawable d;
                if (imageCache == null) {
                    imageCache(source);
                    d = new BitmapDrawable();
                } else {
                    d = (Drawable) imageCache.get(source);
                    if (d == null) {
                        imageCache(source);
                        d = new BitmapDrawable();
                    } else {
                        // Scales a cached image to the text width while keeping its aspect ratio,
                        // for example if displayWidth is 1080 and dp2px(32) returns 96, w is 984,
                        // and an 800x400 image gets h = 984 * 400 / 800 = 492.
                        int w = MyApplication.displayWidth - ValueUtil.dp2px(32, context);
                        int h = w * d.getIntrinsicHeight() / d.getIntrinsicWidth();
                        d.setBounds(0, 0, w, h);
                    }
                }
                return d;
            }
        };
        // Pull-to-zoom on the header image: it only starts when the scroll view is at the top, and
        // the listener returns true while zooming so the scroll view does not also scroll.
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint({"ClickableViewAccessibility", "NewApi"})
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                ViewGroup.LayoutParams lp = img.getLayoutParams();
                switch (event.getAction()) {
                    case MotionEvent.ACTION_MOVE:
                        // Outside a gesture, a move while scrolled down is left to the scroll
                        // view; at the top, the current Y becomes the start, so this first move
                        // gives distance 0 and switches zooming on.
                        if (!mScaling) {
                            if (scrollView.getScrollY() == 0) {
                                mFirstPosition = event.getY();// 滚动到顶部时记录位置，否则正常返回
                            } else {
                                break;
                            }
                        }
                        // Only 60 percent of the finger travel is used, for example a drag 100 px
                        // below the start gives distance 60.
                        int distance = (int) ((event.getY() - mFirstPosition) * 0.6); // 滚动距离乘以一个系数
                        if (distance >= 0) {
                            mScaling = true;
                            // With displayWidth 1080, imageHeaderHeight 600 and distance 60, the
                            // width becomes 1142 and the height (1140 * 600) / 1080 = 633, so the
                            // image keeps its original aspect ratio while growing.
                            lp.width = MyApplication.displayWidth + distance + 2;
                            lp.height = (MyApplication.displayWidth + distance) * imageHeaderHeight
                                    / MyApplication.displayWidth;
                            img.setLayoutParams(lp);
                            return true;
                        }
                        // An upward drag gives a negative distance; the image is left at its
                        // current size and the event falls through to normal scrolling.
                        break;
                    // Lifting the finger ends the gesture and animates the image back to its
                    // resting size.
                    case MotionEvent.ACTION_UP:
                        mScaling = false;
                        replyImage();
                        break;
                    default:
                        break;
                }
                return false;
            }
        });
        // Adapters are attached before any request is made, because the response callbacks add
        // straight into them.
        mHotAdapter = new NewsCommentAdapter(context);
        mNewAdapter = new NewsCommentAdapter(context);
        commentList.setAdapter(mHotAdapter);
        commentList2.setAdapter(mNewAdapter);

        mNewsAdapter = new IndexNewsAdapter(context);
        recommendList.setAdapter(mNewsAdapter);

        // The article, newest comments and hot comments are requested independently, so their
        // callbacks can arrive in any order.
        getData();
        getNewData();
        getHotData();
        // Restores the liked state from the local database, so a like stays shown across visits
        // without asking the server.
        if (isExistPraiseLog(getIntent().getStringExtra("Id"))) {
            praiseImg.setSelected(true);
            isLike = true;
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.ffayout_share:
                BtnShareClick();
                break;
            case R.id.ffayout_praise:
                praise();
                break;

            case R.id.ffayout_common_list:
                BtnCommentsListOnClick(view);
                break;

            case R.id.blurView:
                hideShareLayoutAnimation();
                break;
            // Retry: reloads the article and hides the error view that the failed request showed.
            case R.id.error_llayout:
                getData();
                errorView.setVisibility(View.GONE);
                break;
        }
    }


    /**
     * 获取数据
     */
    private void getData() {
        // No request is made without an Id. A failed request hides the loading view and shows
        // the error view.
        if (getIntent().getStringExtra("Id") != null) {
            ArticleArticleQueryRequestEntity articleArticleQueryRequestEntity = new ArticleArticleQueryRequestEntity();
            // The Id extra must parse as an integer, or Integer.valueOf throws.
            articleArticleQueryRequestEntity.setArticleId(Integer.valueOf(getIntent().getStringExtra("Id")));
            articleArticleQueryRequestEntity.setAppCode("ahl");
            mDataInterface.articleArticleQuery(context, articleArticleQueryRequestEntity, new HttpResponse2(
                    ArticleDetailResponseEntity.class) {

                        @Override
                        public void onSuccess(Object bean) {
                            // Only a response of the expected type is used; any other object
                            // leaves the loading view showing.
                            if (bean instanceof ArticleDetailResponseEntity) {
                                responseEntity = (ArticleDetailResponseEntity) bean;
                                setData();
                            }
                        }
                        @Override
                        public void onFailure(int statusCode, String errorMsg) {
                            loading.setVisibility(View.GONE);
                            errorView.setVisibility(View.VISIBLE);
                        }
                    });
        }
    }

    /**
     * Joins the related article ids into one comma-separated string for a single query, for
     * example [12, 34, 56] builds "12,34,56," and the trailing comma is then removed to give
     * "12,34,56". An empty list sends no request.
     */
    private void getRecommendData(List<Integer> articles) {
        if (articles.size() != 0) {
            StringBuilder articleIds = new StringBuilder();
            for (Integer news : articles) {
                articleIds.append(news).append(",");
            }
            if (articleIds.toString().endsWith(",")) {
                articleIds.delete(articleIds.length() - 1, articleIds.length());
            }
            ArticleArticleQueryRequestEntity articleArticleQueryRequestEntity = new ArticleArticleQueryRequestEntity();
            // Same query endpoint as the article itself, but with setArticleIds instead of
            // setArticleId, so one response carries all the related articles.
            articleArticleQueryRequestEntity.setArticleIds(articleIds.toString());
            articleArticleQueryRequestEntity.setAppCode("ahl");
            mDataInterface.articleArticleQuery(context, articleArticleQueryRequestEntity, new HttpResponse2(
                    ArticleDetailResponseEntity.class) {
                        @Override
                        public void onSuccess(Object bean) {
                            if (bean instanceof ArticleDetailResponseEntity) {
                                ArticleDetailResponseEntity recommendResponseEntity = (ArticleDetailResponseEntity) bean;
                                // Results are appended to the adapter; a failed request leaves the
                                // recommendation list empty.
                                mNewsAdapter.addAll(mNewsAdapter
                                        .transIndexNewsToItem(recommendResponseEntity.getContent()));
                            }
                        }

                        @Override
                        public void onFailure(int statusCode, String errorMsg) {
                        }
                    });
        }
    }

    /**
     * Fills every article view from the first content item. A null content list only shows a debug
     * toast and leaves the loading view visible.
     */
    private void setData() {
        if (responseEntity.getContent() == null) {
            ToastUtil.debug(context, "null");
        } else {
            newsTitle.setText(responseEntity.getContent().get(0).getArticleTitle());
            newsFrom
                    .setText(responseEntity.getContent().get(0).getPubDate() + "  "
                            + responseEntity.getContent().get(0).getSourceName());
            // Stored in a field because the image loader re-parses this same HTML each time an
            // inline image finishes downloading.
            articleContent = new StringBuilder();
            if (responseEntity.getContent().get(0).getContentList() != null) {
                for (int i = 0; i < responseEntity.getContent().get(0).getContentList().size(); i++) {
                    articleContent.append(responseEntity.getContent().get(0).getContentList().get(i).getPageContent());
                }
            }
            // On this first parse, inline images not yet cached render as empty placeholders.
            content.setText(Html.fromHtml(articleContent.toString(), imgGetter, null));
            // Must run after each setText, because the links are re-styled on the text that is
            // currently set.
            interceptHyperLink(content);
            // Without a header picture the image view is hidden rather than left empty.
            if (TextUtils.isEmpty(responseEntity.getContent().get(0).getPicture1())) {
                img.setVisibility(View.GONE);
            } else {
                img.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().displayImage(responseEntity.getContent().get(0).getPicture1(),
                        new ImageViewAware(img),
                        new DisplayImageOptions.Builder().imageScaleType(ImageScaleType.EXACTLY_STRETCHED).build());
            }
            // Shows the server's like count; a successful like later replaces it with the count
            // returned by the like request.
            praiseTxt.setText(String.valueOf(responseEntity.getContent().get(0).getClickLikeCount()));
            // Related articles are fetched only after the main article has loaded, since their ids
            // come from it.
            getRecommendData(responseEntity.getContent().get(0).getRelevantList());
            // Records the viewed article in the history cache each time this article loads
            // successfully.
            NewsHistoryCache.getInstance().insertNews(responseEntity.getContent().get(0));
            loading.setVisibility(View.GONE);
        }

    }

    /**
     * Sends one like for the article. Server code 1 with a positive content value counts as
     * success: the returned count is shown, the icon is selected and a local record is written;
     * code 1 with no positive count shows the server's message.
     */
    public void praise() {
        if (isLike) {
            ToastUtil.show(context, "已经点过赞了");
        } else {
            if (responseEntity != null) {
                isLike = true;
                ArticleClickLikeRequestEntity articleClickLikeRequestEntity = new ArticleClickLikeRequestEntity();
                articleClickLikeRequestEntity.setArticleId(Integer.valueOf(getIntent().getStringExtra("Id")));
                articleClickLikeRequestEntity.setAppCode("ahl");
                articleClickLikeRequestEntity.setClickLikeType(1);
                articleClickLikeRequestEntity.setUserId(MyApplication.getInstance().getXNYUserId());
                articleClickLikeRequestEntity.setIpAddress(IpHelper.getIp(context));
                articleClickLikeRequestEntity.setInfoType(42);
                mDataInterface.articleClickLike(context, articleClickLikeRequestEntity, new HttpResponse2(
                        ArticleClickLikeResponseEntity.class) {

                            @Override
                            public void onSuccess(Object bean) {
                                if (bean instanceof ArticleClickLikeResponseEntity) {
                                    ArticleClickLikeResponseEntity articleClickLikeResponseEntity = (ArticleClickLikeResponseEntity) bean;
                                    if (articleClickLikeResponseEntity.getCode() == 1) {
                                        if (articleClickLikeResponseEntity.getCode() == 1 && articleClickLikeResponseEntity.getContent() > 0) {
                                            praiseTxt.setText("" + articleClickLikeResponseEntity.getContent());
                                            isLike = true;
                                            praiseImg.setSelected(true);
                                            // The local record is what isExistPraiseLog finds on
                                            // later visits to restore the liked state.
                                            insertPraiseLog(getIntent().getStringExtra("Id"));
                                        } else {
                                            ToastUtil.show(context, articleClickLikeResponseEntity.getMessage());
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onFailure(int statusCode, String errorMsg) {
                                ToastUtil.show(context, "点赞失败" + errorMsg);
                                // Clearing the flag lets the user try again after a failed
                                // request.
                                isLike = false;
                            }
                        });
            }
        }
    }

    /**
     * The three share handlers build identical parameters and differ only in the ShareUtil method
     * called: article title, app name as text, article URL as both link fields, and the header
     * picture or, without one, the app icon URL.
     */
    public void BtnWeixinOnClick(View view) {
        if (responseEntity != null) {
            // The dialog is handed to ShareUtil and is also dismissed in onResume when this screen
            // comes back to the front.
            progressDialog.show();
            Platform.ShareParams wx = new Platform.ShareParams();
            wx.setTitle(responseEntity.getContent().get(0).getArticleTitle());
            wx.setText(getString(R.string.app_name));
            wx.setUrl(responseEntity.getContent().get(0).getArticleUrl());
            wx.setTitleUrl(responseEntity.getContent().get(0).getArticleUrl());
            if (TextUtils.isEmpty(responseEntity.getContent().get(0).getPicture1())) {
                wx.setImageUrl(MyApplication.getInstance().getApplicationIconUrl());
            } else {
                wx.setImageUrl(responseEntity.getContent().get(0).getPicture1());
            }
            wx.setShareType(Platform.SHARE_WEBPAGE);
            ShareUtil.WeixinShare(context, wx, progressDialog);
            hideShareLayoutAnimation();
        }
    }

    public void BtnMomentsOnClick(View view) {
        if (responseEntity != null) {
            progressDialog.show();
            Platform.ShareParams moments = new Platform.ShareParams();
            moments.setTitle(responseEntity.getContent().get(0).getArticleTitle());
            moments.setText(getString(R.string.app_name));
            moments.setUrl(responseEntity.getContent().get(0).getArticleUrl());
            moments.setTitleUrl(responseEntity.getContent().get(0).getArticleUrl());
            if (TextUtils.isEmpty(responseEntity.getContent().get(0).getPicture1())) {
                moments.setImageUrl(MyApplication.getInstance().getApplicationIconUrl());
            } else {
                moments.setImageUrl(responseEntity.getContent().get(0).getPicture1());
            }
            moments.setShareType(Platform.SHARE_WEBPAGE);
            ShareUtil.MomentsShare(context, moments, progressDialog);
            hideShareLayoutAnimation();
        }
    }

    public void BtnQQOnClick(View view) {
        if (responseEntity != null) {
            progressDialog.show();
            Platform.ShareParams qq = new Platform.ShareParams();
            qq.setTitle(responseEntity.getContent().get(0).getArticleTitle());
            qq.setText(getString(R.string.app_name));
            qq.setUrl(responseEntity.getContent().get(0).getArticleUrl());
            qq.setTitleUrl(responseEntity.getContent().get(0).getArticleUrl());
            if (TextUtils.isEmpty(responseEntity.getContent().get(0).getPicture1())) {
                qq.setImageUrl(MyApplication.getInstance().getApplicationIconUrl());
            } else {
                qq.setImageUrl(responseEntity.getContent().get(0).getPicture1());
            }
            qq.setShareType(Platform.SHARE_WEBPAGE);
            ShareUtil.QQShare(context, qq, progressDialog);
            hideShareLayoutAnimation();
        }
    }

    /**
     * Opens the comment editor for the loaded article, passing along the current draft; a user id
     * of 0 only shows a login prompt.
     */
    public void BtnWriteCommentOnClick(View view) {
        if (responseEntity != null) {
            if (MyApplication.getInstance().getXNYUserId() == 0) {
                ToastUtil.show(context, "请先登录");
            } else {
                // A visibility of 0 is View.VISIBLE, so an open share panel is closed before
                // leaving.
                if (shareLayout.getVisibility() == 0) {
                    hideShareLayoutAnimation();
                    ToastUtil.debug(context, "hide");
                }
                Intent writeCommentIntent = new Intent(context, WriteCommentActivity.class);
                // The draft text goes out under "newsCommont", the same key onActivityResult reads
                // the edited draft back from.
                writeCommentIntent.putExtra("newsCommont", commontTxt.getText().toString());
                writeCommentIntent.putExtra("article_id",
                        Integer.valueOf(responseEntity.getContent().get(0).getArticleId()));
                startActivityForResult(writeCommentIntent, REQUEST_CODE_COMMONT);
                // A screenshot of this screen is stored on the application object right after the
                // editor is started, and the transition animation is turned off.
                MyApplication.getInstance().setCommentItemBitmap(ShotUtil.myShot(this));
                overridePendingTransition(0, 0);
            }
        }

    }

    /**
     * Relies on the "暂无评论" text set by the comment loaders to tell that there are no comments to
     * list.
     */
    public void BtnCommentsListOnClick(View view) {
        if (showMore.getText().toString().equals("暂无评论")) {
            ToastUtil.show(context, "暂无评论");
        } else if (responseEntity != null) {
            Intent commentsListIntent = new Intent(context, CommentsListActivity.class);
            commentsListIntent.putExtra("article_id",
                    Integer.valueOf(responseEntity.getContent().get(0).getArticleId()));
            startActivity(commentsListIntent);
        }
    }

    /**
     * Toggles the share panel, but only after the article has loaded.
     */
    public void BtnShareClick() {
        if (responseEntity != null) {
            if (shareLayout.getVisibility() == View.VISIBLE) {
                hideShareLayoutAnimation();
            } else {
                showShareLayoutAnimation();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Closes the "正在跳转..." dialog that a share action showed before leaving this screen.
        progressDialog.dismiss();
        AnalyticsUtil.onPageStart("新闻详情");
    }

    @Override
    protected void onPause() {
        AnalyticsUtil.onPageEnd();
        super.onPause();
    }

    /**
     * Reloads only when the event message equals 1 and the error view is showing, so a load that
     * already succeeded is not repeated.
     */
    public void onEvent(NetworkEventBus mEventBus) {
        if (mEventBus.getmMsg() == 1) {
            if (errorView.getVisibility() == View.VISIBLE) {
                getData();
                errorView.setVisibility(View.GONE);
                loading.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Clearing first matters because the loaders append with addAll; without it the reloaded
     * comments would be added after the old ones.
     */
    public void onEvent(UpdateComment myEvent) {
        mHotAdapter.clear();
        mNewAdapter.clear();
        getNewData();
        getHotData();
    }

    /**
     * Animates the header image from its current size back to full display width and
     * imageHeaderHeight over 200 ms.
     */
    @SuppressLint("NewApi")
    public void replyImage() {
        ViewGroup.LayoutParams lp = img.getLayoutParams();
        // A negative width means a match_parent or wrap_content value rather than pixels, so the
        // display width is used as the start.
        float startWidth = img.getLayoutParams().width < 0 ? MyApplication.displayWidth : img.getLayoutParams().width;
        float startHeight = img.getLayoutParams().height;
        float newW = MyApplication.displayWidth;
        float newH = imageHeaderHeight;

        final float initialWidth = startWidth;
        final float initialHeight = startHeight;

        // For example, from 1142x633 back to 1080x600 the changes are 62 and 33; at multiplier 0.5
        // the size is 1113x616 (width 1142 - 31 + 2), and at 1 it is 1082x600.
        final float widthChange = initialWidth - newW;
        final float heightChange = initialHeight - newH;
        ValueAnimator anim = ObjectAnimator.ofFloat(0, 1).setDuration(200);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animation) {
                float multiplier = (Float) animation.getAnimatedValue();
                // The same 2 px that the drag adds is added at every step, so the image rests 2 px
                // wider than the display.
                lp.width = (int) (initialWidth - (widthChange * multiplier)) + 2;
                lp.height = (int) (initialHeight - (heightChange * multiplier));
                img.setLayoutParams(lp);
            }
        });
        anim.start();
    }

    /**
     * Loads the first page of five comments, newest first, for the article in the "Id" extra.
     */
    private void getNewData() {
        AhlReviewListRequestEntity article = new AhlReviewListRequestEntity();
        article.setAppCode("ahl");
        article.setArticleId(Integer.valueOf(getIntent().getStringExtra("Id")));
        article.setOrderBy("createTime");
        article.setPageSize(5);
        article.setPageNum(1);
        article.setInfoType(50);
        mDataInterface.ahlReviewList2(context, article, new HttpResponse2(AhlReviewListResponseEntity.class) {
            @Override
            public void onSuccess(Object bean) {
                if (bean instanceof AhlReviewListResponseEntity) {
                    AhlReviewListResponseEntity pingLunResponse = (AhlReviewListResponseEntity) bean;
                    mNewAdapter.addAll(pingLunResponse.getContent());
                    // Both loaders recompute the headers for both lists, because whichever
                    // response arrives last must see the other adapter's final count.
                    if (mNewAdapter.getCount() == 0) {
                        tvNewComment.setVisibility(View.GONE);
                        tvNewCommentLine.setVisibility(View.GONE);
                    } else {
                        tvNewComment.setVisibility(View.VISIBLE);
                        tvNewCommentLine.setVisibility(View.VISIBLE);
                    }
                    if (mHotAdapter.getCount() == 0) {
                        tvHotComment.setVisibility(View.GONE);
                        tvHotCommentLine.setVisibility(View.GONE);
                    } else {
                        tvHotComment.setVisibility(View.VISIBLE);
                        tvHotCommentLine.setVisibility(View.VISIBLE);
                    }
                    // The list headers act as the empty test: when both are hidden, the "show
                    // more" text becomes "暂无评论", which BtnCommentsListOnClick relies on.
                    if (tvHotComment.getVisibility() == View.GONE && tvNewComment.getVisibility() == View.GONE) {
                        showMore.setText("暂无评论");
                    } else {
                        showMore.setText(R.string.show_more);
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {
                LogUtil.e(TAG, errorMsg);
            }
        });
    }

    /**
     * Same request as getNewData but ordered by "clickLikeCount", filling the hot comment list.
     */
    private void getHotData() {
        AhlReviewListRequestEntity article = new AhlReviewListRequestEntity();
        article.setAppCode("ahl");
        article.setArticleId(Integer.valueOf(getIntent().getStringExtra("Id")));
        article.setOrderBy("clickLikeCount");
        article.setPageSize(5);
        article.setPageNum(1);
        article.setInfoType(50);
        mDataInterface.ahlReviewList2(context, article, new HttpResponse2(AhlReviewListResponseEntity.class) {
            @Override
            public void onSuccess(Object bean) {
                if (bean instanceof AhlReviewListResponseEntity) {
                    AhlReviewListResponseEntity pingLunResponse = (AhlReviewListResponseEntity) bean;
                    mHotAdapter.addAll(pingLunResponse.getContent());
                    if (mNewAdapter.getCount() == 0) {
                        tvNewComment.setVisibility(View.GONE);
                        tvNewCommentLine.setVisibility(View.GONE);
                    } else {
                        tvNewComment.setVisibility(View.VISIBLE);
                        tvNewCommentLine.setVisibility(View.VISIBLE);
                    }
                    if (mHotAdapter.getCount() == 0) {
                        tvHotComment.setVisibility(View.GONE);
                        tvHotCommentLine.setVisibility(View.GONE);
                    } else {
                        tvHotComment.setVisibility(View.VISIBLE);
                        tvHotCommentLine.setVisibility(View.VISIBLE);
                    }
                    if (tvHotComment.getVisibility() == View.GONE && tvNewComment.getVisibility() == View.GONE) {
                        showMore.setText("暂无评论");
                    } else {
                        showMore.setText(R.string.show_more);
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {
                LogUtil.d(TAG, errorMsg);
            }
        });
    }

    /**
     * 出去分享menu
     */
    @Override
    public void onBackPressed() {
        // Back first closes an open share panel and only leaves the screen when it is already
        // closed.
        if (shareLayout.getVisibility() == View.VISIBLE) {
            hideShareLayoutAnimation();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * The panel becomes visible at once and slides up from one panel height below its final
     * position to its place over 200 ms; scrolling is switched off while it is shown.
     */
    private void showShareLayoutAnimation() {
        blurView.setVisibility(View.VISIBLE);
        shareLayout.setVisibility(View.VISIBLE);
        scrollView.setEnabled(false);
        Animation animation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 1.0F,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0F);
        animation.setDuration(200);
        shareLayout.startAnimation(animation);
        shareImg.setSelected(true);
    }

    private void hideShareLayoutAnimation() {
        // Slides the panel down by its own height; the views are only hidden in onAnimationEnd, so
        // the panel stays visible while it moves.
        Animation animation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0F,
                TranslateAnimation.RELATIVE_TO_SELF, 1.0F);
        animation.setDuration(200);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                blurView.setVisibility(View.GONE);
                shareLayout.setVisibility(View.GONE);
            }
        });
        shareLayout.startAnimation(animation);
        // The share icon's selected state mirrors whether the panel is open.
        shareImg.setSelected(false);
    }

    /**
     * Maps an image URL to its downloaded BitmapDrawable; created on the first cache miss and
     * cleared in onDestroy.
     */
    private ArrayMap imageCache;
    /**
     * Kept in a field so the download callback can re-parse the body with the same getter.
     */
    private Html.ImageGetter imgGetter;
    /**
     * The joined HTML body; null until setData runs, which the download callback checks before
     * re-rendering.
     */
    private StringBuilder articleContent;

    /**
     * Downloads one inline image with the Universal Image Loader and stores it under its URL;
     * failed or cancelled loads leave no entry.
     */
    private void imageCache(String url) {
        if (imageCache == null) {
            imageCache = new ArrayMap<>();
        }
        ImageLoader.getInstance().loadImage(url, new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String imageUri, View view) {

            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                // Stored under the URL that the image getter asked for, which is the key it looks
                // up on the next parse.
                imageCache.put(url, new BitmapDrawable(null, loadedImage));
                if (articleContent != null) {
                    // Re-parses the whole body on the UI thread, which also rebuilds every other
                    // cached image and re-applies the link styling.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            content.setText(Html.fromHtml(articleContent.toString(), imgGetter, null));
                            interceptHyperLink(content);
                        }
                    });
                }
            }

            @Override
            public void onLoadingCancelled(String imageUri, View view) {
            }


        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in findView so the bus stops delivering events to this
        // activity.
        EventBus.getDefault().unregister(this);
        if (imageCache != null) {
            imageCache.clear();
        }
    }

    /**
     * Writes a like record keyed by article id, current user id as a string and the NEWSPRIASE
     * marker, stamped with the current time.
     */
    private void insertPraiseLog(String newsId) {
        long currentTime = System.currentTimeMillis();
        LocalPraiseLog localPraiseLog = new LocalPraiseLog(currentTime, newsId, MyApplication.getInstance().getXNYUserId() + "", NEWSPRIASE);
        DBHelper.insertLocalPraiseLog(context, localPraiseLog);
    }

    private boolean isExistPraiseLog(String newsId) {
        // The lookup record carries the same article, user and marker as insertPraiseLog writes,
        // with a time of 0; the result of the database check is returned as is.
        LocalPraiseLog localPraiseLog = new LocalPraiseLog(0L, newsId, MyApplication.getInstance().getXNYUserId() + "", NEWSPRIASE);
        if (DBHelper.isExistLocalPraiseLog(context, localPraiseLog)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 拦击超链接,我们自定义上色的方式:
     *
     * @param tv
     */
    private void interceptHyperLink(TextView tv) {
        // Setting a movement method first makes links clickable, and it also makes TextView store
        // its text as a Spannable, so the instanceof test below can pass.
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        CharSequence text = tv.getText();
        if (text instanceof Spannable) {
            int end = text.length();
            Spannable sp = (Spannable) tv.getText();
            URLSpan[] urls = sp.getSpans(0, end, URLSpan.class);

            if (urls.length != 0) {
                // A SpannableStringBuilder built from the text copies its existing spans, so the
                // new spans are added alongside the original URLSpans.
                SpannableStringBuilder style = new SpannableStringBuilder(text);

                int len = urls.length;
                for (int i = 0; i < len; i++) {
                    URLSpan urlSpan = urls[i];

                    String url = urlSpan.getURL();

                    if (url.indexOf("http://") == 0) {
                        CustomUrlSpan customUrlSpan = new CustomUrlSpan(this, url);
                        // The custom span covers the same range as the original link.
                        style.setSpan(customUrlSpan, sp.getSpanStart(urlSpan), sp.getSpanEnd(urlSpan),
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                }
                // The rebuilt text is set only when at least one link was found; otherwise the
                // text is left as it was.
                tv.setText(style);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result that carries data is handled here; everything else goes to the
        // superclass.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case REQUEST_CODE_COMMONT:
                    Bundle extras = data.getExtras();
                    // An empty or missing draft leaves the current draft text unchanged.
                    String sNewsCommont = extras.getString("newsCommont", "");
                    if (!TextUtils.isEmpty(sNewsCommont)) {
                        commontTxt.setText(sNewsCommont);
                    }
                    break;
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
