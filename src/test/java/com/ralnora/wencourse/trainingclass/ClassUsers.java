package com.ralnora.wencourse.trainingclass;

import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.ralnora.wencourse.SignIn;


/** Test helpers: a user of seed/users.json logged in the way LoginActivity keeps them, and the rows of a list. */
final class ClassUsers {
    static final int FARMER = 1;
    static final int TEACHER = 2;
    static final int ADMIN = 3;
    private static final String[] PHONES = {"", "13800138000", "13900139000", "10000000000"};

    private ClassUsers() {
    }

    static void logIn(int userId) {
        SignIn.as(userId, PHONES[userId], "");
    }

    /** The list's rows without its header and footer views. */
    static ListAdapter rows(ListView list) {
        ListAdapter adapter = list.getAdapter();
        return adapter instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) adapter).getWrappedAdapter() : adapter;
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
