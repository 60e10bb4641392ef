/*
 * Searches a window's view tree for views that have no id to look up. find walks it depth first,
 * testing each view before its children, and returns the first match or null. clickText uses it to
 * click the first TextView whose text equals the string exactly.
 */
package com.ralnora.wencourse.expert;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** Finds views of a window the tests can't reach by id (the pickers' dialogs build theirs in code). */
final class Views {
    private Views() {
    }

    static boolean clickText(View view, String text) {
        TextView found = find(view, TextView.class, v -> text.equals(v.getText().toString()));
        return found != null && found.performClick();
    }

    static <T extends View> T find(View view, Class<T> type, java.util.function.Predicate<T> test) {
        if (type.isInstance(view) && test.test(type.cast(view))) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type, test);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
