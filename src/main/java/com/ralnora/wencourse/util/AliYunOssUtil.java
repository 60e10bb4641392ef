/*
 * Uploads a local file to an Alibaba Cloud OSS bucket under an object key the caller chooses. The
 * constructor builds one OSSClient from the fixed endpoint and a plain access key pair.
 * asyncPutObjectFromLocalFile then queues a put request and relays the SDK's progress, success and
 * failure callbacks, unchanged, to the UploadFileListener given for that upload.
 */
package com.ralnora.wencourse.util;

import android.content.Context;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

/**
 * 阿里云 OSS 上传：本地文件存成 objectKey
 */
public class AliYunOssUtil {
    private static final String ENDPOINT = "http://oss.example";
    private static final String BUCKET_NAME = "YOUR_BUCKET_NAME";
    private static final String ACCESS_KEY_ID = "YOUR_ACCESS_KEY_ID";
    private static final String ACCESS_KEY_SECRET = "YOUR_ACCESS_KEY_SECRET";

    private final OSSClient oss;

    public AliYunOssUtil(Context context) {
        OSSCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider(ACCESS_KEY_ID, ACCESS_KEY_SECRET);
        // The application context is passed so the client does not keep a reference to the
        // caller's Activity or other short-lived context.
        oss = new OSSClient(context.getApplicationContext(), ENDPOINT, credentialProvider);
    }

    public void asyncPutObjectFromLocalFile(String uploadFilePath, String objectKey, final UploadFileListener listener) {
        // The request reads the file at uploadFilePath and writes it to objectKey in BUCKET_NAME.
        PutObjectRequest put = new PutObjectRequest(BUCKET_NAME, objectKey, uploadFilePath);
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                listener.onProgress(request, currentSize, totalSize);
            }
        });
        // Returns at once. The result arrives only through the callbacks below, and listener is
        // called without a null check, so it must not be null.
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                listener.onSuccess(request, result);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                listener.onFailure(request, clientException, serviceException);
            }
        });
    }

    /**
     * Mirrors the SDK callback signatures so callers need not implement the SDK callback types
     * themselves; onFailure carries the SDK's client and service exceptions exactly as given.
     */
    public interface UploadFileListener {
        void onSuccess(PutObjectRequest request, PutObjectResult result);

        void onProgress(PutObjectRequest request, long currentSize, long totalSize);

        void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException);
    }
}
