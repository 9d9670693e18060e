// Stand-in for the app's API server: a local HTTP server (JDK com.sun.net.httpserver) on 127.0.0.1.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Answers every path under /api/ through {@link Engine} with {code, msg, data}, keeps uploads
 * (multipart parts and OSS-style PUTs) and serves them back by GET. The port is the system
 * property "api.server.port", the same setting ApiConstant.BASE_URL reads; port 0 picks a free
 * port and writes it back to that property.
 */
public final class ApiServer {
    public static final String PORT_PROPERTY = "api.server.port";
    static final Gson GSON = new GsonBuilder().serializeNulls().create();
    /** A 1x1 transparent PNG for emoji pictures nobody uploaded. */
    private static final byte[] EMPTY_PNG = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==");
    /** The boxes' default background, a plain grey PNG served at BOX_DEFAULT_BG; the box answers name its address. */
    static final String BOX_DEFAULT_BG = "/box_bg/default.png";
    private static final byte[] BOX_DEFAULT_PNG = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGPYu3cvAARyAji4ckwGAAAAAElFTkSuQmCC");

    private static HttpServer server;
    static final Engine ENGINE = new Engine();

    private ApiServer() {}

    /** Starts the server once; later calls return the running port and export it again. */
    public static synchronized int start(int port) throws IOException {
        if (server != null) {
            System.setProperty(PORT_PROPERTY, String.valueOf(server.getAddress().getPort()));
            return server.getAddress().getPort();
        }
        HttpServer s = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        s.createContext("/", ApiServer::handle);
        s.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "api-server");
            t.setDaemon(true);
            return t;
        }));
        s.start();
        server = s;
        int actual = s.getAddress().getPort();
        System.setProperty(PORT_PROPERTY, String.valueOf(actual));
        return actual;
    }

    /** Starts on the port of the setting (default 8765; 0 = any free port). */
    public static int start() throws IOException {
        return start(Integer.parseInt(System.getProperty(PORT_PROPERTY, "8765")));
    }

    public static synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    public static String baseUrl() {
        return "http://127.0.0.1:" + System.getProperty(PORT_PROPERTY, "8765");
    }

    // ---- the server's own calls, for tests ----

    /** The last SMS code issued for this phone, or null. */
    public static String smsCode(String phone) { return ENGINE.smsCode(phone); }

    /** Sets the VIP state of the user with this phone (the only way VIP changes). */
    public static void setVip(String phone, int vip, int svip) { ENGINE.setVip(phone, vip, svip); }

    /** Publishes a version of the app, as the server's admin would; checkUpdate offers it to older versions. */
    public static void publishVersion(int platform, String version, String description, String downloadAddress) {
        ENGINE.publishVersion(platform, version, description, downloadAddress);
    }

    /** Lists goods for sale, as the server's admin would (type 2: badaguo packs; 1 and 5: VIP and SVIP terms of count months). */
    public static void addGoods(int type, String productId, String name, int count, double amount) {
        ENGINE.addGoods(type, productId, name, count, amount);
    }

    /** Publishes the full report of an MBTI type (its page count and PDF, which the server serves), as the server's admin would; getMbti hands it to users who unlocked the type. */
    public static void addMbtiReport(String mbti, int page, byte[] pdf) { ENGINE.addMbtiReport(mbti, page, pdf); }

    /** The payment gateway's notice that the order with this number was paid: the order turns paid and what it bought is credited (a pack's badaguo, a VIP or SVIP term, an MBTI report's unlock, a paid test's result). False when there is no unpaid order of that number. */
    public static boolean payOrder(String orderNo) { return ENGINE.payOrder(orderNo); }

    /** Publishes a signal topic, as the server's admin would; znote/topicList lists them. */
    public static void addTopic(String category, String image) { ENGINE.addTopic(category, image); }

    /** Publishes a system emoji (its picture under the app's system emoji address), as the server's admin would. */
    public static void addSystemEmoji(String identification, String url) { ENGINE.addSystemEmoji(identification, url); }
    /** Publishes a share text for boxes, as the server's admin would; the share page's dice offers them in order. */
    public static void addShareTemplate(String content) { ENGINE.addShareTemplate(content); }

    /** Publishes an app logo (hanging_id GS0 is the default one), as the server's admin would; the logo page lists them by sort. */
    public static void addHangingLogo(String hangingId, String title, int sort) { ENGINE.addHangingLogo(hangingId, title, sort); }

    /** Someone opens a box's share page by its link; the owner's visitor log counts it. False for an unknown link. */
    public static boolean visitSharePage(String url, String city, String province, String ip, String equipment) {
        return ENGINE.visitSharePage(url, city, province, ip, equipment);
    }

    /** A visitor answers a published poll on its share page (one answer per question, in order); false when it takes none. */
    public static boolean answerPoll(int pollId, String region, String... answers) { return ENGINE.answerPoll(pollId, region, answers); }

    /** Moves the creation of the record with this id back by some months, as if it had been made then. */
    public static void backdate(String kind, int id, int months) { ENGINE.backdate(kind, id, months); }

    /** Copies of the records of one kind, e.g. "v3.square_post" or "user". */
    public static java.util.List<Map<String, Object>> records(String kind) { return ENGINE.records(kind); }

    public static void reset() { ENGINE.reset(); }

    /** Reply types come from MirirexService; this adds another Retrofit interface's paths. */
    public static void readTypesFrom(Class<?> service) { ENGINE.readTypes(service); }

    public static void main(String[] args) throws Exception {
        if (args.length > 0) System.setProperty(PORT_PROPERTY, args[0]);
        System.out.println("api server on " + "http://127.0.0.1:" + start());
        Thread.currentThread().join();
    }

    // ---- HTTP ----

    private static void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            byte[] raw = readAll(ex.getRequestBody());
            if (path.startsWith("/api/")) {
                Map<String, Object> params = new LinkedHashMap<>();
                parseQuery(ex.getRequestURI().getRawQuery(), params);
                parseBody(ex.getRequestHeaders().getFirst("Content-Type"), raw, params);
                String token = ex.getRequestHeaders().getFirst("token");
                Map<String, Object> reply = ENGINE.answer(path.substring(5), params, token);
                send(ex, 200, "application/json; charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
            } else if (method.equals("PUT") || method.equals("POST")) {
                // OSS-style object upload: the path is /<bucket>/<key>, kept under /<key> as on the bucket's own domain
                ENGINE.putFile(path.substring(path.indexOf('/', 1)), raw);
                ex.getResponseHeaders().add("ETag", "\"" + Integer.toHexString(java.util.Arrays.hashCode(raw)) + "\"");
                ex.getResponseHeaders().add("x-oss-request-id", String.valueOf(System.nanoTime()));
                send(ex, 200, "text/plain", new byte[0]);
            } else {
                byte[] file = ENGINE.file(path);
                if (file == null && path.startsWith("/emoji/")) file = EMPTY_PNG;
                if (file == null && path.equals(BOX_DEFAULT_BG)) file = BOX_DEFAULT_PNG;
                if (file == null) send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                else send(ex, 200, path.endsWith(".png") ? "image/png" : "application/octet-stream", file);
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void parseQuery(String q, Map<String, Object> into) {
        if (q == null || q.isEmpty()) return;
        for (String pair : q.split("&")) {
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8);
            String v = i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8);
            into.put(k, v);
        }
    }

    private static void parseBody(String type, byte[] raw, Map<String, Object> into) {
        if (raw.length == 0) return;
        String t = type == null ? "" : type.toLowerCase();
        if (t.startsWith("multipart/")) {
            parseMultipart(t.substring(t.indexOf("boundary=") + 9), raw, into);
        } else if (t.contains("x-www-form-urlencoded")) {
            parseQuery(new String(raw, StandardCharsets.UTF_8), into);
        } else {
            String s = new String(raw, StandardCharsets.UTF_8).trim();
            if (s.startsWith("{")) {
                Map<String, Object> m = GSON.fromJson(s, new TypeToken<LinkedHashMap<String, Object>>() {}.getType());
                if (m != null) into.putAll(m);
            }
        }
    }

    /** Text parts become params; file parts are stored and their URL becomes the param. */
    private static void parseMultipart(String boundary, byte[] raw, Map<String, Object> into) {
        if (boundary.startsWith("\"")) boundary = boundary.substring(1, boundary.length() - 1);
        String body = new String(raw, StandardCharsets.ISO_8859_1);
        for (String part : body.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int headEnd = part.indexOf("\r\n\r\n");
            if (headEnd < 0) continue;
            String head = part.substring(0, headEnd);
            String content = part.substring(headEnd + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (!name.find()) continue;
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            String key = name.group(1).replace("[]", "");
            String value = file.find()
                    ? baseUrl() + ENGINE.putFile("/uploads/" + System.nanoTime() + "_" + file.group(1), bytes)
                    : new String(bytes, StandardCharsets.UTF_8);
            // repeated parts (photos[]) become one comma-separated value
            into.merge(key, value, (a, b) -> a + "," + b);
        }
    }
}
