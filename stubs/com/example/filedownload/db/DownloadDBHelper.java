// Stand-in for the original app's download module (not published): the SQLite store of offline courses and
// their lessons' downloads.
package com.example.filedownload.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DownloadDBHelper extends SQLiteOpenHelper {
    public static final String COURSE = "offline_course";
    public static final String LESSION = "download_lession";

    public DownloadDBHelper(Context context) {
        super(context, "filedownload.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + COURSE + " (course_id INTEGER PRIMARY KEY, course_name TEXT, course_image TEXT,"
                + " lession_count INTEGER)");
        db.execSQL("CREATE TABLE " + LESSION + " (lession_id TEXT PRIMARY KEY, course_id INTEGER, course_name TEXT,"
                + " lession_name TEXT, chapter_id TEXT, parent_id TEXT, type TEXT, item_type TEXT, url TEXT, path TEXT,"
                + " total_size INTEGER DEFAULT 0, finished INTEGER DEFAULT 0)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
