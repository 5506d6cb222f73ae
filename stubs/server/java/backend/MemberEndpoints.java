/*
 * Answers the member code, charity code and member centre routes from the seeded "membercentre"
 * object and per-member lists in the state. Each new code first marks the member's earlier codes
 * in the same list expired, then stores prefix + the card number's last ten digits (zero-padded) +
 * the last four characters of state.nextId. The monthly gift can be taken once per yyyy-MM month,
 * adding its grains to the grain account and history. The level popover shows only on the first
 * call, because that call records the member in "popoversSeen". Stars are the sum of the member's
 * star records.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The member code page, the charity member code and the member centre (CommonApi:
 * getIntegralQrcode, storeValue, getGatCode, expireCode, personCenterAdvertiseV2,
 * personCenterAdvertise, memberCenterProduct, queryCenterTasks, receiveCenterGift, getDialogContent,
 * starDetail, getCouponLick). Seeded from data/membercentre.json; the member's own figures (level,
 * growth, points, grain, stored value, claims) come from the state.
 *
 * <p>A member code is computed from the member: its card number's last ten digits, then a
 * sequence number that each refresh moves on, so a new code replaces the old one (kept in
 * "memberCodes" / "gatCodes", the older ones marked expired).
 */
public class MemberEndpoints implements Endpoints {
  static final int GIFT_TAKEN = 304650;
  private static final String MEMBER_CODES = "memberCodes";
  private static final String GAT_CODES = "gatCodes";
  private static final String MONTH_GIFTS = "monthGifts";
  private static final String POPOVERS_SEEN = "popoversSeen";

  @Override
  public void register(Routes routes) {
    routes.post("member/v2/my/cardcoupon/integral", (req, state) -> GrainEndpoints.withMember(req, state,
        m -> memberCode(state, m)));
    routes.post("member/v2/prepard/list", (req, state) -> GrainEndpoints.withMember(req, state,
        m -> Json.array(storeCards(state, m))));
    routes.post("member/v2/gat/getCode", (req, state) -> GrainEndpoints.withMember(req, state,
        m -> gatCode(state, m)));
    routes.post("member/v2/gat/expireCode", this::expireGatCode);
    routes.post("member/v2/center/baseInfo", (req, state) -> GrainEndpoints.withMember(req, state,
        m -> baseInfo(state, m)));
    routes.post("cms/v2/member/center/ads", (req, state) -> ads(state, req.str("cityName", "")));
    routes.post("cms/v2/member/center/product", (req, state) -> shelves(state, state.member(req)));
    routes.post("member/v2/center/tasks", (req, state) -> GrainEndpoints.withMember(req, state,
        m -> tasks(state, m)));
    routes.post("cms/v2/member/center/gift/receive", (req, state) -> GrainEndpoints.withMember(req, state,
        m -> receiveMonthGift(state, m)));
    routes.post("member/v2/center/popover", (req, state) -> GrainEndpoints.withMember(req, state,
        m -> popover(state, m)));
    routes.post("cms/v2/member/center/star/record", (req, state) -> GrainEndpoints.withMember(req, state,
        m -> starRecords(state, m)));
    routes.post("oms/v2/coupon/service/cms/online/shopping/link", (req, state) -> {
      // The page that opens the premium (zx) membership, with the member centre as its page id.
      JsonArray params = new JsonArray();
      params.add(46);
      return Json.obj("openZXJumpLink", state.baseUrl + "h5/zx-open.html", "openZXJumpParam", params,
          "onlineShoppingJumpLink", state.baseUrl + "h5/shop.html", "onlineShoppingJumpParam", new JsonArray());
    });
  }

  private static JsonObject centre(State state) {
    return state.object("membercentre");
  }

  private static String now() {
    return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
  }

  /** A CMS jump to native page id page. */
  static JsonObject jump(int jumpTypeCd, int page) {
    return Json.obj("name", "", "jumpTypeCd", jumpTypeCd, "hiddenNav", false, "nativePageId", "",
        "nativePageValue", page, "h5Url", "", "menuValue", "", "menuValue1", "", "menuValue2", "",
        "menuValue3", "", "menuValue4", "", "customFlag", "", "appletId", "", "appletUrl", "", "appletVersion", 0);
  }

