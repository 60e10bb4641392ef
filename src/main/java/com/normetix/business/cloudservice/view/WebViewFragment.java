/*
 * Loads a page in the Tencent X5 web view with scripts, DOM storage and location enabled, and a
 * progress bar that follows the load. The device id, and the user id for signed-in users, are
 * added to the address. When the params require a passport, the page is not loaded directly.
 * Instead getUserTicket checks the signed-in state through the CheckLogin aspect logic and, if
 * allowed, asks the injected presenter for a ticket; getUserTicketResult then loads the URL it
 * returns. A login-state event, or URL interception by WebViewUrlLoadingTool, can trigger the same
 * ticket request again. originalUrl is shared state: the factories and loadUrl set it,
 * onCreateViewInner rewrites it once, and every ticket request sends it.
 */
package com.normetix.business.cloudservice.view;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.normetix.annotation.aspect.CheckLogin;
import com.normetix.aop.CheckLoginAspect;
import com.normetix.apt.LPRouter;
import com.normetix.base.application.ApplicationContract;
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
import com.normetix.business.databinding.FragmentWebViewBinding;
import com.normetix.common.utils.DeviceInfoUtil;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import java.io.UnsupportedEncodingException;
import java.lang.annotation.Annotation;
import java.net.URLEncoder;

import javax.inject.Inject;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import timber.log.Timber;

public class WebViewFragment extends BaseFragment<FragmentWebViewBinding> implements IWebViewContract {

    /**
     * Starts empty, so onCreateViewInner loads nothing unless a factory or loadUrl has set it.
     */
    private String originalUrl = "";
    private WebViewParams webViewParams;

    public WebView webView;

    /**
     * Injected in the constructor, so it is ready before any view code or callback can use it.
     */
    @Inject
    WebViewPresent present;

    /**
     * Injection runs at construction, before the fragment is attached, so getActivity() still
     * returns null and the base module receives null.
     */
    public WebViewFragment() {
        DaggerCloudServiceComponent.builder()
                .appComponent(NormetixApp.getAppComponent())
                .cloudServiceModule(new CloudServiceModule(this))
                .baseModule(new BaseModule(this.getActivity(), null))
                .build()
                .inject(this);
    }

    /**
     * Wraps a bare URL in default params, so onCreateViewInner has an object to read
     * getNeedPassport from.
     */
    public static WebViewFragment newInstance(String url) {
        WebViewFragment fragment = new WebViewFragment();
        fragment.originalUrl = url;

        WebViewParams.Maker maker = new WebViewParams.Maker();
        fragment.webViewParams = maker
                .setUrl(url)
                .make();
        return fragment;
    }

    /**
     * params must not be null, because its URL is read at once to become the starting address.
     */
    public static WebViewFragment newInstance(WebViewParams params) {
        WebViewFragment fragment = new WebViewFragment();
        fragment.webViewParams = params;
        fragment.originalUrl = params.getUrl();
        return fragment;
    }

