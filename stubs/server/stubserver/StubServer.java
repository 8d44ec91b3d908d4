// Stand-in for the app's backend (the real one is not reachable from here): a small HTTP server on
// 127.0.0.1 that speaks the app's protocol (signed requests, {code,msg,data} replies with object data
// sent as Base64 JSON text) over in-memory state seeded from stubs/server/seed.json.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.ToNumberPolicy;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public final class StubServer {

    /** A path's work: gets the request, returns a Reply, or any other value as the data of a success. */
    public interface Handler {
        Object handle(Call c) throws Exception;
    }

    /** One request: string params, uploaded files, the session token (param uid) and its user (null if none). */
    public static final class Call {
        public final String path;
        public final Map<String, String> p;
        public final Map<String, Upload> files;
        public final String token;
        public final Map<String, Object> user;

        Call(String path, Map<String, String> p, Map<String, Upload> files, String token, Map<String, Object> user) {
            this.path = path;
            this.p = p;
            this.files = files;
            this.token = token;
            this.user = user;
        }

        public String p(String key) {
            String v = p.get(key);
            return v == null ? "" : v.trim();
        }

        public int i(String key) {
            return Store.num(p.get(key));
        }

        public int uid() {
            return user == null ? 0 : Store.num(user.get("id"));
        }
    }

    public static final class Upload {
        public final String fileName;
        public final byte[] bytes;

        Upload(String fileName, byte[] bytes) {
            this.fileName = fileName;
            this.bytes = bytes;
        }
    }

    public static final class Reply {
        final int code;
        final String msg;
        final Object data;

        Reply(int code, String msg, Object data) {
            this.code = code;
            this.msg = msg;
            this.data = data;
        }
    }

    public static Reply ok(Object data) {
        return new Reply(1, "成功", data);
    }

    public static Reply ok(String msg, Object data) {
        return new Reply(1, msg, data);
    }

    public static Reply fail(String msg) {
        return new Reply(0, msg, null);
    }

    public static Reply fail(int code, String msg, Object data) {
        return new Reply(code, msg, data);
    }

    private static final class Route {
        final boolean login;
        final Handler handler;

        Route(boolean login, Handler handler) {
            this.login = login;
            this.handler = handler;
        }
    }

    static final String SIGN_SALT = "lordalia-chatproject-sign";
    static final Gson GSON = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
            .disableHtmlEscaping().create();

    private final HttpServer http;
    private final ExecutorService pool;
    private final Map<String, Route> routes = new ConcurrentHashMap<>();
    private final Map<String, byte[]> images = new ConcurrentHashMap<>();
    private final AtomicInteger uploads = new AtomicInteger();
    public final Store store;
    /** The IM cloud (at /im/) and the TRTC rooms (at /rtc/). */
    public final ImCloud im;
    public final RtcRooms rtc;

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stubserver");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        store = new Store(this, Paths.get("stubs/server/seed.json"));
        http.createContext("/", this::serveApi);
        http.createContext("/img/", this::serveImage);
        RoutesLogin.register(this);
        RoutesMain.register(this);
        RoutesChat.register(this);
        RoutesIm.register(this);
        RoutesProfile.register(this);
        RoutesSettings.register(this);
        RoutesCommunity.register(this);
        RoutesMoney.register(this);
        RoutesCall.register(this);
        RoutesSocial.register(this);
        RoutesAppWide.register(this);
        im = new ImCloud(this);
        mount("/im/", im);
        rtc = new RtcRooms(this);
        mount("/rtc/", rtc);
        http.start();
    }

    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("stub server cannot start", e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stub server: " + server.baseUrl());
    }

    /** Serves everything under prefix (e.g. "/im/") with h; for the IM side. */
    public void mount(String prefix, HttpHandler h) {
        http.createContext(prefix, h);
    }

    /** path is "api/..." as the app posts it; login = answer 999 unless uid is a live session. */
    public void route(String path, boolean login, Handler h) {
        routes.put(path, new Route(login, h));
    }

    /** URL of an image served by this server, e.g. img("a.png") = base + "img/a.png". */
    public String img(String name) {
        return baseUrl() + "img/" + name;
    }

    public void setting(String key, Object value) {
        synchronized (store) {
            store.settings().put(key, value);
        }
    }

    public Object setting(String key) {
        synchronized (store) {
            return store.settings().get(key);
        }
    }

    /** {id, userId, nickname, headimg, sex} of the user with this id (as a string), or null. */
    public Map<String, Object> user(String id) {
        synchronized (store) {
            Map<String, Object> u = store.userById(Store.num(id));
            if (u == null) {
                return null;
            }
            Map<String, Object> m = new LinkedHashMap<>();
            for (String k : new String[]{"id", "userId", "nickname", "headimg", "sex"}) {
                m.put(k, u.get(k));
            }
            return m;
        }
    }

    /** The user id (as a string) a session token belongs to, or null. */
    public String userIdOfToken(String token) {
        synchronized (store) {
            Map<String, Object> u = store.userByToken(token);
            return u == null ? null : String.valueOf(Store.num(u.get("id")));
        }
    }

    /** The SMS code last sent to this phone and not yet used (the SMS gateway's side). */
    public String smsCode(String phone) {
        synchronized (store) {
            return store.smsCodes.get(phone);
        }
    }

    /** A copy of the first row of a state list (e.g. "users") whose key has this value, or null. */
    public Map<String, Object> row(String list, String key, Object value) {
        synchronized (store) {
            Map<String, Object> m = store.find(list, key, value);
            return m == null ? null : Store.copy(m);
        }
    }

    /** Copies of every row of a state list whose key has this value. */
    public List<Map<String, Object>> rows(String list, String key, Object value) {
        synchronized (store) {
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> m : store.list(list)) {
                if (String.valueOf(m.get(key)).equals(String.valueOf(value))) {
                    found.add(Store.copy(m));
                }
            }
            return found;
        }
    }

    /** Adds a row to a state list (as the operator's back office would) under the next id; returns the id. */
    public int insert(String list, Map<String, Object> row) {
        synchronized (store) {
            int id = store.nextId(list);
            Map<String, Object> m = new LinkedHashMap<>(row);
            m.put("id", id);
            store.list(list).add(m);
            return id;
        }
    }

    /** Does a path's work for a user as that user's own app would (a second client); returns the data, or throws with the msg. */
    public Object as(String userId, String path, Object... kv) throws Exception {
        Map<String, String> p = new HashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            p.put((String) kv[i], String.valueOf(kv[i + 1]));
        }
        synchronized (store) {
            Object o = routes.get(path).handler.handle(new Call(path, p, new HashMap<>(), "", store.userById(Store.num(userId))));
            if (o instanceof Reply && ((Reply) o).code != 1) {
                throw new IllegalStateException(((Reply) o).msg);
            }
            return o instanceof Reply ? ((Reply) o).data : o;
        }
    }

    /** Stores uploaded bytes under a new name and returns their URL. */
    String saveUpload(Upload upload) {
        String fn = upload.fileName == null ? "" : upload.fileName;
        String ext = fn.substring(fn.lastIndexOf('.') + 1).replaceAll("[^A-Za-z0-9]", "");
        ext = fn.contains(".") && !ext.isEmpty() ? ext : "png";
        String name = "up" + uploads.incrementAndGet() + "." + ext;
        images.put(name, upload.bytes);
        return img(name);
    }

    private void serveApi(HttpExchange ex) throws IOException {
        if (RoutesAppWide.down(store)) {
            send(ex, 502, "text/plain", "Bad Gateway".getBytes(StandardCharsets.UTF_8));
            return;
        }
        // Taken from the raw text: a path like "//api/x" (host + "/api/x") would otherwise parse as an authority.
        String path = ex.getRequestURI().toString().replaceFirst("[?#].*", "").replaceFirst("^/+", "");
        Reply r;
        try {
            Map<String, String> p = new HashMap<>();
            Map<String, Upload> files = new HashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), p);
            parseBody(ex, p, files);
            Route route = routes.get(path);
            if (!signed(ex.getRequestHeaders().getFirst("signature"), p.get("timestamp"), p.get("random"))) {
                r = fail("签名错误");
            } else if (route == null) {
                System.err.println("[stubserver] 接口不存在: " + path + " " + p.keySet());
                r = fail("接口不存在: " + path);
            } else {
                synchronized (store) {
                    r = RoutesAppWide.closed(store, path);
                    r = r != null ? r : outdated(path, p);
                    if (r == null) {
                        String token = p.get("uid") == null ? "" : p.get("uid");
                        Map<String, Object> user = store.userByToken(token);
                        if (route.login && user == null) {
                            r = fail(999, "登录已失效，请重新登录", null);
                        } else {
                            Object o = route.handler.handle(new Call(path, p, files, token, user));
                            r = o instanceof Reply ? (Reply) o : ok(o);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            r = fail("服务器错误: " + e);
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("code", r.code);
        body.put("msg", r.msg);
        if (r.data != null) {
            body.put("data", encode(r.data));
        }
        send(ex, 200, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Code 5 (forced update, handled by the app on any path) when the client's version is below the forced one;
     * a call is still settled (jsRoom), as the app hangs up before it updates.
     */
    private Reply outdated(String path, Map<String, String> p) {
        int force = Store.num(store.settings().get("force_update_version"));
        String version = p.get("update_version");
        if (path.equals("api/task/getAppEdition") || path.equals("api/tencent_im/jsRoom") || version == null || version.isEmpty() || Store.num(version) >= force) {
            return null;
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("status", 1);
        d.put("zhengUrl", store.settings().get("update_url"));
        d.put("describe", store.settings().get("update_describe"));
        return fail(5, "请更新到最新版本", d);
    }

    /** Objects and arrays go as Base64 of their UTF-8 JSON text; strings, numbers and booleans as they are. */
    private static Object encode(Object data) {
        if (data instanceof String || data instanceof Number || data instanceof Boolean) {
            return data;
        }
        if (data instanceof JsonElement && ((JsonElement) data).isJsonPrimitive()) {
            return data;
        }
        return Base64.getEncoder().encodeToString(GSON.toJson(data).getBytes(StandardCharsets.UTF_8));
    }

    static boolean signed(String signature, String timestamp, String random) {
        if (signature == null || timestamp == null || random == null) {
            return false;
        }
        return signature.equalsIgnoreCase(sha256(timestamp + random + SIGN_SALT));
    }

    static String sha256(String text) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static void parseBody(HttpExchange ex, Map<String, String> p, Map<String, Upload> files) throws IOException {
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        type = type == null ? "" : type.toLowerCase();
        if (body.length == 0) {
            return;
        }
        if (type.startsWith("multipart/")) {
            parseMultipart(body, ex.getRequestHeaders().getFirst("Content-Type"), p, files);
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8), p);
        } else {
            JsonElement json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (json.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                    JsonElement v = e.getValue();
                    p.put(e.getKey(), v.isJsonNull() ? "" : v.isJsonPrimitive() ? v.getAsString() : v.toString());
                }
            }
        }
    }

    private static void parseForm(String text, Map<String, String> p) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            p.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static void parseMultipart(byte[] body, String type, Map<String, String> p, Map<String, Upload> files) {
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
        if (!bm.find()) {
            return;
        }
        byte[] delim = ("--" + bm.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length + 2;
            int next = indexOf(body, delim, start);
            int headEnd = indexOf(body, blank, start);
            if (next < 0 || headEnd < 0 || headEnd > next) {
                break;
            }
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headEnd + 4, next - 2);
            String name = attr(head, "name");
            String fileName = attr(head, "filename");
            if (name != null && fileName != null) {
                files.put(name, new Upload(fileName, content));
            } else if (name != null) {
                p.put(name, new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String attr(String head, String key) {
        Matcher m = Pattern.compile("[;\\s]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] part, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - part.length; i++) {
            for (int j = 0; j < part.length; j++) {
                if (data[i + j] != part[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    /** Uploaded files by name; any other name gets a solid-colour PNG whose colour comes from the name. */
    private void serveImage(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/img/".length());
        byte[] bytes = images.computeIfAbsent(name, n -> n.endsWith(".svga") ? RoutesAppWide.svga() : png(n));
        String type = name.matches("up\\d+\\..*") ? URLConnection.guessContentTypeFromName(name) : "image/png";
        send(ex, 200, type == null ? "application/octet-stream" : type, bytes);
    }

    private static byte[] png(String name) {
        BufferedImage image = new BufferedImage(160, 160, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((name.hashCode() & 0xffff) / 65535f, 0.45f, 0.85f);
        for (int y = 0; y < 160; y++) {
            for (int x = 0; x < 160; x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
