/*
 * Turns operations sent from web page script, parsed into a WebViewOperationModel, into native
 * navigation. analysisJSOrder switches on the operation type. The live types open a fullscreen
 * video player. "ask" and "news" go through startActivity, which resolves a class name under
 * PACKENAME and copies every parameter into the Intent as a string extra. "applyclass" hands a
 * WebViewModel back through the callback. One shared instance comes from getDefault, and failures
 * inside the launch helpers are logged with Timber rather than thrown.
 */
package com.normetix.business.cloudservice.tool;

import android.content.Context;
import android.content.Intent;

import com.normetix.annotation.aspect.CheckLogin;
import com.normetix.apt.LPRouter;
import com.normetix.business.cloudservice.model.WebViewModel;
import com.normetix.business.cloudservice.model.WebViewOperationModel;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

import timber.log.Timber;

public class WebViewTool {

    /**
     * Holds the shared instance; it stays null until the first getDefault call.
     */
    private static WebViewTool tool=null;
    /**
     * Receives the "applyclass" page to load; while it is null that operation does nothing.
     */
    private WebViewToolCallBack webViewListener;
    /**
     * Joined with a simple class name for Class.forName, so "QuestionPublishActivity" resolves to
     * this package plus that name.
     */
    static final String PACKENAME = "com.ralnora.wencourse.activity.";

    /**
     * Checks outside the lock so calls after creation skip synchronizing, and checks again inside
     * so two racing first calls still build only one instance.
     */
    public static WebViewTool getDefault() {
        if (tool == null) {
            synchronized (WebViewTool.class) {
                if (tool == null) {
                    tool = new WebViewTool();
                }
            }
        }
        return tool;
    }

    private WebViewTool() {
    }

    public void analysisJSOrder(Context context, WebViewOperationModel webViewOperationModel) {
        // A String switch throws NullPointerException when operationType is null. Several types
        // break without acting, and unknown types fall to default and are ignored.
        switch (webViewOperationModel.operationType) {
            case "question":
                break;
            case "classroom":
                break;
            case "teacherlive":
                break;
            case "studentlive":
                break;
            case "live":
            // "live" falls through, so both live types open the same player with the "url"
            // parameter.
            case "classroomlive":
                startLiveActivity(context, webViewOperationModel.paramsMap.get("url"));
                break;
            case "wenda":
                break;
            case "ask":
                // 跳转提问发布页
                startQuestionPublishActivity(context, webViewOperationModel.paramsMap);
                break;
            case "login":
                break;
            case "news":
                // 跳转文章详情页
                String pageName = "";
                // Throws NullPointerException when articleType is missing, since equals is called
                // on the map value directly.
                if (webViewOperationModel.paramsMap.get("articleType").equals("1")) {
                    pageName = "NewsDetailActivity2";
                } else if (webViewOperationModel.paramsMap.get("articleType").equals("2")) {
                    // Article type "2" goes through the router with Id parsed to an int, then
                    // breaks out of the switch so startNewsDetailActivity is skipped; a
                    // non-numeric Id throws NumberFormatException here, uncaught.
                    LPRouter.go(context, "picture_news_detail", Collections.singletonMap("extra_data", Integer.parseInt(webViewOperationModel.paramsMap.get("Id"))));
                    break;
                }
                // Reached for type "1" with NewsDetailActivity2, and for any other type with
                // pageName still empty.
                startNewsDetailActivity(context, pageName, webViewOperationModel.paramsMap);
                break;
            case "applyclass":
                // 打开培育班 h5页面
                if (webViewListener != null) {
                    WebViewModel webViewModel = new WebViewModel();
                    webViewModel.orginUrl = webViewOperationModel.paramsMap.get("url");
                    webViewModel.titile = "培育班";
                    webViewModel.isShowTitle = true;
                    webViewListener.loadUrl(webViewModel);
                }
                break;
            default:
                break;
        }

    }

    @CheckLogin
    private void startQuestionPublishActivity(Context context, final Map<String, String> paramsMap) {
        startActivity(context, "QuestionPublishActivity", paramsMap);
    }

    /**
     * 启动资讯详情页
     */
    private void startNewsDetailActivity(Context context, String activityName, Map<String, String> paramsMap) {
        startActivity(context, activityName, paramsMap);
    }

    /**
     * 启动直播页
     */
    private void startLiveActivity(Context context, String url) {
        try {

            // The player class is loaded by name, so a missing class is caught and logged instead
            // of crashing.
            JCVideoPlayerStandard.startFullscreen(context, Class.forName("fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard")
                    , url, "");
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    private void startActivity(Context context, String activityName, final Map<String, String> paramsMap) {
        try {
            Intent intent;
            // The class name is the prefix plus the simple name, e.g. "QuestionPublishActivity"
            // becomes com.ralnora.wencourse.activity.QuestionPublishActivity;
            // ClassNotFoundException lands in the catch below.
            intent = new Intent(context, Class.forName(PACKENAME + activityName));
            // Every entry becomes a String extra under its own key; a null map throws here and is
            // logged.
            Iterator it = paramsMap.keySet().iterator();
            while (it.hasNext()) {
                String key = (String) it.next();
                String value = paramsMap.get(key);
                intent.putExtra(key, value);
            }

            context.startActivity(intent);
        } catch (Exception e) {
            // The caller gets no signal that the launch failed; the error is only logged.
            Timber.e(e);
        }
    }
}
