/*
 * Three image uploads wrap one core upload, reporting to a callback list, a contract or an Rx
 * subscriber; all build the storage key from the signed-in user's id, the current time and the
 * file name. Optional compression downsamples a large image into the cache directory before
 * upload. Voice recognition creates a fresh recognizer on each call and reports to one listener
 * held by the shared instance; that listener has to be set before recognizeVoice for events to
 * reach anyone.
 */
package com.normetix.business.cloudservice.tool;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.normetix.base.application.NormetixApp;
import com.normetix.business.community.view.BaseSubscriber;
import com.normetix.business.community.view.OnRecognizeVoiceListener;
import com.normetix.business.community.view.RecordFinish;
import com.normetix.business.community.view.SpeechError;
import com.normetix.business.community.view.UploadResultDTO;
import com.normetix.common.utils.AliYun.AliYunOssUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;

import io.reactivex.Observable;

import timber.log.Timber;

/**
 * Uploads the user's images to the object store, each under images/<user id>/, and turns speech into
 * text with the device's speech recognizer.
 */
public class CloudServiceTool {
    /**
     * Limit in pixels for the longer side after compression; sampling halves the sides, so the
     * result ends at or under it.
     */
    private static final int COMPRESS_MAX_SIDE = 1280;
    private static CloudServiceTool tool;
    /**
     * Shared by every caller of the single instance, so setting a new listener replaces the
     * earlier one, even during a recognition already running.
     */
    private OnRecognizeVoiceListener recognizeVoiceListener;

    /**
     * Created on first call; the lock is taken only while no instance exists, and the second check
     * inside keeps two threads from each creating one.
     */
    public static CloudServiceTool getDefault() {
        if (tool == null) {
            synchronized (CloudServiceTool.class) {
                if (tool == null) {
                    tool = new CloudServiceTool();
                }
            }
        }
        return tool;
    }

    public void uploadImage(String filePath, AliYunOssUtil.UploadFileListener listener) {
        Application application = NormetixApp.getAppComponent().getApplication();
        // Example: user 42 uploading /sdcard/a.jpg gets images/42/<milliseconds>_a.jpg; the time
        // prefix keeps repeated uploads of the same file from sharing a key.
        String objectKey = "images/" + NormetixApp.getAppComponent().getUserInfo().getUserId() + "/"
                + System.currentTimeMillis() + "_" + new File(filePath).getName();
        // A new util is made for each upload; its listener gets the stored address on success.
        new AliYunOssUtil(application).asyncPutObjectFromLocalFile(filePath, objectKey, listener);
    }

