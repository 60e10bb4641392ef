package com.ralnora.wencourse.util.http;

/**
 * 用户网关的回调。应答是 {"code", "message", "data"}：code 为 0 时把 data 转成构造时给的类型
 * （String 时为 data 的文本）交给 onSuccess，否则 onFailure(code, message)。在主线程回调。
 */
public abstract class HttpResponse {
    private final Class<?> clazz;

    public HttpResponse(Class<?> clazz) {
        this.clazz = clazz;
    }

    public Class<?> getResponseClass() {
        return clazz;
    }

    public abstract void onSuccess(Object bean);

    public abstract void onFailure(int statusCode, String errorMsg);
}
