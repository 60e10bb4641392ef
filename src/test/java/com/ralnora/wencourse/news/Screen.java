package com.ralnora.wencourse.news;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.normetix.business.Texts;

import java.util.ArrayList;
import java.util.List;

/** Test helper: what a screen shows, and a tap on what shows a text (its nearest clickable view). */
final class Screen {
    private Screen() {
    }

    static List<String> texts(View root) {
        return Texts.of(root);
    }

    /** The texts of every row of a list, as its adapter draws them (rows off screen included). */
    static List<String> rows(ListView list) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            texts.addAll(Texts.of(list.getAdapter().getView(i, null, list)));
        }
        return texts;
    }

    static void tap(View root, String text) {
        View v = find(root, text);
        if (v == null) {
            throw new AssertionError("nothing shows " + text);
        }
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
