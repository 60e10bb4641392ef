package com.normetix.common.view.jzvd;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

/**
 * The video player of the app's layouts: the standard player with its controls and thumbnail.
 */
public class NormetixVideoPlayer extends JzvdStd {

    public NormetixVideoPlayer(Context context) {
        super(context);
    }

    public NormetixVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
