/*
 * Hosts an embedded WebView that loads a page named in the fragment arguments, either directly or
 * through a server ticket URL, and turns custom-scheme links from the page into native screens.
 * initUI sets up the bars and the web clients. It then either calls getPassport, which requests a
 * ticket URL and loads it, or loads the URL directly. While the fragment is added and mGotPassport
 * is set, a Handler repeats the ticket request every minute into a second WebView. WebViewClient
 * sends custom URLs to accessJSOrder and picks the visible bar for each URL. WebChromeClient
 * handles titles, progress, file inputs and fullscreen video, and onActivityResult hands chosen
 * files back to the page.
 */
package com.ralnora.wencourse.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.ralnora.wencourse.R;
import com.ralnora.wencourse.activity.AnswersListActivity;
import com.ralnora.wencourse.activity.ExpertDetailActivity;
import com.ralnora.wencourse.activity.LoginActivity;
import com.ralnora.wencourse.activity.NewsDetailActivity2;
import com.ralnora.wencourse.activity.QuestionPublishActivity;
import com.ralnora.wencourse.activity.ViewWebPage;
import com.ralnora.wencourse.activity.base.BaseActivity;
import com.ralnora.wencourse.app.MyApplication;
import com.ralnora.wencourse.constant.Constant;
import com.ralnora.wencourse.entity.cloudresponse.TicketInfo;
import com.ralnora.wencourse.entity.cloudresponse.TicketInfoT;
import com.ralnora.wencourse.entity.entity.ContentEntity;
import com.ralnora.wencourse.entity.entity.UserInfo;
import com.ralnora.wencourse.entity.event.FirstEventBus;
import com.ralnora.wencourse.entity.event.SecondEventBus;
import com.ralnora.wencourse.entity.request.AskQuestionQueryRequestEntity;
import com.ralnora.wencourse.entity.request.ExpertDetailQueryRequestEntity;
import com.ralnora.wencourse.entity.request.UserSnapQueryRequestEntity;
import com.ralnora.wencourse.entity.response.AskExpertListResponseEntity;
import com.ralnora.wencourse.entity.response.AskQuestionQueryResponseEntity;
import com.ralnora.wencourse.entity.response.ExpertDetailResponseEntity;
import com.ralnora.wencourse.fragment.base.BaseFragment;
import com.ralnora.wencourse.trainingclass.model.HXAccountRequestBo;
import com.ralnora.wencourse.trainingclass.model.HXAccountRespBo;
import com.ralnora.wencourse.trainingclass.view.ChatroomActivity;
import com.ralnora.wencourse.trainingclass.view.StudentInteractionActivity;
import com.ralnora.wencourse.trainingclass.view.TeacherInteractionActivity;
import com.ralnora.wencourse.util.LogUtil;
import com.ralnora.wencourse.util.ServerUris;
import com.ralnora.wencourse.util.ToastUtil;
import com.ralnora.wencourse.util.UrlManageUtil;
import com.ralnora.wencourse.util.UserManager;
import com.ralnora.wencourse.util.ValueUtil;
import com.ralnora.wencourse.util.http.DataInterface;
import com.ralnora.wencourse.util.http.HttpResponse;
import com.ralnora.wencourse.util.http.HttpResponse2;
import com.ralnora.wencourse.widget.JCCustomerVideoPlayer;
import com.normetix.apt.LPRouter;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.ypy.eventbus.EventBus;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.net.URLDecoder;
import java.util.Collections;
import java.util.HashMap;
import com.ralnora.wencourse.entity.entity.BaseResponBo;

public class WebPageFragment extends BaseFragment implements ViewWebPage.OnBackPressedListener {
    /**
     * Bundle keys for newInstance; onCreateView reads the page URL, page title, title text, bar
     * flags, passport flag and from.
     */
    public static final String EXTRA_TITLE = "extra_title";
    public static final String TAG = "WebPageFragment";
    public static final String EXTRA_PAGE_TITLE = "page_title";
    public static final String EXTRA_PAGE_URL = "page_url";
    public static final String EXTRA_DISABLE_LONG_CLICK = "disable_long_click";
    public static final String EXTRA_GET_PASSPORT = "get_passport";
    public static final String EXTRA_DISABLE_CACHE = "disable_cache";
    public static final String EXTRA_SHOW_TOOL_BAR = "show_tool_bar";
    public static final String EXTRA_SHOW_TITLE = "show_tool_title";
    public static final String EXTRA_FRAGMENT = "show_fragment";
    public static final String EXTRA_FROM ="from";
    /**
     * Layout flags from the arguments; initUI gives the custom title row priority over the toolbar
     * when both are set.
     */
    private boolean isShowTitile;
    private boolean isShowToolbar;
    /**
     * Defaults to true, so the status spacer is sized to the status bar height unless the caller
     * passes false.
     */
    private boolean isShowStatuView;
    private String titileStr;
    private String from;
    private WebView mWebView;
    private Toolbar mToolbar;
    /**
     * Page titles keyed by the URL last passed to onPageStarted, created on the first title.
     * onPageStarted reads it to restore a title when a cached URL starts loading again, for
     * example after goBack.
     */
    private HashMap<String,String> mTitles;
    /**
     * Only created when the initial URL starts with http; otherwise it stays null and no token
     * refresh runs.
     */
    private Handler mHandler;
    private View mActionBarWrapperView;
    private ProgressBar mProgressBar;
    private RelativeLayout mTitleLLayout;
    private TextView mtitleTxt;
    /**
     * When true, the refresh loop keeps running and the FirstEventBus logout applies; initUI also
     * sends the first load through a ticket.
     */
    private boolean mGotPassport;
    /**
     * Second WebView that receives only ticket URLs from the refresh timer and the login command,
     * so the visible page is not reloaded by them.
     */
    private WebView mRefreshTokenWebView;
    private String mUrl;
    /**
     * URL of the page most recently started in mWebView; it is the key for mTitles and the target
     * of the SecondEventBus re-login.
     */
    private String mCurrentUrl;
    private String mTitle;
    /**
     * Set by onReceivedError and cleared on each onPageStarted; while set, back finishes the
     * activity instead of walking the history.
     */
    private boolean errorFlag = false;
    /**
     * What code for the refresh message. It shares the value 1 with REQUEST_CODE_NEW_QUESTION, but
     * one goes only to the Handler and the other only to startActivityForResult.
     */
    private static final int MSG_REFRESH_TOKEN = 1;

