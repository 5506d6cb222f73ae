/*
 * Shows a CMS-built member page as a view driven by HomePresenter. 初始化页面 asks the presenter for
 * the dialog and the CMS module, and for module content when the main tab index is 4; the replies
 * come back through the CmsContract.CmsView methods. showCmsModule keeps the module and requests
 * the component contents. showCmsContent then replaces the list HomeDataManager caches, or merges
 * with it, before passing the result to the cms view. Taps on sign-in goods arrive as EventBus
 * messages and go to coupon claims, exchange dialogs or page jumps, and claim results are written
 * back into the shared good field and reposted. The binding exists only between createView and
 * onDestroyView, and onResume reloads the page each time it runs.
 */
package com.solrito.xcloud.app.fragment.mine

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle
import com.solrito.commons.base.BaseApp
import com.solrito.commons.base.BaseFragment
import com.solrito.commons.base.eventBus.EventBusUtils
import com.solrito.commons.base.eventBus.EventMessage
import com.solrito.commons.bean.ElementBean
import com.solrito.commons.bean.VersionDetail
import com.solrito.commons.bean.coupon.CouponResult
import com.solrito.commons.bean.grain.CouponLick
import com.solrito.commons.bean.homebean.AddressBean
import com.solrito.commons.bean.homebean.CmsContentBean
import com.solrito.commons.bean.homebean.CmsModuleBean
import com.solrito.commons.bean.homebean.HomeFloorSubmitBean
import com.solrito.commons.bean.homebean.MineMessageBean
import com.solrito.commons.bean.homebean.NewPeopleBean
import com.solrito.commons.bean.homebean.SplashBean
import com.solrito.commons.bean.member.DialogContent
import com.solrito.commons.bean.member.Good
import com.solrito.commons.callback.ThreeIntCallback
import com.solrito.commons.commonutils.NetworkUtils
import com.solrito.commons.commonutils.SpUtils
import com.solrito.commons.commonutils.StringUtils
import com.solrito.commons.commonutils.TextValidator
import com.solrito.commons.commonutils.ToastUtils2
import com.solrito.commons.commonwidget.StatusBarUtils
import com.solrito.commons.nice_dialog.BaseNiceDialog
import com.solrito.commons.nice_dialog.NiceDialogBuilder
import com.solrito.commons.nice_dialog.NiceViewHolder
import com.solrito.commons.nice_dialog.ViewConvertListener
import com.solrito.commons.sensors.SensorsTracker
import com.solrito.commons.utils.UserSessionStore
import com.solrito.xcloud.alert.AlertDialog2
import com.solrito.xcloud.app.MainActivity
import com.solrito.xcloud.app.MemberActivity
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.homecache.HomeDataManager
import com.solrito.xcloud.app.helper.PageJumper
import com.solrito.xcloud.app.mvp.presenter.login.HomePresenter
import com.solrito.xcloud.app.ui.coupon.CouponDetailActivity
import com.solrito.xcloud.app.ui.grain.ExchangeProductActivity
import com.solrito.xcloud.app.ui.member.utils.MemberDialogManager
import com.solrito.xcloud.app.utils.ActivityNavigator
import com.solrito.xcloud.app.utils.NavigationUtils
import app.binding.MineCmsParentBinding
import app.contract.CmsContract
import app.remote2.HomeRemoteSource
import api.ApiResponse
import api.BaseResponse
import request.CityLocationRequest
import java.util.Collections

/**
 * Serves both as the CMS view for the presenter and as the pull-to-refresh callback
 * (ThreeIntCallback) that initData registers, so a refresh gesture ends in onValues.
 */
@SensorsDataFragmentTitle(title = "新版个人中心")
class MineCmsFragment : BaseFragment<HomePresenter?, HomeRemoteSource?>(), CmsContract.CmsView, ThreeIntCallback {
    /**
     * Calls requireContext on every read, so any navigation below throws IllegalStateException if
     * it runs while the fragment is detached.
     */
    private val mContext: Context get() = requireContext()

