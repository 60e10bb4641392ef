/*
 * Maps AppRunTime objects to the APP_RUN_TIME SQLite table for greenDAO, keyed by the text
 * startTime column. The static createTable and dropTable manage the schema. The framework calls
 * bindValues to fill insert and update statements, and readEntity or readKey to turn cursor rows
 * back into objects. The Properties ordinals, the CREATE TABLE column list, the bind indexes and
 * the cursor offsets must all keep the same six-column order, since each is addressed by position.
 */
package com.ralnora.wencourse.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

public class AppRunTimeDao extends AbstractDao<AppRunTime, String> {

    public static final String TABLENAME = "APP_RUN_TIME";

    /**
     * Properties of entity AppRunTime.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal is the zero-based column index. The fourth argument marks startTime as the
         * primary key, and the last one is the SQL column name.
         */
        public final static Property StartTime = new Property(0, String.class, "startTime", true, "START_TIME");
        public final static Property EndTime = new Property(1, String.class, "endTime", false, "END_TIME");
        public final static Property UserId = new Property(2, String.class, "userId", false, "USER_ID");
        public final static Property Activitie = new Property(3, String.class, "activitie", false, "ACTIVITIE");
        public final static Property ClientIp = new Property(4, String.class, "clientIp", false, "CLIENT_IP");
        public final static Property Extend_1 = new Property(5, String.class, "extend_1", false, "EXTEND_1");
    }

    public AppRunTimeDao(DaoConfig config) {
        super(config);
    }
    
    public AppRunTimeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true, an existing table is left untouched. With false, the statement
        // fails if the table is already present.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"APP_RUN_TIME\" (" +
                "\"START_TIME\" TEXT PRIMARY KEY NOT NULL ," + // 0: startTime
                "\"END_TIME\" TEXT," + // 1: endTime
                "\"USER_ID\" TEXT," + // 2: userId
                "\"ACTIVITIE\" TEXT," + // 3: activitie
                "\"CLIENT_IP\" TEXT," + // 4: clientIp
                "\"EXTEND_1\" TEXT);"); // 5: extend_1
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"APP_RUN_TIME\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, AppRunTime entity) {
        // Old bindings are cleared first, so a field skipped below because it is null goes in as
        // SQL NULL instead of a value left from an earlier use of the statement.
        stmt.clearBindings();
 
        String startTime = entity.getStartTime();
        // SQLite bind indexes start at 1, so column ordinal n is bound at n+1. A null startTime
        // leaves the key unbound, and the NOT NULL key column then rejects the row.
        if (startTime != null) {
            stmt.bindString(1, startTime);
        }
 
        String endTime = entity.getEndTime();
        if (endTime != null) {
            stmt.bindString(2, endTime);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(3, userId);
        }
 
        String activitie = entity.getActivitie();
        if (activitie != null) {
            stmt.bindString(4, activitie);
        }
 
        String clientIp = entity.getClientIp();
        if (clientIp != null) {
            stmt.bindString(5, clientIp);
        }
 
        String extend_1 = entity.getExtend_1();
        if (extend_1 != null) {
            stmt.bindString(6, extend_1);
        }
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is the position of this entity's first column in the cursor row, which is 0 for a
        // plain query on this table, so the key sits at offset + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public AppRunTime readEntity(Cursor cursor, int offset) {
        // Every column is null-checked, because all but the key are nullable in the schema. The
        // values are passed to the constructor in column order.
        AppRunTime entity = new AppRunTime( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // startTime
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // endTime
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // userId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // activitie
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // clientIp
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // extend_1
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, AppRunTime entity, int offset) {
        // Fills an existing object in place and overwrites every field, setting null wherever the
        // column is NULL.
        entity.setStartTime(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setEndTime(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUserId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setActivitie(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setClientIp(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setExtend_1(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    /** @inheritdoc */
    @Override
    protected String updateKeyAfterInsert(AppRunTime entity, long rowId) {
        // The key is the text start time, not SQLite's rowid, so rowId is ignored and the entity's
        // own key is returned.
        return entity.getStartTime();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(AppRunTime entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getStartTime();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        return true;
    }
    
}
