/*
 * Runs the home screen. It first draws the CMS data already held by HomeDataManager, then asks the
 * presenter for version, dialog, address, module, content, floating-button and message data.
 * Results come back through the CmsContract view callbacks, which write to HomeDataManager,
 * CmsDataCache, SpUtils and AppConfig and then update cmsView. Address state is shared through
 * AppConfig and the SpUtils flags check_address and check_address_pickUp: when check_address is
 * true, the stored coordinates and store code are reused; otherwise LocationUtils locates the
 * device first. Event-bus messages bring CMS list actions and address or mode changes in, and
 * several handlers post events back out so other pages refresh.
 */
package com.solrito.xcloud.app.fragment

import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle
import com.solrito.commons.api.ApiFeatureFlags
import com.solrito.commons.base.BaseFragment
import com.solrito.commons.base.eventBus.EventBusUtils
import com.solrito.commons.base.eventBus.EventMessage
import com.solrito.commons.bean.ElementBean
import com.solrito.commons.bean.VersionDetail
import com.solrito.commons.bean.coupon.CouponResult
import com.solrito.commons.bean.grain.CouponLick
import com.solrito.commons.bean.homebean.AddressBean
import com.solrito.commons.bean.homebean.CmptsBean
import com.solrito.commons.bean.homebean.CmptsInnerBean
import com.solrito.commons.bean.homebean.CmsContentBean
import com.solrito.commons.bean.homebean.CmsModuleBean
import com.solrito.commons.bean.homebean.HomeFloorSubmitBean
import com.solrito.commons.bean.homebean.MineMessageBean
import com.solrito.commons.bean.homebean.NewPeopleBean
import com.solrito.commons.bean.homebean.PraiseBean
import com.solrito.commons.bean.homebean.ProductBean
import com.solrito.commons.bean.homebean.RecommendBean
import com.solrito.commons.bean.homebean.SplashBean
import com.solrito.commons.bean.member.DialogContent
import com.solrito.commons.callback.ThreeIntCallback
import com.solrito.commons.commonutils.CmsCacheUtils
import com.solrito.commons.commonutils.DateUtils
import com.solrito.commons.commonutils.GsonUtils
import com.solrito.commons.commonutils.SpUtils
import com.solrito.commons.commonutils.StringUtils
import com.solrito.commons.commonutils.ToastUtils2
import com.solrito.commons.commonwidget.StatusBarUtils
import com.app.commons.config.AppConfig
import com.app.commons.config.MemberHelper
import com.solrito.commons.nice_dialog.BaseNiceDialog
import com.solrito.commons.nice_dialog.NiceDialogBuilder
import com.solrito.commons.nice_dialog.NiceViewHolder
import com.solrito.commons.nice_dialog.ViewConvertListener
import com.solrito.commons.sensors.SensorsTracker
import com.solrito.commons.utils.ActivityStack
import com.solrito.commons.utils.UserSessionStore
import com.solrito.xcloud.alert.AlertDialog2
import com.solrito.xcloud.app.MainActivity
import com.solrito.xcloud.app.MemberActivity
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.base.AppApplication
import com.solrito.xcloud.app.coupon.CouponHelper
import com.solrito.xcloud.app.homecache.HomeDataManager
import com.solrito.xcloud.app.fragment.utils.AdDialogManager
import com.solrito.xcloud.app.fragment.utils.UpgradeManager
import com.solrito.xcloud.app.fragment.view.AddressGideView
import com.solrito.xcloud.app.fragment.view.PermissionGideView
import com.solrito.xcloud.app.helper.PageJumper
import com.solrito.xcloud.app.mvp.presenter.login.HomePresenter
import com.solrito.xcloud.app.permission.PermissionCallback
import com.solrito.xcloud.app.permission.PermissionFragment
import com.solrito.xcloud.app.ui.coupon.CouponDetailActivity
import com.solrito.xcloud.app.ui.home.login.LoginActivity
import com.solrito.xcloud.app.ui.home.welcome.AgreementActivity
import com.solrito.xcloud.app.utils.ActivityNavigator
import com.solrito.xcloud.app.utils.CmsDataCache
import com.solrito.xcloud.app.utils.HomeCmsHelper
import com.solrito.xcloud.app.utils.NavigationUtils
import com.solrito.xcloud.app.weight.location.LocationUtils
import com.solrito.xcloud.app.weight.task_login.Action
import com.solrito.xcloud.app.weight.task_login.LoginValid
import com.solrito.xcloud.app.weight.task_login.SingleCall
import com.solrito.xcloud.app.weight.view.GlideRoundTransform
import com.solrito.xcloud.app.weight.view.ImageLoader
import app.binding.FragmentHomeNewBinding
import app.remote2.HomeRemoteSource
import app.contract.CmsContract
import api.ApiResponse
import api.BaseResponse
import request.AddressQuery
import request.CityLocationRequest
import request.LocationInfo
import com.blankj.utilcode.util.CacheDiskUtils
import java.util.Date

/**
 * Home page fragment. It is the CmsView the presenter reports to, the ThreeIntCallback whose
 * onValues handles pull-to-refresh, and the Action handed to SingleCall, whose dispatch codes 31
 * and 32 come back through call(type).
 */
