/*
 * Footer row for a class list. It starts with an animated spinner and a loading hint, and callers
 * switch it to a plain hint, a tappable hint, or a sign-up button. init inflates the layout into
 * the view itself and starts the spinner animation. The setText overloads choose between showing
 * the spinner and making the whole footer clickable, and loadingFinish replaces hint and spinner
 * with the sign-up frame.
 */
package com.ralnora.wencourse.trainingclass.view;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralnora.wencourse.R;

public class CommonClassFooterView extends RelativeLayout {

    private FrameLayout signUpFlayout;
    private ImageView loadingImg;
    private TextView hintTxt;
    private TextView signUpTxt;

    /**
     * The two shorter constructors both delegate to the three-argument one, so init runs once
     * whether the view is built in code or from XML.
     */
    public CommonClassFooterView(Context context) {
        this(context, null);
    }

    public CommonClassFooterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonClassFooterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){
        inflate(getContext(), R.layout.footer_view_common_class, this);

        loadingImg = (ImageView) findViewById(R.id.loading_img);
        hintTxt = (TextView) findViewById(R.id.hint_txt);
        signUpTxt = (TextView) findViewById(R.id.sign_up_class_txt);
        signUpFlayout = (FrameLayout) findViewById(R.id.sign_up_class_flayout);

        // The layout must give loading_img an AnimationDrawable, otherwise this cast throws.
        // Starting it here keeps the spinner animating whenever it is visible.
        AnimationDrawable loadingAnim = (AnimationDrawable) loadingImg.getDrawable();
        loadingAnim.start();
        hintTxt.setText("加载中");
    }

    /**
     * The listener is attached to the sign-up text only, not to the footer as a whole.
     */
    public void loadingFinish(OnClickListener onClickListener){
        hintTxt.setVisibility(GONE);
        loadingImg.setVisibility(GONE);
        signUpFlayout.setVisibility(VISIBLE);
        signUpTxt.setOnClickListener(onClickListener);
    }

    /**
     * isShowLoading is unboxed, so it must not be null. Clearing the footer's own listener stops a
     * hint from staying tappable after an earlier clickable setText.
     */
    public void setText(String text, Boolean isShowLoading){
        hintTxt.setVisibility(VISIBLE);
        hintTxt.setText(text);
        if (isShowLoading)
            loadingImg.setVisibility(VISIBLE);
        else
            loadingImg.setVisibility(GONE);
        setOnClickListener(null);
    }

    public void setText(int text, Boolean isShowLoading){
        hintTxt.setVisibility(VISIBLE);
        hintTxt.setText(text);
        if (isShowLoading)
            loadingImg.setVisibility(VISIBLE);
        else
            loadingImg.setVisibility(GONE);
        setOnClickListener(null);
    }

    /**
     * The listener goes on the whole footer, so a tap anywhere on it fires. The spinner is hidden
     * in this state.
     */
    public void setText(int text, OnClickListener onClickListener){
        hintTxt.setVisibility(VISIBLE);
        setOnClickListener(onClickListener);
        loadingImg.setVisibility(GONE);
        hintTxt.setText(text);
    }

    public void setText(String text, OnClickListener onClickListener) {
        hintTxt.setVisibility(VISIBLE);
        setOnClickListener(onClickListener);
        loadingImg.setVisibility(GONE);
        hintTxt.setText(text);
    }
}