    public void uploadImage(String filePath, ImageRequestCallback callback) {
        uploadImage(filePath, new AliYunOssUtil.UploadFileListener() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result, String url) {
                callback.onSuccess(Collections.singletonList(url));
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // Uses whichever exception the store reported, preferring the client one; on
                // success the callback gets a list of exactly one address.
                callback.onFailed(clientException != null ? clientException.getMessage() : serviceException.getMessage());
            }
        });
    }

    /**
     * With compress, an image larger than 1280 pixels on its longer side is scaled down first.
     */
    public void uploadImage(String filePath, boolean compress, CloudServiceContract contract) {
        // Compression may hand back the original path, so the uploaded file is either a cache copy
        // or the file itself.
        String uploadPath = compress ? compressImage(filePath) : filePath;
        uploadImage(uploadPath, new AliYunOssUtil.UploadFileListener() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result, String url) {
                // Reports the original path, not the cache copy, so the caller can match the
                // answer to the file it picked.
                contract.uploadImageSuccess(filePath, url);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // On failure the contract is not called; the error is only logged.
                Timber.e(clientException != null ? clientException : serviceException);
            }
        });
    }

    /**
     * Reports the upload to the subscriber: start, the stored image (its key is its address), end.
     */
    public void uploadImage(String filePath, BaseSubscriber<UploadResultDTO> subscriber) {
        // The upload starts only when the subscriber subscribes, inside create, and ends in one
        // item followed by completion, or in an error.
        Observable.<UploadResultDTO>create(emitter -> uploadImage(filePath, new AliYunOssUtil.UploadFileListener() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result, String url) {
                UploadResultDTO.ImageDTO image = new UploadResultDTO.ImageDTO();
                // The key field holds the full address the upload returned.
                image.key = url;
                UploadResultDTO uploadResult = new UploadResultDTO();
                uploadResult.imgs = new ArrayList<>(Collections.singletonList(image));
                emitter.onNext(uploadResult);
                emitter.onComplete();
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                emitter.onError(clientException != null ? clientException : serviceException);
            }
        })).subscribe(subscriber);
    }

    public void setRecognizeVoiceListener(OnRecognizeVoiceListener listener) {
        recognizeVoiceListener = listener;
    }

    /**
     * Listens once and tells the listener set by setRecognizeVoiceListener each step and the text.
     */
    public void recognizeVoice(Context context) {
        // A new recognizer per call; it is destroyed on an error or on the results, the two ways a
        // run ends here.
        SpeechRecognizer recognizer = SpeechRecognizer.createSpeechRecognizer(context);
        // Both callbacks are empty, so a listener calling them changes nothing.
        RecordFinish recordFinish = new RecordFinish() {
            @Override
            public void beginSpeechFinish() {
            }

            @Override
            public void endSpeechFinish() {
            }
        };
        recognizer.setRecognitionListener(new RecognitionListener() {
            @Override
            public void onReadyForSpeech(Bundle params) {
                if (recognizeVoiceListener != null) {
                    recognizeVoiceListener.onReady();
                }
            }

            @Override
            public void onBeginningOfSpeech() {
                if (recognizeVoiceListener != null) {
                    recognizeVoiceListener.onBeginSpeech(recordFinish);
                }
            }

            @Override
            public void onRmsChanged(float rmsdB) {
            }

            @Override
            public void onBufferReceived(byte[] buffer) {
                if (recognizeVoiceListener != null) {
                    // Raw audio chunks are passed on with their full length.
                    recognizeVoiceListener.onRecordData(buffer, buffer.length);
                }
            }

            @Override
            public void onEndOfSpeech() {
                if (recognizeVoiceListener != null) {
                    recognizeVoiceListener.onEndSpeech(recordFinish);
                }
            }

            @Override
            public void onError(int error) {
                recognizer.destroy();
                if (recognizeVoiceListener != null) {
                    // The message carries the recognizer's error code after fixed text.
                    recognizeVoiceListener.onRecognizeVoiceError(new SpeechError(error, "语音识别失败（" + error + "）"));
                }
            }

            @Override
            public void onResults(Bundle results) {
                recognizer.destroy();
                ArrayList<String> texts = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
                if (recognizeVoiceListener != null) {
                    // Only the first, most likely candidate is passed on; no results or an empty
                    // list give an empty string, and the second argument is always null.
                    recognizeVoiceListener.onRecognizeVoiceFinish(texts == null || texts.isEmpty() ? "" : texts.get(0), null);
                }
            }

            @Override
            public void onPartialResults(Bundle partialResults) {
            }

            @Override
            public void onEvent(int eventType, Bundle params) {
            }
        });
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        // Free-form language model, suited to dictation rather than short commands.
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        recognizer.startListening(intent);
    }

    private String compressImage(String filePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // First pass reads only the dimensions and allocates no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        int sampleSize = 1;
        // Doubles the sample size until the longer side fits; e.g. 4000x3000: 4000, 2000, then
        // 1000 is within 1280, so sampleSize is 4 and the decode is about 1000x750. An unreadable
        // file reports -1 sizes and stays at 1.
        while (Math.max(options.outWidth, options.outHeight) / sampleSize > COMPRESS_MAX_SIDE) {
            sampleSize *= 2;
        }
        // Images already within the limit are uploaded as they are, without re-encoding.
        if (sampleSize == 1) {
            return filePath;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(filePath, options);
        // If the full decode fails, the original is uploaded.
        if (bitmap == null) {
            return filePath;
        }
        // The copy is named after the source file, so compressing a file with the same name again
        // overwrites the earlier copy.
        File target = new File(NormetixApp.getAppComponent().getApplication().getCacheDir(), "upload_" + new File(filePath).getName());
        try (OutputStream out = new FileOutputStream(target)) {
            // Re-encoded as JPEG at quality 85; the try closes the stream whether writing works or
            // not.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out);
            return target.getAbsolutePath();
        } catch (IOException e) {
            Timber.e(e);
            // A write failure falls back to the original file, so the upload still happens.
            return filePath;
        }
    }
}
