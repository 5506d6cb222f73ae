package backend;

import java.io.File;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeSet;

/**
 * The stand-in's routing table: method + path (as written in the app's @POST/@GET annotations, no
 * leading slash; a path ending in "*" matches every path starting with what precedes it).
 */
public final class Routes {
  private final Map<String, Endpoint> exact = new LinkedHashMap<>();
  private final Map<String, Endpoint> prefixes = new LinkedHashMap<>();
  private String registering = "";
  private final Map<String, String> owners = new LinkedHashMap<>();

  public Routes post(String path, Endpoint endpoint) {
    return add("POST", path, endpoint);
  }

  public Routes get(String path, Endpoint endpoint) {
    return add("GET", path, endpoint);
  }

  /** method: "GET", "POST", ... or "*" for any. */
  public Routes add(String method, String path, Endpoint endpoint) {
    String key = method + " " + path;
    String before = owners.put(key, registering);
    if (before != null) {
      throw new IllegalStateException("backend: " + key + " registered by " + before + " and " + registering);
    }
    if (path.endsWith("*")) {
      prefixes.put(method + " " + path.substring(0, path.length() - 1), endpoint);
    } else {
      exact.put(key, endpoint);
    }
    return this;
  }

  public int size() {
    return owners.size();
  }

  Endpoint find(String method, String path) {
    Endpoint e = exact.get(method + " " + path);
    if (e == null) e = exact.get("* " + path);
    if (e != null) return e;
    for (Map.Entry<String, Endpoint> p : prefixes.entrySet()) {
      String key = p.getKey();
      int space = key.indexOf(' ');
      String m = key.substring(0, space);
      if ((m.equals(method) || m.equals("*")) && path.startsWith(key.substring(space + 1))) {
        return p.getValue();
      }
    }
    return null;
  }

  /** Registers every class backend.*Endpoints found next to this class (sorted by name). */
  void loadParts() {
    URL here = Routes.class.getResource("Routes.class");
    File dir;
    try {
      dir = new File(here.toURI()).getParentFile();
    } catch (URISyntaxException | IllegalArgumentException e) {
      throw new IllegalStateException("backend: classes must be in a directory, not " + here, e);
    }
    TreeSet<String> names = new TreeSet<>();
    String[] files = dir.list();
    for (String f : files == null ? new String[0] : files) {
      if (f.endsWith("Endpoints.class") && !f.equals("Endpoints.class") && !f.contains("$")) {
        names.add(f.substring(0, f.length() - ".class".length()));
      }
    }
    for (String name : names) {
      try {
        Class<?> cls = Class.forName("backend." + name, true, Routes.class.getClassLoader());
        registering = name;
        ((Endpoints) cls.getDeclaredConstructor().newInstance()).register(this);
      } catch (ReflectiveOperationException e) {
        throw new IllegalStateException("backend: cannot load " + name, e);
      } finally {
        registering = "";
      }
    }
  }
}
