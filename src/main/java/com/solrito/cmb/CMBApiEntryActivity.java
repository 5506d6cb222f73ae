/*
 * Passes a sign bean string from the launching intent to the CMB SDK as a pay request. onCreate
 * builds the request and sends it. Intents arriving through onActivityResult or onNewIntent go to
 * the SDK's handleIntent, and onRestart ends the activity with result code 100.
 */
package com.solrito.cmb;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import cmbapi.CMBApi;
import cmbapi.CMBApiFactory;
import cmbapi.CMBEventHandler;
import cmbapi.CMBRequest;
import cmbapi.CMBResponse;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.solrito.commons.api.ApiFeatureFlags;

@Route(path = "/cmb/CMBApiEntryActivity")
public class CMBApiEntryActivity extends AppCompatActivity implements CMBEventHandler {
    /**
     * Result code set by finishWithResult, together with an empty intent that carries no outcome.
     */
    private static final int RESULT_CODE = 100;
    /**
     * Created in onCreate; onActivityResult and onNewIntent use it without a null check.
     */
    private CMBApi payApi;

    private void finishWithResult() {
        setResult(RESULT_CODE, new Intent());
        finish();
    }

    // 支付结果回调
    @Override
    public void onResp(CMBResponse result) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        payApi.handleIntent(data, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        payApi = CMBApiFactory.createCMBAPI(this, ApiFeatureFlags.isAvailable() ? "" : "");

        Intent intent = getIntent();
        // Without an intent, nothing is sent and the activity stays open.
        if (intent == null) return;

        CMBRequest params = new CMBRequest();
        params.requestData = intent.getStringExtra("cmbSignBean");
        ApiFeatureFlags.isAvailable();
        params.CMBJumpAppUrl = "cmbmobilebank://CMBLS/FunctionJump?action=gofuncid&funcid=0027016&requesttype=post&cmb_app_trans_parms_start=here";
        // Uses the production HTTPS endpoint when the feature flag is on, and a plain-HTTP
        // endpoint otherwise.
        params.CMBH5Url = ApiFeatureFlags.isAvailable()
                ? "https://netpay.cmbchina.com/netpayment/BaseHttp.dll?H5NPSignJsonSDK"
                : "http://121.15.180.66:801/netpayment/BaseHttp.dll?H5NPSignJsonSDK";
        params.method = "pay";

        if (TextUtils.isEmpty(params.CMBH5Url) && TextUtils.isEmpty(params.CMBJumpAppUrl)) {
            Toast.makeText(this, "", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        payApi.sendReq(params);
        // The launching intent also goes to handleIntent right after the request is sent.
        payApi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that later getIntent calls see this one.
        setIntent(intent);
        payApi.handleIntent(intent, this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        finishWithResult();
    }
}
