package com.normetix.business.cloudservice.tool;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.normetix.base.application.NormetixApp;
import com.normetix.common.utils.AliYun.AliYunOssUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Collections;

import timber.log.Timber;

/**
 * Uploads the user's images to the object store, each under images/<user id>/.
 */
public class CloudServiceTool {
    private static final int COMPRESS_MAX_SIDE = 1280;
    private static CloudServiceTool tool;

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
        String objectKey = "images/" + NormetixApp.getAppComponent().getUserInfo().getUserId() + "/"
                + System.currentTimeMillis() + "_" + new File(filePath).getName();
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
                callback.onFailed(clientException != null ? clientException.getMessage() : serviceException.getMessage());
            }
        });
    }

    /**
     * With compress, an image larger than 1280 pixels on its longer side is scaled down first.
     */
    public void uploadImage(String filePath, boolean compress, CloudServiceContract contract) {
        String uploadPath = compress ? compressImage(filePath) : filePath;
        uploadImage(uploadPath, new AliYunOssUtil.UploadFileListener() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result, String url) {
                contract.uploadImageSuccess(filePath, url);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                Timber.e(clientException != null ? clientException : serviceException);
            }
        });
    }

    private String compressImage(String filePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        int sampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / sampleSize > COMPRESS_MAX_SIDE) {
            sampleSize *= 2;
        }
        if (sampleSize == 1) {
            return filePath;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(filePath, options);
        File target = new File(NormetixApp.getAppComponent().getApplication().getCacheDir(), "upload_" + new File(filePath).getName());
        try (OutputStream out = new FileOutputStream(target)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out);
            return target.getAbsolutePath();
        } catch (IOException e) {
            Timber.e(e);
            return filePath;
        }
    }
}
