/*
 * Turns each kind of bean that describes a tap target (CMS settings, splash, icon, subgroup, push,
 * ad, new arrival) into one CommonJumpBean and hands it to the companion's dispatch. Dispatch
 * wraps the bean in a PageJumper with the context, bundle and optional callback, then maps
 * pageType to an action code. Types 1 and 2 go first to SingleCall with a LoginValid, while the
 * other types run call directly. call opens a native page, an external URL, an H5 page or a mini
 * program, or posts an ad-dialog event. Each route is reported through JumpCallback with jump-type
 * numbers that differ from the action codes.
 */
package com.solrito.xcloud.app.helper

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.solrito.commons.api.ApiConfig
import com.solrito.commons.api.ApiFeatureFlags
import com.solrito.commons.base.eventBus.EventBusUtils
import com.solrito.commons.base.eventBus.EventMessage
import com.solrito.commons.bean.JpushExtra
import com.solrito.commons.bean.MiniProgramBean
import com.solrito.commons.bean.common.CommonParams
import com.solrito.commons.bean.homebean.HomeADInfoBeanInner
import com.solrito.commons.bean.homebean.IconBean
import com.solrito.commons.bean.homebean.NewarrivalsBean
import com.solrito.commons.bean.homebean.SplashBean
import com.solrito.commons.bean.scheme.CommonCmsJumpBean
import com.solrito.commons.bean.scheme.CommonJumpBean
import com.solrito.commons.bean.sign.SubgroupItem
import com.solrito.commons.commonutils.SpUtils
import com.solrito.commons.commonutils.ToastUtils2
import com.app.commons.config.AppConfig
import com.solrito.commons.utils.PermissionChecker
import com.solrito.commons.utils.UserSessionStore
import com.solrito.commons.utils.ActivityStack
import com.solrito.xcloud.alert.AlertDialog2
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.permission.PermissionCallback
import com.solrito.xcloud.app.permission.PermissionFragment
import com.solrito.xcloud.app.utils.ActivityNavigator
import com.solrito.xcloud.app.utils.NavigationUtils
import com.solrito.xcloud.app.utils.UrlParamUtils
import com.solrito.xcloud.app.weight.location.LocationUtils
import com.solrito.xcloud.app.weight.task_login.Action
import com.solrito.xcloud.app.weight.task_login.LoginValid
import com.solrito.xcloud.app.weight.task_login.SingleCall

/**
 * Holds one jump for a single dispatch and serves as the Action whose call(code) carries it out; a
 * null context makes call do nothing.
 */
