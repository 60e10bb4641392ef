/*
 * Stores the server's result-code messages alongside a one-row version marker. saveServiceMessages
 * upserts each message by code and rewrites the marker to VERSION_CODE in the same transaction. As
 * a result, getCurrentVersionCode reads 13 after a save, and 0 before any save or after
 * deleteAllServiceMessages. Codes absent from a newly saved list stay in the table until
 * deleteAllServiceMessages clears both tables.
 */
package com.normetix.dbutil;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.normetix.dbutil.model.ServiceMessageModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The server's messages for its result codes, kept until the list is replaced. A saved list carries
 * the version code VERSION_CODE; with no list the version code is 0.
 */
public class ServiceMessageDBFactory {
    private static final int VERSION_CODE = 13;

    public static int getCurrentVersionCode() {
        try (Cursor cursor = NormetixDatabase.get().rawQuery(
                "SELECT version_code FROM service_message_version LIMIT 1", null)) {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
    }

    public static void deleteAllServiceMessages() {
        SQLiteDatabase db = NormetixDatabase.get();
        db.delete("service_message", null, null);
        db.delete("service_message_version", null, null);
    }

    public static void saveServiceMessages(List<ServiceMessageModel> messages) {
        SQLiteDatabase db = NormetixDatabase.get();
        db.beginTransaction();
        try {
            for (ServiceMessageModel message : messages) {
                ContentValues values = new ContentValues();
                values.put("code", message.getCode());
                values.put("message", message.getMessage());
                // A code already stored gets its message replaced; a code that appears twice
                // within the list keeps its last entry.
                db.insertWithOnConflict("service_message", null, values, SQLiteDatabase.CONFLICT_REPLACE);
            }
            // Deleting before inserting keeps the marker table at one row, and even an empty list
            // still writes the marker.
            db.delete("service_message_version", null, null);
            ContentValues version = new ContentValues();
            version.put("version_code", VERSION_CODE);
            db.insert("service_message_version", null, version);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public static List<ServiceMessageModel> getAllMessages() {
        List<ServiceMessageModel> messages = new ArrayList<>();
        try (Cursor cursor = NormetixDatabase.get().rawQuery("SELECT code, message FROM service_message", null)) {
            // Rows come back in no set order; an empty table gives an empty list, never null.
            while (cursor.moveToNext()) {
                messages.add(new ServiceMessageModel(cursor.getInt(0), cursor.getString(1)));
            }
        }
        return messages;
    }
}
