package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

/**
 * Refunds, after-sale and reviews over the shared "orders" state. An after-sale
 * application is checked against the order's lines (lookup), stored in "afterSales" with its
 * negotiation history, listed, shown, and cancelled; the order is "refunding" while one is open.
 * A review of a completed order is stored in "comments" with its stars, labels and pictures.
 *
 * <p>After-sale states (statusCd): 1 waiting for the store, 4 cancelled by the member.
 */
public class AfterSaleEndpoints implements Endpoints {
  static final String LOOKUP = "api/app/order/app/after/apply/lookup";
  static final String SUBMIT = "api/app/order/app/after/apply/submit";
  static final String LIST = "api/app/order/app/after/list";
  static final String DETAIL = "api/app/order/app/after/detail";
  static final String ACTION = "api/app/order/app/after/actionBtnDeal";
  static final String CANCEL_APPLY = "api/app/order/app/after/cancelApply";
  static final String WORKFLOW = "api/app/order/app/after/workflow";
  static final String ADD_COMMENT = "api/app/order/app/comment/addComment";

  static final String AFTER_SALES = "afterSales";
  static final String COMMENTS = "comments";
  /** The reasons the member picks from (labelValue = afterReasonCode). */
  static final String[] REASONS = {"商品与描述不符", "商品少送/漏送", "商品有质量问题", "配送超时", "其他"};
  static final int BUTTON_CANCEL = 3;

  @Override
  public void register(Routes routes) {
    routes.post(LOOKUP, this::lookup);
    routes.post(SUBMIT, this::submit);
    routes.post(LIST, this::list);
    routes.post(DETAIL, this::detail);
    routes.post(ACTION, this::action);
    routes.post(CANCEL_APPLY, this::cancelApply);
    routes.post(WORKFLOW, this::workflow);
    routes.post(ADD_COMMENT, this::addComment);
    routes.post("api/app/order/app/platformOrder/queryRefundSubMerchantOrder", this::goods);
    routes.post("api/app/order/app/comment/queryLabelCommentList", this::reviewLabels);
    routes.post("api/app/order/app/comment/queryLabelCommentDetail", this::reviewsOfLabel);
    routes.post("api/app/order/app/comment/queryPageComment", this::orderReviews);
  }

  private static boolean afterSaleAllowed(JsonObject order) {
    String status = Json.str(order, "status");
    return status.equals("paid") || status.equals("delivering") || status.equals("completed");
  }

  /** The order's lines chosen by goodInfoList (all lines when it is empty), numbers capped at what was bought. */
  private static JsonArray chosen(JsonObject order, JsonArray goodInfoList) {
    JsonArray all = OrderEndpoints.subItems(order);
    JsonArray out = new JsonArray();
    for (JsonElement e : all) {
      JsonObject line = e.getAsJsonObject();
      int max = (int) Json.num(line, "productNum");
      int num = max;
      boolean picked = goodInfoList == null || goodInfoList.size() == 0;
      if (goodInfoList != null) {
        for (JsonElement g : goodInfoList) {
          if (Json.str(g.getAsJsonObject(), "merchantOrderSubItemId").equals(Json.str(line, "merchantOrderSubItemId"))) {
            picked = true;
            int asked = (int) Json.num(g.getAsJsonObject(), "productNum");
            if (asked > 0) num = Math.min(asked, max);
          }
        }
      }
      if (!picked) continue;
      double unit = Json.num(line, "payTotalAmount") / max;
      out.add(Json.obj("merchantOrderSubItemId", Json.str(line, "merchantOrderSubItemId"),
          "productName", Json.str(line, "productName"), "mainImg", Json.str(line, "mainImg"),
          "specAttrComboSkuDesc", Json.str(line, "specAttrComboSkuDesc"), "saleUnitName", "份",
          "productNum", num, "productNumMax", max, "unitPrice", unit,
          "payTotalAmount", Math.round(unit * num * 100) / 100.0));
    }
    return out;
  }

  private static double total(JsonArray goods) {
    double sum = 0;
    for (JsonElement e : goods) sum += Json.num(e.getAsJsonObject(), "payTotalAmount");
    return Math.round(sum * 100) / 100.0;
  }

