/*
 * Opens the Alipay, UnionPay and WeChat apps from an Activity, checks whether they are installed,
 * and runs Alipay account authorization through OpenAuthTask. Authorization results come back
 * asynchronously through authListener into handleAuthResult, which forwards them to the one
 * AlipayAuthCallback stored by setAuthCallback. That callback is shared singleton state, so it
 * must be set before authAlipay runs, and the most recent setter wins. Install checks resolve a
 * URI-scheme VIEW intent against the package manager, except WeChat, which asks the WeChat SDK and
 * then scans installed packages. Each open method shows a toast instead of launching when the
 * activity is null or the app is missing.
 */
package com.solrito.xcloud.app.wxapi

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import auth.AlipayAuthCallback
import com.alipay.sdk.app.OpenAuthTask
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.solrito.commons.commonutils.ToastUtils2
import java.util.HashMap

object PayAppLauncher {

    /**
     * Read only when a result arrives, not when authAlipay is called, so replacing it while an
     * authorization is pending sends that result to the new callback; when it is null, results are
     * dropped.
     */
    private var callback: AlipayAuthCallback? = null

    /**
     * Kept as a single shared instance and passed to every OpenAuthTask.execute call; it does
     * nothing but forward to handleAuthResult.
     */
    val authListener = OpenAuthTask.Callback { resultCode, memo, result ->
        handleAuthResult(resultCode, memo, result)
    }


    /**
     * Returns before the user finishes authorizing; the outcome reaches the stored callback later
     * through authListener. The auth URL travels in the map under the "url" key.
     */
    @JvmStatic
    fun authAlipay(activity: Activity?) {
        // 构造授权参数列表
        val authInfoMap = HashMap<String, String>()
        // 获取授权信息
        val authInfo = "https://authweb.alipay.com/auth?auth_type=PURE_OAUTH_SDK&app_id=YOUR_ALIPAY_APP_ID" +
                "&scope=auth_user,voucher_query&state=init"
        authInfoMap["url"] = authInfo
        val alipay = OpenAuthTask(activity)
        // 调用授权接口，获取授权结果
        alipay.execute("__com.solrito.xcloud.app__", OpenAuthTask.BizType.AccountAuth, authInfoMap, authListener, false)
    }

    /**
     * True when at least one installed activity can handle the alipays scheme; no activity is
     * started.
     */
    @JvmStatic
    fun isAlipayInstalled(context: Context): Boolean {
        val uri = Uri.parse("alipays://platformapi/startApp")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        return intent.resolveActivity(context.packageManager) != null
    }

    @JvmStatic
    fun isUnionPayInstalled(context: Context): Boolean {
        val uri = Uri.parse("upwallet://")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        return intent.resolveActivity(context.packageManager) != null
    }

    /**
     * Builds a new IWXAPI on each call; the package scan only runs when the SDK reports WeChat
     * missing.
     */
    @JvmStatic
    fun isWeChatInstalled(context: Context): Boolean {
        val api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID")
        return api.isWXAppInstalled || hasWeChatPackage(context)
    }

    /**
     * Linear scan over every installed package, returning on the first exact package-name match;
     * an empty list yields false.
     */
    @JvmStatic
    fun hasWeChatPackage(context: Context): Boolean {
        val packageInfos = context.packageManager.getInstalledPackages(0)
        for (i in packageInfos.indices) {
            if (packageInfos[i].packageName == "com.tencent.mm") {
                return true
            }
        }
        return false
    }

    /**
     * Only 4001, 5000 and 9000 are handled; any other result code reaches no callback. The SDK
     * hands no Bundle when Alipay is missing or the auth is cancelled.
     */
    private fun handleAuthResult(resultCode: Int, memo: String?, result: Bundle?) {
        when (resultCode) {
            ALIPAY_NOT_INSTALLED -> {
                callback?.onAlipayNotInstalled("抱歉，您的手机尚未安装支付宝")
            }

            ALIPAY_DUPLEX -> {
                callback?.onAuthRetry("稍后重试即可")
            }

            ALIPAY_RESULT_OK -> {
                // A null Bundle or a missing key gives a null code, which is still passed to
                // onAuthSuccess; a non-String value under the key makes the cast throw.
                val authCode = result?.get("auth_code") as String?

                callback?.onAuthSuccess(authCode)
            }
        }
    }

    /**
     * Passing null stops all later auth results from being delivered.
     */
    @JvmStatic
    fun setAuthCallback(authCallback: AlipayAuthCallback?) {
        callback = authCallback
    }

    // 支付宝二维码
    @JvmStatic
    fun openAlipay(activity: Activity?) {
        // A null activity only produces the open-failed toast.
        activity?.let {
            // The install check uses the alipays scheme, while the launch below uses the alipayqr
            // scheme.
            if (isAlipayInstalled(it)) {
                val alipayUrl = "alipayqr://platformapi/startapp?saId=20000056"
                val alipayIntent = Intent(Intent.ACTION_VIEW, Uri.parse(alipayUrl))
                it.startActivity(alipayIntent)
            } else {
                ToastUtils2.showToast("抱歉，您的手机尚未安装支付宝")
            }
        } ?: ToastUtils2.showToast("支付宝打开失败")
    }

    // 云闪付
    @JvmStatic
    fun openUnionPay(activity: Activity?) {
        activity?.let {
            // No install check is made here; a missing app is detected only through
            // ActivityNotFoundException from startActivity.
            try {
                // 使用 setData 设置 Uri，而不是在构造函数中
                val unionPayIntent = Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse(UNIONPAY_CODEPAY_URL)
                }
                it.startActivity(unionPayIntent)
            } catch (e: ActivityNotFoundException) {
                ToastUtils2.showToast("抱歉，您的手机尚未安装云闪付")
            }
        } ?: ToastUtils2.showToast("云闪付打开失败")
    }

    @JvmStatic
    fun openWeChat(activity: Activity?) {
        activity?.let {
            if (isWeChatInstalled(it)) {
                try {
                    // 方法1：直接启动微信主Activity
                    val intent = Intent(Intent.ACTION_MAIN).apply {
                        val componentName =
                            ComponentName(
                                "com.tencent.mm",
                                "com.tencent.mm.ui.LauncherUI"
                            )
                        addCategory(Intent.CATEGORY_LAUNCHER)
                        // NEW_TASK starts WeChat in its own task instead of stacking it on the
                        // caller's.
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        component = componentName
                    }
                    it.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // 方法2：使用URI scheme
                    try {
                        val weChatIntent = Intent(Intent.ACTION_VIEW).apply {
                            data =
                                Uri.parse("weixin://")
                        }

                        it.startActivity(weChatIntent)
                    } catch (e2: Exception) {
                        Toast.makeText(
                            it,
                            "微信启动失败，请检查微信是否正常安装",
                            Toast.LENGTH_SHORT
                        ).show()

                    }
                }
            } else {
                Toast.makeText(it, "抱歉，您的手机尚未安装微信", Toast.LENGTH_SHORT).show()
            }
        } ?: ToastUtils2.showToast("微信打开失败")
    }

    /**
     * Result codes compared in handleAuthResult.
     */
    private const val ALIPAY_NOT_INSTALLED: Int = 4001
    private const val ALIPAY_DUPLEX: Int = 5000
    private const val ALIPAY_RESULT_OK: Int = 9000
    private const val ALIPAY_QR_URL = "alipayqr://platformapi/startapp?saId=20000056" // 支付宝二维码
    private const val UNIONPAY_CODEPAY_URL =
        "upwallet://native/codepay" // 云闪付扫码页面URL

}
