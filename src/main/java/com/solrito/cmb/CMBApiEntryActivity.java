package com.solrito.cmb;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import cmbapi.a_2;
import cmbapi.b_2;
import cmbapi.e_2;
import cmbapi.g_2;
import cmbapi.h_2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.solrito.commons.api.ApiFeatureFlags;

@Route(path = "/cmb/CMBApiEntryActivity")
public class CMBApiEntryActivity extends AppCompatActivity implements e_2 {
    private static final int RESULT_CODE = 100;
    private a_2 payApi;

    private void finishWithResult() {
        Intent i = new Intent();
        setResult(RESULT_CODE, i);
        finish();
    }

    // 支付结果回调
    @Override
    public void D2(h_2 result) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        payApi.b(data, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        payApi = b_2.a(this, ApiFeatureFlags.isAvailable() ? "" : "");

        Intent intent = getIntent();
        if (intent == null) return;

        g_2 params = new g_2();
        params.a = intent.getStringExtra("cmbSignBean");
        ApiFeatureFlags.isAvailable();
        params.b = "cmbmobilebank://CMBLS/FunctionJump?action=gofuncid&funcid=0027016&requesttype=post&cmb_app_trans_parms_start=here";
        params.c = ApiFeatureFlags.isAvailable()
                ? "https://netpay.cmbchina.com/netpayment/BaseHttp.dll?H5NPSignJsonSDK"
                : "http://121.15.180.66:801/netpayment/BaseHttp.dll?H5NPSignJsonSDK";
        params.d = "pay";

        if (TextUtils.isEmpty(params.c) && TextUtils.isEmpty(params.b)) {
            Toast.makeText(this, "", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        payApi.d(params);
        payApi.b(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        payApi.b(intent, this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        finishWithResult();
    }
}