  /** {merchantOrderSubId}: the lines of an order that allows after-sale, to choose from (singleList, each unit's amount; no promotion groups). */
  private Object goods(Request req, State state) {
    JsonObject member = state.member(req);
    if (member == null) return Reply.loginRequired();
    JsonObject order = OrderEndpoints.own(state, member, req.str("merchantOrderSubId", ""));
    if (order == null) return Reply.fail(400, "订单不存在");
    if (!afterSaleAllowed(order)) return Reply.fail(400, "该订单当前不可申请售后");
    JsonArray singles = new JsonArray();
    for (JsonElement e : OrderEndpoints.subItems(order)) {
      JsonObject line = e.getAsJsonObject();
      JsonArray amounts = new JsonArray();
      JsonArray zeros = new JsonArray();
      for (int i = 0; i < (int) Json.num(line, "productNum"); i++) {
        amounts.add(Math.round(Json.num(line, "payTotalAmount") / Json.num(line, "productNum") * 100) / 100.0);
        zeros.add(0);
      }
      singles.add(Json.obj("id", Json.str(line, "merchantOrderSubItemId"), "merchantOrderSubItemId", Json.str(line, "merchantOrderSubItemId"),
          "productId", Json.str(line, "productId"), "productName", Json.str(line, "productName"), "mainImg", Json.str(line, "mainImg"),
          "specAttrComboSkuDesc", Json.str(line, "specAttrComboSkuDesc"), "productNum", (int) Json.num(line, "productNum"),
          "productAmt", Json.num(line, "payTotalAmount"), "productAmtList", amounts, "productCardAmtList", zeros, "productPointList", zeros));
    }
    return Json.obj("singleList", singles, "groupList", new JsonArray());
  }

  /** {merchantOrderSubId, goodInfoList}: what may be applied for: the lines, the reasons, the amount. */
  private Object lookup(Request req, State state) {
    JsonObject member = state.member(req);
    if (member == null) return Reply.loginRequired();
    JsonObject order = OrderEndpoints.own(state, member, req.str("merchantOrderSubId", ""));
    if (order == null) return Reply.fail(400, "订单不存在");
    if (!afterSaleAllowed(order)) return Reply.fail(400, "该订单当前不可申请售后");
    JsonArray goods = chosen(order, req.array("goodInfoList"));
    JsonArray reasons = new JsonArray();
    for (int i = 0; i < REASONS.length; i++) {
      reasons.add(Json.obj("labelName", REASONS[i], "labelValue", i + 1, "selected", false, "sort", i));
    }
    boolean received = Json.str(order, "status").equals("completed");
    return Json.obj("afterGoodItemList", goods, "afterReasonElementList", reasons,
        "afterTypeElement", Json.obj("labelName", received ? "退货退款" : "仅退款", "labelValue", received ? 2 : 1,
            "selected", true, "sort", 0),
        "payTotalAmount", total(goods),
        "applyAmtItemList", Json.array(List.of(Json.obj("channelLabel", "原路退回", "channelValue", String.valueOf(total(goods))))));
  }

  /** {merchantOrderSubId, afterType, afterReasonCode, inputRemark, fileUrls, goodInfoList}: the application is stored. */
  private Object submit(Request req, State state) {
    JsonObject member = state.member(req);
    if (member == null) return Reply.loginRequired();
    JsonObject order = OrderEndpoints.own(state, member, req.str("merchantOrderSubId", ""));
    if (order == null) return Reply.fail(400, "订单不存在");
    if (!afterSaleAllowed(order)) return Reply.fail(400, "该订单当前不可申请售后");
    int reason = req.integer("afterReasonCode", 0);
    if (reason < 1 || reason > REASONS.length) return Reply.fail(400, "请选择售后原因");
    for (JsonObject a : state.where(AFTER_SALES, "merchantOrderSubId", Json.str(order, "orderNo"))) {
      if ((int) Json.num(a, "statusCd") == 1) return Reply.fail(400, "该订单已有处理中的售后申请");
    }
    JsonArray goods = chosen(order, req.array("goodInfoList"));
    String time = OrderEndpoints.now();
    JsonArray history = new JsonArray();
    String remark = req.str("inputRemark", "");
    history.add(Json.obj("title", "买家发起了" + (req.integer("afterType", 1) == 2 ? "退货退款" : "仅退款") + "申请，原因：" + REASONS[reason - 1],
        "content", "退款金额：¥" + total(goods) + (remark.isEmpty() ? "" : "，补充描述：" + remark), "operateUserType", 1, "createTime", time));
    JsonObject after = Json.obj("afterNo", "AS" + state.nextId(""), "memberCode", Json.str(member, "memberCode"),
        "merchantOrderSubId", Json.str(order, "orderNo"), "orderType", (int) Json.num(order, "orderType"),
        "afterType", req.integer("afterType", 1), "afterReasonCode", reason, "reasonRemark", REASONS[reason - 1],
        "inputRemark", req.str("inputRemark", ""), "fileUrls", req.has("fileUrls") && req.params.get("fileUrls").isJsonArray()
            ? req.array("fileUrls") : new JsonArray(),
        "goodItemList", goods, "refundAmount", total(goods), "statusCd", 1, "createdTime", time,
        "orderStatusBefore", Json.str(order, "status"), "history", history);
    state.list(AFTER_SALES).add(after);
    order.addProperty("status", "refunding");
    order.addProperty("updatedTime", time);
    return Json.obj("afterNo", Json.str(after, "afterNo"));
  }

