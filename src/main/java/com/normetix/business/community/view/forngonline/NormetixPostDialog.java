/*
 * Builds the bubble's content as a vertical white column of TextView rows. An optional extra entry
 * comes first, followed by the community menu items from ArticleItemTool, each row numbered in
 * turn. A click on a row passes that row's position, post type and title to the listener given
 * through setOnDialogItemClickListener.
 */
package com.normetix.business.community.view.forngonline;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.normetix.business.community.model.PostDialogItemViewModel;
import com.normetix.business.community.tool.ArticleItemTool;
import com.normetix.common.utils.UIUtil;
import com.normetix.common.view.popview.PopMenuItem;
import com.xujiaji.happybubble.BubbleDialog;

import java.util.List;

/**
 * The post menu in a bubble: the community post types, headed by an extra entry (such as the short
 * video) when showExtraItem is set.
 */
public class NormetixPostDialog extends BubbleDialog<NormetixPostDialog> {
    /**
     * Read only when a row is clicked, so it may be set after the rows are built; while it is
     * null, clicks do nothing.
     */
    private OnDialogItemClickListener itemClickListener;

    public NormetixPostDialog(Activity activity, boolean showExtraItem, PostDialogItemViewModel extraItem) {
        super(activity);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        // One counter runs over both sources: with the extra entry shown it is row 0 and the first
        // menu item row 1; without it the first menu item is row 0.
        int row = 0;
        // Both the flag and a non-null item are needed; otherwise the list starts with the menu
        // items.
        if (showExtraItem && extraItem != null) {
            addRow(content, row++, extraItem.title, extraItem.icon, extraItem.postType);
        }
        List<PopMenuItem> menuItems = ArticleItemTool.getDefault().buildCommunityPopMenuItem(activity);
        for (PopMenuItem menuItem : menuItems) {
            // The menu item's tag is what the listener receives as the post type.
            addRow(content, row++, menuItem.getTitle(), menuItem.getDrawable(), menuItem.getTag());
        }
        addContentView(content);
    }

    private void addRow(LinearLayout content, int position, String title, Drawable icon, int postType) {
        TextView textView = new TextView(getContext());
        textView.setText(title);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        textView.setTextColor(Color.parseColor("#333333"));
        textView.setGravity(Gravity.CENTER_VERTICAL);
        int padding = UIUtil.dip2pixel(getContext(), 12);
        // The padding is 12dp on the top, bottom and left, and 24dp on the right, which leaves
        // room after the title.
        textView.setPadding(padding, padding, padding * 2, padding);
        textView.setCompoundDrawablePadding(UIUtil.dip2pixel(getContext(), 8));
        if (icon != null) {
            // setCompoundDrawables draws the drawable with the bounds it already carries, so each
            // icon is given a 22dp square here; a null icon leaves a text-only row.
            icon.setBounds(0, 0, UIUtil.dip2pixel(getContext(), 22), UIUtil.dip2pixel(getContext(), 22));
        }
        textView.setCompoundDrawables(icon, null, null, null);
        // The lambda captures this row's position, postType and title, so each row reports its own
        // values.
        textView.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(position, postType, title);
            }
        });
        content.addView(textView);
    }

    public void setOnDialogItemClickListener(OnDialogItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnDialogItemClickListener {
        /**
         * position: the entry's row, postType: its post type (none for report and service log),
         * title: its title.
         */
        void onItemClick(int position, int postType, String title);
    }
}
