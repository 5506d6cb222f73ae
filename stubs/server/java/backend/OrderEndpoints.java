package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

/**
 * The member's orders: the takeout order list and detail over the shared "orders" state
 * (seeded, and made by CartEndpoints' submit), and the acts on an order: cancel, delete, confirm receipt,
 * confirm pick-up, ask for a refund before delivery, urge the store. Each act checks the order's
 * state and changes it; an act the state does not allow is refused with a message.
 *
 * <p>State names are those CartEndpoints writes (unpaid, paid, delivering, completed, cancelled);
 * these endpoints add refunding. The app sees them as orderStatus numbers with a name and the buttons
 * the order offers, the codes the order screens act on (10 pay, 30 detail, 40 review, 41 append to it, 42 the review,
 * 50 cancel, 70 refund, 71 after-sale, 100 delivery info, 110 receipt, 115 pick-up, 140 delete).
 */
public class OrderEndpoints implements Endpoints {
  static final String LIST = "api/app/order/app/merchantOrderSub/orderList";
  static final String DETAIL = "api/app/order/app/merchantOrderSub/orderDetail";
  static final String CANCEL = "api/app/order/app/orderOperate/cancel";
  static final String DELETE = "api/app/order/app/orderOperate/delete";
  static final String RECEIPT = "api/app/order/app/orderOperate/confirmReceipt";
  static final String PICK_UP = "api/app/order/app/orderOperate/confirmPickUp";
  static final String REFUND = "api/app/order/app/orderOperate/refund";
  static final String URGE = "api/app/order/app/orderOperate/urge";

  @Override
  public void register(Routes routes) {
    routes.post(LIST, this::list);
    routes.post(DETAIL, this::detail);
    routes.post(CANCEL, this::cancel);
    routes.post(DELETE, this::delete);
    routes.post(RECEIPT, this::receipt);
    routes.post(PICK_UP, this::pickUp);
    routes.post(REFUND, this::refund);
    routes.post(URGE, this::urge);
    routes.post("api/app/delivery/delivery/rider/operatorLocation", this::riderLocation);
    routes.post("api/app/order/app/merchantOrderSub/orderExpress", this::express);
  }

  /** The app's status number of an order state. */
  static int statusCode(String status) {
    switch (status) {
      case "unpaid": return 10;
      case "paid": return 190;
      case "delivering": return 200;
      case "completed": return 300;
      case "cancelled": return 400;
      case "refunding": return 500;
      case "refunded": return 510;
      default: return 0;
    }
  }

  static String statusName(JsonObject order) {
    String status = Json.str(order, "status");
    boolean pickUp = "selfPickUp".equals(Json.str(order, "deliveryType"));
    switch (status) {
      case "unpaid": return "待支付";
      case "paid": return pickUp ? "待取餐" : "待配送";
      case "delivering": return "配送中";
      case "completed": return "已完成";
      case "cancelled": return "已取消";
      case "refunding": return "退款中";
      case "refunded": return "已退款";
      default: return status;
    }
  }

  /** The member's own order by number, or null. */
  static JsonObject own(State state, JsonObject member, String orderNo) {
    JsonObject order = state.find("orders", "orderNo", orderNo == null ? "" : orderNo);
    if (order == null || !Json.str(order, "memberCode").equals(Json.str(member, "memberCode"))) return null;
    return order;
  }

  static String now() {
    return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
  }

  /** The order's lines as merchantOrderSubItemList, each with its id (orderNo-index). */
  static JsonArray subItems(JsonObject order) {
    JsonArray out = new JsonArray();
    int i = 0;
    // Each line's paid amount is its share of what was paid for the goods (discounts spread by price, fees left out);
    // the last line takes what the rounding left, so the lines add up to the amount paid.
    double goods = Json.num(order, "goodsAmount");
    double paidGoods = Json.num(order, "payAmount") - Json.num(order, "deliveryFee") - Json.num(order, "packingFee");
    double shared = 0;
    JsonArray items = order.getAsJsonArray("items");
    for (JsonElement e : items) {
      JsonObject item = e.getAsJsonObject();
      int num = (int) Json.num(item, "num");
      double price = Json.num(item, "salePrice");
      double paid = Math.round(price * num * 100) / 100.0;
      if (goods > 0) paid = i == items.size() - 1 ? Math.round((paidGoods - shared) * 100) / 100.0 : Math.round(paid * paidGoods / goods * 100) / 100.0;
      shared += paid;
      out.add(Json.obj("merchantOrderSubItemId", Json.str(order, "orderNo") + "-" + i++,
          "productId", Json.str(item, "productId"), "spuId", Json.str(item, "spuId"),
          "productName", Json.str(item, "productName"), "specAttrComboSkuDesc", Json.str(item, "attrs"),
          "mainImg", Json.str(item, "mainImg"), "productNum", num, "productAliveNum", num,
          "salePrice", price, "unitPrice", price, "payTotalAmount", paid,
          "productTotalAmount", Math.round(price * num * 100) / 100.0, "isGift", 0));
    }
    return out;
  }

