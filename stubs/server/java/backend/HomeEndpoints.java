package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The home page's CMS: which floors the home page of a city has, each floor's content
 * (banners, navigators, notices, goods coupons, the seckill session running now, the member's own
 * card), the store nearest to a location, the unread message count, and claiming a goods coupon
 * of a floor. Floors, goods and seckill sessions come from backend/data/home.json; a floor or
 * consult with "cities" shows only in those cities. A claim puts a coupon into the member's
 * coupons and counts against the goods' stock; member-only goods need a 尊享 member, goods with
 * ruleCities only go to those cities, and each member claims a goods coupon once.
 *
 * <p>Paths other groups may also answer (store info, unread count, element) are registered here
 * only when no earlier group has registered them.
 */
public class HomeEndpoints implements Endpoints {
  static final String MODULES = "cms/v2/cmsesmodule/query";
  static final String CONTENT = "cmptContent";
  static final String CLAIM = "oms/v2/coupon/service/cms/order/submit";
  static final String STORE_INFO = "oms/v2/store/info";
  static final String UNREAD = "msg/unread/total";
  static final String ELEMENT = "cms/v2/minions/element";
  static final String CLAIMS = "homeClaims";

  /** The seckill floor's "view all" goes to the takeout menu (page 55). */
  private static final int MENU_PAGE = 55;
  private static final int MEMBER_CENTRE_PAGE = 46;
  private static final int POINTS_PAGE = 12;
  private static final int WALLET_PAGE = 17;

  private Routes routes;

  @Override
  public void register(Routes routes) {
    this.routes = routes;
    routes.post(MODULES, this::modules);
    routes.post(CONTENT, this::content);
    routes.post(CLAIM, this::claim);
    unlessTaken(routes, STORE_INFO, this::storeInfo);
    unlessTaken(routes, UNREAD, this::unread);
    unlessTaken(routes, ELEMENT, (req, state) -> home(state).getAsJsonObject("element").deepCopy());
  }

  private static void unlessTaken(Routes routes, String path, Endpoint endpoint) {
    if (routes.find("POST", path) == null) routes.post(path, endpoint);
  }

  private static JsonObject home(State state) {
    return state.object("home");
  }

  private static String city(Request req) {
    String city = req.str("cityName", "");
    return city.isEmpty() ? "上海" : city;
  }

  /** A floor or consult without "cities" shows everywhere, else only in the cities named. */
  private static boolean showsIn(JsonObject o, String city) {
    if (!o.has("cities")) return true;
    for (JsonElement c : o.getAsJsonArray("cities")) {
      if (c.getAsString().equals(city)) return true;
    }
    return false;
  }

  // ---- page ----

  /**
   * {cityName, pageTypeCd, loadType, lat, lon, storeCode}: the page setup (loadType as asked,
   * beNewMember from the member) and one component request per floor the city has, in floor
   * order. The member card floor is there only for a member with a session.
   */
  private Object modules(Request req, State state) {
    String city = city(req);
    JsonObject member = state.member(req);
    JsonObject pageSetup = home(state).getAsJsonObject("pageSetup").deepCopy();
    pageSetup.addProperty("pageTypeCd", req.str("pageTypeCd", "1"));
    pageSetup.addProperty("loadType", req.integer("loadType", 0));
    pageSetup.addProperty("beNewMember", member != null && Json.bool(member, "beNewMember"));
    JsonArray cmpts = new JsonArray();
    for (JsonElement e : MineEndpoints.floors(state, req.str("pageTypeCd", "1"), home(state))) {
      JsonObject floor = e.getAsJsonObject();
      if (!showsIn(floor, city)) continue;
      if (Json.bool(floor, "memberCard") && member == null) continue;
      JsonArray data = new JsonArray();
      data.add(Json.obj("type", null, "cmptType", Json.str(floor, "cmptType"),
          "cmptIds", Json.str(floor, "cmptId"), "cmptName", Json.str(floor, "moduleName"),
          "userType", "", "custType", ""));
      cmpts.add(Json.obj("cmptType", Json.str(floor, "cmptType"), "cityName", city,
          "storeCode", req.str("storeCode", ""), "data", data, "userType", "", "custType", "",
          "lat", req.str("lat", ""), "lon", req.str("lon", ""), "channelTypeCd", 1));
    }
    return Json.obj("cmpts", cmpts, "pageSetup", pageSetup);
  }

