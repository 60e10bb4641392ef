// Stand-in for tamir7's Contacts Query: one query of ContactsContract.Contacts, with the phone numbers of each.
package com.github.tamir7.contacts;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Query {
    private final Context context;
    private boolean hasPhoneNumber;

    Query(Context context) {
        this.context = context;
    }

    public Query hasPhoneNumber() {
        hasPhoneNumber = true;
        return this;
    }

    /**
     * Only each contact's display name and phone numbers are filled in here, unlike the library's
     * Query, which by default loads every field it supports.
     */
    public List<Contact> find() {
        ContentResolver resolver = context.getContentResolver();
        Map<Long, Contact> contacts = new LinkedHashMap<>();
        Cursor c = resolver.query(ContactsContract.Contacts.CONTENT_URI,
                new String[]{ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME},
                hasPhoneNumber ? ContactsContract.Contacts.HAS_PHONE_NUMBER + " = ?" : null,
                hasPhoneNumber ? new String[]{"1"} : null,
                ContactsContract.Contacts.DISPLAY_NAME + " ASC");
        if (c != null) {
            while (c.moveToNext()) {
                contacts.put(c.getLong(0), new Contact(c.getString(1)));
            }
            c.close();
        }
        Cursor p = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.CONTACT_ID, ContactsContract.CommonDataKinds.Phone.NUMBER},
                null, null, null);
        if (p != null) {
            while (p.moveToNext()) {
                Contact contact = contacts.get(p.getLong(0));
                if (contact != null && p.getString(1) != null) {
                    contact.getPhoneNumbers().add(new PhoneNumber(p.getString(1)));
                }
            }
            p.close();
        }
        return new ArrayList<>(contacts.values());
    }
}
