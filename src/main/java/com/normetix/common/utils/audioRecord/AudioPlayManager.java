/*
 * Keeps one MediaPlayer in a lazily created singleton, along with the uri and listener of the
 * current playback. The constructor is reached only through getInstance. startPlay always stops
 * the previous playback first, so the old listener hears onStop before the new one starts.
 * Completion, error and stop all go through reset, which releases the player and clears the three
 * fields.
 */
package com.normetix.common.utils.audioRecord;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.Uri;

import java.io.IOException;

/**
 * Plays one recording at a time: starting another stops the one playing.
 */
public class AudioPlayManager {

    private static AudioPlayManager instance;
    private MediaPlayer mediaPlayer;
    private Uri playingUri;
    private IAudioPlayListener playListener;

    public static AudioPlayManager getInstance() {
        if (instance == null)
            synchronized (AudioPlayManager.class) {
                if (instance == null)
                    instance = new AudioPlayManager();
            }
        return instance;
    }

    public void startPlay(Context context, Uri audioUri, IAudioPlayListener listener) {
        // Stops first, so the previous listener gets onStop before its fields are replaced.
        stopPlay();
        playingUri = audioUri;
        playListener = listener;
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .build());
        // Playback starts only once asynchronous preparation finishes, and onStart fires then.
        mediaPlayer.setOnPreparedListener(mp -> {
            mp.start();
            if (playListener != null) {
                playListener.onStart(playingUri);
            }
        });
        mediaPlayer.setOnCompletionListener(mp -> {
            // Copied before reset clears the fields, so the listener still gets its uri.
            IAudioPlayListener finished = playListener;
            Uri finishedUri = playingUri;
            reset();
            if (finished != null) {
                finished.onComplete(finishedUri);
            }
        });
        // Returning true marks the error as handled, so no completion callback follows; the
        // listener hears onStop instead.
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            stopPlay();
            return true;
        });
        try {
            mediaPlayer.setDataSource(context.getApplicationContext(), audioUri);
            mediaPlayer.prepareAsync();
        } catch (IOException | IllegalArgumentException | IllegalStateException e) {
            e.printStackTrace();
            // A failed set-up is reported to the new listener as onStop; onStart is never called.
            stopPlay();
        }
    }

    public void stopPlay() {
        if (mediaPlayer == null) {
            return;
        }
        IAudioPlayListener stopped = playListener;
        Uri stoppedUri = playingUri;
        // stop is called only while playing; release in reset covers the other states.
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
        reset();
        if (stopped != null) {
            stopped.onStop(stoppedUri);
        }
    }

    private void reset() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        playingUri = null;
        playListener = null;
    }
}
