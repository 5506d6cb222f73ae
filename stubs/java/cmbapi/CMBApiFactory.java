/*
 * Stand-in for the CMB pay SDK's factory: the bank's SDK is not served by any registry.
 * The bank app is never installed here, so a request is never paid: handleIntent answers only
 * what an intent itself carries (extras "respcode"/"respmsg", as a test would put there).
 */
package cmbapi;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

public final class CMBApiFactory {
    private static final String BANK_PACKAGE = "cmb.pb";

    private CMBApiFactory() {
    }

    public static CMBApi createCMBAPI(Activity activity, String appId) {
        return new CMBApi() {
            @Override
            public void sendReq(CMBRequest request) {
                // nothing to send the request to: no bank app, and no bank page is reachable
            }

            @Override
            public boolean handleIntent(Intent intent, CMBEventHandler handler) {
                if (intent == null || !intent.hasExtra("respcode")) {
                    return false;
                }
                CMBResponse response = new CMBResponse();
                response.respCode = intent.getIntExtra("respcode", CMBResponse.UNPAID);
                response.respMsg = intent.getStringExtra("respmsg");
                handler.onResp(response);
                return true;
            }

            @Override
            public boolean isCMBAppInstalled() {
                try {
                    activity.getPackageManager().getPackageInfo(BANK_PACKAGE, 0);
                    return true;
                } catch (PackageManager.NameNotFoundException e) {
                    return false;
                }
            }
        };
    }
}
