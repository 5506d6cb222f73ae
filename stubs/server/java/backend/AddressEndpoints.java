/*
 * register binds each path to a handler that takes the parsed request and the shared State, reads
 * or changes its lists, and returns either a plain value or a Reply (Reply.fail for a failure,
 * Reply.loginRequired for no login, Reply.json for each map path). Handlers that act for a member
 * first look the caller up with state.member and answer loginRequired when that gives null. Store
 * and map answers are deep copies or newly built objects, so the distance and favourite fields
 * added to them leave the stored records unchanged; save, by contrast, returns the stored address
 * itself. Every distance comes from metres, and lists are cut into pages by page, whose pageNo
 * starts at 1, or by pois, whose page starts at 0.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Addresses, stores and maps. Delivery addresses (list "addresses", seed addresses.json) are
 * kept per member: list (each with the store nearest it that delivers, its row's store to change), add, update,
 * delete, one default. Stores (list "stores") are listed by
 * city, keyword or distance from a point; favourite stores (list "favoriteStores") per member.
 * The map SDK's search stand-in asks the amap/* paths here: places around a point or in a city,
 * reverse geocoding and a ride route, all from the stores and addresses this state holds.
 */
public class AddressEndpoints implements Endpoints {
  @Override
  public void register(Routes routes) {
    routes.post("order/addr/list", this::list);
    routes.post("order/addr/add", (req, state) -> save(req, state, false));
    routes.post("order/addr/update", (req, state) -> save(req, state, true));
    routes.post("order/addr/delete", this::delete);
    routes.post("oms/v2/store/list", this::stores);
    routes.get("base/v2/city/list", (req, state) -> cities(state));
    routes.post("oms/v2/store/favorite/add", (req, state) -> favorite(req, state, true));
    routes.post("oms/v2/store/favorite/del", (req, state) -> favorite(req, state, false));
    routes.post("oms/v2/store/favorite/list", this::favorites);
    routes.post("oms/v2/store/takeaway/store/check", this::storeCheck);
    routes.get("amap/place/around", this::around);
    routes.get("amap/place/text", this::text);
    routes.get("amap/geocode/regeo", this::regeo);
    routes.get("amap/direction/bicycling", this::ride);
  }

  private Object list(Request req, State state) {
    JsonObject m = state.member(req);
    if (m == null) return Reply.loginRequired();
    List<JsonObject> mine = state.where("addresses", "memberCode", Json.str(m, "memberCode"));
    mine.sort(Comparator.comparingInt((JsonObject a) -> -(int) Json.num(a, "beDefault")));
    List<JsonObject> shown = new ArrayList<>();
    for (JsonObject a : mine) {
      // the line the lists and the order show: the place picked on the map and the house number
      JsonObject c = a.deepCopy();
      c.addProperty("newDetailAddr", Json.str(a, "addressName") + Json.str(a, "houseNumber"));
      JsonObject store = nearestTakeaway(state, parse(Json.str(a, "latitude")), parse(Json.str(a, "longitude")));
      if (store != null) c.addProperty("changeStoreText", "配送门店：" + Json.str(store, "storeName") + "，点击更换");
      shown.add(c);
    }
    return page(shown, req.integer("pageNo", 1), req.integer("pageSize", 20));
  }

  /** The store delivering nearest to a point (the store a delivery address's row offers to change), null when none. */
  private static JsonObject nearestTakeaway(State state, double lat, double lon) {
    JsonObject best = null;
    double bestD = Double.MAX_VALUE;
    for (JsonElement e : state.list("stores")) {
      JsonObject s = e.getAsJsonObject();
      double d = metres(lat, lon, parse(Json.str(s, "lat")), parse(Json.str(s, "lon")));
      if (Json.bool(s, "takeaway") && d < bestD) {
        best = s;
        bestD = d;
      }
    }
    return best;
  }

  private static JsonObject page(List<JsonObject> all, int pageNo, int pageSize) {
    JsonArray list = new JsonArray();
    int from = Math.max(0, (pageNo - 1) * pageSize);
    for (int i = from; i < all.size() && i < from + pageSize; i++) list.add(all.get(i));
    return Json.obj("list", list, "total", all.size());
  }

  private static final String[] FIELDS = {"consignee", "phone", "addressCode", "area", "detailAddr", "longitude",
      "latitude", "houseNumber", "addressName", "province", "district", "cityCode", "adCode", "label"};