  private static String statusName(JsonObject after) {
    return (int) Json.num(after, "statusCd") == 1 ? "待商家处理" : "已撤销";
  }

  private static JsonArray buttons(JsonObject after) {
    JsonArray out = new JsonArray();
    if ((int) Json.num(after, "statusCd") == 1) {
      out.add(Json.obj("buttonType", BUTTON_CANCEL, "buttonName", "撤销", "sort", 0, "styleType", 1));
    }
    return out;
  }

  /** {pageNo, pageSize, merchantOrderSubId?}: the member's applications, newest first. */
  private Object list(Request req, State state) {
    JsonObject member = state.member(req);
    if (member == null) return Reply.loginRequired();
    String orderNo = req.str("merchantOrderSubId", "");
    List<JsonObject> found = new ArrayList<>();
    for (JsonObject a : state.where(AFTER_SALES, "memberCode", Json.str(member, "memberCode"))) {
      if (orderNo.isEmpty() || orderNo.equals(Json.str(a, "merchantOrderSubId"))) found.add(a);
    }
    found.sort((a, b) -> Json.str(b, "afterNo").compareTo(Json.str(a, "afterNo")));
    int pageNo = Math.max(1, req.integer("pageNo", 1));
    int pageSize = Math.max(1, req.integer("pageSize", 10));
    JsonArray items = new JsonArray();
    for (int i = (pageNo - 1) * pageSize; i < Math.min(found.size(), pageNo * pageSize); i++) {
      JsonObject a = found.get(i);
      JsonObject first = a.getAsJsonArray("goodItemList").size() > 0 ? a.getAsJsonArray("goodItemList").get(0).getAsJsonObject() : new JsonObject();
      items.add(Json.obj("afterNo", Json.str(a, "afterNo"), "createdTime", Json.str(a, "createdTime"),
          "productName", Json.str(first, "productName"), "mainImg", Json.str(first, "mainImg"),
          "orderType", (int) Json.num(a, "orderType"), "orderTypeName", Json.num(a, "orderType") == 2 ? "外卖" : "自取",
          "reasonRemark", Json.str(a, "reasonRemark"), "refundAmount", Json.num(a, "refundAmount"),
          "statusCd", (int) Json.num(a, "statusCd"), "statusAliasName", statusName(a), "buttonList", buttons(a)));
    }
    return Json.obj("items", items, "pageNo", pageNo, "pageSize", pageSize, "total", found.size(),
        "totalPage", (found.size() + pageSize - 1) / pageSize);
  }

  private JsonObject mine(Request req, State state, JsonObject member) {
    JsonObject a = state.find(AFTER_SALES, "afterNo", req.str("afterNo", ""));
    return a == null || !Json.str(a, "memberCode").equals(Json.str(member, "memberCode")) ? null : a;
  }

