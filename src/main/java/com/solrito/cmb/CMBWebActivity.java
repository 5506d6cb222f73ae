/*
 * Runs a CMB pay request inside an embedded CMB web view and returns the outcome to the caller.
 * initData takes the sign bean from the intent, and startPayment sends it. The web view's listener
 * keeps the title bar in step and, on close, records the code and message. Closing with the system
 * back key or the title bar's back button reads the web view's current response instead. Every
 * exit ends in finishWithResponse, which returns result code 100 with respcode and respmsg extras.
 */
package com.solrito.cmb;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cmbapi.CMBRequest;
import cmbapi.CMBResponse;
import cmbapi.CMBWebViewListener;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.solrito.commons.api.ApiFeatureFlags;
import com.solrito.commons.base.BaseActivity;

import mvp.EmptyDataSource;
import mvp.EmptyPairHolder;

import ui.cmbweb.ActivityCmbWebBinding;

@Route(path = "/cmb/CMBWebActivity")
public class CMBWebActivity extends BaseActivity<EmptyPairHolder, EmptyDataSource> {
    /**
     * Set in createView; every other method reaches the web view and title bar through it.
     */
    private ActivityCmbWebBinding binding;
    private static final int RESULT_CODE = 100;
    private String signBean = "";
    /**
     * Initial values only; each path that calls finishWithResponse assigns both fields first.
     */
    private int respCode = 8;
    private String respMsg = "";

    private void finishWithResponse() {
        Intent i = new Intent();
        i.putExtra("respmsg", respMsg);
        i.putExtra("respcode", respCode);
        setResult(RESULT_CODE, i);
        finish();
    }

    @Override
    public View createView() {
        binding = ActivityCmbWebBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent == null) return;
        // getStringExtra yields null when the extra is absent, and that null becomes the request
        // data.
        signBean = intent.getStringExtra("cmbSignBean");
        startPayment();
    }

    @Override
    public void initView2() {
    }

    @Override
    public void onBackPressed() {
        // The response is read before finishing so the caller gets the web view's current code and
        // message; super.onBackPressed runs afterwards.
        CMBResponse response = binding.webview.getCMBResponse();
        respCode = response.respCode;
        respMsg = response.respMsg;
        finishWithResponse();
        super.onBackPressed();
    }

    private void startPayment() {
        CMBRequest params = new CMBRequest();
        params.requestData = signBean;
        ApiFeatureFlags.isAvailable();
        params.CMBJumpAppUrl = "cmbmobilebank://CMBLS/FunctionJump?action=gofuncid&funcid=0027016&requesttype=post&cmb_app_trans_parms_start=here";
        params.CMBH5Url = ApiFeatureFlags.isAvailable()
                ? "https://netpay.cmbchina.com/netpayment/BaseHttp.dll?H5NPSignJsonSDK"
                : "http://121.15.180.66:801/netpayment/BaseHttp.dll?H5NPSignJsonSDK";
        params.method = "pay";
        binding.webview.sendRequest(params, new CMBWebViewListener() {
            @Override
            public void onTitleChanged(String title) {
                binding.titleBar.setTitle(title);
            }

            @Override
            public void onClosed(int code, String msg) {
                // Called by the web view when the pay page closes itself.
                respCode = code;
                respMsg = msg;
                finishWithResponse();
            }
        });

        // Title-bar back is wired after the request is sent; it repeats the back-key logic and
        // adds a click-tracking call.
        binding.titleBar.setOnBackListener(this::onCancelClicked);
    }

    @SensorsDataInstrumented
    private void onCancelClicked(View v) {
        CMBResponse response = binding.webview.getCMBResponse();
        respCode = response.respCode;
        respMsg = response.respMsg;
        finishWithResponse();
        // Analytics click record, sent after finishing.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