  private Object save(Request req, State state, boolean update) {
    JsonObject m = state.member(req);
    if (m == null) return Reply.loginRequired();
    String memberCode = Json.str(m, "memberCode");
    if (req.str("consignee", "").trim().isEmpty()) return Reply.fail(400, "请填写收货人");
    if (req.str("detailAddr", "").trim().isEmpty()) return Reply.fail(400, "请选择收货地址");
    JsonObject a;
    if (update) {
      a = state.find("addresses", "id", req.str("id", ""));
      if (a == null || !Json.str(a, "memberCode").equals(memberCode)) return Reply.fail(400, "地址不存在");
    } else {
      a = Json.obj("id", Integer.parseInt(state.nextId("")), "memberCode", memberCode);
      state.list("addresses").add(a);
    }
    for (String f : FIELDS) if (req.has(f)) a.add(f, req.params.get(f));
    if (req.has("city")) a.addProperty("cityName", req.str("city"));
    int beDefault = req.integer("beDefault", 0);
    a.addProperty("beDefault", beDefault);
    if (beDefault == 1) {
      for (JsonObject o : state.where("addresses", "memberCode", memberCode)) if (o != a) o.addProperty("beDefault", 0);
    }
    return a;
  }

  private Object delete(Request req, State state) {
    JsonObject m = state.member(req);
    if (m == null) return Reply.loginRequired();
    JsonObject a = state.find("addresses", "id", req.str("id", ""));
    if (a == null || !Json.str(a, "memberCode").equals(Json.str(m, "memberCode"))) return Reply.fail(400, "地址不存在");
    state.remove("addresses", "id", req.str("id"));
    return Json.obj("id", Json.num(a, "id"));
  }

  /** Stores of a city (all cities when none is given) holding the keyword, nearest first. */
  private Object stores(Request req, State state) {
    String city = req.str("cityName", "");
    String key = req.str("keywords", "");
    double lat = parse(req.str("lat", "")), lon = parse(req.str("lon", ""));
    boolean pickUp = req.bool("selfPick");
    List<JsonObject> found = new ArrayList<>();
    for (JsonElement e : state.list("stores")) {
      JsonObject s = e.getAsJsonObject();
      if (!city.isEmpty() && !city.equals(Json.str(s, "cityName"))) continue;
      if (!key.isEmpty() && !(Json.str(s, "storeName") + Json.str(s, "address")).contains(key)) continue;
      if (pickUp && !Json.bool(s, "selfPickUp")) continue;
      found.add(withDistance(state, req, s, lat, lon));
    }
    found.sort(Comparator.comparingDouble(s -> Json.num(s, "distance")));
    return page(found, req.integer("pageNo", 1), req.integer("pageSize", 15));
  }

  private JsonObject withDistance(State state, Request req, JsonObject store, double lat, double lon) {
    JsonObject s = store.deepCopy();
    if (!Double.isNaN(lat) && !Double.isNaN(lon)) {
      double d = metres(lat, lon, parse(Json.str(s, "lat")), parse(Json.str(s, "lon")));
      s.addProperty("distance", String.valueOf(Math.round(d)));
      s.addProperty("distanceKm", String.format("%.1fkm", d / 1000));
    }
    JsonObject m = state.member(req);
    s.addProperty("favorite", m != null && isFavorite(state, Json.str(m, "memberCode"), Json.str(s, "storeCode")));
    return s;
  }

  private static boolean isFavorite(State state, String memberCode, String storeCode) {
    for (JsonObject f : state.where("favoriteStores", "memberCode", memberCode)) {
      if (Json.str(f, "storeCode").equals(storeCode)) return true;
    }
    return false;
  }

  private Object cities(State state) {
    Map<String, JsonObject> cities = new LinkedHashMap<>();
    for (JsonElement e : state.list("stores")) {
      JsonObject s = e.getAsJsonObject();
      cities.putIfAbsent(Json.str(s, "cityName"),
          Json.obj("cityName", Json.str(s, "cityName"), "cityCode", Json.str(s, "cityCode"), "province", Json.str(s, "province")));
    }
    return new ArrayList<>(cities.values());
  }

  private Object favorite(Request req, State state, boolean add) {
    JsonObject m = state.member(req);
    if (m == null) return Reply.loginRequired();
    String code = req.str("storeCode", "");
    if (state.find("stores", "storeCode", code) == null) return Reply.fail(400, "门店不存在");
    String memberCode = Json.str(m, "memberCode");
    for (JsonObject f : state.where("favoriteStores", "memberCode", memberCode)) {
      if (Json.str(f, "storeCode").equals(code)) state.list("favoriteStores").remove(f);
    }
    if (add) state.list("favoriteStores").add(Json.obj("memberCode", memberCode, "storeCode", code));
    return add ? "收藏成功" : "已取消收藏";
  }