  /** A new code for the member: card digits + a sequence number; earlier codes of the list expire. */
  private static String newCode(State state, String list, JsonObject member, String prefix) {
    String memberCode = Json.str(member, "memberCode");
    for (JsonObject c : state.where(list, "memberCode", memberCode)) c.addProperty("status", "expired");
    String digits = Json.str(member, "cardNo").replaceAll("\\D", "");
    digits = digits.length() > 10 ? digits.substring(digits.length() - 10) : String.format("%10s", digits).replace(' ', '0');
    String seq = state.nextId("");
    String code = prefix + digits + seq.substring(Math.max(0, seq.length() - 4));
    state.list(list).add(Json.obj("memberCode", memberCode, "code", code, "status", "valid", "issued", now()));
    return code;
  }

  private static List<JsonObject> storeCards(State state, JsonObject member) {
    List<JsonObject> cards = new ArrayList<>();
    for (JsonElement e : centre(state).getAsJsonArray("storeCards")) {
      JsonObject c = e.getAsJsonObject();
      if (Json.str(c, "memberCode").equals(Json.str(member, "memberCode"))) {
        JsonObject card = c.deepCopy();
        card.remove("memberCode");
        card.addProperty("cashFlag", false);
        cards.add(card);
      }
    }
    return cards;
  }

  private static JsonObject memberCode(State state, JsonObject member) {
    List<JsonObject> cards = storeCards(state, member);
    double total = 0;
    for (JsonObject c : cards) total += Json.num(c, "storeGold");
    if (cards.isEmpty()) total = Json.num(member, "balance");
    String code = newCode(state, MEMBER_CODES, member, "66");
    return Json.obj("barCode", code, "codeType", "1", "memberCode", Json.str(member, "memberCode"),
        "cardNo", cards.isEmpty() ? Json.str(member, "cardNo") : Json.str(cards.get(0), "cardNo"),
        "cardIcon", "", "flag", 1, "memberTotalAmt", Math.round(total * 100) / 100.0,
        "memberTotalPoint", (int) Json.num(member, "points"), "tipTtile", Json.str(centre(state), "codeTip"),
        "expiryTime", "60");
  }

  private static JsonObject gatCode(State state, JsonObject member) {
    String phone = Json.str(member, "phoneNumber");
    String masked = phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone;
    JsonArray notices = centre(state).getAsJsonArray("gatNotices");
    return Json.obj("barcode", newCode(state, GAT_CODES, member, "77"), "bindMobile", masked, "bindStatus", 1,
        "notice1", notices.get(0).getAsString(), "notice2", notices.get(1).getAsString(),
        "notice3", notices.get(2).getAsString());
  }

  /** {barcode}: ends the member's charity code. */
  private Object expireGatCode(Request req, State state) throws Exception {
    return GrainEndpoints.withMember(req, state, member -> {
      for (JsonObject c : state.where(GAT_CODES, "code", req.str("barcode", ""))) {
        if (Json.str(c, "memberCode").equals(Json.str(member, "memberCode"))) {
          c.addProperty("status", "expired");
          return null;
        }
      }
      return Reply.fail(400, "会员码不存在");
    });
  }

  /** The level of the level table (membercentre.json), or null past the top one; the home card reads it too. */
  static JsonObject level(State state, int level) {
    JsonObject found = null;
    for (JsonElement e : centre(state).getAsJsonArray("levels")) {
      if (Json.num(e.getAsJsonObject(), "level") == level) found = e.getAsJsonObject();
    }
    return found;
  }

  /** The member's stars: the sum of its star records; the home card and head show the same. */
  static int stars(State state, JsonObject member) {
    int stars = 0;
    for (JsonElement e : centre(state).getAsJsonArray("starRecords")) {
      JsonObject r = e.getAsJsonObject();
      if (Json.str(r, "memberCode").equals(Json.str(member, "memberCode"))) stars += Integer.parseInt(Json.str(r, "changeNums"));
    }
    return stars;
  }

