/*
 * Bridges WeChat OpenSDK payments to PaymentCallback. pay stores the callback in this singleton's
 * shared field and sends a PayReq built from the server-provided PaymentResp. WeChat's answer
 * arrives asynchronously, and whichever code receives it must pass it to handleResponse, which
 * maps errCode to onSuccess or onFailure. clearCallback drops the stored callback, so a later
 * response reaches no one.
 */
package com.solrito.commons.utils.third

import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.solrito.commons.getAppContext
import com.solrito.commons.bean.PaymentResp
import com.solrito.commons.utils.PaymentCallback

object WeChatPay {
    /**
     * This is created with the application context when the object is first accessed.
     */
    private val api: IWXAPI = WXAPIFactory.createWXAPI(getAppContext(), "")
    /**
     * Only one callback is held at a time. Each pay call replaces it, so overlapping payments all
     * report to the latest caller.
     */
    private var callback: PaymentCallback? = null

    /**
     * 处理微信支付返回结果
     */
    fun handleResponse(resp: BaseResp) {
        // ERR_OK is the only code that reports success. When callback is null, every branch does
        // nothing.
        when (resp.errCode) {
            BaseResp.ErrCode.ERR_OK -> {
                // 支付成功
                callback?.onSuccess()
            }
            BaseResp.ErrCode.ERR_USER_CANCEL -> {
                //用户取消支付
                callback?.onFailure(msg = "您已取消支付")
            }
            BaseResp.ErrCode.ERR_COMM->{
                callback?.onFailure(msg = "支付失败")
            }
            BaseResp.ErrCode.ERR_AUTH_DENIED->{
                callback?.onFailure("微信认证失败")
            }
            -5->{
                callback?.onFailure("当前不支持")
            }
            else -> {
                // 支付失败
                callback?.onFailure(msg = "支付失败")
            }
        }
    }

    //判断是否安装微信客户端
    fun isWeChatInstalled(): Boolean {
        return api.isWXAppInstalled
    }

    fun registerApp() {
        // 将App注册到微信
        api.registerApp("")
    }

    /**
     * prepayId
     * merchId = partnerId
     * nonceStr
     * timeStamp
     * packageName
     * paySign
     */
    fun pay(wechatPayResp: PaymentResp,result:PaymentCallback) {
        // The callback is stored before the install check, so it stays set even on the
        // not-installed path until clearCallback runs.
        callback=result
        if (!isWeChatInstalled()) {
            result.onFailure("您的设备未安装微信客户端")
        }
        else {
            val payReq = PayReq()
            payReq.appId = ""
            payReq.partnerId = wechatPayResp.merchId
            payReq.prepayId = wechatPayResp.prepayId
            payReq.nonceStr = wechatPayResp.nonceStr
            payReq.timeStamp = wechatPayResp.timeStamp
            payReq.packageValue = wechatPayResp.packageName
            payReq.sign = wechatPayResp.paySign
            // Tags every request with the same fixed extData value.
            payReq.extData = "payment"
            // sendReq only hands the request to WeChat. The outcome comes back later through
            // handleResponse, not from this call.
            api.sendReq(payReq)
        }
    }

    fun clearCallback(){
        callback=null
    }

}
