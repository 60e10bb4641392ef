package com.ralnora.wencourse.expert;

import com.ralnora.wencourse.SignIn;
import com.ralnora.wencourse.app.MyApplication;

/** Logs a user of seed/users.json in the way LoginActivity keeps them (an expert also by its expert id). */
final class ExpertUser {
    static final int EXPERT = 2;
    static final int FARMER = 1;

    private ExpertUser() {
    }

    /** 李四 (expert 1), whose profile is complete. */
    static void expert() {
        expert(EXPERT, "13900139000", 1);
    }

    static void expert(int userId, String phone, int expertId) {
        logIn(userId, phone);
        MyApplication.getInstance().setIsExpert(true);
        MyApplication.getInstance().setExpertId(expertId);
    }

    static void farmer() {
        logIn(FARMER, "13800138000");
    }

    private static void logIn(int userId, String phone) {
        SignIn.as(userId, phone, "");
    }
}
