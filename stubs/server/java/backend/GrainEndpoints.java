/*
 * Implements the points mall's routes over the shared State: its "grain" object holds accounts,
 * history, categories and products, and the grainExchanges list records each member's exchanges,
 * from which limits and claim counts are summed. Member-only routes go through withMember, which
 * answers login-required when the request names no member, and account() adds an empty account for
 * a member it does not find. An exchange first passes refusal, then needs a count from 1 to the
 * lesser of the remaining limit and the stock. It then takes price x count from the balance,
 * lowers the stock, logs the order in both lists, and adds one unused coupon a unit to the
 * "coupons" list that CouponEndpoints reads.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The grain (米粒, points) mall: a member's balance and its history, the mall's categories and
 * products, and the exchange of points for coupons or goods (CommonApi: grainAccount,
 * accountDetailList, grainInstruction, grainCategoryList, couponCategory, categoryProductlist,
 * getCategoryProductList, productDetail, couponProductDetail, convert, submitOrderExchange,
 * getRollPlay). Seeded from data/grain.json: each member's balance sits in grain.accounts, the
 * history in grain.history. An exchange takes price x count from the balance, records it in the
 * history, lowers the stock and puts one coupon a unit into the member's coupons.
 */
public class GrainEndpoints implements Endpoints {
  static final int NOT_ENOUGH = 304601;
  static final int SOLD_OUT = 304602;
  static final int LIMIT_REACHED = 304603;
  static final int ZX_ONLY = 304615;
  static final int CLOSED_HERE = 401;
  /** Exchanges made: {memberCode, productCd, num, orderNo, placeDate}. */
  static final String EXCHANGES = "grainExchanges";

  @Override
  public void register(Routes routes) {
    routes.post("member/v2/mili/quantity", (req, state) -> withMember(req, state, m -> quantity(state, m)));
    routes.post("member/v2/mili/detail", this::history);
    routes.get("member/v1/mili/service/declare", (req, state) ->
        Json.obj("picUrl", Json.str(grain(state), "instructionPic")));
    routes.post("oms/v2/mall/get/roll-play", (req, state) -> Json.obj("rollPlay", Json.str(grain(state), "rollPlay")));
    routes.post("oms/v1/mili/service/category/list", (req, state) -> categories(state));
    routes.post("oms/v2/coupon/service/category/list", (req, state) -> closedIn(req, grain(state)) != null
        ? closedIn(req, grain(state))
        : Json.obj("activityNames", Json.str(grain(state), "activityNames"), "categories", categories(state)));
    routes.post("oms/v1/mili/service/category/product/list", this::productsOfCategory);
    routes.post("oms/v2/mili/service/category/product/list", this::productsByIds);
    routes.post("oms/v1/mili/service/product/detail", this::detail);
    routes.post("oms/v2/mili/service/cms/product/detail", this::detail);
    routes.post("oms/v1/mili/service/product/convert", this::convert);
    routes.post("oms/v1/mili/service/order/submit", this::submit);
  }

  interface MemberAnswer {
    Object answer(JsonObject member) throws Exception;
  }

  /**
   * The activity (the grain mall, the daily sign-in) is not run in the cities its seed lists as
   * "closedCities": asked from one (the city the app sends in its cityCd header), it answers 401,
   * on which the app shows its error page.
   */
  static Reply closedIn(Request req, JsonObject activity) throws Exception {
    String city = java.net.URLDecoder.decode(req.header("cityCd"), "UTF-8");
    JsonArray closed = activity.getAsJsonArray("closedCities");
    if (closed == null || city.isEmpty()) return null;
    for (JsonElement c : closed) {
      if (city.startsWith(c.getAsString())) return Reply.fail(CLOSED_HERE, "活动暂未在" + c.getAsString() + "开放");
    }
    return null;
  }

  static Object withMember(Request req, State state, MemberAnswer answer) throws Exception {
    JsonObject member = state.member(req);
    return member == null ? Reply.loginRequired() : answer.answer(member);
  }

