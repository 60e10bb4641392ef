package com.normetix.business.community.view;

/**
 * Handed to a listener at the begin and end of speech; the listener calls back when it is done
 * with that step, and recognition goes on.
 */
public interface RecordFinish {
    void beginSpeechFinish();

    void endSpeechFinish();
}
