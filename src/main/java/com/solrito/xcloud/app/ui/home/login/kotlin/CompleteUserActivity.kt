/*
 * Runs a profile-completion flow inside one container. It picks the first step from the intent's
 * entry type: the label step for returning users and the four-element identity step for every
 * other type. Each step fragment reports back through a listener. The activity then uses the entry
 * type, the first-login flag and the invitation-code flag to decide whether to show labels, show
 * the invitation-code step or finish. Back presses follow the same routes and log one tracking
 * event per step. Many exits finish and then send a splash-popup request built from the current
 * city and stored coordinates.
 */
package com.solrito.xcloud.app.ui.home.login.kotlin

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import app.binding.ActivityCompleteUserBinding
import api.ApiResponse
import com.google.gson.JsonObject
import com.solrito.commons.api.ApiClient
import com.solrito.commons.api.ApiConfig
import com.solrito.commons.api.CommonApi
import com.solrito.commons.base.BaseActivity
import com.solrito.commons.base.eventBus.EventBusUtils
import com.solrito.commons.base.eventBus.EventMessage
import com.solrito.commons.bean.homebean.SplashBean
import com.solrito.commons.commonutils.GsonUtils
import com.solrito.commons.commonutils.SpUtils
import com.solrito.commons.commonutils.StringUtils
import com.solrito.commons.commonwidget.StatusBarUtils
import com.solrito.commons.sensors.SensorsTracker
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.ui.home.login.kotlin.fragment.UserFourElementsFragment
import com.solrito.xcloud.app.ui.home.login.kotlin.fragment.UserInvitationFragment
import com.solrito.xcloud.app.ui.home.login.kotlin.fragment.LabelFragment
import com.solrito.xcloud.app.utils.ActivityNavigator
import com.solrito.xcloud.app.weight.location.LocationUtils
import mvp.EmptyDataSource
import mvp.EmptyPairHolder
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class CompleteUserActivity : BaseActivity<EmptyPairHolder, EmptyDataSource>() {

    private lateinit var binding: ActivityCompleteUserBinding
    /**
     * The step now shown in the container; showFragment replaces it, and it receives forwarded
     * activity results.
     */
    private var currentFragment: Fragment? = null // 当前Fragment
    /**
     * Only an explicit true sends a login entry on from the identity step to the label step; null
     * counts as not first login.
     */
    private var firstFlag: Boolean? = false  // 首次登录标识
    /**
     * Checked with == false, so a null value takes the same route as true: the openinstall check
     * and possibly the invitation step.
     */
    private var storeCodeFlag: Boolean? = false  // 邀请码标识
    /**
     * Null when the extra is absent; null then matches no entry type and starts the identity step.
     */
    private var enterType: String? = null //来源类型


    override fun createView(): View {
        binding = ActivityCompleteUserBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView2() {

    }

    /**
     * Extras are read before the first step is chosen, because the step listeners and back
     * handling read these fields later.
     */
    override fun initData(savedInstanceState: Bundle?) {
        StatusBarUtils.setLightStatusBar(this)
        firstFlag = intent?.getBooleanExtra(firstFlagExtra, false)
        storeCodeFlag = intent?.getBooleanExtra(storeCodeFlagExtra, false)
        enterType = intent?.getStringExtra(enterTypeExtra)
        if (enterType == enterTypeLoginOldUser) {
            showUserInfoFragment()
        } else {
            showFourElementsFragment()
        }
    }

    /**
     * Each show* method builds a new instance, so the add branch is the usual path. On the first
     * call currentFragment is null and the fragment is only added. Later calls remove the previous
     * step before adding. The tag is the fragment's class name.
     */
    private fun showFragment(fragment: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        if (!fragment.isAdded) {
            if (currentFragment != null) {
                transaction.remove(currentFragment!!)
            }
            transaction.add(R.id.fl_completeUser, fragment, fragment.javaClass.name).commit()
        } else {
            transaction.remove(currentFragment!!).show(fragment).commit()
        }
        currentFragment = fragment
    }

    /**
     * Runs on every exit path, including back presses and listener callbacks. When a non-blank
     * "is_love_page" value is stored and the entry type is not login, the love-member page opens
     * first. A null entry type is not equal to login, so it also opens that page.
     */
    override fun finish() {
        hideSoftInput()
        val isLoveRecord = SpUtils.get("is_love_page", "")
        if (!StringUtils.isBlank(isLoveRecord)) {
            if (!enterType.equals(enterTypeLogin)) {
                ActivityNavigator.openLoveMember(this, isLoveRecord)
            }

        }
        super.finish()
    }

    /**
     * Forwards results to the visible step, so a fragment that started another activity gets its
     * result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        currentFragment?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Never calls super; every branch either finishes or shows another step. For a login entry
     * with the first-login flag, back from the identity step moves forward to labels instead of
     * closing.
     */
    override fun onBackPressed() {
        hideSoftInput()
        if (currentFragment is UserFourElementsFragment) { //四要素认证
            SensorsTracker.trackFourElementsBack()
            if (enterType.equals(enterTypeLogin)) {
                if (firstFlag == true) {
                    showUserInfoFragment()
                } else {
                    finish()
                    loadCurrentCity()
                }
            } else {
                finish()
            }

        } else if (currentFragment is LabelFragment) { //用户信息
            SensorsTracker.trackLabelBack()
            // Same routing as the label step's own result listener, so skipping labels ends the
            // same way as completing them.
            if (storeCodeFlag == false) {
                finish()
                loadCurrentCity()
            } else {
                routeAfterOpenInstall()
            }
        } else if (currentFragment is UserInvitationFragment) { //邀请码
            SensorsTracker.trackInvitationBack()
            finish()
            loadCurrentCity()
        } else {
            finish()
        }
    }

    // 已有openinstall记录则直接结束，否则显示邀请码
    private fun routeAfterOpenInstall() {
        val openInstallCityCode = SpUtils.get("openinstall", "") as String
        if (StringUtils.hasText(openInstallCityCode)) {
            finish()
            loadCurrentCity()
        } else {
            showInvitationFragment()
        }
    }

    /**
     * The listener's result matters only for the two mili entry types, which post their refresh
     * event only on success. A login entry continues exactly as back does, and every other type
     * finishes.
     */
    private fun showFourElementsFragment() { //1、登录进来首先判断身份证是认证
        val fragment = UserFourElementsFragment()
        val bundle = Bundle()
        bundle.putString(enterTypeExtra, enterType) //来源类型
        fragment.arguments = bundle
        fragment.onFragmentListener = object : UserFourElementsFragment.OnCompleteListener {
            override fun onComplete(isSuccess: Boolean?) {
                if (enterType == enterTypeLogin) {
                    if (firstFlag == true) {
                        showUserInfoFragment()
                    } else {
                        finish()
                        loadCurrentCity()
                    }
                } else if (enterType == enterTypeMili) {
                    if (isSuccess == true) {
                        EventBusUtils.post(EventMessage<Any>("refresh_mili"))
                    }
                    finish()
                } else if (enterType == enterTypeMiliDetail) {
                    if (isSuccess == true) {
                        EventBusUtils.post(EventMessage<Any>("refresh_mili2"))
                    }
                    finish()
                } else if (enterType == enterTypeUserCenterUpdate || enterType == enterTypeUserCenterLook) {
                    finish()
                } else {
                    finish()
                }
            }
        }
        showFragment(fragment)
    }


    private fun showInvitationFragment() {//2、判断无邀请码的情况
        val fragment = UserInvitationFragment()
        // The result is ignored; finishing the invitation step always closes the activity and
        // requests the splash popup.
        fragment.setOnFragmentFinishListener(object : UserInvitationFragment.FinishListener {
            override fun onResult(result: Boolean?) {
                finish()
                loadCurrentCity()
            }
        })
        showFragment(fragment)
    }

    private fun showUserInfoFragment() {//3、补充用户的基本信息(用户标签)
        val fragment = LabelFragment()
        // Completing labels uses the same rules as pressing back on this step.
        fragment.setOnFragmentListener(object : LabelFragment.SelectListener {
            override fun onResult(result: Boolean?) {
                if (storeCodeFlag == false) {
                    finish()
                    loadCurrentCity()
                } else {
                    routeAfterOpenInstall()
                }
            }
        })
        showFragment(fragment)
    }

    //加载当前城市
    private fun loadCurrentCity() {
        val cityName = LocationUtils.instance.getCityWithoutSuffix() ?: ""
        requestSplashAd(cityName)//请求开屏弹窗
    }

    /**
     * Callers run this right after finish(), so the reply is handled while the activity is closing
     * and is passed on mainly through the event bus. A fresh OkHttp client and Retrofit instance
     * are built on each call, using base URL index 1 and a Gson converter.
     */
    private fun requestSplashAd(cityName: String) {
        val headers = ApiClient.getCommonHeaders()
        val okHttpClient = OkHttpClient.Builder().build()
        //创建retrofit对象
        val retrofit: Retrofit = Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(ApiConfig.getBaseUrl(1))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        val apiService = retrofit.create(CommonApi::class.java)
        val jsonObject = JsonObject()
        try {
            // Coordinates come from preferences as stored, or empty when nothing was saved.
            val lat = SpUtils.get("latitude", "")
            val lon = SpUtils.get("longitude", "")
            jsonObject.addProperty("cityName", cityName)
            // Sent as the fixed string "3" with every request from this screen.
            jsonObject.addProperty("adTypeCd", "3")
            jsonObject.addProperty("lat", lat)
            jsonObject.addProperty("lon", lon)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        // 使用Gson将JSON参数对象转换为字符串
        val jsonParams = GsonUtils.getInstance().getGson().toJson(jsonObject)
        // The JSON text is sent as a UTF-8 JSON body instead of through Retrofit's converter.
        val requestBody = jsonParams.toRequestBody("application/json; charset=utf-8".toMediaType())
        // 将JSON参数对象作为请求体发起请求
        val call = apiService.getStartAdCall(headers, requestBody)
        call.enqueue(object : Callback<ApiResponse<SplashBean?>?> {
            override fun onFailure(
                call: Call<ApiResponse<SplashBean?>?>,
                t: Throwable
            ) {
                // A failed request is dropped silently, with no retry and no message.
                call.cancel()
            }

            override fun onResponse(
                call: Call<ApiResponse<SplashBean?>?>,
                response: Response<ApiResponse<SplashBean?>?>
            ) {
                val result = response.body()
                // A 200 with a non-empty relayDisplayUrl posts "show_dialog_new" carrying the
                // data. Any other 200 or non-200 shows the server message as a toast only when a
                // message is present.
                if (result != null && result.code == 200) {
                    if (result != null && result.code == 200 && result.data != null && !TextUtils.isEmpty(result.data?.relayDisplayUrl)) {
                        EventBusUtils.post(EventMessage("show_dialog_new", result.data))
                    } else if (!TextUtils.isEmpty(result.message)) {
                        showToastText(result.message)
                    }
                } else if (result != null && !TextUtils.isEmpty(result.message)) {
                    showToastText(result.message)
                }
                call.cancel()
            }
        })
    }


    /**
     * The keys and entry-type values are private; callers use these getters to build the starting
     * intent. For example, putting getEnterTypeLoginOldUser() under getEnterTypeExtra() starts the
     * flow at the label step.
     */
    companion object Constants {
        private val firstFlagExtra = "intent_firstFlag"
        private val storeCodeFlagExtra = "intent_storeCodeFlag"
        private val enterTypeExtra = "intent_enter_type"
        private val enterTypeLogin = "enter_type_login"
        private val enterTypeLoginOldUser = "enter_type_login_oldUser"
        private val enterTypeUserCenterUpdate = "enter_type_user_center_update"
        private val enterTypeUserCenterLook = "enter_type_user_center_look"
        private val enterTypeMili = "enter_type_mili"
        private val enterTypeMiliDetail = "enter_type_mili_detail"

        fun getEnterTypeLogin(): String {
            return enterTypeLogin
        }

        fun getEnterTypeLoginOldUser(): String {
            return enterTypeLoginOldUser
        }

        fun getEnterTypeMili(): String {
            return enterTypeMili
        }

        fun getEnterTypeMiliDetail(): String {
            return enterTypeMiliDetail
        }

        fun getEnterTypeUserCenterLook(): String {
            return enterTypeUserCenterLook
        }

        fun getEnterTypeUserCenterUpdate(): String {
            return enterTypeUserCenterUpdate
        }

        fun getEnterTypeExtra(): String {
            return enterTypeExtra
        }

        fun getFirstFlagExtra(): String {
            return firstFlagExtra
        }

        fun getStoreCodeFlagExtra(): String {
            return storeCodeFlagExtra
        }
    }
}
