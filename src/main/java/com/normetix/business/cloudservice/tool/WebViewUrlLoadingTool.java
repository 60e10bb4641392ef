/*
 * Decides how a web page's navigation request is handled, for pages using either WebView type.
 * Links with the app scheme become in-app commands: the part after the prefix is split on slashes
 * and routed through LPRouter to native screens, handed to the callback for a login ticket, or
 * used to close the activity. tel: links open the dialer after a permission request. A link to a
 * different address, from a host that is not a WebViewActivity, opens a new web view screen;
 * anything else loads in place.
 */
package com.normetix.business.cloudservice.tool;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import com.normetix.apt.LPRouter;
import com.normetix.base.application.NormetixApp;
import com.normetix.business.cloudservice.model.WebViewParams;
import com.normetix.business.cloudservice.view.WebViewActivity;
import com.normetix.business.course.model.viewmodel.CourseLiveParameter;
import com.normetix.business.course.model.viewmodel.StudentLiveParameter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.HashMap;

/**
 * WebView 的 overrideUrl处理的具体工具类，如果想改该逻辑，直接在该类中修改，直接生效，所有的WebView都会被修改
 */

public class WebViewUrlLoadingTool {

    private static WebViewUrlLoadingTool tool;

    public static WebViewUrlLoadingTool getDefault() {
        if (tool == null) {
            synchronized (WebViewUrlLoadingTool.class) {
                if (tool == null) {
                    tool = new WebViewUrlLoadingTool();
                }
            }
        }
        return tool;
    }

    /**
     * Every branch returns true, so the web view never navigates on its own; loading in place is
     * done explicitly by loadUrl. Example: a link equal to thisUrl, or any ordinary link inside a
     * WebViewActivity, loads in the same view.
     */
    public boolean shouldOverrideUrlLoading(final com.tencent.smtt.sdk.WebView webView, String url, Activity context, String thisUrl, WebViewToolCallBack callBack) {
        if (url.startsWith("normetix://")) {
            try {
                // A segment that is not a number makes parseInt throw. The exception is dropped
                // here and the link still counts as handled.
                accessJSOrder(context, url.replace("normetix://", ""), callBack);
            } catch (NumberFormatException ignored) {
            }
            return true;
        } else if (url.startsWith("tel:")) {
            requestCallPermission(context, url);
            return true;
        } else if (!url.equals(thisUrl) && !(context instanceof WebViewActivity)) {
            openNewWebViewActivity(context, url);
            return true;
        } else {
            webView.loadUrl(url);
        }
        return true;
    }

    /**
     * Same rules as the overload above, for the platform WebView.
     */
    public boolean shouldOverrideUrlLoading(WebView webView, String url, Activity context, String thisUrl, WebViewToolCallBack callBack) {
        if (url.startsWith("normetix://")) {
            try {
                accessJSOrder(context, url.replace("normetix://", ""), callBack);
            } catch (NumberFormatException ignored) {
            }
            return true;
        } else if (url.startsWith("tel:")) {
            requestCallPermission(context, url);
            return true;
        } else if (!url.equals(thisUrl) && !(context instanceof WebViewActivity)) {
            openNewWebViewActivity(context, url);
            return true;
        } else {
            webView.loadUrl(url);
        }
        return true;
    }

    private void requestCallPermission(Activity context, final String url) {
        // The callback opens the dialer with the tel: URI for either permission result;
        // ACTION_DIAL fills in the number without placing the call.
        new RxPermissions(context).request(Manifest.permission.CALL_PHONE).subscribe(granted -> {
            Uri uri = Uri.parse(url);
            Intent it = new Intent(Intent.ACTION_DIAL, uri);
            context.startActivity(it);
        });
    }

    /**
     * 如果想更改跳转界面的配置，这里进行更改即可
     *
     * @param context
     * @param webUrl
     */
    private void openNewWebViewActivity(Context context, String webUrl) {
        // Packs only the URL into WebViewParams and routes to the web_view screen under
        // extra_data.
        HashMap<String, Object> map = new HashMap<>(1);
        WebViewParams params = new WebViewParams.Maker()
                .setUrl(webUrl)
                .make();

        map.put("extra_data", params);
        LPRouter.go(context, "web_view", map);
    }

