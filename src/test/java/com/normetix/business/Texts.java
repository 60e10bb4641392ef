/*
 * Collects the texts of a view tree, walking children depth first in index order. Visibility is
 * not checked, so hidden text is included, and views that are neither TextView nor ViewGroup add
 * nothing.
 */
package com.normetix.business;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** Test helper: the texts a view shows, in layout order. */
public final class Texts {
    private Texts() {
    }

    public static List<String> of(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(of(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
