/*
 * Drives a member-center screen: it inflates the layout, asks the presenter for the member
 * sections and a popup content, and renders what the presenter returns through the MemberView
 * callbacks. Clicks on list goods arrive as EventBus messages. The clicked Good is kept in the
 * bean field so that later callbacks for exchanges, coupon claims and status updates can write the
 * new status into that same object and post an update_sign_item message carrying it. The cached
 * address and the activity fields read from SpUtils go with every claim or exchange request. A
 * refresh_membercenter event only sets a flag, and the reload itself happens in onRestart.
 */
package com.solrito.xcloud.app.ui.member

import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import app.binding.ActivityMemberCenterBinding
import app.binding.MemberCenterFootBinding

import api.ApiResponse
import api.BaseResponse

import com.solrito.commons.base.BaseActivity
import com.solrito.commons.base.eventBus.EventBusUtils
import com.solrito.commons.base.eventBus.EventMessage
import com.solrito.commons.bean.AccountInfo
import com.solrito.commons.bean.ExchangeResult
import com.solrito.commons.bean.coupon.CouponResult
import com.solrito.commons.bean.grain.CouponLick
import com.solrito.commons.bean.homebean.HomeFloorSubmitBean
import com.solrito.commons.bean.member.DialogContent
import com.solrito.commons.bean.member.Good
import com.solrito.commons.bean.member.MemberCenterBean
import com.solrito.commons.commonutils.SpUtils
import com.solrito.commons.commonutils.StringUtils
import com.solrito.commons.commonutils.ToastUtils2
import com.solrito.commons.nice_dialog.BaseNiceDialog
import com.solrito.commons.nice_dialog.NiceDialogBuilder
import com.solrito.commons.nice_dialog.NiceViewHolder
import com.solrito.commons.nice_dialog.ViewConvertListener
import com.solrito.commons.sensors.SensorsTracker
import com.solrito.commons.utils.UserSessionStore
import com.solrito.xcloud.alert.AlertDialog2
import com.solrito.xcloud.app.MemberActivity
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.base.AppApplication
import com.solrito.xcloud.app.helper.PageJumper
import com.solrito.xcloud.app.ui.coupon.CouponDetailActivity
import com.solrito.xcloud.app.ui.grain.ExchangeProductActivity
import com.solrito.xcloud.app.ui.grain.GrainExChangeResultActivity
import com.solrito.xcloud.app.ui.grain.GrainExchangeUtils
import com.solrito.xcloud.app.ui.member.adapter.MemberCenterAdapter
import com.solrito.xcloud.app.ui.member.utils.MemberDialogManager
import com.solrito.xcloud.app.ui.member.view.MemberMonthView
import com.solrito.xcloud.app.upgrade.UpgradeHelper
import com.solrito.xcloud.app.utils.ActivityNavigator
import com.solrito.xcloud.app.utils.NavigationUtils

class MemberCenterActivity : BaseActivity<MemberPresenterImpl, MemberModelImpl>(), MemberContract.MemberView {

    /**
     * Set in createView. Every other member reads it without a check, so it must not be touched
     * before createView has run, or the lateinit access throws.
     */
    private lateinit var mBinding: ActivityMemberCenterBinding

    /**
     * 布局管理器
     */
    private var layoutManager: LinearLayoutManager? = null

    /**
     * 适配器
     */
    private var adapter: MemberCenterAdapter? = null

    /**
     * 更新单个商品数据
     */
    private var bean: Good? = null

    /**
     * Grows by 2 each time showMemberCenters gets a non-empty list and is handed to a new adapter.
     * It is never reset, so the first load passes 2, a reload after onRestart passes 4, then 6,
     * and so on.
     */
    private var pageCount = 0

    /**
     * 账户信息
     */
    private var info: AccountInfo? = null

    /**
     * 活动类型
     */
    private var activityType: String? = ""

    /**
     * 活动标识
     */
    private var activityCode: String? = ""

    /**
     * 活动id
     */
    private var activityId: String? = ""