class PageJumper(
    private val context: Context?,
    private val jumpBean: CommonJumpBean?,
    private val bundle: Bundle = Bundle(),
    private val callback: JumpCallback?
) : Action {

    companion object JumpLauncher {

        @JvmStatic
        fun launchFromCommonParams(context: Context, convertBean: CommonParams, bundle: Bundle = Bundle()) {
            val commonJumpBean = CommonJumpBean().apply {
                jumpPageName = convertBean.jumpPageName
                appletUrl = convertBean.appletUrl
                appletVersion = convertBean.appletVersion
                // The !! throws when jumpTypeCd is null; both it and jumpPageValue are converted
                // with toInt(), and this source always leaves pageName blank.
                pageType = convertBean.jumpTypeCd!!.toInt()
                isHiddenNav = convertBean.hiddenNav
                pageName = ""
                pageUrl = convertBean.jumpLinkUrl
                pageParams = convertBean.jointParams
                pageMenu = convertBean.menuValue
                pageId = convertBean.jumpPageValue.toInt()
            }
            dispatch(context, commonJumpBean, bundle)
        }

        /**
         * Splash is the only source that sets giftPackId, which openAdDialog later posts with the
         * home_addialog event.
         */
        fun launchFromSplash(context: Context, mSplashBean: SplashBean, bundle: Bundle = Bundle()) {
            val commonJumpBean = CommonJumpBean().apply {
                isHiddenNav = mSplashBean.isHiddenNav
                jumpPageName = mSplashBean.jumpPageName
                appletUrl = mSplashBean.appletUrl
                appletVersion = mSplashBean.appletVersion
                pageType = mSplashBean.replayTypeCd
                pageUrl = mSplashBean.relayTargetUrl
                pageParams = mSplashBean.jointParams
                pageName = mSplashBean.name
                pageMenu = mSplashBean.menuValue
                pageId = mSplashBean.jumpPageValue
                giftPackId = mSplashBean.giftPackId
            }
            dispatch(context, commonJumpBean, bundle)
        }

        fun launchFromIcon(context: Context, convertBean: IconBean, bundle: Bundle = Bundle()) {
            val commonJumpBean = CommonJumpBean().apply {
                jumpPageName = convertBean.jumpPageName
                appletUrl = convertBean.appletUrl
                appletVersion = convertBean.appletVersion
                pageType = convertBean.jumpTypeCd
                isHiddenNav = convertBean.isHiddenNav
                pageName = convertBean.name
                pageUrl = convertBean.jumpLinkUrl
                pageParams = convertBean.jointParams
                pageMenu = convertBean.menuValue
                pageId = convertBean.jumpPageValue
            }
            dispatch(context, commonJumpBean, bundle)
        }

        fun launchFromSubgroup(context: Context, convertBean: SubgroupItem, bundle: Bundle = Bundle()) {
            val commonJumpBean = CommonJumpBean().apply {
                jumpPageName = convertBean.jumpPageName
                appletUrl = convertBean.appletUrl
                appletVersion = convertBean.appletVersion
                pageType = convertBean.jumpTypeCd
                // Subgroups store hiddenNav as a number; only the value 1 hides the navigation
                // bar, so 0 or any other value shows it.
                isHiddenNav = convertBean.hiddenNav == 1
                pageName = convertBean.name
                pageUrl = convertBean.jumpLinkUrl
                pageParams = convertBean.jointParams
                pageMenu = convertBean.menuValue
                pageId = convertBean.jumpPageValue
            }
            dispatch(context, commonJumpBean, bundle)
        }

        fun launchFromPush(context: Context, convertBean: JpushExtra, bundle: Bundle = Bundle()) {
            val commonJumpBean = CommonJumpBean().apply {
                jumpPageName = convertBean.jumpPageName
                appletUrl = convertBean.appletUrl
                appletVersion = convertBean.appletVersion
                // replayTypeCd and jumpPageValue are converted with toInt(), and push jumps get an
                // empty pageName, so openWebPageWithTopBar receives an empty page name for them.
                pageType = convertBean.replayTypeCd.toInt()
                isHiddenNav = convertBean.isHiddenNav
                pageName = ""
                pageUrl = convertBean.relayTargetUrl
                pageParams = convertBean.jointParamsList
                pageMenu = convertBean.menuValue
                pageId = convertBean.jumpPageValue.toInt()
            }
            dispatch(context, commonJumpBean, bundle)
        }

        fun launchFromHomeAd(context: Context, convertBean: HomeADInfoBeanInner, bundle: Bundle = Bundle()) {
            val commonJumpBean = CommonJumpBean().apply {
                jumpPageName = convertBean.jumpPageName
                appletUrl = convertBean.appletUrl
                appletVersion = convertBean.appletVersion
                pageType = convertBean.jumpTypeCd
                isHiddenNav = convertBean.isHiddenNav
                pageName = convertBean.name
                pageUrl = convertBean.jumpLinkUrl
                pageParams = convertBean.jointParams
                pageMenu = convertBean.menuValue
                pageId = convertBean.jumpPageValue
            }
            dispatch(context, commonJumpBean, bundle)
        }

        fun launchFromNewarrivals(context: Context, convertBean: NewarrivalsBean, bundle: Bundle = Bundle()) {
            // A new product carries only its relay link, which opens as an H5 page (type 4).
            val commonJumpBean = CommonJumpBean().apply {
                pageType = 4
                pageName = convertBean.productName
                pageUrl = convertBean.relayUrl
            }
            dispatch(context, commonJumpBean, bundle)
        }

        @JvmStatic
        fun launchFromCmsJump(
            context: Context,
            bean: CommonCmsJumpBean,
            bundle: Bundle = Bundle(),
            callback: JumpCallback? = null
        ) {
            val commonJumpBean = CommonJumpBean().apply {
                jumpPageName = bean.appletId
                appletUrl = bean.appletUrl
                // Missing CMS values fall back to 0: a null jumpTypeCd gives pageType 0, which
                // dispatch routes to call(-1), and a null nativePageValue gives pageId 0.
                appletVersion = bean.appletVersion ?: 0
                pageType = bean.jumpTypeCd ?: 0
                pageUrl = bean.h5Url
                pageParams = bean.h5Params
                isHiddenNav = bean.hiddenNav
                pageName = ""
                pageMenu = bean.menuValue
                pageId = bean.nativePageValue ?: 0
            }
            dispatch(context, commonJumpBean, bundle, callback)
        }

        fun launchFromCmsButton(
            context: Context,
            bean: CommonCmsJumpBean,
            bundle: Bundle = Bundle(),
            callback: JumpCallback? = null
        ) {
            val commonJumpBean = CommonJumpBean().apply {
                jumpPageName = bean.appletId
                appletUrl = bean.appletUrl
                appletVersion = bean.appletVersion ?: 0
                // Unlike launchFromCmsJump, a null button type defaults to 2, so a button with no
                // type goes to SingleCall with LoginValid as code 2 and uses the button URL and
                // params.
                pageType = bean.btnJumpTypeCd ?: 2
                pageUrl = bean.btnJumpUrl
                pageParams = bean.btnJumpParams
                isHiddenNav = bean.hiddenNav
                pageName = ""
                pageMenu = bean.menuValue
                pageId = bean.nativePageValue ?: 0
            }
            dispatch(context, commonJumpBean, bundle, callback)
        }

        /**
         * Dismisses the GPS prompt, opens the system location settings for the jumper's context
         * and then records the click; the H5 page is not opened on this path.
         */
        @SensorsDataInstrumented
        private fun onAddressDialogConfirm(
            jumpHelper: PageJumper,
            di: DialogInterface,
            which: Int
        ) {
            di.dismiss()
            val context = jumpHelper.context
            ActivityNavigator.openLocationSettings(context)
            SensorsDataAutoTrackHelper.trackDialog(di, which)
        }

        @SensorsDataInstrumented
        private fun onAddressDialogCancel(di: DialogInterface, which: Int) {
            di.dismiss()
            SensorsDataAutoTrackHelper.trackDialog(di, which)
        }

        // Maps the bean's page type to the action code handled in call()
        fun dispatch(
            context: Context,
            bean: CommonJumpBean?,
            bundle: Bundle = Bundle(),
            callback: JumpCallback? = null
        ) {
            val jumper = PageJumper(context, bean, bundle, callback)
            // A null bean yields a null pageType and falls to the else branch. Example: pageType 4
            // becomes call(2), the H5 route, while pageType 5 becomes call(0), which only shows a
            // toast.
            when (bean?.pageType) {
                1 -> {
                    // Types 1 and 2 are not run here: the jumper is registered as SingleCall's
                    // callback together with a LoginValid for this context, and the code is passed
                    // to SingleCall's dispatch.
                    SingleCall.getInstance()
                        .withCallback(jumper)
                        .addValid(LoginValid(context))
                        .dispatch(1)
                }

                2 -> {
                    SingleCall.getInstance()
                        .withCallback(jumper)
                        .addValid(LoginValid(context))
                        .dispatch(2)
                }

                // Type 7 takes the native route, code 1, without the login check.
                7 -> {
                    jumper.call(1)
                }

                4 -> {
                    jumper.call(2)
                }

                9 -> {
                    jumper.call(3)
                }

                3 -> {
                    jumper.call(5)
                }

                5 -> {
                    jumper.call(0)
                }

                else -> {
                    jumper.call(-1)
                }
            }
        }
    }

    /**
     * Receives the route taken and the bean: 1 native page, 4 external URL, 2 H5 page, 3 mini
     * program, 5 ad dialog. Nothing is reported for codes 0 and -1, or when the H5 route stops at
     * a dialog, a permission request or a toast.
     */
    interface JumpCallback {
        fun onJump(jumpType: Int, bean: CommonJumpBean)
    }

    override fun call(code: Int) {
        // A null context ends the jump silently, so every route below runs with a non-null
        // context.
        if (context == null) return
        when (code) {
            1 -> openNativePage()
            0 -> {
                ToastUtils2.showToast(context.resources?.getString(R.string.no_h5_activity))
            }

            2 -> openH5WithAddress()
            3 -> openMiniProgram()
            5 -> openAdDialog()
            -1 -> {
                // An unmatched pageType shows a diagnostic toast only while
                // ApiFeatureFlags.isReady() is false; otherwise it is ignored.
                if (!ApiFeatureFlags.isReady()) {
                    ToastUtils2.showToast("测试数据用，pageType类型获取失败！")
                }
            }
        }
    }

    private fun openNativePage() {
        // pageId 44 is treated as a link rather than a native page: pageUrl opens externally and
        // the callback gets jump type 4 instead of 1.
        if (jumpBean?.pageId == 44) {
            openPageUrl()
            return
        }
        // With a null bean nothing opens and no callback fires.
        jumpBean?.let { bean ->
            ActivityNavigator.jumpByJumpBean(context, bean, bundle)
            callback?.onJump(1, bean)
        }
    }

    private fun openPageUrl() {
        val url = jumpBean?.pageUrl
        ActivityNavigator.openExternalUrl(context, url)
        callback?.onJump(4, jumpBean!!)
    }

    private fun openMiniProgram() {
        // Maps the jump fields onto the mini-program request: jumpPageName becomes the userName,
        // appletVersion the program type and appletUrl the path.
        val bean = MiniProgramBean().apply {
            userName = jumpBean?.jumpPageName
            miniProgramType = jumpBean?.appletVersion
            path = jumpBean?.appletUrl
        }
        ActivityNavigator.launchMiniProgram(bean)
        callback?.onJump(3, jumpBean!!)
    }

    private fun openH5WithAddress() {
        // Stored coordinates default to empty strings; they go into the URL and later decide
        // whether location is mandatory.
        val latitude: String? = SpUtils.get("latitude", "")
        val longitude: String? = SpUtils.get("longitude", "")
        val pageName = jumpBean?.pageName
        // Builds the H5 URL from the page URL, its params, the member code (empty when no user is
        // stored), the stored coordinates and pageMenu.
        var pageUrl: String = NavigationUtils.buildUrlWithParams(
            jumpBean?.pageUrl,
            jumpBean?.pageParams,
            if (UserSessionStore.getUserInfo() != null) UserSessionStore.getUserInfo().memberCode else "",
            latitude,
            longitude,
            jumpBean?.pageMenu,
            ""
        )
        val isHiddenNav = jumpBean?.isHiddenNav == true
        // A delivery page needs a store: if the URL contains isDelivery=true and no StoreCode is
        // stored, the address dialog loads addresses instead and the page is not opened.
        if (pageUrl.contains("isDelivery=true") && TextUtils.isEmpty(
                SpUtils.get("StoreCode", "")
            )
        ) {
            if (context is FragmentActivity) {
                val addrDialog = AddressDialogHelperUtils.create(context)
                addrDialog?.loadAddresses()
            } else if ((context as Any?) is Fragment) {
                val addrDialog =
                    AddressDialogHelperUtils.create((context as Fragment).requireActivity())
                addrDialog?.loadAddresses()
            }
            return
        }
        val isPickup: Boolean = SpUtils.get("check_address_pickUp", false)
        // Unless the URL opts out with isRealType=true, its type parameter is forced to 002 for
        // pickup or 003 otherwise. Example: with pickup off, p?type=001&x=1 becomes
        // p?type=003&x=1.
        if (!pageUrl.contains("isRealType=true")) {
            if (pageUrl.contains("?type=") || pageUrl.contains("&type=")) {
                val typeVal = UrlParamUtils.getQueryParam(pageUrl, "type")
                // The found value is rebuilt into its key=value text so that String.replace can
                // swap it for the new value in place.
                val oldParam = "type=" + typeVal
                if (isPickup) {
                    pageUrl = pageUrl.replace(
                        oldParam,
                        "type=002"
                    )
                } else if (!isPickup) {
                    pageUrl = pageUrl.replace(
                        oldParam,
                        "type=003"
                    )
                }
            } else {
                // Without a type parameter one is appended. With pickup off, p becomes p?type=003,
                // p? becomes p?type=003, and p?a=1 becomes p?a=1&type=003.
                val param = if (isPickup) {
                    "type=002"
                } else if (!isPickup) {
                    "type=003"
                } else {
                    ""
                }
                if (pageUrl.contains("?")) {
                    pageUrl = if (pageUrl.endsWith("?")) {
                        "$pageUrl$param"
                    } else {
                        "$pageUrl&$param"
                    }
                } else {
                    pageUrl = "$pageUrl?$param"
                }
            }
        }
        // A chosen address id is added as addrId through appendParam when AppConfig.addressId is
        // non-empty.
        if (!TextUtils.isEmpty(AppConfig.addressId)) {
            pageUrl = NavigationUtils.appendParam(pageUrl, "addrId=" + AppConfig.addressId)
        }
        var mustLocation = false
        // Location is required only when a stored coordinate is missing and the URL targets
        // ApiConfig.nearStoreUrl or carries locationMust=true.
        if (TextUtils.isEmpty(latitude) || TextUtils.isEmpty(longitude)) {
            if (pageUrl.contains(ApiConfig.nearStoreUrl) || pageUrl.contains(
                    "locationMust=true"
                )
            ) {
                mustLocation = true
            }
        }
        // A mandatory location needs a FragmentActivity on top of the stack to host the permission
        // request; otherwise only a toast shows and nothing opens.
        if (mustLocation) {
            val activity = ActivityStack.getTopActivity()
            if (activity is FragmentActivity) {
                // With GPS off the user is asked to enable it, and the page stays closed either
                // way; confirming only opens the location settings.
                if (!LocationUtils.instance.isGpsEnabled(context!!)) {
                    AlertDialog2.Builder(context)
                        .setMessage2(context.resources.getString(R.string.permission_location_title_intent))
                        .setCancelable2(false)
                        .setTitle(context.resources.getString(R.string.permission_location_intent))
                        .setRightButtonColorRes(R.color.color018c)
                        .setRightButton(context.resources.getString(R.string.permission_agree2)) { dialog, which ->
                            onAddressDialogConfirm(this, dialog, which)
                        }
                        .setLeftButton(context.resources.getString(R.string.permission_cancel2)) { dialog, which ->
                            onAddressDialogCancel(dialog, which)
                        }
                        .createAndShow()
                } else if (PermissionChecker.hasLocationPermission(context)) {
                    // Only with GPS on and permission already granted does a location-bound page
                    // open and report jump type 2.
                    ActivityNavigator.openWebPageWithTopBar(context, pageName, pageUrl, isHiddenNav)
                    callback?.onJump(2, jumpBean!!)
                } else {
                    // Without permission a PermissionFragment asks for it. On success a new fix is
                    // requested and LocationRefreshListener posts refresh_location, but this jump
                    // is not retried here, and a denial does nothing.
                    PermissionFragment.show(
                        activity,
                        "request_address_intent",
                        object : PermissionCallback {
                            override fun onSuccess() {
                                LocationUtils.instance.locate(context, LocationRefreshListener())
                            }

                            override fun onDenied() {}
                        })
                }
            } else {
                ToastUtils2.showToast(context?.resources?.getString(R.string.address_permissions))
            }
        } else {
            // Pages that don't need location, or whose coordinates are already stored, open
            // directly and report jump type 2.
            ActivityNavigator.openWebPageWithTopBar(context, pageName, pageUrl, isHiddenNav)
            callback?.onJump(2, jumpBean!!)
        }
    }

    private fun openAdDialog() {
        // The gift pack id travels with the home_addialog event; only launchFromSplash ever sets
        // it, and the other sources leave it unset.
        EventBusUtils.post(EventMessage("home_addialog", jumpBean?.giftPackId))
        // As with unmatched types, the diagnostic toast appears only while
        // ApiFeatureFlags.isReady() is false.
        if (!ApiFeatureFlags.isReady()) {
            ToastUtils2.showToast("测试数据用，jumpTypeCd是发新人礼！")
        }
        callback?.onJump(5, jumpBean!!)
    }
}
