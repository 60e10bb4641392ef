// Stand-in for FragmentAnimations' MoveAnimation: a fragment slides in or out along one direction.
package com.labo.kaji.fragmentanimations;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public class MoveAnimation {
    public static final int UP = 1;
    public static final int DOWN = 2;
    public static final int LEFT = 3;
    public static final int RIGHT = 4;

    /** Entering, the view moves in the given direction into place; leaving, it moves on out of sight. */
    public static Animation create(int direction, boolean enter, long duration) {
        float from = enter ? -1f : 0f;
        float to = enter ? 0f : 1f;
        if (direction == UP || direction == LEFT) {
            from = -from;
            to = -to;
        }
        boolean vertical = direction == UP || direction == DOWN;
        int p = Animation.RELATIVE_TO_SELF;
        Animation animation = vertical
                ? new TranslateAnimation(p, 0f, p, 0f, p, from, p, to)
                : new TranslateAnimation(p, from, p, to, p, 0f, p, 0f);
        animation.setDuration(duration);
        return animation;
    }
}
