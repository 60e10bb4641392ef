package com.normetix.business.community.view;

/**
 * The steps of one voice recognition, in order: ready, begin of speech, the recorded data, end of
 * speech, then the text (speechError null) or an error.
 */
public interface OnRecognizeVoiceListener {
    void onReady();

    void onBeginSpeech(RecordFinish finish);

    void onRecordData(byte[] data, int length);

    void onEndSpeech(RecordFinish finish);

    void onRecognizeVoiceFinish(String result, SpeechError speechError);

    void onRecognizeVoiceError(SpeechError error);
}