  /**
   * A component request {cmptType, cityName, storeCode, data: [{cmptType, cmptIds}]}: one content
   * per entry of data, for the floor cmptIds names or, without an id, for the app-wide group of
   * that component type (start, bottom navigation, float button).
   */
  private Object content(Request req, State state) throws Exception {
    String city = city(req);
    JsonObject member = state.member(req);
    JsonArray result = new JsonArray();
    JsonArray data = req.array("data");
    if (data == null) return Reply.fail(400, "组件参数缺失");
    for (JsonElement e : data) {
      JsonObject entry = e.getAsJsonObject();
      String id = Json.str(entry, "cmptIds");
      JsonObject floor = id.isEmpty() ? null : floor(state, id);
      if (floor == null) {
        JsonObject groups = home(state).getAsJsonObject("groups");
        String type = Json.str(entry, "cmptType");
        if (groups.has(type)) floor = groups.getAsJsonObject(type);
      }
      if (floor == null || !showsIn(floor, city)) continue;
      JsonObject content = floorContent(state, floor, city, member);
      if (content != null && floor.has("tabList")) content.add("garden", firstTabFeed(req, state, floor));
      if (content != null) result.add(content);
    }
    return result;
  }

  /**
   * The feed's first tab, first page, as HomeDataEndpoints' feed answers it: the floor carries it
   * and the app shows it in the first tab without asking (CmsRecommendFragment); other tabs ask.
   */
  private JsonArray firstTabFeed(Request req, State state, JsonObject floor) throws Exception {
    req.params.addProperty("tabId", Json.str(floor.getAsJsonArray("tabList").get(0).getAsJsonObject(), "tabId"));
    req.params.addProperty("pageNo", 1);
    req.params.addProperty("pageSize", 20);
    Object page = routes.find("POST", HomeDataEndpoints.FEED).answer(req, state);
    return page instanceof JsonObject ? ((JsonObject) page).getAsJsonArray("gardenList") : new JsonArray();
  }

  private static JsonObject floor(State state, String id) {
    for (JsonElement e : MineEndpoints.floors(state, null, home(state))) {
      if (Json.str(e.getAsJsonObject(), "cmptId").equals(id)) return e.getAsJsonObject();
    }
    return null;
  }

  private JsonObject floorContent(State state, JsonObject floor, String city, JsonObject member) {
    JsonObject out = Json.obj("cmptId", Json.str(floor, "cmptId"), "sort", (int) Json.num(floor, "sort"),
        "cmptType", Json.str(floor, "cmptType"), "moduleType", Json.str(floor, "moduleType"),
        "moduleName", Json.str(floor, "moduleName"), "selectTabId", "", "selectTabName", "",
        "cmptInfo", floor.getAsJsonObject("cmptInfo").deepCopy());
    if (floor.has("consult")) out.add("consult", consults(floor.getAsJsonArray("consult"), city));
    if (floor.has("tabList")) out.add("tabList", floor.get("tabList").deepCopy()); // the feed's tabs (HomeDataEndpoints)
    if (floor.has("products")) out.add("product", products(state, floor.getAsJsonArray("products"), city, member));
    if (floor.has("homeTop")) {
      JsonObject top = floor.getAsJsonObject("homeTop");
      out.add("homeTop", Json.obj("banner", consults(top.getAsJsonArray("banner"), city),
          "navBar", consults(top.getAsJsonArray("navBar"), city),
          "search", top.getAsJsonObject("search").deepCopy(), "member", memberBean(state, member)));
    }
    if (Json.bool(floor, "member")) out.add("member", memberBean(state, member));
    if (Json.bool(floor, "memberCard")) {
      if (member == null) return null;
      out.add("memberLevel", memberLevel(state, member));
    }
    if (Json.bool(floor, "seckill")) seckill(state, out, city, member);
    if (Json.bool(floor, "sideslip")) out.add("sideslipProducts", MemberEndpoints.sideslip(state, member)); // the mine tab's exchange shelf
    return out;
  }

