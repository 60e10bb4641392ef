// Stand-in for the Hyphenate (Easemob) IM SDK's EMClient. No IM server is reachable here: a login with the
// account the app's own server handed out is kept in memory for this process, and the callback runs on
// the main thread. Its chat manager keeps the chat rooms' messages in memory for this process.
package com.hyphenate.chat;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.hyphenate.EMCallBack;

public class EMClient {
    private static final int INVALID_USER_NAME = 101;
    private static final int INVALID_PASSWORD = 102;
    private static final EMClient INSTANCE = new EMClient();

    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile String currentUser;
    private final EMChatManager chatManager = new EMChatManager();

    public static EMClient getInstance() {
        return INSTANCE;
    }

    public boolean isLoggedInBefore() {
        return currentUser != null;
    }

    public void login(final String user, final String password, final EMCallBack callback) {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(user)) {
                    callback.onError(INVALID_USER_NAME, "invalid user name");
                } else if (TextUtils.isEmpty(password)) {
                    callback.onError(INVALID_PASSWORD, "invalid password");
                } else {
                    currentUser = user;
                    callback.onSuccess();
                }
            }
        });
    }

    public String getCurrentUser() {
        return currentUser;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public int logout(boolean unbindToken) {
        currentUser = null;
        return 0;
    }
}
