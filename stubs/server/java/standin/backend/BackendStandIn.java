/*
 * Stand-in for the services the app talks to and that cannot be had here: the operator's IPTV
 * backend (login bootstrap, two-step SSO, EPG JSON services), the sport-data API and the
 * offers/billing API. One loopback HTTP server; the answers are computed from
 * stubs/server/data.json and the state of the run (see Epg, Sport, Offers). Not the real services.
 * Billing always answers unpaid.
 */
package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * Starts with {@link #start(int)} (port 0 takes a free one) inside a test, or with {@link #main}
 * on the port of the app's {@code service_address} setting.
 */
public final class BackendStandIn {

    static final String DATA_FILE = "stubs/server/data.json";
    static final String CONFIG_FILE = "src/main/res/values/config.xml";

    private final HttpServer server;
    private final String address;
    private final Epg epg;
    private final Sport sport;
    private final Offers offers;

    private BackendStandIn(HttpServer server) throws IOException {
        this.server = server;
        this.address = "http://127.0.0.1:" + server.getAddress().getPort();
        String text = new String(Files.readAllBytes(Paths.get(DATA_FILE)), StandardCharsets.UTF_8);
        JsonObject data = JsonParser.parseString(text.replace("{base}", address)).getAsJsonObject();
        this.sport = new Sport(data.getAsJsonObject("sport"), address);
        this.epg = new Epg(data, address, sport);
        this.offers = new Offers(data);
        server.createContext("/", this::handle);
    }

    /** Starts the server on 127.0.0.1 at the given port (0 = any free port). */
    public static BackendStandIn start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        BackendStandIn standIn = new BackendStandIn(server);
        server.start();
        return standIn;
    }

    /** The port of the app's service_address setting. */
    public static int configuredPort() throws IOException {
        String xml = new String(Files.readAllBytes(Paths.get(CONFIG_FILE)), StandardCharsets.UTF_8);
        Matcher m = Pattern.compile("name=\"service_address\"[^>]*>([^<]+)<").matcher(xml);
        if (!m.find()) {
            throw new IOException("no service_address in " + CONFIG_FILE);
        }
        return URI.create(m.group(1).trim()).getPort();
    }

    /** The address the app must use, e.g. http://127.0.0.1:8099 (no trailing slash). */
    public String address() {
        return address;
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws Exception {
        BackendStandIn standIn = start(configuredPort());
        System.out.println("Backend stand-in listening on " + standIn.address());
        Thread.currentThread().join();
    }

    /** A reply: status, content type, body and an optional session cookie. */
    static final class Reply {
        final int status;
        final String type;
        final byte[] body;
        String cookie;

        Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        static Reply json(int status, JsonElement json) {
            return new Reply(status, "application/json; charset=utf-8", json.toString().getBytes(StandardCharsets.UTF_8));
        }

        static Reply json(JsonElement json) {
            return json(200, json);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            String body = read(exchange.getRequestBody());
            synchronized (this) {
                reply = route(exchange.getRequestMethod(), path, query, body, exchange.getRequestHeaders().getFirst("Cookie"));
            }
        } catch (RuntimeException e) {
            reply = Reply.json(400, obj("retcode", -1, "retmsg", "bad request: " + e));
        }
        if (reply.cookie != null) {
            exchange.getResponseHeaders().add("Set-Cookie", "JSESSIONID=" + reply.cookie + "; Path=/");
        }
        exchange.getResponseHeaders().add("Content-Type", reply.type);
        exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.body);
        }
    }

    private Reply route(String method, String path, Map<String, String> query, String body, String cookie) {
        boolean post = "POST".equals(method);
        if (path.equals("/EPG/JSON/Login")) {
            return Reply.json(epg.login(query.get("UserID")));
        }
        if (post && path.startsWith("/EPG/JSON/")) {
            return epg.call(path.substring("/EPG/JSON/".length()), parse(body), sessionId(cookie));
        }
        if (!post && path.startsWith("/sport/")) {
            return sport.get(path.substring("/sport/".length()).split("/"), query);
        }
        if (path.startsWith("/offers/")) {
            return offers.handle(post, path.substring("/offers/".length()), query, post ? parse(body) : null);
        }
        if (path.startsWith("/img/") && path.endsWith(".png")) {
            return new Reply(200, "image/png", png(path));
        }
        if (path.startsWith("/media/")) {
            return new Reply(200, "application/vnd.apple.mpegurl",
                    "#EXTM3U\n#EXT-X-TARGETDURATION:10\n#EXT-X-ENDLIST\n".getBytes(StandardCharsets.UTF_8));
        }
        if (path.startsWith("/web/")) {
            return new Reply(200, "text/html; charset=utf-8", ("<html><body><p>Stand-in page: "
                    + path.substring(5).replaceAll("[^A-Za-z_]", "") + "</p></body></html>").getBytes(StandardCharsets.UTF_8));
        }
        return Reply.json(404, obj("retcode", -1, "retmsg", "not found: " + path));
    }

    private static String sessionId(String cookie) {
        if (cookie != null) {
            for (String part : cookie.split(";")) {
                String p = part.trim();
                if (p.startsWith("JSESSIONID=")) {
                    return p.substring("JSESSIONID=".length());
                }
            }
        }
        return null;
    }

    private static JsonObject parse(String body) {
        if (body.trim().isEmpty()) {
            return new JsonObject();
        }
        JsonElement e = JsonParser.parseString(body);
        return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static Map<String, String> query(String raw) throws UnsupportedEncodingException {
        Map<String, String> map = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    // a '+' stays a '+': the sport dates carry "+00:00"
                    map.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1).replace("+", "%2B"), "UTF-8"));
                }
            }
        }
        return map;
    }

    // ---- placeholder images: one solid colour per name, sized by folder ----

    private static final int[] COLOURS = {0x2E6DB4, 0xC0392B, 0x27AE60, 0x8E44AD, 0xD35400, 0x16A085, 0x7F8C8D, 0xB7950B};

    static byte[] png(String path) {
        int w = 128, h = 128;
        if (path.startsWith("/img/posters/") || path.startsWith("/img/backgrounds/")) {
            w = 240;
            h = 360;
        } else if (path.startsWith("/img/banners/")) {
            w = 640;
            h = 240;
        }
        int rgb = COLOURS[(path.hashCode() & 0x7fffffff) % COLOURS.length];
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
                byte[] row = new byte[1 + 3 * w];
                for (int x = 0; x < w; x++) {
                    row[1 + 3 * x] = (byte) (rgb >> 16);
                    row[2 + 3 * x] = (byte) (rgb >> 8);
                    row[3 + 3 * x] = (byte) rgb;
                }
                for (int y = 0; y < h; y++) {
                    z.write(row);
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            chunk(out, "IHDR", new byte[]{0, 0, (byte) (w >> 8), (byte) w, 0, 0, (byte) (h >> 8), (byte) h, 8, 2, 0, 0, 0});
            chunk(out, "IDAT", raw.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        writeInt(out, data.length);
        out.write(t);
        out.write(data);
        writeInt(out, (int) crc.getValue());
    }

    private static void writeInt(ByteArrayOutputStream out, int v) {
        out.write(v >>> 24);
        out.write(v >>> 16);
        out.write(v >>> 8);
        out.write(v);
    }

    // ---- JSON helpers shared by Epg, Sport and Offers ----

    /** A JSON object from key/value pairs; null values are left out. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v instanceof JsonElement) {
                o.add((String) kv[i], (JsonElement) v);
            } else if (v instanceof Number) {
                o.addProperty((String) kv[i], (Number) v);
            } else if (v instanceof Boolean) {
                o.addProperty((String) kv[i], (Boolean) v);
            } else if (v != null) {
                o.addProperty((String) kv[i], v.toString());
            }
        }
        return o;
    }

    static JsonArray arr(Iterable<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) {
            a.add(e);
        }
        return a;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e instanceof JsonNull ? null : e.getAsString();
    }

    static int num(JsonObject o, String key, int fallback) {
        String s = str(o, key);
        try {
            return s == null || s.isEmpty() ? fallback : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    static JsonObject find(JsonArray items, String key, String value) {
        for (JsonElement e : items) {
            if (value != null && value.equals(str(e.getAsJsonObject(), key))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static boolean contains(JsonArray items, String value) {
        return items != null && items.contains(new JsonPrimitive(value));
    }
}
