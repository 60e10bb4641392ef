/*
 * Slides the attached child down by its own height when a vertical nested scroll moves with
 * positive dy, and back to its resting place on negative dy. The hidden flag remembers which
 * animation was last started, so repeated events in the same direction do not restart it.
 * onStartNestedScroll has to accept the scroll for onNestedPreScroll to be called at all.
 */
package com.normetix.common.view.byeburgernavigationview;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

/**
 * Behavior of a bottom bar in a CoordinatorLayout: it slides out downwards while the content is
 * scrolled up, and back in when the content is scrolled down.
 */
public class ByeBurgerBottomBehavior extends CoordinatorLayout.Behavior<View> {

    private static final long DURATION = 200;
    private boolean hidden;

    public ByeBurgerBottomBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child,
                                       @NonNull View directTargetChild, @NonNull View target, int axes, int type) {
        // Horizontal-only scrolls are refused, so they never reach onNestedPreScroll.
        return (axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedPreScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child,
                                  @NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        // consumed is left untouched, so the scrolling view still gets the full distance; a dy of
        // 0 changes nothing.
        if (dy > 0 && !hidden) {
            hidden = true;
            child.animate().translationY(child.getHeight()).setInterpolator(new DecelerateInterpolator()).setDuration(DURATION).start();
        } else if (dy < 0 && hidden) {
            hidden = false;
            child.animate().translationY(0).setInterpolator(new DecelerateInterpolator()).setDuration(DURATION).start();
        }
    }
}
