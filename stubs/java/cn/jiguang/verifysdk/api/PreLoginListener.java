// Stand-in for JVerification's pre-login callback (see JVerificationInterface.java).
package cn.jiguang.verifysdk.api;

import org.json.JSONObject;

public interface PreLoginListener {
    void onResult(int code, String content, String operator, String securityNum, JSONObject extras);
}