    /**
     * 处理h5执行js命令，跳转相应的界面
     *
     * @param order url中执行jsOrder的部分。
     */
    private void accessJSOrder(Context context, String order, WebViewToolCallBack callBack) {

        if (order == null || order.isEmpty()) return;
        String[] orderArray = order.split("/");
        if (orderArray == null || orderArray.length == 0) {
            return;
        }

        // The first part picks the command family: yunketang, ngonline, or action.close, which
        // finishes the host activity by casting context, as both public entry points pass an
        // Activity. Unknown families and unmatched sub-commands do nothing.
        if (orderArray[0].equals("yunketang")) {
            // Login only asks the callback for the user ticket, and nothing happens when the
            // callback is null.
            if (orderArray.length >= 2 && orderArray[1].equals("login")) {//传递authTicket
                if (callBack != null) {
                    callBack.getUserTicket();
                }
            } else if (orderArray.length >= 4 && orderArray[1].equals("news")) {//跳转到详情页面，传递的是新闻id
                int infoType = Integer.parseInt(orderArray[3]);

                HashMap<String, Object> map = new HashMap<>(1);
                map.put("extra_data", Integer.parseInt(orderArray[2]));

                if (infoType == 1) {
                    LPRouter.go(context, "news_detail", map);
                } else if (infoType == 2) {

                    LPRouter.go(context, "picture_news_detail", map);
                }
            } else if (orderArray.length == 7 && orderArray[1].equals("teacherlive")) {//跳转到教师直播间

                // Teacher live needs exactly seven parts: positions 2 to 6 hold the class id,
                // numeric course id, lesson id, chatroom id and live URL.
                CourseLiveParameter courseLiveParameter = new CourseLiveParameter();

                courseLiveParameter.liveUrl = orderArray[6];
                courseLiveParameter.chatroomId = orderArray[5];
                courseLiveParameter.courseId = Integer.parseInt(orderArray[3]);
                courseLiveParameter.liveClassId = orderArray[2];
                courseLiveParameter.lessionId = orderArray[4];

                HashMap<String, Object> map = new HashMap<>();
                map.put("extra_data", courseLiveParameter);
                LPRouter.go(context, "course_teacher_live", map);
            } else if (orderArray.length == 7 && orderArray[1].equals("studentlive")) {//跳转到学生直播间

                // Uses the same seven-part layout as teacher live, with the last part as the video
                // path and mediaCodec fixed at 0.
                StudentLiveParameter studentLiveParameter = new StudentLiveParameter();
                studentLiveParameter.videoPath = orderArray[6];
                studentLiveParameter.chatRoomId = orderArray[5];
                studentLiveParameter.classId = orderArray[2];
                studentLiveParameter.courseId = Integer.parseInt(orderArray[3]);
                studentLiveParameter.lessonId = orderArray[4];
                studentLiveParameter.mediaCodec = 0;
                HashMap<String, Object> map = new HashMap<>();
                map.put("extra_data", studentLiveParameter);
                LPRouter.go(context, "course_student_live", map);

            }
        } else if (orderArray[0].equals("ngonline")) {
            // Exactly five parts are required, although only position 2, the numeric course id, is
            // read; the other extras are fixed values.
            if (orderArray.length == 5 && orderArray[1].equals("courseId")) {//跳转到课程详情
                HashMap<String, Object> map = new HashMap<>();
                map.put("extra_type", "course");
                map.put("extra_id", Integer.parseInt(orderArray[2]));
                map.put("extra_data", 0);
                map.put("extra_code", 0);
                map.put("extra_status", "APPROVED");
                map.put("extra_search_type", false);
                LPRouter.go(context, "ng_course_detail", map);
            } else if (orderArray.length == 3 && orderArray[1].equals("article")) {//跳转到文章详情
                HashMap<String, Object> map = new HashMap<>(1);
                map.put("extra_data", Integer.parseInt(orderArray[2]));
                LPRouter.go(context, "news_detail", map);

            } else if (orderArray.length >= 2 && orderArray[1].equals("shortvideo")) {//跳转到发布短视频

                // Routes from the current activity instead of the given context, and any parts
                // after shortvideo are ignored.
                LPRouter.go(NormetixApp.getCurrentActivity(), "upload_video_trainsit");

            } else if (orderArray.length == 3 && orderArray[1].equals("snsthread")) {//跳转到文章详情
                HashMap<String, Object> map = new HashMap<>();
                // The thread id stays a string, unlike the numeric ids in the other branches.
                map.put("extra_data", orderArray[2]);
                map.put("extra_type", false);
                map.put("extra_intent", "home");
                LPRouter.go(context, "ng_article_detail", map);
            }
        } else if (orderArray[0].equals("action.close")) {
            ((Activity) context).finish();
        }
    }
}
