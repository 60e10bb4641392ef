/*
 * Uploads a file to an UpYun bucket on a new background thread and reports the result through
 * UploadPicListener. The UpYun client is created on the first upload and kept in a static field
 * shared by every later upload. The actual write runs in testWriteFile, which is synchronized
 * because it sets the content MD5 on that shared client just before writing. The listener is
 * called on the worker thread, not the main thread.
 */
package com.ralnora.wencourse.util.upyun;

import com.ralnora.wencourse.util.LogUtil;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;

public class UpYunUtils {

    public static interface UploadPicListener {
        void onSuccess(String url);

        void onFail(String message);
    }

    private static final String TAG = "UpYunUtils";

    private static final String BUCKET_NAME = "YOUR_BUCKET_NAME";
    private static final String URL = "http://img-bucket.example";
    private static final String OPERATOR_NAME = "YOUR_OPERATOR_NAME";
    private static final String OPERATOR_PWD = "YOUR_OPERATOR_PASSWORD";

    /**
     * Null until the first uploadPic call; testWriteFile depends on it already being set.
     */
    private static UpYun upyun;

    /**
     * Returns at once; onSuccess or onFail arrives later from the new thread, so UI work in the
     * listener must be posted to the main thread.
     */
    public static void uploadPic(final File file, final String savePath, final UploadPicListener uploadPicListener) {
        if (upyun == null) {
            upyun = new UpYun(BUCKET_NAME, OPERATOR_NAME, OPERATOR_PWD);
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    testWriteFile(file, savePath, uploadPicListener);
                } catch (IOException e) {
                    e.printStackTrace();
                    // An IOException during the upload becomes onFail with the exception's text.
                    uploadPicListener.onFail(e.toString());
                    LogUtil.e(TAG, e.toString());
                }
            }
        }).start();
    }

    /**
     * Gives the 32-character lowercase hex MD5 of the stream, or null if reading the stream throws
     * an IOException.
     */
    public static String md5Hex(InputStream in) {
        String md5 = null;
        try {
            md5 = new String(Hex.encodeHex(DigestUtils.md5(in)));
        } catch (IOException e) {
            e.printStackTrace();
        }
        return md5;
    }

    public static String md5Hex(byte[] bytes) {
        return new String(Hex.encodeHex(DigestUtils.md5(bytes)));
    }

    /**
     * synchronized so that one upload's MD5 cannot be replaced by another's between setContentMD5
     * and writeFile. It must be called only after uploadPic has created the client.
     */
    public static synchronized void testWriteFile(File file, String savePath, UploadPicListener uploadPicListener) throws IOException {
        upyun.setContentMD5(UpYun.md5(file));
        boolean result = upyun.writeFile(savePath, file, true);
        System.out.println("\r\n****** " + file.getName() + " 的图片信息 *******");
        System.out.println("图片宽度:" + upyun.getPicWidth());
        System.out.println("图片高度:" + upyun.getPicHeight());
        System.out.println("图片帧数:" + upyun.getPicFrames());
        System.out.println("图片类型:" + upyun.getPicType());
        System.out.println("****************************************\r\n");


        System.out.println("若设置过访问密钥(bac)，且缩略图间隔标志符为'!'，则可以通过以下路径来访问图片：");
        System.out.println(URL + savePath + "!bac");
        System.out.println();
        if (result) {
            // 上传成功
            uploadPicListener.onSuccess(URL + savePath);
        } else {
            uploadPicListener.onFail("Fail");
        }
    }
}
