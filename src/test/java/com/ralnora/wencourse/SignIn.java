package com.ralnora.wencourse;

import com.ralnora.wencourse.app.MyApplication;
import com.ralnora.wencourse.util.UserManager;

/** Keeps an account of the stand-in's seed signed in, the way LoginActivity keeps its user. */
public final class SignIn {
    private SignIn() {
    }

    public static void as(int userId, String phone, String password) {
        MyApplication app = MyApplication.getInstance();
        app.setCurrentSystemMode(0);
        app.setUserId(userId);
        app.getNormetixBiz().userLogin(userId, phone, false);
        UserManager.setUserLoginInfo(app, -1, phone, password, "", "", "" + userId);
    }
}