  /** {afterNo}: the application with its goods, amount, steps and buttons. */
  private Object detail(Request req, State state) {
    JsonObject member = state.member(req);
    if (member == null) return Reply.loginRequired();
    JsonObject a = mine(req, state, member);
    if (a == null) return Reply.fail(400, "售后单不存在");
    boolean open = (int) Json.num(a, "statusCd") == 1;
    JsonArray steps = new JsonArray();
    steps.add(Json.obj("label", "提交申请", "createTime", Json.str(a, "createdTime"), "enable", true, "sort", 0, "alreadyPass", true));
    steps.add(Json.obj("label", open ? "商家处理" : "已撤销", "createTime", open ? "" : Json.str(a, "cancelTime"),
        "enable", !open, "sort", 1, "alreadyPass", !open));
    return Json.obj("statusCd", (int) Json.num(a, "statusCd"), "statusCdName", statusName(a),
        "applyAmount", String.valueOf(Json.num(a, "refundAmount")), "reasonRemark", Json.str(a, "reasonRemark"),
        "promptLabel", Json.str(a, "inputRemark"), "fileUrls", a.get("fileUrls"), "goodItemList", a.get("goodItemList"),
        "applyAmtItemList", Json.array(List.of(Json.obj("channelLabel", "原路退回", "channelValue", String.valueOf(Json.num(a, "refundAmount"))))),
        "buttonList", buttons(a), "stepList", steps);
  }

  private static Object cancel(JsonObject a, State state) {
    if ((int) Json.num(a, "statusCd") != 1) return Reply.fail(400, "该售后单已结束，不可撤销");
    String time = OrderEndpoints.now();
    a.addProperty("statusCd", 4);
    a.addProperty("cancelTime", time);
    a.getAsJsonArray("history").add(Json.obj("title", "买家撤销了售后申请", "content", "售后申请已撤销", "operateUserType", 1, "createTime", time));
    JsonObject order = state.find("orders", "orderNo", Json.str(a, "merchantOrderSubId"));
    if (order != null && "refunding".equals(Json.str(order, "status"))) {
      order.addProperty("status", Json.str(a, "orderStatusBefore"));
      order.addProperty("updatedTime", time);
    }
    return "撤销成功";
  }

  /** {afterNo, btnCode}: button 3 (撤销, the type the detail and the list confirm and send) cancels an open application. */
  private Object action(Request req, State state) {
    JsonObject member = state.member(req);
    if (member == null) return Reply.loginRequired();
    JsonObject a = mine(req, state, member);
    if (a == null) return Reply.fail(400, "售后单不存在");
    if (req.integer("btnCode", 0) != BUTTON_CANCEL) return Reply.fail(400, "不支持的操作");
    return cancel(a, state);
  }

  /** {orderId}: the order's open application is cancelled. */
  private Object cancelApply(Request req, State state) {
    JsonObject member = state.member(req);
    if (member == null) return Reply.loginRequired();
    JsonObject order = OrderEndpoints.own(state, member, req.str("orderId", ""));
    if (order == null) return Reply.fail(400, "订单不存在");
    for (JsonObject a : state.where(AFTER_SALES, "merchantOrderSubId", Json.str(order, "orderNo"))) {
      if ((int) Json.num(a, "statusCd") == 1) return cancel(a, state);
    }
    return Reply.fail(400, "该订单没有处理中的售后申请");
  }

  /** {afterNo}: the negotiation history, oldest first. */
  private Object workflow(Request req, State state) {
    JsonObject member = state.member(req);
    if (member == null) return Reply.loginRequired();
    JsonObject a = mine(req, state, member);
    if (a == null) return Reply.fail(400, "售后单不存在");
    return a.getAsJsonArray("history");
  }