  /** The member's card (type 1) and assets (type 10). */
  private static JsonArray baseInfo(State state, JsonObject member) {
    int lv = (int) Json.num(member, "memberLevel");
    JsonObject next = level(state, lv + 1);
    int growth = (int) Json.num(member, "growth");
    JsonObject card = Json.obj("custType", Json.bool(member, "zxMemberFlag") ? 1 : 2, "curMemberGrade", lv,
        "curGrowthValue", growth, "growthValue", next == null ? growth : (int) Json.num(next, "growth"),
        "fullLevel", next == null, "custTypeDesc", Json.str(member, "memberLevelName"),
        "upgradeText", next == null ? "已达最高等级" : "再得" + ((int) Json.num(next, "growth") - growth) + "成长值升级" + Json.str(next, "name"),
        "starNumText", stars(state, member) + "星", "noticeText", "", "openCardList", new JsonArray(),
        "custUpgradeJump", jump(7, 46), "equityJump", jump(7, 46), "levelTipJump", jump(7, 46));
    JsonObject assets = Json.obj("point", String.valueOf((int) Json.num(member, "points")),
        "mili", String.valueOf((int) Json.num(GrainEndpoints.account(state, member), "miliNum")));
    JsonArray out = new JsonArray();
    out.add(Json.obj("type", 1, "sort", 1, "title", "", "baseInfoVO", card));
    out.add(Json.obj("type", 10, "sort", 2, "title", "我的资产", "memberAssetVO", assets));
    return out;
  }

  /** The ads (type 7) for the city: those for every city and those naming it. */
  private static JsonArray ads(State state, String city) {
    JsonArray list = new JsonArray();
    for (JsonElement e : centre(state).getAsJsonArray("ads")) {
      JsonObject a = e.getAsJsonObject();
      String cities = Json.str(a, "cities");
      if (cities.isEmpty() || (!city.isEmpty() && cities.contains(city))) {
        list.add(Json.obj("id", Json.str(a, "id"), "name", Json.str(a, "name"), "picUrl", Json.str(a, "picUrl"),
            "appJumpVO", jump(7, (int) Json.num(a, "page"))));
      }
    }
    JsonArray out = new JsonArray();
    if (list.size() > 0) out.add(Json.obj("type", 7, "sort", 8, "title", "活动推荐", "adList", list));
    return out;
  }

  /** The grain shelf (type 12), the coupon shelf (type 6) and the exchange shelf (type 11), each item with this member's status. */
  private static JsonArray shelves(State state, JsonObject member) {
    JsonArray mili = miliGoods(state, member);
    JsonArray coupons = new JsonArray();
    String memberCode = member == null ? "" : Json.str(member, "memberCode");
    JsonArray goods = state.object("home").getAsJsonArray("goods");
    for (JsonElement e : goods == null ? new JsonArray() : goods) {
      JsonObject g = e.getAsJsonObject();
      if (Json.num(g, "payTypeCd") != 2) continue;
      String code = Json.str(g, "productCode");
      int claimedAll = state.where("homeClaims", "productCode", code).size();
      boolean mine = false;
      for (JsonObject c : state.where("homeClaims", "productCode", code)) {
        mine |= Json.str(c, "memberCode").equals(memberCode);
      }
      int statusCd = mine ? 2 : claimedAll >= Json.num(g, "inventoryTotal") ? 3 : 1;
      coupons.add(Json.obj("name", Json.str(g, "name"), "productCode", code, "imageUrl", Json.str(g, "picUrl"),
          "picUrl", Json.str(g, "picUrl"), "price", Json.str(g, "price"), "jxPrice", 0, "zxPrice", 0,
          "subTitle", Json.str(g, "subTitle"), "validityStartDate", "", "validityEndDate", "",
          "couponStatusCd", statusCd, "vouchersChannelCd", (int) Json.num(g, "channelCd"), "gainNum", claimedAll,
          "payTypeCd", 2, "remindFlag", 0, "ruleCities", Json.str(g, "ruleCities"), "showInfiniCd", 0,
          "isDayInventoryFlag", 0, "useJumpVO", jump(7, 17), "detailJumpVO", jump(1, 0), "jumpUrl", "",
          "tagList", new JsonArray()));
    }
    JsonArray integrals = new JsonArray();
    for (JsonElement e : mili) {
      JsonObject g = e.getAsJsonObject();
      integrals.add(Json.obj("name", Json.str(g, "name"), "productCode", Json.str(g, "productCode"),
          "picUrl", Json.str(g, "picUrl"), "tag1", Json.str(g, "subTitle"), "tag2", "", "tag3", "",
          "price", (int) Json.num(g, "jxPrice") + "Fa米粒", "detailJumpVO", g.get("detailJumpVO").deepCopy()));
    }
    JsonArray out = new JsonArray();
    out.add(Json.obj("type", 12, "sort", 4, "title", "米粒兑换", "moreText", "更多", "moreJumpVO", jump(7, 10),
        "miliProList", mili));
    JsonArray categories = new JsonArray();
    categories.add(Json.obj("name", "全部", "productList", coupons));
    out.add(Json.obj("type", 6, "sort", 5, "title", "领好券", "moreText", "更多", "moreJumpVO", jump(7, 10),
        "id", "MC-COUPON", "name", "会员中心领券", "activityType", "1", "activityCode", "MC-COUPON",
        "goodCateList", categories));
    JsonArray integralCategories = new JsonArray();
    integralCategories.add(Json.obj("name", "米粒好物", "productList", integrals));
    out.add(Json.obj("type", 11, "sort", 7, "title", "兑换好礼", "moreText", "更多", "moreJumpVO", jump(7, 10),
        "integralCateList", integralCategories));
    return out;
  }

