package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The member's bills (CommonApi: getBillList, getBillStatistics, billSaves, ticket, billInvoice),
 * computed from the orders the server holds ("orders", seeded from data/orders.json, plus those
 * submitted since) and the member's purchases at a store's till ("storeorders", offline, seeded
 * from data/storeorders.json): a paid order is a bill of the month of its payTime. An order's pay type is its
 * payTypeCd, "04" (WeChat pay) when it has none; the saving is its discountAmount, from a coupon
 * when it used one, else from a promotion; one point is earned per whole yuan paid. A store order
 * of the order list (MallOrderEndpoints' "mallorders" of tabTypeCd 2, the 门店订单 tab) is shown by
 * order/offline/detail.
 */
public class BillEndpoints implements Endpoints {
  static final int NO_SUCH_BILL = 305201;
  static final int BAD_RANGE = 305202;
  static final Map<String, String> PAY_NAMES = new LinkedHashMap<>();

  static {
    PAY_NAMES.put("02", "积分");
    PAY_NAMES.put("03", "支付宝");
    PAY_NAMES.put("04", "微信支付");
    PAY_NAMES.put("05", "云闪付");
    PAY_NAMES.put("06", "招商银行");
  }

  @Override
  public void register(Routes routes) {
    routes.post("oms/bill/list", (req, state) -> GrainEndpoints.withMember(req, state, m -> {
      List<JsonObject> bills = bills(req, state, m);
      if (bills == null) return Reply.fail(BAD_RANGE, "开始月份不能晚于结束月份");
      int pageNum = Math.max(1, req.integer("pageNum", 1));
      int pageSize = Math.max(1, req.integer("pageSize", 10));
      JsonArray page = new JsonArray();
      for (int i = (pageNum - 1) * pageSize; i < Math.min(bills.size(), pageNum * pageSize); i++) {
        page.add(trade(bills.get(i)));
      }
      return Json.obj("total", String.valueOf(bills.size()), "list", page);
    }));
    routes.post("oms/bill/statistics", (req, state) -> GrainEndpoints.withMember(req, state, m -> {
      List<JsonObject> bills = bills(req, state, m);
      if (bills == null) return Reply.fail(BAD_RANGE, "开始月份不能晚于结束月份");
      return statistics(bills);
    }));
    routes.post("oms/bill/saves", (req, state) -> GrainEndpoints.withMember(req, state, m ->
        save(paid(state, m))));
    routes.post("oms/bill/ticket", (req, state) -> GrainEndpoints.withMember(req, state, m -> {
      JsonObject order = find(state, m, "orderNo", req.str("billId", ""));
      return order == null ? Reply.fail(NO_SUCH_BILL, "未找到该笔交易") : ticket(order);
    }));
    routes.post("oms/bill/invoice", (req, state) -> GrainEndpoints.withMember(req, state, m -> {
      String code = req.str("evPickupCode", "");
      JsonObject order = code.isEmpty() ? null : find(state, m, "pickupCode", code);
      if (order == null) return Reply.fail(NO_SUCH_BILL, "未找到该笔交易的发票");
      return Json.obj("invoiceUrl", state.baseUrl + "invoice/" + Json.str(order, "orderNo"));
    }));
    routes.post("order/offline/detail", (req, state) -> GrainEndpoints.withMember(req, state, m -> {
      JsonObject order = state.find(MallOrderEndpoints.ORDERS, "orderNo", req.str("orderNo", ""));
      if (order == null || !Json.str(order, "memberCode").equals(Json.str(m, "memberCode"))
          || !Json.str(order, "tabTypeCd").equals("2")) return Reply.fail(NO_SUCH_BILL, "未找到该笔交易");
      return storeOrder(state, order);
    }));
  }

  /** A store order: its store, time, goods (count and line amount), what was paid and how, and its invoice page. */
  static JsonObject storeOrder(State state, JsonObject o) {
    JsonArray products = new JsonArray();
    double total = Json.num(o, "freightAmount");
    for (JsonElement e : o.getAsJsonArray("products")) {
      JsonObject p = e.getAsJsonObject();
      double line = Double.parseDouble(Json.str(p, "productPrice")) * Json.num(p, "num");
      total += line;
      products.add(Json.obj("productName", Json.str(p, "productName"), "productNum", "x" + (long) Json.num(p, "num"),
          "productPrice", "¥" + money(line)));
    }
    String paid = money(total);
    return Json.obj("storeName", Json.str(o, "storeName"), "createTime", Json.str(o, "orderSubmitTime"),
        "productList", products, "discountList", new JsonArray(), "totalAmount", paid, "payAmount", paid,
        "payList", Json.array(List.of(Json.obj("labelName", Json.str(o, "payTypeDesc"), "labelValue", "¥" + paid, "sort", 1))),
        "priceFlag", false, "notes", Json.str(o, "orderDesc"), "adList", new JsonArray(),
        "showBillCd", 1, "billUrl", state.baseUrl + "invoice/" + Json.str(o, "orderNo"));
  }

  /** The member's paid orders and in-store (till) purchases, newest first. */
  static List<JsonObject> paid(State state, JsonObject member) {
    List<JsonObject> list = new ArrayList<>();
    for (JsonObject o : state.where("orders", "memberCode", Json.str(member, "memberCode"))) {
      if (!Json.str(o, "payTime").isEmpty()) list.add(o);
    }
    list.addAll(state.where("storeorders", "memberCode", Json.str(member, "memberCode")));
    list.sort((a, b) -> Json.str(b, "payTime").compareTo(Json.str(a, "payTime")));
    return list;
  }

  static JsonObject find(State state, JsonObject member, String key, String value) {
    for (JsonObject o : paid(state, member)) {
      if (Json.str(o, key).equals(value)) return o;
    }
    return null;
  }

  static String payType(JsonObject order) {
    String t = Json.str(order, "payTypeCd");
    return t.isEmpty() ? "04" : t;
  }

  /** The paid orders of the asked months (yyyy-MM, both ends included) and pay types; null for a range that ends before it starts. */
  static List<JsonObject> bills(Request req, State state, JsonObject member) {
    String start = req.str("startMonth", "");
    String end = req.str("endMonth", "");
    if (!start.isEmpty() && !end.isEmpty() && start.compareTo(end) > 0) return null;
    List<String> types = new ArrayList<>();
    JsonArray asked = req.array("payTypeCds");
    if (asked != null) for (JsonElement e : asked) types.add(e.getAsString());
    List<JsonObject> out = new ArrayList<>();
    for (JsonObject o : paid(state, member)) {
      String month = Json.str(o, "payTime").substring(0, 7);
      if (!start.isEmpty() && month.compareTo(start) < 0) continue;
      if (!end.isEmpty() && month.compareTo(end) > 0) continue;
      if (!types.isEmpty() && !types.contains(payType(o))) continue;
      out.add(o);
    }
    return out;
  }

  static String money(double v) {
    return BigDecimal.valueOf(v).setScale(2, RoundingMode.HALF_UP).toPlainString();
  }

  static String percent(double part, double whole) {
    return whole <= 0 ? "0" : BigDecimal.valueOf(part * 100 / whole).setScale(0, RoundingMode.HALF_UP).toPlainString();
  }

  static JsonObject trade(JsonObject o) {
    return Json.obj("billId", Json.str(o, "orderNo"), "trdTime", Json.str(o, "payTime"),
        "posSeq", Json.str(o, "pickupCode"), "spendName", Json.num(o, "orderType") == 2 ? "外卖" : "到店自取",
        "storeName", Json.str(o, "storeName"), "storeId", Json.str(o, "storeCode"),
        "invoiceAmt", money(Json.num(o, "payAmount")), "saveAmt", money(Json.num(o, "discountAmount")),
        "pointsTotal", String.valueOf((long) Json.num(o, "payAmount")));
  }

  static JsonObject statistics(List<JsonObject> bills) {
    double amount = 0, points = 0, saved = 0, online = 0, offline = 0, byPoints = 0;
    Map<String, Integer> perType = new LinkedHashMap<>();
    for (JsonObject o : bills) {
      double pay = Json.num(o, "payAmount");
      amount += pay;
      points += (long) pay;
      saved += Json.num(o, "discountAmount");
      if (Json.bool(o, "offline")) offline += pay; else online += pay;
      if (payType(o).equals("02")) byPoints += pay;
      perType.merge(payType(o), 1, Integer::sum);
    }
    JsonArray categories = new JsonArray();
    for (Map.Entry<String, Integer> e : perType.entrySet()) {
      categories.add(Json.obj("name", PAY_NAMES.getOrDefault(e.getKey(), e.getKey()), "num", String.valueOf(e.getValue()),
          "percent", percent(e.getValue(), bills.size())));
    }
    double cash = amount - byPoints;
    JsonObject expense = Json.obj("spendTotal", money(amount), "mobileAmt", money(saved), "cashAmt", money(cash),
        "integralAmt", money(byPoints), "mobilePercent", percent(saved, amount + saved),
        "cashPercent", percent(cash, amount + saved), "integralPercent", percent(byPoints, amount + saved));
    JsonObject stat = Json.obj("amountTotal", money(amount), "integralTotal", String.valueOf((long) points),
        "offlineTotal", money(offline), "onlineTotal", money(online), "saveTotal", money(saved),
        "stockTotal", String.valueOf(bills.size()));
    return Json.obj("expense", expense, "payCategories", categories, "save", save(bills), "stat", stat);
  }

  /** What the bills saved: by coupon when the order used one, else by promotion. */
  static JsonObject save(List<JsonObject> bills) {
    double coupons = 0, promo = 0;
    for (JsonObject o : bills) {
      if (Json.str(o, "couponId").isEmpty()) promo += Json.num(o, "discountAmount");
      else coupons += Json.num(o, "discountAmount");
    }
    double all = coupons + promo;
    return Json.obj("couponsSaveAmt", money(coupons), "vouchersSaveAmt", "0", "promoSaveAmt", money(promo),
        "saveAmt", money(all), "otherSaveAmt", "0", "otherSaveAmtPercent", "0",
        "couponsPercent", percent(coupons, all), "vouchersPercent", "0", "promoPercent", percent(promo, all),
        "integralAmt", "0");
  }

  static JsonObject ticket(JsonObject o) {
    JsonArray products = new JsonArray();
    for (JsonElement e : o.getAsJsonArray("items")) {
      JsonObject i = e.getAsJsonObject();
      products.add(Json.obj("productName", Json.str(i, "productName"), "price", money(Json.num(i, "salePrice")),
          "qty", String.valueOf((int) Json.num(i, "num")),
          "subtotalAmt", money(Json.num(i, "salePrice") * Json.num(i, "num"))));
    }
    double pay = Json.num(o, "payAmount");
    return Json.obj("storeName", Json.str(o, "storeName"), "tradeDate", Json.str(o, "payTime"),
        "evPickupCode", Json.str(o, "pickupCode"), "paymentAmt", money(Json.num(o, "goodsAmount") + Json.num(o, "deliveryFee")),
        "discountAmt", money(Json.num(o, "discountAmount")), "totalAmt", money(pay), "subtotalAmt", money(Json.num(o, "goodsAmount")),
        "basicScoreNum", String.valueOf((long) pay), "extraScoreNum", "0", "otherBrandPoints", "0", "changeAmt", "0.00",
        "invoiceFlag", !Json.str(o, "pickupCode").isEmpty(), "channelCd", Json.num(o, "orderType") == 2 ? "外卖" : "到店自取",
        "products", products, "tradeNo", Json.array(List.of(Json.str(o, "orderNo"))),
        "payments", Json.array(List.of(PAY_NAMES.getOrDefault(payType(o), payType(o)) + " " + money(pay))));
  }
}
