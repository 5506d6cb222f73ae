/*
 * Receives WeChat Pay results for the app. initData and onNewIntent both pass the incoming intent
 * to the WeChat API, which calls back into onResp. Responses whose extData is "payment" go to
 * WeChatPay.handleResponse; all other responses go to the static PayResultCallback set through
 * register, along with a toast. Every branch of onResp after the cast ends by calling finish().
 */
package com.solrito.xcloud.app.wxapi

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.solrito.commons.base.BaseActivity
import com.solrito.commons.utils.third.WeChatPay
import com.solrito.xcloud.app.R
import mvp.EmptyDataSource
import mvp.EmptyPairHolder

class WXPayEntryActivity : BaseActivity<EmptyPairHolder, EmptyDataSource>(), IWXAPIEventHandler {

    /**
     * Created only in initData; because onNewIntent uses a safe call, an intent that arrives
     * before initData runs is not handled.
     */
    private var wxApi: IWXAPI? = null

    // 支付结果回调接口
    interface PayResultCallback {
        fun onPayResult(code: Int, message: String?)
    }

    companion object {
        // 静态回调
        private var callback: PayResultCallback? = null

        // 注册支付结果回调
        fun register(cb: PayResultCallback?) {
            callback = cb
        }

        /**
         * These match the errCode values that onResp compares against.
         */
        const val ERR_OK = 0
        const val ERR_FAIL = -1
        const val ERR_CANCEL = -2
        const val ERR_EXCEPTION = -3
    }

    override fun getLayoutId(): Int = R.layout.activity_wx_pay_entry

    override fun initView2() = Unit

    override fun initData(savedInstanceState: Bundle?) {
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
        wxApi?.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes later reads of intent return this new intent instead of the one that
        // started the activity.
        setIntent(intent)
        wxApi?.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq) = Unit

    override fun onResp(resp: BaseResp) {
        // The cast is unconditional, so a response that is not a PayResp throws here before any
        // branch runs.
        val response = resp as PayResp
        // After WeChatPay handles a "payment" response, the activity finishes and returns,
        // so the callback and toast do not run.
        if ("payment" == response.extData) {
            // 统一交给 WeChatPay 处理，无论成功还是失败或其他
            WeChatPay.handleResponse(resp)
            finish()
            return
        }
        // 支付结果判断
        if (response.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (resp.errCode == ERR_OK) {
                // A successful payment reports (0, "0").
                callback?.onPayResult(ERR_OK, resp.errCode.toString())
                Toast.makeText(applicationContext, "支付成功！", Toast.LENGTH_SHORT).show()
                finish()
            } else if (ERR_CANCEL != resp.errCode) {
                // Failure and cancel both report code 1, with the raw errCode as the message;
                // cancel gives (1, "-2"). Other errCode values are reported as failure.
                callback?.onPayResult(1, resp.errCode.toString())
                Toast.makeText(applicationContext, "支付失败！", Toast.LENGTH_SHORT).show()
                finish()
            } else if (ERR_CANCEL == resp.errCode) {
                Toast.makeText(applicationContext, "取消支付！", Toast.LENGTH_SHORT).show()
                callback?.onPayResult(1, resp.errCode.toString())
                finish()
            }
        } else {
            Toast.makeText(applicationContext, "支付异常！", Toast.LENGTH_SHORT).show()
            // Any non-pay response type reports code 1 with "-3" as the message.
            callback?.onPayResult(1, ERR_EXCEPTION.toString())
            finish()
        }
    }
}
