package com.normetix.common.view.popview;

public interface PopMenuItemListener {
    /**
     * @param position the index of the tapped item, in the order the items were added
     */
    void onItemClick(PopMenu popMenu, int position);
}
