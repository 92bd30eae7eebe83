// Stand-in for the real order server behind https://ca-api.example/: a small working replacement on 127.0.0.1
// for tests and tries (users it knows, tokens it issues and checks, the pages the app's WebView loads).
package orderserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class OrderServer {
    private static final byte[] LOGIN_KEY = "OrderflowLogin16".getBytes(StandardCharsets.UTF_8);

    record User(String password, int storeMenuId, int menuId, int storeOid, int brandOid, String storeName) {}

    public record HealthReport(String token, JsonObject body) {}

    /** Per request: ":path" (without the leading slash) and each header under its lower-cased name. */
    public final List<Map<String, String>> requests = new CopyOnWriteArrayList<>();
    public final List<HealthReport> healthReports = new CopyOnWriteArrayList<>();
    /** The least app version accepted without a forced update. */
    public volatile String minVersion = "1.0";

    private final Map<String, User> users = new HashMap<>();
    private final Map<String, String> accessTokens = new HashMap<>();   // token -> user name
    private final Map<String, String> refreshTokens = new HashMap<>();  // token -> user name
    private HttpServer server;

    public OrderServer() {
        users.put("store1", new User("pass1", 31, 7, 1001, 501, "Store One"));
        users.put("store2", new User("pass2", 0, 8, 1002, 502, "Store Two"));
    }

    public int start() throws IOException {
        return start(0);
    }

    public int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public synchronized void expire(String accessToken) {
        accessTokens.remove(accessToken);
    }

    private static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(1);
        Map<String, String> record = new LinkedHashMap<>();
        record.put(":path", path);
        ex.getRequestHeaders().forEach((name, values) -> record.put(name.toLowerCase(Locale.ROOT), String.join(",", values)));
        requests.add(record);
        try {
            String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonElement parsed = JsonParser.parseString(text);
            JsonObject body = parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
            switch (ex.getRequestMethod() + " " + path) {
                case "POST api/ns/customer/v1/login" -> send(ex, 200, login(body));
                case "POST api/ns/customer/v1/logout" -> {
                    String device = ex.getRequestHeaders().getFirst("DEVICE_ID");
                    if (device == null || device.isBlank()) throw new Fail(400, "DEVICE_ID header is missing");
                    accessTokens.remove(token(ex));
                    send(ex, 200, message("Logged out"));
                }
                case "POST api/ns/customer/v1/refreshToken" -> {
                    String refresh = required(body, "refreshToken");
                    String user = refreshTokens.get(refresh);
                    if (user == null) throw new Fail(401, "Unknown refresh token");
                    send(ex, 200, tokens(user, refresh));
                }
                case "POST api/ads/ordering/v1/DeviceHealth" -> {
                    healthReports.add(new HealthReport(token(ex), body));
                    send(ex, 200, message("recorded"));
                }
                case "POST api/sm/customer/v1/appVersion" -> {
                    String version = ex.getRequestHeaders().getFirst("APP_VERSION");
                    if (version == null) throw new Fail(400, "APP_VERSION header is missing");
                    JsonObject out = new JsonObject();
                    out.addProperty("forceUpdate", compareVersions(version, minVersion) < 0);
                    out.addProperty("minVersion", minVersion);
                    send(ex, 200, out);
                }
                case "GET orders" -> page(ex, "Orders");
                case "GET menu" -> page(ex, "Menu");
                default -> throw new Fail(404, "Not found: " + path);
            }
        } catch (Fail f) {
            send(ex, f.code, message(f.getMessage()));
        } catch (JsonParseException e) {
            send(ex, 400, message("Body is not JSON"));
        }
    }

    private JsonObject login(JsonObject body) {
        String name = required(body, "userName"), password = required(body, "password");
        required(body, "deviceId");
        String userName = decrypt(name);
        User user = userName == null ? null : users.get(userName);
        if (user == null || !user.password().equals(decrypt(password))) throw new Fail(401, "Wrong user name or password");
        JsonObject out = tokens(userName, UUID.randomUUID().toString());
        out.addProperty("redirectUrl", baseUrl() + "orders");
        out.addProperty("storeMenuUrl", baseUrl() + "menu");
        out.addProperty("storeMenuId", user.storeMenuId());
        out.addProperty("menuId", user.menuId());
        out.addProperty("storeOid", user.storeOid());
        out.addProperty("brandOid", user.brandOid());
        out.addProperty("storeName", user.storeName());
        return out;
    }

    /** Issues a new access token for the user and answers it with the given refresh token. */
    private JsonObject tokens(String userName, String refreshToken) {
        String access = UUID.randomUUID().toString();
        accessTokens.put(access, userName);
        refreshTokens.put(refreshToken, userName);
        JsonObject out = new JsonObject();
        out.addProperty("accessToken", access);
        out.addProperty("tokenType", "Bearer");
        out.addProperty("refreshToken", refreshToken);
        return out;
    }

    /** The valid access token of the request's "Authorization: Bearer <token>" header. */
    private String token(HttpExchange ex) {
        String[] parts = String.valueOf(ex.getRequestHeaders().getFirst("Authorization")).trim().split("\\s+", 2);
        if (parts.length < 2 || !parts[0].equalsIgnoreCase("Bearer") || !accessTokens.containsKey(parts[1]))
            throw new Fail(401, "Invalid or expired token");
        return parts[1];
    }

    private static String required(JsonObject body, String field) {
        JsonElement value = body.get(field);
        if (value == null || value.isJsonNull() || value.getAsString().isBlank()) throw new Fail(400, field + " is missing");
        return value.getAsString();
    }

    private static String decrypt(String base64) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(LOGIN_KEY, "AES"));
            return new String(cipher.doFinal(Base64.getDecoder().decode(base64)), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return null;
        }
    }

    /** Compares dotted versions part by part by their leading digits ("1.10" > "1.9"). */
    static int compareVersions(String a, String b) {
        String[] x = a.trim().split("\\."), y = b.trim().split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int c = Long.compare(number(x, i), number(y, i));
            if (c != 0) return c;
        }
        return 0;
    }

    private static long number(String[] parts, int i) {
        String digits = i < parts.length ? parts[i].replaceAll("\\D.*", "") : "";
        return digits.isEmpty() ? 0 : Long.parseLong(digits);
    }

    private static JsonObject message(String text) {
        JsonObject out = new JsonObject();
        out.addProperty("message", text);
        return out;
    }

    private static void page(HttpExchange ex, String title) throws IOException {
        String html = "<!DOCTYPE html><html><head><title>" + title + "</title></head><body><h1>" + title + "</h1></body></html>";
        write(ex, 200, "text/html; charset=utf-8", html);
    }

    private static void send(HttpExchange ex, int code, JsonObject json) throws IOException {
        write(ex, code, "application/json; charset=utf-8", json.toString());
    }

    private static void write(HttpExchange ex, int code, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        OrderServer server = new OrderServer();
        server.start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(server.baseUrl());
    }
}
