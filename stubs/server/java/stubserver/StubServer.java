/*
 * Stand-in for the app's backend (main, follow, DICOM, family and find APIs), which can't be had.
 * A small in-memory HTTP server on 127.0.0.1: routes are registered by the area classes in APIS;
 * data lives in Store, seeded from stubserver/seed.json.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Supplier;

public class StubServer {
    /** The route classes; an area adds one line here. */
    static final List<Supplier<Api>> APIS = List.of(AccountApi::new, MoneyApi::new, FindApi::new, AvChatApi::new, ConsultationApi::new, DicomApi::new, ExpertApi::new, AppApi::new, CreateApi::new);

    public interface Api { void register(StubServer s); }

    public interface Handler { Object handle(Req r) throws Exception; }

    /** NONE: no user; OPTIONAL: the user when the session is valid; REQUIRED: 401 without a valid session. */
    public enum Auth { NONE, OPTIONAL, REQUIRED }

    public static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private record Route(Auth auth, Handler h) {}

    private final Map<String, Route> routes = new HashMap<>();
    private final Store store;
    private HttpServer http;
    private ExecutorService pool;

    private StubServer(Store store) { this.store = store; }

    public static StubServer start(int port) throws IOException {
        StubServer s = new StubServer(Store.fromSeed());
        for (Supplier<Api> a : APIS) a.get().register(s);
        s.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        s.http.createContext("/", s::dispatch);
        s.pool = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "stub-server"); t.setDaemon(true); return t; });
        s.http.setExecutor(s.pool);
        s.http.start();
        s.store.baseUrl = s.baseUrl();
        return s;
    }

    public int port() { return http.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port(); }

    public void stop() { http.stop(0); pool.shutdownNow(); }

    public Store store() { return store; }

    /** Registers a path with its type prefix ("/follow", "/dicom", ...); a path ending in "/*" matches below it. */
    public void route(String path, Auth auth, Handler h) { routes.put(path, new Route(auth, h)); }

    private Route find(String path) {
        Route r = routes.get(path);
        for (int i = path.lastIndexOf('/'); r == null && i > 0; i = path.lastIndexOf('/', i - 1))
            r = routes.get(path.substring(0, i) + "/*");
        return r;
    }

    private void dispatch(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath();
            Route rt = find(path);
            if (rt == null) {
                System.err.println("stub-server: no route " + ex.getRequestMethod() + " " + path);
                send(ex, 404, "application/json", envelope(404, "接口不存在", null));
                return;
            }
            Object out;
            try {
                Req r = new Req(ex, path, store);
                synchronized (store) {
                    r.account = store.bySession(r.param("sessionId"));
                    if (rt.auth == Auth.NONE) r.account = null;
                    if (rt.auth == Auth.REQUIRED && r.account == null) throw new ApiError(401, "请重新登录");
                    out = rt.h.handle(r);
                }
            } catch (ApiError e) {
                out = new Raw(envelope(e.status, e.getMessage(), null), "application/json");
            } catch (Exception e) {
                e.printStackTrace();
                out = new Raw(envelope(500, "服务器错误", null), "application/json");
            }
            if (out instanceof Raw raw) send(ex, 200, raw.type, raw.body);
            else send(ex, 200, "application/json", envelope(200, "", GSON.toJsonTree(out)));
        }
    }

    static byte[] envelope(int status, String message, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("message", message);
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        return GSON.toJson(o).getBytes(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type.startsWith("application/json") ? type + "; charset=utf-8" : type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(body); }
    }

    /** A business error: answered as {"status":status,"message":message,"data":null}. */
    public static class ApiError extends RuntimeException {
        public final int status;
        public ApiError(int status, String message) { super(message); this.status = status; }
    }

    /** A body sent as it is, without the envelope (configs that parse the whole body, files). */
    public static final class Raw {
        final byte[] body;
        final String type;
        public Raw(byte[] body, String type) { this.body = body; this.type = type; }
        public static Raw json(Object o) { return new Raw(GSON.toJson(o).getBytes(StandardCharsets.UTF_8), "application/json"); }
        public static Raw html(String page) { return new Raw(page.getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8"); }
        public static Raw text(String text) { return new Raw(text.getBytes(StandardCharsets.UTF_8), "text/plain"); }
    }

    /** One request: query, form body and JSON body merged in params; account = the session's user. */
    public static final class Req {
        public final String method, path;
        public final Map<String, String> params = new HashMap<>();
        public final JsonElement json;
        /** The raw request body (a file upload sends the file itself). */
        public final byte[] body;
        public final Store store;
        public Store.Account account;

        Req(HttpExchange ex, String path, Store store) throws IOException {
            this.method = ex.getRequestMethod();
            this.path = path;
            this.store = store;
            parseQuery(ex.getRequestURI().getRawQuery());
            this.body = ex.getRequestBody().readAllBytes();
            String body = new String(this.body, StandardCharsets.UTF_8);
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            JsonElement j = null;
            if (type.startsWith("application/json") && !body.isBlank()) {
                j = JsonParser.parseString(body);
                if (j.isJsonObject()) for (Map.Entry<String, JsonElement> e : j.getAsJsonObject().entrySet())
                    if (!e.getValue().isJsonNull())
                        params.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
            } else if (!type.startsWith("multipart/") && !type.startsWith("application/octet-stream")) parseQuery(body);
            this.json = j;
        }

        private void parseQuery(String q) {
            if (q == null || q.isEmpty()) return;
            for (String kv : q.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) params.put(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8),
                        URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
            }
        }

        public String param(String k) { String v = params.get(k); return v == null || v.isEmpty() ? null : v; }

        /** The parameter, or a 400 with the message when it is absent or empty. */
        public String need(String k, String message) {
            String v = param(k);
            if (v == null) throw new ApiError(400, message);
            return v;
        }

        public long num(String k, long def) {
            try { return param(k) == null ? def : (long) Double.parseDouble(param(k)); }
            catch (NumberFormatException e) { throw new ApiError(400, "参数错误"); }
        }
    }

    public static void main(String[] args) throws Exception {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        System.out.println(s.baseUrl());
        new CountDownLatch(1).await();
    }
}
