/*
 * Hosts a WebView that loads a URL or an HTML string and shows a progress bar while pages load.
 * Instances come from the newInstance factories, which store the starting URL and WebViewParams
 * before any view exists. When the view is created, a URL without an http scheme gets one and
 * device and user query parameters are added. The URL is then either loaded directly or, if the
 * params need a passport, handed to the injected presenter with the user id. The contract callback
 * getUserTicketResult loads whatever URL comes back. A login-state bus subscription repeats the
 * ticket request, and link clicks are routed through WebViewUrlLoadingTool.
 */
package com.normetix.business.cloudservice.view;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.normetix.annotation.aspect.CheckLogin;
import com.normetix.base.application.NormetixApp;
import com.normetix.base.injection.BaseModule;
import com.normetix.base.model.LoginEvent;
import com.normetix.base.view.BaseFragment;
import com.normetix.business.R;
import com.normetix.business.cloudservice.injection.CloudServiceModule;
import com.normetix.business.cloudservice.injection.DaggerCloudServiceComponent;
import com.normetix.business.cloudservice.model.WebViewParams;
import com.normetix.business.cloudservice.presenter.WebViewPresent;
import com.normetix.business.cloudservice.tool.WebViewUrlLoadingTool;
import com.normetix.business.databinding.FragmentNativeWebViewBinding;
import com.normetix.common.utils.DeviceInfoUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import javax.inject.Inject;

import timber.log.Timber;

public class NativeWebViewFragment extends BaseFragment<FragmentNativeWebViewBinding> implements IWebViewContract {
    /**
     * Set only in onCreateViewInner, so it is null until the view has been created.
     */
    public WebView webview;
    private WebViewParams webViewParams;
    /**
     * Starts empty so that a fragment built without a URL loads nothing when its view is created.
     */
    private String originalUrl = "";

    @Inject WebViewPresent present;

    public NativeWebViewFragment() {
        DaggerCloudServiceComponent.builder()
                .appComponent(NormetixApp.getAppComponent())
                .cloudServiceModule(new CloudServiceModule(this))
                .baseModule(new BaseModule(getActivity(), null))
                .build().inject(this);
    }

    public static NativeWebViewFragment newInstance(String url) {
        NativeWebViewFragment nativeWebViewFragment = new NativeWebViewFragment();
        nativeWebViewFragment.originalUrl = url;

        // The URL-only factory wraps the URL in a minimal WebViewParams, because onCreateViewInner
        // reads getNeedPassport without a null check.
        WebViewParams webViewParams = new WebViewParams.Maker()
                .setUrl(url)
                .make();
        nativeWebViewFragment.webViewParams = webViewParams;

        return nativeWebViewFragment;
    }

    public static NativeWebViewFragment newInstance(WebViewParams params) {
        NativeWebViewFragment nativeWebViewFragment = new NativeWebViewFragment();
        nativeWebViewFragment.webViewParams = params;
        nativeWebViewFragment.originalUrl = params.getUrl();
        return nativeWebViewFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_native_web_view;
    }

    @Override
    protected void onCreateViewInner(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        webview = viewBinding.webView;
        WebSettings webSettings = viewBinding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAllowFileAccess(true);
        // Resources are always fetched from the network rather than the WebView cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        webSettings.setSupportMultipleWindows(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From Lollipop on, mixed content is blocked by default; compatibility mode lets HTTPS
            // pages load some HTTP resources.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        viewBinding.webView.getSettings().setLoadsImagesAutomatically(true);
        viewBinding.webView.setWebViewClient(new WebViewClient());
        viewBinding.webView.setWebChromeClient(new WebChromeClient());
        viewBinding.progressWebLoading.setMax(100);

        // With an empty URL nothing is loaded here; the page can still be filled later through
        // loadUrl or loadHtmlString.
        if (!TextUtils.isEmpty(originalUrl)) {
            if (!originalUrl.startsWith("http")) {
                originalUrl = "http://" + originalUrl;
            }
            originalUrl = addDeviceIdParameter(originalUrl);
            // Pages that need a passport are not loaded directly; the presenter is asked for a
            // ticket URL, and getUserTicketResult loads it.
            if (webViewParams.getNeedPassport()) {
                getUserTicket();
            } else {
                viewBinding.webView.loadUrl(originalUrl);
            }
        }

        // Creates the cookie sync manager for this context and pushes cookies to persistent
        // storage.
        CookieSyncManager.createInstance(getContext());
        CookieSyncManager.getInstance().sync();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        webViewParams = null;
    }

