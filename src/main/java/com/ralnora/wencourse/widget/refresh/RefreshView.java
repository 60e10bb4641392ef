/*
 * A SwipeRefreshLayout holding one RefreshListView that it creates itself. It relays both the
 * swipe gesture and the programmatic onRefresh to a single OnRefreshingListener.
 */
package com.ralnora.wencourse.widget.refresh;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ListAdapter;

/**
 * 下拉刷新的列表：外层 SwipeRefreshLayout，里面一个 RefreshListView
 */
public class RefreshView extends SwipeRefreshLayout {
    private final RefreshListView listView;
    private OnRefreshingListener onRefreshingListener;

    public RefreshView(Context context) {
        this(context, null);
    }

    public RefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        listView = new RefreshListView(context);
        addView(listView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The parent's listener is set once, here. The public setOnRefreshListener takes the other
        // listener type and only stores it, so later swipes reach whichever listener is current.
        super.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (onRefreshingListener != null) {
                    onRefreshingListener.onRefresh();
                }
            }
        });
    }

    public RefreshListView getRefreshableView() {
        return listView;
    }

    public void setAdapter(ListAdapter adapter) {
        listView.setAdapter(adapter);
    }

    public void setOnRefreshListener(OnRefreshingListener listener) {
        // Null is allowed; a swipe then shows the spinner with no callback.
        this.onRefreshingListener = listener;
    }

    /**
     * 显示刷新圈并回调刷新
     */
    public void onRefresh() {
        // Shows the spinner first, then calls the listener as a swipe would; onRefreshComplete
        // hides it again.
        setRefreshing(true);
        if (onRefreshingListener != null) {
            onRefreshingListener.onRefresh();
        }
    }

    public void onRefreshComplete() {
        setRefreshing(false);
    }

    public interface OnRefreshingListener {
        void onRefresh();
    }
}
