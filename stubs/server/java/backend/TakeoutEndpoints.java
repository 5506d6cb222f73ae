package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The takeout menu: a store's categories and products, a product's detail, its coupons
 * and promotions, its reviews, the store's opening state and the member's last order there.
 * Products come from the seed's products plus the combos of backend/data/takeout.json, which also
 * holds the second categories, promotions, coupon templates and banners; reviews are the members'
 * reviews the after-sale endpoints keep ("comments"), the one source of the review list. A product
 * is on sale (status 2) while it has stock, sold out (21) at none; a product of a running
 * promotion carries its tag, one with a coupon template carries the coupon's number.
 *
 * <p>Paths other groups may also answer (coupon claim, store check, recent orders) are registered
 * here only when no earlier group has registered them.
 */
public class TakeoutEndpoints implements Endpoints {
  static final String CATEGORIES = "api/app/product/sku/treeListByStoreId";
  static final String PRODUCT_LIST = "api/app/product/sku/queryListByCategoryId2";
  static final String SKU_DETAIL = "api/app/product/sku/skuDetail";
  static final String PROMOTION_INFO = "api/app/promotion/app/promotion/queryPromotionInfo";
  static final String RECEIVE_COUPON = "api/app/promotion/app/promotion/receiveCoupon";
  static final String PRODUCT_COMMENTS = "api/app/order/app/comment/queryProductDetailComment";
  static final String STORE_CHECK = "oms/v2/store/takeaway/store/check";
  static final String RECENT_ORDERS = "api/app/order/app/merchantOrderSub/recentOrders";
  static final String ORDER_AGAIN = "api/app/order/app/shopCart/addAnotherOrder";

  private Routes routes;

  @Override
  public void register(Routes routes) {
    this.routes = routes;
    routes.post(CATEGORIES, this::categories);
    routes.post(PRODUCT_LIST, this::productList);
    routes.post(SKU_DETAIL, this::skuDetail);
    routes.post(PROMOTION_INFO, this::promotionInfo);
    routes.post(PRODUCT_COMMENTS, this::comments);
    unlessTaken(routes, RECEIVE_COUPON, this::receiveCoupon);
    unlessTaken(routes, STORE_CHECK, this::storeCheck);
    unlessTaken(routes, RECENT_ORDERS, this::recentOrders);
    unlessTaken(routes, ORDER_AGAIN, this::orderAgain);
  }

  private static void unlessTaken(Routes routes, String path, Endpoint endpoint) {
    if (routes.find("POST", path) == null) routes.post(path, endpoint);
  }

  // ---- menu ----

  /** {storeId}: the first categories with at least one product sold in that store, each with its second categories. */
  private Object categories(Request req, State state) {
    JsonObject store = store(req, state);
    if (store == null) return Reply.fail(400, "门店不存在");
    String storeCode = Json.str(store, "storeCode");
    JsonArray result = new JsonArray();
    for (JsonElement e : state.list("categories")) {
      JsonObject category = e.getAsJsonObject();
      String id = Json.str(category, "categoryId");
      if (productsOf(state, storeCode, id).isEmpty()) continue;
      JsonObject out = category.deepCopy();
      out.add("subList", subCategories(state, id));
      result.add(out);
    }
    return result;
  }

