/*
 * Stand-in for the app's server, which can't be had here: a small HTTP server on this machine (loopback) that
 * answers the API methods the app calls, doing the work from what the app sends and keeping its data in a Store
 * seeded from the data files beside it (seed/*.json). Tests and runs start it; it listens where the app's two
 * server settings (wencourse.server, normetix.server) point, and points them at itself.
 *
 * Requests:
 *  - POST /user and /biz (the app's own HTTP layer; GET sends the same as query parameters):
 *    {"method": "<api.name>", "version": "...", "data": {...}}; the answer is the response object itself,
 *    with code 0 and an empty message added when the handler leaves them out.
 *  - POST /normetix/<api.name> with the request as JSON body (the normetix services); the answer is
 *    {"code": 0, "message": "", "content": <what the handler returns>}.
 *  - GET of a file the server holds (uploads, avatars): GET /files/<name>.
 *  - PUT /<bucket>/<path> on the image host (the answers' photos): the file is kept under <path>, and a GET of
 *    /<path> on any host reads it back.
 *  - Any other path registered with registerPath: the absolute URLs the app calls on other hosts reach the
 *    server through the proxy setting start() makes (http.proxyHost/http.proxyPort; loopback stays direct), and
 *    are dispatched by path; the handler's answer is sent as it is (JSON).
 * A handler that refuses throws Fail(code, message): the answer is {"code": code, "message": message}.
 * A method registered as "<gateway>:<api.name>" (user, biz or normetix) serves that gateway only, before the plain name.
 * An unknown method answers HTTP 404.
 */
