/*
 * Shows a white overlay while data loads. startLoading makes it visible, hides the error area and
 * runs the frame animation taken from loading_image. finishLoading stops that animation and then
 * either reveals the error area or removes the overlay. The error message and reload label can be
 * changed through the setters. Taps on the error area go to a listener that must be registered
 * first.
 */
package com.ralnora.wencourse.statistical.view.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralnora.wencourse.R;

public class LoadingView extends FrameLayout {

    /**
     * Kept only so init() can inflate the layout with the same context the view was built from.
     */
    private final Context context;

    private ImageView loadingImage;
    private LinearLayout errorLlayout;
    private TextView errorMsgTxt;
    private TextView reloadTxt;
    private AnimationDrawable loadingImageDrawable;

    /**
     * Only RESULT_ERROR is checked; finishLoading treats any other value, this one included, as
     * success.
     */
    public static final int RESULT_SUCCESS = 0;
    public static final int RESULT_ERROR = 1;
    private OnErrorLayoutClickListener onErrorLayoutClickListener;

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    private void init() {
        // Inflates layout_loading with this view as parent, so the ids looked up below are
        // children of this FrameLayout.
        inflate(context, R.layout.layout_loading, this);

        // 设置背景颜色
        setBackgroundColor(Color.parseColor("#FFFFFF"));

        loadingImage = (ImageView) findViewById(R.id.loading_image);
        // The cast of loading_image's drawable to AnimationDrawable just after this line requires
        // the layout to give that image an animation drawable.
        errorLlayout = (LinearLayout) findViewById(R.id.error_llayout);

        // 加载动画
        loadingImageDrawable = (AnimationDrawable) loadingImage.getDrawable();

        errorLlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the error area before setOnErrorLayoutClickListener is called throws, so
                // callers showing an error must register a listener first.
                if (onErrorLayoutClickListener == null) {
                    throw new IllegalArgumentException("should call setOnErrorLayoutClickListener() first!!");
                } else {
                    onErrorLayoutClickListener.onErrorLayoutClick();
                }
            }
        });

        errorMsgTxt = (TextView) findViewById(R.id.txt_error_msg);
        reloadTxt = (TextView) findViewById(R.id.txt_reload);

    }

    public interface OnErrorLayoutClickListener {
        void onErrorLayoutClick();
    }

    public void setOnErrorLayoutClickListener(OnErrorLayoutClickListener onErrorLayoutClickListener) {
        this.onErrorLayoutClickListener = onErrorLayoutClickListener;
    }

    public void startLoading() {

        // The view may have been set to GONE by a previous successful finishLoading, so it is made
        // visible again on every start.
        setVisibility(VISIBLE);
        // 隐藏错误显示区域
        hideErrorLayout();

        // 显示正在加载
        loadingImageDrawable.start();

    }

    public void finishLoading(int result) {
        loadingImageDrawable.stop();

        // On error the overlay stays visible with the error area shown, which lets the user tap to
        // reload. Otherwise the whole view is removed from layout.
        if (result == RESULT_ERROR) {
            showErrorLayout();
        } else {
            hideErrorLayout();
            setVisibility(GONE);
        }

    }

    public void showErrorLayout() {
        errorLlayout.setVisibility(VISIBLE);
    }

    public void hideErrorLayout() {
        // INVISIBLE keeps the error area's space in the layout, unlike GONE used for the whole
        // view.
        errorLlayout.setVisibility(INVISIBLE);
    }

    public void setError(String errorMsg) {
        errorMsgTxt.setText(errorMsg);
    }

    public void setError(int errorMsgID) {
        errorMsgTxt.setText(errorMsgID);
    }

    public void setReloadTxt(String msg) {
        reloadTxt.setText(msg);
    }
}
