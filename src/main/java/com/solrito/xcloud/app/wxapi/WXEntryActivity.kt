/*
 * Receives requests and responses that WeChat sends to the app, building on Umeng's
 * WXCallbackActivity. When WeChat opens the app with a message, a cached flag picks the route:
 * WelcomeActivity, dropping the message's extra data, or MainActivity, carrying that data parsed
 * from JSON. Responses go to the superclass first. The navigation bar is hidden as soon as the
 * activity is created.
 */
package com.solrito.xcloud.app.wxapi

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX
import com.umeng.socialize.weixin.view.WXCallbackActivity
import com.solrito.commons.bean.scheme.CommonJumpBean
import com.solrito.commons.commonutils.CmsCacheUtils
import com.solrito.commons.commonutils.GsonUtils
import com.solrito.commons.commonutils.LogUtils
import com.solrito.xcloud.app.MainActivity
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.ui.home.welcome.WelcomeActivity
import com.solrito.xcloud.app.utils.NavigationUtils

class WXEntryActivity : WXCallbackActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout flag lets content extend under the area the hidden navigation bar would
        // occupy.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
    }

    override fun onReq(req: BaseReq) {
        // 检查请求是否是从微信打开 App 的消息请求
        if (req.type == ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX && req is ShowMessageFromWX.Req) {
            // 从微信传递回来的数据对象
            val message = req.message
            
            // 获取传递过来的自定义 extMsg 参数
            val extMsg = message.messageExt

            // Defaults to true, so a missing cache entry takes the WelcomeActivity route; a stored
            // value that is not a Boolean makes the cast throw.
            val isAccountLoginOne : Boolean = CmsCacheUtils.get("is_account_login_one", true) as Boolean

            // 判断用户是否已经登录（或者是否经历过引导页）
            if (isAccountLoginOne) {
                // 1. 如果没登录过，先跳转到引导页
                val intent = Intent(this, WelcomeActivity::class.java).apply {
                    // Assigning flags replaces all existing flags with NEW_TASK only.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                startActivity(intent)
                // 这里的参数 extMsg 暂时舍弃
            } else {
                // 2. 如果已经登录过，直接跳转到主页 (MainActivity)
                // 这里进行 JSON 解析，并携带参数跳转到主页对应的界面
                launchMainWithParams(extMsg)
            }
        }
    }

    override fun onResp(resp: BaseResp?) {
        // Calling super first lets Umeng's callback activity handle the response before the type
        // check.
        super.onResp(resp)
        // 检查是否是打开小程序的回调
        if (resp!!.type == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            // 打开小程序的回调结果
            val launchMiniProgramResp = resp as WXLaunchMiniProgram.Resp
        }
    }

    /**
     * 解析 JSON 并携带参数跳转到主页
     */
    private fun launchMainWithParams(jsonString: String) {
        // Created outside the try so that the finally block can always pass it, empty or filled.
        val bundle = Bundle()
        try {
            // 1. 解析 JSON 字符串为 CommonJumpBean 对象
            val gson = GsonUtils.getInstance()
            // Any Throwable thrown while parsing, such as malformed JSON, is caught and logged,
            // and MainActivity is then opened with an empty bundle.
            val jumpBean: CommonJumpBean = gson.fromJson(jsonString, CommonJumpBean::class.java)

            // 2. 将解析后的对象放入 Bundle
            // 注意：CommonJumpBean 必须实现了 Serializable 或 Parcelable 接口
            bundle.putSerializable("intent_common_params", jumpBean)
        } catch (e: Throwable) {
            // 记录解析错误
            LogUtils.logIfEnabled(WXEntryActivity::class.java.simpleName,e.message)
        }finally {
            // 3. 启动 MainActivity 并带上 Bundle 参数
            // 即使解析失败，也跳转到主页，只是不带参数
            NavigationUtils.startActivityWithExtras(this, MainActivity::class.java, bundle)

            // 添加渐变动画
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        }

    }
}
