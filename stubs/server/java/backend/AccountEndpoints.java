package backend;

import com.google.gson.JsonObject;
import java.security.SecureRandom;

/**
 * Login by SMS code, sessions and the member's own data (CommonApi: codeVerification, loginNet,
 * setLogout, getInfo). An issued code is printed as "backend: SMS code for MOBILE: CODE" (the SMS
 * the user would read) and kept in state.smsCodes.
 */
public class AccountEndpoints implements Endpoints {
  private final SecureRandom random = new SecureRandom();

  @Override
  public void register(Routes routes) {
    routes.post("member/verifyCode", this::verifyCode);
    routes.post("login", this::login);
    routes.post("logout", (req, state) -> {
      state.sessions.remove(req.token());
      return null;
    });
    routes.post("member/info", (req, state) -> {
      JsonObject member = state.member(req);
      return member == null ? Reply.loginRequired() : member.deepCopy();
    });
  }

  /** {mobile}: sends a new code. {mobile, verifyCode}: checks it against the last one sent. */
  private Object verifyCode(Request req, State state) {
    String mobile = req.str("mobile", "");
    if (!mobile.matches("1\\d{10}")) return Reply.fail(400, "请输入正确的手机号");
    if (req.has("verifyCode")) {
      return req.str("verifyCode").equals(state.smsCodes.get(mobile)) ? null : Reply.fail(302001, "验证码错误");
    }
    String code = String.format("%06d", random.nextInt(1_000_000));
    state.smsCodes.put(mobile, code);
    System.out.println("backend: SMS code for " + mobile + ": " + code);
    return null;
  }

  /**
   * {mobile, verifyCode[, openId]}: the code must be the one sent to that mobile (used once); an
   * unknown mobile becomes a new member. {openId} alone (WeChat / Alipay): the member bound to it,
   * else 302010 (the app then asks to bind a phone). Answers the member with a new session token.
   */
  private Object login(Request req, State state) {
    String mobile = req.str("mobile", "");
    String openId = req.str("openId", "");
    JsonObject member;
    if (mobile.isEmpty()) {
      member = openId.isEmpty() ? null : state.find("members", "openId", openId);
      if (member == null) return Reply.fail(302010, "请先绑定手机号");
    } else {
      String sent = state.smsCodes.get(mobile);
      if (sent == null || !sent.equals(req.str("verifyCode"))) return Reply.fail(302001, "验证码错误或已失效");
      state.smsCodes.remove(mobile);
      member = state.find("members", "phoneNumber", mobile);
      if (member == null) member = newMember(state, mobile);
      if (!openId.isEmpty()) member.addProperty("openId", openId);
    }
    JsonObject user = member.deepCopy();
    user.addProperty("token", state.openSession(member));
    user.addProperty("mesaToken", "mesa-" + user.get("token").getAsString());
    user.addProperty("sk", Integer.toHexString(user.get("token").getAsString().hashCode()));
    // Profile still to complete: no birthday or gender yet.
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
