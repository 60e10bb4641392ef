/*
 * Wraps an OSS client for uploads. The constructor builds the client once from the endpoint and
 * key settings in preferences, so later changes to those settings apply only to new instances.
 * asyncPutObjectFromLocalFile starts one upload and routes the SDK's progress, success and failure
 * callbacks to an UploadFileListener.
 */
package com.normetix.common.utils.AliYun;

import android.content.Context;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.normetix.common.utils.SharedPreferencesUtil;

/**
 * Uploads local files to the object store, each under its object key in the app's bucket. The
 * store's endpoint and access key are settings (preferences "oss_endpoint", "oss_access_key_id",
 * "oss_access_key_secret").
 */
public class AliYunOssUtil {

    private static final String BUCKET_NAME = "normetix";
    private static final String KEY_ENDPOINT = "oss_endpoint";
    private static final String KEY_ACCESS_KEY_ID = "oss_access_key_id";
    private static final String KEY_ACCESS_KEY_SECRET = "oss_access_key_secret";

    private final OSSClient oss;

    public AliYunOssUtil(Context context) {
        // The application context keeps the client from holding on to an activity.
        Context appContext = context.getApplicationContext();
        // Missing preferences are read as "" rather than null.
        OSSPlainTextAKSKCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider(
                SharedPreferencesUtil.getString(appContext, KEY_ACCESS_KEY_ID, ""),
                SharedPreferencesUtil.getString(appContext, KEY_ACCESS_KEY_SECRET, ""));
        oss = new OSSClient(appContext, SharedPreferencesUtil.getString(appContext, KEY_ENDPOINT, ""), credentialProvider);
    }

    /**
     * Returns at once; the outcome arrives only through the listener.
     */
    public void asyncPutObjectFromLocalFile(String filePath, String objectKey, UploadFileListener listener) {
        // Uploads into the fixed bucket, with objectKey as the path inside it and filePath as the
        // local file to send.
        PutObjectRequest request = new PutObjectRequest(BUCKET_NAME, objectKey, filePath);
        // Forwards the request, the bytes sent so far and the total bytes, as the SDK reports
        // them.
        request.setProgressCallback(listener::onProgress);
        oss.asyncPutObject(request, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                listener.onSuccess(request, result);
                // Runs after the two-argument form and adds the object's public URL, which the
                // client builds from the bucket and the key.
                listener.onSuccess(request, result, oss.presignPublicObjectURL(BUCKET_NAME, objectKey));
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                listener.onFailure(request, clientException, serviceException);
            }
        });
    }

    /**
     * Callers override the callbacks they need. Both onSuccess forms are called, the second one
     * also giving the URL of the stored object.
     */
    public static abstract class UploadFileListener {

        public void onSuccess(PutObjectRequest request, PutObjectResult result) {
        }

        public void onSuccess(PutObjectRequest request, PutObjectResult result, String url) {
        }

        public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
        }

        public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
        }
    }
}