    /**
     * 活动名称
     */
    private var activityName: String? = ""

    /**
     * Read once from SpUtils in initData and then reused, unchanged, for every list reload, claim
     * and exchange request.
     */
    private var address: String? = ""
    /**
     * Nullable flag compared with == true in onRestart. The refresh_membercenter event sets it,
     * and it is cleared right after the reload it triggers.
     */
    private var isRefresh: Boolean? = false

    /**
     * Creates the binding that initData later uses for the title bar and the list.
     */
    override fun createView(): View {
        mBinding = ActivityMemberCenterBinding.inflate(layoutInflater)
        return mBinding.root
    }

    /**
     * Links the presenter to this view and the model; the load calls made in initData go through
     * this presenter.
     */
    override fun initView2() {
        presenter?.setData(this, model)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The tracking source page comes from the mineNewFragment extra when it has text;
        // otherwise a fixed home-page label is used.
        val fromMineNewFragment = intent.getStringExtra("mineNewFragment")
        if (StringUtils.hasText(fromMineNewFragment)) {
            SensorsTracker.setSourcePage(fromMineNewFragment)
        } else {
            SensorsTracker.setSourcePage("首页")
        }
        // The left back image closes the screen, and the right text opens a fixed web page for the
        // level introduction.
        mBinding.titleBar.apply {
            setTitleVisibility(true)
            setImageBackVisibility(false)
            setImageBackleftVisibility(true)
            setTitleText(getString(R.string.member_center))
            setRightTitleVisibility(true)
            setRightTitle("等级介绍")
            setRightTitleColor(resources.getColor(R.color.color13B1))
            setOnBackLeftImageListener {
                finish()
            }
            setOnRightTextListener {
                ActivityNavigator.openWebPage(context, "", "https://static.example/image/20221110/1668065624487/1668065624375.html")
            }
        }
        //加载会员中心项
        mBinding.recyclerView.apply {
            // The this@ qualifiers are needed because inside apply the bare name layoutManager
            // means the RecyclerView's own property. The manager is kept in the field and also set
            // on the list.
            this@MemberCenterActivity.layoutManager = LinearLayoutManager(context)
            layoutManager = this@MemberCenterActivity.layoutManager
            itemAnimator = DefaultItemAnimator()
        }
        presenter?.apply {
            // When no address is stored, a fixed city name is the default. The value is cached in
            // the field so that later requests send the same address.
            address = SpUtils.get("address", "上海")
            loadMemberCenters(address)
            loadDialogContent()
        }
    }