  /** {orderId, commentType, productCommentDtoList, content, commentCategoryLabelInfoVoList}: a completed order's review. */
  private Object addComment(Request req, State state) {
    JsonObject member = state.member(req);
    if (member == null) return Reply.loginRequired();
    JsonObject order = OrderEndpoints.own(state, member, req.str("orderId", ""));
    if (order == null) return Reply.fail(400, "订单不存在");
    if (!"completed".equals(Json.str(order, "status"))) return Reply.fail(400, "订单完成后才能评价");
    // commentType 2 appends to the order's review (once); any other is the first review.
    boolean append = req.integer("commentType", 1) == 2;
    if (append ? !Json.bool(order, "commented") : Json.bool(order, "commented")) return Reply.fail(400, append ? "订单评价后才能追评" : "该订单已评价");
    if (append && Json.bool(order, "appended")) return Reply.fail(400, "该订单已追评");
    JsonArray labels = req.has("commentCategoryLabelInfoVoList") && req.params.get("commentCategoryLabelInfoVoList").isJsonArray()
        ? req.array("commentCategoryLabelInfoVoList") : new JsonArray();
    JsonArray products = req.has("productCommentDtoList") && req.params.get("productCommentDtoList").isJsonArray()
        ? req.array("productCommentDtoList") : new JsonArray();
    if (labels.size() == 0 && products.size() == 0 && req.str("content", "").isEmpty()) return Reply.fail(400, "请填写评价内容");
    // One entry per reviewed product (the product's review list reads these by spuId/productId),
    // or one for the order when no product is reviewed.
    String time = OrderEndpoints.now();
    String orderNo = Json.str(order, "orderNo");
    List<JsonObject> entries = new ArrayList<>();
    for (JsonElement e : products) {
      JsonObject p = e.getAsJsonObject();
      JsonArray pictures = new JsonArray();
      if (p.has("productAttachmentDtoList") && p.get("productAttachmentDtoList").isJsonArray()) {
        for (JsonElement x : p.getAsJsonArray("productAttachmentDtoList")) pictures.add(Json.str(x.getAsJsonObject(), "url"));
      }
      entries.add(Json.obj("productId", Json.str(p, "productId"), "spuId", Json.str(p, "spuId"),
          "productName", Json.str(p, "productName"), "score", (int) Json.num(p, "score"),
          "content", Json.str(p, "content").isEmpty() ? req.str("content", "") : Json.str(p, "content"), "pictures", pictures));
    }
    if (entries.isEmpty()) entries.add(Json.obj("productId", "", "spuId", "", "score", 0, "content", req.str("content", "")));
    String commentId = "C" + state.nextId("");
    for (JsonObject c : entries) {
      c.addProperty("commentId", commentId);
      c.addProperty("memberCode", Json.str(member, "memberCode"));
      c.addProperty("nickName", Json.str(member, "nickName"));
      c.addProperty("orderNo", orderNo);
      c.addProperty("storeCode", Json.str(order, "storeCode"));
      c.addProperty("commentType", req.integer("commentType", 0));
      c.add("labels", labels);
      c.addProperty("createTime", time);
      state.list(COMMENTS).add(c);
    }
    order.addProperty(append ? "appended" : "commented", true);
    return Json.obj("commentId", commentId);
  }
  /** The review categories of an order and the labels offered under each (commentType 1 good, 2 poor). */
  static JsonArray reviewCategories(JsonObject order) {
    String[][] categories = {{"口味", "好喝", "口感顺滑", "太甜", "太淡"}, {"包装", "包装完好", "干净卫生", "洒漏", "包装破损"},
        Json.num(order, "orderType") == 2 ? new String[]{"配送", "送达准时", "骑手礼貌", "送达超时", "餐品变凉"}
            : new String[]{"服务", "出餐快", "态度热情", "等待太久", "态度冷淡"}};
    JsonArray out = new JsonArray();
    for (String[] c : categories) {
      out.add(Json.obj("commentCategoryName", c[0], "commentLabelVoList", Json.array(List.of(
          Json.obj("commentType", 1, "labelNameList", Json.array(List.of(c[1], c[2]))),
          Json.obj("commentType", 2, "labelNameList", Json.array(List.of(c[3], c[4])))))));
    }
    return out;
  }

  /** The reviews of a product (any of its skus, by a sku id or its spu id), newest first. */
  static List<JsonObject> reviewsOf(State state, String productId) {
    JsonObject product = TakeoutEndpoints.product(state, productId, productId);
    String spuId = product == null ? productId : Json.str(product, "spuId");
    List<JsonObject> out = new ArrayList<>();
    for (JsonElement e : state.list(COMMENTS)) {
      JsonObject c = e.getAsJsonObject();
      if (!productId.isEmpty() && (productId.equals(Json.str(c, "productId")) || spuId.equals(Json.str(c, "spuId")))) out.add(c);
    }
    out.sort((a, b) -> Json.str(b, "createTime").compareTo(Json.str(a, "createTime")));
    return out;
  }

  private static final String[] REVIEW_LABELS = {"全部", "好评", "差评", "有图"};

  /** Whether review c falls under label type (0 all, 1 good: 4-5 stars, 2 poor: 1-2 stars, 3 with pictures). */
  private static boolean under(JsonObject c, int type) {
    int score = (int) Json.num(c, "score");
    switch (type) {
      case 1: return score >= 4;
      case 2: return score > 0 && score <= 2;
      case 3: return c.has("pictures") && c.getAsJsonArray("pictures").size() > 0;
      default: return true;
    }
  }

