/*
 * ListView that asks its listener for the next page when scrolling nears the end of the data, and
 * shows a footer with a spinner and text during the load. onScroll fires one request and sets
 * isLoading; the caller must end the load through setCanLoadMore or setLoadMore, both of which
 * clear isLoading, or no further request is made. canLoadMore starts false, so nothing loads until
 * setCanLoadMore(true) is called.
 */
package com.ralnora.wencourse.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 滑到底部时加载更多的列表。没有设置监听时，实现了 OnRefreshListener 的界面就是监听。
 */
public class NJBLoadMoreListView extends ListView implements AbsListView.OnScrollListener {
    private OnRefreshListener onRefreshListener;
    private boolean canLoadMore;
    private boolean isLoading;
    /**
     * 离最后一行还有几行时开始加载
     */
    private int callPullUpWhileScrollTo;
    private final LinearLayout footerView;
    private final ProgressBar footerProgress;
    private final TextView footerText;

    public NJBLoadMoreListView(Context context) {
        this(context, null);
    }

    public NJBLoadMoreListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A context that implements the listener becomes the default; setOnRefreshListener
        // replaces it.
        if (context instanceof OnRefreshListener) {
            onRefreshListener = (OnRefreshListener) context;
        }
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
        footerView = new LinearLayout(context);
        footerView.setGravity(Gravity.CENTER);
        footerView.setPadding(padding, padding, padding, padding);
        footerProgress = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        footerText = new TextView(context);
        footerText.setPadding(padding, 0, 0, 0);
        footerText.setText("加载中...");
        footerView.addView(footerProgress);
        footerView.addView(footerText);
        footerView.setVisibility(View.GONE);
        // Added hidden and not selectable; as a footer it is left out of dataCount in onScroll.
        addFooterView(footerView, null, false);
        // The view listens to its own scrolling; a later setOnScrollListener call would replace
        // this and stop load-more detection.
        super.setOnScrollListener(this);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.onRefreshListener = listener;
    }

    public void setCallPullUpWhileScrollTo(int count) {
        this.callPullUpWhileScrollTo = count;
    }

    /**
     * 是否还有更多；同时结束正在进行的加载
     */
    public void setCanLoadMore(boolean canLoadMore) {
        this.canLoadMore = canLoadMore;
        // Also ends any load in progress, so the next scroll near the end can trigger again when
        // canLoadMore is true.
        this.isLoading = false;
        footerView.setVisibility(View.GONE);
    }

    /**
     * 结束加载：text 为 null 时收起底部，否则在底部显示这段文字
     */
    public void setLoadMore(String text) {
        isLoading = false;
        if (text == null) {
            footerView.setVisibility(View.GONE);
        } else {
            // A final message hides the spinner; the next load shows it again.
            footerProgress.setVisibility(View.GONE);
            footerText.setText(text);
            footerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Header and footer rows are not data; with no data rows a load never triggers.
        int dataCount = totalItemCount - getHeaderViewsCount() - getFooterViewsCount();
        if (!canLoadMore || isLoading || onRefreshListener == null || dataCount <= 0) {
            return;
        }
        // firstVisibleItem counts headers, so they are subtracted. Example: 20 data rows, no
        // header, lead of 2: triggers once the last visible index reaches 20 - 1 - 2 = 17.
        int lastVisible = firstVisibleItem + visibleItemCount - 1 - getHeaderViewsCount();
        if (lastVisible >= dataCount - 1 - callPullUpWhileScrollTo) {
            // Set before calling the listener, so the onScroll calls that follow during the load
            // do not fire it again.
            isLoading = true;
            footerProgress.setVisibility(View.VISIBLE);
            footerText.setText("加载中...");
            footerView.setVisibility(View.VISIBLE);
            onRefreshListener.onPullUpToRefresh(this);
        }
    }

    public interface OnRefreshListener {
        void onPullUpToRefresh(NJBLoadMoreListView listView);
    }
}
