/*
 * Stand-in for the station's REST backend that the app's PackApi and TimeApi call (the real server
 * cannot be had): a JDK HttpServer on loopback serving /ird/express-api/api/..., the carrier list
 * under /ird/shop-api/..., the version check and the apk it points to. Replies are the envelope
 * {status, code, msg, data}; the state lives in Store, seeded from seed.json.
 * Alone: java -cp ... station.StationServer PORT (0 = any free port); prints the base URL.
 */
package station;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Each request under /ird/ goes through handle. A path naming a listed release's apk gets a
 * 4096-byte zero-padded body, and anything else is dispatched while holding the server's lock (the
 * same one reset takes), so Store serves one request at a time. dispatch answers the version query
 * without a token, strips the express-api prefix, returns null (sent as a 404) for unknown paths,
 * and mints a token at login. Logout, OCR and every routed Store call first need the express-token
 * header to map to an existing user. A Store.Fail becomes a status-false envelope carrying its
 * code, and any other runtime exception becomes a 500.
 */
public class StationServer {

    private interface Route {
        Object call(Store.User user, Body body);
    }

    /** A JSON request body; missing and null keys read as null (strings) or 0 (ints). */
    private static class Body {
        final JsonObject json;

        Body(JsonObject json) {
            this.json = json;
        }

        String s(String key) {
            JsonElement e = json.get(key);
            return e == null || !e.isJsonPrimitive() ? null : e.getAsString();
        }