    @Override
    protected void onCreateViewInner(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        webView = viewBinding.webView;
        viewBinding.webView.getSettings().setJavaScriptEnabled(true);  //是否支持js功能
        viewBinding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);  //支持通过JS打开新窗口
        viewBinding.webView.getSettings().setAllowFileAccess(true);
        viewBinding.webView.getSettings().setCacheMode(2);
        viewBinding.webView.getSettings().setPluginState(WebSettings.PluginState.ON_DEMAND);
        viewBinding.webView.getSettings().setSupportMultipleWindows(true);
        // 支持定位
        viewBinding.webView.getSettings().setGeolocationEnabled(true);
        viewBinding.webView.getSettings().setUseWideViewPort(true); //适应分辨率
        viewBinding.webView.getSettings().setLoadWithOverviewMode(true);
        viewBinding.webView.getSettings().setDomStorageEnabled(true);
        viewBinding.webView.getSettings().setDatabaseEnabled(true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Mixed-content mode exists only from API 21, which is why it is guarded; it lets
            // https pages load some http resources.
            viewBinding.webView.getSettings().setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        viewBinding.webView.getSettings().setPluginsEnabled(true);
        //设置自动加载图片
        viewBinding.webView.getSettings().setLoadsImagesAutomatically(true);
        // These inner classes replace the SDK default clients and drive the progress bar, error
        // handling and URL interception.
        viewBinding.webView.setWebViewClient(new WebViewClient());
        viewBinding.webView.setWebChromeClient(new WebChromeClient());
        // Progress values from onProgressChanged run from 0 to 100, so a full bar means the load
        // has finished.
        viewBinding.progressWebLoading.setMax(100);

        if (!TextUtils.isEmpty(originalUrl)) {
            if(!originalUrl.startsWith("http")){
                originalUrl = "http://" + originalUrl;
            }
            // The tagged URL is stored back, so later ticket requests and URL interception both
            // see the address with the device id.
            originalUrl = addDeviceIdParameter(originalUrl);
            // Passport pages wait for the ticket result instead of loading the plain address.
            if (webViewParams.getNeedPassport()) {
                getUserTicket();
            }else {
                viewBinding.webView.loadUrl(originalUrl);
            }
        }
        // The cookie sync manager instance is created before sync is called on it; here that
        // happens after the load has been requested.
        CookieSyncManager.createInstance(getContext());
        CookieSyncManager.getInstance().sync();

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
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

    private void showProgress(){
        viewBinding.progressWebLoading.setVisibility(View.VISIBLE);
        // Resetting to 0 on every page start makes each new load begin from an empty bar.
        viewBinding.progressWebLoading.setProgress(0);
    }

    private void hideProgress(){
        viewBinding.progressWebLoading.setVisibility(View.GONE);
    }

    /**
     * Called by the hosting activity on back press to replace the current page with an empty one.
     */
    public void loadBlankPage(){
        viewBinding.webView.loadUrl("about:blank");
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_web_view;
    }

    private class WebChromeClient extends com.tencent.smtt.sdk.WebChromeClient {
        @Override
        public void onProgressChanged(WebView webView, int newProgress) {
            super.onProgressChanged(webView, newProgress);
            // Progress only moves while the bar is visible. When it reaches the max of 100 the bar
            // hides, and further updates are ignored until onPageStarted shows it again.
            if (viewBinding.progressWebLoading != null && viewBinding.progressWebLoading.getVisibility() == View.VISIBLE) {
                viewBinding.progressWebLoading.setProgress(newProgress);
                if(viewBinding.progressWebLoading.getProgress() == viewBinding.progressWebLoading.getMax()){
                    hideProgress();
                }
            }
        }
    }

    private class WebViewClient extends com.tencent.smtt.sdk.WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(com.tencent.smtt.sdk.WebView view, final String url) {
            // The decision is handed to the shared tool, along with the start URL and a callback
            // that reruns the ticket request.
            return WebViewUrlLoadingTool.getDefault().shouldOverrideUrlLoading(view, url, getActivity(), originalUrl, () -> getUserTicket());
        }

        @Override
        public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
            super.onPageStarted(webView, s, bitmap);
            showProgress();
        }

