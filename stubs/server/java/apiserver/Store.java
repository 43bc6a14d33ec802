// Part of the stand-in for the doctor API server, which can't be had: the in-memory data, seeded from data.json.
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * data.json as a gson tree (root), with "${BASE}" in it replaced by the server's base URL. Top-level arrays hold
 * the records ("accounts", "patients", ...); keys starting with "_" are the server's own (passwords, links between
 * records) and view() leaves them out of replies. Beside the tree: the issued tokens, the SMS codes and the files.
 */
public class Store {

    public final JsonObject root;
    public final String baseUrl;
    /** token -> userNo of the account it was issued to. */
    public final Map<String, String> tokens = new HashMap<>();
    /** phone number -> the last SMS code issued for it. */
    public final Map<String, String> smsCodes = new HashMap<>();
    /** id -> file served at baseUrl + ApiServer.FILE_PATH + id; seeded from the "files" object (Base64 PNGs, PDFs, WAVs, MP3s, MP4s and APKs). */
    public final Map<String, ApiServer.Part> files = new HashMap<>();
    private int seq = 1000;

    Store(String json, String baseUrl) {
        this.baseUrl = baseUrl;
        root = JsonParser.parseString(json.replace("${BASE}", baseUrl)).getAsJsonObject();
        for (Map.Entry<String, JsonElement> f : object("files").entrySet()) {
            byte[] bytes = Base64.getDecoder().decode(f.getValue().getAsString());
            String head = new String(bytes, 0, Math.min(8, bytes.length), StandardCharsets.ISO_8859_1);
            files.put(f.getKey(), head.startsWith("%PDF") ? new ApiServer.Part(f.getKey() + ".pdf", "application/pdf", bytes)
                    : head.startsWith("RIFF") ? new ApiServer.Part(f.getKey() + ".wav", "audio/wav", bytes)
                    : head.startsWith("ID3") ? new ApiServer.Part(f.getKey() + ".mp3", "audio/mpeg", bytes)
                    : head.endsWith("ftyp") ? new ApiServer.Part(f.getKey() + ".mp4", "video/mp4", bytes)
                    : head.startsWith("PK") ? new ApiServer.Part(f.getKey() + ".apk", "application/vnd.android.package-archive", bytes)
                    : new ApiServer.Part(f.getKey() + ".png", "image/png", bytes));
        }
    }

    /** The top-level array name (added empty when absent); add to it or remove from it to change the data. */
    public JsonArray array(String name) {
        if (!root.has(name)) {
            root.add(name, new JsonArray());
        }
        return root.getAsJsonArray(name);
    }

    /** The top-level object name (added empty when absent). */
    public JsonObject object(String name) {
        if (!root.has(name)) {
            root.add(name, new JsonObject());
        }
        return root.getAsJsonObject(name);
    }

    /**
     * The objects of array name whose key equals value, or whose key is an array holding value; all of them when
     * key is null. The objects are the stored ones, so changing them changes the data.
     */
    public List<JsonObject> where(String name, String key, String value) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : array(name)) {
            JsonElement v = key == null ? null : e.getAsJsonObject().get(key);
            if (key == null || v != null && (v.isJsonArray() ? v.getAsJsonArray().contains(new JsonPrimitive(value))
                    : v.isJsonPrimitive() && v.getAsString().equals(value))) {
                found.add(e.getAsJsonObject());
            }
        }
        return found;
    }

    /** The first object of where(name, key, value), or null. */
    public JsonObject find(String name, String key, String value) {
        List<JsonObject> found = where(name, key, value);
        return found.isEmpty() ? null : found.get(0);
    }

    /** A new id, unique in this store: prefix + number. */
    public String newId(String prefix) {
        return prefix + (++seq);
    }

    public String fileUrl(String id) {
        return baseUrl + ApiServer.FILE_PATH + id;
    }

    /** Issues a new random token for the account. */
    public String issueToken(JsonObject account) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, str(account, "userNo"));
        return token;
    }

    /** The account a token was issued to, or null. */
    public JsonObject account(String token) {
        String userNo = token == null ? null : tokens.get(token);
        return userNo == null ? null : find("accounts", "userNo", userNo);
    }

    /** A string value of o ("" when o, the key or its value is missing or null). */
    public static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** A deep copy of o without its "_" keys, for a reply. */
    public static JsonObject view(JsonObject o) {
        JsonObject copy = new JsonObject();
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            if (!e.getKey().startsWith("_")) {
                copy.add(e.getKey(), e.getValue().deepCopy());
            }
        }
        return copy;
    }

    /** A deep copy of the given keys of o (those it has). */
    public static JsonObject pick(JsonObject o, String... keys) {
        JsonObject copy = new JsonObject();
        for (String key : keys) {
            if (o.has(key)) {
                copy.add(key, o.get(key).deepCopy());
            }
        }
        return copy;
    }
}
