package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import javax.imageio.ImageIO;

/**
 * What the app asks for when it starts (CommonApi: getNewestProtocol, protocolRead, getStartAd,
 * update, task), from the seed's config, and the pictures the seed data names (img/NAME.png: a
 * plain square whose colour comes from the name; a button's picture, kept in img/, carries its word).
 */
public class StartupEndpoints implements Endpoints {
  @Override
  public void register(Routes routes) {
    routes.post("cms/v2/protocol/service/newestprotocol", (req, state) -> {
      JsonObject protocol = state.config().getAsJsonObject("protocol");
      JsonObject member = state.member(req);
      boolean read = member != null && Json.num(member, "protocolVersion") >= Json.num(protocol, "version");
      // readCd: the app opens the agreement page when true, i.e. a signed-in member has not read this version.
      return Json.obj("readCd", member != null && !read, "fileUrl", Json.str(protocol, "fileUrl"), "version", protocol.get("version"));
    });
    routes.post("cms/v2/protocol/service/protocolRead", (req, state) -> {
      JsonObject member = state.member(req);
      if (member == null) return null; // consent on the welcome page comes before any sign-in
      int current = (int) Json.num(state.config().getAsJsonObject("protocol"), "version");
      member.addProperty("protocolVersion", req.integer("protocolVersion", current));
      return null;
    });
    routes.post("market/start/ad", this::startAd);
    routes.post("biz/base/appversion/latest", (req, state) -> {
      JsonElement latest = HomeDataEndpoints.appVersion(state, req.str("appTypeCd", "1"));
      if (latest == null || compareVersions(Json.str(latest.getAsJsonObject(), "version"), req.str("version", "")) <= 0) {
        return Reply.ok(null); // up to date
      }
      return latest;
    });
    routes.post("task/appStart", (req, state) -> {
      JsonObject stats = state.object("stats");
      stats.addProperty("appStarts", (long) Json.num(stats, "appStarts") + 1);
      JsonObject member = state.member(req);
      if (member != null) member.addProperty("lastStartTime", System.currentTimeMillis() / 1000);
      return null;
    });
    routes.add("*", "img/*", (req, state) -> Reply.bytes("image/png", png(req.path)));
  }

  /** {adTypeCd, cityName}: the first ad of that type running now, for every city or that one; none: null. */
  private Object startAd(Request req, State state) {
    String type = req.str("adTypeCd", "1");
    String city = req.str("cityName", "").replaceAll("市$", "");
    long now = System.currentTimeMillis() / 1000;
    for (JsonElement e : state.config().getAsJsonArray("ads")) {
      JsonObject ad = e.getAsJsonObject();
      if (HomeDataEndpoints.dismissed(state, req, ad)) continue; // a questionnaire answered or closed
      boolean forCity = ad.getAsJsonArray("cities").isEmpty() || ad.getAsJsonArray("cities").toString().contains("\"" + city + "\"");
      if (Json.str(ad, "adTypeCd").equals(type) && forCity
          && Json.num(ad, "startTime") <= now && now <= Json.num(ad, "endTime")) {
        JsonObject splash = ad.deepCopy();
        splash.remove("cities");
        return splash;
      }
    }
    return Reply.ok(null);
  }

  /** Dotted versions compared number by number; "" counts as 0. */
  static int compareVersions(String a, String b) {
    String[] x = a.split("\\."), y = b.split("\\.");
    for (int i = 0; i < Math.max(x.length, y.length); i++) {
      int d = Integer.compare(part(x, i), part(y, i));
      if (d != 0) return d;
    }
    return 0;
  }

  private static int part(String[] parts, int i) {
    try {
      return i < parts.length ? Integer.parseInt(parts[i].replaceAll("\\D", "")) : 0;
    } catch (NumberFormatException e) {
      return 0;
    }
  }

  private static byte[] png(String name) throws IOException {
    try (java.io.InputStream kept = StartupEndpoints.class.getResourceAsStream(name)) {
      if (kept != null) return kept.readAllBytes();
    }
    BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
    int rgb = 0x404040 | (name.hashCode() & 0xBFBFBF);
    for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) image.setRGB(x, y, rgb);
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    ImageIO.write(image, "png", out);
    return out.toByteArray();
  }
}
