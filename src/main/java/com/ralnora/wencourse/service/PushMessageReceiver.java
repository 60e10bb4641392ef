/*
 * Receives push service callbacks and mostly logs their outcome through Timber. Register,
 * unregister, tag and notification results are turned into log text. The text starts from a
 * default and is replaced depending on the error code or action type. Two callbacks do more: a
 * notification click or clear cancels all of this app's notifications, and a pass-through text
 * message has its custom content handed to NewPushServiceMessageTool.
 */
package com.ralnora.wencourse.service;

import android.app.NotificationManager;
import android.content.Context;

import com.normetix.business.cloudservice.push.NewPushServiceMessageTool;
import com.tencent.android.tpush.XGPushBaseReceiver;
import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushRegisterResult;
import com.tencent.android.tpush.XGPushShowedResult;
import com.tencent.android.tpush.XGPushTextMessage;

import timber.log.Timber;

public class PushMessageReceiver extends XGPushBaseReceiver {
    @Override
    public void onNotifactionShowedResult(Context context, XGPushShowedResult notifiShowedRlt) {
        // Nothing is logged unless both arguments are non-null.
        if (context != null && notifiShowedRlt != null) {
            Timber.d("您有1条新消息, " + "通知被展示 ， " + notifiShowedRlt.toString());
        }
    }

    @Override
    public void onUnregisterResult(Context context, int errorCode) {
        if (context == null) {
            return;
        }
        String text = "信鸽推送反注册失败" + errorCode;
        // The failure text, which includes the code, is the default and is replaced only when the
        // code equals SUCCESS.
        if (errorCode == XGPushBaseReceiver.SUCCESS) {
            text = "信鸽推送反注册成功";
        }

        Timber.d(text);
    }

    @Override
    public void onSetTagResult(Context context, int errorCode, String tagName) {
        if (context == null) {
            return;
        }
        String text = "\"" + tagName + "\"设置成功";
        // Any code other than SUCCESS reports the tag as failed, with its code.
        if (errorCode != XGPushBaseReceiver.SUCCESS) {
            text = "\"" + tagName + "\"设置失败,错误码：" + errorCode;
        }
        Timber.d(text);

    }

    @Override
    public void onDeleteTagResult(Context context, int errorCode, String tagName) {
        if (context == null) {
            return;
        }
        String text = "\"" + tagName + "\"删除成功";
        // Same pattern as the tag result above, applied to tag deletion.
        if (errorCode != XGPushBaseReceiver.SUCCESS) {
            text = "\"" + tagName + "\"删除失败,错误码：" + errorCode;
        }
        Timber.d(text);

    }

    // Notification点击回调
    @Override
    public void onNotifactionClickedResult(Context context, XGPushClickedResult message) {
        NotificationManager manger = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // This runs on every click or clear callback and removes every notification the app has
        // posted, not only the one that was acted on.
        manger.cancelAll();
        if (context == null || message == null) {
            return;
        }
        // An action type other than clicked or deleted leaves this empty, so an empty line is
        // logged.
        String text = "";
        if (message.getActionType() == XGPushClickedResult.NOTIFACTION_CLICKED_TYPE) {
            // 通知在通知栏被点击
            text = "通知被打开 :" + message;

        } else if (message.getActionType() == XGPushClickedResult.NOTIFACTION_DELETED_TYPE) {
            // 通知被清除
            text = "通知被清除 :" + message;
        }
        Timber.d(text);
    }

    // 注册结果回调
    @Override
    public void onRegisterResult(Context context, int errorCode, XGPushRegisterResult message) {
        if (context == null || message == null) {
            return;
        }
        String text = "";
        // On success the log line includes the register result's own text.
        if (errorCode == XGPushBaseReceiver.SUCCESS) {
            text = message + "注册成功";
            // 在这里拿token
            message.getToken();
        } else {
            text = message + "注册失败错误码：" + errorCode;
        }
        Timber.d(text);
    }

    // 消息透传回调
    @Override
    public void onTextMessage(Context context, XGPushTextMessage message) {
        String text = "收到消息:" + message.toString();
        // Only the custom content string is forwarded. The rest of the message appears only in the
        // debug log.
        NewPushServiceMessageTool.handleReceivePassThroughMessage(context, message.getCustomContent());
        Timber.d(text);
    }
}
