/*
 * Wraps the Alipay SDK. It checks that the Alipay app is installed, runs the blocking
 * PayTask.payV2 call off the main thread, and turns the result status into callbacks or toasts.
 * There are two paths. payAsync posts the raw result map to a caller's Handler as message what=1,
 * and the caller passes that message to handlePayMessage. pay runs on an IO coroutine and reports
 * back on Main through PaymentCallback. openScanner starts the Alipay app from an intent URI.
 */
package com.solrito.commons.utils.third

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.solrito.commons.bean.AuthResult
import com.solrito.commons.commonutils.ToastUtils2
import com.solrito.commons.utils.PaymentCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.net.URISyntaxException

object AliPay {
    //判断是否安装支付宝应用
    fun isAlipayInstalled():Boolean{
        // The check goes by the package name alipayPackage, declared further down in this object.
        return AppUtils.isAppInstalled(alipayPackage)
    }

    fun payAsync(
        bizContent: String, context: Activity,
        handler: Handler
    ) {
        val payRunnable = Runnable {
            // payV2 blocks until the payment flow returns, which is why it runs on a new thread
            // instead of the caller's.
            val alipay = PayTask(context).payV2(bizContent, true)
            val msg = Message()
            // what=1 lets the receiving Handler recognise this message, and obj carries the result
            // map that handlePayMessage reads.
            msg.what = 1
            msg.obj = alipay
            handler.sendMessage(msg)
        }
        // 在子线程中调用
        val payThread = Thread(payRunnable)
        payThread.start()
    }

    //处理支付宝异步回调
    fun handlePayMessage(msg: Message) {
        // The safe cast turns a non-Map obj into null, which is then handed to AuthResult.
        val payResult = AuthResult(msg.obj as? Map<String, String>, true)
        val resultInfo = payResult.getResultStatus()
        payResult.getResult()
        payResult.getAuthCode()

        // Success needs both status 9000 and result code 200. Any other combination shows the
        // failure toast with payResult's string form.
        if (TextUtils.equals(resultInfo, "9000") && TextUtils.equals(
                payResult.getResultCode(),
                "200"
            )
        ) {
            // 获取授权成功
            ToastUtils2.showToast( " 授权成功:$payResult")
        } else {
            // 获取授权失败
            ToastUtils2.showToast(" 授权失败:$payResult")
        }
    }

    fun openScanner(context: Context) {
        val intent: Intent? = try {
            // If the string fails to parse as an intent URI, intent becomes null.
            Intent.parseUri(alipayScheme, Intent.URI_INTENT_SCHEME)
        } catch (e: URISyntaxException) {
            e.printStackTrace()
            null
        }
        context.startActivity(intent)
    }


    private val alipayPackage = "com.eg.android.AlipayGphone"
    private val alipayScheme = "alipayqr://platformapi/startapp?saId=20000056"


    /**
     *
     * @param aliPayStr String  支付参数
     * @param onResult PaymentCallback  支付结果回调
     */
    fun pay(aliPayStr: String?,onResult: PaymentCallback){
        // Invalid input fails synchronously on the caller's thread, before any SDK work starts.
        if (aliPayStr.isNullOrEmpty()){
            onResult.onFailure("支付参数为空")
            return
        }
        //先判断是否安装支付宝
        if (!isAlipayInstalled()){
            onResult.onFailure("您的设备未安装支付宝客户端")
            return
        }
        // The blocking SDK call runs on the IO dispatcher, and the result is switched back to Main
        // below so callbacks can touch the UI.
        CoroutineScope(Dispatchers.IO).launch {
            // Whatever activity is topmost at this moment hosts the payment.
            val alipay: PayTask = PayTask(ActivityUtils.getTopActivity())
            val result: Map<String, String> =
                alipay.payV2(aliPayStr, true)
            val payResult:AuthResult = AuthResult(result, true)
            //resultStatus==9000则代表支付成功
            withContext(Dispatchers.Main) {
                val resultStatus: String? = payResult.getResultStatus()
                // Only "9000" calls onSuccess. A status that is not listed, or null, falls to the
                // generic "支付失败". For example, "6001" reports the cancel message.
                when(resultStatus){
                    "9000"->onResult.onSuccess()
                    "8000"->onResult.onFailure("正在处理")
                    "4000"->onResult.onFailure("订单支付失败")
                    "5000"->onResult.onFailure("重复请求")
                    "6001"->onResult.onFailure("您已取消支付")
                    "6002"->onResult.onFailure("网络连接出错")
                    "6004"->onResult.onFailure("等待商家处理")
                    else->onResult.onFailure("支付失败")
                }

            }

        }
    }
}
