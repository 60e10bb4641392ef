/*
 * Looks up a ShareSDK platform by name, checks that its client app is installed, then shares. It
 * routes each asynchronous outcome to the listener through a main-looper handler. Client-missing
 * errors from the SDK are reported as onAppNotFound, the same as the check done up front.
 */
package com.normetix.common.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQClientNotExistException;
import cn.sharesdk.wechat.utils.WechatClientNotExistException;

/**
 * Shares to one platform (Wechat.NAME, WechatMoments.NAME, QQ.NAME, QZone.NAME, ...) and reports
 * the outcome on the main thread, naming the platform.
 */
public class ShareUtil {

    /**
     * Bound to the main looper, so listener calls run on the UI thread whatever thread the SDK
     * calls back on.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static void share(Platform.ShareParams shareParams, String platformName, ShareResultListener listener) {
        Platform platform = ShareSDK.getPlatform(platformName);
        // When the client is missing, onAppNotFound runs at once on the calling thread and nothing
        // is shared.
        if (!platform.isClientValid()) {
            listener.onAppNotFound(platformName);
            return;
        }
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> data) {
                handler.post(() -> listener.onComplete(platformName));
            }

            @Override
            public void onError(Platform platform, int action, Throwable throwable) {
                // These exceptions mean the client app is missing, so they are reported like the
                // isClientValid check.
                if (throwable instanceof WechatClientNotExistException || throwable instanceof QQClientNotExistException) {
                    handler.post(() -> listener.onAppNotFound(platformName));
                } else {
                    // String.valueOf turns a null throwable into "null" instead of throwing.
                    handler.post(() -> listener.onError(platformName, String.valueOf(throwable)));
                }
            }

            @Override
            public void onCancel(Platform platform, int action) {
                handler.post(() -> listener.onCancel(platformName));
            }
        });
        // Returns at once; the outcome arrives later through the listener set above.
        platform.share(shareParams);
    }

    public interface ShareResultListener {
        void onComplete(String platform);

        void onError(String platform, String errorMsg);

        void onCancel(String platform);

        void onAppNotFound(String platform);
    }
}
