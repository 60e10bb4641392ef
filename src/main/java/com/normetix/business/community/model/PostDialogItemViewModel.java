package com.normetix.business.community.model;

import android.graphics.drawable.Drawable;

/**
 * An entry of the post menu: its title, icon and the postType it posts.
 */
public class PostDialogItemViewModel {
    public String title;
    public Drawable icon;
    public int postType;

    public PostDialogItemViewModel(String title, Drawable icon, int postType) {
        this.title = title;
        this.icon = icon;
        this.postType = postType;
    }
}