        @Override
        public void onReceivedError(WebView webView, int errorCode, String s, String s1) {
            super.onReceivedError(webView, errorCode, s, s1);
            Timber.e("browser error:" + errorCode + "," + s + ";" + s1);
            // Hiding the bar on error stops it from staying stuck below 100.
            hideProgress();
        }
    }

    /**
     * Static description of getUserTicket's execution, built once in the static initializer below.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    /**
     * Cache for getUserTicket's CheckLogin annotation, filled by reflection on the first call.
     */
    private static Annotation getUserTicketAnnotation;

    @CheckLogin
    private void getUserTicket(){
        try {
            // A new join point is made on each call, with this fragment as both the current object
            // and the target.
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this);
            // the CheckLogin annotation is looked up once and cached
            Annotation annotation = getUserTicketAnnotation;
            if (annotation == null) {
                annotation = WebViewFragment.class.getDeclaredMethod("getUserTicket").getAnnotation(CheckLogin.class);
                getUserTicketAnnotation = annotation;
            }
            // The advice decides whether the real request body runs; the same join point is passed
            // both as a plain join point and as a proceeding one.
            getUserTicket_aroundBody1$advice(this, makeJP, CheckLoginAspect.aspectOf(), (ProceedingJoinPoint) makeJP, (CheckLogin) annotation);
        } catch (Throwable throwable) {
            // rethrow lets checked throwables escape without wrapping, so callers see the original
            // exception.
            throw rethrow(throwable);
        }
    }

    /**
     * Builds the static join point from the method name, the declaring class and the void return
     * type; the static block runs it before any call to getUserTicket.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("WebViewFragment.java", WebViewFragment.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("2", "getUserTicket", "com.normetix.business.cloudservice.view.WebViewFragment", "", "", "", "void"), 180);
    }

    static {
        ajc$preClinit();
    }

    private static final void getUserTicket_aroundBody0(WebViewFragment webViewFragment, JoinPoint joinPoint) {
        // Sends the current user id and originalUrl; the answer comes back through
        // getUserTicketResult or getUserTicketError.
        webViewFragment.present.getUserTicket(NormetixApp.getAppComponent().getUserInfo().getUserId(), webViewFragment.originalUrl);
    }

    private static final void getUserTicket_aroundBody1$advice(WebViewFragment webViewFragment, JoinPoint joinPoint, CheckLoginAspect checkLoginAspect, ProceedingJoinPoint proceedingJoinPoint, CheckLogin checkLogin) {
        // A guest never reaches the ticket request from here.
        if (CheckLoginAspect.ajc$inlineAccessFieldGet$com_normetix_aop_CheckLoginAspect$com_normetix_aop_CheckLoginAspect$userInfo(checkLoginAspect).isGuest()) {
            // A missing annotation is treated the same as one that requires login.
            if (checkLogin == null || checkLogin.needLogin()) {
                boolean z = false;
                // The login route opens unless the application implements ApplicationContract and
                // its showCustomLoginView returns true.
                if (!(CheckLoginAspect.ajc$inlineAccessFieldGet$com_normetix_aop_CheckLoginAspect$com_normetix_aop_CheckLoginAspect$application(checkLoginAspect) instanceof ApplicationContract)
                        || !((ApplicationContract) CheckLoginAspect.ajc$inlineAccessFieldGet$com_normetix_aop_CheckLoginAspect$com_normetix_aop_CheckLoginAspect$application(checkLoginAspect)).showCustomLoginView()) {
                    z = true;
                }
                if (z) {
                    LPRouter.go(NormetixApp.getCurrentActivity(), "login");
                }
            }
        } else if (!checkLogin.needCompleteInfo()
                || (!TextUtils.isEmpty(CheckLoginAspect.ajc$inlineAccessFieldGet$com_normetix_aop_CheckLoginAspect$com_normetix_aop_CheckLoginAspect$userInfo(checkLoginAspect).getAvatarUrl())
                && !TextUtils.isEmpty(CheckLoginAspect.ajc$inlineAccessFieldGet$com_normetix_aop_CheckLoginAspect$com_normetix_aop_CheckLoginAspect$userInfo(checkLoginAspect).getNickName()))) {
            // Signed-in users get the ticket when complete info is not required, or when both the
            // avatar URL and the nickname are non-empty.
            getUserTicket_aroundBody0(webViewFragment, proceedingJoinPoint);
        } else {
            // A signed-in user with incomplete info is sent to update_community_user_info, and no
            // ticket is requested.
            LPRouter.go(NormetixApp.getCurrentActivity(), "update_community_user_info");
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Updates originalUrl so later ticket requests use it; this path adds no scheme and no device
     * id.
     */
    public void loadUrl(String originalUrl) {
        this.originalUrl = originalUrl;
        viewBinding.webView.loadUrl(originalUrl);
    }

    /**
     * UTF-8 is declared in both the MIME type and the encoding, so non-ASCII markup is decoded
     * correctly.
     */
    public void loadHtmlString(String htmlString) {
        viewBinding.webView.loadData(htmlString, "text/html; charset=utf-8", "UTF-8");
    }

    public String addDeviceIdParameter(String url) {
        // A null URL is returned as null, with no parameters added.
        if (null == url) {
            return null;
        }
        String originalUrl = url;
        try {
            DeviceInfoUtil deviceInfoUtil = new DeviceInfoUtil(getContext());
            String deviceUuid = URLEncoder.encode(deviceInfoUtil.getDeviceUuid().toString(), "UTF-8");
            String deviceParameter = "deviceId=" + deviceUuid;
            String userIdParameter = "";
            // The userId parameter is only added for non-guest users.
            if (!NormetixApp.getAppComponent().getUserInfo().isGuest()) {
                userIdParameter = "&userId=" + NormetixApp.getAppComponent().getUserInfo().getUserId();
            }
            if (originalUrl.contains("?")) {
                return originalUrl + "&" + deviceParameter + userIdParameter;
            } else {
                return originalUrl + "?" + deviceParameter + userIdParameter;
            }
        } catch (UnsupportedEncodingException e) {
            // If encoding fails, the URL is returned unchanged.
            e.printStackTrace();
            return originalUrl;
        }
    }

    /**
     * Presenter callback: the URL it returns replaces the current page.
     */
    @Override
    public void getUserTicketResult(String loginUrl) {
        viewBinding.webView.loadUrl(loginUrl);
    }

    @Override
    public void getUserTicketError(String errorMsg) {
        showToast(errorMsg);
    }

    @Subscribe(tags = {@Tag("rx_login_state_change")}, thread = EventThread.MAIN_THREAD)
    public void registerResult(LoginEvent loginEvent) {
        // On a state of 0, and only for pages that need a passport, the ticket request is made
        // again.
        if (loginEvent.getState() == 0) {
            if (webViewParams.getNeedPassport()) {
                getUserTicket();
            }
        }
    }
}
