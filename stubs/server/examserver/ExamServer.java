// Stand-in for the exam app's backend (replacement server): HTTP plumbing, routing, response wrapper, auth and main.
package examserver;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ExamServer {
    /** A JSON object with keys in insertion order; p() chains. */
    static final class J extends LinkedHashMap<String, Object> {
        J p(String k, Object v) { put(k, v); return this; }
    }
    /** The wrapper {Success, Status, Message, Response}. */
    static final class Resp {
        final boolean success; final int status; final String message; final Object response;
        Resp(boolean success, int status, String message, Object response) { this.success = success; this.status = status; this.message = message; this.response = response; }
    }
    /** A non-JSON answer (HTML page, file). */
    static final class Raw { final String type; final byte[] data; Raw(String type, byte[] data) { this.type = type; this.data = data; } }
    /** Thrown by handlers to answer an error wrapper. */
    static final class ApiError extends RuntimeException {
        final int status; ApiError(int status, String msg) { super(msg); this.status = status; }
    }
    interface Handler { Object handle(Ctx c) throws Exception; }
    static final class Route { final boolean auth; final boolean tokenQuery; final Handler h; Route(boolean a, boolean q, Handler h) { auth = a; tokenQuery = q; this.h = h; } }
    static final class Part { String name, filename, contentType; byte[] data; String text() { return new String(data, StandardCharsets.UTF_8); } }

    static ApiError fail(String msg) { return new ApiError(400, msg); }
    static Resp ok(Object response, String message) { return new Resp(true, 200, message, response); }

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final String API = "/kaoshi/api/";

    private final Store store = new Store();
    private final Map<String, Route> routes = new HashMap<>();
    private HttpServer http;
    private ExecutorService pool;
    private final Map<String, String> lastCodes = new HashMap<>();

    private ExamServer() {
        AccountEndpoints.register(this);
        HomeEndpoints.register(this);
        MineEndpoints.register(this);
        CustomerEndpoints.register(this);
        Pages.register(this);
    }

    public static ExamServer start(int port) {
        ExamServer s = new ExamServer();
        try {
            s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) { throw new IllegalStateException("cannot bind 127.0.0.1:" + port, e); }
        s.pool = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "exam-server"); t.setDaemon(true); return t; });
        s.http.setExecutor(s.pool);
        s.http.createContext("/", s::serve);
        s.http.start();
        return s;
    }
    public int port() { return http.getAddress().getPort(); }
    public String baseUrl() { return "http://127.0.0.1:" + port() + API; }
    public String lastSmsCode(String phone) { synchronized (store) { return lastCodes.get(phone); } }
    public Store store() { return store; }
    public void stop() { http.stop(0); pool.shutdownNow(); }

    // ---- routing ----
    void get(String path, boolean auth, Handler h) { add("GET", path, auth, false, h); }
    void post(String path, boolean auth, Handler h) { add("POST", path, auth, false, h); }
    void add(String method, String path, boolean auth, boolean tokenQuery, Handler h) {
        routes.put(method + " " + (path.startsWith("/") ? path : API + path), new Route(auth, tokenQuery, h));
    }

    void smsSent(String phone, int type, String code) {
        lastCodes.put(phone, code);
        System.out.println("SMS to " + phone + " (SendType " + type + "): " + code);
    }

    private void serve(HttpExchange ex) throws IOException {
        byte[] out; String type = "application/json; charset=utf-8";
        try {
            Ctx c = new Ctx(this, store, ex);
            Object r;
            Route route = routes.get(ex.getRequestMethod() + " " + c.path);
            int k = c.path.indexOf('/', 1);
            if (route == null && k > 0) route = routes.get(ex.getRequestMethod() + " " + c.path.substring(0, k + 1)); // prefix routes: /files/, /pages/
            if (route == null) r = new Resp(false, 404, "接口不存在", null);
            else {
                synchronized (store) {
                    try {
                        if (route.auth || route.tokenQuery || c.bearer() != null) c.resolveCaller(route);
                        r = route.h.handle(c);
                    } catch (ApiError e) {
                        r = new Resp(false, e.status, e.getMessage(), null);
                    }
                }
            }
            if (r instanceof Raw) { type = ((Raw) r).type; out = ((Raw) r).data; }
            else {
                Resp w = r instanceof Resp ? (Resp) r : ok(r, "OK");
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("Success", w.success); m.put("Status", w.status); m.put("Message", w.message); m.put("Response", w.response);
                out = GSON.toJson(m).getBytes(StandardCharsets.UTF_8);
            }
            for (Map.Entry<String, String> h : c.outHeaders.entrySet()) ex.getResponseHeaders().add(h.getKey(), h.getValue());
        } catch (Exception e) {
            e.printStackTrace();
            out = GSON.toJson(Map.of("Success", false, "Status", 501, "Message", "内部服务器错误：" + e, "Response", JsonNull.INSTANCE)).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(out); }
    }

    /** One request: query, headers, JSON body or multipart parts, the caller. */
    static final class Ctx {
        final ExamServer server; final Store store; final HttpExchange ex; final String path;
        final Map<String, List<String>> query = new HashMap<>();
        final byte[] body; JsonObject json; final Map<String, Part> parts = new LinkedHashMap<>();
        final Map<String, String> outHeaders = new LinkedHashMap<>();
        Store.Account caller; Store.Token callerToken;

        Ctx(ExamServer server, Store store, HttpExchange ex) throws IOException {
            this.server = server; this.store = store; this.ex = ex;
            path = ex.getRequestURI().getRawPath();
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) for (String kv : q.split("&")) {
                if (kv.isEmpty()) continue;
                int i = kv.indexOf('=');
                String k = dec(i < 0 ? kv : kv.substring(0, i)), v = i < 0 ? "" : dec(kv.substring(i + 1));
                query.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
            }
            body = ex.getRequestBody().readAllBytes();
            String ct = ex.getRequestHeaders().getFirst("Content-Type");
            if (ct != null && ct.toLowerCase().startsWith("multipart/")) parseMultipart(ct);
            else if (body.length > 0) {
                try { JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)); if (e.isJsonObject()) json = e.getAsJsonObject(); }
                catch (Exception ignored) { }
            }
            if (json == null) json = new JsonObject();
        }
        private static String dec(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }

        // query
        String q(String k) { List<String> l = query.get(k); return l == null || l.isEmpty() ? "" : l.get(0).trim(); }
        List<String> qAll(String k) { return query.getOrDefault(k, List.of()); }
        int qi(String k, int def) { try { return Integer.parseInt(q(k)); } catch (Exception e) { return def; } }

        // JSON body (lenient about strings vs numbers)
        String s(String k) { JsonElement e = json.get(k); return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString().trim() : e.toString(); }
        boolean has(String k) { JsonElement e = json.get(k); return e != null && !e.isJsonNull(); }
        int i(String k, int def) { return toInt(json.get(k), def); }
        boolean b(String k, boolean def) {
            JsonElement e = json.get(k); if (e == null || e.isJsonNull() || !e.isJsonPrimitive()) return def;
            String v = e.getAsString().trim(); return v.equalsIgnoreCase("true") || v.equals("1") || (!v.equalsIgnoreCase("false") && !v.equals("0") && def);
        }
        static int toInt(JsonElement e, int def) {
            if (e == null || e.isJsonNull() || !e.isJsonPrimitive()) return def;
            try { String v = e.getAsString().trim(); return v.isEmpty() ? def : (int) Double.parseDouble(v); } catch (Exception x) { return def; }
        }
        /** An int list from a JSON array or a comma-separated string. */
        static List<Integer> ints(JsonElement e) {
            List<Integer> r = new ArrayList<>();
            if (e == null || e.isJsonNull()) return r;
            if (e.isJsonArray()) { for (JsonElement x : e.getAsJsonArray()) { int v = toInt(x, Integer.MIN_VALUE); if (v != Integer.MIN_VALUE) r.add(v); } }
            else if (e.isJsonPrimitive()) for (String p : e.getAsString().split("[,;\\s]+")) try { r.add(Integer.parseInt(p.trim())); } catch (Exception ignored) { }
            return r;
        }

        /** "http://host:port" as the client addressed us. */
        String host() {
            String h = ex.getRequestHeaders().getFirst("Host");
            return "http://" + (h == null || h.isEmpty() ? "127.0.0.1:" + server.port() : h);
        }
        /** Seed paths ("/files/..", "/pages/..") become absolute URLs on this server. */
        String url(String s) { return s == null ? "" : s.startsWith("/") ? host() + s : s; }

        String bearer() {
            String h = ex.getRequestHeaders().getFirst("Authorization");
            if (h == null) return null;
            h = h.trim();
            if (h.regionMatches(true, 0, "Bearer ", 0, 7)) h = h.substring(7).trim();
            return h.isEmpty() || h.equals("null") ? null : h;
        }
        void resolveCaller(Route r) {
            String t = r.tokenQuery && !q("token").isEmpty() ? q("token") : bearer();
            if (t == null || t.isEmpty()) { if (r.auth) throw new ApiError(401, "未提供token"); return; }
            Store.Token tok = store.tokens.get(t);
            Store.Account a = tok == null ? null : store.accountById(tok.accountId);
            // an expired token is refused with a message the app only shows: it refreshes the token at start while its first calls still carry the old one
            if (r.auth && tok != null && !tok.revoked && a != null && tok.expiresAt < System.currentTimeMillis()) throw new ApiError(401, "token已过期");
            if (tok == null || tok.revoked || a == null || tok.expiresAt < System.currentTimeMillis()) { if (r.auth) throw new ApiError(401, "无效的token"); return; }
            caller = a; callerToken = tok;
        }
        Store.Account me() { if (caller == null) throw new ApiError(401, "未提供token"); return caller; }

        private void parseMultipart(String ct) {
            int bi = ct.toLowerCase().indexOf("boundary=");
            if (bi < 0) return;
            String b = ct.substring(bi + 9).split(";")[0].trim();
            if (b.startsWith("\"")) b = b.substring(1, b.length() - 1);
            byte[] delim = ("--" + b).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, delim, 0);
            while (pos >= 0) {
                int start = pos + delim.length;
                if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
                start += 2; // CRLF
                int next = indexOf(body, delim, start);
                if (next < 0) break;
                int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                if (headEnd < 0 || headEnd > next) break;
                String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
                Part p = new Part();
                for (String line : head.split("\r\n")) {
                    String l = line.toLowerCase();
                    if (l.startsWith("content-disposition:")) { p.name = attr(line, "name"); p.filename = attr(line, "filename"); }
                    else if (l.startsWith("content-type:")) p.contentType = line.substring(13).trim();
                }
                int dataEnd = next - 2; // CRLF before the delimiter
                p.data = Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, dataEnd));
                if (p.name != null) parts.put(p.name, p);
                pos = next;
            }
        }
        private static String attr(String line, String name) {
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("(?i)(?:^|[;\\s])" + name + "=\"([^\"]*)\"").matcher(line);
            return m.find() ? m.group(1) : null;
        }
        private static int indexOf(byte[] a, byte[] p, int from) {
            outer:
            for (int i = Math.max(0, from); i <= a.length - p.length; i++) {
                for (int j = 0; j < p.length; j++) if (a[i + j] != p[j]) continue outer;
                return i;
            }
            return -1;
        }
        /** The uploaded file part: "file", else the first part with a filename. */
        Part file() {
            Part p = parts.get("file");
            if (p != null) return p;
            for (Part x : parts.values()) if (x.filename != null) return x;
            return null;
        }
    }
}