    /**
     * Dispatches on the message tag. A null event is ignored, and unknown tags fall through
     * without doing anything.
     */
    override fun onEventBus(event: EventMessage<*>?) {
        if (event == null) {
            return
        }
        when (event.tag) {
            "refresh_membercenter" -> {
                // Only marks the screen as stale. The list is reloaded in onRestart when the user
                // comes back to this screen.
                isRefresh=true
            }
            /**
             * 领取月度有礼
             */
            "member_month_get" -> {
                presenter?.loadUserInfo()
            }
            /**
             * 领取签到领券
             */
            "sign_goods_button_chick" -> {
                // The cast throws if the message carries anything other than a Good. The clicked
                // good replaces the bean field, which later claim and exchange callbacks update in
                // place.
                bean = event.data as Good
                // The activity identifiers are read again from SpUtils on each button click, so
                // they reflect whatever was stored last.
                activityCode = SpUtils.get("Member_activityCode", "")
                activityType = SpUtils.get("Member_activityType", "")
                activityId = SpUtils.get("Member_activityId", "")
                activityName = SpUtils.get("Member_activityName", "")
                // Pay types 1 and 2 go through the claim or exchange handling, with a reminder
                // dialog first when remindFlag is 1. Pay type 3 opens its use jump and returns
                // when that jump is null. Other pay types do nothing.
                when (bean?.payTypeCd) {
                    1, 2 -> {
                        if (bean?.remindFlag == 1) {//提醒弹窗
                            showContinueDialog(bean)
                        } else {
                            handleGoodClick(bean)
                        }
                    }
                    3 -> {
                        bean?.useJumpVO
                            ?: return
                        PageJumper.launchFromCmsJump(context, bean?.useJumpVO!!)
                    }
                    else -> {
                    }
                }
            }
            /**
             * 详情
             */
            "sign_goods_item_chick" -> {
                // For a detail click, pay types 1 and 2 open their own detail page only when
                // detailJumpVO has jumpTypeCd 1, and otherwise use the CMS jump. Every other pay
                // type always uses the CMS jump. A null detailJumpVO ends the handling.
                bean = event.data as Good
                when (bean!!.payTypeCd) {
                    1 -> {
                        bean!!.detailJumpVO
                            ?: return
                        if (bean!!.detailJumpVO!!.jumpTypeCd != 1) {
                            PageJumper.launchFromCmsJump(context, bean!!.detailJumpVO!!)
                        } else {
                            // The activity fields here hold the values from the last button click
                            // and are not read again. If no button was clicked yet, they are still
                            // empty strings.
                            val bundle = Bundle()
                            bundle.putString("productCd", bean!!.productCode)
                            bundle.putString("channel", "sign")
                            bundle.putString("campaignID", activityId)
                            bundle.putString("campaignName", activityName)
                            bundle.putString("activityCode", activityCode)
                            bundle.putString("activityType", activityType)
                            SensorsTracker.trackGoodsClick("签到列表", bean!!.productCode, bean!!.name, bean!!.jxPrice, bean!!.zxPrice, activityId, activityName)
                            NavigationUtils.startActivityWithExtras(context, ExchangeProductActivity::class.java, bundle)
                        }
                    }
                    2 -> {
                        bean!!.detailJumpVO
                            ?: return
                        if (bean!!.detailJumpVO!!.jumpTypeCd != 1) {
                            PageJumper.launchFromCmsJump(context, bean!!.detailJumpVO!!)
                        } else {
                            // A null or empty jumpUrl becomes an empty string, which then leaves
                            // url empty below.
                            val jumpUrl = if (bean!!.jumpUrl != null && !bean!!.jumpUrl!!.isEmpty()) bean!!.jumpUrl!! else ""
                            val productCd = bean!!.productCode
                            // 详情地址为空或以"?"结尾时不拼接参数，传空地址
                            var url = ""
                            // Example with product P: base page/x gives page/x?productCd=P;
                            // page/x?a=1 gives page/x?a=1&productCd=P; page/x? matches no branch,
                            // so url stays empty.
                            when {
                                TextUtils.isEmpty(jumpUrl) -> {
                                }
                                !jumpUrl.contains("?") -> {
                                    url = "$jumpUrl?productCd=$productCd"
                                }
                                !jumpUrl.endsWith("?") -> {
                                    url = "$jumpUrl&productCd=$productCd"
                                }
                            }
                            // Launched with the product code even when url is empty.
                            CouponDetailActivity.launch(productCd, url, "", "", context, activityId, activityName, "sign")
                        }
                    }
                    else -> {
                        bean!!.detailJumpVO
                            ?: return
                        PageJumper.launchFromCmsJump(context, bean!!.detailJumpVO!!)
                    }
                }
            }
            /**
             * 更新签到单个数据
             */
            "update_sign_item_detail" -> {
                // The coupon matches the clicked good when the coupon id equals its product code.
                // Null status and quantity in the coupon are stored as 0.
                val coupon = event.data as CouponResult
                if (coupon.id == (if (bean != null) bean!!.productCode else null)) {
                    if (bean != null) {
                        bean!!.couponStatusCd = coupon.couponStatusCd ?: 0
                    }
                    if (bean != null) {
                        bean!!.gainNum = coupon.collectedQuantity ?: 0
                    }
                    // The message carries the same Good instance that was just changed, not a
                    // copy.
                    EventBusUtils.post(
                        EventMessage<Any>(
                            "update_sign_item",
                            bean
                        )
                    )
                }
            }
            
            "web_logout"->{
                // A logout event raised from a web page closes this screen.
                finish()
            }
        }
    }