package standin.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public class StandInServer {
    /** The areas of the API; each class has {@code public static void register(StandInServer server)}. */
    private static final String[] AREAS = {
            "standin.server.UserApis",
            "standin.server.NewsApis",
            "standin.server.CourseApis",
            "standin.server.ClassApis",
            "standin.server.AskApis",
            "standin.server.DeclareApis",
            "standin.server.CommunityApis",
            "standin.server.NormetixUserApis",
            "standin.server.NormetixCourseApis",
            "standin.server.NormetixOtherApis",
    };

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** What a handler gets: the method, its gateway ("user", "biz" or "normetix"), version and data. */
    public static class Call {
        public final String method;
        public final String gateway;
        public final String version;
        public final JsonObject data;
        /** The request body as sent (for path handlers: uploads and the like). */
        public byte[] body = new byte[0];

        Call(String method, String gateway, String version, JsonObject data) {
            this.method = method;
            this.gateway = gateway;
            this.version = version;
            this.data = data == null ? new JsonObject() : data;
        }

        public String str(String key) {
            JsonElement e = data.get(key);
            return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        public int num(String key, int fallback) {
            String s = str(key);
            try {
                return s == null || s.isEmpty() ? fallback : (int) Double.parseDouble(s);
            } catch (NumberFormatException e) {
                return fallback;
            }
        }
    }

    public interface Api {
        Object handle(Call call);
    }

    /** Thrown by a handler that refuses a call. */
    public static class Fail extends RuntimeException {
        public final int code;

        public Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private final Map<String, Api> apis = new ConcurrentHashMap<>();
    private final Map<String, Api> paths = new ConcurrentHashMap<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final Store store = new Store();
    private HttpServer http;
    private ExecutorService executor;
    private final AtomicInteger active = new AtomicInteger();

    /**
     * Starts a server on this machine, on the port of the setting wencourse.server (default 8089, the port the
     * app's settings default to), and points the app's server settings at it.
     */
    public static StandInServer start() {
        StandInServer server = new StandInServer();
        try {
            int port = java.net.URI.create(System.getProperty("wencourse.server", "http://127.0.0.1:8089")).getPort();
            server.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        for (String area : AREAS) {
            try {
                Class.forName(area).getMethod("register", StandInServer.class).invoke(null, server);
            } catch (ClassNotFoundException e) {
                // an area not written yet
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(area, e);
            }
        }
        server.http.createContext("/", ex -> {
            server.active.incrementAndGet();
            try {
                server.serve(ex);
            } finally {
                server.active.decrementAndGet();
            }
        });
        server.executor = Executors.newFixedThreadPool(4);
        server.http.setExecutor(server.executor);
        server.http.start();
        System.setProperty("wencourse.server", server.url());
        System.setProperty("normetix.server", server.url() + "/");
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.http.getAddress().getPort()));
        return server;
    }

    /**
     * Stops once the requests in progress are answered, and gives the app a moment to hand their answers to its main
     * looper, which the host clears after each test: no answer reaches the next one.
     */
    public void stop() {
        try {
            for (int i = 0; i < 100 && active.get() > 0; i++) {
                Thread.sleep(20);
            }
            http.stop(0);
            executor.shutdown();
            Thread.sleep(100);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public Store store() {
        return store;
    }

    public void register(String method, Api api) {
        apis.put(method, api);
    }

    /** Handles requests to this path on any other host (see the class comment). */
    /** Handlers run one at a time, as against one store. */
    private synchronized Object serially(Api api, Call call) {
        return api.handle(call);
    }

    public void registerPath(String path, Api api) {
        paths.put(path, api);
    }

    /** Keeps a file; answers the URL it can be read back from. */
    public String putFile(String name, byte[] bytes) {
        files.put(name, bytes);
        return url() + "/files/" + name;
    }

    public byte[] file(String name) {
        return files.get(name);
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> query = parseQuery(ex.getRequestURI().getRawQuery());
            byte[] body = readAll(ex.getRequestBody());
            if (path.startsWith("/files/")) {
                byte[] bytes = files.get(path.substring("/files/".length()));
                if (bytes == null) {
                    reply(ex, 404, "text/plain", "no such file".getBytes(StandardCharsets.UTF_8));
                } else {
                    reply(ex, 200, "application/octet-stream", bytes);
                }
                return;
            }
            if ("PUT".equals(ex.getRequestMethod()) && path.indexOf('/', 1) > 0) {
                // an upload to the image host (PUT /<bucket>/<path>): kept under <path>, which the app then reads back
                String name = path.substring(path.indexOf('/', 1) + 1);
                files.put(name, body);
                reply(ex, 200, "text/plain", name.getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (files.containsKey(path.substring(1))) {
                reply(ex, 200, "application/octet-stream", files.get(path.substring(1)));
                return;
            }
            Api pathApi = paths.get(path);
            if (pathApi != null) {
                JsonObject data = queryAsJson(query);
                if (body.length > 0 && body[0] == '{') {
                    for (Map.Entry<String, JsonElement> e : new JsonParser().parse(new String(body, StandardCharsets.UTF_8)).getAsJsonObject().entrySet()) {
                        data.add(e.getKey(), e.getValue());
                    }
                }
                Call call = new Call(path, "path", null, data);
                call.body = body;
                Object result;
                try {
                    result = serially(pathApi, call);
                } catch (Fail f) {
                    result = envelope(f.code, f.getMessage());
                }
                String json = result instanceof String ? (String) result : GSON.toJson(result);
                reply(ex, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
                return;
            }
            String gateway;
            String method;
            String version;
            JsonElement data;
            if (path.startsWith("/normetix/")) {
                gateway = "normetix";
                method = path.substring("/normetix/".length());
                version = null;
                data = body.length == 0 ? queryAsJson(query) : new JsonParser().parse(new String(body, StandardCharsets.UTF_8));
            } else {
                gateway = path.replace("/", "");
                JsonObject req = body.length > 0 && "POST".equals(ex.getRequestMethod())
                        ? new JsonParser().parse(new String(body, StandardCharsets.UTF_8)).getAsJsonObject()
                        : queryAsJson(query);
                method = req.has("method") ? req.get("method").getAsString() : null;
                version = req.has("version") && !req.get("version").isJsonNull() ? req.get("version").getAsString() : null;
                data = req.get("data");
                if (data != null && data.isJsonPrimitive()) {
                    data = new JsonParser().parse(data.getAsString());
                }
            }
            Api api = method == null ? null : apis.getOrDefault(gateway + ":" + method, apis.get(method));
            if (api == null) {
                reply(ex, 404, "text/plain", ("unknown method " + method).getBytes(StandardCharsets.UTF_8));
                return;
            }
            JsonObject answer;
            try {
                Object result = serially(api, new Call(method, gateway, version,
                        data != null && data.isJsonObject() ? data.getAsJsonObject() : null));
                JsonElement tree = result instanceof JsonElement ? (JsonElement) result : GSON.toJsonTree(result);
                if ("normetix".equals(gateway)) {
                    answer = envelope(0, "");
                    answer.add("content", tree == null ? JsonNull.INSTANCE : tree);
                } else {
                    answer = tree != null && tree.isJsonObject() ? tree.getAsJsonObject() : new JsonObject();
                    if (!answer.has("code")) {
                        answer.addProperty("code", 0);
                    }
                    if (!answer.has("message")) {
                        answer.addProperty("message", "");
                    }
                }
            } catch (Fail f) {
                answer = envelope(f.code, f.getMessage());
            }
            reply(ex, 200, "application/json; charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            reply(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    public static JsonObject envelope(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        return o;
    }

    private static JsonObject queryAsJson(Map<String, String> query) {
        JsonObject o = new JsonObject();
        for (Map.Entry<String, String> e : query.entrySet()) {
            o.addProperty(e.getKey(), e.getValue());
        }
        return o;
    }

    private static Map<String, String> parseQuery(String raw) throws IOException {
        Map<String, String> map = new HashMap<>();
        if (raw == null || raw.isEmpty()) {
            return map;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            map.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return map;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void reply(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        // one answer a connection: on connections kept open between answers, an answer that the server had written
        // now and then never reached the app's callback, and the screen waited for it in vain
        ex.getResponseHeaders().set("Connection", "close");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
