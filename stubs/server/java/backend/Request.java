package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * One request to the stand-in, parsed: path (no leading slash), headers (lower-case names) and
 * params = query string + form fields (urlencoded or multipart) + the JSON body's fields.
 */
public final class Request {
  public final String method;
  public final String path;
  public final Map<String, String> headers;
  public final byte[] bytes;
  public final String body;
  /** Query, form and JSON body fields in one object (the body wins on a clash). */
  public final JsonObject params = new JsonObject();
  /** The JSON body as sent (object, array or primitive); null when the body is not JSON. */
  public final JsonElement json;
  /** Multipart file parts: field name to content. */
  public final Map<String, byte[]> files = new LinkedHashMap<>();

  private Request(String method, String path, Map<String, String> headers, byte[] bytes, String query) {
    this.method = method;
    this.path = path;
    this.headers = Collections.unmodifiableMap(headers);
    this.bytes = bytes;
    this.body = new String(bytes, StandardCharsets.UTF_8);
    String type = header("content-type").toLowerCase(Locale.ROOT);
    addForm(query);
    if (type.startsWith("application/x-www-form-urlencoded")) {
      addForm(body);
    } else if (type.startsWith("multipart/")) {
      addMultipart(type);
    }
    JsonElement parsed = null;
    String trimmed = body.trim();
    if (trimmed.startsWith("{") || trimmed.startsWith("[")) {
      try {
        parsed = JsonParser.parseString(trimmed);
      } catch (RuntimeException notJson) {
        parsed = null;
      }
    }
    json = parsed;
    if (parsed != null && parsed.isJsonObject()) {
      for (Map.Entry<String, JsonElement> e : parsed.getAsJsonObject().entrySet()) {
        params.add(e.getKey(), e.getValue());
      }
    }
  }

  static Request read(HttpExchange exchange) throws IOException {
    Map<String, String> headers = new LinkedHashMap<>();
    for (Map.Entry<String, List<String>> h : exchange.getRequestHeaders().entrySet()) {
      headers.put(h.getKey().toLowerCase(Locale.ROOT), h.getValue().isEmpty() ? "" : h.getValue().get(0));
    }
    byte[] bytes;
    try (InputStream in = exchange.getRequestBody()) {
      bytes = in.readAllBytes();
    }
    String path = exchange.getRequestURI().getPath();
    while (path.startsWith("/")) path = path.substring(1);
    return new Request(exchange.getRequestMethod().toUpperCase(Locale.ROOT), path, headers, bytes,
        exchange.getRequestURI().getRawQuery());
  }

  /** A header by name (any case), "" when absent. */
  public String header(String name) {
    String v = headers.get(name.toLowerCase(Locale.ROOT));
    return v == null ? "" : v;
  }

  /** The session token the app sends in its "token" header ("" when not logged in). */
  public String token() {
    return header("token");
  }

  public boolean has(String key) {
    JsonElement e = params.get(key);
    return e != null && !e.isJsonNull() && !(e.isJsonPrimitive() && e.getAsString().isEmpty());
  }

  /** A param as text; null when absent or JSON null. */
  public String str(String key) {
    JsonElement e = params.get(key);
    if (e == null || e.isJsonNull()) return null;
    return e.isJsonPrimitive() ? e.getAsString() : e.toString();
  }

  public String str(String key, String otherwise) {
    String s = str(key);
    return s == null || s.isEmpty() ? otherwise : s;
  }

  public int integer(String key, int otherwise) {
    try {
      return has(key) ? (int) Double.parseDouble(str(key)) : otherwise;
    } catch (NumberFormatException e) {
      return otherwise;
    }
  }

  public long number(String key, long otherwise) {
    try {
      return has(key) ? (long) Double.parseDouble(str(key)) : otherwise;
    } catch (NumberFormatException e) {
      return otherwise;
    }
  }

  public double decimal(String key, double otherwise) {
    try {
      return has(key) ? Double.parseDouble(str(key)) : otherwise;
    } catch (NumberFormatException e) {
      return otherwise;
    }
  }

  public boolean bool(String key) {
    String s = str(key);
    return s != null && (s.equalsIgnoreCase("true") || s.equals("1"));
  }

  /** A param that is a JSON array (empty when absent or not an array). */
  public JsonArray array(String key) {
    JsonElement e = params.get(key);
    return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
  }

  /** A param that is a JSON object (empty when absent or not an object). */
  public JsonObject object(String key) {
    JsonElement e = params.get(key);
    return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
  }

  @Override
  public String toString() {
    return method + " " + path + " " + body;
  }

  private void addForm(String text) {
    if (text == null || text.isEmpty()) return;
    for (String pair : text.split("&")) {
      if (pair.isEmpty()) continue;
      int eq = pair.indexOf('=');
      String k = decode(eq < 0 ? pair : pair.substring(0, eq));
      params.add(k, new JsonPrimitive(eq < 0 ? "" : decode(pair.substring(eq + 1))));
    }
  }

  private static String decode(String s) {
    return URLDecoder.decode(s, StandardCharsets.UTF_8);
  }

  /** multipart/form-data: text parts become params, parts with a filename go to files. */
  private void addMultipart(String type) {
    int b = type.indexOf("boundary=");
    if (b < 0) return;
    String boundary = "--" + header("content-type").substring(b + "boundary=".length()).replace("\"", "").trim();
    String raw = new String(bytes, StandardCharsets.ISO_8859_1); // byte-preserving
    for (String part : raw.split(java.util.regex.Pattern.quote(boundary))) {
      int split = part.indexOf("\r\n\r\n");
      if (split < 0) continue;
      String head = part.substring(0, split);
      String content = part.substring(split + 4);
      if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
      String name = attribute(head, "name");
      if (name == null) continue;
      byte[] data = content.getBytes(StandardCharsets.ISO_8859_1);
      if (attribute(head, "filename") != null) {
        files.put(name, data);
      } else {
        params.add(name, new JsonPrimitive(new String(data, StandardCharsets.UTF_8)));
      }
    }
  }

  private static String attribute(String head, String attr) {
    java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + attr + "=\"([^\"]*)\"").matcher(head);
    return m.find() ? m.group(1) : null;
  }
}
