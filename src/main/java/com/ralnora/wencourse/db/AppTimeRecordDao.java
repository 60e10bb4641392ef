/*
 * Maps AppTimeRecord objects to the APP_TIME_RECORD SQLite table for greenDAO, keyed by the text
 * startTime column. Besides the key, six columns (endTime, userId, passort_id, activities,
 * version, deviceid) are NOT NULL and are bound and read without null checks. The five trailing
 * columns are optional. The framework fills statements through bindValues and rebuilds objects
 * through readEntity and readKey. These methods, the Properties ordinals and the CREATE TABLE list
 * must keep the same twelve-column order.
 */
package com.ralnora.wencourse.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

public class AppTimeRecordDao extends AbstractDao<AppTimeRecord, String> {

    public static final String TABLENAME = "APP_TIME_RECORD";

    /**
     * Properties of entity AppTimeRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal n is the zero-based index used in cursor reads, and it is bound at n+1 in
         * statements. Only StartTime is flagged as the primary key.
         */
        public final static Property StartTime = new Property(0, String.class, "startTime", true, "START_TIME");
        public final static Property EndTime = new Property(1, String.class, "endTime", false, "END_TIME");
        public final static Property UserId = new Property(2, String.class, "userId", false, "USER_ID");
        public final static Property Passort_id = new Property(3, String.class, "passort_id", false, "PASSORT_ID");
        public final static Property Activities = new Property(4, String.class, "activities", false, "ACTIVITIES");
        public final static Property Version = new Property(5, String.class, "version", false, "VERSION");
        public final static Property Deviceid = new Property(6, String.class, "deviceid", false, "DEVICEID");
        public final static Property ClientIp = new Property(7, String.class, "clientIp", false, "CLIENT_IP");
        public final static Property LessonId = new Property(8, String.class, "lessonId", false, "LESSON_ID");
        public final static Property CourseId = new Property(9, String.class, "courseId", false, "COURSE_ID");
        public final static Property Extend_1 = new Property(10, String.class, "extend_1", false, "EXTEND_1");
        public final static Property Extend_2 = new Property(11, String.class, "extend_2", false, "EXTEND_2");
    }

    public AppTimeRecordDao(DaoConfig config) {
        super(config);
    }
    
    public AppTimeRecordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true, an existing table is kept as is. With false, creation fails when
        // the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"APP_TIME_RECORD\" (" +
                "\"START_TIME\" TEXT PRIMARY KEY NOT NULL ," + // 0: startTime
                "\"END_TIME\" TEXT NOT NULL ," + // 1: endTime
                "\"USER_ID\" TEXT NOT NULL ," + // 2: userId
                "\"PASSORT_ID\" TEXT NOT NULL ," + // 3: passort_id
                "\"ACTIVITIES\" TEXT NOT NULL ," + // 4: activities
                "\"VERSION\" TEXT NOT NULL ," + // 5: version
                "\"DEVICEID\" TEXT NOT NULL ," + // 6: deviceid
                "\"CLIENT_IP\" TEXT," + // 7: clientIp
                "\"LESSON_ID\" TEXT," + // 8: lessonId
                "\"COURSE_ID\" TEXT," + // 9: courseId
                "\"EXTEND_1\" TEXT," + // 10: extend_1
                "\"EXTEND_2\" TEXT);"); // 11: extend_2
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"APP_TIME_RECORD\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, AppTimeRecord entity) {
        // Old bindings are cleared first, so any optional field skipped below because it is null
        // is stored as SQL NULL rather than an earlier value.
        stmt.clearBindings();
 
        String startTime = entity.getStartTime();
        // A null startTime leaves index 1 unbound, and the NOT NULL primary key then rejects the
        // row. A duplicate start time conflicts with an existing row on a plain insert.
        if (startTime != null) {
            stmt.bindString(1, startTime);
        }
        // Indexes 2 to 7 are bound with no null check, so these six getters must return non-null
        // values. Android's bindString throws IllegalArgumentException on null, which lines up
        // with the NOT NULL columns.
        stmt.bindString(2, entity.getEndTime());
        stmt.bindString(3, entity.getUserId());
        stmt.bindString(4, entity.getPassort_id());
        stmt.bindString(5, entity.getActivities());
        stmt.bindString(6, entity.getVersion());
        stmt.bindString(7, entity.getDeviceid());
 
        // Indexes 8 to 12 hold the optional columns. A null field is simply not bound.
        String clientIp = entity.getClientIp();
        if (clientIp != null) {
            stmt.bindString(8, clientIp);
        }
 
        String lessonId = entity.getLessonId();
        if (lessonId != null) {
            stmt.bindString(9, lessonId);
        }
 
        String courseId = entity.getCourseId();
        if (courseId != null) {
            stmt.bindString(10, courseId);
        }
 
        String extend_1 = entity.getExtend_1();
        if (extend_1 != null) {
            stmt.bindString(11, extend_1);
        }
 
        String extend_2 = entity.getExtend_2();
        if (extend_2 != null) {
            stmt.bindString(12, extend_2);
        }
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is the position of this entity's first column in the cursor row, so the key is
        // read at offset + 0. For a plain query on this table that is cursor index 0.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public AppTimeRecord readEntity(Cursor cursor, int offset) {
        // Columns 1 to 6 are read directly, since the schema forbids NULL there. The key and the
        // last five columns are null-checked so that SQL NULL becomes Java null. At offset 0, for
        // example, courseId comes from cursor index 9 and extend_2 from index 11.
        AppTimeRecord entity = new AppTimeRecord( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // startTime
            cursor.getString(offset + 1), // endTime
            cursor.getString(offset + 2), // userId
            cursor.getString(offset + 3), // passort_id
            cursor.getString(offset + 4), // activities
            cursor.getString(offset + 5), // version
            cursor.getString(offset + 6), // deviceid
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // clientIp
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // lessonId
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // courseId
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // extend_1
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11) // extend_2
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, AppTimeRecord entity, int offset) {
        // Refills an existing object in place with the same null handling as the constructor form.
        // Every field is overwritten.
        entity.setStartTime(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setEndTime(cursor.getString(offset + 1));
        entity.setUserId(cursor.getString(offset + 2));
        entity.setPassort_id(cursor.getString(offset + 3));
        entity.setActivities(cursor.getString(offset + 4));
        entity.setVersion(cursor.getString(offset + 5));
        entity.setDeviceid(cursor.getString(offset + 6));
        entity.setClientIp(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setLessonId(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCourseId(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setExtend_1(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setExtend_2(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
     }
    
    /** @inheritdoc */
    @Override
    protected String updateKeyAfterInsert(AppTimeRecord entity, long rowId) {
        // The key is the text start time rather than SQLite's rowid, so rowId is ignored and the
        // entity's own key is returned.
        return entity.getStartTime();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(AppTimeRecord entity) {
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
