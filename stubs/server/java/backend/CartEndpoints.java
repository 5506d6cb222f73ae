package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The cart, checkout and order creation. The member's cart lines are kept in the state
 * list "cartItems" (one line per product, spec, attribute choice and exchange promotion, per
 * store); lines are priced from the products (sale price plus the chosen options' add prices), the
 * promotions of backend/data/takeout.json with the rules and exchange ("加价购") offers of
 * backend/data/checkout.json, the member's coupons, points (100 = ¥1) and stored value
 * ("balance"). Submitting an order makes one in the shared state list "orders" from the cart's
 * selected lines, takes the points, stored value and coupon it used, and empties those lines.
 *
 * <p>Order mode 2 is takeout delivery (order type 2, delivery and packing fees, a minimum to
 * deliver), and so is an order that comes with a delivery address; anything else is pick-up at
 * the store (order type 1).
 */
public class CartEndpoints implements Endpoints {
  static final String ADD = "api/app/order/app/shopCart/add";
  static final String LIST = "api/app/order/app/shopCart/list";
  static final String OPERATE = "api/app/order/app/shopCart/operate";
  static final String MODIFY = "api/app/order/app/shopCart/modify";
  static final String DETAIL = "api/app/order/app/shopCart/detail";
  static final String EXCHANGE = "api/app/order/app/shopCart/queryExchangeProductInfoList";
  static final String CART_NUM = "api/app/order/app/shopCart/queryShopCartNum";
  static final String PRODUCT_NUM = "api/app/order/app/shopCart/queryProductNum";
  static final String PROMOTION_PRODUCTS = "api/app/product/sku/queryPromotionProductList";
  static final String PREVIEW = "api/app/order/app/platformOrder/orderPreview";
  static final String SUBMIT = "api/app/order/app/platformOrder/orderSubmit";

  /** Cart lines: itemId, memberCode, storeCode, productId, spuId, num, attrIds, comboSkus, selected, editSelected, promotionCode. */
  static final String ITEMS = "cartItems";

  @Override
  public void register(Routes routes) {
    routes.post(ADD, this::add);
    routes.post(LIST, this::list);
    routes.post(OPERATE, this::operate);
    routes.post(MODIFY, this::modify);
    routes.post(DETAIL, this::detail);
    routes.post(EXCHANGE, this::exchange);
    routes.post(CART_NUM, this::cartNum);
    routes.post(PRODUCT_NUM, this::productNum);
    routes.post(PROMOTION_PRODUCTS, this::promotionProducts);
    routes.post(PREVIEW, this::preview);
    routes.post(SUBMIT, this::submit);
  }

  // ---- the cart ----

  /**
   * {storeId, orderMode, productId, spuId, changeNum, selectAttrOptionIds, selectComboSkuList,
   * promotionCode, isEdit}: adds changeNum of the product (a negative number takes some away) to the
   * member's cart at the store, on the line with the same choices; answers the cart.
   */
  private Object add(Request req, State state) {
    JsonObject member = state.member(req);
    if (member == null) return Reply.loginRequired();
    String storeCode = storeCode(req);
    if (state.find("stores", "storeCode", storeCode) == null) return Reply.fail(400, "门店不存在");
    JsonObject product = TakeoutEndpoints.product(state, req.str("productId", ""), req.str("spuId", ""));
    if (product == null) return Reply.fail(400, "商品不存在或已下架");
    if (!sells(product, storeCode)) return Reply.fail(400, "该商品当前门店不售卖");
    String productId = req.str("productId", "").isEmpty() ? Json.str(product, "productId") : req.str("productId", "");
    String promotionCode = req.str("promotionCode", "");
    JsonArray attrIds = req.array("selectAttrOptionIds");
    JsonArray comboSkus = req.array("selectComboSkuList");
    String missing = missingRequiredAttr(product, attrIds);
    if (missing != null) return Reply.fail(400, "请选择" + missing);
    int change = req.integer("changeNum", 1);
    List<String> errors = new ArrayList<>();
    JsonObject exchange = null;
    if (!promotionCode.isEmpty()) {
      exchange = exchangeOffer(state, promotionCode);
      if (exchange == null || exchangePrice(exchange, productId) == null) return Reply.fail(400, "换购活动不存在");
    }
    String memberCode = Json.str(member, "memberCode");
    JsonObject line = null;
    for (JsonObject item : lines(state, memberCode, storeCode)) {
      if (Json.str(item, "productId").equals(productId) && Json.str(item, "promotionCode").equals(promotionCode)
          && item.get("attrIds").equals(attrIds) && item.get("comboSkus").equals(comboSkus)) {
        line = item;
      }
    }
    int before = line == null ? 0 : (int) Json.num(line, "num");
    int wanted = before + change;
    if (exchange != null && change > 0) {
      Totals totals = totals(state, linesOf(state, memberCode, storeCode, false), storeCode, 1, 0);
      int taken = exchangeCount(state, memberCode, storeCode, promotionCode);
      if (totals.goods < Json.num(exchange, "threshold")) {
        errors.add("还差¥" + money(Json.num(exchange, "threshold") - totals.goods) + "可参与换购");
        wanted = before;
      } else if (taken + change > Json.num(exchange, "maxCnt")) {
        errors.add("最多换购" + (int) Json.num(exchange, "maxCnt") + "件");
        wanted = before + Math.max(0, (int) Json.num(exchange, "maxCnt") - taken);
      }
    }
    int stock = stock(product, productId);
    if (wanted > stock) {
      errors.add(stock <= 0 ? "商品已售罄" : "库存不足，仅剩" + stock + "件");
      wanted = Math.max(before, Math.min(wanted, stock));
    }
    if (line == null && wanted > 0) {
      line = Json.obj("itemId", state.nextId("SC"), "memberCode", memberCode, "storeCode", storeCode,
          "productId", productId, "spuId", Json.str(product, "spuId"), "num", 0, "attrIds", attrIds,
          "comboSkus", comboSkus, "selected", 1, "editSelected", 0, "promotionCode", promotionCode);
      state.list(ITEMS).add(line);
    }
    if (line != null) {
      if (wanted <= 0) {
        state.remove(ITEMS, "itemId", Json.str(line, "itemId"));
      } else {
        line.addProperty("num", wanted);
        if (wanted > before) line.addProperty("selected", 1);
      }
    }
    return cart(req, state, member, errors);
  }

  /** {storeId, orderMode, isEdit}: the member's cart at the store. */
  private Object list(Request req, State state) {
    JsonObject member = state.member(req);
    if (member == null) return Reply.loginRequired();
    return cart(req, state, member, new ArrayList<>());
  }

  /**
   * {storeId, isEdit, operateType, shopCartItemIds}: 0 removes the lines no longer on sale, 1 empties
   * the cart, 2 removes the given lines, 3 unselects them, 4 selects them (the managing selection
   * while isEdit is 1). Answers the cart.
   */
  private Object operate(Request req, State state) {
    JsonObject member = state.member(req);
    if (member == null) return Reply.loginRequired();
    String memberCode = Json.str(member, "memberCode");
    String storeCode = storeCode(req);
    List<String> ids = new ArrayList<>();
    for (JsonElement e : req.array("shopCartItemIds")) {
      if (!e.isJsonNull()) ids.add(e.getAsString());
    }
    String flag = req.integer("isEdit", 0) == 1 ? "editSelected" : "selected";
    int type = req.integer("operateType", -1);
    for (JsonObject line : lines(state, memberCode, storeCode)) {
      String id = Json.str(line, "itemId");
      switch (type) {
        case 0:
          if (!priced(state, line, storeCode).valid) state.remove(ITEMS, "itemId", id);
          break;
        case 1:
          state.remove(ITEMS, "itemId", id);
          break;
        case 2:
          if (ids.contains(id)) state.remove(ITEMS, "itemId", id);
          break;
        case 3:
          if (ids.contains(id)) line.addProperty(flag, 0);
          break;
        case 4:
          if (ids.contains(id)) line.addProperty(flag, 1);
          break;
        default:
          return Reply.fail(400, "不支持的操作");
      }
    }
    return cart(req, state, member, new ArrayList<>());
  }

  /**
   * {shopCartItemId, selectNum, productId, selectAttrOptionIds}: sets the line's quantity (0 removes
   * it) and, when given, its spec and options. Answers the cart.
   */
  private Object modify(Request req, State state) {
    JsonObject member = state.member(req);
    if (member == null) return Reply.loginRequired();
    JsonObject line = ownLine(state, member, req.str("shopCartItemId", ""));
    if (line == null) return Reply.fail(400, "购物车商品不存在");
    JsonObject product = TakeoutEndpoints.product(state, Json.str(line, "productId"), Json.str(line, "spuId"));
    String productId = req.str("productId", "");
    if (product != null && !productId.isEmpty() && !productId.equals(Json.str(line, "productId"))
        && TakeoutEndpoints.product(state, productId, "") == product) {
      line.addProperty("productId", productId);
    }
    JsonArray attrIds = req.array("selectAttrOptionIds");
    if (!attrIds.isEmpty()) line.add("attrIds", attrIds);
    List<String> errors = new ArrayList<>();
    int wanted = req.integer("selectNum", (int) Json.num(line, "num"));
    if (wanted <= 0) {
      state.remove(ITEMS, "itemId", Json.str(line, "itemId"));
    } else {
      int stock = product == null ? 0 : stock(product, Json.str(line, "productId"));
      if (wanted > stock) {
        errors.add(stock <= 0 ? "商品已售罄" : "库存不足，仅剩" + stock + "件");
        wanted = Math.max(1, stock);
      }
      line.addProperty("num", wanted);
    }
    return cart(req, state, member, errors);
  }

  /** {shopCartItemId}: one line with its product's specs and options, for changing them. */
  private Object detail(Request req, State state) {
    JsonObject member = state.member(req);
    if (member == null) return Reply.loginRequired();
    JsonObject line = ownLine(state, member, req.str("shopCartItemId", ""));
    if (line == null) return Reply.fail(400, "购物车商品不存在");
    Priced p = priced(state, line, Json.str(line, "storeCode"));
    if (p.product == null) return Reply.fail(400, "商品不存在或已下架");
    JsonObject sku = sku(state, p, 1, 0);
    for (String key : new String[] {"productAttrList", "productSpuSpecList", "productSpuSpecSkuList", "comboGroupList"}) {
      if (p.product.has(key)) sku.add(key, p.product.get(key));
    }
    return sku;
  }

  /** {promotionCode, storeId}: an exchange offer with its products and the member's exchanged lines. */
  private Object exchange(Request req, State state) {
    JsonObject member = state.member(req);
    if (member == null) return Reply.loginRequired();
    JsonObject offer = exchangeOffer(state, req.str("promotionCode", ""));
    String storeCode = storeCode(req);
    if (offer == null || !offer.getAsJsonArray("storeCodes").toString().contains("\"" + storeCode + "\"")) {
      return Reply.fail(400, "换购活动已结束");
    }
    return exchangeInfo(state, offer, Json.str(member, "memberCode"), storeCode, 0);
  }

  /** {storeId}: how many items the member's cart at the store holds. */
  private Object cartNum(Request req, State state) {
    JsonObject member = state.member(req);
    if (member == null) return Json.obj("curProductNum", 0);
    int n = 0;
    String storeCode = storeCode(req);
    for (JsonObject line : lines(state, Json.str(member, "memberCode"), storeCode)) {
      if (priced(state, line, storeCode).valid) n += (int) Json.num(line, "num");
    }
    return Json.obj("curProductNum", n);
  }

  /** {storeId, productIdList}: per product id, how many the cart holds (all products when no list is given). */
  private Object productNum(Request req, State state) {
    JsonObject member = state.member(req);
    JsonArray result = new JsonArray();
    if (member == null) return result;
    String wanted = req.array("productIdList").toString();
    Map<String, Integer> counts = new LinkedHashMap<>();
    // each asked product has its entry (0 while the cart has none of it)
    for (JsonElement asked : req.array("productIdList")) if (!asked.isJsonNull()) counts.put(asked.getAsString(), 0);
    for (JsonObject line : lines(state, Json.str(member, "memberCode"), storeCode(req))) {
      if (!Json.str(line, "promotionCode").isEmpty()) continue;
      String id = Json.str(line, "productId");
      if (!req.array("productIdList").isEmpty() && !wanted.contains("\"" + id + "\"")) continue;
      counts.merge(id, (int) Json.num(line, "num"), Integer::sum);
    }
    for (Map.Entry<String, Integer> e : counts.entrySet()) {
      result.add(Json.obj("productId", e.getKey(), "productNum", e.getValue()));
    }
    return result;
  }

  /**
   * {activityCode} or {productCodeList, couponNo}, with storeId: the store's products of a promotion
   * or exchange offer, or the given products / the products a coupon applies to (each carrying the
   * coupon).
   */
  private Object promotionProducts(Request req, State state) {
    String storeCode = storeCode(req);
    List<String> spuIds = new ArrayList<>();
    List<String> productIds = new ArrayList<>();
    String activity = req.str("activityCode", "");
    JsonObject coupon = null;
    if (!activity.isEmpty()) {
      for (JsonElement e : state.object("takeout").getAsJsonArray("promotions")) {
        if (Json.str(e.getAsJsonObject(), "promotionCode").equals(activity)) {
          for (JsonElement s : e.getAsJsonObject().getAsJsonArray("spuIds")) spuIds.add(s.getAsString());
        }
      }
      JsonObject offer = exchangeOffer(state, activity);
      if (offer != null) {
        for (JsonElement p : offer.getAsJsonArray("products")) productIds.add(Json.str(p.getAsJsonObject(), "productId"));
      }
    } else {
      for (JsonElement e : req.array("productCodeList")) {
        if (!e.getAsString().trim().isEmpty()) productIds.add(e.getAsString().trim());
      }
      coupon = couponForList(state, req.str("couponNo", ""));
      if (coupon != null && productIds.isEmpty() && !Json.str(coupon, "spuIds").isEmpty()) {
        for (JsonElement s : JsonParser.parseString(Json.str(coupon, "spuIds")).getAsJsonArray()) spuIds.add(s.getAsString());
      }
    }
    JsonArray result = new JsonArray();
    for (JsonElement e : state.list("products")) {
      JsonObject product = e.getAsJsonObject();
      boolean wanted = spuIds.contains(Json.str(product, "spuId")) || productIds.contains(Json.str(product, "productId"))
          || (coupon != null && spuIds.isEmpty() && productIds.isEmpty());
      if (!wanted || !sells(product, storeCode)) continue;
      JsonObject sku = product.deepCopy();
      sku.addProperty("productStatus", Json.num(product, "saleStock") > 0 ? 2 : 21);
      TakeoutEndpoints.sold(state, product, sku);
      if (coupon != null) {
        sku.add("couponInfoVo", Json.obj("couponNo", Json.str(coupon, "couponId"), "couponName", Json.str(coupon, "couponName"),
            "couponImgUrl", Json.str(coupon, "picUrl"), "couponQty", "1",
            "startTime", Json.str(coupon, "validStartDate"), "endTime", Json.str(coupon, "validEndDate")));
      }
      result.add(sku);
    }
    return result;
  }

  // ---- checkout ----

  /**
   * {storeId, orderMode, takeOutOrderAddress, expectedPickUpTime, pickUpTel, isPacking,
   * merchantOrderList[0]: couponUseInfoList, useMerchantPointInfoList,
   * useMerchantStoredCardInfoDtoList, autoSelectCoupon}: the order the cart's selected lines would
   * make, priced with the chosen (or the best) coupon, points and stored value.
   */
  private Object preview(Request req, State state) {
    JsonObject member = state.member(req);
    if (member == null) return Reply.loginRequired();
    Checkout c = checkout(req, state, member);
    if (c.failure != null) return c.failure;
    return c.preview;
  }

  /** The same as the preview; with no error the order is made, paid from points and stored value as chosen. */
  private Object submit(Request req, State state) {
    JsonObject member = state.member(req);
    if (member == null) return Reply.loginRequired();
    Checkout c = checkout(req, state, member);
    if (c.failure != null) return c.failure;
    JsonArray prompts = c.preview.getAsJsonArray("errorPromptInfoList");
    if (!prompts.isEmpty()) {
      return Json.obj("orderId", null, "orderType", c.orderType, "payOnlineAmount", 0.0, "remainingPayTime", 0,
          "errorPromptInfoList", prompts);
    }
    if (c.orderType == 2 && c.address == null) return Reply.fail(400, "请选择收货地址");
    LocalDateTime now = LocalDateTime.now();
    String time = now.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    String orderNo = "O" + now.format(DateTimeFormatter.ofPattern("yyyyMMdd")) + state.nextId("");
    JsonArray items = new JsonArray();
    for (Priced p : c.lines) {
      items.add(Json.obj("productId", p.productId, "spuId", Json.str(p.product, "spuId"), "productName", p.name,
          "attrs", p.attrsDesc, "num", p.num, "salePrice", p.unit, "mainImg", Json.str(p.product, "mainImg")));
      takeStock(p);
      state.remove(ITEMS, "itemId", Json.str(p.line, "itemId"));
    }
    boolean paid = c.payOnline <= 0;
    JsonObject order = Json.obj(
        "orderNo", orderNo, "memberCode", Json.str(member, "memberCode"),
        "storeCode", c.storeCode, "storeName", Json.str(c.store, "storeName"),
        "orderType", c.orderType, "deliveryType", c.orderType == 2 ? "takeaway" : "selfPickUp",
        "status", paid ? "paid" : "unpaid", "createdTime", time, "payTime", paid ? time : "",
        "pickupCode", c.orderType == 2 ? "" : "A" + orderNo.substring(orderNo.length() - 3),
        "items", items, "goodsAmount", c.totals.goods + c.totals.exchangeGoods,
        "discountAmount", money(c.totals.promotion + c.couponAmount), "couponId", c.couponId,
        "deliveryFee", c.delivery, "packingFee", c.packing, "pointsUsed", c.points, "pointsAmount", c.pointsAmount,
        "depositAmount", c.deposit, "payAmount", c.payTotal, "payOnlineAmount", c.payOnline,
        "remark", req.str("memberRemark", ""), "expectedPickUpTime", c.expectedPickUpTime, "pickUpTel", c.pickUpTel,
        "addressId", c.address == null ? "" : Json.str(c.address, "addressId"),
        "address", c.address);
    state.list("orders").add(order);
    member.addProperty("points", (long) Json.num(member, "points") - c.points);
    member.addProperty("balance", money(Json.num(member, "balance") - c.deposit));
    if (!c.couponId.isEmpty()) {
      JsonObject coupon = state.find("coupons", "couponId", c.couponId);
      coupon.addProperty("status", "used");
      coupon.addProperty("orderNo", orderNo);
    }
    return Json.obj("orderId", orderNo, "orderType", c.orderType, "payOnlineAmount", c.payOnline,
        "remainingPayTime", paid ? 0 : (int) Json.num(checkoutData(state), "payMinutes") * 60);
  }

  /** Everything a preview and a submission share. */
  private static final class Checkout {
    Reply failure;
    JsonObject preview;
    JsonObject store;
    String storeCode;
    int orderType;
    List<Priced> lines = new ArrayList<>();
    Totals totals;
    JsonObject address;
    String couponId = "";
    double couponAmount;
    double delivery;
    double packing;
    long points;
    double pointsAmount;
    double deposit;
    double payTotal;
    double payOnline;
    String expectedPickUpTime;
    String pickUpTel;
  }

  private Checkout checkout(Request req, State state, JsonObject member) {
    Checkout c = new Checkout();
    String memberCode = Json.str(member, "memberCode");
    c.storeCode = storeCode(req);
    c.store = state.find("stores", "storeCode", c.storeCode);
    if (c.store == null) {
      c.failure = Reply.fail(400, "门店不存在");
      return c;
    }
    JsonObject takeOut = req.object("takeOutOrderAddress");
    // takeout when asked for (order mode 2) or when a delivery address comes with the order
    boolean delivering = req.integer("orderMode", 1) == 2 || !Json.str(takeOut, "receiver").isEmpty();
    c.orderType = delivering ? 2 : 1;
    JsonObject request = req.array("merchantOrderList").isEmpty() ? new JsonObject()
        : req.array("merchantOrderList").get(0).getAsJsonObject();
    JsonArray prompts = new JsonArray();
    JsonArray invalid = new JsonArray();
    for (JsonObject line : lines(state, memberCode, c.storeCode)) {
      if (Json.num(line, "selected") != 1) continue;
      Priced p = priced(state, line, c.storeCode);
      if (!p.valid) {
        invalid.add(Json.obj("productId", p.productId, "productName", p.name,
            "mainImg", p.product == null ? "" : Json.str(p.product, "mainImg")));
      } else {
        c.lines.add(p);
      }
    }
    c.totals = totals(state, c.lines, c.storeCode, c.orderType, req.integer("isPacking", 0));
    // exchanged lines count only once their offer's threshold is met
    c.lines.removeIf(p -> p.exchange != null && c.totals.goods < Json.num(p.exchange, "threshold"));
    if (!invalid.isEmpty()) {
      prompts.add(Json.obj("type", 5, "errorPrompt", "部分商品已售罄或下架，已为您剔除", "errorProductList", invalid));
    } else if (c.lines.isEmpty()) {
      prompts.add(Json.obj("type", 7, "errorPrompt", "结算商品已失效"));
    } else if (c.orderType == 2 && !Json.bool(c.store, "takeaway")) {
      prompts.add(Json.obj("type", 2, "errorPrompt", "当前门店暂无法提供外卖"));
    } else if (c.orderType == 1 && !Json.bool(c.store, "selfPickUp")) {
      prompts.add(Json.obj("type", 1, "errorPrompt", "当前门店暂无法提供自提"));
    } else if (c.orderType == 2 && c.totals.goods < deliveryBegin(state)) {
      prompts.add(Json.obj("type", 0, "errorPrompt", "还差¥" + money(deliveryBegin(state) - c.totals.goods) + "起送"));
    }
    c.delivery = c.totals.delivery;
    c.packing = c.totals.packing;
    double payable = money(c.totals.goods + c.totals.exchangeGoods - c.totals.promotion);

    // coupons: the best usable one, or the one chosen
    JsonArray couponInfos = new JsonArray();
    boolean auto = req.bool("autoSelectCoupon") || !request.has("couponUseInfoList") || request.get("couponUseInfoList").isJsonNull();
    List<String> chosen = new ArrayList<>();
    if (!auto) {
      for (JsonElement e : request.getAsJsonArray("couponUseInfoList")) {
        if (e.isJsonObject() && Json.num(e.getAsJsonObject(), "isSelected") == 1) chosen.add(Json.str(e.getAsJsonObject(), "couponId"));
      }
    }
    JsonObject best = null;
    List<JsonObject> coupons = state.where("coupons", "memberCode", memberCode);
    for (JsonObject coupon : coupons) {
      if (usable(coupon, c.lines, payable) == null && (best == null || faceValue(coupon) > faceValue(best))) best = coupon;
    }
    for (JsonObject coupon : coupons) {
      if (!"unused".equals(Json.str(coupon, "status"))) continue;
      String reason = usable(coupon, c.lines, payable);
      String id = Json.str(coupon, "couponId");
      boolean selected = reason == null && (auto ? coupon == best : chosen.contains(id)) && c.couponId.isEmpty();
      if (selected) {
        c.couponId = id;
        c.couponAmount = Math.min(faceValue(coupon), payable);
      }
      couponInfos.add(Json.obj("couponId", id, "couponName", Json.str(coupon, "couponName"),
          "couponType", 1, "couponTypeName", "代金券", "isCanUse", reason == null ? 1 : 0, "notCanUseReason", reason,
          "isSelected", selected ? 1 : 0, "isSystemSelected", coupon == best ? 1 : 0, "memberId", memberCode,
          "merchantId", "10000", "lineNo", "1", "couponNum", "1", "couponImgUrl", Json.str(coupon, "picUrl"),
          "couponDesc", Json.str(coupon, "remark"), "couponValue", faceValue(coupon), "couponChannel", "member",
          "startTime", Json.str(coupon, "validStartDate"), "endTime", Json.str(coupon, "validEndDate"),
          "discountCouponAmount", selected ? c.couponAmount : 0.0));
    }
    payable = money(payable - c.couponAmount + c.delivery + c.packing);
    c.payTotal = payable;

    // points: 100 to the yuan, as many as asked for (at most what the member has and the order costs)
    int perYuan = (int) Json.num(checkoutData(state), "pointsPerYuan");
    long have = (long) Json.num(member, "points");
    long maxUse = Math.min(have, (long) Math.floor(payable) * perYuan);
    long asked = 0;
    if (request.has("useMerchantPointInfoList") && request.get("useMerchantPointInfoList").isJsonArray()) {
      for (JsonElement e : request.getAsJsonArray("useMerchantPointInfoList")) {
        if (e.isJsonObject()) asked += (long) Json.num(e.getAsJsonObject(), "useMerchantPointNum");
      }
    }
    c.points = Math.max(0, Math.min(asked, maxUse));
    c.pointsAmount = money((double) c.points / perYuan);
    payable = money(payable - c.pointsAmount);

    // stored value: the member's balance, when its card is chosen
    String cardId = "SV" + memberCode;
    double balance = Json.num(member, "balance");
    boolean useCard = false;
    if (request.has("useMerchantStoredCardInfoDtoList") && request.get("useMerchantStoredCardInfoDtoList").isJsonArray()) {
      for (JsonElement e : request.getAsJsonArray("useMerchantStoredCardInfoDtoList")) {
        if (e.isJsonObject() && cardId.equals(Json.str(e.getAsJsonObject(), "cardId"))) useCard = true;
      }
    }
    c.deposit = useCard ? money(Math.min(balance, payable)) : 0.0;
    c.payOnline = money(payable - c.deposit);

    // what the page shows
    if (c.orderType == 2 && !Json.str(takeOut, "receiver").isEmpty() && !Json.str(takeOut, "detailAddress").isEmpty()) {
      c.address = takeOut.deepCopy();
      c.address.addProperty("isCanTakeoutDelivery", 1);
    }
    c.expectedPickUpTime = req.str("expectedPickUpTime", "");
    if (c.expectedPickUpTime.isEmpty()) {
      c.expectedPickUpTime = LocalDateTime.now().plusMinutes(15).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }
    c.pickUpTel = req.str("pickUpTel", "");
    if (c.pickUpTel.isEmpty()) c.pickUpTel = Json.str(member, "phoneNumber");

    JsonArray subItems = new JsonArray();
    int count = 0;
    for (Priced p : c.lines) {
      count += p.num;
      subItems.add(Json.obj("productId", p.productId, "spuId", Json.str(p.product, "spuId"), "productName", p.name,
          "mainImg", Json.str(p.product, "mainImg"), "productNum", p.num, "salePrice", p.unit, "unitPrice", p.unit,
          "crossedPrice", Json.num(p.product, "crossedPrice"), "productTotalAmount", money(p.unit * p.num),
          "specAttrComboSkuDesc", p.attrsDesc, "saleUnitName", Json.str(p.product, "saleUnitName"),
          "productType", (int) Json.num(p.product, "productType"), "isGift", 0));
    }
    JsonObject pointInfo = Json.obj("useMerchantPointNum", c.points, "curMerchantPointNum", have,
        "pointAmountConvert", perYuan, "merchantPointMaxUseNum", maxUse, "orderType", c.orderType,
        "isCanUse", maxUse > 0, "notUsePointMessage", maxUse > 0 ? "" : "暂无可用积分");
    JsonArray cards = new JsonArray();
    cards.add(Json.obj("cardId", cardId, "storedPrice", balance, "bonusName", "会员储值金", "isSelect", useCard ? 1 : 0,
        "canUse", balance > 0, "orderType", c.orderType, "payDepositAmount", c.deposit));
    JsonArray promotionInfos = new JsonArray();
    for (Map.Entry<String, Double> e : c.totals.promotions.entrySet()) {
      promotionInfos.add(Json.obj("promotionId", e.getKey(), "promotionTag", promotionTag(state, e.getKey()),
          "promotionContent", promotionTag(state, e.getKey()), "discountPromotionAmount", e.getValue(),
          "discountPromotionAmountStr", "-¥" + e.getValue()));
    }
    String couponMsg = c.couponId.isEmpty() ? (couponInfos.isEmpty() ? "暂无可用优惠券" : "未使用优惠券")
        : (auto ? "已为您选择最优优惠，" : "已选1张，") + "可抵扣¥" + c.couponAmount;
    JsonObject sub = Json.obj(
        "orderType", c.orderType, "orderTypeName", c.orderType == 2 ? "外卖到家" : "自提",
        "merchantOrderSubItemList", subItems, "productNum", count, "productTotalNum", count,
        "productTotalAmount", money(c.totals.goods + c.totals.exchangeGoods),
        "discountPromotionAmount", c.totals.promotion, "promotionUseInfoList", promotionInfos,
        "couponUseInfoList", couponInfos, "couponCanUseNum", countUsable(couponInfos), "discountCouponAmount", c.couponAmount,
        "chooseCouponMsgStr", couponMsg, "useMerchantPointInfo", pointInfo, "payMerchantPointAmount", c.pointsAmount,
        "useStoredCardInfoVoList", cards, "payDepositAmount", c.deposit,
        "deliveryTotalAmount", c.delivery, "deliveryActAmount", c.delivery, "discountDeliveryActAmount", 0.0,
        "packingTotalAmount", c.packing, "isPacking", req.integer("isPacking", 0),
        "memberRemark", req.str("memberRemark", Json.str(request, "memberRemark")),
        "orderTotalAmount", c.payTotal, "payOnlineAmount", c.payOnline, "orderRemindMsgListStr", "");
    JsonArray subs = new JsonArray();
    subs.add(sub);
    JsonArray pointsUsed = new JsonArray();
    pointsUsed.add(pointInfo);
    JsonArray cardsUsed = new JsonArray();
    if (useCard) cardsUsed.add(Json.obj("cardId", cardId, "orderType", c.orderType, "payDepositAmount", c.deposit));
    JsonArray couponsUsed = new JsonArray();
    if (!c.couponId.isEmpty()) {
      couponsUsed.add(Json.obj("isSelected", 1, "couponId", c.couponId, "lineNo", "1", "couponChannel", "member"));
    }
    JsonObject merchantOrder = Json.obj(
        "merchantId", "10000", "merchantName", Json.str(c.store, "storeName"), "storeId", c.storeCode,
        "storeName", Json.str(c.store, "storeName"), "merchantOrderSubList", subs,
        "productTotalAmount", money(c.totals.goods + c.totals.exchangeGoods), "discountPromotionAmount", c.totals.promotion,
        "discountCouponAmount", c.couponAmount, "deliveryTotalAmount", c.delivery, "packingTotalAmount", c.packing,
        "curMerchantPointNum", have, "useMerchantPointNum", c.points, "merchantPointMaxUseNum", maxUse,
        "payMerchantPointAmount", c.pointsAmount, "orderTotalAmount", c.payTotal, "payTotalAmount", c.payTotal,
        "useMerchantPointInfoList", pointsUsed, "couponUseInfoList", couponsUsed, "useMerchantStoredCardInfoDtoList", cardsUsed);
    JsonArray merchantOrders = new JsonArray();
    merchantOrders.add(merchantOrder);
    JsonObject storeInfo = Json.obj("storeId", c.storeCode, "storeName", Json.str(c.store, "storeName"),
        "storeAddress", Json.str(c.store, "address"), "storePhone", Json.str(c.store, "phone"),
        "storeCity", Json.str(c.store, "cityName"), "storeDistrict", Json.str(c.store, "district"),
        "storeLatitude", Json.str(c.store, "lat"), "storeLongitude", Json.str(c.store, "lon"),
        "isInBusinessTime", true, "isSupportService", true,
        "takeawayDeliveryOpen", Json.bool(c.store, "takeaway") ? 1 : 0, "selfDeliveryOpen", Json.bool(c.store, "selfPickUp") ? 1 : 0);
    double discount = money(c.totals.promotion + c.couponAmount);
    c.preview = Json.obj(
        "shopCartType", req.integer("shopCartType", 1), "orderMode", req.integer("orderMode", 1), "merchantId", "10000",
        "storeId", c.storeCode, "storeInfo", storeInfo, "isNeedAddress", c.orderType == 2 ? 1 : 0,
        "expectedPickUpTime", c.expectedPickUpTime, "pickUpTel", c.pickUpTel,
        "takeOutOrderAddress", c.address, "expressOrderAddress", null, "merchantOrderList", merchantOrders,
        "payTotalAmount", c.payTotal, "payOnlineAmount", c.payOnline, "payDepositAmount", c.deposit,
        "payMerchantPointAmount", c.pointsAmount, "payPlatformPointAmount", 0.0,
        "discountTotalAmount", discount, "deliveryTotalAmount", c.delivery, "packingTotalAmount", c.packing,
        "deliveryTotalAmountDesc", "外卖订单收取配送费¥" + money(Json.num(delivery(state), "fee")),
        "packingTotalAmountDesc", "每件商品包装费¥" + money(Json.num(delivery(state), "packingPerItem")),
        "pointTotalAmountDesc", perYuan + "积分可抵扣¥1", "payDepositTotalAmountDesc", "储值金可直接抵扣订单金额",
        "giftPointVoList", new JsonArray(), "orderRemindMsgListStr", "", "errorPromptInfoList", prompts);
    return c;
  }

  // ---- pricing ----

  /** A cart line as priced at a store. */
  private static final class Priced {
    JsonObject line;
    JsonObject product;
    JsonObject exchange;
    String productId;
    String name;
    String attrsDesc = "";
    int num;
    double unit;
    int stock;
    boolean valid;
    String error = "";
    JsonArray attrs = new JsonArray();
  }

  private static Priced priced(State state, JsonObject line, String storeCode) {
    Priced p = new Priced();
    p.line = line;
    p.productId = Json.str(line, "productId");
    p.num = (int) Json.num(line, "num");
    p.product = TakeoutEndpoints.product(state, p.productId, Json.str(line, "spuId"));
    if (p.product == null) {
      p.name = p.productId;
      p.error = "商品已下架";
      return p;
    }
    JsonObject spec = specSku(p.product, p.productId);
    JsonObject priceOf = spec == null ? p.product : spec;
    p.name = spec == null ? Json.str(p.product, "productName") : Json.str(spec, "productName");
    p.unit = Json.num(priceOf, "salePrice");
    List<String> desc = new ArrayList<>();
    String chosen = line.getAsJsonArray("attrIds").toString();
    JsonArray attrLists = spec != null && spec.has("productAttrList") ? spec.getAsJsonArray("productAttrList")
        : p.product.has("productAttrList") ? p.product.getAsJsonArray("productAttrList") : new JsonArray();
    for (JsonElement a : attrLists) {
      JsonObject attr = a.getAsJsonObject();
      for (JsonElement o : attr.getAsJsonArray("attrOptionList")) {
        JsonObject option = o.getAsJsonObject();
        if (!chosen.contains("\"" + Json.str(option, "attrOptionId") + "\"")) continue;
        p.unit += Json.num(option, "addPrice");
        desc.add(Json.str(option, "attrOptionName"));
        p.attrs.add(Json.obj("attrId", Json.str(attr, "attrId"), "attrName", Json.str(attr, "attrName"),
            "attrAliasName", Json.str(attr, "attrAliasName"), "attrOptionId", Json.str(option, "attrOptionId"),
            "attrOptionName", Json.str(option, "attrOptionName"), "addPrice", (int) Json.num(option, "addPrice"),
            "isRequired", (int) Json.num(attr, "isRequired"), "productId", p.productId));
      }
    }
    for (JsonElement e : line.getAsJsonArray("comboSkus")) {
      JsonObject combo = e.getAsJsonObject();
      p.unit += Json.num(combo, "addPrice");
      desc.add(Json.str(combo, "productName"));
    }
    if (spec != null) desc.add(0, specName(spec));
    p.attrsDesc = String.join("/", desc);
    String code = Json.str(line, "promotionCode");
    if (!code.isEmpty()) {
      p.exchange = exchangeOffer(state, code);
      Double price = p.exchange == null ? null : exchangePrice(p.exchange, p.productId);
      if (price != null) p.unit = price;
    }
    p.unit = money(p.unit);
    p.stock = stock(p.product, p.productId);
    if (!sells(p.product, storeCode)) {
      p.error = "当前门店不售卖";
    } else if (p.stock <= 0) {
      p.error = "商品已售罄";
    } else if (p.stock < p.num) {
      p.error = "库存不足，仅剩" + p.stock + "件";
    } else if (!code.isEmpty() && p.exchange == null) {
      p.error = "换购活动已结束";
    } else {
      p.valid = true;
    }
    return p;
  }

  /** Sums of a set of priced lines. */
  private static final class Totals {
    double goods;
    double exchangeGoods;
    double promotion;
    double delivery;
    double packing;
    int count;
    Map<String, Double> promotions = new LinkedHashMap<>();
  }

  /** Goods at sale price, exchanged goods, the promotions' discounts, delivery and packing fees. */
  private static Totals totals(State state, List<Priced> lines, String storeCode, int orderType, int isPacking) {
    Totals t = new Totals();
    JsonObject rules = checkoutData(state).getAsJsonObject("promotionRules");
    Map<String, Double> promotionBase = new LinkedHashMap<>();
    for (Priced p : lines) {
      t.count += p.num;
      if (p.exchange != null) {
        t.exchangeGoods += p.unit * p.num;
        continue;
      }
      t.goods += p.unit * p.num;
      for (JsonElement e : state.object("takeout").getAsJsonArray("promotions")) {
        JsonObject promotion = e.getAsJsonObject();
        String code = Json.str(promotion, "promotionCode");
        if (!rules.has(code) || !promotion.getAsJsonArray("spuIds").toString().contains("\"" + Json.str(p.product, "spuId") + "\"")
            || !promotion.getAsJsonArray("storeCodes").toString().contains("\"" + storeCode + "\"")) {
          continue;
        }
        JsonObject rule = rules.getAsJsonObject(code);
        if ("secondHalf".equals(Json.str(rule, "type"))) {
          t.promotions.merge(code, (p.num / 2) * p.unit * 0.5, Double::sum);
        } else {
          promotionBase.merge(code, p.unit * p.num, Double::sum);
        }
      }
    }
    for (Map.Entry<String, Double> e : promotionBase.entrySet()) {
      JsonObject rule = rules.getAsJsonObject(e.getKey());
      if (e.getValue() >= Json.num(rule, "threshold")) t.promotions.put(e.getKey(), Json.num(rule, "reduce"));
    }
    t.promotions.replaceAll((k, v) -> money(v));
    t.promotions.values().removeIf(v -> v <= 0);
    for (double v : t.promotions.values()) t.promotion += v;
    t.goods = money(t.goods);
    t.exchangeGoods = money(t.exchangeGoods);
    t.promotion = money(t.promotion);
    JsonObject fees = delivery(state);
    if (t.count > 0 && orderType == 2) {
      t.delivery = money(Json.num(fees, "fee"));
      t.packing = money(Json.num(fees, "packingPerItem") * t.count);
    } else if (t.count > 0 && isPacking == 1) {
      t.packing = money(Json.num(fees, "packingPerItem") * t.count);
    }
    return t;
  }

  // ---- the cart as the app shows it ----

  private static Object cart(Request req, State state, JsonObject member, List<String> errors) {
    String memberCode = Json.str(member, "memberCode");
    String storeCode = storeCode(req);
    int isEdit = req.integer("isEdit", 0);
    int orderType = req.integer("orderMode", 1) == 2 ? 2 : 1;
    String flag = isEdit == 1 ? "editSelected" : "selected";
    JsonArray valid = new JsonArray();
    JsonArray invalid = new JsonArray();
    List<Priced> chosen = new ArrayList<>();
    boolean allSelected = true;
    boolean validSelected = true;
    int count = 0;
    for (JsonObject line : lines(state, memberCode, storeCode)) {
      if (!Json.str(line, "promotionCode").isEmpty()) continue;
      Priced p = priced(state, line, storeCode);
      JsonObject sku = sku(state, p, orderType, (int) Json.num(line, flag));
      allSelected &= Json.num(line, flag) == 1;
      if (p.valid) {
        valid.add(sku);
        count += p.num;
        validSelected &= Json.num(line, flag) == 1;
        if (Json.num(line, "selected") == 1) chosen.add(p);
      } else {
        sku.addProperty("orderType", 99);
        invalid.add(sku);
      }
    }
    Totals base = totals(state, chosen, storeCode, orderType, 0);
    JsonArray exchanges = new JsonArray();
    for (JsonElement e : checkoutData(state).getAsJsonArray("exchanges")) {
      JsonObject offer = e.getAsJsonObject();
      if (!offer.getAsJsonArray("storeCodes").toString().contains("\"" + storeCode + "\"")) continue;
      exchanges.add(exchangeInfo(state, offer, memberCode, storeCode, isEdit));
      for (JsonObject line : lines(state, memberCode, storeCode)) {
        if (!Json.str(line, "promotionCode").equals(Json.str(offer, "promotionCode"))) continue;
        Priced p = priced(state, line, storeCode);
        if (p.valid) count += p.num;
        if (p.valid && Json.num(line, "selected") == 1 && base.goods >= Json.num(offer, "threshold")) chosen.add(p);
      }
    }
    Totals t = totals(state, chosen, storeCode, orderType, 0);
    JsonArray groups = new JsonArray();
    if (!valid.isEmpty()) {
      groups.add(Json.obj("orderType", orderType, "orderTypeName", orderType == 2 ? "外卖到家" : "自提",
          "selected", validSelected ? 1 : 0, "list", valid));
    }
    if (!invalid.isEmpty()) {
      groups.add(Json.obj("orderType", 99, "orderTypeName", "失效商品", "selected", 0, "list", invalid));
    }
    JsonArray merchants = new JsonArray();
    double total = money(t.goods + t.exchangeGoods - t.promotion + t.delivery + t.packing);
    if (!groups.isEmpty() || !lines(state, memberCode, storeCode).isEmpty()) {
      merchants.add(Json.obj("merchantId", "10000", "merchantName", "", "storeId", storeCode,
          "merchantShopCartId", memberCode + "-" + storeCode, "curProductNum", count,
          "selected", allSelected ? 1 : 0, "orderGroupList", groups, "giftList", new JsonArray(),
          "exchangeProductInfoList", exchanges, "orderMode", req.integer("orderMode", 1),
          "orderTotalAmount", total, "discountTotalAmount", t.promotion, "payButtonStatus", chosen.isEmpty() ? 0 : 1));
    }
    JsonArray promotionInfos = new JsonArray();
    for (Map.Entry<String, Double> e : t.promotions.entrySet()) {
      promotionInfos.add(Json.obj("promotionId", e.getKey(), "promotionTag", promotionTag(state, e.getKey()),
          "promotionContent", promotionTag(state, e.getKey()), "discountPromotionAmount", e.getValue(),
          "discountPromotionAmountStr", "-¥" + e.getValue()));
    }
    String prompt = "";
    if (orderType == 2 && t.goods > 0 && t.goods < deliveryBegin(state)) {
      prompt = "还差¥" + money(deliveryBegin(state) - t.goods) + "起送";
    }
    JsonArray errorList = new JsonArray();
    for (String error : errors) errorList.add(error);
    return Json.obj(
        "isEdit", isEdit, "selected", allSelected && !lines(state, memberCode, storeCode).isEmpty() ? 1 : 0,
        "merchantShopCartList", merchants, "productTotalAmount", money(t.goods + t.exchangeGoods),
        "productTotalAmountStr", "¥" + money(t.goods + t.exchangeGoods),
        "discountTotalAmount", t.promotion, "discountTotalAmountStr", "¥" + t.promotion,
        "discountPromotionAmount", t.promotion, "discountPromotionAmountStr", "¥" + t.promotion,
        "deliveryTotalAmount", t.delivery, "packingTotalAmount", t.packing, "deliveryBeginAmount", deliveryBegin(state),
        "deliveryPrompt", prompt, "orderTotalAmount", total, "promotionInfoList", promotionInfos,
        "couponInfoList", new JsonArray(), "errorList", errorList, "errorPromptInfoList", new JsonArray());
  }

  /** A cart line as the app's ShopCartSku. */
  private static JsonObject sku(State state, Priced p, int orderType, int selected) {
    JsonObject product = p.product == null ? new JsonObject() : p.product;
    JsonArray tags = new JsonArray();
    if (p.product != null) {
      for (JsonElement e : state.object("takeout").getAsJsonArray("promotions")) {
        JsonObject promotion = e.getAsJsonObject();
        if (promotion.getAsJsonArray("spuIds").toString().contains("\"" + Json.str(product, "spuId") + "\"")) {
          tags.add(Json.str(promotion, "tagName"));
        }
      }
    }
    JsonObject spec = p.product == null ? null : specSku(product, p.productId);
    return Json.obj(
        "shopCartItemId", Json.str(p.line, "itemId"), "productId", p.productId, "spuId", Json.str(product, "spuId"),
        "productName", p.name, "spuName", Json.str(product, "productName"), "mainImg", Json.str(product, "mainImg"),
        "productDesc", Json.str(product, "productDesc"), "salePrice", p.unit,
        "crossedPrice", Json.num(spec == null ? product : spec, "crossedPrice"),
        "memberPrice", Json.num(spec == null ? product : spec, "memberPrice"),
        "productNum", p.num, "selected", selected, "saleStock", p.stock, "productStatus", p.valid ? 2 : 21,
        "productType", (int) Json.num(product, "productType"), "attrList", p.attrs, "specAttrComboSkuDesc", p.attrsDesc,
        "stepNum", 1, "limitGtNum", 0, "curLimitNum", Math.max(p.stock, p.num), "saleUnitName", Json.str(product, "saleUnitName"),
        "eventTagList", tags, "orderType", orderType, "error", p.error, "storeId", Json.str(p.line, "storeCode"),
        "merchantId", "10000", "shopCartType", 1, "productTotalAmount", money(p.unit * p.num),
        "isExpand", false, "partRefresh", false);
  }

  /** An exchange offer with its products (priced at the exchange price) and the member's exchanged lines. */
  private static JsonObject exchangeInfo(State state, JsonObject offer, String memberCode, String storeCode, int isEdit) {
    String code = Json.str(offer, "promotionCode");
    JsonArray taken = new JsonArray();
    int selectCnt = 0;
    for (JsonObject line : lines(state, memberCode, storeCode)) {
      if (!Json.str(line, "promotionCode").equals(code)) continue;
      Priced p = priced(state, line, storeCode);
      taken.add(sku(state, p, 1, (int) Json.num(line, isEdit == 1 ? "editSelected" : "selected")));
      selectCnt += p.num;
    }
    JsonArray offered = new JsonArray();
    for (JsonElement e : offer.getAsJsonArray("products")) {
      JsonObject entry = e.getAsJsonObject();
      JsonObject product = TakeoutEndpoints.product(state, Json.str(entry, "productId"), "");
      if (product == null || !sells(product, storeCode)) continue;
      int inCart = 0;
      String itemId = "";
      for (JsonObject line : lines(state, memberCode, storeCode)) {
        if (Json.str(line, "promotionCode").equals(code) && Json.str(line, "productId").equals(Json.str(product, "productId"))) {
          inCart += (int) Json.num(line, "num");
          itemId = Json.str(line, "itemId");
        }
      }
      JsonObject sku = product.deepCopy();
      sku.addProperty("salePrice", Json.num(entry, "exchangePrice"));
      sku.addProperty("crossedPrice", Json.num(product, "salePrice"));
      sku.addProperty("selectedCnt", inCart);
      sku.addProperty("productNum", inCart);
      sku.addProperty("shopCartItemId", itemId);
      sku.addProperty("productStatus", Json.num(product, "saleStock") > 0 ? 2 : 21);
      TakeoutEndpoints.sold(state, product, sku);
      sku.addProperty("curLimitNum", (int) Json.num(offer, "maxCnt"));
      offered.add(sku);
    }
    int max = (int) Json.num(offer, "maxCnt");
    return Json.obj("promotionCode", code, "promotionTag", Json.str(offer, "promotionTag"),
        "activityDesc", Json.str(offer, "activityDesc"), "labelTxt", selectCnt > 0 ? "已换购" : "去换购",
        "maxCnt", Math.max(0, max - selectCnt), "selectCnt", selectCnt, "orderType", 1,
        "exchangeList", offered, "productList", taken);
  }

  // ---- helpers ----

  private static String storeCode(Request req) {
    return req.str("storeId", req.str("storeCode", ""));
  }

  private static List<JsonObject> lines(State state, String memberCode, String storeCode) {
    List<JsonObject> found = new ArrayList<>();
    for (JsonObject line : state.where(ITEMS, "memberCode", memberCode)) {
      if (Json.str(line, "storeCode").equals(storeCode)) found.add(line);
    }
    return found;
  }

  /** The priced lines of the cart, the exchanged ones included or not. */
  private static List<Priced> linesOf(State state, String memberCode, String storeCode, boolean withExchanges) {
    List<Priced> found = new ArrayList<>();
    for (JsonObject line : lines(state, memberCode, storeCode)) {
      if (!withExchanges && !Json.str(line, "promotionCode").isEmpty()) continue;
      Priced p = priced(state, line, storeCode);
      if (p.valid && Json.num(line, "selected") == 1) found.add(p);
    }
    return found;
  }

  private static int exchangeCount(State state, String memberCode, String storeCode, String code) {
    int n = 0;
    for (JsonObject line : lines(state, memberCode, storeCode)) {
      if (Json.str(line, "promotionCode").equals(code)) n += (int) Json.num(line, "num");
    }
    return n;
  }

  private static JsonObject ownLine(State state, JsonObject member, String itemId) {
    JsonObject line = state.find(ITEMS, "itemId", itemId);
    return line != null && Json.str(line, "memberCode").equals(Json.str(member, "memberCode")) ? line : null;
  }

  private static boolean sells(JsonObject product, String storeCode) {
    return product.has("storeCodes") && product.getAsJsonArray("storeCodes").toString().contains("\"" + storeCode + "\"");
  }

  private static JsonObject specSku(JsonObject product, String productId) {
    if (!product.has("productSpuSpecSkuList")) return null;
    for (JsonElement e : product.getAsJsonArray("productSpuSpecSkuList")) {
      if (Json.str(e.getAsJsonObject(), "productId").equals(productId)) return e.getAsJsonObject();
    }
    return null;
  }

  private static String specName(JsonObject spec) {
    List<String> names = new ArrayList<>();
    if (spec.has("skuSpecInfoList")) {
      for (JsonElement e : spec.getAsJsonArray("skuSpecInfoList")) names.add(Json.str(e.getAsJsonObject(), "specOptionName"));
    }
    return String.join("/", names);
  }

  private static int stock(JsonObject product, String productId) {
    JsonObject spec = specSku(product, productId);
    return (int) Json.num(spec == null ? product : spec, "saleStock");
  }

  private static void takeStock(Priced p) {
    JsonObject spec = specSku(p.product, p.productId);
    JsonObject holder = spec == null ? p.product : spec;
    holder.addProperty("saleStock", Math.max(0, (int) Json.num(holder, "saleStock") - p.num));
    if (spec != null) p.product.addProperty("saleStock", Math.max(0, (int) Json.num(p.product, "saleStock") - p.num));
  }

  /** The name of the first required option group left unchosen, or null. */
  private static String missingRequiredAttr(JsonObject product, JsonArray attrIds) {
    if (!product.has("productAttrList")) return null;
    String chosen = attrIds.toString();
    for (JsonElement a : product.getAsJsonArray("productAttrList")) {
      JsonObject attr = a.getAsJsonObject();
      if (Json.num(attr, "isRequired") != 1) continue;
      boolean picked = false;
      for (JsonElement o : attr.getAsJsonArray("attrOptionList")) {
        picked |= chosen.contains("\"" + Json.str(o.getAsJsonObject(), "attrOptionId") + "\"");
      }
      if (!picked) return Json.str(attr, "attrName");
    }
    return null;
  }

  private static JsonObject checkoutData(State state) {
    return state.object("checkout");
  }

  private static JsonObject delivery(State state) {
    return checkoutData(state).getAsJsonObject("delivery");
  }

  private static double deliveryBegin(State state) {
    return Json.num(delivery(state), "beginAmount");
  }

  private static JsonObject exchangeOffer(State state, String code) {
    for (JsonElement e : checkoutData(state).getAsJsonArray("exchanges")) {
      if (Json.str(e.getAsJsonObject(), "promotionCode").equals(code)) return e.getAsJsonObject();
    }
    return null;
  }

  private static Double exchangePrice(JsonObject offer, String productId) {
    for (JsonElement e : offer.getAsJsonArray("products")) {
      if (Json.str(e.getAsJsonObject(), "productId").equals(productId)) return Json.num(e.getAsJsonObject(), "exchangePrice");
    }
    return null;
  }

  private static String promotionTag(State state, String code) {
    for (JsonElement e : state.object("takeout").getAsJsonArray("promotions")) {
      if (Json.str(e.getAsJsonObject(), "promotionCode").equals(code)) return Json.str(e.getAsJsonObject(), "tagName");
    }
    return code;
  }

  private static double faceValue(JsonObject coupon) {
    try {
      return Double.parseDouble(Json.str(coupon, "faceValue"));
    } catch (NumberFormatException e) {
      return 0;
    }
  }

  /** Why the coupon cannot be used on these lines, or null when it can. */
  private static String usable(JsonObject coupon, List<Priced> lines, double payable) {
    if (!"unused".equals(Json.str(coupon, "status"))) return "优惠券已使用";
    String today = java.time.LocalDate.now().toString();
    if (Json.str(coupon, "validEndDate").compareTo(today) < 0) return "优惠券已过期";
    if (Json.str(coupon, "validStartDate").compareTo(today) > 0) return "优惠券未到使用时间";
    double base = payable;
    String sku = Json.str(coupon, "takeoutSku");
    if (!Json.str(coupon, "spuIds").isEmpty() || !sku.isEmpty()) {
      String spus = Json.str(coupon, "spuIds");
      base = 0;
      for (Priced p : lines) {
        if (p.exchange == null && (spus.contains("\"" + Json.str(p.product, "spuId") + "\"") || p.productId.equals(sku))) base += p.unit * p.num;
      }
      if (base <= 0) return "订单中没有可用此券的商品";
    }
    if (base < Json.num(coupon, "threshold")) return "未满" + money(Json.num(coupon, "threshold")) + "元";
    return null;
  }

  private static int countUsable(JsonArray couponInfos) {
    int n = 0;
    for (JsonElement e : couponInfos) {
      if (Json.num(e.getAsJsonObject(), "isCanUse") == 1) n++;
    }
    return n;
  }

  /** A member's coupon by id, number or template, or a coupon template (for the coupon's product list). */
  private static JsonObject couponForList(State state, String code) {
    if (code.isEmpty()) return null;
    for (JsonElement e : state.list("coupons")) {
      JsonObject c = e.getAsJsonObject();
      if (code.equals(Json.str(c, "couponId")) || code.equals(Json.str(c, "couponNum")) || code.equals(Json.str(c, "templateNo"))) return c;
    }
    for (JsonElement e : state.object("takeout").getAsJsonArray("couponTemplates")) {
      JsonObject t = e.getAsJsonObject();
      if (code.equals(Json.str(t, "couponNo"))) {
        return Json.obj("couponId", code, "couponName", Json.str(t, "couponName"), "picUrl", Json.str(t, "couponImgUrl"),
            "validStartDate", "", "validEndDate", "", "spuIds", t.get("spuIds"));
      }
    }
    return null;
  }

  private static double money(double value) {
    return Math.round(value * 100) / 100.0;
  }
}