    /**
     * Builds the reminder from a format resource with the good's ruleCities inserted, rendered as
     * HTML. Pay types other than 1 and 2 return without a dialog. The right button dismisses the
     * dialog and then runs the normal click handling; the left one only dismisses. Both buttons
     * record the click for tracking.
     */
    private fun showContinueDialog(entity: Good?) {
        val text: Spanned
        // The val text is assigned once in each branch and the else branch returns, so the
        // compiler accepts text as definitely assigned before the builder uses it.
        var rightButtonText = ""
        when (entity?.payTypeCd) {
            1 -> {
                //米粒兑换
                rightButtonText = "继续兑换"
                val format: String = this.getString(R.string.offsite_dialog_text_duihuan)
                text = Html.fromHtml(String.format(format, entity.ruleCities))
            }
            2 -> {
                //领券
                rightButtonText = "继续领取"
                val format: String = this.getString(R.string.offsite_dialog_text_lingqun)
                text = Html.fromHtml(String.format(format, entity.ruleCities))
            }
            else -> return
        }
        AlertDialog2.Builder(context)
            .setMessage2("提示")
            .setTitle(text)
            .setRightButtonColorRes(R.color.color018c)
            .setLeftButton("我再想想") { dialogInterface, i ->
                dialogInterface.dismiss()
                SensorsTracker.trackDialogButtonClick("Fa米粒异地兑换", getString(R.string.home_mili_exchange), "我再想想")
            }
            .setRightButton(rightButtonText) { dialogInterface, i ->
                dialogInterface.dismiss()
                handleGoodClick(entity)
                SensorsTracker.trackDialogButtonClick("Fa米粒异地兑换", getString(R.string.home_mili_exchange), rightButtonText)
            }
            .createAndShow()
    }

    /**
     * 处理单个商品列表项点击事件
     *
     * @param item
     */
    private fun handleGoodClick(item: Good?) {
        // Status 1 sends a request: pay type 1 asks for account info, and pay type 2 submits the
        // coupon claim. Status 2 opens a use page. Any other status, or a null item, does nothing.
        when (item?.couponStatusCd) {
            1 -> {
                when (item.payTypeCd) {
                    1 -> {
                        SensorsTracker.trackGoodsButtonClick(0, "会员中心页", item.productCode, item.name, item.jxPrice, item.zxPrice, "兑换", activityId, activityName)
                        presenter?.loadAccountInfo(item.productCode, address, activityType, activityCode)
                    }
                    2 -> {
                        SensorsTracker.trackCouponReceiveClick(activityId, activityName, "领好券", "多商品", "会员中心页", item.productCode, item.name)
                        presenter?.submitHomeFloor(item.productCode, 1, address, activityType, activityCode)
                    }
                }
            }
            2 -> {
                when (item.payTypeCd) {
                    1 -> {
                        SensorsTracker.trackGoodsButtonClick(0, "会员中心页", item.productCode, item.name, item.jxPrice, item.zxPrice, "去使用", activityId, activityName)
                        // Channel 1 opens MemberActivity. Channels 2, 3 and any unlisted channel
                        // open the new-card page. Channels 4, 5, 6 and 10 use the use jump, and
                        // return silently when it is null.
                        when (item.vouchersChannelCd) {
                            1 -> NavigationUtils.startActivity(context, MemberActivity::class.java)
                            2, 3 -> ActivityNavigator.openNewCard(context)
                            4, 5, 6, 10 -> {
                                item.useJumpVO ?: return
                                PageJumper.launchFromCmsJump(context, item.useJumpVO!!)
                            }
                            else -> ActivityNavigator.openNewCard(context)
                        }
                    }
                    2 -> {
                        // The tracking and routing here are identical to the pay type 1 branch
                        // above.
                        SensorsTracker.trackGoodsButtonClick(0, "会员中心页", item.productCode, item.name, item.jxPrice, item.zxPrice, "去使用", activityId, activityName)
                        when (item.vouchersChannelCd) {
                            1 -> NavigationUtils.startActivity(context, MemberActivity::class.java)
                            2, 3 -> ActivityNavigator.openNewCard(context)
                            4, 5, 6, 10 -> {
                                item.useJumpVO ?: return
                                PageJumper.launchFromCmsJump(context, item.useJumpVO!!)
                            }
                            else -> ActivityNavigator.openNewCard(context)
                        }
                    }
                    else -> {
                        // Status 2 with any other pay type goes straight to the use jump, or does
                        // nothing when it is null.
                        item.useJumpVO ?: return
                        PageJumper.launchFromCmsJump(context, item.useJumpVO!!)
                    }
                }
            }
        }
    }