  // ---- consults, goods, seckill ----

  private static final String[] CONSULT_TEXT = {"content", "endTime", "ext1", "ext2", "ext3", "focusIcon", "naviIcon",
      "plusImg", "saleLabelImg", "startTime", "titleImg", "timeImg", "topAdImg", "topIcon", "unsaleLabelImg", "url",
      "seckillStatusCd", "balance", "picUrl", "desc", "title", "subTitle", "remark", "bgImg", "bgColor", "name",
      "nativePageId", "h5Url", "menuValue", "menuValue1", "menuValue2", "menuValue3", "menuValue4", "customFlag",
      "appletId", "appletUrl", "mktName"};

  /** The consults shown in the city, every text field the app reads filled ("" when unset). */
  private static JsonArray consults(JsonArray seed, String city) {
    JsonArray out = new JsonArray();
    if (seed == null) return out;
    for (JsonElement e : seed) {
      JsonObject c = e.getAsJsonObject();
      if (!showsIn(c, city)) continue;
      JsonObject consult = new JsonObject();
      for (String key : CONSULT_TEXT) consult.addProperty(key, "");
      for (Map.Entry<String, JsonElement> f : c.entrySet()) {
        if (!f.getKey().equals("cities")) consult.add(f.getKey(), f.getValue().deepCopy());
      }
      if (Json.str(consult, "mktName").isEmpty()) consult.addProperty("mktName", Json.str(consult, "name"));
      if (!consult.has("jumpTypeCd")) consult.addProperty("jumpTypeCd", 0);
      out.add(consult);
    }
    return out;
  }

  private static JsonObject goods(State state, String code) {
    for (JsonElement e : home(state).getAsJsonArray("goods")) {
      if (Json.str(e.getAsJsonObject(), "productCode").equals(code)) return e.getAsJsonObject();
    }
    return null;
  }

  private static int claimed(State state, String productCode) {
    return state.where(CLAIMS, "productCode", productCode).size();
  }

  private static boolean claimedBy(State state, String productCode, JsonObject member) {
    if (member == null) return false;
    for (JsonObject c : state.where(CLAIMS, "productCode", productCode)) {
      if (Json.str(c, "memberCode").equals(Json.str(member, "memberCode"))) return true;
    }
    return false;
  }

  /**
   * Goods as the floor shows them: button 2 (去使用) once the member has claimed one, 3 (领完) when
   * the claims have used the stock up, else 1 (领取); the claimed count as "已售N件"; remindFlag 1
   * when the goods are limited to other cities than this one.
   */
  private static JsonArray products(State state, JsonArray codes, String city, JsonObject member) {
    JsonArray out = new JsonArray();
    for (JsonElement e : codes) {
      JsonObject g = goods(state, e.getAsString());
      if (g == null) continue;
      String code = Json.str(g, "productCode");
      int count = claimed(state, code);
      int total = (int) Json.num(g, "inventoryTotal");
      int status = claimedBy(state, code, member) ? 2 : count >= total ? 3 : 1;
      String ruleCities = Json.str(g, "ruleCities");
      JsonObject p = Json.obj("id", code, "productCode", code, "name", Json.str(g, "name"),
          "title", Json.str(g, "title"), "subTitle", Json.str(g, "subTitle"), "desc", Json.str(g, "subTitle"),
          "picUrl", Json.str(g, "picUrl"), "icon", "", "price", Json.str(g, "price"),
          "priceLined", Json.str(g, "priceLined"), "priceJx", Json.str(g, "priceJx"), "priceZx", Json.str(g, "priceZx"),
          "priceShow", 1, "priceFromShow", 0, "btnStatusCd", status, "gainStatusCd", status,
          "inventoryTotal", total, "inventoryGain", count > 0 ? "已售" + count + "件" : "",
          "inventorylimit", String.valueOf(Math.max(0, total - count)), "isDayInventoryFlag", 0,
          "payTypeCd", (int) Json.num(g, "payTypeCd"), "channelCd", (int) Json.num(g, "channelCd"),
          "sellLimitCd", 0, "showInfiniCd", false, "sort", (int) Json.num(g, "sort"),
          "ruleCities", ruleCities, "remindFlag", !ruleCities.isEmpty() && !ruleCities.contains(city) ? 1 : 0,
          "shareJumpUrl", "", "mktName", Json.str(g, "name"), "tagName", "", "itemClassName", "",
          "jumpTypeCd", (int) Json.num(g, "jumpTypeCd"), "nativePageValue", (int) Json.num(g, "nativePageValue"),
          "h5Url", "", "menuValue", "");
      out.add(p);
    }
    return out;
  }

