/*
 * Reads install data from the OpenInstall SDK. When that data has a scanShopID, it is tracked,
 * stored locally and submitted as an invite code for the logged-in member. exchangeInviteCode
 * builds its own Retrofit client and posts the code. It reports every outcome to SensorsTracker
 * and shows toasts for a missing user or a server message. Nothing is returned to callers; results
 * surface only as analytics events, stored values and toasts.
 */
package com.solrito.xcloud.app.openinstall

import android.content.Context
import android.text.TextUtils
import android.util.Log
import api.ApiResponse
import com.blankj.utilcode.util.ToastUtils
import com.fm.openinstall.OpenInstall
import com.fm.openinstall.listener.AppInstallAdapter
import com.fm.openinstall.model.AppData
import com.solrito.commons.api.ApiClient
import com.solrito.commons.api.ApiConfig
import com.solrito.commons.api.CommonApi
import com.solrito.commons.base.BaseApp
import com.solrito.commons.bean.InviteBean
import com.solrito.commons.commonutils.GsonUtils
import com.solrito.commons.commonutils.CmsCacheUtils
import com.solrito.commons.commonutils.SpUtils
import com.solrito.commons.commonutils.StringUtils
import com.solrito.commons.sensors.SensorsTracker
import com.solrito.commons.utils.UserSessionStore
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.utils.JsonUtils
import com.solrito.xcloud.app.utils.RequestBodies
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object OpenInstallHelper {
    @JvmStatic
    fun fetchInstallData() {
        OpenInstall.getInstall(object : AppInstallAdapter() {
            override fun onInstall(appData: AppData) {
                Log.d("OpenInstallHelper", "getInstall : data = " + appData.data)
                val json: String = appData.data
                // This is a plain substring test on the raw JSON. Blank data, or data without the
                // key text, is tracked as an install with no shop code.
                if (StringUtils.isBlank(json) || !json.contains("scanShopID")) {
                    SensorsTracker.trackFirstInstall(false, "", "首次下载app")
                } else {
                    // A null parse result or a blank scanShopID returns with no tracking event,
                    // unlike the branch above.
                    val bean: InstallStoreCodeBean? = GsonUtils.getInstance().fromJson(json, InstallStoreCodeBean::class.java)
                    if (bean == null) return
                    val codeStr: String = bean.scanShopID
                    if (StringUtils.isBlank(codeStr)) return
                    SensorsTracker.trackFirstInstall(true, codeStr, "首次下载app")
                    // Stored under "openinstall" before the exchange, so the code is kept even if
                    // the exchange then fails or no user is logged in.
                    SpUtils.put("openinstall", codeStr)
                    exchangeInviteCode(codeStr)
                }
            }
        })
    }

    @JvmStatic
    fun init(context: Context) {
        OpenInstall.init(context)
    }

    /**
     * 是否是同一账号登录应用
     * @return true:同一账号，false:不同的登录账号
     */
    @JvmStatic
    fun isAccountLoginOne(): Boolean {
        // Defaults to true when the key is absent. The cast assumes any stored value is a Boolean.
        return CmsCacheUtils.get("openinstall_is_account_login_one", true) as Boolean
    }

    /**
     * 兑换邀码操作
     * @param exchangeCode 邀码号
     */
    fun exchangeInviteCode(exchangeCode: String) {
        val userInfoBean = UserSessionStore.getUserInfo()
        // With no user or a blank memberCode, no request is sent. The failure is tracked and shown
        // as a toast instead.
        if (userInfoBean == null || StringUtils.isBlank(userInfoBean.memberCode)) {
            SensorsTracker.trackInviteFailure(BaseApp.getContext().resources.getString(R.string.invite_toast))
            ToastUtils.showShort(BaseApp.getContext().resources.getString(R.string.invite_toast))
            return
        }
        val mHeaders: Map<String, String> = ApiClient.getCommonHeaders()
        // A fresh OkHttp client and Retrofit instance are built on every call, using base URL
        // index 1 and the Gson converter.
        val retrofit =
            Retrofit.Builder().client(OkHttpClient.Builder().build())
                .baseUrl(ApiConfig.getBaseUrl(1)).addConverterFactory(GsonConverterFactory.create()).build()
        val commonApi = retrofit.create(CommonApi::class.java)
        val params: MutableMap<String, String> = HashMap()
        params["code"] = exchangeCode
        params["memberCode"] = userInfoBean.memberCode
        params["flag"] = "0"
        // The body is the map as JSON, with code, memberCode and flag "0". The call is
        // asynchronous, so this method returns before any result.
        commonApi.submitCodeCall(mHeaders, RequestBodies.buildJsonBody(JsonUtils.toJson(params))).enqueue(object :
            Callback<ApiResponse<InviteBean>?> {
            override fun onResponse(
                call: Call<ApiResponse<InviteBean>?>,
                response: Response<ApiResponse<InviteBean>?>
            ) {
                val inviteBeanApiResponse = response.body()
                // Success needs a parsed body with code 200. An HTTP error leaves body() null and
                // falls to the else branch.
                if (inviteBeanApiResponse != null && inviteBeanApiResponse.code == 200) {
                    val activityId: String? = inviteBeanApiResponse.data?.activityId
                    // An empty activityId is tracked with isSubmitFlag and false as the third
                    // argument. Otherwise isExchangeFlag and true are used.
                    if (TextUtils.isEmpty(activityId)) {
                        SensorsTracker.trackInviteResult(
                            inviteBeanApiResponse.data?.isSubmitFlag ?: false, "", false,
                            inviteBeanApiResponse.data?.activityId, inviteBeanApiResponse.data?.activityName,
                            exchangeCode, "", "",
                            BaseApp.getContext().resources.getString(R.string.submit_suggest_openinstall)
                        )
                    } else {
                        SensorsTracker.trackInviteResult(
                            inviteBeanApiResponse.data.isExchangeFlag, "", true,
                            inviteBeanApiResponse.data.activityId, inviteBeanApiResponse.data.activityName,
                            exchangeCode, "", "",
                            BaseApp.getContext().resources.getString(R.string.submit_suggest_openinstall)
                        )
                    }
                } else {
                    if (inviteBeanApiResponse != null && !TextUtils.isEmpty(inviteBeanApiResponse.message)) {
                        ToastUtils.showShort(inviteBeanApiResponse.message)
                    }
                    // The detail string joins message, code and the stored blackbox. A null body
                    // with no stored blackbox gives "null,dataCode=null,blackbox=".
                    SensorsTracker.trackInviteResult(
                        false, "${inviteBeanApiResponse?.message},dataCode=${inviteBeanApiResponse?.code ?: null},blackbox=${SpUtils.get("blackbox","") as String}",false, "", "",
                        exchangeCode, "", "",
                        BaseApp.getContext().resources.getString(R.string.submit_suggest_openinstall)
                    )
                }
                // Both callbacks cancel the call once they have handled it.
                call.cancel()
            }

            override fun onFailure(call: Call<ApiResponse<InviteBean>?>, t: Throwable) {
                call.cancel()
            }
        })
    }
}
