/*
 * Shows a member's code as a QR image with three notices, for the member given by the "open_id"
 * extra. initData asks the presenter with queryWallet(openId), and a code answer arrives in
 * showGatCode, which keeps its barcode and draws it. refreshCode picks the next request from that
 * kept barcode, and onResult repeats queryWallet on success. A session end reported through
 * showMessage starts the login chain with this page as its callback, whose call repeats
 * queryWallet.
 */
package com.solrito.xcloud.app;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.solrito.commons.base.BaseActivity;
import com.solrito.commons.bean.DynamicBean;
import com.solrito.commons.bean.PaymentMethodBean;
import com.solrito.commons.bean.member.GatGetCodeBean;
import com.solrito.commons.bean.member.PaymentCodeBean;
import com.solrito.commons.bean.member.PhoneMobileBean;
import com.solrito.commons.bean.member.WalletBean;
import com.solrito.commons.bean.sign.StoreList;
import com.solrito.commons.bean.sign.StoreValue;
import com.solrito.xcloud.app.mvp.presenter.member.MemberCenterPresenter;
import com.solrito.xcloud.app.weight.task_login.Action;
import com.solrito.xcloud.app.weight.task_login.LoginValid;
import com.solrito.xcloud.app.weight.task_login.SingleCall;

import java.util.ArrayList;
import java.util.List;

import api.ApiResponse;
import app.binding.MemberLoveBinding;
import member.MemberContract;
import payment.api.PaymentApiImpl;

/**
 * The charity member's code (page 200, opened with the member's "open_id"): the code from the
 * server drawn as a QR image with its three notices. Refreshing expires the shown code and asks
 * for a new one.
 */
public class LoveMemberActivity extends BaseActivity<MemberCenterPresenter, PaymentApiImpl>
        implements MemberContract.MemberView, Action {

    private MemberLoveBinding binding;
    /**
     * Read from the launching intent; it is null when the extra is missing and is passed on as is.
     */
    private String openId;
    /**
     * The last code drawn; empty until the first good showGatCode.
     */
    private String barcode;

    @Override
    public View createView() {
        binding = MemberLoveBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView2() {
        presenter.setData(this, model);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        openId = getIntent().getStringExtra("open_id");
        binding.toolbarTitle.setText(R.string.love_member_title);
        binding.closeIcon.setOnClickListener(v -> finish());
        // The refresh area and its icon do the same thing.
        binding.refreshLayout.setOnClickListener(v -> refreshCode());
        binding.refreshIcon.setOnClickListener(v -> refreshCode());
        presenter.queryWallet(openId);
    }

    private void refreshCode() {
        // With no code yet, the first request is repeated rather than sending an empty barcode.
        if (TextUtils.isEmpty(barcode)) {
            presenter.queryWallet(openId);
        } else {
            presenter.queryGatCode(barcode);
        }
    }

    @Override
    public void showGatCode(ApiResponse<GatGetCodeBean> apiResponse) {
        // Any failure keeps the previous image and barcode and only shows the message.
        if (apiResponse == null || apiResponse.getCode() != 200 || apiResponse.getData() == null) {
            showToast(apiResponse == null ? "" : apiResponse.getMessage());
            return;
        }
        GatGetCodeBean code = apiResponse.getData();
        // Kept before drawing, so the next refresh sends this code even if it cannot be drawn.
        barcode = code.getBarcode();
        // encodeQrCode gives null for an empty or unencodable code; the size is the dp200
        // dimension in pixels.
        Bitmap bitmap = MemberActivity.encodeQrCode(barcode, getResources().getDimensionPixelSize(R.dimen.dp200));
        binding.codeIcon.setImageBitmap(bitmap);
        // The code text also serves as the image's accessibility description.
        binding.codeIcon.setContentDescription(barcode);
        binding.descText.setText(code.getNotice1());
        binding.noticeText2.setText(code.getNotice2());
        binding.noticeText3.setText(code.getNotice3());
    }

    /** The old code is expired: fetch the new one. */
    @Override
    public void onResult(ApiResponse<Object> apiResponse) {
        // Only code 200 counts as done; anything else shows the message and leaves the shown code
        // in place.
        if (apiResponse != null && apiResponse.getCode() == 200) {
            presenter.queryWallet(openId);
        } else {
            showToast(apiResponse == null ? "" : apiResponse.getMessage());
        }
    }

    /** The session ended: log in again, then reload the code. */
    @Override
    public void showMessage(String message) {
        SingleCall.getInstance()
                .withCallback(this)
                .addValid(new LoginValid(this))
                .dispatch(-1);
    }

    @Override
    public void call(int code) {
        // The code passed in is not read; the same query as at start is repeated.
        presenter.queryWallet(openId);
    }

    @Override
    public void showToast(String message) {
        // String concatenation means makeText never gets null; a null message shows as the word
        // null.
        Toast.makeText(this, "" + message, Toast.LENGTH_SHORT).show();
    }

    // The member presenter's other answers belong to the member code and payment flows.

    @Override
    public void onSaveSuccess(ApiResponse<Object> apiResponse) {
    }

    @Override
    public void showDynamic(ApiResponse<DynamicBean> apiResponse) {
    }

    @Override
    public void showDynamicData(ApiResponse<DynamicBean> apiResponse) {
    }

    @Override
    public void showDynamicFlag(ApiResponse<DynamicBean> apiResponse, boolean isStore) {
    }

    @Override
    public void showPaymentCode(ApiResponse<PaymentCodeBean> apiResponse) {
    }

    @Override
    public void showPaymentMethods(List<PaymentMethodBean> paymentMethodBeans) {
    }

    @Override
    public void showStoreCount(ApiResponse<Integer> apiResponse, int type) {
    }

    @Override
    public void showSignStatus(boolean wxSubscribe, boolean isHasCheck, String message) {
    }

    @Override
    public void showStoreList(ApiResponse<StoreList> apiResponse, boolean wxSubscribe) {
    }

    @Override
    public void showStoreValues(ApiResponse<ArrayList<StoreValue>> apiResponse) {
    }

    @Override
    public void showStrings(ApiResponse<String> apiResponse) {
    }

    @Override
    public void showWallet(ApiResponse<WalletBean> apiResponse) {
    }

    @Override
    public void showPhoneMobile(ApiResponse<PhoneMobileBean> apiResponse) {
    }
}
