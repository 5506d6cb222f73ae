package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * The home page's data around the CMS floors, from backend/data/homedata.json: the
 * recommendation feed under the home floors (one paged list per tab, items with "cities" only in
 * those cities), the new-arrivals list of a city and store, the answers to and dismissals of the
 * questionnaires the config's home pop-up ads carry (kept per member in the state; StartupEndpoints
 * then skips those ads), the new member's welcome pop-up (once), liking a
 * feed article and its page, and the upgrade package the version answer points at (download/app-VERSION.apk, a
 * file of apkBytes bytes made from its name, offered only for a version the config knows or the
 * setting backend.app.version publishes); and the
 * start-up data the home cache keeps: the guide pictures, the bottom navigation and the home ads of
 * the city, the nearest store.
 */
public class HomeDataEndpoints implements Endpoints {
  static final String FEED = "cms/v2/cmsapp/queryContentTab";
  static final String NEW_ARRIVALS = "market/v2/newproduct/searchResult";
  static final String QUESTION_SUBMIT = "market/v2/question/submit";
  static final String QUESTION_CLOSE = "market/v2/question/close";
  static final String AD_CLOSE = "market/v2/ad/close";
  static final String NEW_PEOPLE = "market/v2/newpeople/popup";
  static final String THUMBS = "cms/v2/article/thumbs";
  static final String DOWNLOAD = "download/";
  static final String ARTICLE = "h5/article-";
  /** The system property that publishes a newer version of the app (see appVersion). */
  static final String NEW_VERSION = "backend.app.version";
  static final String GUIDE = "cms/v2/guide/query";
  static final String NAVIGATORS = "cms/icon/new/iconGroup";
  static final String HOME_AD = "market/v2/start/homepage/ad";
  static final String STORE = "base/v2/store/storeInfo";

  /** State lists this file keeps: answers, closed questions, closed ads, likes, shown pop-ups. */
  static final String ANSWERS = "questionAnswers";
  static final String QUESTION_CLOSED = "questionClosed";
  static final String AD_CLOSED = "adClosed";
  static final String LIKES = "articleLikes";
  static final String NEW_PEOPLE_SHOWN = "newPeopleShown";

  @Override
  public void register(Routes routes) {
    routes.post(FEED, this::feed);
    routes.post(NEW_ARRIVALS, this::newArrivals);
    routes.post(QUESTION_SUBMIT, this::submitQuestion);
    routes.post(QUESTION_CLOSE, this::closeQuestion);
    routes.post(AD_CLOSE, this::closeAd);
    routes.get(NEW_PEOPLE, this::newPeople);
    routes.post(THUMBS, this::thumbs);
    routes.add("GET", DOWNLOAD + "*", this::download);
    routes.add("GET", ARTICLE + "*", this::article);
    routes.post(GUIDE, (req, state) -> data(state).getAsJsonObject("guide").deepCopy());
    routes.post(NAVIGATORS, this::navigators);
    routes.post(HOME_AD, this::homeAd);
    // The nearest store, as the home page's own store query (HomeEndpoints) answers it.
    routes.post(STORE, (req, state) -> routes.find("POST", HomeEndpoints.STORE_INFO).answer(req, state));
  }

  // ---- start-up data the home cache keeps (service.HomeDataManager) ----

  /** Only the items of list for the city (an item without "cities" is for every city). */
  private static JsonArray forCity(JsonArray list, String city) {
    JsonArray out = new JsonArray();
    for (JsonElement e : list) {
      if (!showsIn(e.getAsJsonObject(), city)) continue;
      JsonObject item = e.getAsJsonObject().deepCopy();
      item.remove("cities");
      out.add(item);
    }
    return out;
  }

  /** {cityName}: the bottom navigation's entries for the city (the cloud market among them). */
  private Object navigators(Request req, State state) {
    return Json.obj("iconLists", new JsonArray(),
        "navigatorLists", forCity(data(state).getAsJsonArray("navigators"), city(req)),
        "defaultIconGroup", 0, "defaultNavigatorGroup", 1);
  }

  /** {cityName, lat, lon}: each section of the home ads (banners, activities, ...) for the city. */
  private Object homeAd(Request req, State state) {
    JsonObject out = new JsonObject();
    for (Map.Entry<String, JsonElement> section : data(state).getAsJsonObject("homeAd").entrySet()) {
      out.add(section.getKey(), forCity(section.getValue().getAsJsonArray(), city(req)));
    }
    return out;
  }