  /**
   * {storeId, categoryId, indexNo}: the category's products in the store, one group per second
   * category (in its order), then the sold-out ones under the restocking group "000000".
   */
  private Object productList(Request req, State state) {
    JsonObject store = store(req, state);
    if (store == null) return Reply.fail(400, "门店不存在");
    String categoryId = req.str("categoryId", "");
    JsonArray subs = subCategories(state, categoryId);
    Map<String, JsonObject> groups = new LinkedHashMap<>();
    for (JsonElement s : subs) {
      JsonObject sub = s.getAsJsonObject();
      groups.put(Json.str(sub, "categoryId"), group(Json.str(sub, "categoryId"), Json.str(sub, "categoryName")));
    }
    JsonObject soldOut = group("000000", "补货中");
    JsonObject member = state.member(req);
    for (JsonObject product : productsOf(state, Json.str(store, "storeCode"), categoryId)) {
      JsonObject sku = sku(product, store, member, state);
      if (Json.num(sku, "productStatus") == 21) {
        soldOut.getAsJsonArray("skuList").add(sku);
        continue;
      }
      String subId = Json.str(takeout(state).getAsJsonObject("spuSubCategory"), Json.str(product, "spuId"));
      if (!groups.containsKey(subId)) {
        subId = categoryId;
        groups.putIfAbsent(subId, group(categoryId, categoryName(state, categoryId)));
      }
      groups.get(subId).getAsJsonArray("skuList").add(sku);
    }
    JsonArray caches = new JsonArray();
    for (JsonObject g : groups.values()) {
      if (!g.getAsJsonArray("skuList").isEmpty()) caches.add(g);
    }
    if (!soldOut.getAsJsonArray("skuList").isEmpty()) caches.add(soldOut);
    JsonObject banners = takeout(state).getAsJsonObject("banners");
    return Json.obj(
        "indexNo", req.integer("indexNo", 0),
        "categorySubList", subs,
        "productListCacheList", caches,
        "avertInfoList", banners.has(categoryId) ? banners.get(categoryId) : new JsonArray());
  }

  /** {skuId, spuId, storeId}: one product as the detail sheet shows it (a spec sku opens its product with that spec chosen). */
  private Object skuDetail(Request req, State state) {
    JsonObject store = store(req, state);
    if (store == null) return Reply.fail(400, "门店不存在");
    JsonObject product = product(state, req.str("skuId", ""), req.str("spuId", ""));
    if (product == null || !sells(product, Json.str(store, "storeCode"))) return Reply.fail(400, "商品不存在或已下架");
    JsonObject sku = sku(product, store, state.member(req), state);
    String skuId = req.str("skuId", "");
    JsonArray specSkus = sku.has("productSpuSpecSkuList") ? sku.getAsJsonArray("productSpuSpecSkuList") : new JsonArray();
    for (JsonElement e : specSkus) {
      JsonObject specSku = e.getAsJsonObject();
      if (Json.str(specSku, "productId").equals(skuId)) {
        for (String key : new String[] {"productId", "salePrice", "crossedPrice", "memberPrice"}) {
          if (specSku.has(key)) sku.add(key, specSku.get(key));
        }
        markSelectedSpec(sku, specSku);
      }
    }
    String spuId = Json.str(product, "spuId");
    JsonObject data = takeout(state);
    sku.add("classParamList", data.getAsJsonObject("classParams").has(spuId) ? data.getAsJsonObject("classParams").get(spuId) : new JsonArray());
    sku.add("imgTextList", data.getAsJsonObject("imgTexts").has(spuId) ? data.getAsJsonObject("imgTexts").get(spuId) : new JsonArray());
    sku.add("avertInfoList", new JsonArray());
    return sku;
  }

  // ---- coupons and promotions ----

  /** {storeId, productId}: the coupons to claim for the product (with the member's claims) and its promotions. */
  private Object promotionInfo(Request req, State state) {
    JsonObject store = store(req, state);
    if (store == null) return Reply.fail(400, "门店不存在");
    JsonObject product = product(state, req.str("productId", ""), "");
    if (product == null) return Reply.fail(400, "商品不存在或已下架");
    String spuId = Json.str(product, "spuId");
    JsonObject member = state.member(req);
    JsonArray coupons = new JsonArray();
    for (JsonObject template : couponTemplates(state, spuId)) {
      int claimed = claims(state, template, null);
      int mine = member == null ? 0 : claims(state, template, Json.str(member, "memberCode"));
      int userLimit = (int) Json.num(template, "userLimit");
      int totalLimit = (int) Json.num(template, "totalLimit");
      coupons.add(Json.obj(
          "couponNo", Json.str(template, "couponNo"),
          "couponName", Json.str(template, "couponName"),
          "couponType", template.get("couponType"),
          "couponImgUrl", Json.str(template, "couponImgUrl"),
          "timeStr", "领取后" + (int) Json.num(template, "validDays") + "天内有效",
          "totalLimit", totalLimit,
          "userLimit", userLimit,
          "receiveTotalNum", claimed,
          "availableNum", Math.max(0, totalLimit - claimed),
          "userReceiveNum", mine,
          "userNum", mine,
          // 0: can still claim, 1: claimed as often as allowed, 2: none left
          "statusCd", mine >= userLimit ? 1 : claimed >= totalLimit ? 2 : 0));
    }
    JsonArray contents = new JsonArray();
    for (JsonObject promotion : promotions(state, spuId, Json.str(store, "storeCode"))) {
      contents.add(Json.obj("code", Json.str(promotion, "promotionCode"), "tagName", Json.str(promotion, "tagName")));
    }
    JsonArray promotions = new JsonArray();
    if (!contents.isEmpty()) {
      promotions.add(Json.obj("contentList", contents, "promotionIconImgUrl", state.baseUrl + "img/promotion-icon.png",
          "promotionTagTypeIcon", state.baseUrl + "img/promotion-tag.png"));
    }
    return Json.obj("couponInfoList", coupons, "promotionInfoList", promotions);
  }

