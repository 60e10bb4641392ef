// Stand-in for the Aliyun OSS SDK's OSSClient. No object storage service is reachable here: an upload copies
// the file into the app's files dir (files/oss/<bucket>/<objectKey>), reporting progress as it goes, and the
// object is read back through the file:// URL that presignPublicObjectURL answers. Callbacks run on the
// main thread.
package com.alibaba.sdk.android.oss;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class OSSClient {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private final File root;
    private final Handler main = new Handler(Looper.getMainLooper());

    /**
     * The endpoint and credential provider are ignored in this stub, unlike the OSS SDK, which
     * sends requests to that endpoint signed with those credentials.
     */
    public OSSClient(Context context, String endpoint, OSSCredentialProvider credentialProvider) {
        root = new File(context.getFilesDir(), "oss");
    }

    public OSSAsyncTask<PutObjectResult> asyncPutObject(final PutObjectRequest request,
            final OSSCompletedCallback<PutObjectRequest, PutObjectResult> callback) {
        return new OSSAsyncTask<>(EXECUTOR.submit(new Callable<PutObjectResult>() {
            @Override
            public PutObjectResult call() {
                try {
                    final PutObjectResult result = put(request);
                    // Callbacks are posted to the main thread here, while the OSS SDK calls them
                    // on its own worker threads.
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(request, result);
                        }
                    });
                    return result;
                } catch (final IOException e) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onFailure(request, new ClientException(e.getMessage(), e), null);
                        }
                    });
                    return null;
                }
            }
        }));
    }

    public String presignPublicObjectURL(String bucketName, String objectKey) {
        return Uri.fromFile(objectFile(bucketName, objectKey)).toString();
    }

    private File objectFile(String bucketName, String objectKey) {
        return new File(new File(root, bucketName), objectKey);
    }

    private PutObjectResult put(final PutObjectRequest request) throws IOException {
        File source = new File(request.getUploadFilePath());
        File target = objectFile(request.getBucketName(), request.getObjectKey());
        File dir = target.getParentFile();
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        final long total = source.length();
        MessageDigest md5;
        try {
            md5 = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            throw new IOException(e);
        }
        final OSSProgressCallback<PutObjectRequest> progress = request.getProgressCallback();
        InputStream in = new FileInputStream(source);
        OutputStream out = new FileOutputStream(target);
        try {
            byte[] buffer = new byte[8192];
            long done = 0;
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                md5.update(buffer, 0, n);
                done += n;
                if (progress != null) {
                    final long current = done;
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            progress.onProgress(request, current, total);
                        }
                    });
                }
            }
        } finally {
            in.close();
            out.close();
        }
        StringBuilder eTag = new StringBuilder();
        for (byte b : md5.digest()) {
            eTag.append(String.format("%02X", b));
        }
        return new PutObjectResult(eTag.toString());
    }
}
