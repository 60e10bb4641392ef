/*
 * Builds gateway and plain URL requests on a lazily created OkHttpClient and hands each answer
 * back on the main thread. The get and post overloads only build the request, then pick one of two
 * execute methods by handler type. An HttpResponse2 receives the whole body, either raw or parsed
 * by Gson. An HttpResponse expects an envelope with code, message and data, and succeeds only when
 * code is 0. Failures reach onFailure with -1 for network, read and parse errors, the HTTP status
 * for non-2xx replies, or the envelope's code.
 */
package com.ralnora.wencourse.util.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ralnora.wencourse.app.MyApplication;
import com.ralnora.wencourse.constant.Constant;
import com.ralnora.wencourse.util.LogUtil;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 接口调用。type 0 为用户网关（服务器地址/user），1 为业务网关（服务器地址/biz）。
 * POST 发 JSON {"method", "version", "data"}，GET 把这三项作为查询参数；服务器地址见 Constant.getServerUrl。
 * 应答在后台线程解析，回调在主线程。
 */
public class HttpHelper {
    private static final String TAG = "HttpHelper";
    public static final String DEFAULT_VERSION = "1.0";
    /**
     * Content type for the POST bodies built by buildPost.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * One Gson instance serves all threads, because Gson keeps no per-call state.
     */
    private static final Gson gson = new Gson();
    /**
     * Bound to the main looper so that every callback runs on the UI thread.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static OkHttpClient client;

    /**
     * Created once on first use under the class lock; package access lets AsyncHttpUtil derive its
     * own client from it.
     */
    static synchronized OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .build();
        }
        return client;
    }

    private static String gatewayUrl(Context context, int type) {
        // Type 0 selects /user and any other value selects /biz, so type 2 also goes to /biz.
        return Constant.getServerUrl(context) + (type == 0 ? "/user" : "/biz");
    }

    /**
     * 直接请求一个完整的地址
     */
    public static void get(Context context, String url, HttpResponse2 responseHandler) {
        // The URL is used as given, with no method, version or data added.
        execute(getClient(), new Request.Builder().url(url).get().build(), responseHandler);
    }

    public static void get(Context context, String method, Object entity, HttpResponse2 responseHandler, int type) {
        get(context, method, entity, responseHandler, type, DEFAULT_VERSION, Constant.ISTEST);
    }

    public static void get(Context context, String method, Object entity, HttpResponse2 responseHandler, int type,
                           String version, boolean isTest) {
        // Example: method a.b with entity {"id":3} gives …/biz?method=a.b&version=1.0&data=
        // followed by the URL-encoded {"id":3}; a null entity sends the text null.
        HttpUrl url = HttpUrl.parse(gatewayUrl(context, type)).newBuilder()
                .addQueryParameter("method", method)
                .addQueryParameter("version", version == null ? DEFAULT_VERSION : version)
                .addQueryParameter("data", gson.toJson(entity))
                .build();
        LogUtil.d(TAG, "GET " + url);
        execute(getClient(), new Request.Builder().url(url).get().build(), responseHandler);
    }

    public static void post(Context context, String method, Object entity, HttpResponse responseHandler, int type) {
        // An HttpResponse handler binds to the envelope-checking execute below.
        execute(getClient(), buildPost(context, method, entity, type, DEFAULT_VERSION), responseHandler);
    }

    public static void post(Context context, String method, Object entity, HttpResponse2 responseHandler, int type) {
        post(context, method, entity, responseHandler, type, DEFAULT_VERSION, true, Constant.ISTEST);
    }

    public static void post(Context context, String method, Object entity, HttpResponse2 responseHandler, int type,
                            boolean isTest) {
        post(context, method, entity, responseHandler, type, DEFAULT_VERSION, true, isTest);
    }

    public static void post(Context context, String method, Object entity, HttpResponse2 responseHandler, int type,
                            String version, boolean jsonFlag, boolean isTest) {
        execute(getClient(), buildPost(context, method, entity, type, version), responseHandler);
    }

    /**
     * Builds {"method":m,"version":v,"data":entity as JSON}; a null version falls back to 1.0, and
     * the body is logged before sending.
     */
    private static Request buildPost(Context context, String method, Object entity, int type, String version) {
        JsonObject body = new JsonObject();
        body.addProperty("method", method);
        body.addProperty("version", version == null ? DEFAULT_VERSION : version);
        body.add("data", gson.toJsonTree(entity));
        LogUtil.d(TAG, "POST " + type + " " + body);
        return new Request.Builder().url(gatewayUrl(context, type))
                .post(RequestBody.create(JSON, body.toString())).build();
    }

    static void execute(OkHttpClient httpClient, Request request, final HttpResponse2 responseHandler) {
        // Captures the current Application before enqueueing, so deliver can drop results meant
        // for an earlier instance. OkHttp runs these callbacks on its own threads, so reading and
        // parsing the body stay off the main thread.
        final MyApplication asker = MyApplication.getInstance();
        httpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliverFailure(asker, responseHandler, -1, e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String body;
                try {
                    // string() reads the whole body at once; a missing body counts as empty.
                    body = response.body() == null ? "" : response.body().string();
                } catch (IOException e) {
                    deliverFailure(asker, responseHandler, -1, e.toString());
                    return;
                }
                if (!response.isSuccessful()) {
                    // Non-2xx replies report the HTTP status together with the body text or, if
                    // the body is empty, the status message.
                    deliverFailure(asker, responseHandler, response.code(), body.length() > 0 ? body : response.message());
                    return;
                }
                final Object bean;
                try {
                    Class<?> clazz = responseHandler.getResponseClass();
                    // A null or String response class passes the body through untouched. Any other
                    // class is parsed from the whole body, and a parse error becomes a -1 failure.
                    bean = clazz == null || clazz == String.class ? body : gson.fromJson(body, clazz);
                } catch (Exception e) {
                    deliverFailure(asker, responseHandler, -1, e.toString());
                    return;
                }
                // Success also goes through deliver, so onSuccess runs on the main thread and only
                // for the same Application.
                deliver(asker, new Runnable() {
                    @SuppressWarnings("unchecked")
                    @Override
                    public void run() {
                        responseHandler.onSuccess(bean);
                    }
                });
            }
        });
    }

    /**
     * Follows the same flow as the method above, but the body must be a JSON object whose code
     * decides success before data is converted.
     */
    private static void execute(OkHttpClient httpClient, Request request, final HttpResponse responseHandler) {
        final MyApplication asker = MyApplication.getInstance();
        httpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliverFailure(asker, responseHandler, -1, e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String body;
                try {
                    body = response.body() == null ? "" : response.body().string();
                } catch (IOException e) {
                    deliverFailure(asker, responseHandler, -1, e.toString());
                    return;
                }
                if (!response.isSuccessful()) {
                    deliverFailure(asker, responseHandler, response.code(), body.length() > 0 ? body : response.message());
                    return;
                }
                final Object bean;
                try {
                    // Bodies that are not JSON, or not a JSON object, throw here and are reported
                    // as -1 with the exception text.
                    JsonObject result = new JsonParser().parse(body).getAsJsonObject();
                    // A missing or null code becomes -1, so such replies fail. For example,
                    // {"code":5,"message":"busy"} gives onFailure(5, "busy").
                    int code = result.has("code") && !result.get("code").isJsonNull() ? result.get("code").getAsInt() : -1;
                    if (code != 0) {
                        JsonElement message = result.get("message");
                        deliverFailure(asker, responseHandler, code,
                                message == null || message.isJsonNull() ? "" : message.getAsString());
                        return;
                    }
                    JsonElement data = result.get("data");
                    Class<?> clazz = responseHandler.getResponseClass();
                    if (clazz == null || clazz == String.class) {
                        // For String handlers, data becomes text: absent or null gives "", a
                        // primitive gives its plain value (42 gives "42", and a string loses its
                        // quotes), and an object or array gives its JSON.
                        bean = data == null || data.isJsonNull() ? ""
                                : data.isJsonPrimitive() ? data.getAsString() : data.toString();
                    } else {
                        // Only the data member is parsed into the handler's class, not the whole
                        // envelope.
                        bean = gson.fromJson(data, clazz);
                    }
                } catch (Exception e) {
                    deliverFailure(asker, responseHandler, -1, e.toString());
                    return;
                }
                deliver(asker, new Runnable() {
                    @Override
                    public void run() {
                        responseHandler.onSuccess(bean);
                    }
                });
            }
        });
    }

    /**
     * Runs the callback on the main thread, for the Application that made the call: an answer that outlives it (its
     * process is gone) is dropped.
     */
    private static void deliver(final MyApplication asker, final Runnable callback) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // Compared by reference, so only the very Application object that sent the request
                // receives the answer.
                if (asker == MyApplication.getInstance()) {
                    callback.run();
                }
            }
        });
    }

    /**
     * Logs the status and message, then on the main thread calls onFailure on whichever handler
     * type was given; anything that is not an HttpResponse is treated as an HttpResponse2.
     */
    private static void deliverFailure(MyApplication asker, final Object responseHandler, final int statusCode, final String errorMsg) {
        LogUtil.e(TAG, statusCode + " " + errorMsg);
        deliver(asker, new Runnable() {
            @Override
            public void run() {
                if (responseHandler instanceof HttpResponse) {
                    ((HttpResponse) responseHandler).onFailure(statusCode, errorMsg);
                } else {
                    ((HttpResponse2) responseHandler).onFailure(statusCode, errorMsg);
                }
            }
        });
    }
}
