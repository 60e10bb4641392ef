package com.ralnora.wencourse.profarmer;

import com.google.gson.JsonObject;
import com.ralnora.wencourse.app.MyApplication;
import com.ralnora.wencourse.util.UserManager;

import standin.server.StandInServer;

/** Test helper: a farmer's account on the server stand-in, logged in the way LoginActivity keeps the user. */
final class Farmers {
    private Farmers() {
    }

    /** Ids of test accounts stay clear of the seeded ones; the answer is the account as the stand-in keeps it. */
    static JsonObject logIn(StandInServer server, int id, String phone) {
        JsonObject user = new JsonObject();
        user.addProperty("id", id);
        user.addProperty("phone", phone);
        user.addProperty("password", "123456");
        user.addProperty("nickName", "茶农" + phone.substring(7));
        user.addProperty("realName", "");
        user.addProperty("role", "farmer");
        logInAs(id, phone);
        return server.store().insert("users", user);
    }

    static void logInAs(int userId, String phone) {
        MyApplication.getInstance().setUserId(userId);
        UserManager.setUserLoginInfo(MyApplication.getInstance(), -1, phone, "123456", "", "", String.valueOf(userId));
    }
}
