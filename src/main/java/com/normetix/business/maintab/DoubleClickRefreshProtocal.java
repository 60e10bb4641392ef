package com.normetix.business.maintab;

/**
 * A tab page that reloads when its tab is tapped twice.
 */
public interface DoubleClickRefreshProtocal {
    void doubleClickRefresh();
}
