// Part of the stand-in for the doctor API server, which can't be had: the HTTP side (route table, requests,
// token check, the JSON envelope). Plain JDK com.sun.net.httpserver with gson, on 127.0.0.1.
package apiserver;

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
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Answers every call with HTTP 200 and the envelope the app's models parse: {"status": "200" or an error status,
 * "message", "data"}; unknown paths get HTTP 404 and faults HTTP 500. Each area adds its paths in a *Routes class
 * with a static register(ApiServer): route() paths refuse a missing or unknown "token" header with status "401",
 * open() paths are the ones the app calls without a token. Files kept by the store are served at FILE_PATH + id.
 */
public class ApiServer {

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();
    public static final String FILE_PATH = "/common/fs/file/";

    /** One endpoint: returns ok(...) or fail(...), or throws Fail. */
    public interface Route {
        JsonObject handle(Req r) throws Exception;
    }

    /** A refused request, answered as fail(status, message). */
    public static class Fail extends RuntimeException {
        final String status;

        public Fail(String status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** An uploaded file. */
    public static class Part {
        public final String fileName, type;
        public final byte[] bytes;

        public Part(String fileName, String type, byte[] bytes) {
            this.fileName = fileName;
            this.type = type;
            this.bytes = bytes;
        }
    }

    private final Map<String, Route> routes = new HashMap<>();
    private final Set<String> open = new HashSet<>();
    private HttpServer http;
    private String baseUrl;
    private volatile Store store;

    public ApiServer() {
        AccountRoutes.register(this);
        PatientListRoutes.register(this);
        ConsultationRoutes.register(this);
        EduRoutes.register(this);
        TrendRoutes.register(this);
        ChineseMedicineRoutes.register(this);
        DictionaryRoutes.register(this);
        OrderRoutes.register(this);
        ExamRoutes.register(this);
        HistoryRoutes.register(this);
        DailyRoutes.register(this);
    }

    /** Starts on the port given as the first argument (else a free one) and prints the base URL. */
    public static void main(String[] args) throws Exception {
        System.out.println(new ApiServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 0));
        Thread.currentThread().join();
    }

    /** Listens on 127.0.0.1:port (0: a free port), loads the store and returns the base URL, http://127.0.0.1:PORT. */
    public String start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.start();
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort();
        reset();
        return baseUrl;
    }

    public void stop() {
        http.stop(0);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return baseUrl;
    }

    public Store store() {
        return store;
    }

