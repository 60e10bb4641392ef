// Stand-in for Tencent XG Push's XGPushManager. No push server is reachable: registration gives a token made
// from the app's package and the device's ANDROID_ID, answers the callback on the main thread and tells the
// app's XGPushBaseReceiver through an in-app broadcast (its manifest entry listens for
// com.tencent.android.tpush.action.FEEDBACK).
package com.tencent.android.tpush;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import java.nio.charset.Charset;
import java.util.UUID;

public class XGPushManager {
    public static void registerPush(Context context) {
        registerPush(context, null);
    }

    public static void registerPush(Context context, final XGIOperateCallback callback) {
        final Context app = context.getApplicationContext();
        String androidId = Settings.Secure.getString(app.getContentResolver(), Settings.Secure.ANDROID_ID);
        final String token = UUID.nameUUIDFromBytes((app.getPackageName() + ":" + androidId)
                .getBytes(Charset.forName("UTF-8"))).toString().replace("-", "");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onSuccess(token, 0);
                }
                Intent intent = new Intent(XGPushBaseReceiver.ACTION_FEEDBACK);
                intent.setPackage(app.getPackageName());
                intent.putExtra("errorCode", XGPushBaseReceiver.SUCCESS);
                intent.putExtra("token", token);
                app.sendBroadcast(intent);
            }
        });
    }
}