  /** {couponNo, storeId}: the member claims one coupon of the template; it joins the member's coupons. */
  private Object receiveCoupon(Request req, State state) {
    JsonObject member = state.member(req);
    if (member == null) return Reply.loginRequired();
    JsonObject template = null;
    for (JsonElement e : takeout(state).getAsJsonArray("couponTemplates")) {
      if (Json.str(e.getAsJsonObject(), "couponNo").equals(req.str("couponNo", ""))) template = e.getAsJsonObject();
    }
    if (template == null) return Reply.fail(400, "优惠券不存在");
    String memberCode = Json.str(member, "memberCode");
    if (claims(state, template, null) >= Json.num(template, "totalLimit")) return Reply.fail(400, "优惠券已领完");
    if (claims(state, template, memberCode) >= Json.num(template, "userLimit")) return Reply.fail(400, "已达领取上限");
    String spuIds = template.getAsJsonArray("spuIds").toString();
    state.list("coupons").add(Json.obj(
        "couponId", state.nextId("CP"),
        "memberCode", memberCode,
        "status", "unused",
        "couponName", Json.str(template, "couponName"),
        "couponNum", state.nextId("CN-"),
        "couponTypeCd", template.get("couponType"),
        "faceValue", Json.str(template, "faceValue"),
        "threshold", template.get("threshold"),
        "useScope", Json.str(template, "remark"),
        "remark", Json.str(template, "remark"),
        "validStartDate", java.time.LocalDate.now().toString(),
        "validEndDate", java.time.LocalDate.now().plusDays((long) Json.num(template, "validDays")).toString(),
        "picUrl", Json.str(template, "couponImgUrl"),
        "couponTransfer", false,
        "isExpiringSoonCd", "0",
        "takeoutSku", "",
        "templateNo", Json.str(template, "couponNo"),
        "spuIds", spuIds));
    return Reply.envelope(200, "领取成功", null);
  }

  // ---- reviews ----

  /** {productId, spuId}: the product's reviews, newest first, with their count and the share of good ones (4 stars and up). */
  private Object comments(Request req, State state) {
    JsonObject product = product(state, req.str("productId", ""), req.str("spuId", ""));
    if (product == null) return Reply.fail(400, "商品不存在或已下架");
    // the reviews members wrote (one source with the review list's labels and pages)
    List<JsonObject> found = new ArrayList<>();
    for (JsonObject c : AfterSaleEndpoints.reviewsOf(state, Json.str(product, "productId"))) {
      found.add(Json.obj("spuId", Json.str(c, "spuId"), "productId", Json.str(c, "productId"),
          "nickName", Json.str(c, "nickName"), "headPic", Json.str(c, "headPic"), "memberLevel", Json.str(c, "memberLevel"),
          "score", (int) Json.num(c, "score"), "content", Json.str(c, "content"), "createTime", Json.str(c, "createTime"),
          "picList", c.has("pictures") ? c.getAsJsonArray("pictures") : new JsonArray()));
    }
    int good = 0;
    for (JsonObject c : found) if (Json.num(c, "score") >= 4) good++;
    String rate = found.isEmpty() ? "100%" : (good * 100 / found.size()) + "%";
    return Json.obj("commentDetailList", Json.array(found), "commentNum", String.valueOf(found.size()), "favorableCommentRate", rate);
  }

  // ---- store and recent orders ----