  static JsonObject grain(State state) {
    return state.object("grain");
  }

  /** The member's balance, how much of it expires and when (the grain page's head). */
  static JsonObject quantity(State state, JsonObject m) {
    JsonObject a = account(state, m);
    return Json.obj("miliNum", (int) Json.num(a, "miliNum"), "expireMiliNum",
        (int) Math.min(Json.num(a, "expireMiliNum"), Json.num(a, "miliNum")),
        "expireDate", Json.str(grain(state), "expireDate"));
  }

  /** The member's grain account (a new empty one for a member the seed does not know). */
  static JsonObject account(State state, JsonObject member) {
    String code = Json.str(member, "memberCode");
    JsonArray accounts = grain(state).getAsJsonArray("accounts");
    for (JsonElement e : accounts) {
      if (Json.str(e.getAsJsonObject(), "memberCode").equals(code)) return e.getAsJsonObject();
    }
    JsonObject a = Json.obj("memberCode", code, "miliNum", 0, "expireMiliNum", 0);
    accounts.add(a);
    return a;
  }

  static JsonObject product(State state, String productCd) {
    for (JsonElement e : grain(state).getAsJsonArray("products")) {
      if (Json.str(e.getAsJsonObject(), "productCd").equals(productCd)) return e.getAsJsonObject();
    }
    return null;
  }

  static List<JsonObject> products(State state) {
    List<JsonObject> all = new ArrayList<>();
    for (JsonElement e : grain(state).getAsJsonArray("products")) all.add(e.getAsJsonObject());
    return all;
  }

  /** The price this member pays: the premium (zx) price for premium members, else the jx price. */
  static int price(JsonObject member, JsonObject product) {
    boolean zx = member != null && Json.bool(member, "zxMemberFlag");
    return (int) Json.num(product, zx && Json.num(product, "approveUserTypeCd") != 1 ? "zxPrice" : "jxPrice");
  }

  /** Units of the product the member has exchanged so far. */
  static int exchangedBy(State state, JsonObject member, String productCd) {
    int n = 0;
    if (member == null) return 0;
    for (JsonObject x : state.where(EXCHANGES, "memberCode", Json.str(member, "memberCode"))) {
      if (Json.str(x, "productCd").equals(productCd)) n += (int) Json.num(x, "num");
    }
    return n;
  }

  static int exchangedAll(State state, String productCd) {
    int n = 0;
    for (JsonObject x : state.where(EXCHANGES, "productCd", productCd)) n += (int) Json.num(x, "num");
    return n;
  }

  /** 1 can exchange, 2 limit reached (use what you have), 3 sold out. */
  static int status(State state, JsonObject member, JsonObject product) {
    if (Json.num(product, "inventory") <= 0) return 3;
    if (exchangedBy(state, member, Json.str(product, "productCd")) >= Json.num(product, "limitNum")) return 2;
    return 1;
  }

  private static JsonArray categories(State state) {
    JsonArray out = new JsonArray();
    for (JsonElement e : grain(state).getAsJsonArray("categories")) {
      JsonObject c = e.getAsJsonObject();
      out.add(Json.obj("categoryCode", Json.str(c, "categoryCode"), "categoryName", Json.str(c, "categoryName"),
          "couponIds", c.get("couponIds").deepCopy()));
    }
    return out;
  }

  /** A product as the mall's lists show it, with this member's status. */
  static JsonObject listItem(State state, JsonObject member, JsonObject p) {
    String code = Json.str(p, "productCd");
    return Json.obj("productCd", code, "name", Json.str(p, "name"), "picUrl", Json.str(p, "picUrl"),
        "jxPrice", (int) Json.num(p, "jxPrice"), "zxPrice", (int) Json.num(p, "zxPrice"), "price", Json.num(p, "price"),
        "priceShow", 0, "inventory", (int) Json.num(p, "inventory"), "gainNum", exchangedAll(state, code),
        "isDayInventoryFlag", 0, "showInfiniCd", 0, "subTitle", Json.str(p, "subTitle"),
        "vouchersChannelCd", (int) Json.num(p, "vouchersChannelCd"), "remindFlag", 0, "ruleCities", "",
        "couponStatusCd", status(state, member, p), "onlineShoppingJumpParam", "", "onlineShoppingJumpLink", "");
  }