  static JsonArray buttons(JsonObject order) {
    List<Object[]> b = new ArrayList<>();
    String status = Json.str(order, "status");
    boolean pickUp = "selfPickUp".equals(Json.str(order, "deliveryType"));
    switch (status) {
      case "unpaid": b.add(new Object[]{50, "取消订单"}); b.add(new Object[]{10, "去支付"}); break;
      case "paid": b.add(new Object[]{50, "取消订单"}); b.add(new Object[]{70, "申请退款"});
        if (pickUp) b.add(new Object[]{115, "确认提货"}); break;
      case "delivering": b.add(new Object[]{70, "申请退款"}); b.add(new Object[]{100, "配送信息"}); b.add(new Object[]{110, "确认收货"}); break;
      case "completed": b.add(new Object[]{140, "删除订单"}); b.add(new Object[]{71, "申请售后"});
        b.add(Json.bool(order, "commented") ? new Object[]{42, "查看评价"} : new Object[]{40, "评价"});
        if (Json.bool(order, "commented") && !Json.bool(order, "appended")) b.add(new Object[]{41, "追评"}); break;
      case "cancelled": case "refunded": b.add(new Object[]{140, "删除订单"}); break;
      default: break;
    }
    b.add(new Object[]{30, "查看详情"});
    JsonArray out = new JsonArray();
    int sort = 0;
    for (Object[] x : b) {
      out.add(Json.obj("buttonType", x[0], "buttonName", x[1], "sort", sort++, "styleType", 1));
    }
    return out;
  }

