package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

/**
 * Daily sign-in (CommonApi getSigninCalendar, getSinginSign, getSinginTip, reward) and the sign
 * page's content (signBottomContent, getSubTab: the grain mall's goods to exchange). Seeded from
 * data/sign.json: the activity with the reward of each day of its cycle, and the members' sign-in
 * records. Signing in records today with that day's reward and adds the reward to the member's
 * grain account (GrainEndpoints); a second sign-in the same day is refused.
 */
public class SignEndpoints implements Endpoints {
  static final int ALREADY_SIGNED = 3037001;
  static final ZoneId ZONE = ZoneId.of("Asia/Shanghai");

  @Override
  public void register(Routes routes) {
    routes.post("market/member/signin/calendar", (req, state) -> GrainEndpoints.withMember(req, state, m ->
        GrainEndpoints.closedIn(req, activity(state)) != null ? GrainEndpoints.closedIn(req, activity(state)) : calendar(state, m)));
    routes.post("market/member/signin/usersign", (req, state) -> GrainEndpoints.withMember(req, state, m ->
        GrainEndpoints.closedIn(req, activity(state)) != null ? GrainEndpoints.closedIn(req, activity(state)) : calendar(state, m)));
    routes.post("market/member/signin/sign", (req, state) -> GrainEndpoints.withMember(req, state, m ->
        GrainEndpoints.closedIn(req, activity(state)) != null ? GrainEndpoints.closedIn(req, activity(state)) : sign(state, m)));
    routes.post("market/member/signin/reward", (req, state) -> GrainEndpoints.withMember(req, state, m -> records(req, state, m)));
    routes.post("cms/v2/content/center", (req, state) -> content(state, state.member(req)));
    routes.post("cms/v2/content/subTab", (req, state) -> goods(state, state.member(req), req.str("id", "")));
  }

  static JsonObject activity(State state) {
    return state.object("sign").getAsJsonObject("activity");
  }

  static List<JsonObject> recordsOf(State state, JsonObject member) {
    List<JsonObject> out = new ArrayList<>();
    for (JsonElement e : state.object("sign").getAsJsonArray("records")) {
      if (Json.str(e.getAsJsonObject(), "memberCode").equals(Json.str(member, "memberCode"))) out.add(e.getAsJsonObject());
    }
    return out;
  }

  static boolean signedToday(List<JsonObject> records) {
    String today = LocalDate.now(ZONE).toString();
    for (JsonObject r : records) if (Json.str(r, "date").equals(today)) return true;
    return false;
  }

  static long millis(LocalDate day) {
    return day.atStartOfDay(ZONE).toInstant().toEpochMilli();
  }

  /** The activity page: the cycle's days (signed or not, each with its reward) and the totals. */
  static JsonObject calendar(State state, JsonObject member) {
    JsonObject a = activity(state);
    JsonArray days = a.getAsJsonArray("days");
    List<JsonObject> records = recordsOf(state, member);
    boolean today = signedToday(records);
    int inCycle = records.size() % days.size();
    if (today && inCycle == 0) inCycle = days.size();
    // the first day of the cycle shown: days already signed in it lie before today
    LocalDate first = LocalDate.now(ZONE).minusDays(today ? inCycle - 1 : inCycle);
    JsonArray timeline = new JsonArray();
    for (int i = 0; i < days.size(); i++) {
      JsonObject d = days.get(i).getAsJsonObject();
      long date = millis(first.plusDays(i));
      JsonObject t = Json.obj("grantType", (int) Json.num(d, "grantType"), "grantNum", (int) Json.num(d, "grantNum"),
          "grantName", Json.str(d, "grantName"), "signDate", date, "gmtCreatedDate", date, "signFlag", i < inCycle,
          "nextGrant", i + 1 < days.size() ? Json.str(days.get(i + 1).getAsJsonObject(), "grantName") : "",
          "imageGroup", a.get("imageGroup"));
      timeline.add(t);
    }
    JsonObject bean = a.deepCopy();
    bean.remove("days");
    LocalDate now = LocalDate.now(ZONE);
    bean.addProperty("nowDate", millis(now));
    bean.addProperty("startDate", millis(now.minusDays(30)));
    bean.addProperty("endDate", millis(now.plusDays(30)));
    bean.addProperty("signNum", records.size());
    bean.addProperty("signCount", days.size());
    JsonObject next = days.get((records.size() + (today ? 0 : 1)) % days.size()).getAsJsonObject();
    bean.addProperty("bigGrant", "明天签到可得" + Json.str(next, "grantName"));
    bean.add("timeline", timeline);
    bean.add("signList", timeline.deepCopy());
    return bean;
  }