  /**
   * {storeCode, type}: 1 open (with whether it delivers and lets pick up), 2 closing within 30
   * minutes (countdown in seconds), 3 resting (with the opening hours).
   */
  private Object storeCheck(Request req, State state) {
    String code = req.str("storeCode", req.str("storeId", ""));
    JsonObject store = state.find("stores", "storeCode", code);
    if (store == null) return Reply.fail(400, "门店不存在");
    JsonObject hours = store.getAsJsonArray("businessHours").get(0).getAsJsonObject();
    LocalTime open = LocalTime.parse(Json.str(hours, "beginTime"));
    LocalTime close = LocalTime.parse(Json.str(hours, "endTime"));
    LocalTime now = LocalTime.now();
    int status;
    String text;
    long countdown = 0;
    if (now.isBefore(open) || !now.isBefore(close)) {
      status = 3;
      text = "门店休息中，营业时间" + hours.get("beginTime").getAsString() + "-" + hours.get("endTime").getAsString();
    } else if (now.plusMinutes(30).isAfter(close)) {
      status = 2;
      text = "门店即将打烊，距打烊还有";
      countdown = java.time.Duration.between(now, close).getSeconds();
    } else {
      status = 1;
      text = "门店营业中";
    }
    return Json.obj("status", status, "statusText", text,
        "takeaway", Json.bool(store, "takeaway") ? 1 : 0, "selfPickUp", Json.bool(store, "selfPickUp") ? 1 : 0,
        "countdown", String.valueOf(countdown), "breakfastSelfPickUp", Json.bool(store, "selfPickUp"));
  }

  /** {storeId}: the member's latest order at that store, for "order again". */
  private Object recentOrders(Request req, State state) {
    JsonObject member = state.member(req);
    if (member == null) return Reply.loginRequired();
    JsonObject latest = null;
    for (JsonObject order : state.where("orders", "memberCode", Json.str(member, "memberCode"))) {
      if (!Json.str(order, "storeCode").equals(req.str("storeId", ""))) continue;
      if (latest == null || Json.str(order, "createdTime").compareTo(Json.str(latest, "createdTime")) > 0) latest = order;
    }
    if (latest == null) return Reply.ok(null);
    JsonArray items = new JsonArray();
    int index = 0;
    for (JsonElement e : latest.getAsJsonArray("items")) {
      JsonObject item = e.getAsJsonObject();
      JsonObject product = product(state, Json.str(item, "productId"), Json.str(item, "spuId"));
      items.add(Json.obj(
          "merchantOrderSubItemId", Json.str(latest, "orderNo") + "-" + (++index),
          "productId", Json.str(item, "productId"),
          "productName", Json.str(item, "productName"),
          "productNum", item.get("num"),
          "mainImg", product == null ? "" : Json.str(product, "mainImg"),
          "specAttrComboSkuDesc", Json.str(item, "attrs"),
          "specJson", ""));
    }
    return Json.obj("createdTime", Json.str(latest, "createdTime"), "items", items,
        "merchantId", "10000", "merchantOrderSubId", Json.str(latest, "orderNo"),
        "orderType", latest.get("orderType"), "timeDesc", "上次下单 " + Json.str(latest, "createdTime"));
  }

