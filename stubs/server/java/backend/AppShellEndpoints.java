package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

/**
 * The app shell and account (CommonApi): one-key and Alipay sign-in, push id binding, the
 * store/invitation code, interest labels, the member profile and avatar upload, the member notice
 * flag, gift packs, H5 third-party authorisation and H5 shares. Seeds: backend/data/appshell.json.
 * What no backend of ours could know (a carrier's one-key token, an Alipay auth code) is looked up
 * in state objects "carrierTokens" (token to mobile) and "alipayAuthCodes" (code to Alipay user
 * id), which a test fills.
 */
public class AppShellEndpoints implements Endpoints {

  @Override
  public void register(Routes routes) {
    add(routes, "oneLogin", this::oneLogin);
    add(routes, "member/alipayUserId", this::alipayUserId);
    add(routes, "member/v2/bindJpushId", this::bindJpushId);
    add(routes, "member/submitcode", this::submitCode);
    add(routes, "market/check", (req, state) -> shell(state).getAsJsonObject("inviteActivity").deepCopy());
    add(routes, "member/tag/list", (req, state) -> shell(state).getAsJsonArray("labels").deepCopy());
    add(routes, "member/tag/update", this::updateTags);
    add(routes, "member/info/update", this::updateInfo);
    add(routes, "object/upload", this::upload);
    routes.add("GET", "files/*", (req, state) -> {
      JsonObject files = state.object("uploadedFiles");
      String name = req.path.substring("files/".length());
      if (!files.has(name)) return Reply.fail(404, "文件不存在").status(404);
      return Reply.bytes("application/octet-stream", Base64.getDecoder().decode(files.get(name).getAsString()));
    });
    add(routes, "member/v2/zx/integral/notice", (req, state) -> {
      JsonObject member = state.member(req);
      if (member == null) return Reply.loginRequired();
      JsonObject notices = shell(state).getAsJsonObject("notices");
      return Json.obj("show", notices.has(Json.str(member, "memberCode")) ? Json.str(notices, Json.str(member, "memberCode")) : "0");
    });
    add(routes, "member/v2/zx/integral/notice/read", (req, state) -> {
      JsonObject member = state.member(req);
      if (member == null) return Reply.loginRequired();
      shell(state).getAsJsonObject("notices").addProperty(Json.str(member, "memberCode"), "0");
      return null;
    });
    add(routes, "member/couponPreRelease", (req, state) -> {
      JsonObject member = state.member(req);
      if (member == null) return Reply.loginRequired();
      member.addProperty("couponPreReleaseTime", System.currentTimeMillis() / 1000);
      return null;
    });
    add(routes, "market/giftpack/giveMemGiftPack", this::giveGiftPack);
    add(routes, "cms/v2/third/auth/check", this::thirdAuthCheck);
    add(routes, "cms/v2/third/auth/auth", this::thirdAuthGrant);
    add(routes, "market/service/invite/share", (req, state) -> share(req, state, req.str("activityCode", "")));
    add(routes, "oms/v1/coupon/service/activity/share", (req, state) -> share(req, state, req.str("activityNo", "")));
    add(routes, "market/turn/share", (req, state) -> share(req, state, req.str("activityCode", "")));
    add(routes, "market/service/help/share", (req, state) -> share(req, state, req.str("serialNumber", "")));
  }

  /** Registers path unless another group already answers it. */
  private static void add(Routes routes, String path, Endpoint endpoint) {
    if (routes.find("POST", path) == null) routes.post(path, endpoint);
  }

  private static JsonObject shell(State state) {
    return state.object("appshell");
  }

  /** {token}: the carrier's token for the SIM's number; that member (new if unknown) is signed in. */
  private Object oneLogin(Request req, State state) {
    String token = req.str("token", "");
    JsonObject tokens = state.object("carrierTokens");
    if (token.isEmpty() || !tokens.has(token)) return Reply.fail(302030, "一键登录失败，请使用验证码登录");
    String mobile = tokens.remove(token).getAsString(); // a carrier token is good once
    JsonObject member = state.find("members", "phoneNumber", mobile);
    if (member == null) member = newMember(state, mobile);
    return signIn(state, member);
  }

  /** {authCode}: the Alipay user the authorisation code stands for. */
  private Object alipayUserId(Request req, State state) {
    String code = req.str("authCode", "");
    JsonObject codes = state.object("alipayAuthCodes");
    if (code.isEmpty() || !codes.has(code)) return Reply.fail(302031, "支付宝授权失败，请重试");
    String userId = codes.remove(code).getAsString();
    return Json.obj("aliUserId", userId, "authToken", "");
  }

  private Object bindJpushId(Request req, State state) {
    JsonObject member = state.member(req);
    if (member == null) return Reply.loginRequired();
    String id = req.str("jpushId", "");
    if (id.isEmpty()) return Reply.fail(400, "推送设备号为空");
    member.addProperty("jpushId", id);
    return null;
  }

