/*
 * Drives a sign-in page: a day timeline with a sign button, a header styled from server-sent
 * colours, and a list of reward goods beneath it that can be exchanged, claimed or used. Data
 * arrives through the presenter's view callbacks, while most user actions travel as event-bus
 * messages that onEventMessage in this same class turns into presenter requests. Signing goes from
 * renderPage's button to the SIGN_ONCLICK_SIGN event, then requestSignTip, then showSignTip, with
 * currentTimeLine carrying the tapped day between steps. Exchanging goes from handleItemUse to
 * requestAccountInfo, then showAccountInfo's count dialog, submitExchangeCount and
 * showExchangeResult, with exchangeItem and accountInfo shared along the way. The goods rows live
 * in subgroupItems, which is handed to SignAdapter2, so each change to it here is followed by a
 * notify call.
 */
package com.solrito.xcloud.app.ui.sign

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.ApiResponse
import app.binding.SignFragmentBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.solrito.commons.api.ApiConfig
import com.solrito.commons.base.BaseApp
import com.solrito.commons.base.BaseFragment
import com.solrito.commons.base.eventBus.EventBusUtils
import com.solrito.commons.base.eventBus.EventMessage
import com.solrito.commons.bean.AccountInfo
import com.solrito.commons.bean.ExchangeResult
import com.solrito.commons.bean.GrainRecommend
import com.solrito.commons.bean.coupon.CouponResult
import com.solrito.commons.bean.grain.CouponLick
import com.solrito.commons.bean.homebean.HomeFloorSubmitBean
import com.solrito.commons.bean.sign.SignBean
import com.solrito.commons.bean.sign.SignBottomContent
import com.solrito.commons.bean.sign.SignLocalItem
import com.solrito.commons.bean.sign.SignTimeLine
import com.solrito.commons.bean.sign.SignTip
import com.solrito.commons.bean.sign.Subgroup
import com.solrito.commons.bean.sign.SubgroupItem
import com.solrito.commons.commonutils.DateUtils
import com.solrito.commons.commonutils.NetworkUtils
import com.solrito.commons.commonutils.SpUtils
import com.solrito.commons.commonutils.StringUtils
import com.solrito.commons.commonutils.ToastUtils2
import com.app.commons.config.MemberHelper
import com.solrito.commons.nice_dialog.BaseNiceDialog
import com.solrito.commons.nice_dialog.NiceDialogBuilder
import com.solrito.commons.nice_dialog.NiceViewHolder
import com.solrito.commons.nice_dialog.ViewConvertListener
import com.solrito.commons.sensors.SensorsTracker
import com.solrito.commons.utils.ClickFilter
import com.solrito.commons.utils.UserSessionStore
import com.solrito.xcloud.alert.AlertDialog2
import com.solrito.xcloud.app.MemberActivity
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.adapter.sign.SignAdapter2
import com.solrito.xcloud.app.adapter.sign.SignTimelineAdapter
import com.solrito.xcloud.app.base.AppApplication
import com.solrito.xcloud.app.dialog.SignResultDialog
import com.solrito.xcloud.app.helper.PageJumper
import sign.SignPresenter
import com.solrito.xcloud.app.ui.ErrorCodeActivity
import com.solrito.xcloud.app.ui.coupon.CouponDetailActivity
import com.solrito.xcloud.app.ui.grain.ExchangeProductActivity
import com.solrito.xcloud.app.ui.grain.GrainExChangeResultActivity
import com.solrito.xcloud.app.ui.grain.GrainExchangeUtils
import com.solrito.xcloud.app.upgrade.UpgradeHelper
import com.solrito.xcloud.app.utils.ActivityNavigator
import com.solrito.xcloud.app.utils.NavigationUtils
import com.solrito.xcloud.app.weight.task_login.Action
import com.solrito.xcloud.app.weight.task_login.LoginValid
import com.solrito.xcloud.app.weight.task_login.SingleCall
import com.solrito.xcloud.app.weight.view.CenterLayoutManager2
import com.solrito.xcloud.app.weight.view.ImageLoader
import java.util.ArrayList
import me.jingbin.library.stickyview.StickyLinearLayoutManager
import model.SignModel
import sign.SignContract

/**
 * Sign-in screen fragment that implements the presenter's view contract, the login-check Action
 * callback, and a click listener whose onClick only reports to analytics.
 */
