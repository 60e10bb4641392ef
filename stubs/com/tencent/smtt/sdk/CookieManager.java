// Stand-in for the Tencent X5 (TBS) SDK's CookieManager, handing on to Android's android.webkit.CookieManager.
package com.tencent.smtt.sdk;

public class CookieManager {
    private static CookieManager instance;

    private final android.webkit.CookieManager manager;

    private CookieManager(android.webkit.CookieManager manager) {
        this.manager = manager;
    }

    public static synchronized CookieManager getInstance() {
        if (instance == null) {
            instance = new CookieManager(android.webkit.CookieManager.getInstance());
        }
        return instance;
    }

    @SuppressWarnings("deprecation")
    public void removeAllCookie() {
        manager.removeAllCookie();
    }

    @SuppressWarnings("deprecation")
    public void removeSessionCookie() {
        manager.removeSessionCookie();
    }

    public void removeAllCookies(ValueCallback<Boolean> callback) {
        manager.removeAllCookies(callback);
    }

    public void removeSessionCookies(ValueCallback<Boolean> callback) {
        manager.removeSessionCookies(callback);
    }

    public void flush() {
        manager.flush();
    }
}
