/*
 * Maps LocalPraiseLog to SQLite for greenDAO's AbstractDao, with time as the key column. Column
 * positions are fixed: time, newsId, userId and type occupy indexes 0 to 3 in Properties and
 * cursor offsets, and 1 to 4 in statement bindings. These three numberings must stay aligned, or
 * values land in the wrong columns.
 */
package com.ralnora.wencourse.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "LOCAL_PRAISE_LOG".
*/
public class LocalPraiseLogDao extends AbstractDao<LocalPraiseLog, Long> {

    public static final String TABLENAME = "LOCAL_PRAISE_LOG";

    /**
     * Properties of entity LocalPraiseLog.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The first Property argument is the column ordinal, which must match the cursor offset
         * used in readEntity and readKey.
         */
        public final static Property Time = new Property(0, Long.class, "time", true, "TIME");
        public final static Property NewsId = new Property(1, String.class, "newsId", false, "NEWS_ID");
        public final static Property UserId = new Property(2, String.class, "userId", false, "USER_ID");
        public final static Property Type = new Property(3, String.class, "type", false, "TYPE");
    };


    public LocalPraiseLogDao(DaoConfig config) {
        super(config);
    }
    
    public LocalPraiseLogDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true, creating an existing table is a no-op instead of an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // An INTEGER PRIMARY KEY column aliases SQLite's rowid, so inserting a null TIME makes
        // SQLite assign the next row id.
        db.execSQL("CREATE TABLE " + constraint + "\"LOCAL_PRAISE_LOG\" (" + //
                "\"TIME\" INTEGER PRIMARY KEY ," + // 0: time
                "\"NEWS_ID\" TEXT," + // 1: newsId
                "\"USER_ID\" TEXT," + // 2: userId
                "\"TYPE\" TEXT);"); // 3: type
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LOCAL_PRAISE_LOG\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, LocalPraiseLog entity) {
        // Statements are reused between rows; clearing first ensures a null field binds as NULL
        // instead of the previous entity's value.
        stmt.clearBindings();
 
        Long time = entity.getTime();
        if (time != null) {
            // Bind indexes are 1-based, one above the Property ordinal: time is ordinal 0 and bind
            // index 1.
            stmt.bindLong(1, time);
        }
 
        String newsId = entity.getNewsId();
        if (newsId != null) {
            stmt.bindString(2, newsId);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(3, userId);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(4, type);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset marks where this entity's columns begin in the cursor, so the key sits at offset
        // + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public LocalPraiseLog readEntity(Cursor cursor, int offset) {
        // Null columns become null fields instead of 0 or empty strings, since every field is an
        // object type.
        LocalPraiseLog entity = new LocalPraiseLog( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // time
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // newsId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // userId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // type
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, LocalPraiseLog entity, int offset) {
        // Refills an existing instance in place, with the same column order as the
        // constructor-based reader.
        entity.setTime(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setNewsId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUserId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setType(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(LocalPraiseLog entity, long rowId) {
        // Copies the SQLite row id into the key, e.g. inserting with a null time that SQLite
        // numbers 5 leaves entity.getTime() returning 5.
        entity.setTime(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(LocalPraiseLog entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getTime();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that entities of this type can be changed after
        // loading, which allows the key write-back above.
        return true;
    }
    
}
