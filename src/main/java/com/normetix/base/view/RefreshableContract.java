package com.normetix.base.view;

/**
 * A tab page that reloads when its tab is tapped again.
 */
public interface RefreshableContract {
    void refresh();
}
