// Stand-in for SwipeToLoadLayout (com.aspsine.swipetoloadlayout): a layout whose target is pulled down to refresh and
// pulled up (at its end) to load more; setRefreshing(true) / setLoadingMore(true) start the same and call the listener.
// Children are taken in order: [refresh header,] target, [footer]. The footer is the last child when it is a
// SwipeLoadMoreFooterLayout; of the others the first is the header when there are two, else the only one is the target.
package com.aspsine.swipetoloadlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

public class SwipeToLoadLayout extends ViewGroup {
    private static final int NONE = 0;
    private static final int REFRESHING = 1;
    private static final int LOADING_MORE = 2;

    private View mHeaderView;
    private View mTargetView;
    private SwipeLoadMoreFooterLayout mFooterView;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private int mStatus = NONE;
    // vertical shift of the target: positive when pulled down, negative when pulled up
    private int mOffset;
    private float mStartY;
    private boolean mDragging;
    private boolean mDraggingUp;
    private final int mTouchSlop;
    private final int mRefreshDistance;

    public SwipeToLoadLayout(Context context) {
        this(context, null);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mRefreshDistance = (int) (64 * getResources().getDisplayMetrics().density);
    }

    /**
     * This stub picks children by order and class, unlike SwipeToLoadLayout, which finds header,
     * target and footer by the ids swipe_refresh_header, swipe_target and swipe_load_more_footer.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        int count = getChildCount();
        if (count > 0 && getChildAt(count - 1) instanceof SwipeLoadMoreFooterLayout) {
            mFooterView = (SwipeLoadMoreFooterLayout) getChildAt(--count);
        }
        if (count >= 2) {
            // The header here can be any view and is told nothing of the pull, unlike the library,
            // whose header gets each step of the pull as the footer does.
            mHeaderView = getChildAt(0);
            mTargetView = getChildAt(1);
        } else if (count == 1) {
            mTargetView = getChildAt(0);
        }
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
    }

    public void setRefreshing(boolean refreshing) {
        if (refreshing) {
            if (mStatus != NONE) {
                return;
            }
            mStatus = REFRESHING;
            moveTo(mHeaderView == null ? 0 : mHeaderView.getMeasuredHeight());
            if (mRefreshListener != null) {
                mRefreshListener.onRefresh();
            }
        } else if (mStatus == REFRESHING) {
            mStatus = NONE;
            moveTo(0);
        }
    }

    public void setLoadingMore(boolean loadingMore) {
        if (loadingMore) {
            if (mStatus != NONE) {
                return;
            }
            if (mFooterView != null && !mDragging) {
                mFooterView.onPrepare();
                mFooterView.onMove(-mFooterView.getMeasuredHeight(), false, true);
            }
            startLoadingMore();
        } else if (mStatus == LOADING_MORE) {
            mStatus = NONE;
            moveTo(0);
            if (mFooterView != null) {
                mFooterView.onComplete();
                mFooterView.onReset();
            }
        }
    }

    private void startLoadingMore() {
        mStatus = LOADING_MORE;
        if (mFooterView != null) {
            moveTo(-mFooterView.getMeasuredHeight());
            mFooterView.onLoadMore();
        }
        if (mLoadMoreListener != null) {
            mLoadMoreListener.onLoadMore();
        }
    }

    /**
     * Offsets jump at once here and the next layout places the views, while SwipeToLoadLayout
     * animates the target to its new offset.
     */
    private void moveTo(int offset) {
        mOffset = offset;
        requestLayout();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return track(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        track(ev);
        return true;
    }

    private boolean track(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mStartY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mStartY;
                if (!mDragging && mStatus == NONE && mTargetView != null && Math.abs(dy) > mTouchSlop) {
                    mDraggingUp = dy < 0;
                    mDragging = mDraggingUp
                            ? mLoadMoreListener != null && mFooterView != null && !mTargetView.canScrollVertically(1)
                            : mRefreshListener != null && !mTargetView.canScrollVertically(-1);
                    if (mDragging) {
                        mStartY = ev.getY();
                        if (mDraggingUp) {
                            mFooterView.onPrepare();
                        }
                    }
                } else if (mDragging) {
                    // the target follows the finger at half its pace
                    int offset = (int) (dy / 2);
                    moveTo(mDraggingUp ? Math.min(0, offset) : Math.max(0, offset));
                    if (mDraggingUp) {
                        mFooterView.onMove(mOffset, false, false);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    release();
                    mDragging = false;
                }
                break;
        }
        return mDragging;
    }

    private void release() {
        if (mDraggingUp) {
            mFooterView.onRelease();
            if (-mOffset >= mFooterView.getMeasuredHeight()) {
                startLoadingMore();
            } else {
                moveTo(0);
                mFooterView.onReset();
            }
        } else if (mOffset >= (mHeaderView == null ? mRefreshDistance : mHeaderView.getMeasuredHeight())) {
            setRefreshing(true);
        } else {
            moveTo(0);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        if (mTargetView != null) {
            mTargetView.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        if (mHeaderView != null) {
            measureChild(mHeaderView, widthMeasureSpec, heightMeasureSpec);
        }
        if (mFooterView != null) {
            measureChild(mFooterView, widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop() + mOffset;
        int bottom = top + b - t - getPaddingTop() - getPaddingBottom();
        if (mHeaderView != null) {
            mHeaderView.layout(left, top - mHeaderView.getMeasuredHeight(), left + mHeaderView.getMeasuredWidth(), top);
        }
        if (mTargetView != null) {
            mTargetView.layout(left, top, r - l - getPaddingRight(), bottom);
        }
        if (mFooterView != null) {
            mFooterView.layout(left, bottom, left + mFooterView.getMeasuredWidth(), bottom + mFooterView.getMeasuredHeight());
        }
    }
}