    /**
     * Set in createView and cleared in onDestroyView; every binding!! access assumes the view is
     * alive.
     */
    private var binding: MineCmsParentBinding? = null
    /**
     * Last module accepted by showCmsModule; its pageSetup.loadType decides in showCmsContent
     * whether new contents replace the cache or merge with it.
     */
    private var cmsModule: CmsModuleBean? = null
    /**
     * Member dialog waiting to be shown; showMemberDialog clears it once shown, and onResume shows
     * it if it was held back because currentIndex was not 4.
     */
    private var dialogContent: DialogContent? = null
    /**
     * Last good tapped on the sign-in shelves; showFloorSubmit and the update_sign_item_detail
     * event write claim results into this same object before reposting it.
     */
    private var good: Good? = null
    private var activityType: String? = ""
    private var activityCode: String? = ""
    private var campaignId: String? = ""
    private var campaignName: String? = ""
    /**
     * Refilled from the saved address on each 初始化页面, with 上海 as fallback, and sent with
     * submitFloor when a coupon is claimed.
     */
    private var cityName: String? = ""

    /**
     * Public entry that reloads with the default type 0.
     */
    fun reloadCmsData() = 初始化页面()

    /**
     * Does nothing without an auth token. Request fields come from SpUtils; the request's cityName
     * defaults to an empty string while the cityName field defaults to 上海, so the two differ when
     * no address is stored. The type becomes loadType: it is 0 from resume, refresh, retry and
     * events, and 1 after the member dialog is closed.
     */
    private fun 初始化页面(type: Int? = 0) {
        if (!TextValidator.hasAuthToken()) {
            return
        }
        presenter?.loadDialog()
        val cityLocationRequest = CityLocationRequest()
        cityLocationRequest.cityName = SpUtils.get("address", "")
        cityLocationRequest.pageTypeCd = 2
        cityLocationRequest.loadType = type
        cityLocationRequest.lat = SpUtils.get("latitude", "")
        cityLocationRequest.lon = SpUtils.get("longitude", "")
        cityLocationRequest.storeCode = SpUtils.get("StoreCode", "")
        cityName = SpUtils.get("address", "上海")
        presenter?.loadCmsModule(cityLocationRequest, 0)
        // The cast throws ClassCastException unless the host is MainActivity; module content is
        // requested only when currentIndex is 4.
        if ((activity as MainActivity).currentIndex == 4) {
            presenter?.loadModuleContent(UserSessionStore.getUserInfo().memberCode)
        }
    }

    /**
     * Routes a good by couponStatusCd and payTypeCd. Status 1 claims only when payTypeCd is 2: it
     * tracks the click and calls submitFloor, whose reply lands in showFloorSubmit. Status 2 with
     * payTypeCd 1 or 2 tracks the use and navigates by vouchersChannelCd; with any other payTypeCd
     * it follows useJumpVO. Other statuses, null included, do nothing.
     */
    private fun updateCoupon(info: Good?) {
        val statusCd = info?.couponStatusCd
        if (statusCd != null && statusCd == 1) {
            val payTypeCd = info?.payTypeCd
            if (payTypeCd != null && payTypeCd == 2) {
                SensorsTracker.trackReceiveCouponClick(campaignId, campaignName, "领好券", "多商品", "个人中心", info?.productCode, info?.name)
                presenter?.submitFloor(info?.productCode, 1, cityName)
            }
        } else if (statusCd != null && statusCd == 2) {
            val payTypeCd = info?.payTypeCd
            if (payTypeCd != null && payTypeCd == 1 || payTypeCd != null && payTypeCd == 2) {
                SensorsTracker.trackCouponUse(0, "个人中心", info?.productCode, info?.name, info?.jxPrice, info?.zxPrice, "去使用", campaignId, campaignName)
                val vouchersChannelCd = info?.vouchersChannelCd
                // Channel 1 opens MemberActivity and 2 or 3 opens main tab 0. Channels 4, 5, 6 and
                // 10 follow useJumpVO, doing nothing when it is null. Any other value, null
                // included, falls back to main tab 0.
                if (vouchersChannelCd != null && vouchersChannelCd == 1) {
                    ActivityNavigator.startActivity(mContext, MemberActivity::class.java)
                } else if (vouchersChannelCd != null && (vouchersChannelCd == 2 || vouchersChannelCd == 3)) {
                    ActivityNavigator.openMainTab(mContext, 0)
                } else if (vouchersChannelCd != null && (vouchersChannelCd == 4 || vouchersChannelCd == 5 || vouchersChannelCd == 6 || vouchersChannelCd == 10)) {
                    if (info?.useJumpVO == null) {
                        return
                    }
                    PageJumper.launchFromCmsJump(mContext, info.useJumpVO!!)
                } else {
                    ActivityNavigator.openMainTab(mContext, 0)
                }
            } else {
                if (info?.useJumpVO == null) {
                    return
                }
                PageJumper.launchFromCmsJump(mContext, info.useJumpVO!!)
            }
        }
    }

