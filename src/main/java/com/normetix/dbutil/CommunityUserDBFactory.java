package com.normetix.dbutil;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.normetix.dbutil.model.CommunityUserDBModel;

/**
 * The community users the signed-in user mentioned, each with the time of the latest mention.
 */
public class CommunityUserDBFactory {

    public static void saveUserTime(CommunityUserDBModel user) {
        ContentValues values = new ContentValues();
        values.put("user_id", user.realmGet$userId());
        values.put("update_time", user.realmGet$updateTime());
        NormetixDatabase.get().insertWithOnConflict("community_user", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public static void deleteAllUsers() {
        NormetixDatabase.get().delete("community_user", null, null);
    }
}
