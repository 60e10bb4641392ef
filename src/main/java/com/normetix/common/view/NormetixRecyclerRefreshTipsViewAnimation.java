/*
 * Drives a one-shot tip animation for a list inside a SwipeRefreshLayout. start() builds a tip
 * TextView in the list's parent and plays a sequence: tip and list slide down together by the
 * tip's height, pause, then slide back, and the end listener removes the tip. removeTipsView is
 * the shared cleanup path, reached from that listener and from removeAllAnimator. It resets the
 * list's translation and re-enables refresh.
 */
package com.normetix.common.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.normetix.common.utils.UIUtil;

/**
 * After a refresh, a tip strip slides in above the list, pushing the list down, stays a moment and
 * slides out again. Pull-to-refresh is off while it shows.
 */
public class NormetixRecyclerRefreshTipsViewAnimation {

    private static final String TIPS_TEXT = "已为您更新内容";
    private static final long SLIDE_DURATION = 300;
    private static final long SHOW_DURATION = 1500;

    private Activity context;
    private SwipeRefreshLayout swipeRefreshLayout;
    private ViewGroup recyclerViewParent;
    private RecyclerView recyclerView;
    private TextView tipsView;
    /**
     * Null before the first start and after removeAllAnimator.
     */
    private AnimatorSet animatorSet;

    private NormetixRecyclerRefreshTipsViewAnimation(Builder builder) {
        this.context = builder.context;
        this.swipeRefreshLayout = builder.swipeRefreshLayout;
        this.recyclerViewParent = builder.recyclerViewParent;
        this.recyclerView = builder.recyclerView;
    }

    public void start() {
        // Cancels any earlier run first, so repeated refreshes never leave two tips or a stacked
        // list offset.
        removeAllAnimator();
        int tipsHeight = UIUtil.dip2pixel(context, 32);
        tipsView = new TextView(context);
        tipsView.setText(TIPS_TEXT);
        tipsView.setGravity(Gravity.CENTER);
        tipsView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        tipsView.setTextColor(Color.WHITE);
        tipsView.setBackgroundColor(Color.parseColor("#CC4CAF50"));
        // The tip starts shifted up by its own height, so it enters from above its laid-out
        // position.
        tipsView.setTranslationY(-tipsHeight);
        recyclerViewParent.addView(tipsView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, tipsHeight));

        AnimatorSet slideIn = new AnimatorSet();
        slideIn.playTogether(ObjectAnimator.ofFloat(tipsView, "translationY", -tipsHeight, 0),
                ObjectAnimator.ofFloat(recyclerView, "translationY", 0, tipsHeight));
        slideIn.setDuration(SLIDE_DURATION);
        AnimatorSet slideOut = new AnimatorSet();
        slideOut.playTogether(ObjectAnimator.ofFloat(tipsView, "translationY", 0, -tipsHeight),
                ObjectAnimator.ofFloat(recyclerView, "translationY", tipsHeight, 0));
        slideOut.setDuration(SLIDE_DURATION);
        // The delay sits on the slide-out, so with 300 ms slides the whole run takes 300 + 1500 +
        // 300 = 2100 ms.
        slideOut.setStartDelay(SHOW_DURATION);

        animatorSet = new AnimatorSet();
        animatorSet.playSequentially(slideIn, slideOut);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                removeTipsView();
            }
        });
        // Disabled for the run so a pull can't start another refresh while the list is shifted.
        swipeRefreshLayout.setEnabled(false);
        animatorSet.start();
    }

    /**
     * Stops the animation at once and puts the list back; for when the page goes away.
     */
    public void removeAllAnimator() {
        if (animatorSet != null) {
            // The field is cleared and the listeners removed before cancel, because cancel would
            // otherwise fire onAnimationEnd and run the cleanup a second time.
            AnimatorSet running = animatorSet;
            animatorSet = null;
            running.removeAllListeners();
            running.cancel();
        }
        // Runs even with no animation, so a call at any time leaves the list at translation 0 and
        // refresh enabled.
        removeTipsView();
    }

    private void removeTipsView() {
        if (tipsView != null) {
            recyclerViewParent.removeView(tipsView);
            tipsView = null;
        }
        // Reset here rather than relying on the last animated value, since a cancelled run stops
        // the list part way.
        recyclerView.setTranslationY(0);
        swipeRefreshLayout.setEnabled(true);
    }

    public static class Builder {
        private Activity context;
        private SwipeRefreshLayout swipeRefreshLayout;
        private ViewGroup recyclerViewParent;
        private RecyclerView recyclerView;

        public Builder setContext(Activity context) {
            this.context = context;
            return this;
        }

        public Builder setSwipeRefreshLayout(SwipeRefreshLayout swipeRefreshLayout) {
            this.swipeRefreshLayout = swipeRefreshLayout;
            return this;
        }

        public Builder setRecyclerViewParent(ViewGroup recyclerViewParent) {
            this.recyclerViewParent = recyclerViewParent;
            return this;
        }

        public Builder setRecyclerView(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
            return this;
        }

        public NormetixRecyclerRefreshTipsViewAnimation build() {
            return new NormetixRecyclerRefreshTipsViewAnimation(this);
        }
    }
}