    /**
     * Reloads the store from data.json (system property apiserver.data, else stubs/server/data.json under the
     * working directory); tokens, SMS codes, uploads and all changes are dropped.
     */
    public void reset() {
        try {
            String path = System.getProperty("apiserver.data", "stubs/server/data.json");
            store = new Store(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8), baseUrl);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Adds a path that needs a valid token header. */
    public void route(String path, Route route) {
        routes.put(path, route);
    }

    /** Adds a path the app calls without a token. */
    public void open(String path, Route route) {
        routes.put(path, route);
        open.add(path);
    }

    /** Success envelope; data is a JsonElement or anything gson can turn into one (String, Number, Boolean, ...). */
    public static JsonObject ok(Object data) {
        JsonObject o = fail("200", "操作成功");
        o.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        return o;
    }

    public static JsonObject fail(String status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("message", message);
        o.add("data", JsonNull.INSTANCE);
        return o;
    }

    /** Refuses the request (status "400" and the message) unless ok. */
    public static void check(boolean ok, String message) {
        if (!ok) {
            throw new Fail("400", message);
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Store s = store;
        int code = 200;
        JsonObject reply;
        try {
            Part file = path.startsWith(FILE_PATH) ? s.files.get(path.substring(FILE_PATH.length())) : null;
            if (file != null) {
                send(ex, 200, file.type, file.bytes);
                return;
            }
            Route route = routes.get(path);
            Req r = route == null ? null : new Req(ex, s);
            if (route == null) {
                code = 404;
                reply = fail("404", "接口不存在");
            } else if (r.user == null && !open.contains(path)) {
                reply = fail("401", "登录已过期，请重新登录");
            } else {
                reply = route.handle(r);
            }
        } catch (Fail f) {
            reply = fail(f.status, f.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            code = 500;
            reply = fail("500", "服务器内部错误");
        }
        System.out.println("[apiserver] " + ex.getRequestMethod() + " " + path + " -> " + reply.get("status").getAsString());
        send(ex, code, "application/json; charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * One request: params from the query and the text fields of a multipart body, the JSON body, the uploaded
     * files, and the account of the "token" header (null when missing or unknown).
     */
    public static class Req {
        public final String method, path, token;
        public final Map<String, String> params = new HashMap<>();
        public final Map<String, Part> parts = new HashMap<>();
        public final JsonObject body;
        public final JsonObject user;
        public final Store store;

        Req(HttpExchange ex, Store store) throws IOException {
            this.store = store;
            method = ex.getRequestMethod();
            path = ex.getRequestURI().getPath();
            token = ex.getRequestHeaders().getFirst("token");
            user = store.account(token);
            String query = ex.getRequestURI().getRawQuery();
            for (String kv : query == null ? new String[0] : query.split("&")) {
                int i = kv.indexOf('=');
                params.put(decode(i < 0 ? kv : kv.substring(0, i)), i < 0 ? "" : decode(kv.substring(i + 1)));
            }
            byte[] raw = ex.getRequestBody().readAllBytes();
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            JsonElement json = null;
            if (type.startsWith("multipart/form-data")) {
                readParts(new String(raw, StandardCharsets.ISO_8859_1), type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"));
            } else if (raw.length > 0) {
                json = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
            }
            body = json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
        }

        private static String decode(String s) {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        }

        private void readParts(String raw, String boundary) {
            for (String chunk : raw.split(Pattern.quote("--" + boundary))) {
                int h = chunk.indexOf("\r\n\r\n");
                if (h < 0) {
                    continue;
                }
                String head = chunk.substring(0, h);
                String name = attr(head, "[;\\s]name=\"([^\"]*)\""), file = attr(head, "filename=\"([^\"]*)\"");
                byte[] bytes = chunk.substring(h + 4, chunk.length() - (chunk.endsWith("\r\n") ? 2 : 0))
                        .getBytes(StandardCharsets.ISO_8859_1);
                if (file == null) {
                    params.put(name, new String(bytes, StandardCharsets.UTF_8));
                } else {
                    String type = attr(head, "(?i)content-type:\\s*([^\\r\\n]+)");
                    parts.put(name, new Part(file, type == null ? "application/octet-stream" : type.trim(), bytes));
                }
            }
        }

        private static String attr(String head, String regex) {
            Matcher m = Pattern.compile(regex).matcher(head);
            return m.find() ? m.group(1) : null;
        }

        /** A param from the query, a multipart text field or the JSON body; "" when absent, null or "null". */
        public String param(String name) {
            String v = params.get(name);
            JsonElement e = body.get(name);
            if (v == null && e != null && !e.isJsonNull()) {
                v = e.isJsonPrimitive() ? e.getAsString() : e.toString();
            }
            return v == null || v.equals("null") ? "" : v;
        }

        /** The signed-in account's userNo. */
        public String userNo() {
            return Store.str(user, "userNo");
        }

        /**
         * One page of items (as Store.view copies), as the app asks: "page" (from 1) and "size"; or "offset" and
         * "limit", where offset is the "id" of the last item the app already holds ("" for the first page), as the
         * app's list screens send it. The page size defaults to 10.
         */
        public List<JsonObject> page(List<JsonObject> items) {
            int size = number(param("size").isEmpty() ? param("limit") : param("size"), 10), from = 0;
            String last = param("offset");
            if (!param("page").isEmpty()) {
                from = (number(param("page"), 1) - 1) * size;
            } else if (!last.isEmpty()) {
                from = items.size();
                for (int i = 0; i < items.size(); i++) {
                    if (last.equals(Store.str(items.get(i), "id"))) {
                        from = i + 1;
                    }
                }
            }
            List<JsonObject> rows = new ArrayList<>();
            for (int i = Math.max(from, 0); i < Math.min(from + size, items.size()); i++) {
                rows.add(Store.view(items.get(i)));
            }
            return rows;
        }

        /** A page in the wrapper most paged models read: {"result": [...], "total": n}. */
        public JsonObject paged(List<JsonObject> items) {
            JsonObject o = new JsonObject();
            o.add("result", GSON.toJsonTree(page(items)));
            o.addProperty("total", items.size());
            return o;
        }

        private static int number(String s, int dflt) {
            try {
                int v = Integer.parseInt(s.trim());
                return v > 0 ? v : dflt;
            } catch (NumberFormatException e) {
                return dflt;
            }
        }
    }
}
