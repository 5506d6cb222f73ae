/*
 * Shows the member's code as a QR image, the stored-value total, and a dialog of stored-value
 * cards. initData and both refresh controls call loadStoreList. The code arrives in
 * showDynamicData, which draws it, keeps the response for marking the current card, and keeps the
 * image as PNG bytes for openPreview and the posted event. Tapping the stored-value area calls
 * loadPaymentMethods. A card list arrives in showStoreValues, which builds a StoreList and a
 * bottom dialog from it. encodeQrCode is also used by LoveMemberActivity, and a session end goes
 * through the login chain, whose call repeats loadStoreList.
 */
package com.solrito.xcloud.app;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.solrito.commons.base.BaseActivity;
import com.solrito.commons.base.eventBus.EventBusUtils;
import com.solrito.commons.base.eventBus.EventMessage;
import com.solrito.commons.bean.DynamicBean;
import com.solrito.commons.bean.PaymentMethodBean;
import com.solrito.commons.bean.member.GatGetCodeBean;
import com.solrito.commons.bean.member.PaymentCodeBean;
import com.solrito.commons.bean.member.PhoneMobileBean;
import com.solrito.commons.bean.member.WalletBean;
import com.solrito.commons.bean.sign.StoreList;
import com.solrito.commons.bean.sign.StoreValue;
import com.solrito.commons.nice_dialog.BaseNiceDialog;
import com.solrito.commons.nice_dialog.NiceDialogBuilder;
import com.solrito.commons.nice_dialog.NiceViewHolder;
import com.solrito.commons.nice_dialog.ViewConvertListener;
import com.solrito.xcloud.app.adapter.member.StoreCardAdapter;
import com.solrito.xcloud.app.mvp.presenter.member.MemberCenterPresenter;
import com.solrito.xcloud.app.weight.task_login.Action;
import com.solrito.xcloud.app.weight.task_login.LoginValid;
import com.solrito.xcloud.app.weight.task_login.SingleCall;
import com.solrito.xcloud.app.weight.view.PreviewQrCodeActivity;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import api.ApiResponse;
import app.binding.MemberActivityBinding;
import member.MemberContract;
import payment.api.PaymentApiImpl;

/**
 * The member code page (bottom tab 2, shake, pages 42/43): the member's dynamic code as a QR
 * image with its refresh, the stored-value total, and the member's stored-value cards.
 * Tapping the code shows it full screen in PreviewQrCodeActivity, which each refresh updates
 * through the sticky "update_dynamic_code" event.
 */