    /**
     * A null response, null data or an empty list only shows an error toast, and the current list
     * stays on screen. Otherwise each call builds a new adapter, so the footer is added once per
     * adapter and does not pile up across reloads.
     */
    override fun showMemberCenters(bean: ApiResponse<MutableList<MemberCenterBean>?>?) {
        if (bean == null || bean?.data == null || bean.data!!.isEmpty()) {
            ToastUtils2.showToast("获取会员信息异常！")
            return
        }
        pageCount = pageCount + 2
        adapter = MemberCenterAdapter(supportFragmentManager, pageCount)
        mBinding.recyclerView.adapter = adapter
        adapter?.setNewData(bean.data)
        val footer = MemberCenterFootBinding.inflate(LayoutInflater.from(this))
        adapter?.addFooterView(footer.root)
    }

    override fun showMessage(message: String?) {
        ToastUtils2.showToast(message)
    }

    /**
     * On code 200 this opens a web page. Its URL is built from the returned link and parameters,
     * the member code (empty when no user is stored) and the saved coordinates. A 200 response
     * without data throws at data!!. Otherwise a toast shows the message, or an empty string when
     * the response is null.
     */
    override fun showCoupon(coupon: ApiResponse<CouponLick?>?) {
        if (coupon != null && coupon.code == 200) {
            val openZXJumpParam = coupon.data!!.openZXJumpParam
            val openZXJumpLink = coupon.data!!.openZXJumpLink
            val openLatitude = SpUtils.get("latitude", "")
            val openLongitude = SpUtils.get("longitude", "")
            ActivityNavigator.openWebPage(context, "", NavigationUtils.buildUrlWithParams(openZXJumpLink, openZXJumpParam, if (UserSessionStore.getUserInfo() != null) UserSessionStore.getUserInfo()!!.memberCode else "", openLatitude, openLongitude, "", ""))
        } else {
            showToastText(if (coupon != null) coupon.message else "")
        }
    }

    /**
     * On code 200 this walks every adapter position. For each row of view type 5 whose
     * member_month view is returned, it sets receiveStatusCd to 2 on that row's data and rebinds
     * the view. Rows where no view comes back keep their old data.
     */
    override fun showUserInfo(response: ApiResponse<BaseResponse?>?) {
        if (response != null && response.code == 200) {
            if (adapter != null) {
                val itemCount = adapter!!.itemCount
                for (i in 0 until itemCount) {
                    if (adapter!!.getItemViewType(i) == 5 && adapter!!.getViewByPosition(i, R.id.member_month) != null) {
                        (adapter!!.getViewByPosition(i, R.id.member_month) as MemberMonthView).apply {
                            val bean = adapter!!.data[i]
                            bean.receiveStatusCd = 2
                            setData(bean)
                        }
                    }
                }
            }
        } else {
            // The failure toast falls back to a fixed text when the response or its message is
            // null.
            ToastUtils2.showToast(response?.message ?: "领取失败")
        }
    }