  private Object productsOfCategory(Request req, State state) {
    JsonObject member = state.member(req);
    String categoryCode = req.str("categoryCode", "");
    for (JsonElement e : grain(state).getAsJsonArray("categories")) {
      JsonObject c = e.getAsJsonObject();
      if (Json.str(c, "categoryCode").equals(categoryCode)) return itemsOf(state, member, c.getAsJsonArray("couponIds"));
    }
    return Reply.fail(400, "分类不存在");
  }

  private Object productsByIds(Request req, State state) {
    JsonArray ids = req.array("couponIds");
    return itemsOf(state, state.member(req), ids == null ? new JsonArray() : ids);
  }

  private static JsonArray itemsOf(State state, JsonObject member, JsonArray ids) {
    JsonArray out = new JsonArray();
    for (JsonElement id : ids) {
      JsonObject p = product(state, id.getAsString());
      if (p != null) out.add(listItem(state, member, p));
    }
    return out;
  }

  private Object detail(Request req, State state) {
    JsonObject member = state.member(req);
    JsonObject p = product(state, req.str("productCd", ""));
    if (p == null) return Reply.fail(304200, "商品已下架");
    String pic = Json.str(p, "picUrl");
    JsonArray pics = new JsonArray();
    pics.add(pic);
    JsonArray subTitles = new JsonArray();
    subTitles.add(Json.str(p, "subTitle"));
    return Json.obj("productCd", Json.str(p, "productCd"), "name", Json.str(p, "name"),
        "description", Json.str(p, "couponDetailDesc"), "couponDetailDesc", Json.str(p, "couponDetailDesc"),
        "price", Json.num(p, "price"), "priceShow", 0, "gainNum", exchangedAll(state, Json.str(p, "productCd")),
        "inventoryNum", (int) Json.num(p, "inventory"), "jxPrice", (int) Json.num(p, "jxPrice"),
        "zxPrice", (int) Json.num(p, "zxPrice"), "imgs", pics, "loopImgs", pics.deepCopy(), "subTitles", subTitles,
        "approveUserTypeCd", (int) Json.num(p, "approveUserTypeCd"), "validityStartDate", Json.str(p, "validityStartDate"),
        "validityEndDate", Json.str(p, "validityEndDate"), "couponStatusCd", status(state, member, p), "remindFlag", 0,
        "vouchersChannelCd", (int) Json.num(p, "vouchersChannelCd"), "ruleCities", "",
        "onlineShoppingJumpParam", "", "onlineShoppingJumpLink", "");
  }

  /** Why the member cannot exchange the product now, or null when it may. */
  private static Reply refusal(State state, JsonObject member, JsonObject p) {
    if (p == null) return Reply.fail(400, "商品不存在");
    if (Json.bool(p, "zxOnly") && !Json.bool(member, "zxMemberFlag")) return Reply.fail(ZX_ONLY, "该商品仅限尊享会员兑换");
    if (Json.num(p, "inventory") <= 0) return Reply.fail(SOLD_OUT, "商品已兑完");
    if (exchangedBy(state, member, Json.str(p, "productCd")) >= Json.num(p, "limitNum")) {
      return Reply.fail(LIMIT_REACHED, "已达兑换上限");
    }
    return null;
  }

