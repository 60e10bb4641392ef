/*
 * Opens the app's single SQLite file and defines its six tables. The factories of this package
 * reach it only through get(). get() builds a helper on the context that
 * NormetixApp.getAppComponent().getApplication() returns and rebuilds it whenever that context
 * object changes. It then returns the writable database, which runs onCreate the first time the
 * file is made.
 */
package com.normetix.dbutil;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.normetix.base.application.NormetixApp;

/**
 * The library's local database: the region lists, the server's messages and the recently mentioned
 * community users.
 */
class NormetixDatabase extends SQLiteOpenHelper {
    private static final String NAME = "normetix.db";
    private static final int VERSION = 1;
    private static NormetixDatabase instance;
    private static Context instanceContext;

    private NormetixDatabase(Context context) {
        super(context, NAME, null, VERSION);
    }

    static synchronized SQLiteDatabase get() {
        Context context = NormetixApp.getAppComponent().getApplication();
        if (instance == null || instanceContext != context) {
            instance = new NormetixDatabase(context);
            instanceContext = context;
        }
        return instance.getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Each id or code column declared INTEGER PRIMARY KEY is the key the factories'
        // CONFLICT_REPLACE inserts replace on. service_message_version has no key, so
        // ServiceMessageDBFactory deletes its rows before inserting one.
        db.execSQL("CREATE TABLE province (province_id INTEGER PRIMARY KEY, province_code TEXT,"
                + " province_name TEXT, py_province_name TEXT)");
        db.execSQL("CREATE TABLE city (city_id INTEGER PRIMARY KEY, province_id INTEGER, city_code TEXT,"
                + " city_name TEXT, py_city_name TEXT)");
        db.execSQL("CREATE TABLE county (county_id INTEGER PRIMARY KEY, city_id INTEGER, province_id INTEGER,"
                + " county_code TEXT, county_name TEXT, py_county_name TEXT)");
        db.execSQL("CREATE TABLE service_message (code INTEGER PRIMARY KEY, message TEXT)");
        db.execSQL("CREATE TABLE service_message_version (version_code INTEGER)");
        db.execSQL("CREATE TABLE community_user (user_id INTEGER PRIMARY KEY, update_time INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