    /**
     * Code 200 with data records a successful claim, copies the returned status and collected
     * quantity into the clicked good, posts update_sign_item and shows a success toast. Codes
     * 304615 and 304616 show a blocking dialog. Any other code records a failure with the message
     * and shows it as a toast.
     */
    override fun showHomeFloorResult(data: ApiResponse<HomeFloorSubmitBean?>) {
        when (data.code) {
            200 -> {
                // Returning the toast call shows the message and exits before any tracking when a
                // 200 response has no data.
                data.data ?: return ToastUtils2.showToastAt(data.message, Gravity.CENTER)
                SensorsTracker.trackCouponReceiveResult(activityId, activityName, "领好券", "多商品", bean?.productCode, bean?.name, true, "")
                data.data?.let {
                    bean?.couponStatusCd = it.couponStatusCd
                    bean?.gainNum = it.collectedQuantity
                    EventBusUtils.post(
                        EventMessage<Any>(
                            "update_sign_item",
                            bean
                        )
                    )
                }

                ToastUtils2.showToastAt(resources.getString(R.string.receive_ok), Gravity.CENTER)
            }
            304615, 304616 -> {
                SensorsTracker.trackPopupShow("签到领券")
                val builder = NiceDialogBuilder.init()
                    .setLayoutId(R.layout.dialog_info_grain)
                    .setConvertListener(object : ViewConvertListener() {
                        override fun convertView(holder: NiceViewHolder, dialog: BaseNiceDialog) {
                            val imageView = holder.getView(R.id.image) as ImageView
                            imageView.setImageResource(R.drawable.grain_get_error)

                            val tvText = holder.getView(R.id.tv_text) as TextView
                            // A blank server message is replaced by a fixed default text.
                            tvText.text = if (StringUtils.isBlank(data.message)) "该商品仅限尊享会员领取，赶紧去开通尊享会员吧~" else data.message
                            holder.setOnClickListener(
                                R.id.tv_start
                            ) { view: View? ->
                                SensorsTracker.trackPopupClick("签到领券", "去开通")
                                dialog.dismiss()
                                // The start button closes the dialog and asks the presenter to
                                // load the coupon link shown by showCoupon.
                                presenter?.loadCoupon()
                            }
                            holder.setOnClickListener(
                                R.id.iv_close
                            ) { v1: View? ->
                                SensorsTracker.trackPopupClick("签到领券", "关闭弹窗")
                                dialog.dismiss()
                            }
                        }
                    })
                    .setOutCancel(false)
                    .setGravity(Gravity.CENTER)
                    .setMargin(50)
                builder.show(supportFragmentManager)
            }
            else -> {
                SensorsTracker.trackCouponReceiveResult(activityId, activityName, "领好券", "多商品", bean?.productCode, bean?.name, false, data.message)
                ToastUtils2.showToastAt(data.message, Gravity.CENTER)
            }
        }
    }

    /**
     * A null response or null data ends the call without a dialog.
     */
    override fun showDialogContent(bean: ApiResponse<DialogContent>?) {
        if (bean==null||bean?.data==null){
            return
        }
        MemberDialogManager
            .create(this)
            .show(bean.data)
    }

    override fun showExchangeResult(result: ApiResponse<ExchangeResult?>, num: Int) {
        // The recorded total is the cached account price times num, or 0 when no account info was
        // loaded; for example, a price of 50 and num 3 records 150.
        SensorsTracker.trackExchangeResult((info?.price ?: 0) * num, num, bean?.productCode, bean?.name, bean?.jxPrice, bean?.zxPrice, result.code == 200, if (result.code == 200) "" else result.message, activityId, activityName, "会员中心页")
        // The status is copied into the clicked good only when data came back. The result page
        // opens either way, with the whole response serialized into its bundle.
        if (result.data != null) {
            bean?.couponStatusCd = result.data!!.couponStatusCd
            bean?.gainNum = result.data!!.collectedQuantity
            EventBusUtils.post(
                EventMessage<Any>(
                    "update_sign_item",
                    bean
                )
            )
        }

        val bundle = Bundle()
        bundle.putSerializable("result", result)
        bundle.putString("channel", "sign")
        NavigationUtils.startActivityWithExtras(context, GrainExChangeResultActivity::class.java, bundle)
    }