  private Object favorites(Request req, State state) {
    JsonObject m = state.member(req);
    if (m == null) return Reply.loginRequired();
    double lat = parse(req.str("lat", "")), lon = parse(req.str("lon", ""));
    List<JsonObject> list = new ArrayList<>();
    for (JsonObject f : state.where("favoriteStores", "memberCode", Json.str(m, "memberCode"))) {
      JsonObject s = state.find("stores", "storeCode", Json.str(f, "storeCode"));
      if (s != null) list.add(withDistance(state, req, s, lat, lon));
    }
    return list;
  }

  /** Status 1 open, 2 no delivery from this store, 3 closed now (outside its business hours). */
  private Object storeCheck(Request req, State state) {
    JsonObject s = state.find("stores", "storeCode", req.str("storeCode", ""));
    if (s == null) return Reply.fail(400, "门店不存在");
    boolean takeout = req.integer("type", 1) == 2;
    int status = takeout && !Json.bool(s, "takeaway") ? 2 : open(s) ? 1 : 3;
    String text = status == 1 ? "营业中" : status == 2 ? "该门店暂不支持外送" : "当前门店已打烊";
    return Json.obj("status", status, "statusText", text, "storeCode", Json.str(s, "storeCode"),
        "takeaway", Json.bool(s, "takeaway") ? 1 : 0, "selfPickUp", Json.bool(s, "selfPickUp") ? 1 : 0,
        "breakfastSelfPickUp", Json.bool(s, "selfPickUp"));
  }

  private static boolean open(JsonObject store) {
    String now = java.time.LocalTime.now().toString().substring(0, 5);
    JsonArray hours = store.getAsJsonArray("businessHours");
    if (hours == null || hours.size() == 0) return true;
    for (JsonElement h : hours) {
      String b = Json.str(h.getAsJsonObject(), "beginTime"), e = Json.str(h.getAsJsonObject(), "endTime");
      if (now.compareTo(b) >= 0 && now.compareTo(e) < 0) return true;
    }
    return false;
  }

  // ---- map search (for the AMap search stand-in) ----

  /** Every place the state knows: its stores and its members' delivery addresses. */
  private static List<JsonObject> places(State state) {
    List<JsonObject> places = new ArrayList<>();
    for (JsonElement e : state.list("stores")) {
      JsonObject s = e.getAsJsonObject();
      if (Double.isNaN(parse(Json.str(s, "lat"))) || Double.isNaN(parse(Json.str(s, "lon")))) continue;
      places.add(Json.obj("id", Json.str(s, "storeCode"), "title", Json.str(s, "storeName"), "snippet", Json.str(s, "address"),
          "lat", parse(Json.str(s, "lat")), "lon", parse(Json.str(s, "lon")), "provinceName", Json.str(s, "province"),
          "cityName", Json.str(s, "cityName"), "cityCode", Json.str(s, "cityCode"), "adName", Json.str(s, "areaName"),
          "adCode", Json.str(s, "areaCode")));
    }
    for (JsonElement e : state.list("addresses")) {
      JsonObject a = e.getAsJsonObject();
      if (Double.isNaN(parse(Json.str(a, "latitude"))) || Double.isNaN(parse(Json.str(a, "longitude")))) continue;
      places.add(Json.obj("id", "A" + Json.str(a, "id"), "title", Json.str(a, "addressName"), "snippet", Json.str(a, "detailAddr"),
          "lat", parse(Json.str(a, "latitude")), "lon", parse(Json.str(a, "longitude")), "provinceName", Json.str(a, "province"),
          "cityName", Json.str(a, "cityName"), "cityCode", Json.str(a, "cityCode"), "adName", Json.str(a, "district"),
          "adCode", Json.str(a, "adCode")));
    }
    return places;
  }

