/*
 * Exercises the three pay paths under Robolectric: the CMB cashier page as an activity with its
 * webview, WeChat through PaymentManager and WXPayEntryActivity, and Alipay through AliPay. The
 * Outcome callback records what a pay call reports, and the bank page's results are read back from
 * the activity's result intent. No pay app is present, so WeChat and Alipay fail with their
 * not-installed messages unless the test feeds a PayResp to the result screen itself.
 */
package com.solrito.cmb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import cmbapi.CMBWebview;
import com.solrito.commons.bean.PaymentResp;
import com.solrito.commons.utils.PaymentCallback;
import com.solrito.commons.utils.PaymentManager;
import com.solrito.commons.utils.third.AliPay;
import com.solrito.xcloud.app.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * Paying by CMB (the bank's cashier page), WeChat and Alipay, and the results the app reads.
 * None of the pay apps is installed, so every pay answers unpaid unless the test plays the pay
 * app's answer itself.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentTest {

    /** The outcome a pay call reports. */
    static class Outcome implements PaymentCallback {
        /**
         * paid starts false and failure starts null, so an untouched Outcome means that neither
         * callback ran.
         */
        boolean paid;
        String failure;

        @Override public void onSuccess() { paid = true; }
        @Override public void onFailure(String msg) { failure = msg; }
    }

    private ActivityController<CMBWebActivity> cmbPage() {
        // The intent carries the order as a JSON string in the cmbSignBean extra.
        Intent intent = new Intent().putExtra("cmbSignBean", "{\"orderNo\":\"O1001\",\"amount\":\"17.50\"}");
        return Robolectric.buildActivity(CMBWebActivity.class, intent).setup();
    }

    @Test
    public void leavingTheBankPageReportsTheOrderUnpaid() {
        ActivityController<CMBWebActivity> page = cmbPage();

        page.get().onBackPressed();

        Intent result = shadowOf(page.get()).getResultIntent();
        // Leaving the page with the back key sets result code 100, with respcode 8 and the unpaid
        // message as respmsg.
        assertEquals(100, shadowOf(page.get()).getResultCode());
        assertEquals(8, result.getIntExtra("respcode", -1));
        assertEquals("未支付", result.getStringExtra("respmsg"));
    }

    /** The bank page as the system ends it: the caller gets the result set when the page finishes. */
    public static class BankPageAsFinished extends CMBWebActivity {
        /**
         * This is set only on the first finish, while isFinishing is still false, so a repeated
         * finish keeps the first result.
         */
        Intent handedBack;

        @Override
        public void finish() {
            // The result intent is captured before super.finish, so it is the result that the
            // caller would receive.
            if (!isFinishing()) handedBack = shadowOf(this).getResultIntent();
            super.finish();
        }
    }

    @Test
    public void theBackKeyHandsTheCallerTheBankPagesAnswer() {
        Intent intent = new Intent().putExtra("cmbSignBean", "{\"orderNo\":\"O1001\",\"amount\":\"17.50\"}");
        BankPageAsFinished page = Robolectric.buildActivity(BankPageAsFinished.class, intent).setup().get();

        page.onBackPressed();

        // This proves the result was already in place when finish ran, not set afterwards.
        assertNotNull("no result set when the page finished", page.handedBack);
        assertEquals(8, page.handedBack.getIntExtra("respcode", -1));
        assertEquals("未支付", page.handedBack.getStringExtra("respmsg"));
    }

    @Test
    public void theBankPageClosingPaidReportsItsCode() {
        ActivityController<CMBWebActivity> page = cmbPage();
        CMBWebview webview = page.get().findViewById(R.id.webview);

        // This plays the bank page's own close with code 0; the activity must finish and hand back
        // both the code and the message.
        webview.finish(0, "支付成功");

        assertTrue(page.get().isFinishing());
        assertEquals(0, shadowOf(page.get()).getResultIntent().getIntExtra("respcode", -1));
        assertEquals("支付成功", shadowOf(page.get()).getResultIntent().getStringExtra("respmsg"));
    }

    @Test
    public void weChatPayWithoutWeChatFailsWithTheAppsMessage() {
        Outcome outcome = new Outcome();

        // This is the WeChat channel that the test name refers to; with no WeChat app installed,
        // the failure text is the one that startPayment reports.
        PaymentManager.INSTANCE.setChannelAndStatus(PaymentManager.CHANNEL_4, -1)
                .startPayment(new PaymentResp(), outcome);

        assertEquals("您的设备未安装微信客户端", outcome.failure);
    }

    @Test
    public void weChatsPaidAnswerReachesThePayerAndTheResultScreen() {
        Outcome outcome = new Outcome();
        PaymentManager.INSTANCE.setChannelAndStatus(PaymentManager.CHANNEL_4, -1).startPayment(new PaymentResp(), outcome);
        int[] reported = {-9};
        // reported starts at -9, so any call to the registered listener would change it.
        WXPayEntryActivity.Companion.register((code, message) -> reported[0] = code);
        WXPayEntryActivity screen = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        PayResp resp = new PayResp();
        resp.errCode = 0;
        resp.extData = "payment";

        screen.onResp(resp);

        assertTrue(outcome.paid);
        // The value is still -9, so a paid answer tagged "payment" reaches the PaymentCallback
        // rather than the listener registered on WXPayEntryActivity, and no toast is shown.
        assertEquals(-9, reported[0]);
        assertNull(ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void weChatsSendFailedAnswerReportsAFailureAndCloses() {
        int[] reported = {-9};
        WXPayEntryActivity.Companion.register((code, message) -> reported[0] = code);
        WXPayEntryActivity screen = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_SENT_FAILED;

        screen.onResp(resp);

        // ERR_SENT_FAILED without extData reaches the registered listener as code 1, and the
        // screen then closes.
        assertEquals(1, reported[0]);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void alipayWithoutTheAlipayAppFailsAndAnEmptyOrderIsRefused() {
        Outcome notInstalled = new Outcome();
        Outcome empty = new Outcome();

        AliPay.INSTANCE.pay("biz_content={\"out_trade_no\":\"O1001\"}", notInstalled);
        // The empty order string is refused with its own message rather than the not-installed
        // one.
        AliPay.INSTANCE.pay("", empty);

        assertEquals("您的设备未安装支付宝客户端", notInstalled.failure);
        assertEquals("支付参数为空", empty.failure);
        assertFalse(notInstalled.paid);
    }
}