  /**
   * {code, memberCode, flag}: flag "1" skips; flag "0" binds a store code to the member, or
   * redeems an invitation code once (its gift pack goes to the member's coupons).
   */
  private Object submitCode(Request req, State state) {
    JsonObject member = state.member(req);
    if (member == null) return Reply.loginRequired();
    if (!Json.str(member, "memberCode").equals(req.str("memberCode", ""))) return Reply.fail(400, "会员信息不匹配");
    if ("1".equals(req.str("flag", "0"))) {
      member.addProperty("storeCodeSkipped", true);
      return Json.obj("activityId", "", "activityName", "", "submitFlag", false, "exchangeFlag", false);
    }
    String code = req.str("code", "").trim();
    if (code.isEmpty()) return Reply.fail(400, "请输入门店码");
    JsonObject store = state.find("stores", "storeCode", code);
    if (store != null) {
      member.addProperty("storeCode", code);
      return Json.obj("activityId", "", "activityName", Json.str(store, "storeName"), "submitFlag", true, "exchangeFlag", false,
          "message", "已绑定" + Json.str(store, "storeName"));
    }
    for (JsonElement e : shell(state).getAsJsonArray("inviteCodes")) {
      JsonObject invite = e.getAsJsonObject();
      if (!Json.str(invite, "code").equalsIgnoreCase(code)) continue;
      JsonArray used = member.has("inviteCodesUsed") ? member.getAsJsonArray("inviteCodesUsed") : new JsonArray();
      boolean again = used.toString().contains("\"" + Json.str(invite, "code") + "\"");
      if (!again) {
        giveCoupons(state, member, Json.str(invite, "giftPack"));
        used.add(Json.str(invite, "code"));
        member.add("inviteCodesUsed", used);
      }
      return Json.obj("activityId", Json.str(invite, "activityId"), "activityName", Json.str(invite, "activityName"),
          "submitFlag", false, "exchangeFlag", !again, "message", again ? "该邀请码已使用" : "兑换成功");
    }
    return Reply.fail(302050, "门店码不存在，请核对后重新输入");
  }

  /** Body {"tags": [label, ...]}: the member's interest labels (at least one, all known). */
  private Object updateTags(Request req, State state) {
    JsonObject member = state.member(req);
    if (member == null) return Reply.loginRequired();
    JsonArray tags = req.array("tags");
    if (tags.isEmpty()) return Reply.fail(400, "至少选择一个");
    List<String> names = new ArrayList<>();
    for (JsonElement t : tags) {
      String name = t.isJsonObject() ? Json.str(t.getAsJsonObject(), "tagName") : t.getAsString();
      boolean known = false;
      for (JsonElement l : shell(state).getAsJsonArray("labels")) {
        known |= Json.str(l.getAsJsonObject(), "tagName").equals(name);
      }
      if (!known) return Reply.fail(400, "标签不存在：" + name);
      names.add(name);
    }
    member.add("tags", Json.array(names));
    return Json.obj("tagCode", "", "tagName", String.join(",", names));
  }

  /** The profile step: names, gender (1/2), birthday (once; yyyy-MM-dd, not in the future), avatar, nickname. */
  private Object updateInfo(Request req, State state) {
    JsonObject member = state.member(req);
    if (member == null) return Reply.loginRequired();
    String gender = req.str("genderCd", "");
    if (!gender.isEmpty() && !gender.equals("1") && !gender.equals("2")) return Reply.fail(400, "性别信息有误");
    String birthday = req.str("birthday", "");
    if (!birthday.isEmpty()) {
      try {
        if (LocalDate.parse(birthday).isAfter(LocalDate.now())) return Reply.fail(400, "生日不能晚于今天");
      } catch (DateTimeParseException e) {
        return Reply.fail(400, "生日格式有误");
      }
      String before = Json.str(member, "birthday");
      if (!before.isEmpty() && !before.equals(birthday)) return Reply.fail(302060, "生日设置后不可修改");
    }
    String nick = req.str("nickName", "");
    if (nick.length() > 20) return Reply.fail(400, "昵称不能超过20个字");
    for (String key : new String[] {"lastName", "firstName", "genderCd", "birthday", "picUrl", "nickName"}) {
      String value = req.str(key, "");
      if (!value.isEmpty()) member.addProperty(key, value);
    }
    member.addProperty("realName", Json.str(member, "lastName") + Json.str(member, "firstName"));
    return null;
  }

  /** Multipart field "file": kept and served at files/NAME. */
  private Object upload(Request req, State state) {
    if (state.member(req) == null) return Reply.loginRequired();
    byte[] bytes = req.files.get("file");
    if (bytes == null || bytes.length == 0) return Reply.fail(400, "请选择文件");
    String name = state.nextId("F") + ".png";
    state.object("uploadedFiles").addProperty(name, Base64.getEncoder().encodeToString(bytes));
    return Json.obj("url", state.baseUrl + "files/" + name, "fileName", name, "size", bytes.length);
  }