  private static JsonObject data(State state) {
    return state.object("homedata");
  }

  private static String city(Request req) {
    String city = req.str("cityName", "").replaceAll("市$", "");
    return city.isEmpty() ? "上海" : city;
  }

  /** An item without "cities" shows everywhere, else only in the cities named. */
  private static boolean showsIn(JsonObject o, String city) {
    if (!o.has("cities")) return true;
    for (JsonElement c : o.getAsJsonArray("cities")) {
      if (c.getAsString().equals(city)) return true;
    }
    return false;
  }

  private static String memberCode(JsonObject member) {
    return member == null ? "" : Json.str(member, "memberCode");
  }

  // ---- recommendation feed ----

  /**
   * {pageNo (from 1), pageSize, cmptId, tabId, cityName, storeCode}: the tab's items for the city,
   * that page of them, and how many there are in all. Every item carries all the fields of a feed
   * row (the seed's gardenDefaults where it names none), its sort (position in the list), whether
   * the member likes it and its like count.
   */
  private Object feed(Request req, State state) {
    String tabId = req.str("tabId", "");
    JsonObject tab = null;
    for (JsonElement e : data(state).getAsJsonArray("recommendTabs")) {
      if (Json.str(e.getAsJsonObject(), "tabId").equals(tabId)) tab = e.getAsJsonObject();
    }
    if (tab == null) return Reply.fail(400, "推荐栏目不存在");
    int pageNo = Math.max(1, req.integer("pageNo", 1));
    int pageSize = Math.max(1, req.integer("pageSize", 20));
    String city = city(req);
    String member = memberCode(state.member(req));
    List<JsonObject> shown = new ArrayList<>();
    for (JsonElement e : tab.getAsJsonArray("gardens")) {
      if (showsIn(e.getAsJsonObject(), city)) shown.add(e.getAsJsonObject());
    }
    JsonArray page = new JsonArray();
    for (int i = (pageNo - 1) * pageSize; i < Math.min(shown.size(), pageNo * pageSize); i++) {
      page.add(feedItem(state, shown.get(i), i + 1, member));
    }
    return Json.obj("total", shown.size(), "gardenList", page);
  }

  private JsonObject feedItem(State state, JsonObject seed, int sort, String member) {
    JsonObject item = data(state).getAsJsonObject("gardenDefaults").deepCopy();
    for (Map.Entry<String, JsonElement> f : seed.entrySet()) {
      if (!f.getKey().equals("cities")) item.add(f.getKey(), f.getValue().deepCopy());
    }
    String id = Json.str(seed, "id");
    item.addProperty("sort", sort);
    if (Json.str(item, "name").isEmpty()) item.addProperty("name", Json.str(seed, "title")); // the cards show name
    item.addProperty("thumbFlag", !member.isEmpty() && liked(state, id, member));
    item.addProperty("inventoryGain", String.valueOf(likeCount(state, seed)));
    return item;
  }

  // ---- likes ----

  private static boolean liked(State state, String id, String member) {
    for (JsonObject like : state.where(LIKES, "id", id)) {
      if (Json.str(like, "memberCode").equals(member)) return true;
    }
    return false;
  }

  private static long likeCount(State state, JsonObject seed) {
    return (long) Json.num(seed, "inventoryGain") + state.where(LIKES, "id", Json.str(seed, "id")).size();
  }

  /** {id}: a signed-in member likes the feed article, or takes the like back; the new count. */
  private Object thumbs(Request req, State state) {
    JsonObject member = state.member(req);
    if (member == null) return Reply.loginRequired();
    String id = req.str("id", "");
    JsonObject seed = null;
    for (JsonElement t : data(state).getAsJsonArray("recommendTabs")) {
      for (JsonElement e : t.getAsJsonObject().getAsJsonArray("gardens")) {
        if (Json.str(e.getAsJsonObject(), "id").equals(id)) seed = e.getAsJsonObject();
      }
    }
    if (seed == null) return Reply.fail(400, "内容不存在");
    String code = memberCode(member);
    if (liked(state, id, code)) {
      JsonArray likes = state.list(LIKES);
      for (int i = likes.size() - 1; i >= 0; i--) {
        JsonObject like = likes.get(i).getAsJsonObject();
        if (Json.str(like, "id").equals(id) && Json.str(like, "memberCode").equals(code)) likes.remove(i);
      }
    } else {
      state.list(LIKES).add(Json.obj("id", id, "memberCode", code));
    }
    return String.valueOf(likeCount(state, seed));
  }

