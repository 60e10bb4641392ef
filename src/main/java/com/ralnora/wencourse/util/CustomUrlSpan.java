/*
 * A clickable text span that, when tapped, starts the in-app ViewWebPage screen for its URL with
 * an empty title, after passing the intent through showTitle and showToolbar.
 */
package com.ralnora.wencourse.util;

import android.content.Context;
import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;

import com.ralnora.wencourse.activity.ViewWebPage;

/**
 * 正文中的链接，点击后在应用内的网页界面打开
 */
public class CustomUrlSpan extends ClickableSpan {
    private Context context;
    private String url;

    public CustomUrlSpan(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    @Override
    public void onClick(View widget) {
        Intent intent = ViewWebPage.actionView(context, "", url);
        context.startActivity(ViewWebPage.showToolbar(ViewWebPage.showTitle(intent)));
    }
}
