package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** Gson helpers for endpoint code. */
public final class Json {
  public static final Gson GSON = new GsonBuilder().serializeNulls().create();

  private Json() {}

  /** Any value as a JSON tree (JsonElements are returned as they are). */
  public static JsonElement tree(Object value) {
    return value instanceof JsonElement ? (JsonElement) value : GSON.toJsonTree(value);
  }

  /** obj("name", "Tea", "price", 12.5) builds {"name":"Tea","price":12.5}. */
  public static JsonObject obj(Object... keysAndValues) {
    JsonObject o = new JsonObject();
    for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
      o.add(String.valueOf(keysAndValues[i]), tree(keysAndValues[i + 1]));
    }
    return o;
  }

  /** A JSON array of the given values. */
  public static JsonArray array(Iterable<?> values) {
    JsonArray a = new JsonArray();
    for (Object v : values) a.add(tree(v));
    return a;
  }

  /** A string field of o, "" when absent or null. */
  public static String str(JsonObject o, String key) {
    JsonElement e = o == null ? null : o.get(key);
    return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
  }

  /** A number field of o, 0 when absent, null or not a number. */
  public static double num(JsonObject o, String key) {
    try {
      String s = str(o, key);
      return s.isEmpty() ? 0 : Double.parseDouble(s);
    } catch (NumberFormatException e) {
      return 0;
    }
  }

  public static boolean bool(JsonObject o, String key) {
    String s = str(o, key);
    return s.equals("true") || s.equals("1");
  }
}
