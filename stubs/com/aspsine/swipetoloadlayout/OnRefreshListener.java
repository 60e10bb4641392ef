// Stand-in for SwipeToLoadLayout (com.aspsine.swipetoloadlayout): OnRefreshListener, called when a refresh starts.
package com.aspsine.swipetoloadlayout;

public interface OnRefreshListener {
    void onRefresh();
}
