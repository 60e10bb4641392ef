package com.normetix.base.model;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Keeps the signed-in user on the device, as JSON in the app's shared preferences. The process has
 * one user: every app component built in it shares the same UserInfoModel (CheckLoginAspect, a
 * process-wide singleton, keeps the one it got first).
 */
public class UserInfoManager {
    private static final String PREFERENCES = "normetix_user";
    private static final String KEY_USER_INFO = "user_info";
    private static final UserInfoModel USER_INFO = new UserInfoModel();

    /**
     * The process's user, set to the one saved by cacheUserInfo, or to a guest when none is saved.
     */
    public static UserInfoModel readUserInfo(Context context) {
        String json = preferences(context).getString(KEY_USER_INFO, null);
        UserInfoModel saved = json == null ? null : new Gson().fromJson(json, UserInfoModel.class);
        copy(saved == null ? new UserInfoModel() : saved, USER_INFO);
        return USER_INFO;
    }

    public static void cacheUserInfo(Context context, UserInfoModel userInfo) {
        preferences(context).edit().putString(KEY_USER_INFO, new Gson().toJson(userInfo)).apply();
    }

    /**
     * Forgets the saved user and turns the given instance, the app's shared one, back into a guest.
     */
    public static void clearUserInfo(Context context, UserInfoModel userInfo) {
        preferences(context).edit().remove(KEY_USER_INFO).apply();
        copy(new UserInfoModel(), userInfo);
    }

    private static void copy(UserInfoModel from, UserInfoModel to) {
        try {
            for (Field field : UserInfoModel.class.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    field.set(to, field.get(from));
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static SharedPreferences preferences(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }
}
