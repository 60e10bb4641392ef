/*
 * Adds to the standard JCVideoPlayer an optional listener that hears of prepare, resume from
 * pause, auto completion and errors, each only after the base class has handled the event. Also
 * adds calls to start preparing, to read the current position and to seek. Seeking acts on the
 * shared JCMediaManager player when this player is playing or paused; otherwise it only stores the
 * position in seekToInAdvance.
 */
package com.ralnora.wencourse.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import fm.jiecao.jcvideoplayer_lib.JCMediaManager;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

/**
 * 标准播放器，加上播放状态的回调和续播位置
 */
public class JCCustomerVideoPlayer extends JCVideoPlayerStandard {
    /**
     * Optional; every callback checks it for null.
     */
    private CustomerPlayerListener playerStatusListener;

    public JCCustomerVideoPlayer(Context context) {
        super(context);
    }

    public JCCustomerVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlayerStatusListener(CustomerPlayerListener listener) {
        this.playerStatusListener = listener;
    }

    public void prepareVideo() {
        prepareMediaPlayer();
    }

    /**
     * 当前播放位置（毫秒）
     */
    public int getCurrentTime() {
        return getCurrentPositionWhenPlaying();
    }

    /**
     * 跳到指定位置（毫秒）继续播放
     */
    public void setPlayPostion(int position) {
        // Example: setPlayPostion(90000) before playback starts only stores 90000 and does not
        // seek.
        if (JCMediaManager.instance().mediaPlayer != null
                && (currentState == CURRENT_STATE_PLAYING || currentState == CURRENT_STATE_PAUSE)) {
            JCMediaManager.instance().mediaPlayer.seekTo(position);
        } else {
            seekToInAdvance = position;
        }
    }

    @Override
    public void onClick(View v) {
        // Read before super.onClick because the base click may change currentState, after which a
        // resumed player would no longer read as paused.
        boolean resume = v == startButton && currentState == CURRENT_STATE_PAUSE;
        super.onClick(v);
        if (resume && playerStatusListener != null) {
            playerStatusListener.continuePlay();
        }
    }

    @Override
    public void onPrepared() {
        // The base class handles the event first, so the listener sees the player in its new
        // state.
        super.onPrepared();
        if (playerStatusListener != null) {
            playerStatusListener.onPrepared();
        }
    }

    @Override
    public void onAutoCompletion() {
        super.onAutoCompletion();
        if (playerStatusListener != null) {
            playerStatusListener.onComplete();
        }
    }

    @Override
    public void onError(int what, int extra) {
        super.onError(what, extra);
        if (playerStatusListener != null) {
            playerStatusListener.onError(what, extra);
        }
    }

    public interface CustomerPlayerListener {
        void onPrepared();

        void continuePlay();

        void onComplete();

        void onError(int what, int extra);
    }
}