public class MemberActivity extends BaseActivity<MemberCenterPresenter, PaymentApiImpl>
        implements MemberContract.MemberView, Action {

    /** The code image as PNG bytes, the payload of the "update_dynamic_code" event. */
    public static class QrBytes {
        /**
         * Held as passed; getBytes returns the same array, not a copy.
         */
        private final byte[] bytes;

        public QrBytes(byte[] bytes) {
            this.bytes = bytes;
        }

        public byte[] getBytes() {
            return bytes;
        }
    }

    private MemberActivityBinding binding;
    /**
     * The last good code response; while it is null, showStoreValues skips marking the current
     * card.
     */
    private DynamicBean dynamicBean;
    /**
     * PNG of the last code drawn; it is null until one is drawn, and openPreview does nothing
     * while it is null.
     */
    private byte[] codeBytes;
    /**
     * Rebuilt on each card list; the dialog's adapter and its click handler share this instance.
     */
    private StoreList storeList;

    @Override
    public View createView() {
        binding = MemberActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView2() {
        presenter.setData(this, model);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        binding.toolbarTitle.setText(R.string.member_code_title);
        binding.ivClose.setOnClickListener(v -> finish());
        // Refresh repeats the request made at start.
        binding.flRefresh.setOnClickListener(v -> presenter.loadStoreList());
        binding.ivRefresh.setOnClickListener(v -> presenter.loadStoreList());
        binding.ivCode.setOnClickListener(v -> openPreview());
        binding.flStoreValue.setOnClickListener(v -> presenter.loadPaymentMethods());
        presenter.loadStoreList();
    }

    /** The member code: drawn as a QR image of its bar code, with the stored-value total and tip. */
    @Override
    public void showDynamicData(ApiResponse<DynamicBean> apiResponse) {
        // A failed answer keeps the code already shown and only shows the message.
        if (apiResponse == null || apiResponse.getCode() != 200 || apiResponse.getData() == null) {
            showToast(apiResponse == null ? "" : apiResponse.getMessage());
            return;
        }
        dynamicBean = apiResponse.getData();
        // The bar code is used unless it is null; an empty one is not replaced and draws no image.
        String code = dynamicBean.getBarCode() != null ? dynamicBean.getBarCode() : dynamicBean.getMemberCode();
        Bitmap bitmap = encodeQrCode(code, getResources().getDimensionPixelSize(R.dimen.dp200));
        binding.ivCode.setImageBitmap(bitmap);
        binding.ivCode.setContentDescription(code);
        // A fixed locale keeps the dot as decimal separator on any device, so 12.5 shows as 12.50.
        binding.storeValueText.setText(String.format(Locale.CHINA, "%.2f", dynamicBean.getMemberTotalAmt()));
        binding.storeValueCardText.setText(R.string.member_store_value_cards);
        binding.promptText.setText(dynamicBean.getTipTtile());
        // Only a drawn code updates the bytes and the event; after a failed encode, the older
        // bytes stay.
        if (bitmap != null) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // PNG is lossless, so the quality argument has no effect here.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            codeBytes = out.toByteArray();
            // An open full-screen preview shows the new code at once.
            EventBusUtils.postSticky(new EventMessage<>("update_dynamic_code", new QrBytes(codeBytes)));
        }
    }

    /** The member's stored-value cards, listed in a dialog with the card of the code marked. */
    @Override
    public void showStoreValues(ApiResponse<ArrayList<StoreValue>> apiResponse) {
        // Anything other than code 200 shows the server message.
        if (apiResponse == null || apiResponse.getCode() != 200) {
            showToast(apiResponse == null ? "" : apiResponse.getMessage());
            return;
        }
        // A null or empty list gets a message instead of an empty dialog.
        if (apiResponse.getData() == null || apiResponse.getData().isEmpty()) {
            showToast(getString(R.string.member_no_store_value_card));
            return;
        }
        // A new StoreList is made each time, so a card picked in an earlier dialog is not kept.
        storeList = new StoreList();
        storeList.setCardItems(apiResponse.getData());
        // The current card can only be marked once a code response has given its card number.
        if (dynamicBean != null && dynamicBean.getCardNo() != null) {
            storeList.initCurrentPosition(dynamicBean.getCardNo());
        }
        NiceDialogBuilder.init()
                .setLayoutId(R.layout.dialog_member_store_value_list)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(NiceViewHolder holder, BaseNiceDialog dialog) {
                        // Runs when the dialog builds its view; storeList is read at that point,
                        // not when the builder is set up.
                        RecyclerView list = holder.getView(R.id.rv_store_value);
                        list.setLayoutManager(new LinearLayoutManager(MemberActivity.this));
                        StoreCardAdapter adapter = new StoreCardAdapter(R.layout.member_store_rv_item, storeList);
                        adapter.setOnItemClickListener((a, view, position) -> {
                            // The chosen card becomes the current one and its balance is shown.
                            storeList.setCurrentPostion(position);
                            // The card's own balance text replaces the formatted total until the
                            // next code answer.
                            binding.storeValueText.setText(storeList.getCardItems().get(position).getStoreGold());
                            dialog.dismiss();
                        });
                        list.setAdapter(adapter);
                    }
                })
                .setGravity(Gravity.BOTTOM)
                .show(getSupportFragmentManager());
    }

    private void openPreview() {
        if (codeBytes == null) {
            return;
        }
        // The bytes go in the intent, so the preview opens with the code as it is now.
        Intent intent = new Intent(this, PreviewQrCodeActivity.class);
        intent.putExtra("qr_code", codeBytes);
        intent.putExtra("type_code", 0);
        startActivity(intent);
    }

    /** A QR image of content, size pixels square; null when content is empty or cannot be encoded. */
    static Bitmap encodeQrCode(String content, int size) {
        // Checked first, so empty content gives null instead of an encoder error.
        if (content == null || content.isEmpty()) {
            return null;
        }
        try {
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size);
            // Pixels are stored row-major: pixel (x, y) sits at y * size + x, so with size 200 the
            // pixel at (3, 2) is index 403.
            int[] pixels = new int[size * size];
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    // Set modules are black and the rest white, all fully opaque.
                    pixels[y * size + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888);
        } catch (WriterException e) {
            // Callers get null and draw no code; showDynamicData then keeps its older bytes.
            return null;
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
        // The code passed in is not read; the start request is simply repeated.
        presenter.loadStoreList();
    }

    @Override
    public void showToast(String message) {
        // Concatenation turns a null message into the text null instead of passing null on.
        Toast.makeText(this, "" + message, Toast.LENGTH_SHORT).show();
    }

    // The member presenter's other answers belong to the payment-code flows, which this page
    // does not start.

    @Override
    public void onResult(ApiResponse<Object> apiResponse) {
    }

    @Override
    public void onSaveSuccess(ApiResponse<Object> apiResponse) {
    }

    @Override
    public void showDynamic(ApiResponse<DynamicBean> apiResponse) {
    }

    @Override
    public void showDynamicFlag(ApiResponse<DynamicBean> apiResponse, boolean isStore) {
    }

    @Override
    public void showGatCode(ApiResponse<GatGetCodeBean> apiResponse) {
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
    public void showStrings(ApiResponse<String> apiResponse) {
    }

    @Override
    public void showWallet(ApiResponse<WalletBean> apiResponse) {
    }

    @Override
    public void showPhoneMobile(ApiResponse<PhoneMobileBean> apiResponse) {
    }
}
