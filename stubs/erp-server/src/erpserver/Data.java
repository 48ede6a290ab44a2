// Part of the local stand-in for the ERP server that the app's Constants.BASE_URL names, which can't be had here.
package erpserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

/**
 * The data file (users, company, sites, activities, lists, pay): read once, never changed.
 * Found at the system property erp.data, else the class-path resource /erp-data.json, else the
 * path stubs/erp-server/data.json under the working dir, else the class-path resource /data.json.
 */
final class Data {
    final JsonObject root;

    private Data(JsonObject root) {
        this.root = root;
    }

    static Data load() throws IOException {
        String prop = System.getProperty("erp.data");
        if (prop != null && !prop.isEmpty()) return parse(Files.readString(Path.of(prop)));
        try (InputStream in = Data.class.getResourceAsStream("/erp-data.json")) {
            if (in != null) return parse(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        Path local = Path.of("stubs", "erp-server", "data.json");
        if (Files.exists(local)) return parse(Files.readString(local));
        try (InputStream in = Data.class.getResourceAsStream("/data.json")) {
            if (in != null) return parse(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        throw new IOException("ERP stand-in: no data file (set -Derp.data=<path> or run from the project root)");
    }

    private static Data parse(String text) {
        return new Data(JsonParser.parseString(text).getAsJsonObject());
    }

    /** A member as text, "" when missing or null. */
    static String s(JsonObject o, String key) {
        if (o == null) return "";
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** The objects of a top-level array, e.g. "users", "sites", "banks". */
    List<JsonObject> list(String name) {
        List<JsonObject> out = new ArrayList<>();
        JsonArray a = root.has(name) ? root.getAsJsonArray(name) : new JsonArray();
        for (JsonElement e : a) out.add(e.getAsJsonObject());
        return out;
    }

    JsonObject company() {
        return root.getAsJsonObject("company");
    }

    JsonObject support() {
        return root.getAsJsonObject("support");
    }

    private JsonObject byField(String listName, String field, String value) {
        for (JsonObject o : list(listName)) if (s(o, field).equalsIgnoreCase(value.trim())) return o;
        return null;
    }

    List<JsonObject> users() {
        return list("users");
    }

    JsonObject user(String userId) {
        return byField("users", "userId", userId);
    }

    JsonObject userByCode(String employeeCode) {
        return employeeCode.isBlank() ? null : byField("users", "employeeCode", employeeCode);
    }

    /** The user that signs in as partner/login (both without case). */
    JsonObject userByLogin(String partner, String login) {
        for (JsonObject u : users()) {
            if (s(u, "partnerCode").equalsIgnoreCase(partner) && s(u, "loginId").equalsIgnoreCase(login)) return u;
        }
        return null;
    }

    /** The users whose reportsTo is this user id. */
    List<JsonObject> reportsOf(String userId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject u : users()) if (!userId.isEmpty() && s(u, "reportsTo").equals(userId)) out.add(u);
        return out;
    }

    JsonObject site(String siteId) {
        return siteId.isBlank() ? null : byField("sites", "siteId", siteId);
    }

    /** The sites assigned to a user (its "sites" array of site ids). */
    List<JsonObject> sitesOf(JsonObject user) {
        List<JsonObject> out = new ArrayList<>();
        if (user != null && user.has("sites")) {
            for (JsonElement e : user.getAsJsonArray("sites")) {
                JsonObject site = site(e.getAsString());
                if (site != null) out.add(site);
            }
        }
        return out;
    }

    JsonObject activity(String activityId) {
        return byField("activities", "activityId", activityId);
    }

    /** A checklist question's text by its id, or the id itself. */
    String questionName(String questionId) {
        for (JsonObject a : list("activities")) {
            for (JsonElement q : a.getAsJsonArray("questions")) {
                if (s(q.getAsJsonObject(), "questionId").equals(questionId)) return s(q.getAsJsonObject(), "questionName");
            }
        }
        return questionId;
    }

    /** The text of an entry of a lookup list by its id field, or "". */
    String name(String listName, String idField, String id, String nameField) {
        JsonObject o = id.isBlank() ? null : byField(listName, idField, id);
        return o == null ? "" : s(o, nameField);
    }
}