@SensorsDataFragmentTitle(title = "首页")
class HomeFragment : BaseFragment<HomePresenter, HomeRemoteSource>(), CmsContract.CmsView, ThreeIntCallback, Action {
    /**
     * Set in createView. onDestroyView clears it only when the host activity is gone or finishing.
     * Every use goes through ?., so any later call on a cleared binding is skipped rather than
     * throwing.
     */
    private var mBinding: FragmentHomeNewBinding? = null
    /**
     * Last address received from an address event or from showAddressSelect. loadAddressData reads
     * its locationAddress, change_mode reuses it, and the address guide's confirm handler reads
     * its btnText.
     */
    private var address: AddressBean? = null
    //商品数据对象
    private var product: ProductBean? = null
    //推荐数据对象
    private var recommend: RecommendBean? = null
    /**
     * Kept so onPause can dismiss the new-member dialog and drop the reference; showNewPeople
     * replaces it each time it shows a dialog.
     */
    private var newPeopleDialog: BaseNiceDialog? = null

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        // Inflated with attachToRoot false, because the fragment container attaches the returned
        // root view itself.
        mBinding = FragmentHomeNewBinding.inflate(inflater, container, false)
        return mBinding!!.root
    }

    override fun initView() {
        // Connects the presenter to this fragment as its view and to the remote data source used
        // for the home requests.
        presenter?.setData(this, model)
    }

    override fun initData() {
        // Sets a light status bar, wires the listeners, then renders the cached CMS data and
        // starts the network refresh, in that order.
        StatusBarUtils.setLightStatusBar(requireActivity())
        bindViewListeners()
        initCms()
    }

    /**
     * 执行刷新首页CMS数据
     */
    private fun refreshPresenterData() {
        // Starts the CMS home load. No request is made while the presenter is null.
        presenter?.loadCmsHome()
    }

    /**
     *  首页CMS数据
     */
    private fun refreshCmsView() {
        // Renders only what HomeDataManager already holds, so the page has content before any
        // network result. The address is shown with flag "0", the bottom navigation goes out
        // through the home_bottom_refresh event, the float nav is cleared, and then the cached
        // content list is set.
        mBinding?.cmsView?.updateAddress(HomeDataManager.getInstance().getAddress(), "0")
        val home_bottom_refresh = EventMessage("home_bottom_refresh", HomeDataManager.getInstance().getBottomCms())
        EventBusUtils.post(home_bottom_refresh)
        mBinding?.cmsView?.setFloatNavData(null)
        mBinding?.cmsView?.setData(HomeDataManager.getInstance().getCmsContentList())
    }

    /**
     * 初始化首页CMS数据
     */
    private fun initCms() {
        // The fragment reference is given to cmsView first. Cached content is drawn next, then the
        // login-dependent requests start, and the CMS home load comes last.
        mBinding?.cmsView?.fragment = this
        refreshCmsView()
        refreshLoginState()
        refreshPresenterData()
    }

    override fun isEventBusEnabled(): Boolean {
        // Returning true opts this fragment into the event-bus delivery that reaches
        // onEventMessage below.
        return true
    }

    /**
     * 初始化View监听
     */
    private fun bindViewListeners() {
        // Closing the float view requests a coupon using the float's id. The permission guide
        // reports its result back here.
        mBinding?.cmsView?.classicsHeader?.adjustTopMargin()
        mBinding?.cmsView?.setRefreshCallback(mBinding?.cmsView?.refresh, this)
        mBinding?.cmsView?.floatView?.setOnCloseFloatListener { id: String ->
            presenter?.loadCoupon(id)
        }
        mBinding?.permissionView?.setup(activity, object : PermissionGideView.OnPermissionResult {
            override fun onResult(success: Boolean?) {
                // success is a nullable Boolean, and only true reloads address data in non-home
                // mode with loadType 0 and pageSize 0. False and null do nothing.
                if (success == true) loadAddressData(false, 0, 0, null)
            }
        })
    }

    /**
     * 获取设置弹框
     */
    private fun showAddressDialog() {
        // The cache flag records that the permission prompt has already been shown once. On the
        // first call the flag is set and permission is requested, and both the denied and granted
        // outcomes load address data with isHome true. Every later call skips the prompt and loads
        // directly.
        val isShow = CmsCacheUtils.get("is_home_show_address_dialog", false)
        if (isShow) {
            loadAddressData(true, 0, 0, null)
        } else {
            CmsCacheUtils.put("is_home_show_address_dialog", true)
            PermissionFragment.show(activity, "request_address", object : PermissionCallback {
                override fun onDenied() {
                    loadAddressData(true, 0, 0, null)
                }

                override fun onSuccess() {
                    loadAddressData(true, 0, 0, null)
                }
            })
        }
    }

    /**
     * 执行新版本弹框
     *
     * @param response 请求数据
     */
    override fun showVersion(response: ApiResponse<VersionDetail?>?) {
        // 没有获取到版本信息时直接触发地址权限弹框
        if (response?.data == null || response.code != 200) {
            showAddressDialog()
            return
        }
        // The version detail is stored on AppApplication before any dialog decision is made.
        AppApplication.versionDetail = response.data
        // 弹出更新弹框
        val target = ActivityStack.getTopActivity()
        // The upgrade dialog appears only when MainActivity or AgreementActivity is on top. With
        // any other top activity, neither the upgrade dialog nor the address dialog is shown from
        // here. When the upgrade dialog does appear, the address flow resumes only through
        // onCancel.
        if (target is MainActivity || target is AgreementActivity) {
            UpgradeManager.create(activity)
                .showDialog(response.data!!, object : UpgradeManager.UpgradeCallback {
                    override fun onCancel() {
                        // 用户关闭弹框之后，继续执行地址申请逻辑
                        showAddressDialog()
                    }
                })
        }
    }

    /**
     * 刷新页面到顶部
     */
    fun scrollCmsToTop() {
        mBinding?.cmsView?.rvCms?.smoothScrollToPosition(0)
    }

    /**
     * 刷新用户登录信息
     */
    private fun refreshLoginState() {
        //判断本地是否有会员号
        if (!MemberHelper.hasMemberCode()) {
            // Without a member code, the top nav badge is set to 0 and no user or version request
            // is made.
            mBinding?.cmsView?.setTopNavMessage(0)
            return
        }
        presenter?.let { presenter ->
            // 获取最新的用户信息
            presenter.loadDialog()
            // The version check sends the member code together with the current time as formatted
            // by DateUtils.
            presenter.loadVersion(MemberHelper.getMemberCode(), DateUtils.formatDateTimeOf(Date()))
        }
    }

    /**
     * 处理商品按钮点击
     */
    private fun handleProductAction(productBean: ProductBean?) {
        // 1 claims the item, 2 uses productBean. A null product or any other status does nothing.
        when (productBean?.btnStatusCd) {
            // 去领取
            1 -> {
                // Claiming tracks the click, then submits the product code with value 1 and the
                // city stored under "address". When no city is stored, the literal default shown
                // is used.
                SensorsTracker.trackComponentClick(
                    "",
                    "",
                    "商品组件",
                    "商品",
                    "首页商品",
                    productBean!!.productCode,
                    productBean.name
                )
                presenter?.submitFloor(productBean.productCode, 1, SpUtils.get("address", "上海"))
            }
            // 去使用
            2 -> {
                // The use branch acts only for payTypeCd 2. Any other pay type leaves this method
                // without doing anything.
                if (productBean!!.payTypeCd == 2) {
                    SensorsTracker.trackComponentClick(
                        "",
                        "",
                        "商品组件",
                        "商品",
                        "首页商品",
                        productBean.productCode,
                        productBean.name)

                    // channelCd chooses the destination. 1 opens MemberActivity. 2, 3 and any
                    // unlisted value open the new-card page. 4, 5, 6 and 10 go through PageJumper.
                    when (productBean.channelCd) {
                        1 -> {
                            NavigationUtils.startActivity(
                                requireContext(),
                                MemberActivity::class.java
                            )
                        }
                        2, 3 -> {
                            ActivityNavigator.openNewCard(requireContext())
                        }
                        4, 5, 6, 10 -> {
                            // jumpTypeCd is overwritten on this bean instance before the jump, so
                            // every later use of the same bean also sees 2.
                            productBean.jumpTypeCd = 2
                            PageJumper.launchFromCmsJump(requireContext(), productBean, Bundle())
                        }
                        else -> {
                            ActivityNavigator.openNewCard(requireContext())
                        }
                    }
                }
            }
        }
    }

    /**
     * 异地领券确认弹框
     */
    private fun showOffsiteDialog(productBean: ProductBean?) {
        // The message text and the right-button label are filled only for payTypeCd 2; otherwise
        // both stay empty strings. The string resource is a format pattern taking ruleCities as
        // its argument, and the formatted result is parsed as HTML.
        var rightButtonText = ""
        var sequence: CharSequence = ""
        if (productBean != null && productBean.payTypeCd == 2) {
            rightButtonText = "继续领取"
            var string = getString(R.string.offsite_dialog_text_lingqun)
            string = String.format(string, productBean.ruleCities)
            sequence = Html.fromHtml(string)
        }
        // Both buttons dismiss first and then track. The right button runs handleProductAction, so
        // confirming behaves exactly like a direct use click on the same product.
        AlertDialog2.Builder(requireContext())
            .setMessage2("提示")
            .setTitle(sequence)
            .setRightButtonColorRes(R.color.color018c)
            .setLeftButton("我再想想") { dialog: DialogInterface, which: Int ->
                dialog.dismiss()
                SensorsTracker.trackDialogClick(
                    "异地领券",
                    getString(R.string.navigation_bottom_home),
                    "我再想想"
                )
                SensorsDataAutoTrackHelper.trackDialog(dialog, which)
            }
            .setRightButton(rightButtonText) { dialog: DialogInterface, which: Int ->
                dialog.dismiss()
                handleProductAction(productBean)
                SensorsTracker.trackDialogClick(
                    "异地领券",
                    getString(R.string.navigation_bottom_home),
                    rightButtonText
                )
                SensorsDataAutoTrackHelper.trackDialog(dialog, which)
            }
            .createAndShow()
    }

    /**
     * 刷新首页数据
     *
     * @param loadType 加载类型
     * @param locationInfo 定位信息
     * @param removeCmToView 为 true 时先按定位信息查询地址
     */
    private fun requestHomeModules(
        loadType: Int,
        locationInfo: LocationInfo,
        removeCmToView: Boolean?,
        pageSize: Int,
    ) {
        // Nothing is requested when the presenter is null. With removeCmToView true, an address
        // lookup by the given coordinates and override address runs first, with false as its last
        // argument. relocateAddress passes true in that position.
        presenter?.let { presenter ->
            if (removeCmToView == true) {
                val query = AddressQuery()
                query.setLat(locationInfo.lat)
                query.setLon(locationInfo.lon)
                query.setOverrideLocationAddress(locationInfo.overrideLocationAddress)
                presenter.loadAddressSelect(query,-1, false)
            }

            // One grouped request, cmpt_group_1, asks for cmpt_1 and cmpt_2. The floating button
            // cmpt_14 is requested on its own, and showModuleContent clears the float nav when a
            // response tagged cmpt_14 fails or comes back empty.
            val cmptGroupRequest = CmptsBean(
                "cmpt_group_1",
                locationInfo.cityName,
                locationInfo.storeCode,
                arrayListOf(
                    CmptsInnerBean(null, "cmpt_1", "", ""),
                    CmptsInnerBean(null, "cmpt_2", "", "")
                ),
                lat = locationInfo.lat,
                lon = locationInfo.lon
            )
            presenter.loadCmptsModule(cmptGroupRequest)
            // 刷新浮窗按钮
            val floatButtonRequest = CmptsBean(
                "cmpt_14",
                locationInfo.cityName,
                locationInfo.storeCode,
                arrayListOf(CmptsInnerBean(null, "cmpt_14", "", "")),
                lat = locationInfo.lat,
                lon = locationInfo.lon
            )
            presenter.loadCmptsModule(floatButtonRequest)
            //请求首页配置数据
            val request = CityLocationRequest()
            request.loadType = loadType
            request.pageTypeCd = 1
            request.cityName = locationInfo.cityName
            request.lat = locationInfo.lat
            request.lon = locationInfo.lon
            request.storeCode = locationInfo.storeCode
            presenter.loadCmsModule(request, pageSize)
            presenter.loadMessage(locationInfo.cityName)
        }
    }

    /**
     * 刷新首页配置数据
     *
     * @param list 新的首页配置列表
     */
    private fun showCmsContents(list: List<CmsContentBean>) {
        // Stops the refresh indicator first. The list is then written as JSON to the encrypted CMS
        // list file, and afterwards set in HomeDataManager and on the view. HomeDataManager's list
        // is what refreshCmsView renders.
        mBinding?.cmsView?.setFinishRefresh(false)
        CmsDataCache.saveEncryptedFile(
            context,
            GsonUtils.getInstance().toJson(list),
            CmsDataCache.CMS_LIST_FILE
        )
        //首页数据本地缓存
        HomeDataManager.getInstance().setCmsContentList(list)
        // 设置首页数据
        mBinding?.cmsView?.setData(list)
    }

    /**
     * 按当前定位刷新首页
     *
     * @param loadType 加载类型
     */
    private fun checkLocation(loadType: Int) {
        // 非定位点击切换地址
        val isCheckAddress: Boolean = SpUtils.get("check_address", false)
        // Skipped while a manually picked address is active (check_address true). Otherwise
        // location info is built from LocationUtils' current values with an empty store code, and
        // the modules are refreshed with an address lookup first and pageSize 0.
        if (isCheckAddress) return
        val locationInfo = LocationInfo()
        locationInfo.lat = LocationUtils.instance.address
        locationInfo.lon = LocationUtils.instance.street
        locationInfo.cityName = LocationUtils.instance.getCityWithoutSuffix()
        locationInfo.overrideLocationAddress = LocationUtils.instance.adCode
        locationInfo.storeCode = ""
        // 刷新组件
        requestHomeModules(loadType,locationInfo, true,0)
    }

    override fun call(type: Int) {
        // 31 requests the file text for the stored recommendation's contentId, and 32 handles the
        // product button. For 32, any product whose payTypeCd is not 2 jumps straight through
        // PageJumper. Pay type 2 asks for confirmation when remindFlag is 1 and otherwise runs the
        // product action. Other codes are ignored.
        when (type) {
            31 -> presenter?.loadFileText(recommend?.contentId)
            32 ->
                if (product?.payTypeCd != 2) {
                    if (product != null) {
                        PageJumper.launchFromCmsJump(requireContext(), product!!, Bundle())
                    }
                } else {
                    // 限城卡片，再次确认去使用
                    if (product?.remindFlag == 1) {
                        showOffsiteDialog(product)
                    } else {
                        handleProductAction(product)
                    }
                }
        }
    }

    // 首页商品领取接口弹窗或提示
    override fun showFloorSubmit(response: ApiResponse<HomeFloorSubmitBean?>?) {
        // With a null response or a null body, only the message is toasted. That message is null
        // when the response itself is null.
        if (response == null || response.data == null) {
            ToastUtils2.showToastAt(response?.message, Gravity.CENTER)
            return
        }
        // 200 is a successful claim. 304615 and 304616 open the membership dialog. Any other code
        // is tracked as a failed submit carrying the server message and toasted.
        when (response.code) {
            200 -> {
                SensorsTracker.trackProductSubmit(
                    "",
                    "",
                    "首页",
                    "商品",
                    product?.productCode,
                    product?.name,
                    true,
                    ""
                )
                // The button status is taken from the server's couponStatusCd, so the item's
                // button changes without reloading the page.
                if (response.data != null) {
                    // 领取成功后按钮的变化
                    product?.btnStatusCd = response.data!!.couponStatusCd
                    // For example, collectedQuantity 12 gives "已售12件", while 0 or a negative value
                    // is shown as the bare number, such as "0".
                    if (response.data!!.collectedQuantity > 0) {
                        product?.inventoryGain = "已售" + response.data!!.collectedQuantity + "件"
                    } else {
                        product?.inventoryGain = response.data!!.collectedQuantity.toString()
                    }
                    // Broadcasts the changed product so every list holding response refreshes.
                    val homeCmsProductBean = EventMessage("update_home_cms_item", product)
                    EventBusUtils.post(homeCmsProductBean)
                }
                ToastUtils2.showToastAt(resources.getString(R.string.receive_ok), Gravity.CENTER)
            }
            304615, 304616 -> {
                SensorsTracker.trackPageView("首页")
                // An explicit reference to this fragment, used inside the anonymous
                // ViewConvertListener to reach the presenter.
                val finalFragment: HomeFragment = this
                NiceDialogBuilder.create()
                    .setLayoutId(R.layout.dialog_info_grain)
                    .setConvertListener(object : ViewConvertListener() {
                        override fun convertView(
                            holder: NiceViewHolder,
                            dialog: BaseNiceDialog
                        ) {
                            // Fills the dialog with the error image and the server message, or a
                            // fixed fallback text when the message is blank. tv_start dismisses
                            // the dialog and asks for the new-people data; iv_close only
                            // dismisses. The dialog is not cancelable, so one of these two buttons
                            // has to close it.
                            val imageView = holder.getView(R.id.image) as ImageView
                            imageView.setImageResource(R.drawable.grain_get_error)
                            val textView = holder.getView(R.id.tv_text) as TextView
                            textView.text =
                                if (StringUtils.isBlank(response.message)) "该商品仅限尊享会员领取，赶紧去开通尊享会员吧~" else response.message
                            holder.setOnClickListener(R.id.tv_start) { view ->
                                SensorsTracker.trackButtonClick("首页", "去开通")
                                dialog.dismiss()
                                finalFragment.presenter?.loadNewPeople()
                                SensorsDataAutoTrackHelper.trackViewOnClick(view)
                            }
                            holder.setOnClickListener(R.id.iv_close) { view ->
                                SensorsTracker.trackButtonClick("首页", "关闭弹窗")
                                dialog.dismiss()
                                SensorsDataAutoTrackHelper.trackViewOnClick(view)
                            }
                        }
                    })
                    .apply { isCancelable = false }
                    .setGravity(Gravity.CENTER)
                    .setMargin(50)
                    .show(activity?.supportFragmentManager)
            }
            else -> {
                SensorsTracker.trackProductSubmit(
                    "",
                    "",
                    "首页",
                    "商品",
                    product?.productCode,
                    product?.name,
                    false,
                    response.message
                )
                ToastUtils2.showToastAt(response.message, Gravity.CENTER)
            }
        }
    }

    /**
     * 处理首页事件消息
     *
     * @param event 事件消息，按 tag 执行相应的操作
     */
    override fun onEventMessage(event: EventMessage<*>?) {
        // The base handler always runs first. Events with no tag stop there. Each branch casts
        // event.data to the type it expects, so senders must post a payload of that type for the
        // tag.
        super.onEventMessage(event)
        if (event == null || event.tag == null) return
        when (event.tag) {
            // 点击关闭悬浮按钮
            "home_cms_close_float" ->
                mBinding?.cmsView?.hideFloatView()
            "refresh_location" ->
                checkLocation(0)

            // 切换定位地址刷新页面
            "refresh_home" -> {
                // Returns to location mode. addrId is cleared and both address flags are set to
                // false, so loadAddressData locates the device instead of reusing stored
                // coordinates. Events are posted for the member-read button and the mine page.
                val refresh = EventMessage<Any>("HOME_btn_member_read")
                EventBusUtils.post(refresh)
                // 切换地址为定位模式
                AppConfig.addrId = ""
                refreshLoginState() // 刷新个人信息状态
                SpUtils.put("check_address", false)
                SpUtils.put("check_address_pickUp", false)
                loadAddressData(false, 0, 0, null) // 加载地址相关数据
                val mineMessage = EventMessage<Any>("mine_pull") // 更新我的页面
                EventBusUtils.post(mineMessage)
            }
            "home_addialog" -> {
                // The payload is a String, passed unchanged to loadCmsContent.
                val value = event.data as String
                presenter?.loadCmsContent(value)
            }
            "home_bean" -> {
                // Switches to mode 1. The chosen address becomes homeAddress and supplies the
                // store fields, and addrId is cleared. Both flags are set to true so later
                // refreshes reuse the stored location instead of locating, and the header shows
                // the address with flag "1".
                mBinding?.addressView?.visibility = View.GONE
                address = event.data as AddressBean
                AppConfig.homeAddress = address
                AppConfig.mode = 1
                AppConfig.storeCode = address?.storeCode
                AppConfig.storeLat = address?.lat
                AppConfig.storeLon = address?.lon
                AppConfig.storeName = address?.storeName
                AppConfig.addrId = ""
                scrollCmsToTop() // 滚动到顶部
                SpUtils.put("check_address", true) // 记录非定位点击事件，刷新不进行定位动作
                SpUtils.put("check_address_pickUp", true)
                mBinding?.cmsView?.updateAddress(address, "1")
                refreshLoginState() // 刷新个人信息状态
                loadAddressData(false, 0, 0, null) // 加载地址相关数据
                val bottomNavPull = EventMessage<Any>("mine_pull") // 更新我的页面
                EventBusUtils.post(bottomNavPull)
            }
            "home_take_out_bean" -> if ((event.data as AddressBean).fromPage == 3) {
                // Address events coming from page 3 are ignored entirely: no state changes and no
                // reload.
                return
            } else {
                address = event.data as AddressBean
                AppConfig.addrId = address?.addrId
                // Takeout mode 2. addrId is kept so showAddressSelect can file the address under
                // event.
                AppConfig.mode = 2
                AppConfig.takeoutAddress = address
                AppConfig.storeCode = address?.storeCode
                AppConfig.storeLat = address?.lat
                AppConfig.storeLon = address?.lon
                AppConfig.storeName = address?.storeName
                // The address guide is hidden only when the takeout address carries a store code.
                // Mode 2 goes with check_address_pickUp false and header flag "0".
                if (!TextUtils.isEmpty(address?.storeCode)) mBinding?.addressView?.setVisibility(
                    View.GONE
                )
                SpUtils.put("check_address", true) // 记录非定位点击事件，刷新不进行定位动作
                SpUtils.put("check_address_pickUp", false)
                mBinding?.cmsView?.updateAddress(address, "0")
                refreshLoginState() // 刷新个人信息状态
                scrollCmsToTop() // 滚动到顶部
                loadAddressData(false, 0, 0, null) // 加载地址相关数据
                val mineMessage = EventMessage<Any>("mine_pull") // 更新我的页面
                EventBusUtils.post(mineMessage)
            }
            "home_take_out_bean_for_home" -> {
                // Works like home_take_out_bean, with three differences. It has no fromPage check,
                // it does not copy the store fields into AppConfig, and it passes the bean to
                // loadAddressData, which forwards it as home_take_out_bean_for_shop when a store
                // code is stored.
                address = event.data as AddressBean
                AppConfig.addrId = address?.addrId
                AppConfig.mode = 2
                AppConfig.takeoutAddress = event.data as AddressBean
                if (!TextUtils.isEmpty(address?.storeCode)) {
                    mBinding?.addressView?.setVisibility(View.GONE)
                }
                SpUtils.put("check_address", true) // 记录非定位点击事件，刷新不进行定位动作
                SpUtils.put("check_address_pickUp", false)
                mBinding?.cmsView?.updateAddress(address, "0")
                refreshLoginState() // 刷新个人信息状态
                scrollCmsToTop() // 滚动到顶部
                loadAddressData(false, 0, 0, event.data as AddressBean) // 加载地址相关数据
                val mineMessage = EventMessage<Any>("mine_pull") // 更新我的页面
                EventBusUtils.post(mineMessage)
            }
            "change_mode" -> {
                Log.e("debugtag", "CHANGE_MODE")
                // Re-applies the current AppConfig.mode using the last address. Mode 1 clears
                // addrId and uses header flag "1". Any other mode restores addrId from address,
                // hides the guide when a store code exists, and uses flag "0". Both then reload
                // with loadType 1 and pageSize -1.
                if (AppConfig.mode == 1) {
                    mBinding?.addressView?.visibility = View.GONE
                    AppConfig.addrId = ""
                    // 记录非定位点击事件，刷新不进行定位动作
                    SpUtils.put("check_address", true)
                    SpUtils.put("check_address_pickUp", true)
                    mBinding?.cmsView?.updateAddress(address, "1")
                } else {
                    if (!TextUtils.isEmpty(address?.storeCode))
                        mBinding?.addressView?.visibility = View.GONE
                    AppConfig.addrId = address?.addrId
                    SpUtils.put("check_address", true) // 记录非定位点击事件，刷新不进行定位动作
                    SpUtils.put("check_address_pickUp", false)
                    mBinding?.cmsView?.updateAddress(address, "0")
                }
                refreshLoginState() // 刷新个人信息状态
                loadAddressData(false, 1, -1, null) // 加载地址相关数据
                mBinding?.cmsView?.setFinishRefresh(false)
            }
            // 首页按钮点击，先校验登录
            "home_cms_button_chick" -> {
                // The product is stored before the dispatch because call(32) reads it from this
                // field, not from the event.
                product = event.data as ProductBean
                SingleCall.getInstance().withCallback(this)
                    .addValid(LoginValid(requireContext()))
                    .dispatch(32)
            }
            "home_cms_item_chick" -> {
                // If payTypeCd is not 2, the item jumps straight through PageJumper. Pay type 2
                // with jumpTypeCd 1 opens coupon detail with source tag home_cms, using an empty
                // share URL when none is set. Pay type 2 with any other jumpTypeCd also jumps
                // through PageJumper.
                product = event.data as ProductBean
                if (product?.payTypeCd != 2) {
                    if (product != null) {
                        PageJumper.launchFromCmsJump(requireContext(), product!!, Bundle())
                    }
                } else {
                    if (product?.jumpTypeCd != 1) {
                        if (product != null) {
                            PageJumper.launchFromCmsJump(requireContext(), product!!, Bundle())
                        }
                    } else {
                        CouponDetailActivity.launch(
                            product?.productCode,
                            product?.shareJumpUrl ?: "",
                            "", "",
                            requireContext(), "", "", "home_cms"
                        )
                    }
                }
            }
            "home_cms_praise_button_chick" -> {
                // Stored for call(31), which reads contentId, and for showText, which reads pos
                // and thumbFlag.
                recommend = event.data as RecommendBean
                SingleCall.getInstance().withCallback(this)
                    .addValid(LoginValid(requireContext()))
                    .dispatch(31)
            }
            // 推荐按钮选中状态刷新
            "home_cms_praise_update" -> {
                // The index stored under home_cms_praise_index picks the recommend item, and
                // thumbed is inverted before use. For example, thumbed true with thumbNum 8 marks
                // the item not liked with count 8, and the same three values are posted under
                // home_cms_praise_num.
                val praise = event.data as PraiseBean
                mBinding?.cmsView?.updateRecommendItems(
                    SpUtils.get("home_cms_praise_index", 0),
                    !praise.thumbed, praise.thumbNum
                )
                //点赞后刷新点赞数量
                val index: Int = SpUtils.get("home_cms_praise_index", 0)
                val thumbed = !praise.thumbed
                val thumbNum = praise.thumbNum
                val recommend = RecommendBean(index, thumbed, thumbNum)
                EventBusUtils.post(EventMessage("home_cms_praise_num", recommend))
            }
            "setting_message_no_show" -> refreshMemberState()
            "home_cms_second_kill" -> {
                // Rebuilds the page request from the values stored in SpUtils, not from
                // LocationUtils, with loadType 0 and pageSize 0. No module or message request is
                // made here.
                val request = CityLocationRequest()
                request.cityName = SpUtils.get("address", "")
                request.pageTypeCd = 1
                request.loadType = 0
                request.lat = SpUtils.get("latitude", "")
                request.lon = SpUtils.get("longitude", "")
                request.storeCode = SpUtils.get("StoreCode", "")
                presenter?.loadCmsModule(request, 0)
            }
            // 更新领取状态
            "update_home_goods_item_detail" -> {
                // Applies only when the result id equals the current product's code. A null status
                // becomes 0. The changed product is then rebroadcast as update_home_cms_item.
                val result = event.data as CouponResult
                val id = result.id
                if (id == product?.productCode) {
                    product?.btnStatusCd = result.couponStatusCd ?: 0
                    product?.inventoryGain = if ((result.collectedQuantity ?: 0) > 0) "已售" + result.collectedQuantity + "件" else result.collectedQuantity.toString()
                    //广播更新全部的状态
                    val data =
                        EventMessage("update_home_cms_item", product)
                    EventBusUtils.post(data)
                }
            }
        }
    }

    override fun showToast(message: String?) {
        // Both message callbacks end the refresh indicator before showing text. This one uses a
        // long toast; the other showMessage uses showToast2.
        mBinding?.cmsView?.setFinishRefresh(false)
        ToastUtils2.showLongToast(message)
    }

    override fun showMessage(message: String?) {
        mBinding?.cmsView?.setFinishRefresh(false)
        // 提示消息
        showToast2(message)
    }

    // 加载地址相关数据
    private fun loadAddressData(
        isHome: Boolean,
        loadType: Int,
        pageSize: Int,
        address: AddressBean?
    ) {
        //非定位点击事件
        val isCheckAddress: Boolean = SpUtils.get("check_address", false)
        // Manual mode (check_address true). Coordinates, city and store code come from SpUtils,
        // and overrideLocationAddress comes from the address field, not from the address
        // parameter. With a stored store code, the modules load without an address lookup and the
        // parameter is posted as home_take_out_bean_for_shop; without one, an address lookup runs
        // first.
        if (isCheckAddress) {
            val locationInfo = LocationInfo()
            locationInfo.lat = SpUtils.get("latitude", "")
            locationInfo.lon = SpUtils.get("longitude", "")
            locationInfo.cityName = SpUtils.get("address", "")
            locationInfo.storeCode = SpUtils.get("StoreCode", "")
            locationInfo.overrideLocationAddress =
                if (TextUtils.isEmpty(this.address?.locationAddress)) "" else this.address?.locationAddress
            if (!TextUtils.isEmpty(locationInfo.storeCode)) {
                requestHomeModules(loadType, locationInfo, false, pageSize)
                val takeOutBeanForShop = EventMessage(
                    "home_take_out_bean_for_shop",
                    address
                )
                EventBusUtils.post(takeOutBeanForShop)
            } else {
                requestHomeModules(loadType, locationInfo, true, pageSize)
            }
            // Only the home path, and only for users without a member code, also asks for the
            // user's coupons.
            if (isHome && !MemberHelper.hasMemberCode()) {
                presenter?.loadUserCoupon()
            }
        } else {
            // Location mode. The device is located first, and the callback reads LocationUtils'
            // values afterwards. The result code is not inspected, so the refresh proceeds with
            // whatever values LocationUtils then holds.
            LocationUtils.instance
                .locate(requireContext(), object : LocationUtils.OnLocationResultListener {
                    override fun onResult(code: Int) {
                        val location = LocationUtils.instance
                        // Only the home path requests splash type "1". Members additionally look
                        // up their address by the located coordinates and adCode; non-members get
                        // loadUserCoupon instead.
                        if (isHome) {
                            val presenter = presenter
                            if (presenter != null) {
                                presenter.loadSplash(
                                    location.getCityWithoutSuffix(),
                                    location.address,
                                    location.street,
                                    "1"
                                )
                                if (MemberHelper.hasMemberCode()) {
                                    val addressQuery = AddressQuery()
                                    addressQuery.lat = location.address
                                    addressQuery.lon = location.street
                                    addressQuery.overrideLocationAddress = location.adCode
                                    this@HomeFragment.presenter?.loadAddress(addressQuery, -1)
                                }
                            }
                            // 查询可领取优惠券
                            if (!MemberHelper.hasMemberCode()) {
                                this@HomeFragment.presenter?.loadUserCoupon()
                            }
                        }
                        // Each locate result refreshes the modules with an empty store code and an
                        // address lookup first, whether or not isHome is set.
                        val locationInfo = LocationInfo()
                        locationInfo.lat = location.address
                        locationInfo.lon = location.street
                        locationInfo.cityName = location.getCityWithoutSuffix()
                        locationInfo.storeCode = ""
                        locationInfo.overrideLocationAddress = location.adCode
                        requestHomeModules(loadType, locationInfo, true, pageSize)
                    }
                })
        }
    }

    /**
     * 刷新消息数据
     */
    private fun refreshMemberState() {
        //判断本地是否有会员号
        if (!MemberHelper.hasMemberCode()) {
            // Without a member code nothing is requested. Unlike refreshLoginState, the badge is
            // left unchanged and no version check runs.
            return
        }
        // 获取最新的用户信息
        presenter?.loadDialog()
    }

    override fun showMessage(response: ApiResponse<MineMessageBean>?) {
        // Only a 200 response with a body sets the unread count. Anything else leaves the badge as
        // it was.
        if (response != null && response.data != null) {
            if (response.code == 200) {
                mBinding?.cmsView?.setTopNavMessage(response.data!!.unreadNum)
            }
        }
    }

    override fun showMarkResult(response: ApiResponse<BaseResponse>?) {
        // On a 200 response with a body, a success toast is shown and the member dialog data is
        // reloaded.
        if (response != null && response.data != null) {
            if (response.code == 200) {
                ToastUtils2.showToast(resources.getString(R.string.receive_ok))
                refreshMemberState()
            }
        }
    }

    override fun showEmpty(response: ApiResponse<BaseResponse>?) {
        // A 200 response shows its message as a plain toast. Any other code, or a null response,
        // shows a centered toast with the message, which is null in the latter case.
        if (response != null && response.code == 200) {
            ToastUtils2.showToast(response.message)
        } else ToastUtils2.showToastAt(response?.message, Gravity.CENTER)
    }

    override fun showAddress(response: ApiResponse<AddressBean>?) {
        // A 200 address is cached in HomeDataManager, then splash type "2", which showSplash
        // handles as the dialog case, is requested with the current location.
        if (response != null && response.data != null) {
            if (response.code == 200) {
                HomeDataManager.getInstance().setAddress(response.data)
                //刷新地址信息
                presenter?.loadSplash(
                    LocationUtils.instance.getCityWithoutSuffix(),
                    LocationUtils.instance.address,
                    LocationUtils.instance.street, "2"
                )
            }
        }
    }

    /**
     * 处理重新定位信息
     *
     * @param data 后台返回结果
     * @param modeSelect 是否切换模式
     */
    override fun showAddressSelect(data: ApiResponse<AddressBean>?, modeSelect: Boolean) {
        // A non-200 response or missing data does nothing. Otherwise the address is cached, kept
        // in the field, and shown in the header with flag "0".
        if (data != null && data.data != null) {
            if (data.code == 200) {
                HomeDataManager.getInstance().setAddress(data.data)
                this.address = data.data
                // AppConfig.addrId is copied onto the new bean. When that id is non-empty, the
                // choose-address map is reset so it holds only this address under that id.
                address?.addrId = AppConfig.addrId
                if (!TextUtils.isEmpty(AppConfig.addrId)) {
                    AppConfig.takeoutChooseAddress.clear()
                    AppConfig.takeoutChooseAddress[AppConfig.addrId] = address
                }
                mBinding?.cmsView?.updateAddress(data.data, "0")
                // isRemindStore is true only when the store changed. For example,
                // AppConfig.storeCode "A" and a response with "B" update all four store fields; a
                // response with "A" changes nothing.
                var isRemindStore = false
                val storeCode = data.data!!.storeCode
                if (!TextUtils.equals(AppConfig.storeCode, storeCode)) {
                    isRemindStore = true
                    AppConfig.storeCode = storeCode
                    AppConfig.storeLat = data.data?.lat
                    AppConfig.storeLon = data.data?.lon
                    AppConfig.storeName = data.data?.storeName
                }
                // 更新到店业务模式
                if (modeSelect) {
                    if (isRemindStore) {
                        val takeOutBeanForShop = EventMessage(
                            "home_take_out_bean_for_shop",
                            data.data
                        )
                        EventBusUtils.post(takeOutBeanForShop)
                    }
                } else {
                    val takeOutBeanForShop = EventMessage(
                        "home_take_out_bean_for_shop",
                        data.data
                    )
                    EventBusUtils.post(takeOutBeanForShop)
                }
                // 权限引导隐藏时展示地址引导
                val show = mBinding?.permissionView?.visibility == View.GONE
                if (show) {
                    mBinding?.addressView?.bindAddress(data.data!!)
                    mBinding?.addressView?.attach(
                        activity,
                        object : AddressGideView.OnAddressActionListener {
                            override fun onConfirm(confirmed: Boolean?) {
                                // Opens the address selector with the field address set above from
                                // this response, passing its btnText and mode flag "0".
                                HomeCmsHelper.openAddressSelector(
                                    requireActivity(),
                                    address?.btnText!!,
                                    address!!,
                                    "0"
                                )
                            }
                        }
                    )
                } else {
                    mBinding?.addressView?.visibility = View.GONE
                }
            }
        }
    }

    /**
     * 处理首页的配置信息
     *
     * @param data 后台返回结果
     */
    override fun showCmsContent(data: ApiResponse<List<CmsContentBean>>?) {
        // A null response does nothing, and an empty list leaves the page unchanged. beNewMember
        // from the cached page setup is saved in SpUtils and in the disk cache for 86400 seconds,
        // which is one day.
        if (data == null) return
        if (!data.data!!.isEmpty()) {
            val pageSetup = HomeDataManager.getInstance().pageSetup
            val beNewMember = pageSetup.beNewMember
            SpUtils.put("beNewMember", beNewMember)
            CacheDiskUtils.getInstance().put("beNewMember", beNewMember.toString(), 86400)
            // The page setup's loadType decides the handling. 0 replaces the whole list, 1 merges
            // into the cached list, and any other value saves beNewMember but shows nothing.
            when (pageSetup.loadType) {
                0 -> showCmsContents(data.data!!)
                1 -> {
                    val list = HomeDataManager.getInstance().cmsContentList
                    //判断当前数据是否包含banner组件
                    for (bean in data.data!!) {
                        // If the new data holds any banner (cmpt_10), every cached banner is
                        // removed first, so the incoming banners take their place instead of
                        // piling up.
                        if ("cmpt_10" == bean.cmptType) {
                            // 删除本地列表中的banner组件数据
                            val listBanner = ArrayList<CmsContentBean>()
                            list.forEach { child ->
                                if ("cmpt_10" == child.cmptType) {
                                    listBanner.add(child)
                                }
                            }
                            list.removeAll(listBanner)
                            break
                        }
                    }
                    // 更新数据列表
                    val removeList = ArrayList<CmsContentBean>()
                    // Each new item whose cmptId matches a cached item overwrites that cached
                    // item's fields in place. New items with no match are collected and appended.
                    // Cached items missing from the new data stay.
                    for (bean in data.data!!) {
                        var itemChange = false
                        for (child in list) {
                            if (bean.cmptId.equals(child.cmptId)) {
                                child.cmptId = bean.cmptId
                                child.sort = bean.sort
                                child.cmptType = bean.cmptType
                                child.moduleType = bean.moduleType
                                child.moduleName = bean.moduleName
                                child.cmptInfo = bean.cmptInfo
                                child.product = bean.product
                                child.member = bean.member
                                child.homeTop = bean.homeTop
                                child.consult = bean.consult
                                child.garden = bean.garden
                                itemChange = true
                                break
                            }
                        }
                        if (!itemChange) {
                            removeList.add(bean)
                        }
                    }
                    if (removeList.isNotEmpty()) {
                        list.addAll(removeList)
                        // After appending, the list is sorted by sort in ascending order, and
                        // every item's sort must be non-null. For example, cached A(1) and B(3)
                        // merged with B'(3) and new C(2) gives A, C, B.
                        list.sortWith(Comparator { o1: Any?, o2: Any? ->
                            if (o1 is CmsContentBean && o2 is CmsContentBean) {
                                val o1SortNum = o1.sort
                                val o2SortNum = o2.sort
                                o1SortNum!! - o2SortNum!!
                            } else {
                                throw ClassCastException("不能转换为CmsContentBean类型")
                            }
                        })
                    }
                    showCmsContents(list)
                }
            }
        }
    }

    /**
     * 点赞结果
     *
     * @param data 请求数据
     */
    override fun showText(data: ApiResponse<String?>?) {
        // A null or non-200 result only shows a centered toast. On success, the recommend item at
        // the stored pos gets the stored thumbFlag and the returned count.
        if (data == null || data.code != 200) {
            ToastUtils2.showToastAt(data?.message, Gravity.CENTER)
            return
        }
        // 推荐的下标位置
        mBinding?.cmsView?.updateRecommendItems(
            recommend?.pos ?: 0,
            recommend?.thumbFlag ?: false,
            data.data
        )
        // 点赞后刷新点赞数量
        val recommendBean = RecommendBean(
            recommend?.pos ?: 0,
            recommend?.thumbFlag ?: false,
            data.data!!
        )
        // The same pos, flag and count are broadcast under home_cms_praise_num so other holders of
        // the item can update.
        EventBusUtils.post(
            EventMessage(
                "home_cms_praise_num",
                recommendBean
            )
        )
    }

    override fun showNewPeople(response: ApiResponse<NewPeopleBean?>?) {
        // Ignored unless the response is 200 with a non-blank picUrl.
        if (response == null || response.code != 200) return
        // 展示新人礼弹框
        if (response.data != null && !StringUtils.isBlank(response.data!!.picUrl)) {
            // Skipped when the fragment is not resumed, so a response arriving while paused never
            // opens the dialog.
            if (!isResumed) return
            newPeopleDialog = NiceDialogBuilder.create()
                .setLayoutId(R.layout.dialog_main_details)
                .setConvertListener(object : ViewConvertListener() {
                    override fun convertView(holder: NiceViewHolder?, dialog: BaseNiceDialog?) {
                        val ivPicture = holder?.getView(R.id.iv_picture) as ImageView?
                        val ivClose = holder?.getView(R.id.iv_close) as ImageView?
                        if (ivPicture != null) {
                            // The placeholder is the view's current drawable, a failed load shows
                            // default_new, and FitCenter is applied before rounding with radius 0.
                            // Glide starts only while the activity is non-null and not destroyed.
                            val options = RequestOptions()
                                .placeholder(ivPicture.drawable)
                                .error(R.drawable.default_new)
                                .transform(
                                    MultiTransformation(
                                        FitCenter(),
                                        GlideRoundTransform(activity, 0)
                                    )
                                )
                            if (!ImageLoader.isActivityDestroyed(activity) && activity != null) {
                                Glide.with(activity!!)
                                    .load(response.data!!.picUrl)
                                    .apply(options)
                                    .listener(object : RequestListener<Drawable> {
                                        override fun onResourceReady(
                                            drawable: Drawable,
                                            obj: Any,
                                            target: Target<Drawable>,
                                            dataSource: DataSource,
                                            isFirstResource: Boolean
                                        ): Boolean {
                                            // The close button becomes visible once loading ends
                                            // either way. Returning false lets Glide still set the
                                            // loaded or error drawable.
                                            ivClose?.visibility = View.VISIBLE
                                            return false
                                        }

                                        override fun onLoadFailed(
                                            e: GlideException?,
                                            obj: Any?,
                                            target: Target<Drawable>,
                                            isFirstResource: Boolean
                                        ): Boolean {
                                            ivClose?.visibility = View.VISIBLE
                                            return false
                                        }
                                    })
                                    .into(ivPicture)
                            }
                            // Tapping the picture dismisses the dialog, and opens LoginActivity
                            // only for users without a member code.
                            ivPicture.setOnClickListener {
                                dialog?.dismiss()
                                if (!MemberHelper.hasMemberCode())
                                    activity?.startActivity(Intent(activity, LoginActivity::class.java))
                                SensorsDataAutoTrackHelper.trackViewOnClick(it)
                            }
                        }
                        if (ivClose != null) {
                            ivClose.setOnClickListener {
                                dialog?.dismiss()
                                SensorsDataAutoTrackHelper.trackViewOnClick(it)
                            }
                        }
                    }
                })
                .apply { isCancelable = false }
                .setGravity(Gravity.CENTER)
                .setMargin(20)
                .show(activity?.supportFragmentManager)
        }
    }

    override fun showSectionsResult(response: ApiResponse<BaseResponse?>?) {
        // A 200 response resets the coupon badge to 0.
        if (response != null && response.code == 200) {
            CouponHelper.setBadge(0)
        }
    }

    override fun showModuleContent(response: ApiResponse<List<CmsContentBean>?>?, tag: String?) {
        // On failure, a toast is shown only when ApiFeatureFlags reports unavailable. A failed
        // request tagged cmpt_14 also clears the float nav.
        if (response == null || response.code != 200) {
            if (!ApiFeatureFlags.isAvailable()) {
                ToastUtils2.showToastAt(response?.message, Gravity.CENTER)
            }
            if ("cmpt_14" == tag) {
                //清空浮窗组件数据
                mBinding?.cmsView?.setFloatNavData(null)
            }
            return
        }
        if (response.data != null && response.data?.isNotEmpty() == true) {
            response.data!!.forEach {
                // Bottom navigation data is written to its encrypted file, stored in
                // HomeDataManager, and posted as home_bottom_refresh.
                if ("cmpt_2" == it.cmptType) {// 底部导航栏数据
                    CmsDataCache.saveEncryptedFile(
                        context,
                        GsonUtils.getInstance().toJson(it),
                        CmsDataCache.CMS_BOTTOM_FILE
                    )
                    HomeDataManager.getInstance().bottomCms = it
                    val modulrData = EventMessage("home_bottom_refresh", it)
                    EventBusUtils.post(modulrData)
                }
                // Float data is written to its encrypted file, cached in HomeDataManager, and set
                // on the view.
                if ("cmpt_14" == it.cmptType) {// 浮窗数据
                    CmsDataCache.saveEncryptedFile(
                        context,
                        GsonUtils.getInstance().toJson(it),
                        CmsDataCache.CMS_FLOAT_FILE
                    )
                    HomeDataManager.getInstance().setFloatCms(it)
                    mBinding?.cmsView?.setFloatNavData(it)
                }
            }
        } else {
            // An empty or null list clears the float nav only for the cmpt_14 request. Empty
            // results for other tags change nothing.
            if ("cmpt_14" == tag) {
                //清空浮窗组件数据
                mBinding?.cmsView?.setFloatNavData(null)
            }
        }
    }

    /**
     * 首页模块配置
     *
     * @param response 请求数据
     * @param lat 纬度
     * @param lon 经度
     */
    override fun showCmsModule(response: ApiResponse<CmsModuleBean>?, lat: String, lon: String) {
        // Every returned component gets the stored StoreCode when its own is empty, plus the lat
        // and lon of this request. Together they are then sent to loadCmsContents.
        if (response != null && response.code == 200 && response.data != null) {
            val cmpts = response.data!!.cmpts
            if (!(cmpts == null || cmpts.isEmpty())) {
                for (bean in cmpts) {
                    if (TextUtils.isEmpty(bean.storeCode)) {
                        bean.storeCode = SpUtils.get("StoreCode", "")
                    }
                    bean.lat = lat
                    bean.lon = lon
                }
                presenter?.loadCmsContents("", cmpts, -1)
            }
            // The page setup is saved to its encrypted file and to HomeDataManager; showCmsContent
            // later reads its loadType and beNewMember from there.
            if (response.data!!.pageSetup != null) {
                CmsDataCache.saveEncryptedFile(
                    context,
                    GsonUtils.getInstance().toJson(response.data!!.pageSetup),
                    CmsDataCache.CMS_MODULE_FILE
                )
                HomeDataManager.getInstance().setPageSetup(response.data!!.pageSetup)
            }
            return
        }
        // On failure, a toast is shown only when ApiFeatureFlags reports unavailable.
        if (!ApiFeatureFlags.isAvailable()) {
            ToastUtils2.showToastAt(response?.message, Gravity.CENTER)
        }
    }

    /**
     * 会员福利
     *
     * @param response 请求数据
     */
    override fun showCoupon(response: ApiResponse<CouponLick?>?) {
        // On failure, only the message is shown. On success, the web page URL is built from the
        // returned link and param.
        if (response == null || response.code != 200) {
            showToast2(response?.message)
            return
        }
        val openZXJumpParam = response.data!!.openZXJumpParam
        val openZXJumpLink = response.data!!.openZXJumpLink
        // 会员号
        val vipCode =
            if (UserSessionStore.getUserInfo() != null) UserSessionStore.getUserInfo().memberCode else ""
        val location = LocationUtils.instance
        // The takeout and shop address arguments are always empty strings here. The member code is
        // empty when no user info is stored.
        val takeoutAddress = ""
        val shopAddress = ""
        ActivityNavigator.openWebPage(
            requireContext(),
            "", NavigationUtils.buildUrlWithParams(
                openZXJumpLink, openZXJumpParam, vipCode,
                location.address, location.street, takeoutAddress, shopAddress
            )
        )
    }

    /**
     * 获取首页元素数据
     *
     * @param response 请求数据
     */
    override fun showElement(response: ApiResponse<ElementBean?>?) {
        // Only a 200 response with data is cached, as JSON, through CmsCacheUtils.putAllElement.
        if (response == null || response.code != 200) {
            return
        }
        if (response.data != null) {
            CmsCacheUtils.putAllElement(GsonUtils.getInstance().gson.toJson(response.data))
        }
    }

    /**
     * Dialog and file-text results are ignored by this screen.
     */
    override fun showDialog(response: ApiResponse<DialogContent?>?) {}
    override fun showFileText(response: String?) {}

    // 下拉刷新
    override fun onValues(restart: Int, reset: Int, errInfo: Int) {
        // Pull-to-refresh reloads the login state and the address data with loadType 1 and
        // pageSize 0, then ends the refresh indicator at once.
        refreshLoginState() //刷新个人信息状态
        loadAddressData(false, 1, 0, null) //加载地址相关数据
        mBinding?.cmsView?.setFinishRefresh(false)
    }

    override fun showUpdateResult(response: ApiResponse<BaseResponse?>?) {}
    override fun showRemoveResult(response: ApiResponse<BaseResponse?>?) {}

    override fun onDestroyView() {
        // Videos are released every time the view is destroyed. The binding is nulled only when
        // the activity is null, destroyed or finishing.
        super.onDestroyView()
        // Activity 已销毁或正在结束时释放绑定
        if (activity == null || activity?.isDestroyed == true || activity?.isFinishing == true) {
            mBinding?.cmsView?.topNavBannerView?.releaseVideos()
            mBinding = null
            return
        }
        mBinding?.cmsView?.topNavBannerView?.releaseVideos()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // When the fragment is shown again with the first-login flag set, the flag is cleared and
        // saved before anything else. Members then request splash type "2".
        if (!hidden) {
            val userInfo = UserSessionStore.getUserInfo()
            if (userInfo != null && userInfo.isFirstLoginFlag) {
                val firstLoginUser = UserSessionStore.getUserInfo()
                firstLoginUser?.isFirstLoginFlag = false
                UserSessionStore.setUserInfoJson(GsonUtils.getInstance().gson.toJson(firstLoginUser))
                if (MemberHelper.hasMemberCode()) {
                    presenter?.loadSplash(
                        LocationUtils.instance.getCityWithoutSuffix(),
                        LocationUtils.instance.address,
                        LocationUtils.instance.street, "2"
                    )
                }
            }
        }
    }

    override fun onPause() {
        // Pauses banner playback, and dismisses the new-member dialog only while it is resumed,
        // dropping the reference.
        super.onPause()
        mBinding?.cmsView?.topNavBannerView?.pauseForBackground()
        val dialog = newPeopleDialog
        if (dialog != null && dialog.isResumed) {
            newPeopleDialog?.dismiss()
            newPeopleDialog = null
        }
    }

    override fun onResume() {
        super.onResume()
        // The permission guide re-checks its visibility first, and the address guide is hidden
        // whenever the permission guide is visible.
        mBinding?.permissionView?.refreshVisibility()
        // 权限引导显示时隐藏地址引导
        if (mBinding?.permissionView?.visibility == View.VISIBLE) {
            mBinding?.addressView?.visibility = View.GONE
        }
        mBinding?.cmsView?.topNavBannerView?.resumePlayback()
        val userInfo = UserSessionStore.getUserInfo()
        // Same first-login handling as onHiddenChanged, but only while the fragment is visible.
        // Clearing the flag first means only one of the two paths requests the splash.
        if (userInfo != null && userInfo.isFirstLoginFlag && isVisible) {
            val firstLoginUser = UserSessionStore.getUserInfo()
            firstLoginUser?.isFirstLoginFlag = false
            UserSessionStore.setUserInfoJson(GsonUtils.getInstance().gson.toJson(firstLoginUser))
            if (MemberHelper.hasMemberCode()) {
                presenter?.loadSplash(
                    LocationUtils.instance.getCityWithoutSuffix(),
                    LocationUtils.instance.address,
                    LocationUtils.instance.street, "2"
                )
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Banner playback is paused here as well as in onPause.
        mBinding?.cmsView?.topNavBannerView?.pauseForBackground()
    }

    fun handleBackPressed(): Boolean {
        val bannerView = mBinding?.cmsView?.topNavBannerView
        val videoView = bannerView?.videoView
        // Returns false when the banner video consumed the back press, and true when there is no
        // video or it did not handle the press.
        return !(videoView != null && videoView.onBackPressed())
    }

    override fun showSplash(response: ApiResponse<SplashBean?>?, type: String?) {
        // Anything but a 200 response with data is ignored. Type "1" caches the splash image and
        // stores its JSON under welcome_splash_data only when it differs from the cached copy.
        if (response == null || response.data == null || response.code != 200) return
        if (type == "1") {
            // 图片展示
            if (response.data != null && response.code == 200) {
                // 图片下载
                ImageLoader.getInstance()
                    .cacheSplashImage(requireContext(), response.data!!.relayDisplayUrl)
                // 闪屏数据有变化时保存
                val splashImageCache: String = CmsCacheUtils.get("welcome_splash_data", "")
                val splashImage = GsonUtils.getInstance().toJson(response.data)
                if (splashImageCache != splashImage) CmsCacheUtils.put(
                    "welcome_splash_data",
                    splashImage
                )
            }
        } else {
            // 处理弹框数据展示
            AdDialogManager.create(activity)
                .show(response.data!!, object : AdDialogManager.QuestionListener {
                    // Any other type shows the ad dialog. Answers go to submitSections, and
                    // skipping sends the question id and name to loadSubmitFloor.
                    override fun submit(
                        questionnaireId: String?,
                        questionnaireName: String?,
                        questionId: String?,
                        selectOption: List<String>
                    ) {
                        presenter?.submitSections(
                            questionnaireId,
                            questionnaireName,
                            questionId,
                            selectOption
                        )
                    }

                    override fun skip(questionId: String?, questionnaireName: String?) {
                        presenter?.loadSubmitFloor(questionId, questionnaireName)
                    }
                })
        }
    }

    /**
     * 非定位点击切换地址的情况下重新定位
     */
    fun relocateAddress() {
        // Does nothing while a manual address is active. Otherwise the device is located, and an
        // address lookup runs with true as its last argument, so showAddressSelect posts the shop
        // event only when the store changes.
        val isCheckAddress: Boolean = SpUtils.get("check_address", false)
        if (isCheckAddress) return
        LocationUtils.instance
            .locate(requireContext(), object : LocationUtils.OnLocationResultListener {
                override fun onResult(code: Int) {
                    val addressQuery = AddressQuery()
                    val location = LocationUtils.instance
                    addressQuery.lat = location.address
                    addressQuery.lon = location.street
                    addressQuery.overrideLocationAddress = location.adCode
                    presenter?.loadAddressSelect(addressQuery,-1, true)
                }
            })
    }
}
