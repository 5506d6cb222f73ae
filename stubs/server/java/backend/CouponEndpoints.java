package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.List;

/**
 * The coupon and card wallet (CommonApi cardCouponBag, couponTab, couponList, cardBagCouponList,
 * applyCode, intergralSendCode (a coupon's in-store codes), couponTransferAsGift, updateMember; getAliUserId is AppShellEndpoints') and the CMS coupon's detail
 * (productDetails; its claim is HomeEndpoints' cms/order/submit). The member's coupons are the
 * shared "coupons" list (data/coupons.json, plus what exchanges and claims add); data/wallet.json
 * holds the wallet's tabs (one a coupon status) and its card bags (one a coupon type). A use code
 * is issued per coupon and replaced on each refresh; giving a coupon moves it to the member with
 * the given mobile number.
 */
public class CouponEndpoints implements Endpoints {
  static final String CODES = "couponUseCodes";

  @Override
  public void register(Routes routes) {
    routes.post("member/v2/cardCoupon/bag", (req, state) -> GrainEndpoints.withMember(req, state, m -> bag(state, m)));
    routes.post("member/v2/tab/list", (req, state) -> tabs(state, null));
    routes.post("member/v2/coupon/bag/list", (req, state) -> GrainEndpoints.withMember(req, state,
        m -> coupons(state, m, statusOf(state, req.integer("tabType", 0)), -1)));
    routes.post("member/v2/card/bag/coupon/list", (req, state) -> GrainEndpoints.withMember(req, state,
        m -> coupons(state, m, "unused", typeOfBag(state, req.integer("id", -1)))));
    routes.post("oms/v2/wl/card/applyCode", (req, state) -> GrainEndpoints.withMember(req, state, m -> applyCode(req, state, m)));
    routes.post("member/v2/cardcoupon/dynamic/code", (req, state) -> GrainEndpoints.withMember(req, state, m -> dynamicCode(req, state, m)));
    routes.post("member/v2/coupon/transfer", (req, state) -> GrainEndpoints.withMember(req, state, m -> transfer(req, state, m)));
    routes.post("member/alipay/bind", (req, state) -> GrainEndpoints.withMember(req, state, m -> {
      String openId = req.str("openId", "");
      if (openId.isEmpty()) return Reply.fail(400, "授权失败，请重试");
      m.addProperty("aliPayUid", openId);
      return null;
    }));
    routes.post("oms/v2/coupon/service/cms/product/detail", this::couponDetail);
  }

  static JsonObject wallet(State state) {
    return state.object("wallet");
  }

  static String statusOf(State state, int tabType) {
    for (JsonElement e : wallet(state).getAsJsonArray("tabs")) {
      if ((int) Json.num(e.getAsJsonObject(), "tabType") == tabType) return Json.str(e.getAsJsonObject(), "status");
    }
    return "unused";
  }

  static int typeOfBag(State state, int id) {
    for (JsonElement e : wallet(state).getAsJsonArray("cardBags")) {
      if ((int) Json.num(e.getAsJsonObject(), "id") == id) return (int) Json.num(e.getAsJsonObject(), "couponTypeCd");
    }
    return -2;
  }

  /** The member's coupons in a status, of one type (-1: any), as Coupon beans. */
  static JsonArray coupons(State state, JsonObject member, String status, int type) {
    JsonArray out = new JsonArray();
    for (JsonObject c : state.where("coupons", "memberCode", Json.str(member, "memberCode"))) {
      if (!Json.str(c, "status").equals(status)) continue;
      if (type != -1 && (int) Json.num(c, "couponTypeCd") != type) continue;
      JsonObject bean = c.deepCopy();
      bean.remove("memberCode");
      bean.remove("status");
      out.add(bean);
    }
    return out;
  }

  static JsonArray tabs(State state, JsonObject member) {
    JsonArray out = new JsonArray();
    for (JsonElement e : wallet(state).getAsJsonArray("tabs")) {
      JsonObject t = e.getAsJsonObject();
      JsonObject tab = Json.obj("tabType", (int) Json.num(t, "tabType"), "tabName", Json.str(t, "tabName"),
          "picUrl", Json.str(t, "picUrl"), "jumpPageValue", 0, "jumpLinkUrl", "");
      if (member != null) tab.addProperty("num", coupons(state, member, Json.str(t, "status"), -1).size());
      out.add(tab);
    }
    return out;
  }

  /** The wallet's head: card bags with their counts, coupon tabs with theirs, the Alipay link state. */
  static JsonObject bag(State state, JsonObject member) {
    JsonArray cards = new JsonArray();
    for (JsonElement e : wallet(state).getAsJsonArray("cardBags")) {
      JsonObject b = e.getAsJsonObject();
      int num = coupons(state, member, "unused", (int) Json.num(b, "couponTypeCd")).size();
      if (num == 0) continue;
      cards.add(Json.obj("id", (int) Json.num(b, "id"), "name", Json.str(b, "name"), "num", num,
          "picUrl", Json.str(b, "picUrl"), "flag", (int) Json.num(b, "flag")));
    }
    String aliPayUid = Json.str(member, "aliPayUid");
    return Json.obj("aliPayUid", aliPayUid.isEmpty() ? null : aliPayUid, "alipayAuthCd", aliPayUid.isEmpty() ? 0 : 1,
        "cardBagList", cards, "codeInPicUrl", Json.str(wallet(state), "codeInPicUrl"), "couponBagList", tabs(state, member),
        "couponList", coupons(state, member, "unused", -1), "jointParams", new JsonArray(), "jumpLinkUrl", "", "jumpPageValue", 0);
  }

