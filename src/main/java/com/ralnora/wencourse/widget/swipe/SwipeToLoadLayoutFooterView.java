/*
 * Footer for a swipe-to-load layout. It shows a pull-up hint and runs a frame animation while more
 * items load. The constructor reads the release threshold, onFinishInflate binds the text and
 * image children, and the layout's callbacks then drive the text and animation. The callbacks
 * assume inflation has already bound the views.
 */
package com.ralnora.wencourse.widget.swipe;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeLoadMoreFooterLayout;
import com.ralnora.wencourse.R;

public class SwipeToLoadLayoutFooterView extends SwipeLoadMoreFooterLayout {

    private TextView tvLoadMore;
    private ImageView loadingImage;
    private AnimationDrawable loadingAnim;
    /**
     * Pull distance in pixels that switches the hint from "pull up" to "release".
     */
    private int mFooterHeight;

    public SwipeToLoadLayoutFooterView(Context context) {
        this(context, null);
    }

    public SwipeToLoadLayoutFooterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeToLoadLayoutFooterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mFooterHeight = getResources().getDimensionPixelOffset(R.dimen.refresh_footer_height);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        tvLoadMore = (TextView) findViewById(R.id.tvLoadMore);
        loadingImage = (ImageView) findViewById(R.id.loading_img);
        // The cast assumes the layout gives loading_img an AnimationDrawable; any other drawable
        // throws ClassCastException here.
        loadingAnim = (AnimationDrawable) loadingImage.getDrawable();
    }


    @Override
    public void onPrepare() {
    	loadingAnim.start();
    }

    @Override
    public void onMove(int y, boolean isComplete, boolean automatic) {
        // Once loading has completed, movement no longer rewrites the hint.
        if (!isComplete) {
            // y is negative when pulled up; with a 60px footer, y = -70 gives 70 >= 60 and shows
            // the release text, while y = -40 keeps the pull text.
            if (-y >= mFooterHeight) {
                tvLoadMore.setText("松开加载更多");
            } else {
                tvLoadMore.setText("上拉加载更多");
            }
        }
    }

    @Override
    public void onLoadMore() {
        tvLoadMore.setText("加载更多");
    }

    @Override
    public void onRelease() {
    }

    @Override
    public void onComplete() {
    	// The animation is stopped both on completion and on reset.
    	loadingAnim.stop();
    }

    @Override
    public void onReset() {
    	loadingAnim.stop();
    }
}
