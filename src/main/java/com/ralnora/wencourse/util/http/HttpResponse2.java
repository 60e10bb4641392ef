/*
 * Generic callback for the business gateway: the class given at construction names the type to
 * build, and onSuccess receives the result as T.
 */
package com.ralnora.wencourse.util.http;

/**
 * 业务网关的回调：整个应答按构造时给的类型解析（String 时为原文）后交给 onSuccess；
 * 网络或解析出错时 onFailure(HTTP 状态码或 -1, 信息)。在主线程回调。
 */
public abstract class HttpResponse2<T> {
    private final Class<?> clazz;

    public HttpResponse2(Class<?> clazz) {
        this.clazz = clazz;
    }

    public Class<?> getResponseClass() {
        return clazz;
    }

    public abstract void onSuccess(T bean);

    public abstract void onFailure(int statusCode, String errorMsg);
}