  /** The mine tab's exchange shelf (a cmpt_23 floor's sideslipProducts): the grain goods, one category. */
  static JsonArray sideslip(State state, JsonObject member) {
    JsonArray categories = new JsonArray();
    categories.add(Json.obj("name", "米粒兑换", "productList", miliGoods(state, member)));
    return categories;
  }

  /** The grain goods as shelf items (Good), each with this member's status; its detail opens the exchange page. */
  private static JsonArray miliGoods(State state, JsonObject member) {
    JsonArray mili = new JsonArray();
    for (JsonObject p : GrainEndpoints.products(state)) {
      JsonObject item = GrainEndpoints.listItem(state, member, p);
      JsonObject detail = jump(1, 30);
      detail.addProperty("menuValue", Json.str(p, "productCd"));
      mili.add(Json.obj("name", Json.str(p, "name"), "productCode", Json.str(p, "productCd"),
          "imageUrl", Json.str(p, "picUrl"), "picUrl", Json.str(p, "picUrl"), "jxPrice", (int) Json.num(p, "jxPrice"),
          "zxPrice", (int) Json.num(p, "zxPrice"), "price", String.valueOf(Json.num(p, "price")),
          "subTitle", Json.str(p, "subTitle"), "validityStartDate", Json.str(p, "validityStartDate"),
          "validityEndDate", Json.str(p, "validityEndDate"), "couponStatusCd", (int) Json.num(item, "couponStatusCd"),
          "vouchersChannelCd", (int) Json.num(p, "vouchersChannelCd"), "gainNum", (int) Json.num(item, "gainNum"),
          "payTypeCd", 1, "remindFlag", 0, "ruleCities", "", "showInfiniCd", 0, "isDayInventoryFlag", 0,
          "detailJumpVO", detail, "useJumpVO", jump(7, 42), "tagList", new JsonArray()));
    }
    return mili;
  }

  private static String month() {
    return new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(new Date());
  }

  private static boolean giftTaken(State state, JsonObject member) {
    for (JsonObject g : state.where(MONTH_GIFTS, "memberCode", Json.str(member, "memberCode"))) {
      if (Json.str(g, "month").equals(month())) return true;
    }
    return false;
  }