  /** An unpaid order's seconds left to pay (15 minutes from its creation); null for any other order (the detail then shows its button bar). */
  static Integer secondsToPay(JsonObject order) {
    if (!"unpaid".equals(Json.str(order, "status"))) return null;
    LocalDateTime created = LocalDateTime.parse(Json.str(order, "createdTime"), DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    return (int) Math.max(0, java.time.Duration.between(LocalDateTime.now(), created.plusMinutes(15)).getSeconds());
  }

  /** A list row's buttons: the list acts on 10, 30, 110 and 115 only; any other opens the detail (30), where it acts. */
  static JsonArray listButtons(JsonObject order) {
    JsonArray out = buttons(order);
    for (JsonElement b : out) {
      int type = (int) Json.num(b.getAsJsonObject(), "buttonType");
      if (type != 10 && type != 30 && type != 110 && type != 115) b.getAsJsonObject().addProperty("buttonType", 30);
    }
    return out;
  }

  static JsonObject listItem(JsonObject order) {
    int count = 0;
    for (JsonElement e : order.getAsJsonArray("items")) count += (int) Json.num(e.getAsJsonObject(), "num");
    return Json.obj("merchantOrderSubId", Json.str(order, "orderNo"), "createdTime", Json.str(order, "createdTime"),
        "orderStatus", statusCode(Json.str(order, "status")), "orderStatusName", statusName(order),
        "orderTypeName", Json.num(order, "orderType") == 2 ? "外卖" : "自取",
        "orderDeliveryName", Json.str(order, "storeName"), "orderTotalAmount", Json.num(order, "goodsAmount"),
        "payTotalAmount", Json.num(order, "payAmount"), "payOnlineAmount", Json.num(order, "payAmount"),
        "productNum", count, "remainingPayTime", secondsToPay(order), "merchantOrderSubItemList", subItems(order),
        "orderButtonInfoList", listButtons(order), "updatedTime", Json.str(order, "updatedTime"));
  }

  /** {keyword, orderStatus (absent = all; 100 = refunds), pageNo, pageSize}: the member's orders, newest first. */
  private Object list(Request req, State state) {
    JsonObject member = state.member(req);
    if (member == null) return Reply.loginRequired();
    int wanted = req.integer("orderStatus", -1);
    String keyword = req.str("keyword", "");
    List<JsonObject> found = new ArrayList<>();
    for (JsonObject order : state.where("orders", "memberCode", Json.str(member, "memberCode"))) {
      int code = statusCode(Json.str(order, "status"));
      if (wanted == 100 ? code < 500 : wanted != -1 && code != wanted) continue;
      if (!keyword.isEmpty() && !order.toString().contains(keyword)) continue;
      found.add(order);
    }
    found.sort((a, b) -> Json.str(b, "createdTime").compareTo(Json.str(a, "createdTime")));
    int pageNo = Math.max(1, req.integer("pageNo", 1));
    int pageSize = Math.max(1, req.integer("pageSize", 10));
    JsonArray items = new JsonArray();
    for (int i = (pageNo - 1) * pageSize; i < Math.min(found.size(), pageNo * pageSize); i++) items.add(listItem(found.get(i)));
    return Json.obj("items", items, "pageNo", pageNo, "pageSize", pageSize, "total", found.size(),
        "totalPage", (found.size() + pageSize - 1) / pageSize);
  }

  /** {merchantOrderSubId}: the order with its lines, amounts, address, steps and buttons. */
  private Object detail(Request req, State state) {
    JsonObject member = state.member(req);
    if (member == null) return Reply.loginRequired();
    JsonObject order = own(state, member, req.str("merchantOrderSubId", ""));
    if (order == null) return Reply.fail(400, "订单不存在");
    JsonObject out = listItem(order);
    out.addProperty("orderType", (int) Json.num(order, "orderType"));
    out.addProperty("productTotalAmount", Json.num(order, "goodsAmount"));
    out.addProperty("deliveryTotalAmount", Json.num(order, "deliveryFee"));
    out.addProperty("deliveryTotalAmountStr", "¥" + Json.num(order, "deliveryFee"));
    out.addProperty("packingTotalAmount", Json.num(order, "packingFee"));
    out.addProperty("payTime", Json.str(order, "payTime"));
    out.addProperty("cancelTime", Json.str(order, "cancelTime"));
    out.addProperty("orderPrompt", Json.str(order, "remark"));
    JsonObject address = order.has("address") && order.get("address").isJsonObject() ? order.getAsJsonObject("address") : null;
    if (address == null && order.has("addressId")) address = state.find("addresses", "id", (int) Json.num(order, "addressId"));
    if (address != null) {
      out.add("orderSubAddress", Json.obj("receiver", Json.str(address, "consignee"), "tel", Json.str(address, "phone"),
          "detailAddress", Json.str(address, "detailAddr") + Json.str(address, "houseNumber")));
    }
    JsonArray steps = new JsonArray();
    // The steps the order has passed, in the fields the detail's progress reads (label, enable, sort)
    steps.add(Json.obj("label", "已下单", "enable", true, "sort", 0));
    if (!Json.str(order, "payTime").isEmpty()) steps.add(Json.obj("label", "已支付", "enable", true, "sort", steps.size()));
    steps.add(Json.obj("label", statusName(order), "enable", true, "sort", steps.size()));
    out.add("orderStatusInfoList", steps);
    // The order's facts and its amounts, the rows the detail's info and price lists show.
    JsonArray facts = new JsonArray();
    String[][] rows = {{"订单编号", Json.str(order, "orderNo")}, {"下单时间", Json.str(order, "createdTime")},
        {"支付时间", Json.str(order, "payTime")}, {"取餐码", Json.str(order, "pickupCode")}, {"备注", Json.str(order, "remark")}};
    for (String[] r : rows) if (!r[1].isEmpty()) facts.add(Json.obj("labelName", r[0], "labelValue", r[1], "sort", facts.size(), "copyButton", facts.size() == 0 ? 1 : 0));
    out.add("labelInfos", facts);
    JsonArray amounts = new JsonArray();
    amounts.add(Json.obj("labelName", "商品金额", "labelValue", "¥" + Json.num(order, "goodsAmount"), "isHasDetail", false));
    amounts.add(Json.obj("labelName", "配送费", "labelValue", "¥" + Json.num(order, "deliveryFee"), "isHasDetail", false));
    amounts.add(Json.obj("labelName", "优惠", "labelValue", "-¥" + Json.num(order, "discountAmount"), "isHasDetail", false));
    out.add("payLabelInfos", amounts);
    // A finished order's delete (140) sits behind the "more" button (OrderDetailMorePopup), the others in the button bar.
    JsonArray bar = new JsonArray();
    JsonArray more = new JsonArray();
    for (JsonElement b : buttons(order)) (Json.num(b.getAsJsonObject(), "buttonType") == 140 ? more : bar).add(b);
    out.add("orderButtonInfoList", bar);
    out.add("orderMoreButtonInfoList", more);
    // A line with after-sale applications carries their numbers and the button (75) that opens them.
    for (JsonElement e : out.getAsJsonArray("merchantOrderSubItemList")) {
      JsonObject line = e.getAsJsonObject();
      JsonArray afterNos = new JsonArray();
      for (JsonObject a : state.where(AfterSaleEndpoints.AFTER_SALES, "merchantOrderSubId", Json.str(order, "orderNo"))) {
        if (a.getAsJsonArray("goodItemList").toString().contains("\"" + Json.str(line, "merchantOrderSubItemId") + "\"")) afterNos.add(Json.str(a, "afterNo"));
      }
      if (afterNos.size() == 0) continue;
      line.add("afterOrderInfo", Json.obj("afterNo", afterNos));
      line.add("orderButtonInfoList", Json.array(List.of(Json.obj("buttonType", 75, "buttonName", "查看售后", "sort", 0, "styleType", 1))));
    }
    out.add("commentCategoryLabelInfoVoList", AfterSaleEndpoints.reviewCategories(order));
    return out;
  }

  private interface Act {
    Object apply(JsonObject order, String status);
  }

  private Object act(Request req, State state, Act act) {
    JsonObject member = state.member(req);
    if (member == null) return Reply.loginRequired();
    JsonObject order = own(state, member, req.str("orderId", ""));
    Object mall = order == null ? MallOrderEndpoints.listAct(req, state, member) : null;
    if (mall != null) return mall;
    if (order == null) return Reply.fail(400, "订单不存在");
    Object out = act.apply(order, Json.str(order, "status"));
    if (!(out instanceof Reply)) order.addProperty("updatedTime", now());
    return out;
  }

  /** {orderId, cancelReason}: an unpaid or not yet delivered order is cancelled. */
  private Object cancel(Request req, State state) {
    return act(req, state, (order, status) -> {
      if (!status.equals("unpaid") && !status.equals("paid")) return Reply.fail(400, "订单当前状态不可取消");
      order.addProperty("status", "cancelled");
      order.addProperty("cancelReason", req.str("cancelReason", ""));
      order.addProperty("cancelTime", now());
      return "取消成功";
    });
  }

  /** {orderId}: a finished (completed, cancelled, refunded) order is removed. */
  private Object delete(Request req, State state) {
    JsonObject member = state.member(req);
    if (member == null) return Reply.loginRequired();
    JsonObject order = own(state, member, req.str("orderId", ""));
    if (order == null) return Reply.fail(400, "订单不存在");
    String status = Json.str(order, "status");
    if (!status.equals("completed") && !status.equals("cancelled") && !status.equals("refunded")) {
      return Reply.fail(400, "订单未完成，不可删除");
    }
    state.remove("orders", "orderNo", Json.str(order, "orderNo"));
    return "删除成功";
  }

  /** {orderId}: a delivering order is received. */
  private Object receipt(Request req, State state) {
    return act(req, state, (order, status) -> {
      if (!status.equals("delivering")) return Reply.fail(400, "订单当前状态不可确认收货");
      order.addProperty("status", "completed");
      order.addProperty("completedTime", now());
      return "确认收货成功";
    });
  }

  /** {orderId}: a paid pick-up order is picked up. */
  private Object pickUp(Request req, State state) {
    return act(req, state, (order, status) -> {
      if (!status.equals("paid") || !"selfPickUp".equals(Json.str(order, "deliveryType"))) {
        return Reply.fail(400, "订单当前状态不可确认提货");
      }
      order.addProperty("status", "completed");
      order.addProperty("completedTime", now());
      return "确认提货成功";
    });
  }

  /** {orderId, cancelReason}: a paid or delivering order asks for its money back. */
  private Object refund(Request req, State state) {
    return act(req, state, (order, status) -> {
      if (!status.equals("paid") && !status.equals("delivering")) return Reply.fail(400, "订单当前状态不可申请退款");
      order.addProperty("status", "refunding");
      order.addProperty("refundReason", req.str("cancelReason", ""));
      return "退款申请已提交";
    });
  }

  /** {orderId}: a paid or delivering order is urged; the count is kept. */
  private Object urge(Request req, State state) {
    return act(req, state, (order, status) -> {
      if (!status.equals("paid") && !status.equals("delivering")) return Reply.fail(400, "订单当前状态无需催单");
      order.addProperty("urgeCount", (int) Json.num(order, "urgeCount") + 1);
      return "已催促商家";
    });
  }
  /** {orderId}: where a delivering order's rider and its destination are; no rider before or after delivery. */
  private Object riderLocation(Request req, State state) {
    JsonObject member = state.member(req);
    if (member == null) return Reply.loginRequired();
    JsonObject order = own(state, member, req.str("orderId", ""));
    if (order == null) return Reply.fail(400, "订单不存在");
    if (!"delivering".equals(Json.str(order, "status"))) return Json.obj("delivererInfo", null);
    JsonObject store = state.find("stores", "storeCode", Json.str(order, "storeCode"));
    JsonObject addr = state.find("addresses", "id", (int) Json.num(order, "addressId"));
    JsonArray positions = new JsonArray();
    double km = 0;
    if (store != null) {
      positions.add(Json.obj("img", "", "lat", Json.str(store, "lat"), "lng", Json.str(store, "lon"), "typeCd", 1,
          "labelTip", Json.obj("text", "骑手正在送货", "color", "#333333", "size", 12, "bold", true, "fontFamily", "")));
    }
    if (addr != null) {
      positions.add(Json.obj("img", "", "lat", Json.str(addr, "latitude"), "lng", Json.str(addr, "longitude"), "typeCd", 2,
          "labelTip", Json.obj("text", "送达地址", "color", "#333333", "size", 12, "bold", false, "fontFamily", "")));
    }
    if (store != null && addr != null) {
      double dLat = Math.toRadians(Double.parseDouble(Json.str(addr, "latitude")) - Double.parseDouble(Json.str(store, "lat")));
      double dLon = Math.toRadians(Double.parseDouble(Json.str(addr, "longitude")) - Double.parseDouble(Json.str(store, "lon")));
      double lat1 = Math.toRadians(Double.parseDouble(Json.str(store, "lat")));
      double lat2 = Math.toRadians(Double.parseDouble(Json.str(addr, "latitude")));
      double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
      km = 6371 * 2 * Math.asin(Math.sqrt(h));
    }
    return Json.obj("delivererInfo", Json.obj("delivererDistance", String.format(java.util.Locale.ROOT, "距您%.1fkm", km),
        "orderStatus", statusCode("delivering"), "orderStatusLabel", "配送中", "positionList", positions));
  }

  /** {merchantOrderSubId}: the packages of an order sent by express, each with the carrier's steps. */
  private Object express(Request req, State state) {
    JsonObject member = state.member(req);
    if (member == null) return Reply.loginRequired();
    JsonObject order = own(state, member, req.str("merchantOrderSubId", ""));
    if (order == null) return Reply.fail(400, "订单不存在");
    JsonArray shipments = order.has("shipments") ? order.getAsJsonArray("shipments") : new JsonArray();
    // A takeaway order out for delivery (or delivered) is one package the store's rider carries from payment on.
    boolean rider = shipments.size() == 0 && "takeaway".equals(Json.str(order, "deliveryType"))
        && ("delivering".equals(Json.str(order, "status")) || "completed".equals(Json.str(order, "status")));
    if (rider) {
      shipments = Json.array(List.of(Json.obj("logisticsName", Json.str(order, "storeName") + "骑手配送",
          "logisticsOrderNo", Json.str(order, "orderNo"), "shippedTime", Json.str(order, "payTime"))));
    }
    if (shipments.size() == 0) return Reply.fail(400, "订单暂无物流信息");
    JsonArray list = new JsonArray();
    int n = 0;
    for (JsonElement e : shipments) {
      JsonObject s = e.getAsJsonObject();
      JsonArray products = new JsonArray();
      for (JsonElement i : order.getAsJsonArray("items")) {
        JsonObject item = i.getAsJsonObject();
        products.add(Json.obj("productCode", Json.str(item, "productId"), "productName", Json.str(item, "productName"),
            "productNum", (int) Json.num(item, "num"), "productPicUrl", ""));
      }
      JsonArray steps = new JsonArray();
      if ("completed".equals(Json.str(order, "status"))) {
        steps.add(Json.obj("shortName", rider ? "已送达" : "已签收", "acceptTime", Json.str(order, "completedTime"), "acceptContext", rider ? "骑手已送达" : "您的快件已签收"));
      }
      steps.add(Json.obj("shortName", rider ? "配送中" : "已发货", "acceptTime", Json.str(s, "shippedTime"),
          "acceptContext", rider ? "骑手已取餐，正在配送" : Json.str(s, "logisticsName") + "已揽收"));
      list.add(Json.obj("packageName", "包裹" + (++n), "companyName", Json.str(s, "logisticsName"),
          "waybillNumber", Json.str(s, "logisticsOrderNo"), "productList", products, "lifeCycleList", steps));
    }
    return Json.obj("title", "共" + n + "个包裹", "expressList", list);
  }
}
