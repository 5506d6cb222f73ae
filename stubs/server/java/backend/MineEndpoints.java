package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

/**
 * The mine tab, profile and settings (CommonApi: personCenter, personCenterV2, vipCenter,
 * personalCommon, exclusiveGrowth, exclusiveProfitList, exclusiveGiftList, exclusiveCardList,
 * vipProfile, qualification, mineRiceOnce, mineRiceDetail, submitMergeOrder, nameModify, memsPic,
 * starRecordInit, complianceSetting, personalizedSwitch). Seeds: backend/data/mine.json (grades,
 * privileges, grade gifts, the member card's colours, service icons, settings screens, rice
 * records); the member's profile, personalisation switch and upgrade orders are kept on the member
 * and in "mineOrders"; whether a member is 尊享 (zxMemberFlag) and family (brand) is the member's.
 */
public class MineEndpoints implements Endpoints {
  static final int BAD_NICKNAME = 301401;
  static final int NO_ITEMS = 301402;
  static final int NO_PRIVILEGE = 301403;

  @Override
  public void register(Routes routes) {
    routes.post("member/personal/center", (req, state) -> GrainEndpoints.withMember(req, state, m -> personal(state, m)));
    routes.post("member/v2/person/center", (req, state) -> GrainEndpoints.withMember(req, state, m -> vip(state, m)));
    routes.post("member/v2/vip/center", (req, state) -> GrainEndpoints.withMember(req, state, m -> vip(state, m)));
    routes.post("cms/v2/personal/common", (req, state) -> mine(state).getAsJsonObject("icons").deepCopy());
    routes.post("member/v2/exclusive/growth", (req, state) -> GrainEndpoints.withMember(req, state, m -> grades(state, m)));
    routes.post("member/v2/exclusive/profitList", this::privileges);
    routes.post("member/v2/exclusive/giftList", (req, state) -> {
      JsonObject gifts = mine(state).getAsJsonObject("gifts");
      String cardType = req.str("cardType", "");
      return gifts.has(cardType) ? gifts.get(cardType).deepCopy() : null;
    });
    routes.post("member/v2/exclusive/cardList", (req, state) -> {
      JsonArray all = new JsonArray();
      for (String key : mine(state).getAsJsonObject("gifts").keySet()) all.add(mine(state).getAsJsonObject("gifts").get(key).deepCopy());
      return all;
    });
    routes.post("member/v2/vip/profile", (req, state) -> GrainEndpoints.withMember(req, state, m -> {
      JsonObject future = mine(state).getAsJsonObject("futurePrivilege").deepCopy();
      future.addProperty("isZX", Json.bool(m, "zxMemberFlag"));
      future.addProperty("isRenew", Json.bool(m, "zxMemberFlag"));
      return future;
    }));
    routes.post("member/v2/vip/two/app/upGradePremiun/qualification", (req, state) -> GrainEndpoints.withMember(req, state,
        m -> Json.obj("isZX", Json.bool(m, "zxMemberFlag"), "isRenew", Json.bool(m, "zxMemberFlag"),
            "remindText", Json.bool(m, "zxMemberFlag") ? "您已是尊享会员" : "")));
    routes.post("member/v2/mifen/profile", (req, state) -> GrainEndpoints.withMember(req, state, m -> {
      JsonObject once = mine(state).getAsJsonObject("riceProfile").deepCopy();
      once.addProperty("quantity", String.valueOf(riceTotal(records(state, m, req.str("memberType", "")))));
      return once;
    }));
    routes.post("member/v2/mifen/details", (req, state) -> GrainEndpoints.withMember(req, state, m -> ricePage(req, state, m)));
    routes.post("order/merge/submit", (req, state) -> GrainEndpoints.withMember(req, state, m -> submitOrder(req, state, m)));
    routes.post("member/nickname/update", (req, state) -> GrainEndpoints.withMember(req, state, m -> nickname(req, m)));
    routes.post("member/pic/update", (req, state) -> GrainEndpoints.withMember(req, state, m -> {
      String picUrl = req.str("picUrl", "").trim();
      if (picUrl.isEmpty()) return Reply.fail(400, "头像地址不能为空");
      m.addProperty("picUrl", picUrl);
      return new JsonObject();
    }));
    routes.post("member/v2/nickname/edit/target/tips", (req, state) -> GrainEndpoints.withMember(req, state,
        m -> Json.str(m, "nickName").startsWith("用户") ? "您还没有设置昵称，设置一个专属昵称吧" : ""));
    routes.post("cms/v2/compliance/setting", this::settings);
    routes.post("cms/v2/compliance/personalizedSwitch", (req, state) -> GrainEndpoints.withMember(req, state, m -> {
      int status = req.integer("statusCd", -1);
      if (status != 0 && status != 1) return Reply.fail(400, "参数错误");
      m.addProperty("personalizedStatus", status);
      return new JsonObject();
    }));
  }

