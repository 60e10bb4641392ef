package com.ralnora.wencourse.widget;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * The centred page is lifted 20 px, and the lift shrinks linearly to 0 at positions -1 and 1. For
 * example, position 0.5 gives -10. Pages further away are not lifted.
 */
public class DepthPageTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View view, float position) {
        if (position < -1) {    // [-Infinity,-1)
            // This page is way off-screen to the left.
            view.setTranslationY(0);
        } else if (position <= 0) { // [-1,0]
            // Shift the page up as it nears the center.
            view.setTranslationY(-(1 + position) * 20);
        } else if (position <= 1) { // (0,1]
            // Shift the page up as it nears the center.
            view.setTranslationY(-(1 - position) * 20);
        } else { // (1,+Infinity]
            // This page is way off-screen to the right.
            view.setTranslationY(0);
        }
    }
}