  /** The session running now: its title, seconds left, and its goods; none after the last one. */
  private void seckill(State state, JsonObject out, String city, JsonObject member) {
    LocalTime now = LocalTime.now();
    int nowSec = now.toSecondOfDay();
    for (JsonElement e : home(state).getAsJsonArray("seckillSessions")) {
      JsonObject s = e.getAsJsonObject();
      int start = seconds(Json.str(s, "start"));
      int end = seconds(Json.str(s, "end"));
      if (nowSec < start || nowSec >= end) continue;
      JsonArray consult = consults(new JsonArray(), city);
      JsonObject head = consults(jsonArrayOf(Json.obj("id", "SK-" + Json.str(s, "start"),
          "name", Json.str(s, "title"), "titleImg", Json.str(s, "titleImg"), "checkMore", "查看全部",
          "jumpTypeCd", 7, "nativePageValue", MENU_PAGE)), city).get(0).getAsJsonObject();
      head.addProperty("seckillCountdown", end - nowSec);
      head.addProperty("seckillSessionTitle", Json.str(s, "title") + " " + Json.str(s, "start") + "-" + Json.str(s, "end"));
      consult.add(head);
      out.add("consult", consult);
      out.add("product", products(state, s.getAsJsonArray("products"), city, member));
      return;
    }
    out.add("consult", new JsonArray());
    out.add("product", new JsonArray());
  }

  private static JsonArray jsonArrayOf(JsonObject o) {
    JsonArray a = new JsonArray();
    a.add(o);
    return a;
  }

  /** "10:00" as seconds of the day; "24:00" is the end of the day. */
  private static int seconds(String hhmm) {
    String[] parts = hhmm.split(":");
    return Integer.parseInt(parts[0]) * 3600 + Integer.parseInt(parts[1]) * 60;
  }

  // ---- member ----

  private static long unusedCoupons(State state, JsonObject member) {
    return state.where("coupons", "memberCode", Json.str(member, "memberCode")).stream()
        .filter(c -> Json.str(c, "status").equals("unused")).count();
  }

  /** The member's head of the home page; a guest gets the log-in invitation and empty figures. */
  private static JsonObject memberBean(State state, JsonObject member) {
    JsonArray items = new JsonArray();
    if (member == null) {
      items.add(item("米粒", "--", POINTS_PAGE));
      items.add(item("优惠券", "--", WALLET_PAGE));
      items.add(item("余额", "--", 0));
      return Json.obj("id", "", "avatar", "", "welcomeText", "登录/注册 享会员权益", "itemList", items,
          "growthValue", 5, "curGrowthValue", "0", "level", "0", "levelTips", "登录/注册", "vipIcon", "",
          "isZx", 0, "mktName", "会员信息", "name", "会员信息", "jumpTypeCd", 1, "nativePageValue", MEMBER_CENTRE_PAGE,
          "h5Url", "", "menuValue", "", "customFlag", "");
    }
    // the grain balance, as the page it opens (MineGrainActivity) and the member centre show it
    items.add(item("米粒", String.valueOf((int) Json.num(GrainEndpoints.account(state, member), "miliNum")), POINTS_PAGE));
    items.add(item("优惠券", String.valueOf(unusedCoupons(state, member)), WALLET_PAGE));
    items.add(item("余额", String.format("%.2f", Json.num(member, "balance")), 0));
    return Json.obj("id", Json.str(member, "memberCode"), "avatar", Json.str(member, "picUrl"),
        "welcomeText", "Hi，" + Json.str(member, "nickName"), "itemList", items,
        "growthValue", 5, "curGrowthValue", String.valueOf(MemberEndpoints.stars(state, member)),
        "level", String.valueOf((int) Json.num(member, "memberLevel")), "levelTips", Json.str(member, "memberLevelName"),
        "vipIcon", state.baseUrl + "img/vip-level-" + (int) Json.num(member, "memberLevel") + ".png",
        "isZx", Json.bool(member, "zxMemberFlag") ? 1 : 0, "mktName", "会员信息", "name", Json.str(member, "nickName"),
        "jumpTypeCd", 1, "nativePageValue", MEMBER_CENTRE_PAGE, "h5Url", "", "menuValue", "", "customFlag", "");
  }

