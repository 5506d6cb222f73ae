/*
 * Routes a payment to WeChat Pay or Alipay according to a channel chosen beforehand. Callers set
 * the channel with setChannelAndStatus, which returns the object for chaining, and then call
 * startPayment or payWithCallbacks. The channel is singleton state and persists between payments
 * until it is set again. payWithCallbacks wraps two lambdas in PaymentCallbackAdapter so callers
 * need not implement PaymentCallback.
 */
package com.solrito.commons.utils

import com.solrito.commons.bean.PaymentResp
import com.solrito.commons.utils.third.AliPay
import com.solrito.commons.utils.third.WeChatPay

object PaymentManager {
    
    const val CHANNEL_1 = 1
    const val CHANNEL_2 = 2
    const val CHANNEL_3 = 3
    const val CHANNEL_4 = 4
    
    var currentChannel: Int = 0
    var channelStatus: Int = -1
    
    /**
     * The parameter named status becomes currentChannel and msg becomes channelStatus; this file
     * never reads channelStatus.
     */
    fun setChannelAndStatus(status: Int, msg: Int = -1): PaymentManager {
        this.currentChannel = status
        this.channelStatus = msg
        
        return this
    }
    
    fun startPayment(body: PaymentResp, onPaymentResult: PaymentCallback) {
        // Only CHANNEL_4 and CHANNEL_2 start a payment. For any other value, including the default
        // 0, nothing runs and the callback is never called.
        when (currentChannel) {
            CHANNEL_4 -> WeChatPay.pay(body, onPaymentResult)
            // Alipay receives only bizContent, while WeChat receives the whole response.
            CHANNEL_2 -> AliPay.pay(body.bizContent, onPaymentResult)
        }
    }
    
    fun payWithCallbacks(
        body: PaymentResp,
        onSuccess: () -> Unit,
        onFail: (String) -> Unit
    ) {
        startPayment(body, PaymentCallbackAdapter(onSuccess, onFail))
    }
    
    fun cancelPayment() {
        // Clears only the stored WeChatPay callback, whatever the current channel is.
        WeChatPay.clearCallback()
    }
    
    class PaymentCallbackAdapter(
        private val successBlock: () -> Unit,
        private val failBlock: (String) -> Unit
    ) : PaymentCallback {
        
        override fun onSuccess() {
            successBlock.invoke()
        }
        
        override fun onFailure(msg: String) {
            failBlock.invoke(msg)
        }
    }
}