        int i(String key) {
            try {
                String v = s(key);
                return v == null ? 0 : (int) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        List<String> list(String key) {
            List<String> out = new ArrayList<>();
            JsonElement e = json.get(key);
            if (e != null && e.isJsonArray()) e.getAsJsonArray().forEach(x -> out.add(x.getAsString()));
            return out;
        }
    }

    private static final String API = "express-api/api/";
    private static final Pattern MOBILE = Pattern.compile("(?<!\\d)1\\d{10}(?!\\d)");

    private final HttpServer http;
    private final Gson gson = new Gson();
    private final Map<String, Route> routes = new HashMap<>();
    /** token -> userId; kept across reset() so a logged-in app stays logged in. */
    private final Map<String, String> tokens = new HashMap<>();
    private volatile Store store = Store.load();

    public static void main(String[] args) {
        StationServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(server.baseUrl());
    }

    public static StationServer start(int port) {
        try {
            return new StationServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private StationServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/ird/", this::handle);
        routes();
        http.start();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/ird/";
    }

    /** The current state; replaced by reset(). */
    public Store store() {
        return store;
    }

    /** Reloads the seed. */
    public synchronized void reset() {
        store = Store.load();
    }

    public void stop() {
        http.stop(0);
    }

    private void routes() {
        routes.put("user/info", (u, b) -> store.userInfo(u));
        routes.put("user/updateExpressUmeng", (u, b) -> store.setDeviceToken(u, b.s("expressUmeng")));
        routes.put("home/information", (u, b) -> store.homeInformation(u));
        routes.put("report/todayReport", (u, b) -> store.todayReport(u, b.s("storageId")));
        routes.put("shelf/addShelf", (u, b) -> store.addShelf(u, b.s("storageId"), b.s("type"), b.i("addNumber"), b.i("shelfNumber"), b.s("shelfName")));
        for (String path : Arrays.asList("shelf/getListShelf", "shelf/getAllShelf", "shelf/getAllLayers")) {
            routes.put(path, (u, b) -> store.shelves(u, b.s("storageId"), b.s("storageShelfCode")));
        }
        routes.put("shelf/openShelf", (u, b) -> store.setShelfOpen(u, b.s("storageShelfCode"), true));
        routes.put("shelf/closeShelf", (u, b) -> store.setShelfOpen(u, b.s("storageShelfCode"), false));
        routes.put("shelf/updateShelfNumber", (u, b) -> store.setShelfLayers(u, b.s("storageShelfCode"), b.i("number")));
        routes.put("shelf/deletedShelf", (u, b) -> store.deleteShelf(u, b.s("storageShelfCode")));
        routes.put("package/queryPackageName", (u, b) -> store.carrier(b.s("expressSn")));
        routes.put("package/savePackage", (u, b) -> store.savePackage(u, b.s("storageId"), b.s("packageCode"), b.s("packageMobile"),
                b.s("packageExpressName"), b.s("packageExpressSn"), b.s("shelfCode")));
        routes.put("package/getPackageDetails", (u, b) -> store.details(u, b.s("packageId"), b.s("expressSn"), b.s("storageId")));
        routes.put("storage/getListPackage", (u, b) -> store.packages(u, b.s("storageId"), b.s("packageStatus"), b.i("page"), b.i("limit")));
        routes.put("storage/getALlExpress", (u, b) -> store.takeable(u, b.s("storageId"), b.s("packageMobile")));
        routes.put("package/userExtraction", (u, b) -> store.userExtraction(u, b.s("storageId"), b.s("expressSn")));
        routes.put("package/regretExtraction", (u, b) -> store.regretExtraction(u, b.s("storageId"), b.s("expressSn")));
        routes.put("package/advanceDelivery", (u, b) -> store.advanceDelivery(u, b.s("storageId"), b.s("expressSn"), b.s("expressUserId")));
        routes.put("package/expressDelivery", (u, b) -> store.expressDelivery(u, b.s("storageId"), b.s("expressSn"), b.s("expressUserId"),
                b.s("addressName"), b.s("address")));
        routes.put("package/getListDispatchers", (u, b) -> store.dispatchers(u, b.s("storageId")));
        routes.put("package/extraction", (u, b) -> store.assign(u, b.s("expressUserId"), b.s("packageId"), b.s("mallCode")));
        routes.put("package/overtimeExtraction", (u, b) -> store.reassign(u, b.s("storageId"), b.s("packageId"), b.s("mallCode"),
                b.s("storageTimeId"), b.s("expressUserId")));
        routes.put("package/timedOut", (u, b) -> store.timedOut(u, b.s("packageId"), b.s("mallCode")));
        routes.put("package/rejectionPackage", (u, b) -> store.reject(u, b.s("packageId")));
        routes.put("package/labelPackage", (u, b) -> store.mark(u, b.s("packageId"), b.s("mallCode"), true));
        routes.put("package/unmark", (u, b) -> store.mark(u, b.s("packageId"), b.s("mallCode"), false));
        routes.put("package/signPackage", (u, b) -> store.signMall(u, b.s("mallCode")));
        routes.put("package/sendMallPackage", (u, b) -> store.sendMall(u, b.s("mallCode"), b.s("expressSn"), b.s("expressName")));
        routes.put("package/getMallDetails", (u, b) -> store.mallDetails(u, b.s("mallCode")));
        routes.put("storage/getListMall", (u, b) -> store.mallList(u, b.s("storageId"), b.s("mallStatus"), b.i("page"), b.i("limit")));
        routes.put("storage/getAllListMallSentByTime", (u, b) -> store.waitSend(u, b.s("storageId")));
        routes.put("time/getListDeliveryToDay", (u, b) -> store.slots(u, b.s("storageId"), "deliver", true));
        routes.put("time/getAllDeliverToDay", (u, b) -> store.slots(u, b.s("storageId"), "deliver", false));
        routes.put("time/getListMallToDay", (u, b) -> store.slots(u, b.s("storageId"), "mall", true));
        routes.put("time/getAllMallToDay", (u, b) -> store.slots(u, b.s("storageId"), "mall", false));
        routes.put("storage/getListDeliverByTime", (u, b) -> store.slotParcels(u, b.s("storageId"), b.s("storageTimeId"), true));
        routes.put("storage/getAllListDeliverByTime", (u, b) -> store.slotParcels(u, b.s("storageId"), b.s("storageTimeId"), false));
        routes.put("storage/getListMallByTime", (u, b) -> store.slotMalls(u, b.s("storageId"), b.s("storageTimeId"), true));
        routes.put("storage/getAllListMallByTime", (u, b) -> store.slotMalls(u, b.s("storageId"), b.s("storageTimeId"), false));
        routes.put("storage/getOvertimeDelivery", (u, b) -> store.overtimeParcels(u, b.s("storageId"), b.list("areaList")));
        routes.put("storage/getOvertimeMall", (u, b) -> store.overtimeMalls(u, b.s("storageId"), b.list("areaList")));
        routes.put("task/getListTaskTime", (u, b) -> store.autoSigned(u, b.s("storageId")));
        routes.put("area/getAdminList", (u, b) -> store.areas(u, b.s("storageId")));
        routes.put("shop-api/api/goods/address/getExpresses", (u, b) -> store.companies(b.s("name")));
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().substring("/ird/".length());
            if (path.startsWith("app_version/apk/") && store.versions.stream().anyMatch(v -> path.equals("app_version/apk/" + v.version + ".apk"))) {
                byte[] apk = new byte[4096];
                byte[] head = ("stand-in apk " + path).getBytes(StandardCharsets.UTF_8);
                System.arraycopy(head, 0, apk, 0, head.length);
                send(ex, 200, "application/vnd.android.package-archive", apk);
                return;
            }
            byte[] raw = ex.getRequestBody().readAllBytes();
            Map<String, Object> reply;
            synchronized (this) {
                reply = dispatch(ex, path, raw);
            }
            if (reply == null) send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            else send(ex, 200, "application/json; charset=utf-8", gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private Map<String, Object> dispatch(HttpExchange ex, String path, byte[] raw) {
        if (path.equals("app_version/yz_version_info")) {
            return ok(store.version(query(ex, "version"), baseUrl()));
        }
        String key = path.startsWith(API) ? path.substring(API.length()) : path;
        boolean known = routes.containsKey(key) || key.equals("user/login") || key.equals("user/logout") || key.equals("package/fileOcr");
        if (!known) return null;
        try {
            if (key.equals("user/login")) {
                Body b = body(raw);
                Store.User u = store.login(b.s("username"), b.s("password"));
                String token = UUID.randomUUID().toString().replace("-", "");
                tokens.put(token, u.userId);
                return ok(token);
            }
            String token = ex.getRequestHeaders().getFirst("express-token");
            Store.User user = token == null || !tokens.containsKey(token) ? null : store.userById(tokens.get(token));
            if (user == null) return fail(1000, "token已失效，请重新登录！");
            if (key.equals("user/logout")) {
                tokens.remove(token);
                return ok(null);
            }
            if (key.equals("package/fileOcr")) return ok(ocr(ex.getRequestHeaders().getFirst("Content-Type"), raw));
            return ok(routes.get(key).call(user, body(raw)));
        } catch (Store.Fail f) {
            return fail(f.code, f.getMessage());
        }
    }

    /** Runs tesseract on the multipart part "file" and returns the mobile numbers it reads. */
    private List<String> ocr(String contentType, byte[] raw) {
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)").matcher(contentType == null ? "" : contentType);
        if (!bm.find()) throw new Store.Fail(2001, "file不能为空");
        byte[] file = null;
        for (String part : new String(raw, StandardCharsets.ISO_8859_1).split(Pattern.quote("--" + bm.group(1)))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0 || !part.substring(0, head).contains("name=\"file\"")) continue;
            String content = part.substring(head + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            file = content.getBytes(StandardCharsets.ISO_8859_1);
        }
        if (file == null) throw new Store.Fail(2001, "file不能为空");
        Path image = null;
        try {
            image = Files.createTempFile("ocr", ".img");
            Files.write(image, file);
            ProcessBuilder pb = new ProcessBuilder("tesseract", image.toString(), "stdout").redirectError(ProcessBuilder.Redirect.DISCARD);
            // On a busy machine tesseract's OpenMP threads spin against each other for half a minute.
            pb.environment().put("OMP_THREAD_LIMIT", "1");
            Process p = pb.start();
            String text = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            p.waitFor(30, TimeUnit.SECONDS);
            Set<String> phones = new LinkedHashSet<>();
            for (String line : text.split("\n")) {
                Matcher m = MOBILE.matcher(line.replaceAll("[\\s-]", ""));
                while (m.find()) phones.add(m.group());
            }
            return new ArrayList<>(phones);
        } catch (IOException | InterruptedException e) {
            throw new Store.Fail(2001, "识别失败：" + e.getMessage());
        } finally {
            if (image != null) image.toFile().delete();
        }
    }

    private static Body body(byte[] raw) {
        String text = new String(raw, StandardCharsets.UTF_8).trim();
        JsonElement e = text.isEmpty() ? null : JsonParser.parseString(text);
        return new Body(e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject());
    }

    private static String query(HttpExchange ex, String name) {
        String q = ex.getRequestURI().getRawQuery();
        if (q == null) return null;
        for (String pair : q.split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv[0].equals(name)) return kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "";
        }
        return null;
    }

    private static Map<String, Object> ok(Object data) {
        return Store.map("status", true, "code", 200, "msg", "success", "data", data);
    }

    private static Map<String, Object> fail(int code, String msg) {
        return Store.map("status", false, "code", code, "msg", msg);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        ex.getResponseBody().write(bytes);
        ex.close();
    }
}
