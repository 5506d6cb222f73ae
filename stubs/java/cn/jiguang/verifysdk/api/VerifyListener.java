// Stand-in for JVerification's login callback (see JVerificationInterface.java); on 6000 content
// is the login token.
package cn.jiguang.verifysdk.api;

import org.json.JSONObject;

public interface VerifyListener {
    void onResult(int code, String content, String operator, JSONObject extras);
}