  /** {productCd}: what the exchange dialog shows: balance, price, how many may still be taken. */
  private Object convert(Request req, State state) throws Exception {
    return withMember(req, state, member -> {
      JsonObject p = product(state, req.str("productCd", ""));
      Reply no = refusal(state, member, p);
      if (no != null) return no;
      int left = (int) (Json.num(p, "limitNum") - exchangedBy(state, member, Json.str(p, "productCd")));
      return Json.obj("miliBanlance", (int) Json.num(account(state, member), "miliNum"), "price", price(member, p),
          "inventory", (int) Json.num(p, "inventory"), "limitNum", Math.min(left, (int) Json.num(p, "inventory")),
          "imgUrl", Json.str(p, "picUrl"), "startDate", Json.str(p, "validityStartDate"),
          "endDate", Json.str(p, "validityEndDate"), "subTitle", Json.str(p, "subTitle"),
          "approveUserTypeCd", (int) Json.num(p, "approveUserTypeCd"));
    });
  }

  /** {productCd, num}: exchanges num units for price x num grains. */
  private Object submit(Request req, State state) throws Exception {
    return withMember(req, state, member -> {
      JsonObject p = product(state, req.str("productCd", ""));
      Reply no = refusal(state, member, p);
      if (no != null) return no;
      String code = Json.str(p, "productCd");
      int num = req.integer("num", 0);
      int left = (int) Math.min(Json.num(p, "limitNum") - exchangedBy(state, member, code), Json.num(p, "inventory"));
      if (num < 1 || num > left) return Reply.fail(400, "兑换数量有误");
      JsonObject account = account(state, member);
      int total = price(member, p) * num;
      int balance = (int) Json.num(account, "miliNum");
      if (balance < total) return Reply.fail(NOT_ENOUGH, "米粒余额不足");
      account.addProperty("miliNum", balance - total);
      p.addProperty("inventory", (int) Json.num(p, "inventory") - num);
      String orderNo = state.nextId("MO");
      String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
      String memberCode = Json.str(member, "memberCode");
      state.list(EXCHANGES).add(Json.obj("memberCode", memberCode, "productCd", code, "num", num,
          "orderNo", orderNo, "placeDate", now));
      grain(state).getAsJsonArray("history").add(Json.obj("memberCode", memberCode, "inexTypeCd", 2, "num", total,
          "tradeBizNo", orderNo, "tradeDate", now, "tradeDesc", "兑换 " + Json.str(p, "name")));
      for (int i = 0; i < num; i++) {
        String couponId = state.nextId("CP");
        state.list("coupons").add(Json.obj("couponId", couponId, "memberCode", memberCode, "status", "unused",
            "couponName", Json.str(p, "couponName").isEmpty() ? Json.str(p, "name") : Json.str(p, "couponName"),
            "couponNum", "CN-" + couponId, "couponTypeCd", 1, "faceValue", Json.str(p, "faceValue"), "threshold", 0.0,
            "useScope", "全部门店可用", "remark", "米粒兑换", "validStartDate", Json.str(p, "validityStartDate"),
            "validEndDate", Json.str(p, "validityEndDate"), "picUrl", Json.str(p, "picUrl"), "couponTransfer", false,
            "isExpiringSoonCd", "0", "takeoutSku", "", "source", "grain", "productCode", code));
      }
      return Json.obj("orderNo", orderNo, "collectedQuantity", exchangedBy(state, member, code), "placeDate", now,
          "couponStatusCd", status(state, member, p));
    });
  }

  /** {pageNo, pageSize}: the member's history, newest first, one page of it. */
  private Object history(Request req, State state) throws Exception {
    return withMember(req, state, member -> {
      List<JsonObject> mine = new ArrayList<>();
      for (JsonElement e : grain(state).getAsJsonArray("history")) {
        if (Json.str(e.getAsJsonObject(), "memberCode").equals(Json.str(member, "memberCode"))) {
          mine.add(0, e.getAsJsonObject());
        }
      }
      int pageNo = Math.max(1, req.integer("pageNo", 1));
      int pageSize = Math.max(1, req.integer("pageSize", 10));
      JsonArray page = new JsonArray();
      for (int i = (pageNo - 1) * pageSize; i < Math.min(mine.size(), pageNo * pageSize); i++) {
        JsonObject t = mine.get(i).deepCopy();
        t.remove("memberCode");
        page.add(t);
      }
      return Json.obj("total", mine.size(), "list", page);
    });
  }
}
