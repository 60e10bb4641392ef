// Stand-in for BottomBar 2.x (com.roughike.bottombar): OnTabSelectListener, told the id of a newly selected tab.
package com.roughike.bottombar;

public interface OnTabSelectListener {
    void onTabSelected(int tabId);
}
