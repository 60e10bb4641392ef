// Stand-in for FlycoTabLayout (com.flyco.tablayout): listener.OnTabSelectListener, told the tab a user tapped.
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