    /**
     * Saves the list as the member CMS cache before showing it; that cached list is what initData
     * shows first and what the next loadType 1 merge starts from.
     */
    private fun renderCmsContent(list: List<CmsContentBean>) {
        binding!!.cmsView.setFinishRefresh(false)
        HomeDataManager.getInstance().saveMemberCms(list)
        binding!!.cmsView.setData(list)
    }

    /**
     * Comparator for Collections.sort. It throws ClassCastException for anything but
     * CmsContentBean and NullPointerException if component2() is null; otherwise it orders
     * ascending by the difference of the two component2() values.
     */
    private fun compareBySort(first: Any?, second: Any?): Int {
        if (first !is CmsContentBean || second !is CmsContentBean) {
            throw ClassCastException("不能转换为CmsContentBean类型")
        }
        return first.component2()!! - second.component2()!!
    }

    // 传 0 时平滑滚动到顶部，其余直接跳到顶部
    fun scrollToTop(smooth: Int? = 0) {
        if (smooth != 0) {
            binding!!.cmsView.rvCms.scrollToPosition(0)
        } else {
            binding!!.cmsView.rvCms.smoothScrollToPosition(0)
        }
    }

    /**
     * Two-button prompt titled with msg, or an empty title when msg is null; the right button
     * opens the page for jump code 21, and both buttons dismiss before tracking.
     */
    private fun showNicknameDialog(msg: String?) {
        AlertDialog2.Builder(mContext)
            .setMessage2("")
            .setTitle(msg ?: "")
            .setRightButtonColorRes(R.color.color018c)
            .setLeftButton("下次吧") { dialog, which ->
                dialog.dismiss()
                SensorsDataAutoTrackHelper.trackDialog(dialog, which)
            }
            .setRightButton("设置昵称") { dialog, which ->
                dialog.dismiss()
                ActivityNavigator.jumpByCodeWithTitle(mContext, 21, "", "")
                SensorsDataAutoTrackHelper.trackDialog(dialog, which)
            }
            .createAndShow()
    }

    /**
     * payTypeCd 1 gives the exchange wording and 2 the claim wording, each formatted with
     * ruleCities into an HTML string resource; any other value returns without a dialog.
     * Confirming runs updateCoupon on the same good, so the dialog only stands between the tap and
     * the claim or use.
     */
    private fun showExchangeDialog(info: Good?) {
        val btnText: String
        val msg: Spanned
        val payTypeCd = info?.payTypeCd
        if (payTypeCd == null || payTypeCd != 1) {
            if (payTypeCd == null || payTypeCd != 2) {
                return
            }
            btnText = "继续领取"
            msg = Html.fromHtml(String.format(getString(R.string.offsite_dialog_text_lingqun), info?.ruleCities))
        } else {
            btnText = "继续兑换"
            msg = Html.fromHtml(String.format(getString(R.string.offsite_dialog_text_duihuan), info?.ruleCities))
        }
        AlertDialog2.Builder(mContext)
            .setMessage2("提示")
            .setTitle(msg)
            .setRightButtonColorRes(R.color.color018c)
            .setLeftButton("我再想想") { dialog, which ->
                dialog.dismiss()
                SensorsTracker.trackDialogButtonClick("Fa米粒异地兑换", getString(R.string.home_mili_exchange), "我再想想")
                SensorsDataAutoTrackHelper.trackDialog(dialog, which)
            }
            .setRightButton(btnText) { dialog, which ->
                dialog.dismiss()
                updateCoupon(info)
                SensorsTracker.trackDialogButtonClick("Fa米粒异地兑换", getString(R.string.home_mili_exchange), btnText)
                SensorsDataAutoTrackHelper.trackDialog(dialog, which)
            }
            .createAndShow()
    }

