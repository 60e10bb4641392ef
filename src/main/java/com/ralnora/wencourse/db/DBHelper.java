/*
 * Static entry point to the local database for usage records and praise logs. Every public method
 * first calls getDaoSession, which opens the database on first use and reuses the session
 * afterwards. The one shared session is rebuilt only when a call arrives with a different
 * application context.
 */
package com.ralnora.wencourse.db;

import android.content.Context;

import java.util.List;

/**
 * 本地数据库：学习时长记录和点赞记录
 */
public class DBHelper {
    private static final String DB_NAME = "wencourse-db";
    private static DaoSession daoSession;
    private static Context sessionContext;

    /**
     * 每个 Application 一个会话
     */
    private static synchronized DaoSession getDaoSession(Context context) {
        // Comparing application contexts lets callers pass any Activity or Service of the app and
        // still share one session.
        Context appContext = context.getApplicationContext();
        // The check and the rebuild run under the class lock, so concurrent first calls create
        // only one session.
        if (daoSession == null || sessionContext != appContext) {
            DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(appContext, DB_NAME, null);
            daoSession = new DaoMaster(helper.getWritableDatabase()).newSession();
            sessionContext = appContext;
        }
        return daoSession;
    }

    /**
     * Replaces an existing row with the same key instead of failing on a duplicate.
     */
    public static void insertAppTimeRecord(Context context, AppTimeRecord record) {
        getDaoSession(context).getAppTimeRecordDao().insertOrReplace(record);
    }

    public static List<AppTimeRecord> getAllAppRunTime(Context context) {
        return getDaoSession(context).getAppTimeRecordDao().loadAll();
    }

    public static void deleteAppTimeRecord(Context context, AppTimeRecord record) {
        getDaoSession(context).getAppTimeRecordDao().delete(record);
    }

    public static void insertLocalPraiseLog(Context context, LocalPraiseLog log) {
        getDaoSession(context).getLocalPraiseLogDao().insertOrReplace(log);
    }

    /**
     * 同一用户对同一条内容、同一类型是否点过赞（不比较时间）
     */
    public static boolean isExistLocalPraiseLog(Context context, LocalPraiseLog log) {
        // Filters on content id, user id and type only: two logs with different time values but
        // the same three fields count as one existing praise.
        return getDaoSession(context).getLocalPraiseLogDao().queryBuilder()
                .where(LocalPraiseLogDao.Properties.NewsId.eq(log.getNewsId()),
                        LocalPraiseLogDao.Properties.UserId.eq(log.getUserId()),
                        LocalPraiseLogDao.Properties.Type.eq(log.getType()))
                .count() > 0;
    }
}