  private Object around(Request req, State state) {
    double lat = req.decimal("lat", 0), lon = req.decimal("lon", 0);
    int radius = req.integer("radius", 1000);
    String key = req.str("keywords", "");
    List<JsonObject> found = new ArrayList<>();
    for (JsonObject p : places(state)) {
      double d = metres(lat, lon, Json.num(p, "lat"), Json.num(p, "lon"));
      if (d > radius || (!key.isEmpty() && !(Json.str(p, "title") + Json.str(p, "snippet")).contains(key))) continue;
      p.addProperty("distance", Math.round(d));
      found.add(p);
    }
    found.sort(Comparator.comparingDouble(p -> Json.num(p, "distance")));
    return Reply.json(pois(found, req));
  }

  private Object text(Request req, State state) {
    String key = req.str("keywords", ""), city = req.str("city", "").replaceAll("市$", "");
    List<JsonObject> found = new ArrayList<>();
    Map<String, Integer> elsewhere = new LinkedHashMap<>();
    for (JsonObject p : places(state)) {
      if (!key.isEmpty() && !(Json.str(p, "title") + Json.str(p, "snippet")).contains(key)) continue;
      if (city.isEmpty() || Json.str(p, "cityName").replaceAll("市$", "").equals(city)) found.add(p);
      else elsewhere.merge(Json.str(p, "cityName") + "\t" + Json.str(p, "cityCode"), 1, Integer::sum);
    }
    JsonObject answer = pois(found, req);
    JsonArray suggestions = new JsonArray();
    if (found.isEmpty()) {
      elsewhere.forEach((c, n) -> suggestions.add(Json.obj("cityName", c.split("\t")[0], "cityCode", c.split("\t", -1)[1], "count", n)));
    }
    answer.add("suggestionCities", suggestions);
    return Reply.json(answer);
  }

  private static JsonObject pois(List<JsonObject> found, Request req) {
    int page = req.integer("page", 0), size = req.integer("pageSize", 20);
    JsonArray pois = new JsonArray();
    for (int i = page * size; i < found.size() && i < (page + 1) * size; i++) pois.add(found.get(i));
    return Json.obj("count", found.size(), "pois", pois);
  }

  /** The city and district of the nearest known place within the radius (empty when none). */
  private Object regeo(Request req, State state) {
    double lat = req.decimal("lat", 0), lon = req.decimal("lon", 0);
    double radius = req.decimal("radius", 1000);
    JsonObject best = null;
    double bestD = Double.MAX_VALUE;
    for (JsonObject p : places(state)) {
      double d = metres(lat, lon, Json.num(p, "lat"), Json.num(p, "lon"));
      if (d <= radius && d < bestD) {
        best = p;
        bestD = d;
      }
    }
    if (best == null) return Reply.json(Json.obj("province", "", "city", "", "cityCode", "", "district", "", "adCode", "", "formatAddress", ""));
    return Reply.json(Json.obj("province", Json.str(best, "provinceName"), "city", Json.str(best, "cityName"),
        "cityCode", Json.str(best, "cityCode"), "district", Json.str(best, "adName"), "adCode", Json.str(best, "adCode"),
        "formatAddress", Json.str(best, "snippet")));
  }

  /** One path straight from origin to destination ("lon,lat"), ridden at 4 m/s. */
  private Object ride(Request req, State state) {
    String[] o = req.str("origin", "0,0").split(","), d = req.str("destination", "0,0").split(",");
    double olon = parse(o[0]), olat = parse(o[1]), dlon = parse(d[0]), dlat = parse(d[1]);
    if (Double.isNaN(olon + olat + dlon + dlat)) return Reply.json(Json.obj("paths", new JsonArray()));
    double metres = metres(olat, olon, dlat, dlon);
    JsonArray line = new JsonArray();
    for (int i = 0; i <= 4; i++) {
      JsonArray pt = new JsonArray();
      pt.add(olon + (dlon - olon) * i / 4);
      pt.add(olat + (dlat - olat) * i / 4);
      line.add(pt);
    }
    JsonArray paths = new JsonArray();
    paths.add(Json.obj("distance", Math.round(metres), "duration", Math.round(metres / 4), "polyline", line));
    return Reply.json(Json.obj("paths", paths));
  }

  private static double parse(String s) {
    try {
      return Double.parseDouble(s.trim());
    } catch (RuntimeException e) {
      return Double.NaN;
    }
  }

  /** Great-circle distance in metres. */
  static double metres(double lat1, double lon1, double lat2, double lon2) {
    double r = Math.toRadians(lat2 - lat1), s = Math.toRadians(lon2 - lon1);
    double a = Math.sin(r / 2) * Math.sin(r / 2)
        + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(s / 2) * Math.sin(s / 2);
    return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
  }
}
