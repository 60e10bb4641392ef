package com.normetix.common.utils.audioRecord;

import android.net.Uri;

public interface IAudioPlayListener {
    void onStart(Uri uri);

    /**
     * Playback was stopped before the end, by stopPlay() or by another startPlay().
     */
    void onStop(Uri uri);

    void onComplete(Uri uri);
}