  static JsonObject mine(State state) {
    return state.object("mine");
  }

  /**
   * The CMS floors of a page for HomeEndpoints: pageTypeCd "2" is the mine tab (mine.json's
   * floors), any other the home page's; null gives both, for looking a floor up by its id.
   */
  static JsonArray floors(State state, String pageTypeCd, JsonObject home) {
    if ("2".equals(pageTypeCd)) return mine(state).getAsJsonArray("floors");
    if (pageTypeCd != null) return home.getAsJsonArray("floors");
    JsonArray all = new JsonArray();
    all.addAll(home.getAsJsonArray("floors"));
    all.addAll(mine(state).getAsJsonArray("floors"));
    return all;
  }

  /** The grade the member is at (by memberLevel), else the first. */
  private static JsonObject grade(State state, JsonObject member) {
    JsonArray grades = mine(state).getAsJsonArray("grades");
    for (JsonElement e : grades) {
      if (Json.str(e.getAsJsonObject(), "memberLevel").equals(String.valueOf((int) Json.num(member, "memberLevel")))) {
        return withLevel(state, e.getAsJsonObject());
      }
    }
    return withLevel(state, grades.get(0).getAsJsonObject());
  }

  /**
   * The grade with its name and growth threshold from the member centre's level table
   * (MemberEndpoints.level), the one table of the levels the home card and the centre read too.
   */
  private static JsonObject withLevel(State state, JsonObject grade) {
    JsonObject g = grade.deepCopy();
    JsonObject level = MemberEndpoints.level(state, Integer.parseInt(Json.str(g, "memberLevel")));
    g.addProperty("name", level == null ? "" : Json.str(level, "name"));
    g.addProperty("mifenTotal", level == null ? "" : String.valueOf((int) Json.num(level, "growth")));
    return g;
  }

  /** The growth needed for the next grade, or the member's own growth at the top grade. */
  private static String nextTotal(State state, JsonObject member) {
    JsonObject next = MemberEndpoints.level(state, (int) Json.num(member, "memberLevel") + 1);
    return String.valueOf((int) Json.num(next == null ? member : next, "growth"));
  }

  private static Object personal(State state, JsonObject m) {
    JsonObject g = grade(state, m);
    int coupons = state.where("coupons", "memberCode", Json.str(m, "memberCode")).size();
    JsonObject grain = GrainEndpoints.quantity(state, m);
    return Json.obj("vipId", Json.str(g, "id"), "vipName", Json.str(g, "name"), "icon", Json.str(m, "picUrl"),
        "picUrl", Json.str(g, "picUrl"), "level", (int) Json.num(m, "memberLevel"),
        "curGrowthValue", (int) Json.num(m, "growth"), "growthValue", (int) Json.num(m, "growth"),
        "totalPointQty", String.valueOf((int) Json.num(m, "points")), "familyTotalPoint", "0",
        "discountCoupon", String.valueOf(coupons), "miliCount", grain.get("miliNum").getAsString(),
        "expireDate", grain.get("expireDate"), "expireMiliNum", grain.get("expireMiliNum"),
        "mifen", String.valueOf((int) Json.num(m, "growth")), "mifenTotal", nextTotal(state, m),
        "isZX", Json.bool(m, "zxMemberFlag"), "zxEndDate", Json.str(m, "zxEndDate"), "tips", Json.str(g, "tips"),
        "color9", Json.str(mine(state).getAsJsonObject("vipCard"), "color9"));
  }

  /**
   * The member card: the grade, the growth to the next one (remark) and whether the member is a
   * 尊享 (zxMemberFlag) and family (brand) member; colours and texts from mine.json's vipCard.
   */
  private static Object vip(State state, JsonObject m) {
    JsonObject g = grade(state, m);
    JsonObject next = MemberEndpoints.level(state, (int) Json.num(m, "memberLevel") + 1);
    int growth = (int) Json.num(m, "growth");
    JsonObject vip = Json.obj("vipName", Json.str(g, "name"), "vipIcon", Json.str(g, "icon"), "level", (int) Json.num(m, "memberLevel"),
        "mifen", String.valueOf(growth), "mifenTotal", nextTotal(state, m),
        "curGrowthValue", String.valueOf(growth), "isZX", Json.bool(m, "zxMemberFlag"),
        "brand", Json.bool(m, "brand"), "guideText", Json.str(g, "guideText"),
        "tips", Json.str(g, "tips"), "tipsDesc", Json.str(g, "name") + " 成长值" + growth,
        "remark", next == null ? "已是最高等级" : "再得" + Math.max(0, (int) Json.num(next, "growth") - growth) + "成长值升级" + Json.str(next, "name"),
        "totalPointQty", String.valueOf((int) Json.num(m, "points")),
        "fullLevel", nextTotal(state, m).equals(String.valueOf(growth)));
    JsonObject card = mine(state).getAsJsonObject("vipCard");
    for (String key : card.keySet()) vip.add(key, card.get(key).deepCopy());
    return vip;
  }