  /** h5/article-ID.html, the page a feed article's card opens: its title and picture. */
  private Object article(Request req, State state) {
    String id = req.path.substring(req.path.indexOf(ARTICLE) + ARTICLE.length()).replace(".html", "");
    for (JsonElement t : data(state).getAsJsonArray("recommendTabs")) {
      for (JsonElement e : t.getAsJsonObject().getAsJsonArray("gardens")) {
        JsonObject g = e.getAsJsonObject();
        if (!Json.str(g, "id").equalsIgnoreCase(id)) continue;
        String html = "<html><head><meta charset=\"utf-8\"><title>" + Json.str(g, "title") + "</title></head><body><h3>"
            + Json.str(g, "title") + "</h3><img src=\"" + Json.str(g, "picUrl") + "\" width=\"100%\"></body></html>";
        return Reply.bytes("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
      }
    }
    return Reply.fail(404, "内容不存在").status(404);
  }

  // ---- new arrivals ----

  /**
   * {storeCode, cityCode, cityName, areaCode}: the products new in the city, newest first; a
   * product with "stores" can go into the cart (cartCd 1) only at those stores, others anywhere.
   */
  private Object newArrivals(Request req, State state) {
    JsonObject seed = data(state).getAsJsonObject("newArrivals");
    String city = city(req);
    String store = req.str("storeCode", "");
    List<JsonObject> products = new ArrayList<>();
    for (JsonElement e : seed.getAsJsonArray("products")) {
      if (showsIn(e.getAsJsonObject(), city)) products.add(e.getAsJsonObject());
    }
    products.sort(Comparator.comparing((JsonObject p) -> Json.str(p, "newEffectiveDate")).reversed());
    JsonArray list = new JsonArray();
    for (JsonObject p : products) {
      JsonObject item = p.deepCopy();
      item.remove("cities");
      item.remove("stores");
      boolean sold = !p.has("stores") || p.getAsJsonArray("stores").toString().contains("\"" + store + "\"");
      item.addProperty("cartCd", sold ? 1 : 0);
      item.addProperty("statusCd", sold ? "1" : "0");
      item.addProperty("picUrl", state.baseUrl + "img/" + Json.str(p, "productCode").toLowerCase() + ".png");
      list.add(item);
    }
    return Json.obj("activityTitle", Json.str(seed, "activityTitle"),
        "newProductStyle", seed.getAsJsonObject("style").deepCopy(),
        "newProductCommonStyle", seed.getAsJsonObject("common").deepCopy(),
        "newArrivalsPeriod", new JsonArray(), "newarrivals", list, "outSoonArrivals", new JsonArray());
  }

  // ---- pop-ups ----

  /** The questionnaire a home pop-up ad of the config carries under that id, or null. */
  private static JsonObject question(State state, String id) {
    for (JsonElement e : state.config().getAsJsonArray("ads")) {
      JsonObject q = e.getAsJsonObject().getAsJsonObject("question");
      if (q != null && Json.str(q, "ids").equals(id)) return q;
    }
    return null;
  }

  /**
   * Whether the pop-up ad is a questionnaire the requester (member, or device without a session)
   * has answered or closed already: the start-up ads then skip it.
   */
  static boolean dismissed(State state, Request req, JsonObject ad) {
    JsonObject q = ad.getAsJsonObject("question");
    if (q == null) return false;
    String who = memberCode(state.member(req));
    for (String list : new String[] {ANSWERS, QUESTION_CLOSED}) {
      for (JsonObject done : state.where(list, "id", Json.str(q, "ids"))) {
        if (Json.str(done, "memberCode").equals(who)) return true;
      }
    }
    return false;
  }

  /**
   * {name, id, cityName, options}: the answer to a questionnaire is kept once per member (or per
   * device without a session); a single-choice question takes exactly one of its options, a
   * multiple-choice one at least one, and none that it does not offer.
   */
  private Object submitQuestion(Request req, State state) {
    JsonObject q = question(state, req.str("id", ""));
    if (q == null) return Reply.fail(400, "问卷不存在");
    JsonArray options = req.array("options");
    if (options == null || options.size() == 0) return Reply.fail(400, "请选择选项");
    if (Json.num(q, "typeCd") == 0 && options.size() != 1) return Reply.fail(400, "该问题只能选择一项");
    List<String> offered = new ArrayList<>();
    for (JsonElement o : q.getAsJsonArray("options")) offered.add(Json.str(o.getAsJsonObject(), "optionVal"));
    for (JsonElement o : options) {
      if (!offered.contains(o.getAsString())) return Reply.fail(400, "选项不存在");
    }
    String who = memberCode(state.member(req));
    for (JsonObject a : state.where(ANSWERS, "id", Json.str(q, "ids"))) {
      if (Json.str(a, "memberCode").equals(who)) return Reply.fail(400, "您已提交过该问卷");
    }
    state.list(ANSWERS).add(Json.obj("id", Json.str(q, "ids"), "title", Json.str(q, "title"),
        "memberCode", who, "cityName", city(req), "options", options.deepCopy()));
    return null;
  }

  /** {name, id}: the questionnaire was closed without an answer. */
  private Object closeQuestion(Request req, State state) {
    JsonObject q = question(state, req.str("id", ""));
    if (q == null) return Reply.fail(400, "问卷不存在");
    state.list(QUESTION_CLOSED).add(Json.obj("id", Json.str(q, "ids"), "memberCode", memberCode(state.member(req))));
    return null;
  }

  /** {id}: a home pop-up ad was closed (recorded once per member or device). */
  private Object closeAd(Request req, State state) {
    String id = req.str("id", "");
    if (id.isEmpty()) return Reply.fail(400, "广告不存在");
    String who = memberCode(state.member(req));
    for (JsonObject closed : state.where(AD_CLOSED, "id", id)) {
      if (Json.str(closed, "memberCode").equals(who)) return null;
    }
    state.list(AD_CLOSED).add(Json.obj("id", id, "memberCode", who));
    return null;
  }

  /** The welcome pop-up for a signed-in new member, the first time only; otherwise none. */
  private Object newPeople(Request req, State state) {
    JsonObject member = state.member(req);
    if (member == null || !Json.bool(member, "beNewMember")) return Reply.ok(null);
    String code = memberCode(member);
    if (state.find(NEW_PEOPLE_SHOWN, "memberCode", code) != null) return Reply.ok(null);
    state.list(NEW_PEOPLE_SHOWN).add(Json.obj("memberCode", code));
    return data(state).getAsJsonObject("newPeople").deepCopy();
  }

  // ---- upgrade package ----

  /** download/app-VERSION.apk for a version of the config's appVersion; anything else: 404. */
  private Object download(Request req, State state) {
    String name = req.path.substring(req.path.lastIndexOf('/') + 1);
    boolean known = false;
    for (Map.Entry<String, JsonElement> v : state.config().getAsJsonObject("appVersion").entrySet()) {
      String version = Json.str(appVersion(state, v.getKey()), "version");
      if (name.equals("app-" + version + ".apk")) known = true;
    }
    if (!known) return Reply.fail(404, "文件不存在").status(404);
    return Reply.bytes("application/vnd.android.package-archive", apk(name, (int) Json.num(data(state), "apkBytes")));
  }

  /**
   * The config's version entry of the app type (null: none). The setting -Dbackend.app.version=V
   * publishes version V: an entry older than V takes it, its package download/app-V.apk and that
   * package's MD5.
   */
  static JsonObject appVersion(State state, String appTypeCd) {
    JsonObject entry = state.config().getAsJsonObject("appVersion").getAsJsonObject(appTypeCd);
    String published = System.getProperty(NEW_VERSION, "");
    if (entry != null && !published.isEmpty() && StartupEndpoints.compareVersions(published, Json.str(entry, "version")) > 0) {
      entry.addProperty("version", published);
      entry.addProperty("downloadUrl", state.baseUrl + DOWNLOAD + "app-" + published + ".apk");
      // the package's MD5 as the app compares it (HashUtils.md5File: hex without leading zeros)
      entry.addProperty("fileEncrypt", md5(apk("app-" + published + ".apk", (int) Json.num(data(state), "apkBytes"))));
    }
    return entry;
  }

  private static String md5(byte[] bytes) {
    try {
      return new BigInteger(1, MessageDigest.getInstance("MD5").digest(bytes)).toString(16);
    } catch (NoSuchAlgorithmException e) {
      throw new IllegalStateException(e);
    }
  }

  /** The package's bytes: its name repeated to the size, so each version's file differs. */
  static byte[] apk(String name, int size) {
    byte[] seed = ("PK" + name + "\n").getBytes(StandardCharsets.UTF_8);
    byte[] out = new byte[size];
    for (int i = 0; i < size; i++) out[i] = seed[i % seed.length];
    return out;
  }
}
