package com.normetix.business.community.view.forngonline;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.normetix.business.R;

/**
 * The place of an article's audio progress in the article header.
 */
public class AudioProgressView extends LinearLayout {

    public AudioProgressView(Context context) {
        this(context, null);
    }

    public AudioProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_audio_progress, this);
    }
}