  static JsonObject ownCoupon(State state, JsonObject member, String couponId) {
    JsonObject c = state.find("coupons", "couponId", couponId);
    return c != null && Json.str(c, "memberCode").equals(Json.str(member, "memberCode")) ? c : null;
  }

  /**
   * A use code for a coupon: cardCode is the coupon's id or the code shown last; each call issues a
   * new code and the old one stops working.
   */
  static Object applyCode(Request req, State state, JsonObject member) {
    String cardCode = req.str("cardCode", "");
    JsonObject issued = state.find(CODES, "code", cardCode);
    String couponId = issued != null ? Json.str(issued, "couponId") : cardCode;
    JsonObject c = ownCoupon(state, member, couponId);
    if (c == null) return Reply.fail(400, "券码无效");
    if (!Json.str(c, "status").equals("unused")) return Reply.fail(400, "该券已使用或已过期");
    state.remove(CODES, "couponId", couponId);
    String code = state.nextId("UC");
    state.list(CODES).add(Json.obj("code", code, "couponId", couponId));
    return Json.obj("cardCode", code, "payCode", "PAY" + code + Json.str(c, "couponNum"),
        "pic", Json.str(c, "picUrl"), "priceStr", Json.str(c, "faceValue") + "元");
  }

  /** The codes a cashier scans to use a coupon in store (a QR and a bar code of one new code). */
  static Object dynamicCode(Request req, State state, JsonObject member) {
    JsonObject c = ownCoupon(state, member, req.str("couponId", ""));
    if (c == null) return Reply.fail(400, "券码无效");
    if (!Json.str(c, "status").equals("unused")) return Reply.fail(400, "该券已使用或已过期");
    String code = state.nextId("UC");
    state.remove(CODES, "couponId", Json.str(c, "couponId"));
    state.list(CODES).add(Json.obj("code", code, "couponId", Json.str(c, "couponId")));
    String digits = String.format("%018d", Math.abs((long) (code + Json.str(c, "couponNum")).hashCode()));
    return Json.obj("memberCode", "QR" + code, "barCode", digits, "cardNo", Json.str(member, "cardNo"), "codeType", "CODE_128",
        "flag", 1, "tipTtile", Json.str(c, "couponName"));
  }

  /** Gives an unused, giftable coupon to the member with the mobile number typed twice. */
  static Object transfer(Request req, State state, JsonObject member) {
    String mobile = req.str("mobileNo", "");
    if (!mobile.matches("1\\d{10}")) return Reply.fail(400, "请输入正确的手机号");
    if (!mobile.equals(req.str("confirmMobileNo", ""))) return Reply.fail(400, "两次输入的手机号不一致");
    if (mobile.equals(Json.str(member, "phoneNumber"))) return Reply.fail(400, "不能赠送给自己");
    JsonObject to = state.find("members", "phoneNumber", mobile);
    if (to == null) return Reply.fail(400, "该手机号尚未注册会员");
    JsonObject c = ownCoupon(state, member, req.str("couponCode", ""));
    if (c == null || !Json.str(c, "status").equals("unused")) return Reply.fail(400, "该券不可赠送");
    if (!Json.bool(c, "couponTransfer")) return Reply.fail(400, "该券不支持转赠");
    c.addProperty("memberCode", Json.str(to, "memberCode"));
    state.remove(CODES, "couponId", Json.str(c, "couponId"));
    return "赠送成功";
  }

  /** A CMS coupon (HomeEndpoints' goods) as its detail page shows it, with the member's claim state. */
  private Object couponDetail(Request req, State state) {
    String code = req.str("productCd", "");
    JsonObject g = null;
    for (JsonElement e : state.object("home").getAsJsonArray("goods")) {
      if (Json.str(e.getAsJsonObject(), "productCode").equals(code)) g = e.getAsJsonObject();
    }
    if (g == null) return Reply.fail(400, "商品不存在");
    JsonObject member = state.member(req);
    List<JsonObject> claims = state.where(HomeEndpoints.CLAIMS, "productCode", code);
    boolean mine = false;
    for (JsonObject c : claims) if (member != null && Json.str(c, "memberCode").equals(Json.str(member, "memberCode"))) mine = true;
    int total = (int) Json.num(g, "inventoryTotal");
    int status = mine ? 2 : claims.size() >= total ? 3 : 1;
    JsonArray imgs = new JsonArray();
    imgs.add(Json.str(g, "picUrl"));
    JsonArray subTitles = new JsonArray();
    subTitles.add(Json.str(g, "subTitle"));
    return Json.obj("productCd", code, "name", Json.str(g, "name"), "subTitles", subTitles,
        "price", Json.str(g, "price"), "priceShow", 1, "loopImgs", imgs, "imgs", imgs.deepCopy(),
        "description", Json.str(g, "couponName") + "，面额" + Json.str(g, "faceValue") + "元",
        "couponDetailDesc", Json.str(g, "couponName"), "couponStatusCd", status, "gainNum", claims.size(),
        "inventoryNum", Math.max(0, total - claims.size()), "infiniCd", 0, "ruleCities", Json.str(g, "ruleCities"),
        "validityStartDate", "2024-01-01", "validityEndDate", "2099-12-31", "vouchersChannelCd", (int) Json.num(g, "channelCd"),
        "menuValue", "", "onlineShoppingJumpLink", "", "onlineShoppingJumpParam", "");
  }
}