    @Override
    public void getUserTicketResult(String url) {
        // Loads the URL the presenter returns, in place of originalUrl.
        viewBinding.webView.loadUrl(url);
    }

    @Subscribe(
            tags = {
                    @Tag("rx_login_state_change")
            },
            thread = EventThread.MAIN_THREAD
    )
    public void registerResult(LoginEvent event) {
        // Only state 0 triggers a new ticket request, and only for pages whose params need a
        // passport.
        if (event.getState() == 0 && webViewParams.getNeedPassport()) {
            getUserTicket();
        }
    }

    private void showProgress(){
        viewBinding.progressWebLoading.setVisibility(View.VISIBLE);
        viewBinding.progressWebLoading.setProgress(0);
    }

    private void hideProgress(){
        viewBinding.progressWebLoading.setVisibility(View.GONE);
    }

    private class WebViewClient extends android.webkit.WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // The tool gets originalUrl and a callback that requests a fresh ticket; its return
            // value decides whether the WebView handles the link itself.
            return WebViewUrlLoadingTool.getDefault().shouldOverrideUrlLoading(view, url, getActivity(), originalUrl, () -> {
                getUserTicket();
            });
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Each new page makes the bar visible again and resets it to 0.
            showProgress();
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            Timber.e("browser error:" + errorCode + "," + description + ";" + failingUrl);
            hideProgress();
        }
    }


    private class WebChromeClient extends android.webkit.WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // Progress is applied only while the bar is visible, so updates that arrive after an
            // error hid it do not show it again; reaching the max of 100 hides it.
            if (viewBinding.progressWebLoading != null && viewBinding.progressWebLoading.getVisibility() == View.VISIBLE){
                viewBinding.progressWebLoading.setProgress(newProgress);
                if (viewBinding.progressWebLoading.getProgress() == viewBinding.progressWebLoading.getMax()) {
                    hideProgress();
                }
            }

        }
    }

    public void loadBlankPage() {
        viewBinding.webView.loadUrl("about:blank");
    }

    @CheckLogin
    private void getUserTicket() {
        // Sends the current user id and originalUrl, including the added device parameters, to the
        // presenter.
        present.getUserTicket(NormetixApp.getAppComponent().getUserInfo().getUserId(), originalUrl);
    }

    public void loadUrl(String url) {
        // Storing the address keeps later ticket requests and link handling tied to it. Unlike the
        // creation path, no scheme or device parameters are added here.
        this.originalUrl = url;
        viewBinding.webView.loadUrl(url);
    }

    public void loadHtmlString(String htmlData) {
        // With a null base URL, the string is loaded as UTF-8 HTML.
        viewBinding.webView.loadDataWithBaseURL(null, htmlData, "text/html; charset=utf-8", "UTF-8", null);
    }

    @Override
    public void getUserTicketError(String message) {
        showToast(message);
    }

    public String addDeviceIdParameter(String url) {
        if(url == null) {
            return null;
        }
        try {
            String param = "";
            DeviceInfoUtil deviceInfoUtil = new DeviceInfoUtil(getContext());
            String deviceIdParam = "deviceId=" + URLEncoder.encode(deviceInfoUtil.getDeviceUuid().toString(), "UTF-8");
            String userId = "";
            if (!NormetixApp.getAppComponent().getUserInfo().isGuest()) {
                userId = "&userId=" + NormetixApp.getAppComponent().getUserInfo().getUserId();
            }
            if (url.contains("?")) {
                param = url + "&" + deviceIdParam + userId;
            } else {
                param = url + "?" + deviceIdParam + userId;
            }
            return param;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return url;
    }
}