  /**
   * {merchantOrderSubId, storeId}: "order again": the order's products go back into the member's
   * cart at the store (lines as the cart keeps them, the same options chosen by name); products the
   * store no longer sells are left out. Answers the cart as the cart list does.
   */
  private Object orderAgain(Request req, State state) throws Exception {
    JsonObject member = state.member(req);
    if (member == null) return Reply.loginRequired();
    String memberCode = Json.str(member, "memberCode");
    JsonObject order = state.find("orders", "orderNo", req.str("merchantOrderSubId", ""));
    if (order == null || !Json.str(order, "memberCode").equals(memberCode)) return Reply.fail(400, "订单不存在");
    String storeCode = req.str("storeId", Json.str(order, "storeCode"));
    if (state.find("stores", "storeCode", storeCode) == null) return Reply.fail(400, "门店不存在");
    int added = 0;
    for (JsonElement e : order.getAsJsonArray("items")) {
      JsonObject item = e.getAsJsonObject();
      JsonObject product = product(state, Json.str(item, "productId"), Json.str(item, "spuId"));
      if (product == null || !sells(product, storeCode) || Json.num(product, "saleStock") <= 0) continue;
      JsonArray attrIds = attrIds(product, Json.str(item, "attrs"));
      JsonObject line = null;
      for (JsonObject l : state.where(CartEndpoints.ITEMS, "memberCode", memberCode)) {
        if (Json.str(l, "storeCode").equals(storeCode) && Json.str(l, "productId").equals(Json.str(item, "productId"))
            && Json.str(l, "promotionCode").isEmpty() && attrIds.equals(l.get("attrIds"))
            && l.getAsJsonArray("comboSkus").isEmpty()) {
          line = l;
        }
      }
      if (line == null) {
        line = Json.obj("itemId", state.nextId("SC"), "memberCode", memberCode, "storeCode", storeCode,
            "productId", Json.str(item, "productId"), "spuId", Json.str(product, "spuId"), "num", 0, "attrIds", attrIds,
            "comboSkus", new JsonArray(), "selected", 1, "editSelected", 0, "promotionCode", "");
        state.list(CartEndpoints.ITEMS).add(line);
      }
      line.addProperty("num", (int) Json.num(line, "num") + (int) Json.num(item, "num"));
      line.addProperty("selected", 1);
      added++;
    }
    if (added == 0) return Reply.fail(400, "订单商品已售罄或下架");
    return routes.find("POST", CartEndpoints.LIST).answer(req, state);
  }

  /** The ids of the product's attribute options named in text ("热/标准糖"). */
  private static JsonArray attrIds(JsonObject product, String text) {
    JsonArray ids = new JsonArray();
    if (!product.has("productAttrList") || text.isEmpty()) return ids;
    List<String> names = java.util.Arrays.asList(text.split("/"));
    for (JsonElement a : product.getAsJsonArray("productAttrList")) {
      for (JsonElement o : a.getAsJsonObject().getAsJsonArray("attrOptionList")) {
        if (names.contains(Json.str(o.getAsJsonObject(), "attrOptionName"))) ids.add(Json.str(o.getAsJsonObject(), "attrOptionId"));
      }
    }
    return ids;
  }

  // ---- helpers ----

  private static JsonObject takeout(State state) {
    return state.object("takeout");
  }

  private static JsonObject store(Request req, State state) {
    String code = req.str("storeId", req.str("storeCode", ""));
    return code.isEmpty() ? null : state.find("stores", "storeCode", code);
  }

  private static boolean sells(JsonObject product, String storeCode) {
    return product.has("storeCodes") && product.getAsJsonArray("storeCodes").toString().contains("\"" + storeCode + "\"");
  }

  /** The seed's products and the takeout combos. */
  private static List<JsonObject> allProducts(State state) {
    List<JsonObject> all = new ArrayList<>();
    for (JsonElement e : state.list("products")) all.add(e.getAsJsonObject());
    for (JsonElement e : takeout(state).getAsJsonArray("combos")) all.add(e.getAsJsonObject());
    return all;
  }

  private static List<JsonObject> productsOf(State state, String storeCode, String categoryId) {
    List<JsonObject> found = new ArrayList<>();
    for (JsonObject p : allProducts(state)) {
      if (Json.str(p, "categoryId").equals(categoryId) && sells(p, storeCode)) found.add(p);
    }
    return found;
  }

  /** By sku id (a product's, or one of its spec skus'), else by spu id. */
  static JsonObject product(State state, String skuId, String spuId) {
    for (JsonObject p : allProducts(state)) {
      if (!skuId.isEmpty() && Json.str(p, "productId").equals(skuId)) return p;
      if (!skuId.isEmpty() && p.has("productSpuSpecSkuList") && p.getAsJsonArray("productSpuSpecSkuList").toString().contains("\"productId\":\"" + skuId + "\"")) return p;
    }
    for (JsonObject p : allProducts(state)) {
      if (!spuId.isEmpty() && Json.str(p, "spuId").equals(spuId)) return p;
    }
    return null;
  }

  private static JsonArray subCategories(State state, String categoryId) {
    JsonObject subs = takeout(state).getAsJsonObject("subCategories");
    return subs.has(categoryId) ? subs.getAsJsonArray(categoryId).deepCopy() : new JsonArray();
  }

