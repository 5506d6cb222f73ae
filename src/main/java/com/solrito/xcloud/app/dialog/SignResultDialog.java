/*
 * Shows the outcome of a sign-in request held in an ApiResponse<SignTip>. newInstance stores the
 * response under "signTip", getLayoutId reads it back, and convertView treats code 200 as success.
 * On success, applyGrantTip fills three text rows from the current, next and last grant types, and
 * highlightText colours each row. Otherwise the dialog shows the failure image, the failure string
 * and the server message, and hides the third row. The close button posts an EventBus message and
 * then dismisses the dialog.
 */
package com.solrito.xcloud.app.dialog;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.app.commons.config.MemberHelper;
import com.solrito.commons.base.eventBus.EventBusUtils;
import com.solrito.commons.base.eventBus.EventMessage;
import com.solrito.commons.bean.sign.SignTip;
import com.solrito.commons.nice_dialog.BaseNiceDialog;
import com.solrito.commons.nice_dialog.NiceViewHolder;
import com.solrito.xcloud.app.R;

import api.ApiResponse;

import java.util.Locale;

public class SignResultDialog extends BaseNiceDialog {
    private SignResultListener listener;
    private ApiResponse<SignTip> signTipResult;

    public static SignResultDialog newInstance(ApiResponse<SignTip> signTip) {
        SignResultDialog dialog = new SignResultDialog();
        Bundle args = new Bundle();
        args.putSerializable("signTip", signTip);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public int getLayoutId() {
        this.signTipResult = (ApiResponse) getArguments().getSerializable("signTip");
        return R.layout.dialog_sign_ok;
    }

    @Override
    public void convertView(NiceViewHolder holder, BaseNiceDialog dialog) {
        setDimAmount(20);
        // With no response the method returns before anything is bound, the close button included.
        if (this.signTipResult == null) {
            return;
        }
        boolean isSuccess = false;
        if (this.signTipResult.getCode() == 200) {
            isSuccess = true;
        }
        // The data is used only on the success branch; the failure branch shows the response
        // message instead.
        SignTip signTip = (SignTip) this.signTipResult.getData();
        if (isSuccess) {
            holder.setImageResource(R.id.iv_success, R.drawable.sign_success);
            // The three calls share one SignTip but pass a different grant type and a different
            // target row.
            applyGrantTip(signTip, signTip.getCurrentGrantType(), R.id.tv_sign_get_grain, holder);
            applyGrantTip(signTip, signTip.getNextGrantType(), R.id.tv_sign_tip1, holder);
            applyGrantTip(signTip, signTip.getLastGrantType(), R.id.tv_sign_tip2, holder);
        } else {
            holder.setImageResource(R.id.iv_success, R.drawable.sign_failure);
            holder.setText(R.id.tv_sign_get_grain, getString(R.string.sign_failure));
            holder.setText(R.id.tv_sign_tip1, this.signTipResult.getMessage());
            // INVISIBLE keeps the row's space, so the layout does not shift.
            holder.getView(R.id.tv_sign_tip2).setVisibility(View.INVISIBLE);
        }
        holder.setOnClickListener(R.id.iv_close, new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Posts this event on every close, before dismissing.
                EventBusUtils.post(new EventMessage<>("setting_message_no_show"));
                SignResultDialog.this.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void setListener(SignResultListener listener) {
        this.listener = listener;
    }

    /**
     * Formats the amount with Locale.CHINA, so the text does not depend on the device locale, then
     * colours three ranges. Characters 0 to 2 get color4A, index 4 up to length minus 3 gets
     * green_40, and the last two characters get color4A. For a 10-character text these are [0,3),
     * [4,7) and [8,10), so indexes 3 and 7 keep the default colour.
     */
    private CharSequence buildCongratsText(int integral) {
        String text = String.format(Locale.CHINA, getString(R.string.congratulations_to_get), new Object[]{Integer.valueOf(integral)});
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.color4A)), 0, 3, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.green_40)), 4, text.length() - 3, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.color4A)), text.length() - 2, text.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return spannableString;
    }

    /**
     * Maps the grant type to a unit label: types 1 to 5 use string resources, type 7 uses a
     * literal growth-value label, and any other type leaves the unit empty. Only the row matching
     * gId is written. It is formatted with that row's numbers and highlighted with mode 3, 2 or 1
     * for the first, second and third row.
     */
    private void applyGrantTip(SignTip signTip, int grantType, int gId, NiceViewHolder holder) {
        String szUnit = "";
        switch (grantType) {
            case 1:
                szUnit = getString(R.string.dialog_sign_ok_unit_fa);
                break;
            case 2:
                szUnit = getString(R.string.dialog_sign_ok_unit_coupon);
                break;
            case 3:
                szUnit = getString(R.string.dialog_sign_ok_unit_integral);
                break;
            case 5:
                szUnit = getString(R.string.dialog_sign_ok_unit_gift);
                break;
            case 4:
                szUnit = getString(R.string.dialog_sign_ok_unit_universal);
                break;
            case 7:
                szUnit = "成长值";
                break;
        }

        // An empty unit makes the first row fall back to the plain success text. Type 7 does the
        // same when MemberHelper does not report a member brand.
        if (gId == R.id.tv_sign_get_grain) {
            if (TextUtils.isEmpty(szUnit)) {
                holder.setText(R.id.tv_sign_get_grain, getString(R.string.sign_success));
            } else if (MemberHelper.INSTANCE.isMemberBrand() || grantType != 7) {
                holder.setText(R.id.tv_sign_get_grain, highlightText(String.format(getString(R.string.dialog_sign_ok_grain),
                        new Object[]{signTip.getCurrentNumber(), szUnit}), 3));
            } else {
                holder.setText(R.id.tv_sign_get_grain, getString(R.string.sign_success));

            }
        }
        // The tip rows keep their layout text when the unit is empty, or for type 7 outside a
        // member brand.
        if (gId == R.id.tv_sign_tip1) {
            if (TextUtils.isEmpty(szUnit)) {

            } else if (MemberHelper.INSTANCE.isMemberBrand() || grantType != 7) {
                holder.setText(R.id.tv_sign_tip1,
                        highlightText(String.format(getString(R.string.dialog_sign_ok_tip1),
                                new Object[]{signTip.getNextDay(), signTip.getNextNumber(), szUnit}), 2));

            }
        }
        if (gId == R.id.tv_sign_tip2) {
            if (TextUtils.isEmpty(szUnit)) {

            } else if (MemberHelper.INSTANCE.isMemberBrand() || grantType != 7) {
                holder.setText(R.id.tv_sign_tip2,
                        highlightText(String.format(getString(R.string.dialog_sign_ok_tip2),
                                new Object[]{signTip.getLastDay(), signTip.getLastNumber(), szUnit}), 1));

            }
        }

    }

    /**
     * Mode 1 colours the text between the first 签到 and the first 天, and mode 2 the text between
     * the first 坚持 and the first 天. Every mode colours from just after 获得 to the end. endOrange is
     * a length, not an index: with 签到 at index 1 and 天 at index 4, beginOrange is 3 and endOrange
     * is 1, so only index 3 is coloured.
     */
    private CharSequence highlightText(String text, int type) {
        SpannableString orangeText = new SpannableString(text);
        // Two span objects are needed, because attaching the same span object again moves it
        // instead of adding a second range.
        ForegroundColorSpan color = new ForegroundColorSpan(getResources().getColor(R.color.blue_d6));
        ForegroundColorSpan orange = new ForegroundColorSpan(getResources().getColor(R.color.blue_d6));
        int beginOrange;
        int endOrange;
        int beginOrangeSign;
        int endOrangeSign;
        if (type == 1) {
            beginOrange = text.indexOf("签到") + 2;
            endOrange = text.indexOf("天") - beginOrange;
            beginOrangeSign = text.indexOf("获得") + 2;
            endOrangeSign = text.length();
            orangeText.setSpan(color, beginOrange, beginOrange + endOrange, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            orangeText.setSpan(orange, beginOrangeSign, endOrangeSign, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        } else if (type == 2) {
            beginOrange = text.indexOf("坚持") + 2;
            endOrange = text.indexOf("天") - beginOrange;

            beginOrangeSign = text.indexOf("获得") + 2;
            endOrangeSign = text.length();
            orangeText.setSpan(color, beginOrange, beginOrange + endOrange, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            orangeText.setSpan(orange, beginOrangeSign, endOrangeSign, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        } else {
            int beginOrangeSign1 = text.indexOf("获得") + 2;
            int endOrangeSign1 = text.length();
            orangeText.setSpan(orange, beginOrangeSign1, endOrangeSign1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        return orangeText;

    }

    /**
     * Colours the whole text with color4A.
     */
    private CharSequence colorWholeText(String text, int type) {
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.color4A)), 0, text.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return spannableString;
    }

    public interface SignResultListener {
        void onSignResult(int i);
    }
}
