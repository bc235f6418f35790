// Stand-in for the app's backend server, which is outside the app (see README: stubs/). A small HTTP
// server on 127.0.0.1 that answers the endpoints the app's clients call, in the same encoding
// (utils.Crypto), from the data in stubs/data/backend.json.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Base64;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import utils.Crypto;

/**
 * Each request body is the encoded JSON of the client's parameters; each answer is the encoded
 * {"result": code, "message": {"en", "ar"}, ...}. Result 0 is success.
 */
public class BackendServer {

    private final HttpServer server;
    private final JsonObject data;
    private final List<JsonObject> stats = Collections.synchronizedList(new ArrayList<>());
    private final JsonObject favourites = new JsonObject();
    private final Map<String, byte[]> pictures = new ConcurrentHashMap<>();

    public BackendServer(JsonObject data) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The server with the data in stubs/data/backend.json. */
    public static BackendServer withStoredData() throws IOException {
        return new BackendServer(JsonParser.parseString(
                Files.readString(Paths.get("stubs/data/backend.json"))).getAsJsonObject());
    }

    /** The server address the app's settings name; the clients append the endpoint. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/backend.example/";
    }

    /** The remote settings it hands out; changes to this object show in the next answer. */
    public JsonObject settings() {
        return data.getAsJsonObject("settings");
    }

    /** The remote settings, with the server addresses pointed at this server. */
    public String settingsJson() {
        JsonObject settings = data.getAsJsonObject("settings").deepCopy();
        if (!settings.has("server")) settings.add("server", new JsonObject());
        settings.getAsJsonObject("server").addProperty("url", baseUrl());
        settings.getAsJsonObject("server").addProperty("couponUrl", baseUrl());
        return settings.toString();
    }

    /** The stats records received, as their parameters. */
    public List<JsonObject> stats() {
        synchronized (stats) {
            return new ArrayList<>(stats);
        }
    }

    /** The picture uploaded for a user, or null. */
    public byte[] picture(String username) {
        return pictures.get(username);
    }

    /** The favourites stored for a profile, by category. */
    public synchronized JsonObject favourites(String profileId) {
        return favourites.has(profileId) ? favourites.getAsJsonObject(profileId).deepCopy() : new JsonObject();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String endpoint = path.substring(path.lastIndexOf('/') + 1);
        if (endpoint.equals("profileImage")) {
            String query = String.valueOf(exchange.getRequestURI().getQuery());
            byte[] picture = pictures.get(query.substring(query.indexOf('=') + 1));
            exchange.sendResponseHeaders(picture == null ? 404 : 200, picture == null ? -1 : picture.length);
            try (OutputStream out = exchange.getResponseBody()) {
                if (picture != null) out.write(picture);
            }
            return;
        }
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String text = Crypto.decrypt(body);
        JsonObject params = text == null || text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
        JsonObject answer;
        synchronized (this) {
            answer = answer(endpoint, params);
        }
        if (answer == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] bytes = Crypto.encrypt(answer.toString()).getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonObject answer(String endpoint, JsonObject params) {
        JsonObject accounts = data.getAsJsonObject("accounts");
        String profileId = string(params, "profile_id");
        boolean signedIn = profileId != null && accounts.has(profileId);
        switch (endpoint) {
            case "getSettings": {
                JsonObject answer = result(0, "ok");
                answer.add("data", JsonParser.parseString(settingsJson()));
                return answer;
            }
            case "validateCoupon": {
                JsonObject coupon = data.getAsJsonObject("coupons").getAsJsonObject(String.valueOf(string(params, "code")));
                if (coupon == null) return result(3, "coupon_unknown");
                if (coupon.get("used").getAsBoolean()) return result(2, "coupon_used");
                coupon.addProperty("used", true);
                JsonObject answer = result(0, "coupon_ok");
                answer.add("data", coupon.get("data"));
                return answer;
            }
            case "searchLive": {
                String word = String.valueOf(string(params, "word")).toLowerCase(Locale.ROOT);
                JsonArray found = new JsonArray();
                for (JsonElement channel : data.getAsJsonArray("channels")) {
                    if (channel.getAsJsonObject().get("name").getAsString().toLowerCase(Locale.ROOT).contains(word)) found.add(channel);
                }
                if (found.size() == 0) return result(1, "ok");
                JsonObject answer = result(0, "ok");
                answer.add("live", found);
                return answer;
            }
            case "submitFavourite": {
                if (!signedIn) return result(4, "signed_out");
                if (!favourites.has(profileId)) favourites.add(profileId, new JsonObject());
                JsonObject mine = favourites.getAsJsonObject(profileId);
                String category = String.valueOf(string(params, "category"));
                if (!mine.has(category)) mine.add(category, new JsonArray());
                JsonElement item = JsonParser.parseString(String.valueOf(string(params, "fav_data")));
                if ("add".equals(string(params, "operation"))) mine.getAsJsonArray(category).add(item);
                if ("delete".equals(string(params, "operation"))) mine.getAsJsonArray(category).remove(item);
                return result(0, "favourite_ok");
            }
            case "deleteAccount": {
                JsonObject account = accounts.getAsJsonObject(String.valueOf(string(params, "profile_id")));
                if (account == null || !account.get("password").getAsString().equals(string(params, "password"))) {
                    return result(5, "wrong_password");
                }
                accounts.remove(string(params, "profile_id"));
                return result(0, "account_deleted");
            }
            case "refreshAccount": {
                if (!signedIn) return result(4, "signed_out");
                JsonObject answer = result(0, "ok");
                JsonObject account = new JsonObject();
                account.addProperty("username", accounts.getAsJsonObject(profileId).get("username").getAsString());
                account.addProperty("profileId", profileId);
                answer.add("data", account);
                return answer;
            }
            case "uploadImage": {
                if (!signedIn) return result(4, "signed_out");
                pictures.put(String.valueOf(string(params, "username")), Base64.getDecoder().decode(String.valueOf(string(params, "image"))));
                return result(0, "ok");
            }
            case "liveStats":
            case "channelStats":
            case "favoriteStats":
                params.addProperty("endpoint", endpoint);
                stats.add(params);
                return result(0, "ok");
            default:
                return null;
        }
    }

    private JsonObject result(int code, String messageKey) {
        JsonObject answer = new JsonObject();
        answer.addProperty("result", code);
        answer.add("message", data.getAsJsonObject("messages").get(messageKey));
        return answer;
    }

    private static String string(JsonObject params, String name) {
        return params.has(name) && !params.get(name).isJsonNull() ? params.get(name).getAsString() : null;
    }
}
