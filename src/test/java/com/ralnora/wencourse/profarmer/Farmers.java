package com.ralnora.wencourse.profarmer;

import com.google.gson.JsonObject;
import com.ralnora.wencourse.SignIn;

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
        SignIn.as(userId, phone, "123456");
    }
}
