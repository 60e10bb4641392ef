/*
 * Hosts one web page under a toolbar and lets the user share it. Parameters come from the
 * router-bound field or from the intent extra extra_data, and the intent value wins when present.
 * Their core setting picks which of two web view fragments is added to the content frame. Without
 * parameters, an empty view is shown instead. The same core check is repeated on back press, title
 * lookup and sharing, so it must match the fragment that was actually created. Sharing builds one
 * payload and passes it to the share helper for the platform picked in the bottom sheet.
 */
package com.normetix.business.cloudservice.view;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.normetix.annotation.apt.Extra;
import com.normetix.api.ServerUrlUtil;
import com.normetix.apt.LPRouter;
import com.normetix.base.view.BaseActivity;
import com.normetix.business.R;
import com.normetix.business.cloudservice.model.WebViewParams;
import com.normetix.business.community.view.ShareBottomView;
import com.normetix.business.databinding.ActivityWebViewBinding;
import com.normetix.common.utils.AppUtils;
import com.normetix.common.utils.ShareUtil;
import com.normetix.common.utils.UIUtil;

public class WebViewActivity extends BaseActivity<ActivityWebViewBinding> {

    /**
     * Filled by LPRouter.bind from the extra_data key, then replaced by a parcelable under the
     * same key when the intent carries one; null means no page was requested.
     */
    @Extra("extra_data")
    public WebViewParams webViewParams;
    /**
     * At most one of these two fragments is created, chosen by the params' core value; the other
     * stays null.
     */
    WebViewFragment webViewFragment;
    NativeWebViewFragment nativeWebViewFragment;

    @Override
    protected void onCreateSubView(Bundle savedInstanceState) {
        LPRouter.bind(this);
        setSupportActionBar(viewBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(UIUtil.actionBarBackArrow(this));
        getSupportActionBar().setTitle("");
        viewBinding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        if (Build.VERSION.SDK_INT >= 21) {
            getSupportActionBar().setElevation(1);
        }
        viewBinding.llayoutShare.setOnClickListener(v-> ActionShare());

        // Reading the extra again lets a parcelable passed in the intent take priority over the
        // value set by the router.
        WebViewParams params = getIntent().getParcelableExtra("extra_data");
        if(params!=null){
            webViewParams = params;
        }
        if(webViewParams!=null){
            setRequestedOrientation(webViewParams.getScreenOrientation());
            // Fullscreen is only added when the params ask to hide the status bar; otherwise the
            // window keeps its default flags.
            if(!webViewParams.getShowStatusBar()){
                //隐藏状态栏
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
            if (!TextUtils.isEmpty(webViewParams.getTitle())){
                setTitle(webViewParams.getTitle());
            }
            // The Tencent X5 core uses WebViewFragment, and any other core value falls back to
            // NativeWebViewFragment.
            if(webViewParams.getWebViewCore() == WebViewParams.CORE_TENCENT_X5){
                webViewFragment = WebViewFragment.newInstance(webViewParams);
                getSupportFragmentManager().beginTransaction().add(R.id.content_frame, webViewFragment).commit();
            }else{
                nativeWebViewFragment = NativeWebViewFragment.newInstance(webViewParams);
                getSupportFragmentManager().beginTransaction().add(R.id.content_frame, nativeWebViewFragment).commit();
            }
        }else{
            // The empty view is inflated without a parent and then added to the frame, so the
            // screen still shows something when there are no params.
            View emptyView = LayoutInflater.from(this).inflate(R.layout.view_empty, null);
            viewBinding.contentFrame.addView(emptyView);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    public void onBackPressed() {
        // The active fragment is asked to load a blank page before the default back handling runs;
        // with no params there is no fragment, so this step is skipped.
        if(webViewParams != null) {
            //加载空白页面
            if (webViewParams.getWebViewCore() == WebViewParams.CORE_TENCENT_X5) {
                webViewFragment.loadBlankPage();
            } else {
                nativeWebViewFragment.loadBlankPage();
            }
        }
        super.onBackPressed();
    }

    /**
     * Returns the title reported by the page in the active fragment's web view; this needs
     * non-null params and a fragment whose view has been created.
     */
    private String webviewTitle(){
        if(webViewParams.getWebViewCore() == WebViewParams.CORE_TENCENT_X5) {
            return webViewFragment.webView.getTitle();
        }else{
            return nativeWebViewFragment.webview.getTitle();
        }
    }

    /**
     * The bottom sheet reports the tapped item as an index, which shareArticleToSNS maps to a
     * platform.
     */
    private void ActionShare(){
        ShareBottomView.getDefault().showShareView(new ShareBottomView.OnShareItemClickListener() {
            @Override
            public void onItemClick(int shareType) {
                shareArticleToSNS(shareType);
            }
        });
    }

    /**
     * A progress dialog is shown first, and each listener callback below dismisses it again.
     */
    private void shareArticleToSNS(int shareType){
        if(webViewParams == null){
            return;
        }
        showProgressText(getString(R.string.dialog_jumping),false);
        Platform.ShareParams shareParams = new Platform.ShareParams();
        String title = webViewParams.getTitle();
        // The title falls back in order: the params title, then the page's own title, then the app
        // name.
        if(TextUtils.isEmpty(title)){
            title = webviewTitle();
            if(TextUtils.isEmpty(title)){
                title = AppUtils.getAppName(this);
            }
        }
        // Titles longer than 30 characters are cut; for example, a 45-character title keeps only
        // characters 0 to 29.
        title = title.length()>30?title.substring(0, 30):title;
        shareParams.setTitle(title);
        shareParams.setText("");
        shareParams.setUrl(webViewParams.getUrl());
        shareParams.setTitleUrl(webViewParams.getUrl());
        shareParams.setShareType(4);

        // The share image is always the app icon URL, never an image taken from the page.
        shareParams.setImageUrl(ServerUrlUtil.appIconUrl);

        ShareUtil.ShareResultListener shareResultListener = new ShareUtil.ShareResultListener() {
            @Override
            public void onComplete(String platformName) {
                showToast(getString(R.string.toast_share_success));
                dismissProgressText();
            }

            @Override
            public void onError(String platformName, String errorMsg) {
                showToast(getString(R.string.toast_share_fail));
                dismissProgressText();
            }

            @Override
            public void onCancel(String platformName) {
                dismissProgressText();
            }

            // Only QQ and Wechat get a specific message; any other platform just closes the
            // progress dialog.
            @Override
            public void onAppNotFound(String platformName) {
                if(platformName.equals(QQ.NAME)){
                    showToast(getString(R.string.toast_share_no_qq));
                }else if(platformName.equals(Wechat.NAME)){
                    showToast(getString(R.string.toast_share_no_wechat));
                }
                dismissProgressText();
            }
        };
        // Indexes 0 to 3 map to Wechat, WechatMoments, QQ and QZone in that order; any other value
        // shares nothing.
        switch (shareType){
            case 0:
                ShareUtil.share(shareParams, Wechat.NAME,shareResultListener);
                break;
            case 1:
                ShareUtil.share(shareParams, WechatMoments.NAME,shareResultListener);
                break;
            case 2:
                ShareUtil.share(shareParams, QQ.NAME,shareResultListener);
                break;
            case 3:
                ShareUtil.share(shareParams, QZone.NAME,shareResultListener);
                break;
            default:
                break;
        }
    }
}