@SensorsDataFragmentTitle(title = "签到")
class SignNewFragment : BaseFragment<SignPresenter, SignModel>(), SignContract.SignView, Action,
    View.OnClickListener {

    /**
     * Created in initData and null before that, so the ?. calls elsewhere do nothing if a callback
     * arrives earlier.
     */
    private var signAdapter: SignAdapter2? = null
    /**
     * Set in createView and cleared in onDestroyView; getBinding() relies on it being non-null in
     * between.
     */
    private var binding: SignFragmentBinding? = null
    /**
     * Backing list handed to SignAdapter2 in initData, so every mutation here is paired with a
     * notify call; rows come from showSignBottomContent and showSubgroup.
     */
    private var subgroupItems: MutableList<SubgroupItem> = ArrayList()
    /**
     * Item whose exchange is in progress; set in handleItemUse for pay type 1 and read when
     * submitting the count and when tracking the result.
     */
    private var exchangeItem: SubgroupItem? = null
    private var doubleItem: SubgroupItem? = null
    /**
     * Last goods item tapped via an event; claim, exchange and detail-page results write their
     * status and collected count back into it.
     */
    private var currentItem: SubgroupItem? = null
    /**
     * Assigned only by the sign_tab_content_refresh event, which also requests the subgroup;
     * showSubgroup reads its pos, so it must be set first or the lateinit access throws.
     */
    private lateinit var localItem: SignLocalItem
    /**
     * Timeline day whose sign request is in flight, taken from the SIGN_ONCLICK_SIGN event;
     * showSignTip and showError read it for tracking and to mark the day signed.
     */
    private var currentTimeLine: SignTimeLine? = null
    /**
     * Latest successful sign info from showSignBean; showSignTip updates its signNum and bigGrant
     * locally instead of fetching again.
     */
    private var signBean: SignBean? = null
    /**
     * Read once from preferences in initData, falling back to a default city, and passed to the
     * goods requests.
     */
    private var address: String? = ""
    /**
     * Filled by showAccountInfo; its price feeds the total reported in showExchangeResult.
     */
    private var accountInfo: AccountInfo? = null
    /**
     * Index of today inside renderPage's display list, which counts divider rows, or -1 when no
     * day matches.
     */
    private var todayPosition = -1
    /**
     * Campaign fields come from the bottom-content reply and are reused in tracking calls and in
     * bundles sent to detail pages.
     */
    private var campaignId: String? = ""
    private var campaignName: String? = ""
    private var activityType: String? = ""
    private var activityCode: String? = ""

    /**
     * Valid only between createView and onDestroyView; a call outside that window throws a
     * NullPointerException.
     */
    private fun getBinding(): SignFragmentBinding = binding!!

    override fun createView(inflater: LayoutInflater, parent: ViewGroup?): View {
        binding = SignFragmentBinding.inflate(inflater, parent, false)
        return getBinding().root
    }

    override fun initView() {
        // Connects the presenter to this view and model before initData issues any request.
        presenter?.setData(this@SignNewFragment, model)
    }

    override fun initData() {
        val adapter = SignAdapter2(requireContext(), subgroupItems)
        signAdapter = adapter
        // The sticky layout manager is built with the adapter, so the adapter has to exist before
        // this point.
        val layoutManager: LinearLayoutManager = StickyLinearLayoutManager(requireContext(), adapter)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        getBinding().recyclerView.layoutManager = layoutManager
        getBinding().recyclerView.adapter = signAdapter

        // Read before loadSignData because the goods request takes the address.
        address = SpUtils.get("address", "上海")
        loadSignData()
    }

    private fun loadSignData() {
        // Clearing first matters: showSignBottomContent appends after the current size, so a
        // reload without this would stack a second copy of the goods rows.
        subgroupItems.clear()
        signAdapter?.notifyDataSetChanged()
        presenter?.requestSignInfo()
        presenter?.requestSignBottomContent(address, "11", "", "", 1)
    }

    /**
     * Does nothing; showSignBean is the callback in this class that renders a SignBean reply.
     */
    override fun showSignInfo(signInfo: ApiResponse<SignBean>?) {
    }

    /**
     * Does nothing with the recommendation reply.
     */
    override fun showGrainRecommend(recommend: ApiResponse<GrainRecommend>?) {
    }

    /**
     * Rebuilds the header from signBean: the timeline list, colours, day counter and sign button.
     * It must run after signBean is set, which showSignBean does, and it resets todayPosition so
     * an index from an earlier render is never reused.
     */
    private fun renderPage() {
        todayPosition = -1
        val list = ArrayList<SignTimeLine>() // 展示用的list
        signBean?.timeline?.let { temp -> // 插入分割线 + 计算今天的位置
            for (i in temp.indices) {
                if (i != 0) {
                    val grantData = SignTimeLine()
                    grantData.fieldType = 1
                    grantData.isSignFlag = temp[i].isSignFlag
                    list.add(grantData)
                }
                temp[i].fieldType = 0
                list.add(temp[i])
            }
            // 遍历list，判断今天的position
            for (timeLine in list) {
                if (timeLine.fieldType == 0) {
                    // Days are compared as formatted date strings against the server's nowDate,
                    // not the device clock; when several days match, the last one checked wins.
                    if (DateUtils.formatDotDate(signBean!!.nowDate) == DateUtils.formatDotDate(
                            timeLine.gmtCreatedDate
                        )
                    ) {
                        todayPosition = list.indexOf(timeLine)
                    }
                }
            }
        }

        // 加载背景图
        ImageLoader.getInstance().loadImageWithTransform(
            requireContext(), signBean?.imageGroup?.signActivityPic, getBinding().ivBgBottom,
            null, R.drawable.sign_bg_bottom
        )

        // Every colour arrives as a string from signBean and is parsed up front; Color.parseColor
        // accepts forms such as #RRGGBB or #AARRGGBB and throws IllegalArgumentException on
        // anything else.
        val bgColor = Color.parseColor(signBean?.pageBgcolor)
        val buttonTextColor = Color.parseColor(signBean?.signStyle?.labelColor)
        val tipBgColor = Color.parseColor(signBean?.signStyle?.dayTxColor)
        val btnStartColor = Color.parseColor(signBean?.btnColorStart)
        val btnEndColor = Color.parseColor(signBean?.btnColorEnd)
        val tipTextColor = Color.parseColor(signBean?.signStyle?.giftRuleBgcolor)
        val zltletterColor = Color.parseColor(signBean?.signStyle?.mainTxColor)
        val signBtnBgColor = Color.parseColor(signBean?.continueSignColor)
        val signBgColorStroke = Color.parseColor(signBean?.signStyle?.borderColor)
        val doubleTextColor = Color.parseColor(signBean?.signStyle?.ddSigninfoColor)
        val signBtnTextColor = Color.parseColor(signBean?.signStyle?.dayNoColor)
        val loginBtnStartColor = Color.parseColor(signBean?.signBgColorStart)
        val loginBtnEndColor = Color.parseColor(signBean?.signBgColorEnd)

        // 页面背景色
        getBinding().flSign.setBackgroundColor(bgColor)
        // 规则按钮设置
        getBinding().tvSignRewardInstruction.setTextColor(buttonTextColor)
        // The layout's background must be a GradientDrawable for this cast; its colours become a
        // two-stop gradient from the start and end button colours.
        getBinding().tvSignRewardInstruction.background = (getBinding().tvSignRewardInstruction.background as GradientDrawable).apply {
            colors = intArrayOf(btnStartColor, btnEndColor)
        }
        // The rule and reward buttons do not navigate directly; after ClickFilter drops rapid
        // repeat taps they post an event that onEventMessage in this class handles.
        getBinding().tvSignRewardInstruction.setOnClickListener {
            if (ClickFilter.isQuickClick()) return@setOnClickListener
            EventBusUtils.post(EventMessage<Any?>("sign_onclick_award", null))
        }
        getBinding().tvSignRewardRule.setTextColor(buttonTextColor)
        getBinding().tvSignRewardRule.background = (getBinding().tvSignRewardRule.background as GradientDrawable).apply {
            colors = intArrayOf(btnStartColor, btnEndColor)
        }
        getBinding().tvSignRewardRule.setOnClickListener {
            if (ClickFilter.isQuickClick()) return@setOnClickListener
            EventBusUtils.post(EventMessage<Any?>("sign_onclick_rule", null))
        }
        // top模块描边
        getBinding().flBg.background = (getBinding().flBg.background as GradientDrawable).apply {
            // Adds a 1dp border in the configured stroke colour around the top block.
            setStroke(resources.getDimensionPixelOffset(R.dimen.dp1), signBgColorStroke)
        }
        // The tip background reuses dayTxColor, the same colour later used to highlight the day
        // count.
        getBinding().tvTips.setBackgroundColor(tipBgColor)
        getBinding().tvTipsTitle.setTextColor(tipTextColor)
        // 配置时间轴
        getBinding().rvSign.apply {
            // Posting defers the setup to a later pass of the main thread, after the current
            // layout; the adapter is set before the scroll so that todayPosition already exists
            // when the scroll targets it.
            post {
                layoutManager = CenterLayoutManager2(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                // The adapter gets the same display list and index, so its positions include the
                // divider rows.
                adapter = SignTimelineAdapter(signBean, list, todayPosition)
                if (todayPosition != -1) {
                    (layoutManager as CenterLayoutManager2).smoothScrollToPosition(
                        this,
                        RecyclerView.State(), todayPosition
                    )
                }
            }
        }
        getBinding().flSignBottom.background = (getBinding().flSignBottom.background as GradientDrawable).apply {
            setColor(signBtnBgColor)
        }
        ImageLoader.getInstance().loadImageWithTransform(
            requireContext(), signBean?.imageGroup?.signInIcon, getBinding().ivIcon, null, R.drawable.sign_icon
        )
        // 已连续签到几天
        getBinding().tvSignDay.setTextColor(zltletterColor)
        // Type 1 shows a cumulative count and type 2 a consecutive count; any other type leaves
        // the text empty, and the spans below are skipped.
        val signText = when(signBean?.type) {
            1 -> "已累计签到 ${signBean?.signNum} 天"
            2 -> "已连续签到 ${signBean?.signNum} 天"
            else -> ""
        }
        // 前缀"已累计签到 "/"已连续签到 "的长度都是6
        val listCount = signBean?.signNum.toString().length
        val spannableString = SpannableString.valueOf(signText)
        val foregroundColorSpan = ForegroundColorSpan(tipBgColor)
        val absoluteSizeSpan = AbsoluteSizeSpan(resources.getDimensionPixelSize(R.dimen.font_size_24))
        val styleSpan = StyleSpan(Typeface.BOLD)
        if (signText.isNotEmpty()) {
            // Colour, size and bold cover only the number; the INCLUSIVE_INCLUSIVE flag also
            // extends each span to text inserted at its edges.
            spannableString.setSpan(foregroundColorSpan, 6, 6 + listCount, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            spannableString.setSpan(absoluteSizeSpan, 6, 6 + listCount, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            spannableString.setSpan(styleSpan, 6, 6 + listCount, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        }
        getBinding().tvSignDay.text = spannableString
        // bigGrant is shown as the server sent it; showSignTip may replace it after a successful
        // sign.
        getBinding().tvSignDayDesc.text = signBean?.bigGrant
        getBinding().tvSignDayDesc.setTextColor(doubleTextColor)

        // 签到button
        if (todayPosition != -1 && list[todayPosition].isSignFlag) { // 今天已签到
            getBinding().tvSignConfirm.text = getString(R.string.sign_tomorrow)
            getBinding().tvSignConfirm.setTextColor(resources.getColor(R.color.white))
            getBinding().tvSignConfirm.isEnabled = false
            getBinding().tvSignConfirm.background = (getBinding().tvSignConfirm.background as GradientDrawable).apply {
                colors = intArrayOf(resources.getColor(R.color.colorD9D9), resources.getColor(R.color.colorD9D9))
            }
        } else {
            getBinding().tvSignConfirm.setTextColor(signBtnTextColor)
            getBinding().tvSignConfirm.text = getString(R.string.home_sign2)
            getBinding().tvSignConfirm.isEnabled = true
            getBinding().tvSignConfirm.background = (getBinding().tvSignConfirm.background as GradientDrawable).apply {
                colors = intArrayOf(loginBtnStartColor, loginBtnEndColor)
            }
            // Captured into a val so the click handler uses the index from this render rather than
            // a later value of the field; a -1 index makes the click do nothing even though the
            // button is enabled.
            val currentTodayPosition = todayPosition
            getBinding().tvSignConfirm.setOnClickListener {
                if (ClickFilter.isQuickClick() || currentTodayPosition == -1) return@setOnClickListener
                // Type 1 is tracked as cumulative and every other type as consecutive.
                val sensorsSubmitMessage = if (signBean?.type == 1) "累计签到" else "连续签到"
                SensorsTracker.trackSignClick(signBean?.name, sensorsSubmitMessage)
                // Posts today's timeline entry; the SIGN_ONCLICK_SIGN branch in onEventMessage
                // stores it as currentTimeLine and asks the presenter for the sign result.
                EventBusUtils.post(EventMessage("SIGN_ONCLICK_SIGN", list[currentTodayPosition]))
            }
        }
    }

    /**
     * Maps a grant type code to the label used in sign tracking; 6 and any unlisted code fall back
     * to the default label, the same as 0.
     */
    private fun getPointName(type: Int): String {
        return when(type) {
            0 -> getString(R.string.sign_point_default)
            1 -> getString(R.string.sign_point_fa)
            2 -> getString(R.string.sign_point_coupon)
            3 -> getString(R.string.sign_point_integral)
            4 -> getString(R.string.sign_point_universal)
            5 -> getString(R.string.sign_point_gift)
            7 -> "成长值"
            else -> getString(R.string.sign_point_default)
        }
    }

    /**
     * Handles a tab's subgroup reply. On success with at least one item it replaces the row just
     * below the tab position with the first item and then refreshes every row of view type 1. A
     * failure or an empty item list leaves the rows as they were.
     */
    override fun showSubgroup(integrant: ApiResponse<Subgroup>?) {
        if (integrant != null && integrant.code == 200 && !integrant.data?.subgroupItem.isNullOrEmpty()) {
            val subgroup = integrant.data
            val backgroundUrl = subgroup.backgroundUrl
            val backgroundType = subgroup.backgroundType
            // Passes the subgroup background on to the adapter before the row is replaced.
            signAdapter?.setSelection(backgroundUrl, backgroundType)

            // Only the first item of the reply is used.
            val subgroupItem0 = subgroup.subgroupItem!![0]
            // Guarantees the item holds at least one Subgroup, adding an empty one when none came
            // back.
            if (subgroupItem0.subgroups.size == 0) {
                subgroupItem0.subgroups.add(Subgroup())
            }
            // -10 is the same type mark showSignBottomContent gives the nested item of type-10
            // groups.
            subgroupItem0.typeCd = -10
            // This replaces rather than inserts, so the list must already hold an element at pos +
            // 1.
            subgroupItems[localItem.pos + 1] = subgroupItem0
            signAdapter?.notifyItemChanged(localItem.pos + 1)

            signAdapter?.let { adapter ->
                val count = adapter.itemCount
                // Payload 1 lets rows of view type 1 rebind partially instead of being rebound in
                // full.
                for (i in 0 until count) {
                    if (adapter.getItemViewType(i) == 1) {
                        adapter.notifyItemChanged(i, 1)
                    }
                }
            }
        }
    }

    override fun showMessage(message: String?) {
        // Runs a login check with this fragment as the callback, and call() reloads the page when
        // it completes; the message itself is never shown.
        SingleCall.getInstance().withCallback(this).addValid(LoginValid(requireContext())).dispatch(-1)
    }

    /**
     * The status is ignored; any completion reloads the page.
     */
    override fun call(status: Int) {
        loadSignData()
    }

    override fun showToast(message: String?) {
        ToastUtils2.showToast(message)
    }

    override fun showToast3(message: String?) {
        // Wires the empty view's retry button to a full reload before choosing which empty state
        // to show.
        getBinding().emptyLayout.setEmptyViewButtonId(R.id.buttonEmpty)
        getBinding().emptyLayout.setEmptyButtonClickListener {
            loadSignData()
        }

        // Without a connection, a fixed no-network notice replaces the given message.
        if (!NetworkUtils.isConnected(BaseApp.getContext())) {
            getBinding().emptyLayout.showEmpty(R.drawable.no_wifi, getString(R.string.no_net))
        } else {
            getBinding().emptyLayout.showEmpty(R.drawable.no_sign, message)
        }
    }

    /**
     * Routes the sign info reply: null shows an empty state with a blank message; 200 stores and
     * renders; 401 opens the error-code page; 3037002 shows the server message with no retry
     * wiring; any other code shows the message and wires the retry button to reload.
     */
    override fun showSignBean(bean: ApiResponse<SignBean>?) {
        if (bean == null) {
            getBinding().emptyLayout.showEmpty(R.drawable.no_sign, "")
            return
        }
        when (bean.code) {
            200 -> {
                getBinding().emptyLayout.showContent()
                getBinding().clView.visibility = View.VISIBLE
                signBean = bean.data
                renderPage()
            }
            // Casts the host activity, so this branch requires the fragment to sit in
            // SignNewActivity.
            401 -> ErrorCodeActivity.start(activity as SignNewActivity, getString(R.string.sign))
            3037002 -> getBinding().emptyLayout.showEmpty(R.drawable.no_sign, bean.message)
            else -> {
                getBinding().emptyLayout.showEmpty(R.drawable.no_sign, bean.message)
                getBinding().emptyLayout.setEmptyViewButtonId(R.id.buttonEmpty)
                getBinding().emptyLayout.setEmptyButtonClickListener {
                    loadSignData()
                }
            }
        }
    }

    /**
     * On success, builds a web URL from the reply's link and parameters plus the member code and
     * the saved coordinates, then opens it; otherwise shows the server message, or an empty one
     * for a null reply.
     */
    override fun showCouponLick(couponLick: ApiResponse<CouponLick>?) {
        if (couponLick != null && couponLick.code == 200) {
            val openZXJumpParam = couponLick.data.openZXJumpParam // 请求接口的参数
            val openZXJumpLink = couponLick.data.openZXJumpLink // 跳转地址
            val latitude = SpUtils.get("latitude", "")
            val longitude = SpUtils.get("longitude", "")
            // A missing user gives an empty uid rather than failing.
            val uid = if (UserSessionStore.getUserInfo() != null) UserSessionStore.getUserInfo()?.memberCode else ""
            val url = NavigationUtils.buildUrlWithParams(openZXJumpLink, openZXJumpParam, uid, latitude, longitude, "", "")
            ActivityNavigator.openWebPage(requireContext(), "", url)
        } else {
            showToast2(if (couponLick != null) couponLick.message else "")
        }
    }

    /**
     * Result of a single-unit claim. A null data field short-circuits to a toast before the code
     * is checked, so even a 200 without data only shows the message.
     */
    override fun showHomeFloorSubmit(data: ApiResponse<HomeFloorSubmitBean>) {
        if (data.data == null) {
            ToastUtils2.showToastAt(data.message, Gravity.CENTER)
            return
        }
        if (data.code == 200) {
            SensorsTracker.trackSubmitResult(campaignId, campaignName, "签到", "双商品", currentItem?.productCode, currentItem?.name, true, "")
            val homeFloorSubmitBean = data.data
            if (homeFloorSubmitBean != null) {
                // Writes the new status and collected count back into the tapped item, then posts
                // update_sign_item carrying that item.
                currentItem?.couponStatusCd = homeFloorSubmitBean.couponStatusCd
                currentItem?.gainNum = homeFloorSubmitBean.collectedQuantity
                EventBusUtils.post(EventMessage("update_sign_item", currentItem))
            }
            ToastUtils2.showToastAt(resources.getString(R.string.receive_ok), Gravity.CENTER)
        } else if (data.code == 304616 || data.code == 304615) {
            SensorsTracker.trackDialogShown("签到领券")
            val listener = NiceDialogBuilder.newDialog()
                .setLayoutId(R.layout.dialog_info_grain)
                .setConvertListener(object : ViewConvertListener() {
                    override fun convertView(holder: NiceViewHolder, dialog: BaseNiceDialog) {
                        val image = holder.getView(R.id.image) as ImageView
                        image.setImageResource(R.drawable.grain_get_error)
                        val tvMsg = holder.getView(R.id.tv_text) as TextView
                        // Falls back to a fixed prompt when the server message is empty.
                        tvMsg.text = if (StringUtils.isEmpty(data.message)) "该商品仅限尊享会员领取，赶紧去开通尊享会员吧~" else data.message
                        holder.setOnClickListener(R.id.tv_start) {
                            SensorsTracker.trackDialogAction("签到领券", "去开通")
                            dialog.dismiss()
                            presenter?.requestSignStatus()
                        }
                        holder.setOnClickListener(R.id.iv_close) {
                            SensorsTracker.trackDialogAction("签到领券", "关闭弹窗")
                            dialog.dismiss()
                        }
                    }
                })
                .setOutCancel(false)
                .setGravity(Gravity.CENTER)
                .setMargin(50)
            listener.show(activity?.supportFragmentManager)
        } else {
            // Any other code is tracked as a failure with the server message and shown as a
            // centred toast.
            SensorsTracker.trackSubmitResult(campaignId, campaignName, "签到", "双商品", currentItem?.productCode, currentItem?.name, false, data.message)
            ToastUtils2.showToastAt(data.message, Gravity.CENTER)
        }
    }

    /**
     * Reports the exchange with a total of unit price times count, with the price defaulting to 0
     * when no account info was loaded: price 50 and count 3 report 150. The result page opens for
     * every outcome, success or not, with the whole reply serialized into the bundle.
     */
    override fun showExchangeResult(result: ApiResponse<ExchangeResult>, count: Int) {
        val price = accountInfo?.price ?: 0
        SensorsTracker.trackExchangeResult(
            price * count, count, exchangeItem?.productCode, exchangeItem?.name, exchangeItem?.jxPrice, exchangeItem?.zxPrice, result.code == 200,
            if (result.code == 200) "" else result.message, campaignId, campaignName, "签到列表"
        )
        // 兑换完手动更新一下按钮
        val resultData = result.data
        // Only a reply carrying data updates the row.
        if (resultData != null) {
            currentItem?.couponStatusCd = resultData.couponStatusCd
            currentItem?.gainNum = resultData.collectedQuantity
            EventBusUtils.post(EventMessage("update_sign_item", currentItem))
        }
        // 跳转兑换结果页
        val bundle = Bundle()
        bundle.putSerializable("result", result)
        bundle.putString("channel", "sign")
        NavigationUtils.startActivityWithExtras(requireContext(), GrainExChangeResultActivity::class.java, bundle)
    }

    /**
     * Reply to requestAccountInfo. On 200 it keeps the account info and opens the count dialog,
     * whose chosen count goes to submitExchangeCount; other codes lead to the matching dialog, the
     * upgrade check or a toast.
     */
    override fun showAccountInfo(datas: ApiResponse<AccountInfo>) {
        if (datas.code == 200) {
            accountInfo = datas.data
            GrainExchangeUtils.showExchangeDialog(
                activity as SignNewActivity, datas.data
            ) { count -> submitExchangeCount(count) }
        } else if (datas.code == 304616 || datas.code == 304615) {
            // Same dialog layout as the claim path, but without the image change and with exchange
            // wording and tracking labels.
            SensorsTracker.trackDialogShown("签到米粒兑换")
            val listener = NiceDialogBuilder.newDialog()
                .setLayoutId(R.layout.dialog_info_grain)
                .setConvertListener(object : ViewConvertListener() {
                    override fun convertView(holder: NiceViewHolder, dialog: BaseNiceDialog) {
                        val tvMsg = holder.getView(R.id.tv_text) as TextView
                        tvMsg.text = if (com.blankj.utilcode.util.StringUtils.isEmpty(datas.message)) "该商品仅限尊享会员兑换，赶紧去开通尊享会员吧~" else datas.message
                        holder.setOnClickListener(R.id.tv_start) {
                            SensorsTracker.trackDialogAction("签到米粒兑换", "去开通")
                            dialog.dismiss()
                            presenter?.requestSignStatus()
                        }
                        holder.setOnClickListener(R.id.iv_close) {
                            SensorsTracker.trackDialogAction("签到米粒兑换", "关闭弹窗")
                            dialog.dismiss()
                        }
                    }
                })
                .setOutCancel(false)
                .setGravity(Gravity.CENTER)
                .setMargin(50)
            listener.show(activity?.supportFragmentManager)
        } else if (datas.code == 304410) {
            val listener = NiceDialogBuilder.newDialog()
                .setLayoutId(R.layout.dialog_info_update)
                .setConvertListener(object : ViewConvertListener() {
                    override fun convertView(holder: NiceViewHolder, dialog: BaseNiceDialog) {
                        val version = holder.getView(R.id.tv_name) as TextView
                        version.text = if (datas.message == null) resources.getString(R.string.save_info_update) else datas.message
                        holder.setOnClickListener(R.id.tv_start) {
                            dialog.dismiss()
                            ActivityNavigator.openCompleteUser(requireContext())
                        }
                        holder.setOnClickListener(R.id.iv_close) {
                            dialog.dismiss()
                        }
                    }
                })
                .setOutCancel(false)
                .setGravity(Gravity.CENTER)
                .setMargin(50)
            listener.show(activity?.supportFragmentManager)
        } else if (datas.code == 999999) {
            if (AppApplication.hasNewVersion()) {
                UpgradeHelper.checkUpgrade(requireContext(), null)
            } else {
                ToastUtils2.showToast(getString(R.string.is_last_version))
            }
        } else {
            // If showing the server message throws, a fixed fallback message is shown instead.
            try {
                showToast2(datas.message)
            } catch (e: Exception) {
                showToast2("服务异常，请稍后尝试！")
            }
        }
    }

    private fun submitExchangeCount(count: Int) {
        // The reply to this request lands in showExchangeResult, which updates currentItem rather
        // than exchangeItem.
        presenter?.requestExchange(exchangeItem?.productCode, count, address, activityType, activityCode)
    }

    /**
     * Confirmation dialog shown before acting on items whose remindFlag is 1. Pay type 1 uses
     * exchange wording and 2 uses claim wording, both formatted with the item's ruleCities and
     * rendered from HTML; any other pay type returns with no dialog. The right button continues
     * into handleItemUse.
     */
    private fun showExchangeDialog(item: SubgroupItem?) {
        val tipString: String
        val messageString: String
        when (item?.payTypeCd) {
            1 -> {
                tipString = "继续兑换"
                messageString = String.format(getString(R.string.offsite_dialog_text_duihuan), item?.ruleCities)
            }
            2 -> {
                tipString = "继续领取"
                messageString = String.format(getString(R.string.offsite_dialog_text_lingqun), item?.ruleCities)
            }
            else -> return
        }
        AlertDialog2.Builder(requireContext())
            .setMessage2("提示")
            .setTitle(Html.fromHtml(messageString))
            .setRightButtonColorRes(R.color.color018c)
            .setLeftButton("我再想想") { dialog, _ ->
                dialog.dismiss()
                SensorsTracker.trackDialogClick("Fa米粒异地兑换", getString(R.string.home_mili_exchange), "我再想想")
            }
            .setRightButton(tipString) { dialog, _ ->
                dialog.dismiss()
                handleItemUse(item)
                SensorsTracker.trackDialogClick("Fa米粒异地兑换", getString(R.string.home_mili_exchange), tipString)
            }
            .createAndShow()
    }

    /**
     * Acts on a goods item by its coupon status. Status 1 starts an exchange for pay type 1,
     * through account info and a count dialog, or a one-unit claim for pay type 2. Status 2 opens
     * the place where the coupon is used. Any other status, or a pay type outside 1 and 2, does
     * nothing.
     */
    private fun handleItemUse(item: SubgroupItem?) {
        if (item == null) {
            return
        }

        if (item.couponStatusCd == 1) {
            when (item.payTypeCd) {
                1 -> {
                    SensorsTracker.trackClickItem(0, "签到列表", item.productCode, item.name, item.jxPrice, item.zxPrice,
                        "兑换", campaignId, campaignName)
                    // Saved so submitExchangeCount knows which product to exchange once the
                    // account info reply and the count dialog come back.
                    exchangeItem = item
                    presenter?.requestAccountInfo(item.productCode, address, activityType, activityCode)
                }
                2 -> {
                    SensorsTracker.trackSignSubmit(campaignId, campaignName, "签到", "双商品", "签到列表", item.productCode, item.name)
                    doubleItem = item
                    // The quantity is fixed at 1; showHomeFloorSubmit is the matching view
                    // callback in this class.
                    presenter?.requestHomeFloorSubmit(item.productCode, 1, address, activityType, activityCode)
                }
            }
        } else if (item.couponStatusCd == 2) {
            when (item.payTypeCd) {
                1 -> {
                    SensorsTracker.trackClickItem(0, "签到列表", item.productCode, item.name, item.jxPrice, item.zxPrice,
                        "去使用", campaignId, campaignName)
                    // Channel 1 opens the member page, and 2, 3 or any unlisted channel opens the
                    // card page, each returning early; only 4, 5, 6 and 10 fall through to the
                    // jump below.
                    when (item.vouchersChannelCd) { // 卡券兑换渠道
                        1 -> {
                            NavigationUtils.startActivity(requireContext(), MemberActivity::class.java)
                            return
                        }
                        2, 3 -> {
                            ActivityNavigator.openNewCard(requireContext())
                            return
                        }
                        4, 5, 6, 10 -> {
                        }
                        else -> {
                            ActivityNavigator.openNewCard(requireContext())
                            return
                        }
                    }
                    // jumpTypeCd is overwritten to 2 on the item itself before PageJumper reads
                    // it, so the change stays on the shared list entry.
                    item.jumpTypeCd = 2
                    PageJumper.launchFromSubgroup(requireContext(), item)
                }
                2 -> {
                    // Same channel routing as pay type 1; only the branch value differs.
                    SensorsTracker.trackClickItem(0, "签到列表", item.productCode, item.name, item.jxPrice, item.zxPrice,
                        "去使用", campaignId, campaignName)
                    when (item.vouchersChannelCd) {
                        1 -> {
                            NavigationUtils.startActivity(requireContext(), MemberActivity::class.java)
                            return
                        }
                        2, 3 -> {
                            ActivityNavigator.openNewCard(requireContext())
                            return
                        }
                        4, 5, 6, 10 -> {
                        }
                        else -> {
                            ActivityNavigator.openNewCard(requireContext())
                            return
                        }
                    }
                    item.jumpTypeCd = 2
                    PageJumper.launchFromSubgroup(requireContext(), item)
                }
            }
        }
    }

    /**
     * Appends goods rows from the bottom-content reply and records the campaign id, name, code and
     * type. Types 1, 2, 4 and 6 each add one wrapper row, type 10 adds two rows, and other types
     * are skipped. Example from an empty list with types 1, 10 and 4: wrapper, picked item, nested
     * item, wrapper, then notifyItemRangeInserted(0, 4).
     */
    override fun showSignBottomContent(content: ApiResponse<SignBottomContent>?) {
        if (content != null && content.code == 200 && content.data != null) {
            val subgroups = content.data.subgroups
            // New rows are appended after what is already in the list. Each reload clears the list
            // before requesting again.
            val lastPosition = subgroupItems.size
            // A null subgroups list returns before the campaign fields are updated, so earlier
            // values stay.
            if (subgroups == null) {
                return
            }
            campaignId = content.data.id.toString()
            campaignName = content.data.name
            activityCode = content.data.activityCode
            activityType = content.data.activityType
            // The adapter receives the campaign info before any rows are added.
            signAdapter?.setPageInfo(campaignId, campaignName)
            for (subgroup in subgroups) {
                when (subgroup.typeCd) {
                    1, 2, 4, 6 -> {
                        val singleSubgroups = ArrayList<Subgroup>() // 空的
                        val singleSubItems: MutableList<Int> = ArrayList() // 空的
                        // A placeholder item with blank fields; only the fields set below and the
                        // wrapped subgroup carry data.
                        val subgroupItem = SubgroupItem(0, 0, "", 0, 0, "",
                            0, 0, "", 0, "", 0, "", 0,
                            "", 0, 0, "", "", 0f,
                            singleSubgroups, 0, 0, 0,
                            0, 0, "", 0, "", singleSubItems)
                        subgroupItem.typeCd = subgroup.typeCd
                        subgroupItem.backgroundUrl = subgroup.backgroundUrl
                        subgroupItem.backgroundType = subgroup.backgroundType
                        subgroupItem.nameOutSideLocal = subgroup.name
                        // The wrapper holds the original subgroup as its only child.
                        subgroupItem.subgroups.add(subgroup)
                        subgroupItems.add(subgroupItem)
                    }
                    10 -> {
                        // A type-10 group with no items is skipped entirely.
                        if (subgroup.subgroupItem.isNullOrEmpty()) {
                            continue
                        }
                        // The first item stands in for the whole group and takes the group's type,
                        // background and name.
                        val pickSubgroupItem = subgroup.subgroupItem!![0]
                        pickSubgroupItem.typeCd = subgroup.typeCd
                        pickSubgroupItem.backgroundUrl = subgroup.backgroundUrl
                        pickSubgroupItem.backgroundType = subgroup.backgroundType
                        pickSubgroupItem.nameOutSideLocal = subgroup.name
                        subgroupItems.add(pickSubgroupItem)

                        // Type 10 needs the picked item to hold at least one subgroup with at
                        // least one item; the indexing and the !! here throw otherwise.
                        val temp = pickSubgroupItem.subgroups[0]
                        // 传递背景
                        signAdapter?.setSelection(temp.backgroundUrl, temp.backgroundType)
                        val subSubgroupItem = temp.subgroupItem!![0]
                        // The nested item is marked -10 and added as its own row directly after
                        // the picked item.
                        subSubgroupItem.typeCd = -10
                        pickSubgroupItem.backgroundUrl = subgroup.backgroundUrl
                        pickSubgroupItem.backgroundType = subgroup.backgroundType
                        pickSubgroupItem.nameOutSideLocal = subgroup.name
                        subgroupItems.add(subSubgroupItem)
                    }
                }
            }
            // Notifies only when rows were actually added, and only for the inserted range, so
            // existing rows are not rebound.
            if (subgroupItems.size > lastPosition) {
                val count = subgroupItems.size - lastPosition
                signAdapter?.notifyItemRangeInserted(lastPosition, count)
            }
        }
    }

    /**
     * After a day has been tapped, a request error is tracked as a failed sign with the error
     * message; nothing is shown to the user, and before any tap it does nothing.
     */
    override fun showError(message: String?) {
        if (currentTimeLine != null) {
            val activityName = signBean?.name
            val signType = if (signBean?.type == 1) getString(R.string.sign_point_total) else getString(R.string.sign_point_continuous) // 累计，连续
            val continuousTime = signBean?.signNum ?: 0 // 签到第几天
            val pointName = getPointName(currentTimeLine!!.grantType)
            val sum = currentTimeLine!!.grantNum // 赠与数量
            SensorsTracker.trackSignInfo(activityName, signType, continuousTime, pointName, sum, false, message)
        }
    }

    /**
     * Opts in to event-bus delivery for onEventMessage below.
     */
    override fun isEventBusEnabled() = true

    /**
     * Dispatches event-bus messages by tag, several of which come from this class's own buttons;
     * unknown tags and a null tag are ignored.
     */
    override fun onEventMessage(eventMessage: EventMessage<*>?) {
        if (eventMessage == null) {
            return
        }
        val tag = eventMessage.tag
        if (tag != null) {
            when (tag) {
                "sign_onclick_rule" -> { // 签到规则跳转
                    // Without an activity code, no rule page is opened.
                    if (TextUtils.isEmpty(signBean?.activityCode)) {
                        return
                    }
                    // The stored auth token goes into the rule URL along with the activity code.
                    val token = SpUtils.get("app_auth_token", "") as String
                    val locationName = resources.getString(R.string.sign_rule)
                    ActivityNavigator.openWebPage(
                        requireContext(), locationName,
                        NavigationUtils.buildIdTokenUrl(ApiConfig.SIGN_RULE_URL, signBean?.activityCode, token)
                    )
                }
                "sign_goods_button_chick" -> { // 签到单列商品点击立即领取
                    // The event data must be a SubgroupItem; the cast throws otherwise.
                    currentItem = eventMessage.data as SubgroupItem
                    when (currentItem?.payTypeCd) {
                        1, 2 -> {
                            // A remindFlag of 1 puts a confirmation dialog in front of the action
                            // for pay types 1 and 2.
                            if (currentItem?.remindFlag == 1) {
                                showExchangeDialog(currentItem)
                            } else {
                                handleItemUse(currentItem)
                            }
                        }
                        // Pay type 3 and every other type go straight to PageJumper.
                        3 -> {
                            if (currentItem != null) {
                                PageJumper.launchFromSubgroup(requireContext(), currentItem!!)
                            }
                        }
                        else -> {
                            if (currentItem != null) {
                                PageJumper.launchFromSubgroup(requireContext(), currentItem!!)
                            }
                        }
                    }
                }
                "sign_onclick_award" -> { // 签到奖励详情页跳转
                    val bundle = Bundle()
                    bundle.putSerializable("signImage", signBean?.imageGroup)
                    // Passes the sign image group on to the details page.
                    NavigationUtils.startActivityWithExtras(requireContext(), SignDetailsActivity::class.java, bundle)
                }
                "refresh_location" -> { // 刷新定位
                    // Reloads the page starting from an empty goods list.
                    subgroupItems.clear()
                    loadSignData()
                }
                "sign_tab_content_refresh" -> {
                    // The tab is stored before requesting so showSubgroup can find its row; the
                    // address is read from preferences here, while loadSignData uses the field
                    // read in initData.
                    localItem = eventMessage.data as SignLocalItem
                    presenter?.requestSubgroup(SpUtils.get("address", "上海"), localItem.id)
                }
                "sign_goods_item_chick" -> { // 签到单列商品点击跳详情
                    currentItem = eventMessage.data as SubgroupItem
                    when (currentItem?.payTypeCd) {
                        1 -> {
                            // Pay type 1 opens the exchange product page with the product and
                            // campaign context.
                            val bundle = Bundle()
                            bundle.putString("productCd", currentItem?.productCode)
                            bundle.putString("channel", "sign")
                            bundle.putString("campaignID", campaignId)
                            bundle.putString("campaignName", campaignName)
                            bundle.putString("activityCode", activityCode)
                            bundle.putString("activityType", activityType)
                            SensorsTracker.trackGoodsClick("签到列表", currentItem?.productCode, currentItem?.name,
                                currentItem?.jxPrice, currentItem?.zxPrice, campaignId, campaignName)
                            NavigationUtils.startActivityWithExtras(requireContext(), ExchangeProductActivity::class.java, bundle)
                        }
                        2 -> {
                            // Pay type 2 with jumpTypeCd 1 opens the coupon detail page; any other
                            // jump type goes through PageJumper.
                            if (currentItem?.jumpTypeCd == 1) {
                                var jumpUrl = currentItem?.jumpUrl
                                if (jumpUrl.isNullOrEmpty()) {
                                    jumpUrl = ""
                                }
                                val productCode = currentItem?.productCode
                                var url = ""
                                if (!TextUtils.isEmpty(jumpUrl)) {
                                    // Appends productCd to the jump URL: page becomes
                                    // page?productCd=A1 and page?x=1 becomes
                                    // page?x=1&productCd=A1, but a URL ending in ? leaves url
                                    // blank, as does an empty jumpUrl.
                                    if (!jumpUrl.contains("?")) {
                                        url = "$jumpUrl?productCd=$productCode"
                                    } else if (!jumpUrl.endsWith("?")) {
                                        url = "$jumpUrl&productCd=$productCode"
                                    }
                                }
                                CouponDetailActivity.launch(productCode, url, "", "", requireContext(), campaignId, campaignName, "sign")
                            } else {
                                // Builds the query the same way on jumpLinkUrl, and the result is
                                // written back into the item before PageJumper reads it.
                                var jumpLinkUrl = currentItem?.jumpLinkUrl
                                if (jumpLinkUrl.isNullOrEmpty()) {
                                    jumpLinkUrl = ""
                                }
                                val productCode = currentItem?.productCode
                                var url = ""
                                if (!TextUtils.isEmpty(jumpLinkUrl)) {
                                    if (!jumpLinkUrl.contains("?")) {
                                        url = "$jumpLinkUrl?productCd=$productCode"
                                    } else if (!jumpLinkUrl.endsWith("?")) {
                                        url = "$jumpLinkUrl&productCd=$productCode"
                                    }
                                }
                                if (currentItem != null) {
                                    currentItem?.jumpLinkUrl = url
                                    PageJumper.launchFromSubgroup(requireContext(), currentItem!!)
                                }
                            }
                        }
                        3 -> {
                            if (currentItem != null) {
                                PageJumper.launchFromSubgroup(requireContext(), currentItem!!)
                            }
                        }
                        else -> {
                            if (currentItem != null) {
                                PageJumper.launchFromSubgroup(requireContext(), currentItem!!)
                            }
                        }
                    }
                }
                "mine_pull" -> loadSignData() // 我的下拉加载
                "update_sign_item_detail" -> { // 签到详情页回传更新
                    val couponResult = eventMessage.data as CouponResult
                    // Applied only when the detail page's id matches the tapped item's product
                    // code; null counts become 0.
                    if (couponResult.id == currentItem?.productCode) {
                        currentItem?.couponStatusCd = couponResult.couponStatusCd ?: 0
                        currentItem?.gainNum = couponResult.collectedQuantity ?: 0
                        EventBusUtils.post(EventMessage("update_sign_item", currentItem))
                    }
                }
                "SIGN_ONCLICK_SIGN" -> { // 签到
                    // The data must be a SignTimeLine; renderPage's sign button posts today's
                    // entry here.
                    currentTimeLine = eventMessage.data as SignTimeLine
                    presenter?.requestSignTip()
                }
            }
        }
    }

    /**
     * Outcome of a sign attempt. 200 updates the local count, the next-reward text, the timeline
     * row and the button, tracks success and shows the result dialog; 401 opens the error page;
     * 999999 runs the upgrade path with no dialog; any other code tracks failure and still shows
     * the result dialog. A null reply does nothing.
     */
    override fun showSignTip(signTipApiResponse: ApiResponse<SignTip>?) {
        if (signTipApiResponse == null) {
            return
        }

        when (signTipApiResponse.code) {
            200 -> {
                // Posted before any UI update; this class does not handle this tag itself.
                EventBusUtils.post(EventMessage<Any?>("setting_message_no_show"))
                // Increments locally instead of reloading: 9 becomes 10, and a null count becomes
                // 1.
                signBean?.signNum = (signBean?.signNum ?: 0) + 1

                val nextGrantType = signTipApiResponse.data.nextGrantType // 下期赠与积分类型
                // Unit label for the next reward; 0, 6 and unknown types give an empty label,
                // which leaves bigGrant as the server sent it.
                val unitString = when (nextGrantType) {
                    0 -> ""
                    1 -> getString(R.string.dialog_sign_ok_unit_fa)
                    2 -> getString(R.string.dialog_sign_ok_unit_coupon)
                    3 -> getString(R.string.dialog_sign_ok_unit_integral)
                    4 -> getString(R.string.dialog_sign_ok_unit_universal)
                    5 -> getString(R.string.dialog_sign_ok_unit_gift)
                    7 -> "成长值"
                    else -> ""
                }
                if (!TextUtils.isEmpty(unitString)) {
                    if (signTipApiResponse.data.nextGrantType == 7) {
                        // For type 7, the tip is kept only for the member brand that MemberHelper
                        // reports; otherwise it is blanked.
                        if (MemberHelper.isZxMemberBrand()) {
                            signBean?.bigGrant = String.format(
                                getString(R.string.dialog_sign_ok_tip1),
                                signTipApiResponse.data.nextDay,
                                signTipApiResponse.data.nextNumber,
                                unitString
                            )
                        } else {
                            signBean?.bigGrant = ""
                        }
                    } else {
                        signBean?.bigGrant = String.format(
                            getString(R.string.dialog_sign_ok_tip1),
                            signTipApiResponse.data.nextDay,
                            signTipApiResponse.data.nextNumber,
                            unitString
                        )
                    }
                }

                // 签到成功状态更新
                currentTimeLine?.isSignFlag = true

                // 签到按钮处理
                getBinding().rvSign.adapter?.notifyItemChanged(todayPosition)

                // currentTimeLine is the very entry from renderPage's list, so marking it signed
                // and notifying todayPosition redraws that day; the button then gets the same
                // disabled grey styling renderPage uses.
                getBinding().tvSignConfirm.text = getString(R.string.sign_tomorrow)
                getBinding().tvSignConfirm.setTextColor(resources.getColor(R.color.white))
                getBinding().tvSignConfirm.isEnabled = false
                getBinding().tvSignConfirm.background = (getBinding().tvSignConfirm.background as GradientDrawable).apply {
                    colors = intArrayOf(resources.getColor(R.color.colorD9D9), resources.getColor(R.color.colorD9D9))
                }

                // 累计、连续提示文案
                var tempString = ""
                when (signBean?.type) {
                    1 -> tempString = "已累计签到 ${signBean?.signNum} 天"
                    2 -> tempString = "已连续签到 ${signBean?.signNum} 天"
                }

                // 前缀"已累计签到 "/"已连续签到 "的长度都是6
                val listCount = signBean?.signNum.toString().length
                // Rebuilt with the incremented count, so the digit span can grow: 9 to 10 widens
                // it from one character to two.
                val spannableString = SpannableString.valueOf(tempString)
                val dayTxColor = signBean?.signStyle?.dayTxColor
                // Parses dayTxColor again, the colour renderPage used for this span.
                val foregroundColorSpan = ForegroundColorSpan(Color.parseColor(dayTxColor))
                val absoluteSizeSpan = AbsoluteSizeSpan(resources.getDimensionPixelSize(R.dimen.font_size_24))
                val styleSpan = StyleSpan(Typeface.BOLD)
                if (tempString.isNotEmpty()) {
                    spannableString.setSpan(foregroundColorSpan, 6, 6 + listCount, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                    spannableString.setSpan(absoluteSizeSpan, 6, 6 + listCount, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                    spannableString.setSpan(styleSpan, 6, 6 + listCount, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                }

                // bigGrant may have just been replaced above.
                getBinding().tvSignDay.text = spannableString
                getBinding().tvSignDayDesc.text = signBean?.bigGrant

                // 埋点
                if (currentTimeLine != null) {
                    val activityName = signBean?.name
                    val signType = if (signBean?.type == 1) getString(R.string.sign_point_total) else getString(R.string.sign_point_continuous) // 累计，连续
                    // Tracking reports the count after the increment.
                    val continuousTime = signBean?.signNum ?: 0 // 签到第几天
                    val pointName = getPointName(currentTimeLine!!.grantType)
                    val sum = currentTimeLine!!.grantNum // 赠与数量
                    SensorsTracker.trackSignInfo(activityName, signType, continuousTime, pointName, sum, true, "")
                }
                // The dialog receives the whole reply, and setOutCancel(false) keeps a tap outside
                // from closing it.
                val signResultDialog = SignResultDialog.newInstance(signTipApiResponse)
                signResultDialog.setOutCancel(false)
                signResultDialog.show(activity?.supportFragmentManager)
            }
            401 -> {
                // Requires the host to be SignNewActivity; the failure is still tracked, with the
                // message or a fallback text.
                ErrorCodeActivity.start(activity as SignNewActivity, getString(R.string.sign))
                if (currentTimeLine != null) {
                    val activityName = signBean?.name
                    val signType = if (signBean?.type == 1) getString(R.string.sign_point_total) else getString(R.string.sign_point_continuous) // 累计，连续
                    val continuousTime = signBean?.signNum ?: 0 // 签到第几天
                    val pointName = getPointName(currentTimeLine!!.grantType)
                    val sum = currentTimeLine!!.grantNum // 赠与数量
                    val message = signTipApiResponse.message
                    SensorsTracker.trackSignInfo(activityName, signType, continuousTime, pointName, sum, false,
                        message ?: "返回数据为null")
                }
            }
            else -> {
                // This code is tracked with the stored blackbox preference value as the message,
                // then returns before any result dialog.
                if (signTipApiResponse.code == 999999) {
                    if (currentTimeLine != null) {
                        val activityName = signBean?.name
                        val signType = if (signBean?.type == 1) getString(R.string.sign_point_total) else getString(R.string.sign_point_continuous) // 累计，连续
                        val continuousTime = signBean?.signNum ?: 0 // 签到第几天
                        val pointName = getPointName(currentTimeLine!!.grantType)
                        val sum = currentTimeLine!!.grantNum
                        val blackBox = SpUtils.get("blackbox", "") as String
                        SensorsTracker.trackSignInfo(activityName, signType, continuousTime, pointName, sum, false, blackBox)
                    }
                    if (AppApplication.hasNewVersion()) {
                        UpgradeHelper.checkUpgrade(requireContext(), null)
                    } else {
                        ToastUtils2.showToast(getString(R.string.is_last_version))
                    }
                    return
                }
                if (currentTimeLine != null) {
                    val activityName = signBean?.name
                    val signType = if (signBean?.type == 1) getString(R.string.sign_point_total) else getString(R.string.sign_point_continuous) // 累计，连续
                    val continuousTime = signBean?.signNum ?: 0 // 签到第几天
                    val pointName = getPointName(currentTimeLine!!.grantType)
                    val sum = currentTimeLine!!.grantNum
                    val message = signTipApiResponse.message
                    SensorsTracker.trackSignInfo(activityName, signType, continuousTime, pointName, sum, false,
                        message ?: "返回数据为null")
                }
                // Other failures still show the result dialog, built from the failed reply.
                val signResultDialog = SignResultDialog.newInstance(signTipApiResponse)
                signResultDialog.setOutCancel(false)
                signResultDialog.show(activity?.supportFragmentManager)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding along with the view; getBinding() throws after this, so callbacks must
        // not touch views once the view is gone.
        binding = null
    }

    @SensorsDataInstrumented
    override fun onClick(view: View?) {
        // Only reports the click to the analytics helper; no other click handling happens here.
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
