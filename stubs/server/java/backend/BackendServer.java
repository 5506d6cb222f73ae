package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stands in for the app's backend: the Retrofit interface CommonApi (and the calls made through
 * ApiClient / ApiClient2) at ApiConfig.getBaseUrl(1). A JDK HTTP server on 127.0.0.1 whose answers
 * are computed from the request and from {@link State}, seeded from backend/data/*.json.
 *
 * <p>Before each Robolectric test (before the Application exists) {@link StartBackend} starts it and
 * resets it to the seed data. A test takes it with {@code BackendServer server = BackendServer.start();},
 * drives the app, calls {@code server.settle()} until the app's calls are answered, and reads
 * {@code server.state()} / {@code server.calls()}. The endpoints come from every class
 * backend.*Endpoints (see {@link Endpoints}).
 */
public final class BackendServer {
  /** System property the app reads in ApiConfig.getBaseUrl for its base URL. */
  public static final String BASE_URL_PROPERTY = "app.api.baseUrl";

  private static BackendServer running;

  private final HttpServer http;
  private final String baseUrl;
  private final Routes routes = new Routes();
  private final State state;
  private final AtomicInteger inFlight = new AtomicInteger();
  private final List<String> log = new ArrayList<>();

  /**
   * Starts the stand-in once per class loader (Robolectric sandbox) and returns it; later calls
   * return the same one. Each call points the app's base URL property at it.
   */
  public static synchronized BackendServer start() {
    if (running == null) {
      try {
        running = new BackendServer();
      } catch (IOException e) {
        throw new IllegalStateException("backend: cannot start", e);
      }
    }
    System.setProperty(BASE_URL_PROPERTY, running.baseUrl);
    return running;
  }

  private BackendServer() throws IOException {
    http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    state = new State(baseUrl);
    routes.loadParts();
    http.createContext("/", this::handle);
    http.setExecutor(Executors.newCachedThreadPool(r -> {
      Thread t = new Thread(r, "backend");
      t.setDaemon(true);
      return t;
    }));
    http.start();
    Settle.hook();
    System.out.println("backend: " + baseUrl + " (" + routes.size() + " endpoints)");
  }

  public String baseUrl() {
    return baseUrl;
  }

  public State state() {
    return state;
  }

  /** Back to the seed data; forgets issued codes, sessions and the call log. */
  public void reset() {
    synchronized (state) {
      state.reset();
    }
    synchronized (log) {
      log.clear();
    }
  }

  /** The calls answered so far, e.g. "POST login", oldest first. */
  public List<String> calls() {
    synchronized (log) {
      return new ArrayList<>(log);
    }
  }

  /** Requests being answered right now. */
  public int inFlight() {
    return inFlight.get();
  }

  /** Runs the main looper until the app's background calls and their answers are done (max 5 s). */
  public void settle() {
    Settle.run(this, 5000);
  }

  public void settle(long maxMillis) {
    Settle.run(this, maxMillis);
  }

  private void handle(HttpExchange exchange) throws IOException {
    inFlight.incrementAndGet();
    try {
      Reply reply;
      Request request = null;
      try {
        request = Request.read(exchange);
        synchronized (log) {
          log.add(request.method + " " + request.path);
        }
        Endpoint endpoint = routes.find(request.method, request.path);
        if (endpoint == null) {
          System.out.println("backend: no endpoint for " + request.method + " " + request.path);
          reply = Reply.fail(404, "no endpoint " + request.path).status(404);
        } else {
          synchronized (state) {
            reply = Reply.of(endpoint.answer(request, state));
          }
        }
      } catch (Exception e) {
        System.out.println("backend: " + (request == null ? "" : request.path) + " failed: " + e);
        e.printStackTrace(System.out);
        reply = Reply.fail(500, String.valueOf(e)).status(500);
      }
      reply.write(exchange);
    } finally {
      inFlight.decrementAndGet();
    }
  }
}
