// Stand-in for BottomBar 2.x (com.roughike.bottombar): BottomBarTab, one tab of a BottomBar (icon, title and a count
// badge), built in code; its view id is the tab's id from the tabs xml.
package com.roughike.bottombar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * setColor from the bar tints the icon and title, and the badge is drawn over them near the icon's
 * top.
 */
public class BottomBarTab extends FrameLayout {
    private final ImageView icon;
    private final TextView title;
    private final TextView badge;
    private final GradientDrawable badgeBackground = new GradientDrawable();

    BottomBarTab(Context context, int iconRes, CharSequence text) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        icon = new ImageView(context);
        if (iconRes != 0) {
            icon.setImageResource(iconRes);
        }
        content.addView(icon, new LinearLayout.LayoutParams((int) (24 * density), (int) (24 * density)));
        title = new TextView(context);
        title.setText(text);
        title.setTextSize(12);
        content.addView(title);
        addView(content, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        badge = new TextView(context);
        badge.setTextColor(Color.WHITE);
        badge.setTextSize(10);
        badge.setGravity(Gravity.CENTER);
        badge.setMinWidth((int) (16 * density));
        badgeBackground.setCornerRadius(8 * density);
        badgeBackground.setColor(Color.RED);
        badge.setBackground(badgeBackground);
        badge.setVisibility(GONE);
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, (int) (16 * density), Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        params.leftMargin = (int) (20 * density);
        params.topMargin = (int) (4 * density);
        addView(badge, params);
    }

    void setColor(int color) {
        icon.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        title.setTextColor(color);
    }

    /** A count of 0 or less hides the badge. */
    public void setBadgeCount(int count) {
        badge.setText(String.valueOf(count));
        // The badge stays shown on the selected tab here, while the library by default hides it on
        // the active tab.
        badge.setVisibility(count > 0 ? VISIBLE : GONE);
    }

    public void setBadgeBackgroundColor(int color) {
        badgeBackground.setColor(color);
    }
}
