/*
 * A load-more footer with a looping loading animation and a status text. It starts in the loading
 * state with the text "加载中". Each setText overload takes either a flag to show or hide the
 * spinner, which also clears any click listener, or a click listener, which also hides the
 * spinner, as for a tap-to-retry footer.
 */
package com.ralnora.wencourse.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralnora.wencourse.R;

/**
 * 加载更多自定义View
 */
public class FooterView extends FrameLayout {

    private ImageView loading;
    private TextView text;

    public FooterView(Context context) {
        this(context, null);
    }

    public FooterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FooterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.footer_view, this);
        loading = (ImageView) findViewById(R.id.loading_image);
        text = (TextView) findViewById(R.id.text);
        // The image's drawable in footer_view must be an AnimationDrawable, or this cast throws.
        // It is started once here, and later calls only show or hide the view.
        AnimationDrawable loadingAnim = (AnimationDrawable) loading.getDrawable();
        loadingAnim.start();
        text.setText("加载中");
    }

    /**
     * isShowLoading is unboxed, so passing null throws a NullPointerException.
     */
    public void setText(String text, Boolean isShowLoading) {
        this.text.setText(text);
        if (isShowLoading) {
            loading.setVisibility(VISIBLE);
        } else {
            loading.setVisibility(GONE);
        }
        // Clears any retry listener left by the click-listener overloads, so taps do nothing while
        // this text shows.
        this.setOnClickListener(null);
    }

    public void setText(int text, Boolean isShowLoading) {
        this.text.setText(text);
        if (isShowLoading) {
            loading.setVisibility(VISIBLE);
        } else {
            loading.setVisibility(GONE);
        }
        this.setOnClickListener(null);
    }

    /**
     * The footer becomes clickable and the spinner is hidden; the int overload treats text as a
     * string resource id.
     */
    public void setText(int text, View.OnClickListener onClickListener) {
        this.setOnClickListener(onClickListener);
        loading.setVisibility(GONE);
        this.text.setText(text);
    }

    public void setText(String text, View.OnClickListener onClickListener) {
        this.setOnClickListener(onClickListener);
        loading.setVisibility(GONE);
        this.text.setText(text);
    }

}
