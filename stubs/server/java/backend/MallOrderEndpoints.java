package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Mall orders: the member's mall orders from backend/data/mallorders.json (state
 * "mallorders"), listed by order kind (tabTypeCd, the order tabs) and list tab (statusCd "0" all, "1" to
 * pay, "2" finished, "3" after-sale, "4" to be delivered, "5" to be received), shown, closed, remarked,
 * received, deleted, and refunded item by item: the check prices the chosen items (orderItemDtoList
 * skuId = the item's orderItemNo), the refund (one record a request, its reason one of REASONS) is stored in
 * "mallRefunds" and marks the items.
 *
 * <p>statusCd and typeCd are the codes the order detail screen reads: 1 to pay, 3/4 to be delivered,
 * 7 to be received (shipped; picked up at the store when pickUp), 8 receiving address to fill in
 * (pre-sale 200103), 9 left the warehouse, 2 and 6 finished (6 with delete for 200105), 5 closed (cancelled, timed out or all
 * refunded). The merged order list shows a shipped order as 23 (20 for pick-up), the codes its rows
 * offer confirm receipt (pick-up) for; its cancel / confirm receipt / confirm pick-up come through
 * orderOperate (listAct). An unpaid order closes when its pay time (payMinutesLeft from its first
 * showing, 30 by default) runs out.
 */
public class MallOrderEndpoints implements Endpoints {
  static final String ORDERS = "mallorders";
  static final String REFUNDS = "mallRefunds";

  @Override
  public void register(Routes routes) {
    routes.post("order/page", this::page);
    routes.post("order/detail", this::detail);
    routes.post("order/merge/close", this::close);
    routes.post("order/update/orderDesc", this::remark);
    routes.post("order/refundMallCheck", this::refundCheck);
    routes.post("order/refundMall", this::refund);
    routes.post("order/refundDetail", this::refundDetail);
    routes.post("order/merge/delete", this::delete);
    routes.post("order/update/orderStatus", this::receipt);
    routes.get("order/tabList", this::tabs);
    routes.post("order/addr/proBuy/list", this::packages);
    routes.post("order/addr/logistics", this::byAddress);
    routes.post("order/addr/batchAdd/delivery", this::batchAdd);
    routes.post("order/addr/primaryAddress", this::primaryAddress);
  }

  private static String statusName(JsonObject o) {
    switch ((int) Json.num(o, "statusCd")) {
      case 1: return "待付款";
      case 2: case 6: return "已完成";
      case 3: case 4: return "待发货";
      case 5: return o.has("closedAs") ? Json.str(o, "closedAs") : "已关闭";
      case 7: return Json.bool(o, "pickUp") ? "待提货" : "待收货";
      case 8: return "待填写收货信息";
      case 9: return "已出库";
      default: return "";
    }
  }

  /** The code the merged order list shows: a shipped order is 23, or 20 when it is picked up at the store. */
  private static int listCode(JsonObject o) {
    int s = (int) Json.num(o, "statusCd");
    return s != 7 ? s : Json.bool(o, "pickUp") ? 20 : 23;
  }

  private static boolean paid(int status) {
    return status == 2 || status == 3 || status == 4 || status == 7;
  }

  private static void closeAs(JsonObject o, String name) {
    o.addProperty("statusCd", 5);
    o.addProperty("closedAs", name);
    o.addProperty("orderCancelTime", OrderEndpoints.now());
  }

  /** Seconds left to pay an unpaid order (its deadline is set when first shown); past it the order is closed. */
  private static long secondsToPay(JsonObject o) {
    if ((int) Json.num(o, "statusCd") != 1) return 0;
    if (!o.has("payDeadline")) {
      long minutes = o.has("payMinutesLeft") ? (long) Json.num(o, "payMinutesLeft") : 30;
      o.addProperty("payDeadline", System.currentTimeMillis() + minutes * 60000);
    }
    long left = (o.get("payDeadline").getAsLong() - System.currentTimeMillis()) / 1000;
    if (left <= 0) closeAs(o, "已关闭");
    return Math.max(0, left);
  }

  private static BigDecimal price(JsonObject p) {
    return new BigDecimal(Json.str(p, "productPrice")).multiply(BigDecimal.valueOf((long) Json.num(p, "num")));
  }

  private static JsonObject bean(JsonObject o, boolean listed) {
    long remain = secondsToPay(o);
    int status = (int) Json.num(o, "statusCd");
    JsonArray products = new JsonArray();
    BigDecimal total = BigDecimal.ZERO;
    for (JsonElement e : o.getAsJsonArray("products")) {
      JsonObject p = e.getAsJsonObject();
      total = total.add(price(p));
      products.add(Json.obj("orderItemNo", Json.str(p, "orderItemNo"), "productName", Json.str(p, "productName"),
          "productPrice", Json.str(p, "productPrice"), "priceStr", "¥" + Json.str(p, "productPrice") + " x" + (long) Json.num(p, "num"),
          "productNum", (int) Json.num(p, "num"), "refundNum", !Json.bool(p, "refunded") && paid(status) ? (int) Json.num(p, "num") : 0,
          "refundFlag", Json.bool(p, "refunded")));
    }
    JsonArray unselected = new JsonArray();
    for (JsonElement e : o.getAsJsonArray("products")) {
      JsonObject p = e.getAsJsonObject();
      if (!p.has("addrId")) {
        unselected.add(Json.obj("productCode", Json.str(p, "orderItemNo"), "productName", Json.str(p, "productName"), "productNum", (int) Json.num(p, "num")));
      }
    }
    long count = 0;
    for (JsonElement e : o.getAsJsonArray("products")) count += (long) Json.num(e.getAsJsonObject(), "num");
    total = total.add(BigDecimal.valueOf(Json.num(o, "freightAmount")));
    String t = total.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    return Json.obj("orderNo", Json.str(o, "orderNo"), "orderNum", String.valueOf(count), "typeCd", Json.str(o, "typeCd"),
        "statusCd", listed ? listCode(o) : status, "statusName", statusName(o), "statusDesc", statusName(o),
        "orderSource", "1", "iconName", TAB_NAMES[tabOf(o)], "remainTime", remain, "showConfirmButton", status == 7 ? 1 : 0,
        "orderSubmitTime", Json.str(o, "orderSubmitTime"), "orderPayTime", Json.str(o, "orderPayTime"),
        "orderCancelTime", Json.str(o, "orderCancelTime"), "payTypeDesc", Json.str(o, "payTypeDesc"),
        "orderDesc", Json.str(o, "orderDesc"), "freightAmount", Json.num(o, "freightAmount"),
        "totalPrice", t, "actualPrice", t, "totalPriceStr", "¥" + t, "orderProductList", products, "unSelectProList", unselected,
        "labelInfos", new JsonArray(), "telephone", HOTLINE, "detailJump", listed ? Json.obj("jumpTypeCd", 4, "h5Url", DETAIL_PAGE + Json.str(o, "orderNo")) : null);
  }

  /** The service line the order pages show (the number the app itself dials, ActivityNavigator.dialHotline). */
  static final String HOTLINE = "400-000-0000";

  /** The mall's H5 order detail page a list row opens (jumpTypeCd 4, an H5 page); its script hands the order to the app (useJumpType 5). */
  static final String DETAIL_PAGE = "https://shoppingh5.store-one.example/h5/index.html#/orderDetail?orderNo=";

  private static JsonObject own(Request req, State state, JsonObject member) {
    JsonObject o = state.find(ORDERS, "orderNo", req.str("orderNo", ""));
    return o == null || !Json.str(o, "memberCode").equals(Json.str(member, "memberCode")) ? null : o;
  }

  private static int tabOf(JsonObject o) {
    return o.has("tabTypeCd") ? Integer.parseInt(Json.str(o, "tabTypeCd")) : 1;
  }

  /** Whether the order is on list tab statusCd (0 all, 1 to pay, 2 finished, 3 after-sale, 4 to be delivered, 5 to be received). */
  private static boolean onTab(JsonObject o, String tab) {
    int s = (int) Json.num(o, "statusCd");
    switch (tab) {
      case "0": return true;
      case "1": return s == 1;
      case "2": return s == 2 || s == 6;
      case "4": return s == 3 || s == 4 || s == 8 || s == 9;
      case "5": return s == 7;
      case "3":
        for (JsonElement e : o.getAsJsonArray("products")) if (Json.bool(e.getAsJsonObject(), "refunded")) return true;
        return false;
      default: return false;
    }
  }

  /** {statusCd, tabTypeCd, pageNo, pageSize}: the member's mall orders of that tab. */
  private Object page(Request req, State state) {
    JsonObject member = state.member(req);
    if (member == null) return Reply.loginRequired();
    String tab = req.str("statusCd", "0");
    String type = req.str("tabTypeCd", "-1");
    List<JsonObject> found = new ArrayList<>();
    for (JsonObject o : state.where(ORDERS, "memberCode", Json.str(member, "memberCode"))) {
      secondsToPay(o);
      if (!onTab(o, tab)) continue;
      if (!type.equals("-1") && !type.equals(String.valueOf(tabOf(o)))) continue;
      found.add(o);
    }
    found.sort((a, b) -> Json.str(b, "orderSubmitTime").compareTo(Json.str(a, "orderSubmitTime")));
    int pageNo = Math.max(1, req.integer("pageNo", 1));
    int pageSize = Math.max(1, req.integer("pageSize", 10));
    JsonArray list = new JsonArray();
    for (int i = (pageNo - 1) * pageSize; i < Math.min(found.size(), pageNo * pageSize); i++) list.add(bean(found.get(i), true));
    return Json.obj("typeCd", type.equals("-1") ? 0 : Integer.parseInt(type), "total", found.size(),
        "orderInfoList", list, "thirdOrderMenu", new JsonArray());
  }

  /** {orderNo}: one mall order. */
  private Object detail(Request req, State state) {
    JsonObject member = state.member(req);
    if (member == null) return Reply.loginRequired();
    JsonObject o = own(req, state, member);
    return o == null ? Reply.fail(400, "订单不存在") : bean(o, false);
  }

  /** {orderNo}: an unpaid order is closed. */
  private Object close(Request req, State state) {
    JsonObject member = state.member(req);
    if (member == null) return Reply.loginRequired();
    JsonObject o = own(req, state, member);
    if (o == null) return Reply.fail(400, "订单不存在");
    secondsToPay(o);
    if ((int) Json.num(o, "statusCd") == 5) return Reply.fail(400, "订单已关闭");
    if ((int) Json.num(o, "statusCd") != 1) return Reply.fail(400, "订单已支付，请申请退款");
    closeAs(o, "已取消");
    return new JsonObject();
  }

  /** {orderNo, orderDesc}: the order's remark. */
  private Object remark(Request req, State state) {
    JsonObject member = state.member(req);
    if (member == null) return Reply.loginRequired();
    JsonObject o = own(req, state, member);
    if (o == null) return Reply.fail(400, "订单不存在");
    o.addProperty("orderDesc", req.str("orderDesc", ""));
    return "备注已更新";
  }

  /** The order's items named by orderItemDtoList (orderItemNo), or a refusal. */
  private static Object chosen(Request req, JsonObject o, List<JsonObject> out) {
    int status = (int) Json.num(o, "statusCd");
    if (!paid(status)) return Reply.fail(400, "该订单当前不可退款");
    JsonArray asked = req.has("orderItemDtoList") && req.params.get("orderItemDtoList").isJsonArray() ? req.array("orderItemDtoList") : new JsonArray();
    for (JsonElement e : o.getAsJsonArray("products")) {
      JsonObject p = e.getAsJsonObject();
      for (JsonElement a : asked) {
        if (Json.str(a.getAsJsonObject(), "skuId").equals(Json.str(p, "orderItemNo"))) {
          if (Json.bool(p, "refunded")) return Reply.fail(400, Json.str(p, "productName") + "已退款");
          out.add(p);
        }
      }
    }
    return out.isEmpty() ? Reply.fail(400, "请选择退款商品") : null;
  }

  /** {orderNo, orderItemDtoList}: the amount the chosen items give back. */
  private Object refundCheck(Request req, State state) {
    JsonObject member = state.member(req);
    if (member == null) return Reply.loginRequired();
    JsonObject o = own(req, state, member);
    if (o == null) return Reply.fail(400, "订单不存在");
    List<JsonObject> items = new ArrayList<>();
    Object refused = chosen(req, o, items);
    if (refused != null) return refused;
    BigDecimal sum = BigDecimal.ZERO;
    long num = 0;
    for (JsonObject p : items) {
      sum = sum.add(price(p));
      num += (long) Json.num(p, "num");
    }
    String amount = sum.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    JsonArray reasons = new JsonArray();
    for (int k = 0; k < REASONS.length; k++) reasons.add(Json.obj("afterKey", k + 1, "afterValue", REASONS[k]));
    return Json.obj("refundAmount", amount, "refundAmountStr", "¥" + amount, "refundNum", String.valueOf(num),
        "payType", Json.str(o, "payTypeDesc") + "原路退回", "giftFlag", "0", "promptMsg", "退款将在审核通过后按原支付方式退回",
        "afterReasonList", reasons);
  }

  /** The refund reasons the refund form offers (afterKey is the position from 1). */
  static final String[] REASONS = {"不想要了", "拍错/多拍", "商品缺货", "其他原因"};

  /** {orderNo, refundAmount, remark, afterReason (a reason's afterKey), orderItemDtoList}: the refund is stored and the items marked. */
  private Object refund(Request req, State state) {
    JsonObject member = state.member(req);
    if (member == null) return Reply.loginRequired();
    JsonObject o = own(req, state, member);
    if (o == null) return Reply.fail(400, "订单不存在");
    int reason = req.integer("afterReason", 0);
    if (reason < 1 || reason > REASONS.length) return Reply.fail(400, "请选择退款原因");
    List<JsonObject> items = new ArrayList<>();
    Object refused = chosen(req, o, items);
    if (refused != null) return refused;
    BigDecimal sum = BigDecimal.ZERO;
    JsonArray lines = new JsonArray();
    long num = 0;
    for (JsonObject p : items) {
      sum = sum.add(price(p));
      num += (long) Json.num(p, "num");
      p.addProperty("refunded", true);
      lines.add(Json.obj("orderItemNo", Json.str(p, "orderItemNo"), "productName", Json.str(p, "productName"),
          "priceStr", "¥" + Json.str(p, "productPrice"), "productNum", (int) Json.num(p, "num"), "refundNum", (int) Json.num(p, "num")));
    }
    String amount = sum.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    String remark = req.str("remark", "");
    state.list(REFUNDS).add(Json.obj("orderNo", Json.str(o, "orderNo"), "afterNo", "R" + Json.str(o, "orderNo") + "-" + (state.list(REFUNDS).size() + 1),
        "statusCd", "200200", "statusCdName", "退款中", "typeCd", "100105", "payTypeDesc", Json.str(o, "payTypeDesc"),
        "remark", REASONS[reason - 1] + (remark.isEmpty() ? "" : "：" + remark), "applyTime", OrderEndpoints.now(), "finishTime", "",
        "num", num, "totalAmount", amount, "totalPrice", amount, "totalPriceStr", "¥" + amount, "orderProductList", lines, "promote", new JsonArray()));
    boolean all = true;
    for (JsonElement e : o.getAsJsonArray("products")) all &= Json.bool(e.getAsJsonObject(), "refunded");
    if (all) closeAs(o, "已退款");
    return new JsonObject();
  }

  /** {orderNo, orderItemNo}: the refund records of the order (those holding the item when named), as the refund list shows them. */
  private Object refundDetail(Request req, State state) {
    JsonObject member = state.member(req);
    if (member == null) return Reply.loginRequired();
    JsonObject o = own(req, state, member);
    if (o == null) return Reply.fail(400, "订单不存在");
    String item = req.str("orderItemNo", "");
    JsonArray out = new JsonArray();
    for (JsonObject r : state.where(REFUNDS, "orderNo", Json.str(o, "orderNo"))) {
      boolean has = item.isEmpty();
      for (JsonElement e : r.getAsJsonArray("orderProductList")) has |= item.equals(Json.str(e.getAsJsonObject(), "orderItemNo"));
      if (has) out.add(r);
    }
    return out;
  }
  /** {orderNo}: a closed, finished or refunded order is removed. */
  private Object delete(Request req, State state) {
    JsonObject member = state.member(req);
    if (member == null) return Reply.loginRequired();
    JsonObject o = own(req, state, member);
    if (o == null) return Reply.fail(400, "订单不存在");
    int status = (int) Json.num(o, "statusCd");
    if (status != 2 && status != 5 && status != 6) return Reply.fail(400, "订单未完成，不可删除");
    state.remove(ORDERS, "orderNo", Json.str(o, "orderNo"));
    return new JsonObject();
  }

  /** {orderNo, orderStatus}: a shipped order (7) is received and becomes finished (2). */
  private Object receipt(Request req, State state) {
    JsonObject member = state.member(req);
    if (member == null) return Reply.loginRequired();
    JsonObject o = own(req, state, member);
    if (o == null) return Reply.fail(400, "订单不存在");
    if ((int) Json.num(o, "statusCd") != 7) return Reply.fail(400, "订单当前状态不可确认收货");
    o.addProperty("statusCd", 2);
    return new JsonObject();
  }

  private static final String[] TAB_NAMES = {"", "商城订单", "门店订单", "第三方订单", "合作方订单"};

  /** The member's order kinds: the mall tab always, then each other kind the member has orders of. */
  private Object tabs(Request req, State state) {
    JsonObject member = state.member(req);
    if (member == null) return Reply.loginRequired();
    java.util.TreeSet<Integer> types = new java.util.TreeSet<>();
    types.add(1);
    for (JsonObject o : state.where(ORDERS, "memberCode", Json.str(member, "memberCode"))) {
      int t = tabOf(o);
      if (t > 0 && t < TAB_NAMES.length) types.add(t);
    }
    JsonArray out = new JsonArray();
    for (int t : types) out.add(Json.obj("typeCd", t, "name", TAB_NAMES[t]));
    return out;
  }

  /** The products of the order sent to one address, with that address and, once shipped, the carrier's steps. */
  private static JsonObject group(State state, JsonObject o, int addrId, List<JsonObject> products) {
    JsonObject a = state.find("addresses", "id", addrId);
    JsonObject ship = null;
    for (JsonElement e : o.has("shipments") ? o.getAsJsonArray("shipments") : new JsonArray()) {
      if ((int) Json.num(e.getAsJsonObject(), "addrId") == addrId) ship = e.getAsJsonObject();
    }
    JsonArray list = new JsonArray();
    for (JsonObject p : products) {
      list.add(Json.obj("productCode", Json.str(p, "orderItemNo"), "productName", Json.str(p, "productName"),
          "productNum", (int) Json.num(p, "num"), "productPicUrl", Json.str(p, "productPicUrl")));
    }
    JsonArray steps = new JsonArray();
    if (ship != null) {
      if ((int) Json.num(o, "statusCd") == 2 || (int) Json.num(o, "statusCd") == 6) {
        steps.add(Json.obj("nodeLabel", "已签收", "nodeDetail", "您的快件已签收", "nodeTime", Json.str(ship, "signedTime")));
      }
      steps.add(Json.obj("nodeLabel", "运输中", "nodeDetail", "快件已发往" + (a == null ? "" : Json.str(a, "cityName")), "nodeTime", Json.str(ship, "shippedTime")));
      steps.add(Json.obj("nodeLabel", "已发货", "nodeDetail", Json.str(ship, "logisticsName") + "已揽收", "nodeTime", Json.str(ship, "shippedTime")));
    }
    return Json.obj("addrId", addrId, "addressCode", a == null ? "" : Json.str(a, "phone"),
        "consignee", a == null ? "" : Json.str(a, "consignee"), "area", a == null ? "" : Json.str(a, "area"),
        "detailAddr", a == null ? "" : Json.str(a, "detailAddr") + Json.str(a, "houseNumber"),
        "logisticsName", ship == null ? "" : Json.str(ship, "logisticsName"),
        "logisticsOrderNo", ship == null ? "" : Json.str(ship, "logisticsOrderNo"), "productList", list, "deliveryWay", steps);
  }

  /** The order's products grouped by the address each is sent to (products with no address left out). */
  private static JsonArray groups(State state, JsonObject o, boolean shippedOnly) {
    java.util.Map<Integer, List<JsonObject>> byAddr = new java.util.TreeMap<>();
    for (JsonElement e : o.getAsJsonArray("products")) {
      JsonObject p = e.getAsJsonObject();
      if (!p.has("addrId")) continue;
      byAddr.computeIfAbsent((int) Json.num(p, "addrId"), k -> new ArrayList<>()).add(p);
    }
    JsonArray out = new JsonArray();
    for (java.util.Map.Entry<Integer, List<JsonObject>> g : byAddr.entrySet()) {
      JsonObject bean = group(state, o, g.getKey(), g.getValue());
      if (!shippedOnly || !Json.str(bean, "logisticsOrderNo").isEmpty()) out.add(bean);
    }
    return out;
  }

  /** {orderNo}: the order's shipped packages (logistics page). */
  private Object packages(Request req, State state) {
    JsonObject member = state.member(req);
    if (member == null) return Reply.loginRequired();
    JsonObject o = own(req, state, member);
    return o == null ? Reply.fail(400, "订单不存在") : groups(state, o, true);
  }

  /** {orderNo}: the order's products by receiving address (receiving information page). */
  private Object byAddress(Request req, State state) {
    JsonObject member = state.member(req);
    if (member == null) return Reply.loginRequired();
    JsonObject o = own(req, state, member);
    return o == null ? Reply.fail(400, "订单不存在") : groups(state, o, false);
  }

  /** {orderNo, addrId, skuId}: the named products (orderItemNo) are sent to the member's address addrId. */
  private Object batchAdd(Request req, State state) {
    JsonObject member = state.member(req);
    if (member == null) return Reply.loginRequired();
    JsonObject o = own(req, state, member);
    if (o == null) return Reply.fail(400, "订单不存在");
    int addrId = req.integer("addrId", -1);
    JsonObject a = state.find("addresses", "id", addrId);
    if (a == null || !Json.str(a, "memberCode").equals(Json.str(member, "memberCode"))) return Reply.fail(400, "收货地址不存在");
    JsonArray codes = req.has("skuId") && req.params.get("skuId").isJsonArray() ? req.array("skuId") : new JsonArray();
    List<JsonObject> picked = new ArrayList<>();
    for (JsonElement e : o.getAsJsonArray("products")) {
      JsonObject p = e.getAsJsonObject();
      for (JsonElement c : codes) {
        if (!c.isJsonNull() && c.getAsString().equals(Json.str(p, "orderItemNo"))) picked.add(p);
      }
    }
    if (picked.isEmpty()) return Reply.fail(400, "请选择商品");
    for (JsonObject p : picked) {
      for (JsonElement e : o.has("shipments") ? o.getAsJsonArray("shipments") : new JsonArray()) {
        if (p.has("addrId") && Json.num(e.getAsJsonObject(), "addrId") == Json.num(p, "addrId")) {
          return Reply.fail(400, "您的订单已出库，无法修改地址");
        }
      }
    }
    for (JsonObject p : picked) p.addProperty("addrId", addrId);
    boolean placed = true;
    for (JsonElement e : o.getAsJsonArray("products")) placed &= e.getAsJsonObject().has("addrId");
    if (placed && (int) Json.num(o, "statusCd") == 8) o.addProperty("statusCd", 4);
    return new JsonObject();
  }

  /**
   * {orderNo, addrId}: the address chooser's 当前收货地址: the address the order's products go to (addrId's, or the
   * order's first when addrId is -1), else the member's default address; beChange "1" once a parcel has left for it,
   * beDefault 0 for the member's default; id 0 with a word when the member keeps no address.
   */
  private Object primaryAddress(Request req, State state) {
    JsonObject member = state.member(req);
    if (member == null) return Reply.loginRequired();
    JsonObject o = own(req, state, member);
    if (o == null) return Reply.fail(400, "订单不存在");
    int addrId = req.integer("addrId", -1);
    List<JsonObject> candidates = new ArrayList<>();
    for (JsonElement e : o.getAsJsonArray("products")) {
      JsonObject p = e.getAsJsonObject();
      if (p.has("addrId") && (addrId == -1 || (int) Json.num(p, "addrId") == addrId)) {
        candidates.add(state.find("addresses", "id", (int) Json.num(p, "addrId")));
      }
    }
    for (JsonObject a : state.where("addresses", "memberCode", Json.str(member, "memberCode"))) {
      if (Json.num(a, "beDefault") == 1) candidates.add(a);
    }
    for (JsonObject a : candidates) {
      if (a == null) continue;
      boolean shipped = !Json.str(group(state, o, (int) Json.num(a, "id"), new ArrayList<>()), "logisticsOrderNo").isEmpty();
      return Json.obj("id", (int) Json.num(a, "id"), "memberCode", Json.str(member, "memberCode"), "orderNo", Json.str(o, "orderNo"),
          "beChange", shipped ? "1" : "0", "label", Json.str(a, "label"), "gmtCreatedDate", Json.str(o, "orderSubmitTime"),
          "gmtModifiedDate", Json.str(o, "orderSubmitTime"), "addressCode", Json.str(a, "phone"), "area", Json.str(a, "area"),
          "detailAddr", Json.str(a, "detailAddr") + Json.str(a, "houseNumber"), "beDefault", Json.num(a, "beDefault") == 1 ? 0 : 1,
          "consignee", Json.str(a, "consignee"));
    }
    return Reply.envelope(200, "您还没有收货地址，请新增", Json.obj("id", 0, "orderNo", Json.str(o, "orderNo")));
  }

  /**
   * The merged order list's acts on a mall order (orderOperate cancel / confirmReceipt / confirmPickUp,
   * {orderId}): cancel closes an unpaid order, receipt (list code 23) and pick-up (20) finish a shipped
   * one. Null when orderId is no mall order of the member or the act is none of these.
   */
  static Object listAct(Request req, State state, JsonObject member) {
    JsonObject o = state.find(ORDERS, "orderNo", req.str("orderId", ""));
    if (o == null || !Json.str(o, "memberCode").equals(Json.str(member, "memberCode"))) return null;
    secondsToPay(o);
    int code = listCode(o);
    if (req.path.endsWith(OrderEndpoints.CANCEL)) {
      if (code != 1) return Reply.fail(400, "订单当前状态不可取消");
      closeAs(o, "已取消");
      return "取消成功";
    }
    boolean receipt = req.path.endsWith(OrderEndpoints.RECEIPT);
    if (!receipt && !req.path.endsWith(OrderEndpoints.PICK_UP)) return null;
    if (code != (receipt ? 23 : 20)) return Reply.fail(400, receipt ? "订单当前状态不可确认收货" : "订单当前状态不可确认提货");
    o.addProperty("statusCd", 2);
    return receipt ? "确认收货成功" : "确认提货成功";
  }
}
