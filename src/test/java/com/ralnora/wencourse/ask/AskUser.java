package com.ralnora.wencourse.ask;

import com.ralnora.wencourse.SignIn;
import com.ralnora.wencourse.app.MyApplication;

/** Logs a user of seed/users.json in the way LoginActivity keeps them: MyApplication's ids and the business library's user. */
final class AskUser {
    static final int FARMER = 1;
    static final String FARMER_PHONE = "13800138000";
    static final int EXPERT = 2;
    static final String EXPERT_PHONE = "13900139000";
    static final int EXPERT_ID = 1;

    private AskUser() {
    }

    static void farmer() {
        logIn(FARMER, FARMER_PHONE);
    }

    static void expert() {
        logIn(EXPERT, EXPERT_PHONE);
        MyApplication.getInstance().setIsExpert(true);
        MyApplication.getInstance().setExpertId(EXPERT_ID);
    }

    static void logIn(int userId, String phone) {
        SignIn.as(userId, phone, "");
    }
}
