/*
 * Provides two home-screen helpers. `buildHomeIcons` returns a fixed list of eight shortcut icons
 * with sort 1 to 8, each carrying either a native page value or a link URL. `jumpFromWelcome`
 * leaves the welcome screen by turning a `SplashBean` (type 6) or a `CommonJumpBean` (type 5) into
 * a Bundle of "welcome_intent_*" extras. It then starts `MainActivity` with that Bundle and
 * finishes the calling activity. Link-type entries build their URL with `NavigationUtils`, using
 * the stored latitude and longitude, the logged-in member code, or the saved auth token. The
 * context passed in must be an Activity, and for splash items it must be a `WelcomeActivity`.
 */
package com.solrito.xcloud.app.helper

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import com.solrito.commons.api.ApiConfig
import com.solrito.commons.bean.MiniProgramBean
import com.solrito.commons.bean.homebean.IconBean
import com.solrito.commons.bean.homebean.SplashBean
import com.solrito.commons.bean.scheme.CommonJumpBean
import com.solrito.commons.commonutils.CmsCacheUtils
import com.solrito.commons.commonutils.SpUtils
import com.solrito.commons.commonutils.ToastUtils2
import com.solrito.commons.utils.UserSessionStore
import com.solrito.xcloud.app.MainActivity
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.ui.home.welcome.WelcomeActivity
import com.solrito.xcloud.app.utils.NavigationUtils
import kotlin.jvm.JvmStatic

/**
 * 欢迎页/首页相关工具
 */
object WelcomeHelper {

    @JvmStatic
    fun buildHomeIcons(context: Context): List<IconBean> {
        // In this list, icons with `jumpTypeCd` 1 set `jumpPageValue`, and icons with `jumpTypeCd`
        // 2 set `jumpLinkUrl` and, in most cases, `jointParams`. Every icon uses the same
        // "#333333" text colour.
        val icons = mutableListOf<IconBean>()

        icons += IconBean().apply {
            sort = 1
            iconNormal2 = R.drawable.home_icon1
            name = context.getString(R.string.home_my_mili)
            textColorNormal = "#333333"
            jumpTypeCd = 1
            jumpPageValue = 12
        }
        icons += IconBean().apply {
            sort = 2
            iconNormal2 = R.drawable.home_icon_feima
            name = context.getString(R.string.home_feima)
            textColorNormal = "#333333"
            jumpTypeCd = 2
            jointParams = mutableListOf(1, 2, 6, 7)
            jumpLinkUrl = ApiConfig.shoppingMenuUrl
        }
        icons += IconBean().apply {
            sort = 3
            iconNormal2 = R.drawable.home_icon3
            name = context.getString(R.string.home_my_bill)
            textColorNormal = "#333333"
            jumpTypeCd = 1
            jumpPageValue = 19
        }
        icons += IconBean().apply {
            sort = 4
            iconNormal2 = R.drawable.home_icon4
            name = context.getString(R.string.home_Discount)
            textColorNormal = "#333333"
            jumpTypeCd = 1
            jumpPageValue = 17
        }
        icons += IconBean().apply {
            sort = 5
            iconNormal2 = R.drawable.home_icon5
            name = context.getString(R.string.home_mili_exchange)
            textColorNormal = "#333333"
            jumpTypeCd = 1
            jumpPageValue = 10
        }
        icons += IconBean().apply {
            sort = 6
            iconNormal2 = R.drawable.home_icon6
            name = context.getString(R.string.home_sign)
            textColorNormal = "#333333"
            jumpTypeCd = 1
            jumpPageValue = 11
        }
        icons += IconBean().apply {
            sort = 7
            iconNormal2 = R.drawable.home_icon7
            name = context.getString(R.string.home_scanGO)
            textColorNormal = "#333333"
            jumpTypeCd = 2
            // "&menu=3" is appended with '&', so `scanGoUrl` is expected to already contain a
            // query string.
            jumpLinkUrl = "${ApiConfig.scanGoUrl}&menu=3"
            jointParams = mutableListOf(1)
        }
        icons += IconBean().apply {
            sort = 8
            iconNormal2 = R.drawable.home_icon_zhx
            name = context.getString(R.string.home_zhx)
            textColorNormal = "#333333"
            jumpTypeCd = 2
            // A non-empty CMS value "zhx_market" wins and leaves `jointParams` unset. Only the
            // fallback to `ApiConfig.partnerMallNavUrl` adds `jointParams` [1].
            var url = CmsCacheUtils.get("zhx_market", "") as String
            if (TextUtils.isEmpty(url)) {
                url = ApiConfig.partnerMallNavUrl
                jointParams = mutableListOf(1)
            }
            // The chosen URL is written back into the global `ApiConfig.partnerMallNavUrl`. After
            // a call that finds a cached CMS URL, later readers see that URL, and later fallbacks
            // reuse it.
            ApiConfig.partnerMallNavUrl = url
            jumpLinkUrl = url
        }

        return icons
    }