  /** Signs the member in today: records the day's reward and credits it to the grain account. */
  static Object sign(State state, JsonObject member) {
    List<JsonObject> records = recordsOf(state, member);
    if (signedToday(records)) return Reply.fail(ALREADY_SIGNED, "今日已签到，明天再来吧");
    JsonArray days = activity(state).getAsJsonArray("days");
    int index = records.size() % days.size();
    JsonObject d = days.get(index).getAsJsonObject();
    int num = (int) Json.num(d, "grantNum");
    String today = LocalDate.now(ZONE).toString();
    state.object("sign").getAsJsonArray("records").add(Json.obj("memberCode", Json.str(member, "memberCode"),
        "date", today, "type", (int) Json.num(d, "grantType"), "num", num, "name", "签到奖励 " + Json.str(d, "grantName")));
    JsonObject account = GrainEndpoints.account(state, member);
    account.addProperty("miliNum", (int) Json.num(account, "miliNum") + num);
    GrainEndpoints.grain(state).getAsJsonArray("history").add(Json.obj("memberCode", Json.str(member, "memberCode"),
        "inexTypeCd", 1, "num", num, "tradeBizNo", state.nextId("SG"), "tradeDate", today + " 00:00:00", "tradeDesc", "签到奖励"));
    JsonObject next = days.get((index + 1) % days.size()).getAsJsonObject();
    JsonObject last = days.get((index + days.size() - 1) % days.size()).getAsJsonObject();
    return Json.obj("currentGrantType", (int) Json.num(d, "grantType"), "currentNumber", num,
        "nextDay", records.size() + 2, "nextGrantType", (int) Json.num(next, "grantType"), "nextNumber", (int) Json.num(next, "grantNum"),
        "lastDay", records.size(), "lastGrantType", (int) Json.num(last, "grantType"), "lastNumber", (int) Json.num(last, "grantNum"));
  }

  /** The sign page's content below the calendar: one goods floor of the grain mall's products. */
  static JsonObject content(State state, JsonObject member) {
    JsonArray subgroups = new JsonArray();
    subgroups.add(goods(state, member, "sign-goods"));
    JsonObject a = activity(state);
    return Json.obj("id", 1, "isCard", 0, "name", Json.str(a, "name"), "backgroundUrl", "", "iconUrl", "",
        "ruleDesc", Json.str(a, "remark"), "total", subgroups.size(), "shareImgUrl", "", "shareInfo", "", "memberType", "",
        "shareCd", 0, "subgroups", subgroups, "activityType", "", "activityCode", Json.str(a, "activityCode"));
  }

  /** A goods floor (typeCd 4): the grain products with their price and the member's exchange state. */
  static JsonObject goods(State state, JsonObject member, String id) {
    JsonArray items = new JsonArray();
    int no = 0;
    for (JsonElement e : GrainEndpoints.grain(state).getAsJsonArray("products")) {
      JsonObject p = e.getAsJsonObject();
      String code = Json.str(p, "productCd");
      items.add(Json.obj("id", ++no, "displayNo", no, "productCode", code, "name", Json.str(p, "name"),
          "subTitle", Json.str(p, "subTitle"), "imageUrl", Json.str(p, "picUrl"), "price", Json.str(p, "price"),
          "jxPrice", (int) Json.num(p, "jxPrice"), "zxPrice", (int) Json.num(p, "zxPrice"), "priceShow", 1,
          "gainNum", member == null ? 0 : GrainEndpoints.exchangedBy(state, member, code),
          "couponStatusCd", member == null ? 4 : GrainEndpoints.status(state, member, p), "payTypeCd", 1,
          "showInfiniCd", 0, "isDayInventoryFlag", 0, "remindFlag", 0, "ruleCities", "online", "ruleUserLevelCd", 0,
          "startDate", Json.str(p, "validityStartDate"), "endDate", Json.str(p, "validityEndDate"), "typeCd", 4,
          "subgroups", new JsonArray(), "jointParams", new JsonArray(), "thumbUpFlag", 0, "thumbUpNumber", 0,
          "vouchersChannelCd", (int) Json.num(p, "vouchersChannelCd")));
    }
    return Json.obj("id", id, "name", "米粒兑换", "typeCd", 4, "backgroundType", 0, "backgroundUrl", "", "subgroupItem", items);
  }

  /** The member's sign-in records, newest first, a page at a time (pageNo from 1). */
  static JsonObject records(Request req, State state, JsonObject member) {
    List<JsonObject> records = recordsOf(state, member);
    int pageNo = Math.max(1, req.integer("pageNo", 1));
    int pageSize = Math.max(1, req.integer("pageSize", 10));
    JsonArray list = new JsonArray();
    for (int i = records.size() - 1 - (pageNo - 1) * pageSize, n = 0; i >= 0 && n < pageSize; i--, n++) {
      JsonObject r = records.get(i);
      long time = millis(LocalDate.parse(Json.str(r, "date")));
      list.add(Json.obj("name", Json.str(r, "name"), "num", (int) Json.num(r, "num"), "type", (int) Json.num(r, "type"),
          "gmtCreatedDate", Json.str(r, "date"), "gmtCreatedDateTime", time));
    }
    return Json.obj("list", list, "total", records.size());
  }
}