  private static JsonObject item(String name, String value, int page) {
    return Json.obj("name", name, "showValue", value, "picUrl", "", "pointsToAmount", "", "textColor", "",
        "btnJumpTypeCd", page == 0 ? 0 : 1, "jumpTypeCd", page == 0 ? 0 : 1, "nativePageValue", page,
        "h5Url", "", "menuValue", "", "customFlag", "");
  }

  /**
   * The member's card: level, growth toward the next level of the member centre's level table
   * (MemberEndpoints.level), stars; 去升级 opens the member centre.
   */
  private static JsonObject memberLevel(State state, JsonObject member) {
    int growth = (int) Json.num(member, "growth");
    int level = (int) Json.num(member, "memberLevel");
    JsonObject nextLevel = MemberEndpoints.level(state, level + 1);
    boolean full = nextLevel == null;
    int next = full ? growth : (int) Json.num(nextLevel, "growth") - growth;
    int stars = MemberEndpoints.stars(state, member);
    boolean zx = Json.bool(member, "zxMemberFlag");
    return Json.obj("custType", zx ? 1 : 0, "curMemberGrade", level, "curGrowthValue", growth,
        "growthValue", full ? growth : (int) Json.num(nextLevel, "growth"), "fullLevel", full,
        "custTypeDesc", Json.str(member, "memberLevelName"), "starNumText", stars + "星",
        "upgradeText", full ? "" : "再获得" + next + "成长值升级", "noticeText", "",
        "zxRenew", 0, "zxEndDate", "", "levelTipShowFlag", full ? 0 : 1,
        "levelTipTitle", full ? "" : "距下一等级还差" + next + "成长值", "levelTipButtonText", "去升级",
        "levelTipJump", MemberEndpoints.jump(7, MEMBER_CENTRE_PAGE),
        "bgImg", "", "cardBgImg", "", "cardHouseTopImg", "", "cardHouseDownImg", "", "curGradeImg", "",
        "starDetailImg", "", "identityTagImg", "", "custUpgradeImg", "", "openCardList", new JsonArray(),
        "iscache", false);
  }

  // ---- claiming goods coupons ----

