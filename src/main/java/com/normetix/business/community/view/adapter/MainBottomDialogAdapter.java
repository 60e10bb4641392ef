/*
 * Fills a grid of PopMenuItem entries with the same item_grid_config row layout as the subject
 * grid: each entry's drawable goes to the icon view and its title to the text view.
 */
package com.normetix.business.community.view.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.normetix.business.R;
import com.normetix.common.adapter.RecyclerViewBaseViewHolder;
import com.normetix.common.view.popview.PopMenuItem;

/**
 * The row of post types at the bottom of the main tab's post menu.
 */
public class MainBottomDialogAdapter extends BaseQuickAdapter<PopMenuItem, RecyclerViewBaseViewHolder> {

    public MainBottomDialogAdapter() {
        super(R.layout.item_grid_config);
    }

    @Override
    protected void convert(RecyclerViewBaseViewHolder helper, PopMenuItem item) {
        // The item holds a Drawable rather than a URL, so the ImageView is fetched and set
        // directly instead of through setUrlImage.
        ImageView icon = helper.getView(R.id.icon);
        icon.setImageDrawable(item.getDrawable());
        helper.setText(R.id.text, item.getTitle());
    }
}