    /**
     * Shows nothing unless a dialog is pending and currentIndex is 4, in which case dialogContent
     * stays set for onResume to retry. Clearing it after show keeps a dialog from appearing twice.
     * Closing the dialog reloads with type 1 and asks for the next dialog through loadDialog2.
     */
    private fun showMemberDialog() {
        if (dialogContent == null) {
            return
        }
        if ((activity as MainActivity).currentIndex != 4) {
            return
        }
        MemberDialogManager.create(activity, object : MemberDialogManager.Listener {
            override fun onCloseClick(msg: String?, type: String?) {
                初始化页面(1)
                presenter?.loadDialog2()
            }

            override fun onActionClick(msg: String?, type: String?, btnText: String?, distributeIds: MutableList<String>) {
            }
        }).show(dialogContent)
        dialogContent = null
    }

    /**
     * A null response or null data leaves any pending dialog untouched.
     */
    override fun showDialog(dialog: ApiResponse<DialogContent>?) {
        if (dialog != null && dialog.data != null) {
            dialogContent = dialog.data
            showMemberDialog()
        }
    }

    override fun showFileText(msg: String) {
        showNicknameDialog(msg)
    }

    /**
     * Success needs code 200 and non-null data. The module is then kept for showCmsContent, each
     * component with an empty store code gets the saved one, every component gets the given
     * coordinates, and all contents are requested in one call. Any other reply shows the error
     * state, whose button reruns 初始化页面 with type 0.
     */
    override fun showCmsModule(cmsBean: ApiResponse<CmsModuleBean>?, latitude: String, longitude: String) {
        if (cmsBean != null && cmsBean.code == 200 && cmsBean.data != null) {
            this.cmsModule = cmsBean.data
            val cmpts = cmsBean.data.cmpts
            if (!(cmpts == null || cmpts.isEmpty())) {
                for (item in cmpts) {
                    if (TextUtils.isEmpty(item.storeCode)) {
                        item.storeCode = SpUtils.get("StoreCode", "")
                    }
                    item.lat = latitude
                    item.lon = longitude
                }
                // Skipped for a null or empty component list, so showCmsContent is not reached and
                // the previous content stays on screen.
                presenter?.loadCmsContents("", cmpts, -1)
            }
            if (cmsBean.data.pageSetup != null) {
                // The page setup is saved even when there are no components.
                HomeDataManager.getInstance().savePageSetup(cmsBean.data.pageSetup)
            }
            return
        }
        val emptyLayout = binding!!.cmsView.emptyLayout
        emptyLayout.visibility = View.VISIBLE
        emptyLayout.setEmptyViewButtonId(R.id.buttonEmpty)
        emptyLayout.setEmptyButtonClickListener { v: View? ->
            初始化页面()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        emptyLayout.showError(R.drawable.no_error, emptyLayout.resources.getString(R.string.no_error))
    }

    /**
     * Overload for plain text; the MineMessageBean overload below handles the unread count.
     */
    override fun showMessage(msg: String?) {
        binding!!.cmsView.setFinishRefresh(false)
        showToast2(msg)
    }

    /**
     * Refresh callback registered in initData; the three indices are ignored and the page reloads
     * with type 0.
     */
    override fun onValues(downIndex: Int, center_x: Int, center_y: Int) {
        初始化页面(0)
        binding!!.cmsView.setFinishRefresh(false)
    }

    /**
     * On code 200, builds a web URL from openZXJumpLink and openZXJumpParam plus the member code
     * (empty when no user info is stored) and the saved coordinates, then opens it. A null
     * response toasts an empty string, and other codes toast the server message.
     */
    override fun showCoupon(s: ApiResponse<CouponLick>?) {
        if (s != null && s.code == 200) {
            val keyCode = s.data.openZXJumpParam
            val jumpUrl = s.data.openZXJumpLink
            val latitude = SpUtils.get("latitude", "")
            val longitude = SpUtils.get("longitude", "")
            val url = NavigationUtils.buildUrlWithParams(
                jumpUrl, keyCode,
                if (UserSessionStore.getUserInfo() != null) UserSessionStore.getUserInfo().memberCode else "",
                latitude, longitude, "", ""
            )
            ActivityNavigator.openWebPage(mContext, "", url)
        } else {
            showToast2(if (s != null) s.message else "")
        }
    }

    /**
     * Result of the submitFloor call made by updateCoupon. Code 200 with data copies
     * couponStatusCd and collectedQuantity into good and posts update_sign_item with it; code 200
     * without data only toasts. Codes 304615 and 304616 open a dialog instead of a toast, and any
     * other code tracks a failed claim and toasts the message. A null response is ignored.
     */
    override fun showFloorSubmit(test: ApiResponse<HomeFloorSubmitBean>?) {
        if (test == null) return
        val code = test.code
        if (code == 200) {
            if (test.data != null) {
                SensorsTracker.trackReceiveCouponResult(campaignId, campaignName, "领好券", "多商品", good?.productCode, good?.name, true, "")
                val info = test.data
                if (info != null) {
                    good?.couponStatusCd = info.couponStatusCd
                    good?.gainNum = info.collectedQuantity
                    EventBusUtils.post(EventMessage("update_sign_item", good))
                }
                ToastUtils2.showToastAt(resources.getString(R.string.receive_ok), Gravity.CENTER)
            } else {
                ToastUtils2.showToastAt(test.message, Gravity.CENTER)
            }
        } else {
            if (code == 304615 || code == 304616) {
                SensorsTracker.trackPopupShow("签到领券")
                NiceDialogBuilder.init()
                        .setLayoutId(R.layout.dialog_info_grain)
                        .setConvertListener(object : ViewConvertListener() {
                            override fun convertView(holder: NiceViewHolder, dialog: BaseNiceDialog) {
                                (holder.getView(R.id.image) as ImageView).setImageResource(R.drawable.grain_get_error)
                                val tvText = holder.getView(R.id.tv_text) as TextView
                                // Falls back to fixed text when the server message is empty.
                                if (StringUtils.isEmpty(test.message)) {
                                    tvText.text = "该商品仅限尊享会员领取，赶紧去开通尊享会员吧~"
                                } else {
                                    tvText.text = test.message
                                }
                                holder.setOnClickListener(R.id.tv_start) { v: View? ->
                                    SensorsTracker.trackPopupClick("签到领券", "去开通")
                                    dialog.dismiss()
                                    // Going on from this dialog asks the presenter for new-member
                                    // data; the reply arrives in showNewPeople.
                                    presenter?.loadNewPeople()
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                                }
                                holder.setOnClickListener(R.id.iv_close) { v: View? ->
                                    SensorsTracker.trackPopupClick("签到领券", "关闭弹窗")
                                    dialog.dismiss()
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                                }
                            }
                        }).setOutCancel(false).setGravity(Gravity.CENTER).setMargin(50).show(childFragmentManager)
                return
            } else {
                SensorsTracker.trackReceiveCouponResult(campaignId, campaignName, "领好券", "多商品", good?.productCode, good?.name, false, test.message)
                ToastUtils2.showToastAt(test.message, Gravity.CENTER)
            }
        }
    }

    /**
     * Overload for the message reply: only code 200 with data updates the unread count in the top
     * navigation.
     */
    override fun showMessage(messageBean: ApiResponse<MineMessageBean>?) {
        if (messageBean != null && messageBean.data != null && messageBean.code == 200) {
            binding!!.cmsView.setTopNavMessage(messageBean.data.unreadNum)
        }
    }

    /**
     * Without a network connection the no_wifi string replaces msg.
     */
    override fun showToast(msg: String?) {
        binding!!.cmsView.setFinishRefresh(false)
        binding!!.cmsView.setFinishRefresh(false)
        if (!NetworkUtils.isNetworkConnected(BaseApp.getContext())) {
            ToastUtils2.showLongToast(resources.getString(R.string.no_wifi))
        } else {
            ToastUtils2.showLongToast(msg)
        }
    }

    override fun showNewPeople(vo: ApiResponse<NewPeopleBean>?) {
    }

    override fun showModuleContent(test: ApiResponse<List<CmsContentBean>>?, msg: String?) {
    }

    override fun showUpdateResult(test: ApiResponse<BaseResponse>?) {
    }

    override fun showMarkResult(test: ApiResponse<BaseResponse>?) {
    }

    override fun showRemoveResult(test: ApiResponse<BaseResponse>?) {
    }

    override fun showElement(test: ApiResponse<ElementBean>?) {
    }

    override fun showVersion(test: ApiResponse<VersionDetail>?) {
    }

    override fun showSectionsResult(test: ApiResponse<BaseResponse>?) {
    }

    override fun showAddressSelect(test: ApiResponse<AddressBean>?, isCheckJump: Boolean) {
    }

    override fun showEmpty(test: ApiResponse<BaseResponse>?) {
    }

    override fun showText(test: ApiResponse<String>?) {
    }

    override fun showAddress(test: ApiResponse<AddressBean>?) {
    }

    override fun showSplash(test: ApiResponse<SplashBean>?, url: String?) {
    }

    /**
     * A null or empty reply changes nothing. Otherwise the empty layout is hidden. loadType 0
     * replaces the cache and loadType 1 merges the reply into the cached list. Any other loadType,
     * or a null one, renders nothing.
     */
    override fun showCmsContent(cmsContent: ApiResponse<List<CmsContentBean>>?) {
        if (cmsContent == null) return
        val cmsContentBeans = cmsContent.data
        if (cmsContentBeans == null || cmsContentBeans.isEmpty()) return
        val emptyLayout = binding!!.cmsView.emptyLayout
        emptyLayout.visibility = View.GONE
        emptyLayout.hideLoading()
        val loadType = cmsModule?.pageSetup?.loadType
        if (loadType != null && loadType == 0) {
            renderCmsContent(cmsContentBeans)
        } else if (loadType != null && loadType == 1) {
            // 与本地缓存合并：cmpt_10 组件整体替换，相同 cmptId 的组件更新内容，新组件追加后按 sort 排序
            val list = HomeDataManager.getInstance().memberCms
            // The outer loop only checks whether any incoming item is cmpt_10; on the first one it
            // drops every cached cmpt_10 and stops, so cached cmpt_10 items survive only when the
            // reply has none.
            for (item in cmsContentBeans) {
                if ("cmpt_10" != item.cmptType) {
                    continue
                }
                val oldList = ArrayList<CmsContentBean>()
                for (cached in list) {
                    if ("cmpt_10" == cached.cmptType) {
                        oldList.add(cached)
                    }
                }
                list.removeAll(oldList)
                break
            }
            val newList = ArrayList<CmsContentBean>()
            // Matching uses exact, case-sensitive cmptId. A match overwrites the cached item's
            // fields in place and keeps its position; a miss goes to newList. Since old cmpt_10
            // copies were removed above, incoming cmpt_10 items get appended rather than matched
            // against them.
            for (item in cmsContentBeans) {
                var isContain = false
                for (cached in list) {
                    if (item.cmptId.equals(cached.cmptId, ignoreCase = false)) {
                        cached.cmptId = item.cmptId
                        cached.sort = item.sort
                        cached.cmptType = item.cmptType
                        cached.moduleType = item.moduleType
                        cached.moduleName = item.moduleName
                        cached.cmptInfo = item.cmptInfo
                        cached.product = item.product
                        cached.member = item.member
                        cached.homeTop = item.homeTop
                        cached.consult = item.consult
                        cached.garden = item.garden
                        cached.memberLevel = item.memberLevel
                        cached.sideslipProducts = item.sideslipProducts
                        isContain = true
                        break
                    }
                }
                if (!isContain) {
                    newList.add(item)
                }
            }
            // Sorting runs only when something was appended; if every item matched, the list keeps
            // its cached order even when sort values changed. Example: cache A(sort 1), B(cmpt_10,
            // sort 2), C(sort 3) and reply B2(cmpt_10, sort 2), C(sort 5), D(sort 4). B is
            // dropped, C takes sort 5 in place, newList is B2 and D, and ordering by sort gives A,
            // B2, D, C.
            if (!newList.isEmpty()) {
                list.addAll(newList)
                Collections.sort(list) { first, second -> compareBySort(first, second) }
            }
            renderCmsContent(list)
        }
    }

    override fun isEventBusEnabled(): Boolean {
        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Banner resources are released, also when the activity goes away. binding is null
        // afterwards, so lifecycle calls that reach binding!! after this point would throw.
        binding!!.cmsView.bannerView?.releaseAll()
        binding = null
    }

    /**
     * Banner playback is paused here and in onStop, and resumed in onResume.
     */
    override fun onPause() {
        super.onPause()
        binding!!.cmsView.bannerView?.pauseAndRemember()
    }

    /**
     * Reloads on every resume, then either shows a held-back member dialog or asks for one through
     * loadDialog2.
     */
    override fun onResume() {
        super.onResume()
        初始化页面()
        if (dialogContent == null) {
            presenter?.loadDialog2()
        } else {
            showMemberDialog()
        }
        binding!!.cmsView.bannerView?.resumePlayback()
    }

    override fun onStop() {
        super.onStop()
        binding!!.cmsView.bannerView?.pauseAndRemember()
    }

    override fun createView(inflater: LayoutInflater, containear: ViewGroup?): View {
        // Inflated without attaching to the container, as fragment views are attached by the
        // framework.
        binding = MineCmsParentBinding.inflate(inflater, containear, false)
        return binding!!.root
    }

    /**
     * Connects the presenter to this view and the model so its replies reach the show callbacks.
     */
    override fun initView() {
        presenter?.setData(this, this.model)
    }

    /**
     * Registers this fragment as the refresh callback and shows the cached member CMS list at
     * once, so content is on screen before any network reply arrives.
     */
    override fun initData() {
        StatusBarUtils.setStatusBarTransparent(requireActivity())
        binding!!.cmsView.classicsHeader.adjustTopMargin()
        binding!!.cmsView.setRefreshCallback(binding!!.cmsView.refresh, this)
        binding!!.cmsView.fragment = this
        binding!!.cmsView.emptyLayout.visibility = View.GONE
        binding?.cmsView?.setData(HomeDataManager.getInstance().memberCms)
    }

    /**
     * Does nothing without an auth token. Every branch returns except update_nickname and
     * save_info, which fall through to 初始化页面 with type 0; unknown tags return as well. The
     * msg.data casts throw ClassCastException if a poster sends another type.
     */
    override fun onEventMessage(msg: EventMessage<*>?) {
        if (msg == null) return
        if (!TextValidator.hasAuthToken()) return
        val tag = msg.tag
        if (tag != null) {
            when (tag) {
                "update_nickname", "save_info" -> {}
                "sign_goods_button_chick" -> {
                    // The shelves post their taps to every subscriber. Only the mine tab's own shelves:
                    // while a page above it (the member centre) is shown, that page takes the tap, and
                    // one tap must claim once (the guard HomeFragment.showNewPeople keeps for the same).
                    if (!isResumed) return
                    good = msg.data as Good
                    val payTypeCd = good?.payTypeCd
                    // payTypeCd 1 or 2 means claim or use: with remindFlag 1 the exchange dialog
                    // asks first, otherwise updateCoupon runs at once. payTypeCd 3 follows
                    // useJumpVO when present, and any other value is ignored.
                    if (payTypeCd != null && payTypeCd == 1 || payTypeCd != null && payTypeCd == 2) {
                        if (good?.remindFlag == 1) {
                            showExchangeDialog(good)
                        } else {
                            updateCoupon(good)
                        }
                        return
                    }
                    if (payTypeCd == null || payTypeCd != 3) {
                        return
                    }
                    if (good?.useJumpVO == null) {
                        return
                    }
                    PageJumper.launchFromCmsJump(mContext, good?.useJumpVO!!)
                    return
                }

                "sign_goods_item_chick" -> {
                    // Item taps open details, and a null detailJumpVO does nothing. When
                    // detailJumpVO.jumpTypeCd is 1, payTypeCd 1 tracks the marketing point and
                    // opens ExchangeProductActivity, and payTypeCd 2 opens CouponDetailActivity.
                    // Otherwise, and for any other payTypeCd, detailJumpVO is followed.
                    if (!isResumed) return
                    good = msg.data as Good
                    val payTypeCd = good?.payTypeCd
                    if (payTypeCd == null || payTypeCd != 1) {
                        if (payTypeCd != null && payTypeCd == 2) {
                            if (good?.detailJumpVO == null) return
                            if (good?.detailJumpVO?.jumpTypeCd != 1) {
                                PageJumper.launchFromCmsJump(mContext, good?.detailJumpVO!!)
                                return
                            }
                            val jumpUrl = good?.jumpUrl ?: ""
                            var url = ""
                            val productCode = good?.productCode
                            // Appends productCd. For code P1, "page" becomes "page?productCd=P1"
                            // and "page?x=1" becomes "page?x=1&productCd=P1"; an empty jumpUrl, or
                            // one ending in ?, leaves url empty.
                            if (!TextUtils.isEmpty(jumpUrl)) {
                                if (!jumpUrl.contains("?")) {
                                    url = "$jumpUrl?productCd=$productCode"
                                } else if (!jumpUrl.endsWith("?")) {
                                    url = "$jumpUrl&productCd=$productCode"
                                }
                            }
                            CouponDetailActivity.launch(productCode, url, "", "", mContext, campaignId, campaignName, "sign")
                        } else {
                            if (good?.detailJumpVO == null) return
                            PageJumper.launchFromCmsJump(mContext, good?.detailJumpVO!!)
                        }
                    } else {
                        if (good?.detailJumpVO == null) return
                        SensorsTracker.trackMktPoint(good?.cmsMktPoint)
                        if (good?.detailJumpVO?.jumpTypeCd != 1) {
                            PageJumper.launchFromCmsJump(mContext, good?.detailJumpVO!!)
                            return
                        }
                        val bundle = Bundle()
                        bundle.putString("productCd", good?.productCode)
                        bundle.putString("channel", "sign")
                        bundle.putString("campaignID", campaignId)
                        bundle.putString("campaignName", campaignName)
                        bundle.putString("activityCode", activityCode)
                        bundle.putString("activityType", activityType)
                        SensorsTracker.trackProductClick("签到列表", good?.productCode, good?.name, good?.jxPrice, good?.zxPrice, campaignId, campaignName)
                        ActivityNavigator.startActivityWithExtras(mContext, ExchangeProductActivity::class.java, bundle)
                    }
                    return
                }

                "setting_message_no_show" -> {
                    presenter?.loadDialog()
                    return
                }

                "mine_pull" -> {
                    // Passing 1 takes the non-smooth branch of scrollToTop and jumps straight to
                    // the top.
                    scrollToTop(1)
                    return
                }

                "update_sign_item_detail" -> {
                    // Not gated by isResumed. A result for the product of the last tapped good
                    // updates that good, reading a null status or quantity as 0, and reposts
                    // update_sign_item; results for other products are dropped.
                    val rProduct = msg.data as CouponResult
                    val productCode = rProduct.id
                    if (productCode == good?.productCode) {
                        good?.couponStatusCd = rProduct.couponStatusCd ?: 0
                        good?.gainNum = rProduct.collectedQuantity ?: 0
                        EventBusUtils.post(EventMessage("update_sign_item", good))
                    }
                    return
                }
                else -> return
            }
            初始化页面()
        }
    }
}