  private static String categoryName(State state, String categoryId) {
    JsonObject c = state.find("categories", "categoryId", categoryId);
    return c == null ? "" : Json.str(c, "categoryName");
  }

  private static JsonObject group(String id, String name) {
    return Json.obj("categoryId", id, "categoryName", name, "skuList", new JsonArray());
  }

  /** A product as the app's Sku: status from stock, promotion tags, the coupon still to claim. */
  private static JsonObject sku(JsonObject product, JsonObject store, JsonObject member, State state) {
    JsonObject sku = product.deepCopy();
    sku.addProperty("productStatus", Json.num(product, "saleStock") > 0 ? 2 : 21);
    JsonArray tags = new JsonArray();
    for (JsonObject promotion : promotions(state, Json.str(product, "spuId"), Json.str(store, "storeCode"))) {
      tags.add(Json.str(promotion, "tagName"));
    }
    sku.add("eventTagList", tags);
    String couponNo = "";
    for (JsonObject template : couponTemplates(state, Json.str(product, "spuId"))) {
      boolean left = claims(state, template, null) < Json.num(template, "totalLimit");
      boolean mine = member == null || claims(state, template, Json.str(member, "memberCode")) < Json.num(template, "userLimit");
      if (left && mine && couponNo.isEmpty()) couponNo = Json.str(template, "couponNo");
    }
    sku.addProperty("couponNo", couponNo);
    sold(state, product, sku);
    return sku;
  }

  /** 已售 as the rows and the sheet show it (alreadySale, shown as sent; empty hides it): the units of the product in paid orders. */
  static void sold(State state, JsonObject product, JsonObject sku) {
    long sold = (long) Json.num(product, "salesVolume");
    for (JsonElement o : state.list("orders")) {
      JsonObject order = o.getAsJsonObject();
      if (Json.str(order, "payTime").isEmpty() || !order.has("items")) continue;
      for (JsonElement i : order.getAsJsonArray("items")) {
        if (Json.str(i.getAsJsonObject(), "spuId").equals(Json.str(product, "spuId"))) sold += (long) Json.num(i.getAsJsonObject(), "num");
      }
    }
    sku.addProperty("salesVolume", sold);
    sku.addProperty("alreadySale", sold > 0 ? "已售" + sold : "");
  }

  private static void markSelectedSpec(JsonObject sku, JsonObject specSku) {
    if (!sku.has("productSpuSpecList") || !specSku.has("skuSpecInfoList")) return;
    String chosen = specSku.getAsJsonArray("skuSpecInfoList").toString();
    for (JsonElement s : sku.getAsJsonArray("productSpuSpecList")) {
      for (JsonElement o : s.getAsJsonObject().getAsJsonArray("spuSpecOptionList")) {
        JsonObject option = o.getAsJsonObject();
        option.addProperty("selected", chosen.contains("\"specOptionId\":\"" + Json.str(option, "specOptionId") + "\"") ? 1 : 0);
      }
    }
  }

  private static List<JsonObject> promotions(State state, String spuId, String storeCode) {
    List<JsonObject> found = new ArrayList<>();
    for (JsonElement e : takeout(state).getAsJsonArray("promotions")) {
      JsonObject p = e.getAsJsonObject();
      if (p.getAsJsonArray("spuIds").toString().contains("\"" + spuId + "\"")
          && p.getAsJsonArray("storeCodes").toString().contains("\"" + storeCode + "\"")) {
        found.add(p);
      }
    }
    return found;
  }

  private static List<JsonObject> couponTemplates(State state, String spuId) {
    List<JsonObject> found = new ArrayList<>();
    for (JsonElement e : takeout(state).getAsJsonArray("couponTemplates")) {
      JsonObject t = e.getAsJsonObject();
      if (t.getAsJsonArray("spuIds").toString().contains("\"" + spuId + "\"")) found.add(t);
    }
    return found;
  }

  /** Coupons claimed from the template: by everyone (memberCode null) or by one member. */
  private static int claims(State state, JsonObject template, String memberCode) {
    int n = 0;
    for (JsonObject c : state.where("coupons", "templateNo", Json.str(template, "couponNo"))) {
      if (memberCode == null || Json.str(c, "memberCode").equals(memberCode)) n++;
    }
    return n;
  }

}
