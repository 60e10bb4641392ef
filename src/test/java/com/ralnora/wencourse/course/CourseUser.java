package com.ralnora.wencourse.course;

import com.ralnora.wencourse.app.MyApplication;

/** Logs a user of seed/users.json in the way LoginActivity keeps them: MyApplication's id and the business library's user. */
final class CourseUser {
    private CourseUser() {
    }

    static void logIn(int userId, String phone) {
        MyApplication.getInstance().setUserId(userId);
        MyApplication.getInstance().getNormetixBiz().userLogin(userId, phone, false);
    }
}