  /**
   * {productCd, num, cityCd}: the member claims the goods' coupon. Refused for unknown goods, for
   * member-only goods to a member who is not 尊享 (304615), outside the goods' cities (304620), to a
   * member who has one already (304618) and once the stock is claimed (304617). The coupon goes
   * into the member's coupons; the answer carries the claimed count and the button state 2 (去使用).
   */
  private Object claim(Request req, State state) {
    JsonObject member = state.member(req);
    if (member == null) return Reply.loginRequired();
    String code = req.str("productCd", "");
    JsonObject g = goods(state, code);
    if (g == null) return Reply.fail(400, "商品不存在");
    if (Json.bool(g, "zxOnly") && !Json.bool(member, "zxMemberFlag")) {
      return Reply.fail(304615, "该商品仅限尊享会员领取");
    }
    String ruleCities = Json.str(g, "ruleCities");
    String city = req.str("cityCd", "");
    if (!ruleCities.isEmpty() && !ruleCities.contains(city)) {
      return Reply.fail(304620, "该商品仅限" + ruleCities + "领取");
    }
    if (claimedBy(state, code, member)) return Reply.fail(304618, "您已领取过该商品");
    int total = (int) Json.num(g, "inventoryTotal");
    if (claimed(state, code) >= total) return Reply.fail(304617, "该商品已领完");
    String couponId = state.nextId("CP");
    JsonObject coupon = Json.obj("couponId", couponId, "memberCode", Json.str(member, "memberCode"),
        "status", "unused", "couponName", Json.str(g, "couponName"), "couponNum", "CN-" + couponId,
        "couponTypeCd", 1, "faceValue", Json.str(g, "faceValue"), "threshold", Json.num(g, "threshold"),
        "useScope", "全部门店可用", "remark", "首页领取", "validStartDate", "2024-01-01", "validEndDate", "2099-12-31",
        "picUrl", Json.str(g, "picUrl"), "couponTransfer", false, "isExpiringSoonCd", "0", "takeoutSku", "",
        "source", "home", "productCode", code);
    state.list("coupons").add(coupon);
    state.list(CLAIMS).add(Json.obj("productCode", code, "memberCode", Json.str(member, "memberCode"),
        "couponId", couponId));
    return Json.obj("collectedQuantity", claimed(state, code), "couponStatusCd", 2);
  }

  // ---- location, messages ----

  /**
   * {lat, lon, overrideLocationAddress}: the store nearest to the point (the first store when the
   * point cannot be read), with the located address to show; {storeCode} (a store's detail): that
   * store, with whether the member keeps it among the favourites.
   */
  private Object storeInfo(Request req, State state) {
    double lat = parse(req.str("lat", ""));
    double lon = parse(req.str("lon", ""));
    String code = req.str("storeCode", "");
    JsonObject best = null;
    double bestDistance = Double.MAX_VALUE;
    for (JsonElement e : state.list("stores")) {
      JsonObject s = e.getAsJsonObject();
      if (!code.isEmpty() && !code.equals(Json.str(s, "storeCode"))) continue;
      double d = Double.isNaN(lat) || Double.isNaN(lon) ? 0
          : Math.hypot(Json.num(s, "lat") - lat, Json.num(s, "lon") - lon);
      if (best == null || d < bestDistance) {
        best = s;
        bestDistance = d;
      }
    }
    if (best == null) return Reply.fail(400, "附近没有门店");
    String located = req.str("overrideLocationAddress", "");
    JsonObject out = best.deepCopy();
    // no position asked from, no distance (the store's detail is asked by its code alone)
    String distance = Double.isNaN(lat) || Double.isNaN(lon) ? "" : String.format("%.0f", bestDistance * 111000);
    out.addProperty("distance", distance);
    out.addProperty("locationAddress", located.isEmpty() ? Json.str(best, "address") : located);
    out.addProperty("btnText", "切换地址");
    out.addProperty("status", true);
    out.addProperty("statusText", "离你最近的门店：" + Json.str(best, "storeName") + (distance.isEmpty() ? "" : "（" + distance + "米）"));
    out.addProperty("addrId", "");
    JsonObject member = state.member(req);
    String storeCode = Json.str(best, "storeCode");
    out.addProperty("favorite", member != null && state.where("favoriteStores", "memberCode", Json.str(member, "memberCode"))
        .stream().anyMatch(f -> Json.str(f, "storeCode").equals(storeCode)));
    return out;
  }

  private static double parse(String text) {
    try {
      return text.isEmpty() ? Double.NaN : Double.parseDouble(text);
    } catch (NumberFormatException e) {
      return Double.NaN;
    }
  }

  /** The member's unread messages. */
  private Object unread(Request req, State state) {
    JsonObject member = state.member(req);
    if (member == null) return Reply.loginRequired();
    List<JsonObject> unread = new ArrayList<>();
    for (JsonObject m : state.where("messages", "memberCode", Json.str(member, "memberCode"))) {
      if (Json.num(m, "readStatusCd") == 0) unread.add(m);
    }
    return Json.obj("unreadNum", unread.size());
  }
}
