package com.normetix.business.cloudservice.push;

import android.content.Context;
import android.text.TextUtils;

import com.normetix.common.RxBus;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Pass-through push messages (not shown by the push service): one carrying "unreadCount" updates the
 * message badge of the main screen.
 */
public class NewPushServiceMessageTool {

    public static void handleReceivePassThroughMessage(Context context, String customContent) {
        if (TextUtils.isEmpty(customContent)) {
            return;
        }
        try {
            JSONObject content = new JSONObject(customContent);
            if (content.has("unreadCount")) {
                RxBus.getDefault().post("refresh_message_box", String.valueOf(content.getInt("unreadCount")));
            }
        } catch (JSONException e) {
            Timber.e(e);
        }
    }
}
