package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * What the stand-in knows: one JSON value per name, seeded from backend/data/NAME.json (test
 * resources; "${base}" in them becomes the server's base URL, "${thisMonth}" the month it starts
 * in, yyyy-MM), plus login codes and sessions.
 * Seed names: config, stores, categories, products, members, coupons, messages, addresses, orders.
 * Parts keep their own collections here too (list("cart") makes an empty one on first use).
 * Endpoints run holding this object's lock; tests read it after server.settle().
 */
public final class State {
  public final String baseUrl;
  private final Map<String, JsonElement> data = new LinkedHashMap<>();
  /** Mobile number to the last SMS code issued for it. */
  public final Map<String, String> smsCodes = new HashMap<>();
  /** Session token to member code. */
  public final Map<String, String> sessions = new HashMap<>();
  private long sequence;

  State(String baseUrl) {
    this.baseUrl = baseUrl;
    reset();
  }

  /** Back to the seed data. */
  public synchronized void reset() {
    data.clear();
    smsCodes.clear();
    sessions.clear();
    sequence = 1000;
    URL dir = State.class.getResource("data/");
    if (dir == null) throw new IllegalStateException("backend: no backend/data/ on the class path");
    try {
      File[] files = new File(dir.toURI()).listFiles((d, name) -> name.endsWith(".json"));
      Arrays.sort(files);
      for (File f : files) {
        String text = new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8).replace("${base}", baseUrl)
            .replace("${thisMonth}", YearMonth.now().toString());
        data.put(f.getName().substring(0, f.getName().length() - 5), JsonParser.parseString(text));
      }
    } catch (IOException | URISyntaxException e) {
      throw new IllegalStateException("backend: cannot read seed data", e);
    }
  }

  /** The array kept under name (an empty one is made on first use). */
  public synchronized JsonArray list(String name) {
    return (JsonArray) data.computeIfAbsent(name, k -> new JsonArray());
  }

  /** The object kept under name (an empty one is made on first use). */
  public synchronized JsonObject object(String name) {
    return (JsonObject) data.computeIfAbsent(name, k -> new JsonObject());
  }

  /** Replaces (or adds) the value kept under name. */
  public synchronized void put(String name, JsonElement value) {
    data.put(name, value);
  }

  /** The objects of list name whose field key equals value (compared as text). */
  public synchronized List<JsonObject> where(String name, String key, Object value) {
    List<JsonObject> found = new ArrayList<>();
    for (JsonElement e : list(name)) {
      if (e.isJsonObject() && Json.str(e.getAsJsonObject(), key).equals(String.valueOf(value))) {
        found.add(e.getAsJsonObject());
      }
    }
    return found;
  }

  /** The first object of list name whose field key equals value, or null. */
  public synchronized JsonObject find(String name, String key, Object value) {
    List<JsonObject> found = where(name, key, value);
    return found.isEmpty() ? null : found.get(0);
  }

  /** Removes the objects of list name whose field key equals value; how many went. */
  public synchronized int remove(String name, String key, Object value) {
    JsonArray list = list(name);
    int before = list.size();
    for (int i = list.size() - 1; i >= 0; i--) {
      JsonElement e = list.get(i);
      if (e.isJsonObject() && Json.str(e.getAsJsonObject(), key).equals(String.valueOf(value))) list.remove(i);
    }
    return before - list.size();
  }

  /** A new id, unique in this state: prefix + a growing number. */
  public synchronized String nextId(String prefix) {
    return prefix + (++sequence);
  }

  /** The member (from list "members") whose session token the request carries, or null. */
  public synchronized JsonObject member(Request request) {
    String code = sessions.get(request.token());
    return code == null ? null : find("members", "memberCode", code);
  }

  /** Opens a session for the member and returns its new token. */
  public synchronized String openSession(JsonObject member) {
    String token = "tk" + Long.toHexString(Double.doubleToLongBits(Math.random())) + nextId("");
    sessions.put(token, Json.str(member, "memberCode"));
    return token;
  }

  /** The seed's config object (app start-up data). */
  public JsonObject config() {
    return object("config");
  }
}
