/*
 * Provides one lazily built client for GET requests to full URLs. It derives from HttpHelper's
 * shared client, keeping its timeouts, and explicitly installs the platform's default trust
 * manager. Responses go through HttpHelper.execute's HttpResponse2 path, so the raw body or its
 * Gson-parsed class arrives on the main thread.
 */
package com.ralnora.wencourse.util.http;

import android.content.Context;

import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * 请求完整地址的客户端，https 用系统信任的证书
 */
public class AsyncHttpUtil {
    private static AsyncHttpUtil instance;
    private final OkHttpClient client;

    private AsyncHttpUtil(OkHttpClient client) {
        this.client = client;
    }

    public static synchronized AsyncHttpUtil getInstance()
            throws KeyStoreException, NoSuchAlgorithmException, KeyManagementException {
        if (instance == null) {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the system's default trusted certificates.
            factory.init((KeyStore) null);
            X509TrustManager trustManager = (X509TrustManager) factory.getTrustManagers()[0];
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, new TrustManager[]{trustManager}, null);
            // newBuilder shares the base client's connection pool and dispatcher with the new
            // client.
            instance = new AsyncHttpUtil(HttpHelper.getClient().newBuilder()
                    .sslSocketFactory(sslContext.getSocketFactory(), trustManager)
                    .build());
        }
        return instance;
    }

    public void get(Context context, String url, HttpResponse2 responseHandler) {
        HttpHelper.execute(client, new Request.Builder().url(url).get().build(), responseHandler);
    }
}