  /** Every grade of the member type, the member's own marked current and given their growth. */
  private static Object grades(State state, JsonObject m) {
    JsonArray out = new JsonArray();
    int level = (int) Json.num(m, "memberLevel");
    for (JsonElement e : mine(state).getAsJsonArray("grades")) {
      JsonObject g = withLevel(state, e.getAsJsonObject());
      g.addProperty("current", Json.str(g, "memberLevel").equals(String.valueOf(level)));
      g.addProperty("mifen", String.valueOf((int) Json.num(m, "growth")));
      g.addProperty("isZX", Json.bool(m, "zxMemberFlag"));
      g.addProperty("brand", Json.bool(m, "brand"));
      out.add(g);
    }
    return out;
  }

  private Object privileges(Request req, State state) {
    JsonObject all = mine(state).getAsJsonObject("privileges");
    String vipId = req.str("vipId", "");
    if (!all.has(vipId)) return Reply.fail(NO_PRIVILEGE, "该等级暂无权益");
    return all.get(vipId).deepCopy();
  }

  /** The member's rice records, newest first, only those of memberType when one is given. */
  private static List<JsonObject> records(State state, JsonObject m, String memberType) {
    List<JsonObject> list = new ArrayList<>();
    for (JsonElement e : mine(state).getAsJsonArray("rice")) {
      JsonObject r = e.getAsJsonObject();
      if (!Json.str(r, "memberCode").equals(Json.str(m, "memberCode"))) continue;
      if (!memberType.isEmpty() && !Json.str(r, "memberType").equals(memberType)) continue;
      list.add(r);
    }
    list.sort((a, b) -> Json.str(b, "tradeDate").compareTo(Json.str(a, "tradeDate")));
    return list;
  }

  private static int riceTotal(List<JsonObject> records) {
    int total = 0;
    for (JsonObject r : records) total += Integer.parseInt(Json.str(r, "quantity").replace("+", ""));
    return total;
  }

  private static Object ricePage(Request req, State state, JsonObject m) {
    List<JsonObject> all = records(state, m, req.str("memberType", ""));
    int size = Math.max(1, req.integer("pageSize", 10));
    int from = Math.max(0, (req.integer("pageNo", 1) - 1) * size);
    JsonArray page = new JsonArray();
    for (int i = from; i < Math.min(all.size(), from + size); i++) page.add(all.get(i).deepCopy());
    return Json.obj("total", all.size(), "list", page, "quantity", String.valueOf(riceTotal(all)));
  }

  /** An upgrade (gift card) order from the items; it stays unpaid until paid elsewhere. */
  private static Object submitOrder(Request req, State state, JsonObject m) {
    JsonArray items = req.array("orderItemDtoList");
    if (items == null || items.size() == 0) return Reply.fail(NO_ITEMS, "请选择要购买的礼包");
    String orderNo = state.nextId("UP");
    state.list("mineOrders").add(Json.obj("orderNo", orderNo, "memberCode", Json.str(m, "memberCode"),
        "items", items.deepCopy(), "status", "unpaid"));
    return Json.obj("orderNo", orderNo);
  }

  /** 1 to 16 characters, no spaces, not the current one. */
  private static Object nickname(Request req, JsonObject m) {
    String name = req.str("nickName", "");
    if (name.isEmpty()) return Reply.fail(BAD_NICKNAME, "昵称不能为空");
    if (name.length() > 16) return Reply.fail(BAD_NICKNAME, "昵称最多16个字");
    if (name.contains(" ")) return Reply.fail(BAD_NICKNAME, "昵称不能包含空格");
    if (name.equals(Json.str(m, "nickName"))) return Reply.fail(BAD_NICKNAME, "新昵称与当前昵称相同");
    m.addProperty("nickName", name);
    return new JsonObject();
  }

  /**
   * {type}: the groups of one settings screen (1 system settings, 2 about, 3 personalisation);
   * the personalisation switch shows the member's own state (on until they turn it off).
   */
  private Object settings(Request req, State state) {
    JsonObject screens = mine(state).getAsJsonObject("settings");
    String type = String.valueOf(req.integer("type", 1));
    if (!screens.has(type)) return new JsonArray();
    JsonArray groups = screens.getAsJsonArray(type).deepCopy();
    JsonObject member = state.member(req);
    int personalized = member == null || !member.has("personalizedStatus") ? 1 : (int) Json.num(member, "personalizedStatus");
    for (JsonElement g : groups) {
      for (JsonElement item : g.getAsJsonObject().getAsJsonArray("complianceItems")) {
        if ("personalized".equals(Json.str(item.getAsJsonObject(), "code"))) {
          item.getAsJsonObject().addProperty("statusCd", personalized);
        }
      }
    }
    return groups;
  }
}