    /**
     * 60 * 1000 ms = 60000 ms, so one minute passes between ticket refreshes.
     */
    private static final int REFRESH_TOKEN_INTERVAL_MS = 60 * 1000;

    /**
     * Request codes checked in onActivityResult. A published question reloads the page, and each
     * file chooser code matches the callback kept in mUploadMessage or mUploadMessageForAndroid5.
     */
    public static final int REQUEST_CODE_NEW_QUESTION = 1;
    public static final int FILECHOOSER_RESULTCODE = 2;
    public static final int FILECHOOSER_RESULTCODE_FOR_ANDROID_5 = 3;
    /**
     * Pending file-input callbacks from the page, in single-Uri and Uri-array form. Each is stored
     * when a chooser opens and is answered once, then nulled, in onActivityResult.
     */
    public ValueCallback<Uri> mUploadMessage;
    public ValueCallback<Uri[]> mUploadMessageForAndroid5;

    /**
     * Only reads arguments and inflates the layout; the view fields are bound later in findView.
     * Defaults are both bars hidden, status spacer shown, no passport, and empty title text and
     * from.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arg = getArguments();
        if (arg != null) {
            mUrl = arg.getString(EXTRA_PAGE_URL);
            if (!TextUtils.isEmpty(mUrl)) {
                mUrl = fixUrl(mUrl);
            }
            mTitle = arg.getString(EXTRA_PAGE_TITLE);
            isShowTitile = arg.getBoolean(EXTRA_SHOW_TITLE, false);
            isShowToolbar = arg.getBoolean(EXTRA_SHOW_TOOL_BAR, false);
            titileStr = arg.getString(EXTRA_TITLE, "");
            isShowStatuView = arg.getBoolean(EXTRA_FRAGMENT, true);
            mGotPassport = arg.getBoolean(EXTRA_GET_PASSPORT, false);
            from=arg.getString(EXTRA_FROM,"");
        }
        return inflater.inflate(R.layout.web_page, container, false);
    }

    /**
     * Binds the view fields; initUI dereferences every one of them, so it has to run after this.
     */
    @Override
    protected void findView() {
        mWebView = (WebView) findViewById(R.id.web_view);
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mActionBarWrapperView = findViewById(R.id.action_bar_wrapper);
        mRefreshTokenWebView = (WebView) findViewById(R.id.refresh_token_web_view);
        mProgressBar = (ProgressBar) findViewById(R.id.progress);
        mTitleLLayout = (RelativeLayout) findViewById(R.id.rlayout_titile);
        mtitleTxt = (TextView) findViewById(R.id.course_title_txt);
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initUI() {
        // Registers the onEvent handlers below; onDestroyView unregisters, so each registration is
        // paired with one unregister.
        EventBus.getDefault().register(this);
        WebView.setWebContentsDebuggingEnabled(true);
        View statusView = findViewById(R.id.status);
        int statusBarHeight = 0;
        // The height is set only on KitKat or later and when isShowStatuView is true; otherwise
        // statusBarHeight stays 0 and the layout's own height is kept.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT && isShowStatuView) {
            statusBarHeight = ValueUtil.getStatusBarHeight(getContext());
        }
        if (statusBarHeight > 0) {
            statusView.getLayoutParams().height = statusBarHeight;
        }

        statusView.setBackgroundColor(getResources().getColor(R.color.bg_title_bar));
        mWebView.setBackgroundColor(Color.WHITE);
        mToolbar.setTitle(mTitle);
        mProgressBar.setMax(100);
        BaseActivity ba = (BaseActivity) getActivity();
        // The toolbar becomes the host activity's action bar, so the cast requires the fragment to
        // sit in a BaseActivity.
        ba.setSupportActionBar(mToolbar);
        mToolbar.setTitleTextColor(Color.WHITE);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                onBackPressed();
            }
        });
        // mutate() gives this background its own drawable state, so setting alpha 0 below makes
        // only this bar transparent and leaves other users of the same color resource unchanged.
        mActionBarWrapperView.setBackgroundDrawable(getResources().getDrawable(R.color.bg_title_bar).mutate());
        mToolbar.setNavigationIcon(R.drawable.icon_back_24);
        mActionBarWrapperView.getBackground().setAlpha(0);
        // The title row wins when it is requested with non-empty text; otherwise the toolbar shows
        // if requested, and otherwise both are hidden. onPageStarted later overrides this for each
        // URL.
        if (isShowTitile && !TextUtils.isEmpty(titileStr)) {
            mTitleLLayout.setVisibility(View.VISIBLE);
            mtitleTxt.setVisibility(View.VISIBLE);
            mtitleTxt.setText(titileStr);
            mActionBarWrapperView.setVisibility(View.GONE);
        } else if (isShowToolbar) {
            mActionBarWrapperView.setVisibility(View.VISIBLE);
            mTitleLLayout.setVisibility(View.GONE);
        } else {
            mTitleLLayout.setVisibility(View.GONE);
            mActionBarWrapperView.setVisibility(View.GONE);
        }

        // Clients must be attached before the first load, so that the first page's start, title
        // and custom links are handled.
        initWebviewSetting();
        // Non-guest users always go through the ticket, even when EXTRA_GET_PASSPORT is false.
        // Guests load directly unless the caller asked for a passport.
        if (mGotPassport || !MyApplication.getInstance().getNormetixBiz().userInfo.isGuest()) {
            getPassport(mWebView, mUrl);
        } else {
            loadUrl(mUrl);
        }

        // Each run reposts the message, but only while the fragment is added and mGotPassport is
        // true; once either check fails, nothing is posted and the loop ends. Tickets go to
        // mRefreshTokenWebView, so the visible page keeps its state.
        if (mUrl != null && mUrl.startsWith("http")) {
            mHandler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    switch (msg.what) {
                        case MSG_REFRESH_TOKEN:
                            if (isAdded() && mGotPassport) {
                                getPassport(mRefreshTokenWebView, mUrl);
                                mHandler.sendEmptyMessageDelayed(MSG_REFRESH_TOKEN, REFRESH_TOKEN_INTERVAL_MS);
                            }
                            break;
                    }
                }
            };
            mHandler.sendEmptyMessageDelayed(MSG_REFRESH_TOKEN, REFRESH_TOKEN_INTERVAL_MS);
        }
    }

    @Override
    public void onDestroyView() {
        // Detaches the WebView from its parent before destroying it, drops the queued
        // MSG_REFRESH_TOKEN so no refresh runs after the view is gone, then unregisters from
        // EventBus.
        super.onDestroyView();
        if (mWebView != null) {
            ViewGroup parent = (ViewGroup) mWebView.getParent();
            if (parent != null) {
                parent.removeView(mWebView);
            }
            mWebView.removeAllViews();
            mWebView.setVisibility(View.GONE);
            mWebView.stopLoading();
            mWebView.destroy();
        }
        if (mHandler != null) {
            mHandler.removeMessages(MSG_REFRESH_TOKEN);
            mHandler = null;
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * On message "22", requests a new ticket for the page currently shown and loads it into
     * mWebView; other messages are ignored.
     */
    public void onEvent(SecondEventBus sec) {
        if (sec.getmMsg().equals("22")) {
            getPassport(mWebView, mCurrentUrl);
        }
    }

    /**
     * On message "0", and only for passport pages, cookies are wiped before the logout URL loads,
     * so no earlier session cookie remains.
     */
    public void onEvent(FirstEventBus first) {
        if (first.getmMsg().equals("0") && mGotPassport) {
            clearCookies(getContext());
            loadUrl(UrlManageUtil.getLogoutUrl());
        }
    }

    public WebPageFragment() {
    }

    /**
     * Attaches the argument Bundle that onCreateView reads back.
     */
    public static WebPageFragment newInstance(Bundle arg) {
        WebPageFragment f = new WebPageFragment();
        f.setArguments(arg);
        return f;
    }

    public String fixUrl(String url) {
        if (!(url.startsWith("http") || url.startsWith("file"))) {
            url = String.format("http://%s", url);
        }
        return url;
    }

    /**
     * All direct loads of mWebView go through here and are logged under TAG.
     */
    private void loadUrl(String url) {
        Log.e(TAG, url);
        mWebView.loadUrl(url);
    }

    /**
     * Configures the settings of mWebView only; mRefreshTokenWebView gets just its
     * redirect-following client. Caching is off, so each load fetches fresh content.
     */
    public void initWebviewSetting() {
        mWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.setWebChromeClient(new WebChromeClient());
        mRefreshTokenWebView.setWebViewClient(new RefreshWebViewClient());

        WebSettings webSettings = mWebView.getSettings();

        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(true);
        //自适应屏幕
        webSettings.setUseWideViewPort(true);

        webSettings.setDomStorageEnabled(true);

        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Any exception from setting the window flag is swallowed, leaving hardware acceleration
        // as it was.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                getActivity().getWindow().setFlags(
                        WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                        WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
            }
        } catch (Exception e) {
        }
    }

    private void showProgress() {
        // Resets to 0 on each start so a new page's progress begins empty; onProgressChanged
        // writes only while the bar is visible.
        mProgressBar.setVisibility(View.VISIBLE);
        mProgressBar.setProgress(0);
    }

    private void hideProgress() {
        mProgressBar.setVisibility(View.GONE);
    }

    /**
     * Chrome client for mWebView. It caches titles, drives the progress bar, sends file inputs to
     * a system picker, and swaps the WebView for a fullscreen custom view. myView and myCallback
     * hold that view and its callback while it is shown.
     */
    private class WebChromeClient extends com.tencent.smtt.sdk.WebChromeClient {
        private View myView = null;
        private IX5WebChromeClient.CustomViewCallback myCallback = null;

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // One fixed page title is replaced by another before it is shown and cached.
            if (title.equals("课程")) {
                title = "培育班";
            }
            mToolbar.setTitle(title);
            // No title is cached before the first onPageStarted sets mCurrentUrl; a later title
            // for the same URL overwrites the earlier one.
            if (!TextUtils.isEmpty(mCurrentUrl)) {
                if (mTitles == null) {
                    mTitles = new HashMap<>();
                }
                mTitles.put(mCurrentUrl, title);
            }
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            if (mProgressBar != null && mProgressBar.getVisibility() == View.VISIBLE) {
                mProgressBar.setProgress(newProgress);
            }
        }

        /**
         * The three openFileChooser overloads match older WebView callback signatures and all
         * forward to openFileChooserImpl. The accept type and capture hints are ignored, and
         * images are always requested.
         */
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
            openFileChooserImpl(uploadMsg);
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg) {
            openFileChooserImpl(uploadMsg);
        }

        @Override
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            openFileChooserImpl(uploadMsg);
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> uploadMsg, FileChooserParams fileChooserParams) {
            openFileChooserImplForAndroid5(uploadMsg);
            return true;
        }

        /**
         * Stores the callback before launching, since the result arrives in onActivityResult; a
         * second call before then replaces the stored callback.
         */
        private void openFileChooserImpl(ValueCallback<Uri> uploadMsg) {
            mUploadMessage = uploadMsg;
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType("image/*");
            startActivityForResult(Intent.createChooser(i, "File Chooser"), FILECHOOSER_RESULTCODE);
        }

        /**
         * Same flow for the Uri[] callback, built as an explicit ACTION_CHOOSER that wraps a
         * GET_CONTENT intent for openable images.
         */
        private void openFileChooserImplForAndroid5(ValueCallback<Uri[]> uploadMsg) {
            mUploadMessageForAndroid5 = uploadMsg;

            Intent contentSelectionIntent = new Intent(Intent.ACTION_GET_CONTENT);
            contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE);
            contentSelectionIntent.setType("image/*");

            Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
            chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent);
            chooserIntent.putExtra(Intent.EXTRA_TITLE, "Image Chooser");

            startActivityForResult(chooserIntent, FILECHOOSER_RESULTCODE_FOR_ANDROID_5);
        }

        @Override
        public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
            // If a callback is already held, this call only releases it and clears myCallback,
            // without attaching the new view. Otherwise the view replaces mWebView in the same
            // parent, and the activity turns landscape and fullscreen; onHideCustomView reverses
            // this.
            if (myCallback != null) {
                myCallback.onCustomViewHidden();
                myCallback = null;
            } else {
                view.setBackgroundColor(0xFF000000);
                long threadId = Thread.currentThread().getId();
                ViewGroup parent = (ViewGroup) mWebView.getParent();
                String parentName = parent.getClass().getName();
                parent.removeView(mWebView);
                parent.addView(view);
                myView = view;
                myCallback = callback;
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                fullScreen(true);
            }
        }

        @Override
        public void onHideCustomView() {
            // Puts mWebView back into the parent that held the custom view. Portrait orientation
            // and the non-fullscreen state are restored even when no custom view was shown.
            if (myView != null) {
                if (myCallback != null) {
                    myCallback.onCustomViewHidden();
                    myCallback = null;
                }

                ViewGroup parent = (ViewGroup) myView.getParent();
                parent.removeView(myView);
                parent.addView(mWebView); // get back to webview
                myView = null;
            }
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            fullScreen(false);
        }

        private void fullScreen(boolean enable) {
            final WindowManager.LayoutParams p = getActivity().getWindow().getAttributes();
            // From API 16 this sets system UI flags on the decor view: FULLSCREEN to enter and
            // LAYOUT_STABLE to leave. Earlier versions set or clear the FLAG_FULLSCREEN bit in the
            // window attributes, so flags |= F turns it on and flags &= ~F clears only that bit.
            if (Build.VERSION.SDK_INT >= 16) {
                View decorView = getActivity().getWindow().getDecorView();
                int uiOptions = 0;
                if (enable) {
                    uiOptions = View.SYSTEM_UI_FLAG_FULLSCREEN;
                    decorView.setSystemUiVisibility(uiOptions);
                } else {
                    uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
                    decorView.setSystemUiVisibility(uiOptions);
                }
            } else {
                if (enable) {
                    p.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
                } else {
                    p.flags &= ~(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                }
                getActivity().getWindow().setAttributes(p);
                getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            }
        }

    }

    /**
     * Page client for mWebView. It intercepts custom-scheme and back URLs, and on each page start
     * it records the URL, resets errorFlag and picks the visible bar.
     */
    private class WebViewClient extends com.tencent.smtt.sdk.WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true stops the WebView from loading the URL itself; returning false lets
            // every other URL load normally.
            boolean override = false;
            if (url.startsWith("normetix://")) {                  //自定义协议的js交互处理
                // The scheme prefix is removed before parsing, so prefix plus "yunketang/ask/42"
                // reaches accessJSOrder as "yunketang/ask/42".
                accessJSOrder(url.replace("normetix://",""));
                override = true;
            } else if (url.equals(UrlManageUtil.getBackUrl())) {
                // The page signals back by loading this URL. It steps back in history, or closes
                // the activity when on the first page.
                if (mWebView.canGoBack()) {
                    mWebView.goBack();
                } else {
                    getActivity().finish();
                }

                override = true;
            }

            return override;
        }

        public WebViewClient() {
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            mCurrentUrl = url;
            errorFlag = false;
            // Checks run in order and the first match wins. For example, a class-list URL that
            // also contains "comment" shows the toolbar, because the class-list branch comes
            // first. Unmatched URLs show the toolbar and hide the title row.
            if (url.contains(UrlManageUtil.getCourseCategorytUrl()) || url.contains(UrlManageUtil.getClassDetailUrl())) {//课程目录和班级详情
                mActionBarWrapperView.setVisibility(View.VISIBLE);
                mTitleLLayout.setVisibility(View.GONE);
            } else if (url.contains(UrlManageUtil.getCourseListUrl()) || url.contains(UrlManageUtil.getCourseDetailUrl())) {//更多课程列表和课程详情
                mActionBarWrapperView.setVisibility(View.GONE);
                mTitleLLayout.setVisibility(View.GONE);
            } else if (url.contains(UrlManageUtil.getMyClasstUrl())) {//我的班级
                mActionBarWrapperView.setVisibility(View.GONE);
                mTitleLLayout.setVisibility(View.VISIBLE);
            } else if (url.contains(UrlManageUtil.getClassListUrl())||url.contains(UrlManageUtil.getLearnLogUrl())||url.contains(UrlManageUtil.getCollectionUrl())) {//班级列表、学习记录和收藏
                mActionBarWrapperView.setVisibility(View.VISIBLE);
                mTitleLLayout.setVisibility(View.GONE);
            }else if (url.contains("declareType=")||url.contains("comment")){
                mActionBarWrapperView.setVisibility(View.GONE);
                mTitleLLayout.setVisibility(View.GONE);
            }
            else {
                mActionBarWrapperView.setVisibility(View.VISIBLE);
                mTitleLLayout.setVisibility(View.GONE);
            }

            // Local file pages never show the progress bar.
            if (!url.startsWith("file://")) {
                showProgress();
            }

            // Restores a title cached by onReceivedTitle, so the toolbar is right before the new
            // title arrives, for example when going back.
            if (mTitles!=null&&mTitles.containsKey(url)){
                mToolbar.setTitle(mTitles.get(url));
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // Hides progress and sets errorFlag so that back closes the screen; the flag lasts
            // until the next page starts.
            hideProgress();

            errorFlag = true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }
    }

    //token刷新的WebViewClient
    private class RefreshWebViewClient extends com.tencent.smtt.sdk.WebViewClient {

        public RefreshWebViewClient() {
        }

        /**
         * Loads every redirect in the same view and consumes it, so the ticket URL's redirect
         * chain is followed inside mRefreshTokenWebView.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

    }

    //JS语句解析及op跳转处理
    private void accessJSOrder(String orderParams) {
        // Parses a custom-scheme command split on "/". paramArray[0] picks the namespace and
        // paramArray[1] the action, and each action checks the segment count so the indexes it
        // reads stay in range. Null or empty input returns at once.
        if (orderParams==null||orderParams.isEmpty()){
            return;
        }
        String paramArray[]=orderParams.split("/");
        if (paramArray==null||paramArray.length==0){
            return;
        }
        if (paramArray[0].equals("yunketang")) {//问答、资讯、直播等跳转
            // Example: "yunketang/ask/42" gives ["yunketang","ask","42"]. A logged-in user then
            // opens the question editor with key "42", and its result comes back as
            // REQUEST_CODE_NEW_QUESTION; guests go to login.
            if (paramArray.length >= 3 && paramArray[1].equals("ask")) {//提问
                if (!MyApplication.getInstance().getNormetixBiz().userInfo.isGuest()) {
                    Intent intent = new Intent(mContext, QuestionPublishActivity.class);
                    intent.putExtra("course_question_key", paramArray[2]);
                    startActivityForResult(intent, REQUEST_CODE_NEW_QUESTION);
                    getActivity().overridePendingTransition(R.anim.activity_open_enter, R.anim.activity_open_exit);
                } else {
                    startActivity(LoginActivity.class);
                }
            } else if (paramArray.length >= 2 && paramArray[1].equals("login")) {//登录
                if (!MyApplication.getInstance().getNormetixBiz().userInfo.isGuest()) {
                    // For logged-in users, a fresh ticket for the original URL is loaded into the
                    // refresh WebView, not the visible one.
                    getPassport(mRefreshTokenWebView, mUrl);
                } else {
                    startActivity(LoginActivity.class);
                }
            } else if (paramArray.length >= 3 && paramArray[1].equals("question")) {//问题详情
                AskQuestionQueryRequestEntity entity = new AskQuestionQueryRequestEntity();
                // Integer.valueOf throws NumberFormatException for a non-numeric id. The first
                // result is stored on the application for AnswersListActivity; an empty result
                // opens nothing, and failures are ignored.
                entity.setQuestionId(Integer.valueOf(paramArray[2]));
                DataInterface.getInstance().askQuestionQuery(mContext, entity, new HttpResponse2(AskQuestionQueryResponseEntity.class) {
                    @Override
                    public void onSuccess(Object bean) {
                        if (bean instanceof AskQuestionQueryResponseEntity) {
                            AskQuestionQueryResponseEntity responseEntity = ((AskQuestionQueryResponseEntity) bean);
                            if (responseEntity.getContent().size() == 0) {
                                return;
                            }
                            MyApplication.getInstance().setContentEntity(responseEntity.getContent().get(0));
                            Intent intent = new Intent(mContext, AnswersListActivity.class);
                            intent.putExtra("question_from", "question_list");
                            mContext.startActivity(intent);
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, String error) {

                    }
                });
            } else if (paramArray.length >= 4 && paramArray[1].equals("news")) {//资讯
                // Segment 2 is the article id and segment 3 the type. Type 1 opens the article
                // detail screen, type 2 routes to picture_news_detail with the id as an Integer,
                // and other types do nothing.
                int artType = Integer.parseInt(paramArray[3]);
                String articleId=paramArray[2];
                if (artType == 1) {
                    NewsDetailActivity2.startActivity(getContext(),articleId);
                } else if (artType == 2) {
                    LPRouter.go(getContext(), "picture_news_detail", Collections.singletonMap("extra_data", Integer.parseInt(articleId)));
                }
            }else if (paramArray.length == 2 && paramArray[1].equals("applyclass")) {
                // Runs only for exactly two segments. It opens the apply page in a new ViewWebPage
                // with the passport, title row and toolbar flags set.
                Intent intent= ViewWebPage.actionView(getContext().getApplicationContext(),"", UrlManageUtil.getApplyUrl());
                intent=ViewWebPage.getPassport(intent);
                intent=ViewWebPage.showTitle(intent);
                intent=ViewWebPage.showToolbar(intent);
                intent.putExtra(EXTRA_TITLE,"培育班");
                startActivity(intent);
            } else if (paramArray.length == 4 && paramArray[1].equals("classroom")) {
                // Segment 2 is the classroom id and segment 3 the chat room id.
                goChatRoom(paramArray[2], paramArray[3]);
            } else if (paramArray.length == 7 && paramArray[1].equals("teacherlive")) {
                // With seven segments: 2 is the live class id, 4 the lesson id, 5 the chat room id
                // and 6 the live URL. Segment 3 is read only by studentlive, as the course id.
                goTeacherLive(paramArray[2],paramArray[4],paramArray[5],paramArray[6]);
            } else if (paramArray.length == 7 && paramArray[1].equals("studentlive")) {
                goStudentLive(paramArray[2],paramArray[4],paramArray[5],paramArray[3],paramArray[6]);
            } else if (paramArray.length == 4 && paramArray[1].equals("wenda")) {
                // Segment 3 is the expert id. An expert detail request and then a user snapshot
                // request run in sequence, and the first user returned is attached to the first
                // expert before ExpertDetailActivity opens.
                if (paramArray[3].isEmpty()) {
                    ToastUtil.show(mContext, "参数有误");
                    return;
                }
                ExpertDetailQueryRequestEntity entity = new ExpertDetailQueryRequestEntity();
                entity.setExpertId(Integer.parseInt(paramArray[3]));
                mDataInterface.expertDetailQuery(mContext, entity, new HttpResponse2(ExpertDetailResponseEntity.class) {
                    @Override
                    public void onSuccess(Object bean) {
                        if (bean instanceof ExpertDetailResponseEntity) {
                            ExpertDetailResponseEntity data = (ExpertDetailResponseEntity) bean;
                            // Code 1 with an empty content list shows nothing; any other code
                            // shows a failure toast.
                            if (data.getCode() == 1) {
                                if (data.getContent() != null && data.getContent().size() > 0) {
                                    final AskExpertListResponseEntity.ContentEntity item = data.getContent().get(0);
                                    UserSnapQueryRequestEntity entity = new UserSnapQueryRequestEntity();
                                    entity.setUserIds("" + item.getUserId());
                                    mDataInterface.userSnapQuery(mContext, entity, new HttpResponse(String.class) {
                                        @Override
                                        public void onSuccess(Object bean) {
                                            Gson gson = new Gson();
                                            // The snapshot arrives as a JSON array string that
                                            // Gson parses into UserInfo[].
                                            UserInfo[] userInfos = gson.fromJson(bean.toString(), UserInfo[].class);
                                            if (userInfos != null && userInfos.length > 0) {
                                                item.setUserInfo(userInfos[0]);
                                                Intent intent = new Intent(mContext, ExpertDetailActivity.class);
                                                intent.putExtra("fromOf", "fromExpertAdapter");
                                                intent.putExtra("item", item);
                                                mContext.startActivity(intent);
                                            }
                                        }

                                        @Override
                                        public void onFailure(int statusCode, String error) {

                                        }
                                    });
                                }
                            } else {
                                ToastUtil.show(mContext, "获取失败");
                            }
                        } else {
                            ToastUtil.show(mContext, "获取失败");
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, String error) {
                        ToastUtil.show(mContext, statusCode + ":  " + error);
                    }
                });
            } else if(paramArray.length==4&&paramArray[1].equals("classroomlive")){
                // Only the last segment is used: it is URL-decoded and played fullscreen under a
                // fixed title.
                String classRoomId=URLDecoder.decode(paramArray[paramArray.length-1]);
                JCVideoPlayerStandard.startFullscreen(mContext, JCCustomerVideoPlayer.class, classRoomId, "开班监控");
            } else {
                // Any yunketang command that matched no branch above ends here, including a known
                // action with the wrong segment count. Its decoded last segment is played as a
                // video URL.
                String url=URLDecoder.decode(paramArray[paramArray.length-1]);
                JCVideoPlayerStandard.startFullscreen(mContext, JCCustomerVideoPlayer.class, url, "");
            }
        }else if (paramArray[0].equals("xiangnongyun") && paramArray.length >= 6 && paramArray[1].equals("live")) {
            String[] paramArray2 = orderParams.split("live", 2);
            String url = "http:/" + paramArray2[1];
            JCVideoPlayerStandard.startFullscreen(mContext, JCCustomerVideoPlayer.class, url,"");
        }

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent mIntent) {
        // A non-OK result answers every pending file callback with null and clears it, so the
        // page's file input is released; other requests are dropped.
        if (resultCode != Activity.RESULT_OK) {
            super.onActivityResult(requestCode, resultCode, mIntent);
            if (mUploadMessage != null) {
                mUploadMessage.onReceiveValue(null);
                mUploadMessage = null;
            }
            if (mUploadMessageForAndroid5 != null) {
                mUploadMessageForAndroid5.onReceiveValue(null);
                mUploadMessageForAndroid5 = null;
            }
            return;
        }
        switch (requestCode) {
            // A published question reloads the page so it appears.
            case REQUEST_CODE_NEW_QUESTION:
                mWebView.reload();
                break;
            case FILECHOOSER_RESULTCODE_FOR_ANDROID_5: {
                // The chosen Uri is wrapped in a one-element array; if no Intent came back, the
                // array holds a single null.
                Uri result = mIntent == null || resultCode != Activity.RESULT_OK ? null : mIntent.getData();
                if (mUploadMessageForAndroid5 != null) {
                    Uri[] uris = {result};
                    mUploadMessageForAndroid5.onReceiveValue(uris);
                    mUploadMessageForAndroid5 = null;
                }
            }
            break;

            case FILECHOOSER_RESULTCODE: {
                // Single-Uri form: passes the chosen Uri, or null when the Intent is missing, then
                // clears the callback.
                Uri result = mIntent == null || resultCode != getActivity().RESULT_OK ? null : mIntent.getData();
                if (mUploadMessage != null) {
                    mUploadMessage.onReceiveValue(result);
                    mUploadMessage = null;
                }
            }
            break;
        }
    }

    @Override
    public void onBackPressed() {
        // Order matters: after a load error the activity closes even if there is history;
        // otherwise back walks the WebView history before closing.
        if (errorFlag) {
            getActivity().finish();
        } else if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            getActivity().finish();
        }
    }

    /**
     * Rewrites the host suffix in a ticket URL, with both suffixes chosen by Constant.ISTEST,
     * replacing every occurrence. Null or empty input returns an empty string.
     */
    public String replaceUrl4PassPort(String src) {
        String beenReplace = Constant.ISTEST ? ".portal-c.example" : ".portal-a.example";
        String replace = Constant.ISTEST ? ".portal-b.example" : ".portal-c.example";
        if (src != null && src.length() > 0) {
            return src.replace(beenReplace, replace);
        }
        return "";
    }

    /**
     * Gets a ticket URL for url and loads it into webView, which is either mWebView or
     * mRefreshTokenWebView. With no login info or auth type -10, it opens login and closes this
     * screen. Type -1 sends the account and password, and 23 or 24 send the open id. Any other
     * type does nothing, and ticket failures only show the server message.
     */
    private void getPassport(final WebView webView, final String url) {
        com.ralnora.wencourse.util.UserInfo userInfo = UserManager.getUserLoginInfo(getActivity());
        //判断用户是否统一登录了
        if (userInfo == null || userInfo.getAuthType() == -10) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
            getActivity().finish();
            ToastUtil.show(mContext, "请先登录");
        } else if (userInfo.getAuthType() == -1) { //账号密码登录
            // Missing stored credentials also send the user to login, after this screen is closed.
            if (TextUtils.isEmpty(userInfo.getLoginAccountName()) || TextUtils.isEmpty(userInfo.getPassword())) {
                getActivity().finish();
                startActivity(new Intent(getContext(), LoginActivity.class));
                return;
            }
            TicketInfo t = new TicketInfo(userInfo.getLoginAccountName(), userInfo.getPassword(), url);
            ServerUris.getTicket(getActivity(), t, new HttpResponse(String.class) {

                @Override
                public void onSuccess(Object bean) {
                    if (bean instanceof String) {
                        String changeUrl = replaceUrl4PassPort((String) bean);
                        webView.loadUrl(changeUrl);

                    }
                }

                @Override
                public void onFailure(int statusCode, String errorMsg) {
                    ToastUtil.show(mContext, errorMsg);
                }
            });

        } else if (userInfo.getAuthType() == 24 || userInfo.getAuthType() == 23) {//第三方授权登录，用openId换取票据
            // The ticket request carries two constant values together with the user's id, open id,
            // auth type and the target url.
            TicketInfoT t = new TicketInfoT("Education", 29, new Integer(userInfo.getId()), userInfo.getOpenId(), userInfo.getAuthType(), url);

            ServerUris.getTicket(getActivity(), t, new HttpResponse(String.class) {

                @Override
                public void onSuccess(Object bean) {
                    if (bean instanceof String) {
                        String changeUrl = replaceUrl4PassPort((String) bean);
                        webView.loadUrl(changeUrl);
                    }
                }

                @Override
                public void onFailure(int statusCode, String errorMsg) {
                    ToastUtil.show(mContext, errorMsg);
                }
            });
        }

    }

    /**
     * Wipes all cookies in the SDK's CookieManager. From API 22 the asynchronous removal methods
     * run with no callback and flush persists the change. Older versions wrap the removal in
     * CookieSyncManager start, stop and sync.
     */
    public static void clearCookies(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            Log.e("Cookie", "Using clearCookies code for API >=" + String.valueOf(Build.VERSION_CODES.LOLLIPOP_MR1));
            CookieManager.getInstance().removeAllCookies(null);
            CookieManager.getInstance().removeSessionCookies(null);
            CookieManager.getInstance().flush();
        } else {
            Log.e("Cookie", "Using clearCookies code for API <" + String.valueOf(Build.VERSION_CODES.LOLLIPOP_MR1));
            CookieSyncManager cookieSyncMngr = CookieSyncManager.createInstance(context);
            cookieSyncMngr.startSync();
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.removeAllCookie();
            cookieManager.removeSessionCookie();
            cookieSyncMngr.stopSync();
            cookieSyncMngr.sync();
        }
    }

    private void goChatRoom(String classroomId, String chatroomId) {
        // The chat room id is passed before the classroom id to ChatroomActivity.actionView.
        actionIntetnWithHX(ChatroomActivity.actionView(mContext, chatroomId, classroomId));
    }

    private void goTeacherLive(String liveClassId, String lessionId, String chatroomId, String liveUrl) {
        actionIntetnWithHX(TeacherInteractionActivity.actionView(mContext, liveClassId, lessionId, "", 0, chatroomId,liveUrl));
    }

    private void goStudentLive(String liveClassId, String lessionId, String chatroomId, String courseId,String url) {
        // Unlike the teacher call, the URL goes third and the course id last; both calls pass 0 as
        // the fourth argument.
        actionIntetnWithHX(StudentInteractionActivity.actionView(mContext, liveClassId, lessionId, url, 0, chatroomId, courseId));
    }

    private void actionIntetnWithHX(final Intent intent) {
        // Starts the intent only once the chat client has a session: at once if it has logged in
        // before, otherwise after fetching the account for the user id and logging in. Login
        // errors are only logged, an empty user or password shows a toast, and a response code
        // other than OK does nothing.
        if (EMClient.getInstance().isLoggedInBefore()) {
            startActivity(intent);
        } else {
            HXAccountRequestBo hxAccountRequestBo = new HXAccountRequestBo("" + MyApplication.getInstance().getXNYUserId());
            DataInterface.getInstance().getHXAccount(mContext, hxAccountRequestBo, new HttpResponse2(HXAccountRespBo.class) {
                @Override
                public void onSuccess(Object bean) {
                    if (bean instanceof HXAccountRespBo) {
                        final HXAccountRespBo data = (HXAccountRespBo) bean;
                        if (data.getCode() == BaseResponBo.OK) {
                            if (!TextUtils.isEmpty(data.getData().getHuanxinPassword()) && !TextUtils.isEmpty(data.getData().getHuanxinUser())) {
                                EMClient.getInstance().login(data.getData().getHuanxinUser(), data.getData().getHuanxinPassword(), new EMCallBack() {//回调
                                    @Override
                                    public void onSuccess() {
                                        startActivity(intent);
                                    }

                                    @Override
                                    public void onProgress(int progress, String status) {

                                    }

                                    @Override
                                    public void onError(int code, String message) {
                                        LogUtil.e("WebPageFragment", code + message);
                                    }
                                });
                            } else {
                                ToastUtil.show(mContext, getResources().getString(R.string.hx_account_error));
                            }
                        }
                    }
                }

                @Override
                public void onFailure(int statusCode, String error) {
                    ToastUtil.show(mContext, error);
                }
            });
        }
    }
}
