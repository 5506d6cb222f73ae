package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * An answer of the stand-in. ok/fail use the app's envelope api.ApiResponse
 * ({"code":200,"message":...,"data":...}); json sends any other body as it is.
 */
public final class Reply {
  /** The code the app's LoadingObserver treats as an expired session (it clears the login). */
  public static final int SESSION_EXPIRED = 102002;

  private int status = 200;
  private final String contentType;
  private final byte[] bytes;

  private Reply(String contentType, byte[] bytes) {
    this.contentType = contentType;
    this.bytes = bytes;
  }

  public static Reply ok(Object data) {
    return envelope(200, "成功", data);
  }

  /** A refusal the app shows: code other than 200 and its message, no data. */
  public static Reply fail(int code, String message) {
    return envelope(code, message, null);
  }

  /** For calls that need a logged-in member and got no valid token. */
  public static Reply loginRequired() {
    return fail(SESSION_EXPIRED, "登录已失效，请重新登录");
  }

  public static Reply envelope(int code, String message, Object data) {
    JsonObject o = new JsonObject();
    o.addProperty("code", code);
    o.addProperty("message", message);
    o.add("data", data == null ? null : Json.tree(data));
    return json(o);
  }

  /** Any JSON body, without the envelope. */
  public static Reply json(Object body) {
    JsonElement tree = Json.tree(body);
    return new Reply("application/json; charset=utf-8", Json.GSON.toJson(tree).getBytes(StandardCharsets.UTF_8));
  }

  public static Reply bytes(String contentType, byte[] bytes) {
    return new Reply(contentType, bytes);
  }

  /** The HTTP status (200 unless set). */
  public Reply status(int httpStatus) {
    this.status = httpStatus;
    return this;
  }

  static Reply of(Object result) {
    return result instanceof Reply ? (Reply) result : ok(result == null ? new JsonObject() : result);
  }

  public String text() {
    return new String(bytes, StandardCharsets.UTF_8);
  }

  void write(HttpExchange exchange) throws IOException {
    exchange.getResponseHeaders().set("Content-Type", contentType);
    exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(bytes);
    }
  }
}