    /**
     * `chid` is not read by this method.
     */
    @JvmStatic
    fun jumpFromWelcome(item: Any?, context: Context, type: Int, chid: String?) {
        // Latitude and longitude are read once and used only when `buildUrlWithParams` is called
        // below.
        val lat = SpUtils.get("latitude", "")
        val lon = SpUtils.get("longitude", "")
        // Only a `SplashBean` with type 6 or a `CommonJumpBean` with type 5 acts. Any other item
        // and type combination returns without navigating.
        if (item is SplashBean && type == 6) {
            val bundle = Bundle()
            // A `replayTypeCd` not handled here, such as 3, still starts `MainActivity`, but with
            // an empty Bundle. Case 5 shows a toast and then also navigates with an empty Bundle.
            when (item.replayTypeCd) {
                1 -> {
                    bundle.putInt("welcome_intent_type", 1)
                    bundle.putInt("welcome_Intent_native_page", item.jumpPageValue)
                    bundle.putString("welcome_Intent_native_page_params", item.menuValue)
                }
                2 -> {
                    // With non-empty `jointParams`, the URL is built from the params, the member
                    // code (or "" when no user is stored), lat, lon and `menuValue`. Otherwise the
                    // saved "app_auth_token" is appended instead.
                    val url = if (!item.jointParams.isNullOrEmpty()) {
                        NavigationUtils.buildUrlWithParams(
                            item.relayTargetUrl,
                            item.jointParams,
                            if (UserSessionStore.getUserInfo() != null) UserSessionStore.getUserInfo().memberCode else "",
                            lat,
                            lon,
                            item.menuValue,
                            ""
                        )
                    } else {
                        NavigationUtils.appendToken(item.relayTargetUrl, SpUtils.get("app_auth_token", "") as String)
                    }
                    bundle.putInt("welcome_intent_type", 2)
                    bundle.putString("welcome_intent_token_h5", url)
                    bundle.putString("welcome_intent_h5_title", item.name)
                }
                // This case builds the URL like case 2, except that without `jointParams` the raw
                // `relayTargetUrl` is used and no token is added.
                4 -> {
                    val url = if (!item.jointParams.isNullOrEmpty()) {
                        NavigationUtils.buildUrlWithParams(
                            item.relayTargetUrl,
                            item.jointParams,
                            if (UserSessionStore.getUserInfo() != null) UserSessionStore.getUserInfo().memberCode else "",
                            lat,
                            lon,
                            item.menuValue,
                            ""
                        )
                    } else {
                        item.relayTargetUrl
                    }
                    bundle.putInt("welcome_intent_type", 4)
                    bundle.putString("welcome_intent_tourist_h5", url)
                    bundle.putString("welcome_intent_h5_title", item.name)
                }
                5 -> ToastUtils2.showToast(context.resources.getString(R.string.no_h5_activity))
                // The mini-program target is passed as a Serializable bean built from the splash
                // item's applet fields.
                9 -> {
                    val bean = MiniProgramBean().apply {
                        userName = item.jumpPageName
                        miniProgramType = item.appletVersion
                        path = item.appletUrl
                    }
                    bundle.putInt("welcome_intent_type", 9)
                    bundle.putSerializable("welcome_intent_applet_params", bean)
                }
            }
            // After starting `MainActivity`, the context is cast to `WelcomeActivity` to apply the
            // fade transition, so any other context type throws here. The activity is then
            // finished.
            NavigationUtils.startActivityWithExtras(context, MainActivity::class.java, bundle)
            (context as WelcomeActivity).overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            context.finish()
            // Returning here keeps the splash flow from falling through to the jump-bean check.
            return
        }

        // This branch mirrors the splash branch using the `page*` fields. It adds no H5 title
        // extra, has no toast case, and applies no custom transition.
        if (item is CommonJumpBean && type == 5) {
            val bundle = Bundle()
            when (item.pageType) {
                1 -> {
                    bundle.putInt("welcome_intent_type", 1)
                    bundle.putInt("welcome_Intent_native_page", item.pageId)
                    bundle.putString("welcome_Intent_native_page_params", item.pageMenu)
                }
                2 -> {
                    // As in the splash case 2, params select the built URL and their absence
                    // selects the token-appended URL.
                    val url = if (!item.pageParams.isNullOrEmpty()) {
                        NavigationUtils.buildUrlWithParams(
                            item.pageUrl,
                            item.pageParams,
                            if (UserSessionStore.getUserInfo() != null) UserSessionStore.getUserInfo().memberCode else "",
                            lat,
                            lon,
                            item.pageMenu,
                            ""
                        )
                    } else {
                        NavigationUtils.appendToken(item.pageUrl, SpUtils.get("app_auth_token", "") as String)
                    }
                    bundle.putInt("welcome_intent_type", 2)
                    bundle.putString("welcome_intent_token_h5", url)
                }
                4 -> {
                    // Without `pageParams`, `pageUrl` is passed unchanged and carries no token.
                    val url = if (!item.pageParams.isNullOrEmpty()) {
                        NavigationUtils.buildUrlWithParams(
                            item.pageUrl,
                            item.pageParams,
                            if (UserSessionStore.getUserInfo() != null) UserSessionStore.getUserInfo().memberCode else "",
                            lat,
                            lon,
                            item.pageMenu,
                            ""
                        )
                    } else {
                        item.pageUrl
                    }
                    bundle.putInt("welcome_intent_type", 4)
                    bundle.putString("welcome_intent_tourist_h5", url)
                }
                9 -> {
                    val bean = MiniProgramBean().apply {
                        userName = item.jumpPageName
                        miniProgramType = item.appletVersion
                        path = item.appletUrl
                    }
                    bundle.putInt("welcome_intent_type", 9)
                    bundle.putSerializable("welcome_intent_applet_params", bean)
                }
            }
            // Here the context only needs to be an Activity, because it is finished without a
            // transition.
            NavigationUtils.startActivityWithExtras(context, MainActivity::class.java, bundle)
            (context as Activity).finish()
        }
    }
}
