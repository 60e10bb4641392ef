/*
 * Uploads a local file to an Upyun storage bucket with one HTTP PUT, signed from the operator
 * name, the MD5 of the password, the request path, a GMT date and the content length. A
 * Content-MD5 set beforehand applies only to the next upload. A successful upload leaves the image
 * width, height, frame count and type from the response headers readable through the getters until
 * the next success. The static md5 helpers hash a string or a whole file through
 * UpYunUtils.md5Hex.
 */
package com.ralnora.wencourse.util.upyun;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 又拍云存储的 REST 上传：PUT /空间名/路径，按操作员签名
 */
public class UpYun {
    private static final String API_DOMAIN = "v0.api.upyun.com";

    private final String bucketName;
    private final String userName;
    private final String password;
    /**
     * Consumed and cleared by the next writeFile, so it must be set again before each upload that
     * needs it.
     */
    private String contentMD5;
    /**
     * Set from response headers only after a 200 response; null before any success or when the
     * server leaves the header out.
     */
    private String picWidth;
    private String picHeight;
    private String picFrames;
    private String picType;

    public UpYun(String bucketName, String userName, String password) {
        this.bucketName = bucketName;
        this.userName = userName;
        // Only the MD5 of the password is kept, and the signature is built from this digest.
        this.password = md5(password);
    }

    public void setContentMD5(String contentMD5) {
        this.contentMD5 = contentMD5;
    }

    public String getPicWidth() {
        return picWidth;
    }

    public String getPicHeight() {
        return picHeight;
    }

    public String getPicFrames() {
        return picFrames;
    }

    public String getPicType() {
        return picType;
    }

    /**
     * 上传文件，auto 为 true 时自动创建父目录；成功时记下服务端返回的图片信息
     */
    public boolean writeFile(String filePath, File file, boolean auto) throws IOException {
        // A missing leading slash is added, so with bucket "b" both "a/x.jpg" and "/a/x.jpg"
        // become "/b/a/x.jpg".
        String uri = "/" + bucketName + (filePath.startsWith("/") ? filePath : "/" + filePath);
        HttpURLConnection conn = (HttpURLConnection) new URL("http://" + API_DOMAIN + uri).openConnection();
        try {
            // Computed once because the same string must appear in both the Date header and the
            // signature.
            String date = getGMTDate();
            long length = file.length();
            conn.setRequestMethod("PUT");
            conn.setDoOutput(true);
            conn.setConnectTimeout(30000);
            conn.setReadTimeout(30000);
            // Streams the body without buffering it, and declares the same length that goes into
            // the signature.
            conn.setFixedLengthStreamingMode((int) length);
            conn.setRequestProperty("Date", date);
            // Signature is "UpYun user:" plus md5 of method, URI, date, length and password digest
            // joined by '&'.
            conn.setRequestProperty("Authorization", "UpYun " + userName + ":"
                    + md5("PUT&" + uri + "&" + date + "&" + length + "&" + password));
            if (contentMD5 != null) {
                conn.setRequestProperty("Content-MD5", contentMD5);
                // Cleared before the body is sent, so it is spent even if this upload then fails.
                contentMD5 = null;
            }
            if (auto) {
                conn.setRequestProperty("mkdir", "true");
            }
            OutputStream out = conn.getOutputStream();
            InputStream in = new FileInputStream(file);
            try {
                byte[] buffer = new byte[4096];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            } finally {
                // Both streams are closed even when a read or write throws, before the response is
                // read.
                in.close();
                out.close();
            }
            // Any status other than 200 returns false and leaves the previous picture fields
            // unchanged.
            if (conn.getResponseCode() != 200) {
                return false;
            }
            picWidth = conn.getHeaderField("x-upyun-width");
            picHeight = conn.getHeaderField("x-upyun-height");
            picFrames = conn.getHeaderField("x-upyun-frames");
            picType = conn.getHeaderField("x-upyun-file-type");
            return true;
        } finally {
            // Runs on every exit, including IOExceptions from the connection or the streams.
            conn.disconnect();
        }
    }

    private static String getGMTDate() {
        // US locale keeps day and month names in English whatever the device locale, and the zone
        // is forced to GMT to match the literal suffix.
        SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format.format(new Date());
    }

    public static String md5(String str) {
        // getBytes uses the platform default charset, so non-ASCII text hashes in that encoding.
        return UpYunUtils.md5Hex(str.getBytes());
    }

    /**
     * 文件内容的MD5，读取失败时为 null
     */
    public static String md5(File file) {
        try {
            InputStream in = new FileInputStream(file);
            try {
                return UpYunUtils.md5Hex(in);
            } finally {
                in.close();
            }
        } catch (IOException e) {
            // A read failure is printed and turned into null rather than thrown, so callers must
            // check the result.
            e.printStackTrace();
            return null;
        }
    }
}
