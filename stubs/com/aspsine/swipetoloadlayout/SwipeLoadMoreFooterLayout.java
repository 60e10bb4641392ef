// Stand-in for SwipeToLoadLayout (com.aspsine.swipetoloadlayout): SwipeLoadMoreFooterLayout, the base of the footer
// that SwipeToLoadLayout shows under its target while loading more, told each step of the pull.
package com.aspsine.swipetoloadlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class SwipeLoadMoreFooterLayout extends FrameLayout {

    public SwipeLoadMoreFooterLayout(Context context) {
        super(context);
    }

    public SwipeLoadMoreFooterLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeLoadMoreFooterLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The pull has started. */
    public abstract void onPrepare();

    /** The target moved to y (negative: pulled up); automatic when set by setLoadingMore rather than a finger. */
    public abstract void onMove(int y, boolean isComplete, boolean automatic);

    /** The finger let go. */
    public abstract void onRelease();

    /** Loading more has started. */
    public abstract void onLoadMore();

    /** Loading more has ended. */
    public abstract void onComplete();

    /** The footer is back out of sight. */
    public abstract void onReset();
}