  /** The monthly gift (type 5) and the growth tasks (type 4) with the member's progress. */
  private static JsonArray tasks(State state, JsonObject member) {
    JsonObject gift = centre(state).getAsJsonObject("monthGift");
    JsonArray giftAds = new JsonArray();
    for (JsonElement e : gift.getAsJsonArray("adList")) {
      JsonObject a = e.getAsJsonObject();
      giftAds.add(Json.obj("id", Json.str(a, "id"), "name", Json.str(a, "name"), "picUrl", Json.str(a, "picUrl"),
          "appJumpVO", jump(7, (int) Json.num(a, "page"))));
    }
    String memberCode = Json.str(member, "memberCode");
    Map<String, Integer> progress = new LinkedHashMap<>();
    progress.put("profile", Json.str(member, "birthday").isEmpty() || Json.str(member, "genderCd").isEmpty() ? 0 : 1);
    progress.put("grain", state.where(GrainEndpoints.EXCHANGES, "memberCode", memberCode).size());
    progress.put("orders", state.where("orders", "memberCode", memberCode).size());
    JsonArray tasks = new JsonArray();
    for (JsonElement e : centre(state).getAsJsonArray("tasks")) {
      JsonObject t = e.getAsJsonObject();
      int total = (int) Json.num(t, "progressTotalNum");
      int done = Math.min(total, progress.getOrDefault(Json.str(t, "metric"), 0));
      tasks.add(Json.obj("taskName", Json.str(t, "taskName"), "taskDesc", Json.str(t, "taskDesc"),
          "numStar", (int) Json.num(t, "numStar"), "progressTotalNum", total, "curProgressNum", String.valueOf(done),
          "complete", done >= total, "taskIcon", Json.str(t, "taskIcon")));
    }
    JsonArray out = new JsonArray();
    out.add(Json.obj("type", 5, "sort", 3, "title", Json.str(gift, "title"), "subTitle", Json.str(gift, "subTitle"),
        "moreText", Json.str(gift, "moreText"), "moreJumpVO", jump(7, 12),
        "receiveStatusCd", giftTaken(state, member) ? 2 : 1, "adList", giftAds));
    out.add(Json.obj("type", 4, "sort", 6, "title", "成长任务", "subTitle", "完成任务得星星", "locked", false,
        "gradeTask", tasks));
    return out;
  }

  /** The monthly gift: once a month, its grains go into the member's balance and history. */
  private static Object receiveMonthGift(State state, JsonObject member) {
    if (giftTaken(state, member)) return Reply.fail(GIFT_TAKEN, "本月礼包已领取");
    int grains = (int) Json.num(centre(state).getAsJsonObject("monthGift"), "grain");
    JsonObject account = GrainEndpoints.account(state, member);
    account.addProperty("miliNum", (int) Json.num(account, "miliNum") + grains);
    String no = state.nextId("MG");
    GrainEndpoints.grain(state).getAsJsonArray("history").add(Json.obj("memberCode", Json.str(member, "memberCode"),
        "inexTypeCd", 1, "num", grains, "tradeBizNo", no, "tradeDate", now(), "tradeDesc", "每月礼包"));
    state.list(MONTH_GIFTS).add(Json.obj("memberCode", Json.str(member, "memberCode"), "month", month(), "no", no));
    return null;
  }

  /** The level popover, shown the first time the member opens the centre. */
  private static JsonObject popover(State state, JsonObject member) {
    JsonObject p = centre(state).getAsJsonObject("popover");
    String memberCode = Json.str(member, "memberCode");
    boolean seen = state.find(POPOVERS_SEEN, "memberCode", memberCode) != null;
    if (!seen) state.list(POPOVERS_SEEN).add(Json.obj("memberCode", memberCode));
    return Json.obj("show", !seen, "memberGrade", (int) Json.num(member, "memberLevel"), "bgImg", "",
        "bgType", (int) Json.num(p, "bgType"), "popoverType", Json.str(p, "popoverType"),
        "gradeName", Json.str(member, "memberLevelName"), "giftText", Json.str(p, "giftText"), "buttonShow", true,
        "turnText", Json.str(p, "turnText"), "buttonName", Json.str(p, "buttonName"), "buttonJumpVO", jump(7, 46));
  }

  /** The member's star records, grouped by month, newest month first. */
  private static JsonArray starRecords(State state, JsonObject member) {
    Map<String, JsonArray> byMonth = new LinkedHashMap<>();
    JsonArray records = centre(state).getAsJsonArray("starRecords");
    for (int i = records.size() - 1; i >= 0; i--) {
      JsonObject r = records.get(i).getAsJsonObject();
      if (!Json.str(r, "memberCode").equals(Json.str(member, "memberCode"))) continue;
      String m = Json.str(r, "changeTime").substring(0, 7);
      byMonth.computeIfAbsent(m, k -> new JsonArray()).add(Json.obj("desc", Json.str(r, "desc"),
          "changeNums", Json.str(r, "changeNums"), "changeTime", Json.str(r, "changeTime")));
    }
    JsonArray out = new JsonArray();
    for (Map.Entry<String, JsonArray> e : byMonth.entrySet()) {
      out.add(Json.obj("month", e.getKey(), "infoList", e.getValue()));
    }
    return out;
  }
}
