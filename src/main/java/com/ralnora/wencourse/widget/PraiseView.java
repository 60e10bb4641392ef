/*
 * A like button made of an icon, a count text and a floating text that rises and fades each time
 * the state changes. The int overloads set a count given by the caller. The no-argument praise and
 * unPraise instead parse the count currently shown and add or subtract one. Every praise or
 * unPraise call plays the animation and then sets the icon's selected state.
 */
package com.ralnora.wencourse.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralnora.wencourse.R;
import com.ralnora.wencourse.util.ValueUtil;

public class PraiseView extends FrameLayout {
    private ImageView praise;

    private TextView praiseNum;

    /**
     * Floating text made visible by startAnimation and hidden again when the animation ends.
     */
    private TextView praiseAnimation;

    public PraiseView(final Context context) {
        this(context, null);
    }

    public PraiseView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PraiseView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_praise, this);
        praiseAnimation = (TextView)findViewById(R.id.praise_animation);
        praise = (ImageView)findViewById(R.id.praise);
        praiseNum = (TextView)findViewById(R.id.praise_num);
    }

    /**
     * Changes only the number; the icon state is left as it is and no animation plays.
     */
    public void setPraiseNum(final int num) {
        praiseNum.setText(num + "");
    }

    public void praise(final int num) {
        startAnimation();
        praiseNum.setText(num + "");
        setPraiseStatu(true);
    }

    public void praise() {
        // Relies on the shown text being a plain integer; any other text makes Integer.valueOf
        // throw NumberFormatException.
        final int num = Integer.valueOf(praiseNum.getText().toString()) + 1;
        startAnimation();
        praiseNum.setText(num + "");
        setPraiseStatu(true);
    }

    public void unPraise(final int num) {
        startAnimation();
        praiseNum.setText(num + "");
        setPraiseStatu(false);
    }

    public void unPraise() {
        // Nothing stops the count going below zero: "0" becomes -1.
        final int num = Integer.valueOf(praiseNum.getText().toString()) - 1;
        startAnimation();
        praiseNum.setText(num + "");
        setPraiseStatu(false);
    }

    private void setPraiseStatu(final Boolean isPraise) {
        // The selected state of the icon drives its look, true after praise and false after
        // unPraise.
        praise.setSelected(isPraise);
    }

    private void startAnimation() {
        praiseAnimation.setVisibility(VISIBLE);
        AnimationSet praiseAnimationset = new AnimationSet(true);
        // Moves the floating text from 30 to 60 pixels above its layout position over 700 ms.
        Animation translateAnimation = new TranslateAnimation(0, 0, -30, -60);
        translateAnimation.setDuration(700);
        translateAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        Animation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        // The fade starts at 400 ms and lasts 300 ms, so it ends together with the 700 ms move.
        alphaAnimation.setDuration(300);
        alphaAnimation.setStartOffset(400);
        praiseAnimationset.addAnimation(translateAnimation);
        praiseAnimationset.addAnimation(alphaAnimation);
        praiseAnimation.startAnimation(praiseAnimationset);
        praiseAnimationset.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(final Animation animation) {

            }

            @Override
            public void onAnimationRepeat(final Animation animation) {

            }

            @Override
            public void onAnimationEnd(final Animation animation) {
                // Hiding the text when the set ends keeps it from showing between taps.
                praiseAnimation.setVisibility(GONE);
            }
        });
    }

    public void setIconSize(final int size) {
        // The cast requires the icon's parent in view_praise to be a LinearLayout; other parents
        // throw ClassCastException. The same converted dp size is used for both width and height.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams)praise.getLayoutParams();
        lp.width = ValueUtil.dp2px(size, getContext());
        lp.height = ValueUtil.dp2px(size, getContext());
        praise.setLayoutParams(lp);
    }
}