  /** {activityCode}: the gift pack's coupons to the member, once. */
  private Object giveGiftPack(Request req, State state) {
    JsonObject member = state.member(req);
    if (member == null) return Reply.loginRequired();
    String pack = req.str("activityCode", "");
    if (!shell(state).getAsJsonObject("giftPacks").has(pack)) return Reply.fail(404, "礼包不存在或已结束");
    JsonArray received = member.has("giftPacksReceived") ? member.getAsJsonArray("giftPacksReceived") : new JsonArray();
    if (received.toString().contains("\"" + pack + "\"")) return Reply.fail(302070, "您已领取过该礼包");
    giveCoupons(state, member, pack);
    received.add(pack);
    member.add("giftPacksReceived", received);
    return null;
  }

  private Object thirdAuthCheck(Request req, State state) {
    JsonObject member = state.member(req);
    if (member == null) return Reply.loginRequired();
    JsonObject auth = thirdAuth(state, req.str("authId", ""));
    if (auth == null) return Reply.fail(404, "授权信息不存在");
    boolean granted = grants(member).toString().contains("\"" + Json.str(auth, "authId") + "\"");
    return Json.obj("authId", auth.get("authId"), "authStatus", granted ? 2 : 1, "content", Json.str(auth, "content"));
  }

  private Object thirdAuthGrant(Request req, State state) {
    JsonObject member = state.member(req);
    if (member == null) return Reply.loginRequired();
    JsonObject auth = thirdAuth(state, req.str("authId", ""));
    if (auth == null) return Reply.fail(404, "授权信息不存在");
    JsonArray grants = grants(member);
    if (!grants.toString().contains("\"" + Json.str(auth, "authId") + "\"")) grants.add(Json.str(auth, "authId"));
    member.add("thirdAuthGranted", grants);
    return null;
  }

  /** The share content of an activity; each share asked for is recorded (list "shares"). */
  private Object share(Request req, State state, String code) {
    for (JsonElement e : shell(state).getAsJsonArray("shareActivities")) {
      JsonObject activity = e.getAsJsonObject();
      if (!Json.str(activity, "activityCode").equals(code)) continue;
      JsonObject member = state.member(req);
      JsonObject bean = activity.deepCopy();
      String key = state.nextId("SK");
      bean.addProperty("inviterCode", member == null ? "" : Json.str(member, "memberCode"));
      bean.addProperty("shareKey", key);
      state.list("shares").add(Json.obj("path", req.path, "activityCode", code, "shareKey", key,
          "memberCode", member == null ? "" : Json.str(member, "memberCode")));
      return bean;
    }
    return Reply.fail(404, "活动不存在或已结束");
  }

  private static JsonObject thirdAuth(State state, String authId) {
    for (JsonElement e : shell(state).getAsJsonArray("thirdAuth")) {
      if (Json.str(e.getAsJsonObject(), "authId").equals(authId)) return e.getAsJsonObject();
    }
    return null;
  }

  private static JsonArray grants(JsonObject member) {
    return member.has("thirdAuthGranted") ? member.getAsJsonArray("thirdAuthGranted") : new JsonArray();
  }

  private static void giveCoupons(State state, JsonObject member, String pack) {
    JsonElement coupons = shell(state).getAsJsonObject("giftPacks").get(pack);
    if (coupons == null) return;
    for (JsonElement c : coupons.getAsJsonArray()) {
      JsonObject coupon = c.getAsJsonObject().deepCopy();
      String id = state.nextId("CP");
      coupon.addProperty("couponId", id);
      coupon.addProperty("couponNum", "CN-" + id);
      coupon.addProperty("memberCode", Json.str(member, "memberCode"));
      coupon.addProperty("status", "unused");
      coupon.addProperty("validStartDate", LocalDate.now().toString());
      coupon.addProperty("validEndDate", LocalDate.now().plusDays(30).toString());
      state.list("coupons").add(coupon);
    }
  }

  /** As AccountEndpoints' login answers: the member with a new session token. */
  private static JsonObject signIn(State state, JsonObject member) {
    JsonObject user = member.deepCopy();
    String token = state.openSession(member);
    user.addProperty("token", token);
    user.addProperty("mesaToken", "mesa-" + token);
    user.addProperty("sk", Integer.toHexString(token.hashCode()));
    user.addProperty("perfectInfoFlag", Json.str(member, "birthday").isEmpty() || Json.str(member, "genderCd").isEmpty());
    user.addProperty("storeCodeFlag", !Json.str(member, "storeCode").isEmpty());
    member.addProperty("firstLoginFlag", false);
    return user;
  }

  private static JsonObject newMember(State state, String mobile) {
    JsonObject m = state.config().has("memberTemplate")
        ? state.config().getAsJsonObject("memberTemplate").deepCopy() : new JsonObject();
    m.addProperty("memberCode", state.nextId("M"));
    m.addProperty("phoneNumber", mobile);
    m.addProperty("cardNo", "62" + mobile.substring(1) + "000");
    if (Json.str(m, "nickName").isEmpty()) m.addProperty("nickName", "用户" + mobile.substring(7));
    m.addProperty("firstLoginFlag", true);
    m.addProperty("beNewMember", true);
    state.list("members").add(m);
    return m;
  }
}
