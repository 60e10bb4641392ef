package com.normetix.common.view.popview;

import android.graphics.drawable.Drawable;

/**
 * A menu entry: title, icon (may be null) and a tag telling the entries apart.
 */
public class PopMenuItem {

    private String title;
    private Drawable drawable;
    private int tag;

    public PopMenuItem(String title, Drawable drawable, int tag) {
        this.title = title;
        this.drawable = drawable;
        this.tag = tag;
    }

    public String getTitle() {
        return title;
    }

    public Drawable getDrawable() {
        return drawable;
    }

    public int getTag() {
        return tag;
    }
}