  /** {productId}: the product's review labels with their counts ("全部" always, the others when not empty). */
  private Object reviewLabels(Request req, State state) {
    List<JsonObject> all = reviewsOf(state, req.str("productId", ""));
    JsonArray out = new JsonArray();
    for (int t = 0; t < REVIEW_LABELS.length; t++) {
      int n = 0;
      for (JsonObject c : all) if (under(c, t)) n++;
      if (t == 0 || n > 0) out.add(Json.obj("labelValue", REVIEW_LABELS[t], "commentNum", n, "type", t));
    }
    return out;
  }

  /** {param: {productId, type}, pageNo, pageSize}: one page of the product's reviews under that label. */
  private Object reviewsOfLabel(Request req, State state) {
    JsonObject param = req.has("param") && req.params.get("param").isJsonObject() ? req.object("param") : new JsonObject();
    int type = param.has("type") && !param.get("type").isJsonNull() ? param.get("type").getAsInt() : 0;
    JsonObject me = state.member(req);
    List<JsonObject> found = new ArrayList<>();
    for (JsonObject c : reviewsOf(state, Json.str(param, "productId"))) if (under(c, type)) found.add(c);
    int pageNo = Math.max(1, req.integer("pageNo", 1));
    int pageSize = Math.max(1, req.integer("pageSize", 10));
    JsonArray items = new JsonArray();
    for (int i = (pageNo - 1) * pageSize; i < Math.min(found.size(), pageNo * pageSize); i++) {
      JsonObject c = found.get(i);
      items.add(Json.obj("commentDetailId", Long.parseLong(Json.str(c, "commentId").substring(1)), "content", Json.str(c, "content"),
          "createTime", Json.str(c, "createTime"), "nickName", Json.str(c, "nickName"), "headPic", "", "isAnonymous", 0,
          "isHighQuality", (int) Json.num(c, "score") == 5 ? 1 : 0,
          "isMyself", me != null && Json.str(me, "memberCode").equals(Json.str(c, "memberCode")) ? 1 : 0,
          "picList", c.has("pictures") ? c.getAsJsonArray("pictures") : new JsonArray(), "score", (int) Json.num(c, "score"),
          "businessReply", Json.str(c, "reply"), "source", 2));
    }
    return Json.obj("items", items, "pageNo", pageNo, "pageSize", pageSize, "total", found.size(),
        "totalPage", (found.size() + pageSize - 1) / pageSize);
  }

  /** {param: {orderId}}: the member's own review of that order, one entry per reviewed product. */
  private Object orderReviews(Request req, State state) {
    JsonObject member = state.member(req);
    if (member == null) return Reply.loginRequired();
    JsonObject param = req.has("param") && req.params.get("param").isJsonObject() ? req.object("param") : new JsonObject();
    JsonObject order = OrderEndpoints.own(state, member, Json.str(param, "orderId"));
    if (order == null) return Reply.fail(400, "订单不存在");
    JsonArray items = new JsonArray();
    for (JsonObject c : state.where(COMMENTS, "orderNo", Json.str(order, "orderNo"))) {
      JsonArray files = new JsonArray();
      for (JsonElement p : c.has("pictures") ? c.getAsJsonArray("pictures") : new JsonArray()) files.add(Json.obj("type", 1, "url", p.getAsString()));
      items.add(Json.obj("orderId", Json.str(order, "orderNo"), "productId", Json.str(c, "productId"),
          "productName", Json.str(c, "productName"), "score", (int) Json.num(c, "score"), "content", Json.str(c, "content"),
          "createTime", Json.str(c, "createTime"), "pictureUrl", files.size() > 0 ? Json.str(files.get(0).getAsJsonObject(), "url") : "",
          "commentAppendixDtoList", files, "storeContent", Json.str(c, "reply"), "isAppend", (int) Json.num(c, "commentType") == 2 ? 1 : 0));
    }
    if (items.size() == 0) return Reply.fail(400, "该订单暂无评价");
    return Json.obj("items", items, "total", items.size(), "pageNo", 1, "pageSize", items.size(), "totalPage", 1);
  }
}
