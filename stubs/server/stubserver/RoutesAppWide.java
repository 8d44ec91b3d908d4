// Stand-in for the app's backend: the app-wide pieces (the release file the update dialog downloads, the
// maintenance switch, SVGA gift animations, web pages, and the other hosts the app calls: the public-IP
// page, the log server's requestTimeOut, the site's static pages and agreements). The other hosts live under
// "/<their host name>/" here, where network.ReleaseServer.hostOf puts them when the one host setting is given.
package stubserver;

import static stubserver.Store.num;
import static stubserver.Store.obj;
import static stubserver.StubServer.send;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

final class RoutesAppWide {

    /** The one release the server hosts under /download/. */
    static final String RELEASE = "chatproject-release.apk";

    /** The agreement pages' names on the index hosts, and the keys of their articles. */
    private static final Map<String, String> AGREEMENTS = Map.of("fuwu", "fwxy", "yinsi", "yszc");

    private RoutesAppWide() {
    }

    static void register(StubServer s) {
        Store st = s.store;
        synchronized (st) {
            if (String.valueOf(st.settings().get("update_url")).isEmpty()) {
                st.settings().put("update_url", s.baseUrl() + "download/" + RELEASE);
            }
        }

        s.mount("/download/", ex -> {
            String name = ex.getRequestURI().getPath().substring("/download/".length());
            if (name.equals(RELEASE)) {
                send(ex, 200, "application/vnd.android.package-archive", release());
            } else {
                send(ex, 404, "text/plain; charset=utf-8", "Not Found".getBytes(StandardCharsets.UTF_8));
            }
        });

        // An article as a web page: /web/<key>.html
        s.mount("/web/", ex -> article(s, ex, "key",
                ex.getRequestURI().getPath().replaceFirst("^/web/(.*)\\.html$", "$1")));

        // The site's static pages (SDK list, personal-information list) on its web hosts: the article of that title.
        for (String site : new String[]{"/top.app-host.example/html/", "/www.app-host.example/html/", "/top.docs-site.example/html/"}) {
            s.mount(site, ex -> article(s, ex, "title",
                    ex.getRequestURI().getPath().substring(site.length()).replaceFirst("\\.html$", "")));
        }

        // The agreements on the index hosts: api/task/fuwu/ the service agreement, api/task/yinsi/ the privacy policy.
        for (String site : new String[]{"/index.app-host.example/api/task/", "/index.docs-site.example/api/task/"}) {
            s.mount(site, ex -> article(s, ex, "key", AGREEMENTS.getOrDefault(
                    ex.getRequestURI().getPath().substring(site.length()).replaceFirst("/$", ""), "")));
        }

        // The public-IP page: tells the caller its own address.
        s.mount("/myip.ipip.net/", ex -> send(ex, 200, "text/plain; charset=utf-8",
                ("当前 IP：" + ex.getRemoteAddress().getAddress().getHostAddress() + "  来自于：本机网络\n")
                        .getBytes(StandardCharsets.UTF_8)));

        // The log server: one report {uidInt, content, time, ip, jixing, wangluo, name}, or a batch {data: "[...]"}.
        s.mount("/log.chat-service.example/api/task/requestTimeOut", ex -> {
            JsonElement body;
            try {
                body = JsonParser.parseString(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            } catch (RuntimeException e) {
                body = null;
            }
            int saved = 0;
            if (body != null && body.isJsonObject()) {
                JsonObject o = body.getAsJsonObject();
                JsonArray batch = o.has("data") ? JsonParser.parseString(o.get("data").getAsString()).getAsJsonArray() : null;
                synchronized (st) {
                    for (JsonElement r : batch != null ? batch : single(o)) {
                        Map<String, Object> row = StubServer.GSON.fromJson(r, Map.class);
                        row.put("id", st.nextId("error_reports"));
                        st.list("error_reports").add(row);
                        saved++;
                    }
                }
            }
            Object reply = saved > 0 ? obj("code", 1, "msg", "已记录") : obj("code", 0, "msg", "内容为空");
            send(ex, 200, "application/json; charset=utf-8", StubServer.GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
        });
    }

    /** The article whose field has this value, as a web page, or 404. */
    private static void article(StubServer s, HttpExchange ex, String field, String value) throws IOException {
        Map<String, Object> a;
        synchronized (s.store) {
            a = s.store.find("articles", field, value);
        }
        if (a == null) {
            send(ex, 404, "text/html; charset=utf-8", "<html><title>404</title></html>".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String page = "<html><head><title>" + a.get("title") + "</title></head><body>" + a.get("content")
                + "<p><a href=\"" + s.img(a.get("key") + ".mp4") + "\">视频说明</a></p></body></html>";
        send(ex, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    private static JsonArray single(JsonObject o) {
        JsonArray a = new JsonArray();
        a.add(o);
        return a;
    }

    /** The API behind the gateway is down (setting "api_down" = 1): its paths answer 502; other hosts stay up. */
    static boolean down(Store st) {
        synchronized (st) {
            return num(st.settings().get("api_down")) == 1;
        }
    }

    /** Maintenance (setting "maintenance" = 1): every path but the notice's own (getSetting) answers 5555. */
    static StubServer.Reply closed(Store st, String path) {
        if (num(st.settings().get("maintenance")) != 1 || path.equals("api/login/getSetting")) {
            return null;
        }
        return StubServer.fail(5555, "系统维护中，请稍后再试", null);
    }

    /** The release: an APK is a zip archive; this one carries its version name. */
    private static byte[] release() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("META-INF/version.txt"));
            zip.write("1.2.0".getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return out.toByteArray();
    }

    /**
     * An SVGA 2.x movie (zlib-compressed protobuf MovieEntity: field 1 version, field 2 params {1 width, 2 height
     * float, 3 fps, 4 frames}) of 20 frames at 20 fps, so it plays for one second.
     */
    static byte[] svga() {
        ByteArrayOutputStream movie = new ByteArrayOutputStream();
        byte[] version = "2.0.0".getBytes(StandardCharsets.UTF_8);
        movie.write(0x0a);
        movie.write(version.length);
        movie.write(version, 0, version.length);
        byte[] params = {0x0d, 0, 0, (byte) 0xc8, 0x43, 0x15, 0, 0, (byte) 0xc8, 0x43, 0x18, 20, 0x20, 20};
        movie.write(0x12);
        movie.write(params.length);
        movie.write(params, 0, params.length);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(out, new Deflater(Deflater.BEST_COMPRESSION))) {
            movie.writeTo(z);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }
}