    /**
     * 展示兑换dialog
     */
    override fun showAccountInfo(datas: ApiResponse<AccountInfo?>) {
        // Code 200 caches the account info for the price used in showExchangeResult and shows the
        // exchange dialog. The other codes show matching dialogs, run an upgrade check, or show a
        // toast.
        val type = datas.code
        if (type == 200) {
            info = datas.data
            // The index picked in the dialog goes to exchangeProduct with the product code of bean
            // as it is when the callback fires, not when the dialog opened.
            GrainExchangeUtils.showExchangeDialog(this, datas.data) { index: Int ->
                presenter?.exchangeProduct(bean?.productCode, index, address, activityType, activityCode)
            }
            return
        } else if (type == 304616 || type == 304615) {
            SensorsTracker.trackPopupShow("签到米粒兑换")
            val builder = NiceDialogBuilder.init()
                .setLayoutId(R.layout.dialog_info_grain)
                .setConvertListener(object : ViewConvertListener() {
                    override fun convertView(holder: NiceViewHolder, dialog: BaseNiceDialog) {
                        val tvName = holder.getView(R.id.tv_text) as TextView
                        // An empty server message is replaced by a fixed default text.
                        tvName.text = if (TextUtils.isEmpty(datas.message)) "该商品仅限尊享会员兑换，赶紧去开通尊享会员吧~" else datas.message
                        holder.setOnClickListener(
                            R.id.tv_start
                        ) { view: View? ->
                            dialog.dismiss()
                            presenter?.loadCoupon()
                        }
                        holder.setOnClickListener(
                            R.id.iv_close
                        ) { v1: View? ->
                            dialog.dismiss()
                        }
                    }
                })
                .setOutCancel(false)
                .setGravity(Gravity.CENTER)
                .setMargin(50)
            builder.show(supportFragmentManager)
        } else if (type == 304410) {
            val builder = NiceDialogBuilder.init()
                .setLayoutId(R.layout.dialog_info_update)
                .setConvertListener(object : ViewConvertListener() {
                    override fun convertView(holder: NiceViewHolder, dialog: BaseNiceDialog) {
                        val tvName = holder.getView(R.id.tv_name) as TextView
                        // A null message falls back to a string resource. The start button opens
                        // the page for completing the user profile.
                        tvName.text = datas.message ?: this@MemberCenterActivity.resources.getString(R.string.save_info_update)
                        holder.setOnClickListener(
                            R.id.tv_start
                        ) { view: View? ->
                            dialog.dismiss()
                            ActivityNavigator.openCompleteUser(context)
                        }
                        holder.setOnClickListener(
                            R.id.iv_close
                        ) { v1: View? ->
                            dialog.dismiss()
                        }
                    }
                })
                .setOutCancel(false)
                .setGravity(Gravity.CENTER)
                .setMargin(50)
            builder.show(supportFragmentManager)
        } else if (type == 999999) {
            // Starts the upgrade check only when the application reports a new version; otherwise
            // it tells the user they are on the latest version.
            if (AppApplication.hasNewVersion()) {
                UpgradeHelper.checkUpgrade(context, null)
            } else {
                ToastUtils2.showToast(getString(R.string.is_last_version))
            }
        } else {
            // If showing the server message throws, a fixed fallback text is shown instead.
            try {
                showToastText(datas.message)
            } catch (e: Exception) {
                showToastText("服务异常，请稍后尝试！")
            }

        }
    }

    override fun isEventBusEnabled(): Boolean {
        return true
    }

    /**
     * Reloads the member list at most once per refresh_membercenter event, using the address
     * cached in initData.
     */
    override fun onRestart() {
        super.onRestart()
        if (isRefresh==true){
            presenter?.loadMemberCenters(address)
            isRefresh = false
        }
    }

    override fun showToast(message: String?) {
        ToastUtils2.showToast(message)
    }

}
