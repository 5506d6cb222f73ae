/*
 * Lets the user pick coupons for one sub-order of a takeout order and sends the choice back over
 * the event bus. initData reads the order context from intent extras, and refreshCouponViews
 * splits couponUseInfoList into usable and unusable lists for two RecyclerViews while rebuilding
 * couponUseInfoReqList from the selected entries. Tapping a usable coupon, redeeming a code or
 * asking for the recommended set sends a new order preview through the presenter.
 * onOrderPreviewLoaded then replaces couponUseInfoList with the server's list for the sub-order at
 * position and redraws. The confirm button posts the final list and autoSelectCoupon, then
 * finishes.
 */
package com.solrito.xcloud.app.ui.card

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.TakeoutCardBinding
import app.takeout.OrderPreviewContract
import model.OrderPreviewModel
import api.ApiResponse
import com.blankj.utilcode.util.CollectionUtils
import com.app.commons.config.AppConfig
import com.solrito.commons.api.ApiConfig
import com.solrito.commons.base.BaseActivity
import com.solrito.commons.base.eventBus.EventBusUtils
import com.solrito.commons.base.eventBus.EventMessage
import com.solrito.commons.bean.takeout.CouponUseInfo
import com.solrito.commons.bean.takeout.CouponUseInfoReq
import com.solrito.commons.bean.takeout.ExpressOrderAddress
import com.solrito.commons.bean.takeout.MerchantOrderRequest
import com.solrito.commons.bean.takeout.OrderCouponPreviewBean
import com.solrito.commons.bean.takeout.OrderPreviewBean
import com.solrito.commons.bean.takeout.SelectCouponWrap
import com.solrito.commons.bean.takeout.TakeOutOrderAddress
import com.solrito.commons.commonutils.StringUtils
import com.solrito.commons.utils.ClickGuard
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.adapter.card.TakeoutCardAdapter
import com.solrito.xcloud.app.adapter.card.TakeoutDisabledCardAdapter
import com.solrito.xcloud.app.mvp.presenter.takeout.OrderPreviewPresenter
import com.solrito.xcloud.app.utils.ActivityNavigator

class TakeoutCardActivity : BaseActivity<OrderPreviewPresenter, OrderPreviewModel>(), OrderPreviewContract.OrderPreviewView {
    /**
     * Rebuilt by refreshCouponViews in list order, so an index from usableAdapter's checkListener
     * points into this list.
     */
    private var usableCoupons: MutableList<CouponUseInfo>? = ArrayList()
    /**
     * Coupons of the sub-order at position, first from the intent and later from each successful
     * order preview; both lists built by refreshCouponViews hold its entries.
     */
    private var couponUseInfoList: MutableList<CouponUseInfo?>? = ArrayList()
    /**
     * Selection sent by requestOrderPreview; refreshCouponViews refills it from entries with
     * isSelected == 1, and the tap handler adds to it or flags entries 0.
     */
    private var couponUseInfoReqList: MutableList<CouponUseInfoReq?>? = ArrayList()
    private var storeId: String? = null
    private var couponChannel: String? = null

    private var unusableCoupons: MutableList<CouponUseInfo?>? = ArrayList()

    /**
     * Index into merchantOrderSubList of the first merchant order; null only when the intent has
     * no extras, and then read as 0.
     */
    private var position: Int? = 0

    private var orderPreviewBean: OrderPreviewBean? = null

    private var expectedPickupTime: String? = null
    private var pickupTel: String? = null
    private var isPacking: Int? = 0
    private var memberRemark: String? = null
    private var preMemberRemark: String? = null
    private var takeOutOrderAddress: TakeOutOrderAddress? = null
    private var expressOrderAddress: ExpressOrderAddress? = null
    /**
     * Stays 1 in this class and is passed as-is to previewOrder.
     */
    private var orderType = 1
    /**
     * Replaced in initData by the intent extra; requestOrderPreview and the tap handler only ever
     * touch element 0.
     */
    private var merchantOrderRequestList: List<MerchantOrderRequest>? = mutableListOf(MerchantOrderRequest())
    /**
     * True when the current selection matches the system's default pick; hides the recommend
     * button and is posted back on confirm.
     */
    private var autoSelectCoupon = true
    private var chooseCouponMsg: String? = ""
    private val usableAdapter: TakeoutCardAdapter by lazy { TakeoutCardAdapter() }
    private val unusableAdapter: TakeoutDisabledCardAdapter by lazy { TakeoutDisabledCardAdapter() }
    private lateinit var binding: TakeoutCardBinding

    override fun isEventBusEnabled(): Boolean = true

    /**
     * Only the exchange-code success event is handled: the preview is re-requested with the
     * current selection so the redeemed coupon can show up.
     */
    override fun onEventBus(eventMessage: EventMessage<*>?) {
        if (eventMessage == null) return
        if ("event_exchange_coupon_code_success" == eventMessage.tag) {
            requestOrderPreview(false)
        }
    }

    /**
     * @param isDefCoupon 是否默认选中优惠券
     */
    private fun requestOrderPreview(isDefCoupon: Boolean) {
        // Writes the coupon selection straight into the shared first request object, so the change
        // stays in merchantOrderRequestList after the call.
        val request = merchantOrderRequestList?.get(0)
        if (isDefCoupon) {
            // A null coupon list, with true as the last argument, lets the server choose the
            // recommended coupons.
            request?.couponUseInfoList = null
        } else {
            // Sends the field list, including entries the tap handler set to isSelected = 0 when a
            // coupon was unselected.
            request?.couponUseInfoList = couponUseInfoReqList
        }
        // With no store id from the intent, the first merchant request's storeId is used instead.
        if (StringUtils.isBlank(storeId))
            storeId = merchantOrderRequestList?.get(0)?.storeId
        presenter?.previewOrder(
            orderType, storeId, expectedPickupTime, takeOutOrderAddress, expressOrderAddress,
            merchantOrderRequestList, memberRemark, preMemberRemark, pickupTel, isPacking ?: 0, if (isDefCoupon) true else autoSelectCoupon
        )
    }

    override fun createView(): View {
        binding = TakeoutCardBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView2() {
        // Gives this view and the model to the presenter that requestOrderPreview calls.
        presenter?.setData(this, model)
    }

    override fun initData(savedInstanceState: Bundle?) {
        //默认是第一个订单
        position = intent.extras?.getInt(EXTRA_POSITION, 0)
        couponUseInfoList = intent.extras?.getSerializable(EXTRA_COUPON_USE_INFO_LIST) as? MutableList<CouponUseInfo?>
        expectedPickupTime = intent.extras?.getString(EXTRA_EXPECTED_PICKUP_TIME)
        pickupTel = intent.extras?.getString(EXTRA_PICKUP_TEL)
        isPacking = intent.extras?.getInt(EXTRA_IS_PACKING, 0)
        memberRemark = intent.extras?.getString(EXTRA_MEMBER_REMARK)
        preMemberRemark = intent.extras?.getString(EXTRA_PRE_MEMBER_REMARK)
        // The key defaults to true when missing, but with no extras at all the value becomes
        // false.
        autoSelectCoupon = intent.extras?.getBoolean(EXTRA_AUTO_SELECT_COUPON, true) ?: false
        takeOutOrderAddress = intent.extras?.getSerializable(EXTRA_TAKE_OUT_ORDER_ADDRESS) as? TakeOutOrderAddress
        expressOrderAddress = intent.extras?.getSerializable(EXTRA_EXPRESS_ORDER_ADDRESS) as? ExpressOrderAddress
        orderPreviewBean = intent.extras?.getSerializable(EXTRA_FIRST_ORDER_PREVIEW_BEAN) as? OrderPreviewBean
        chooseCouponMsg = intent.extras?.getString(EXTRA_CHOOSE_COUPON_MSG_STR)
        storeId = intent.extras?.getString(EXTRA_STORE_ID)
        merchantOrderRequestList = intent.extras?.getSerializable(EXTRA_MERCHANT_ORDER_LIST) as? List<MerchantOrderRequest>

        // couponChannel is taken from the first coupon only.
        if (!couponUseInfoList.isNullOrEmpty()) {
            couponChannel = couponUseInfoList?.get(0)?.couponChannel
        }

        // Runs before the adapters are attached; setList only fills them, so the lists show once
        // the RecyclerViews get them below.
        refreshCouponViews()
        binding.ivBack.setOnClickListener { if (ClickGuard.isFastClick()) return@setOnClickListener; finish() }
        binding.ivInputRedemptionCode.setOnClickListener {
            if (ClickGuard.isFastClick()) return@setOnClickListener
            // The redemption page is loaded with AppConfig.storeId rather than the storeId read
            // from the intent.
            val url = ApiConfig.activityUrl + "/vue3/exchangeCard?storeId=${AppConfig.storeId}&couponCd=1"
            ActivityNavigator.openWebPage(this, "兑换券码", url)
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = usableAdapter
        binding.recyclerViewDis.layoutManager = LinearLayoutManager(this)
        binding.recyclerViewDis.adapter = unusableAdapter

        // Tap handler: updates the request list, then the coupon's own isSelected, then works out
        // whether the result still equals the system default and asks for a new preview.
        usableAdapter.checkListener = { index, couponUseInfo ->
            if (couponUseInfo.isSelected != 1) {
                //----当前优惠券设置为选中状态----//
                couponUseInfoReqList?.add(CouponUseInfoReq(1, couponUseInfo.couponId, couponUseInfo.lineNo, couponUseInfo.couponChannel))
            } else {
                //----当前已经选中为没选中状态----//
                couponUseInfoReqList?.forEach {
                    if (couponUseInfo.couponId == it?.couponId && couponUseInfo.lineNo == it?.lineNo) {
                        it?.isSelected = 0
                    }
                }
            }
            couponUseInfoList?.forEach {
                // Entries are matched by couponId plus lineNo, so the same coupon on different
                // lines is treated separately.
                if (it?.couponId == usableCoupons?.get(index)?.couponId && it?.lineNo == usableCoupons?.get(index)?.lineNo) {
                    if (it?.isCanUse == 1) {
                        // Single-choice coupons can only be switched on here; tapping a selected
                        // one leaves its isSelected at 1.
                        if (it?.couponType == 1) { //单选
                            if (usableCoupons?.get(index)?.isSelected == 0) {
                                it.isSelected = 1
                            }
                        } else { //多选
                            // Multi-choice coupons toggle between 0 and 1.
                            it?.isSelected = if (usableCoupons?.get(index)?.isSelected == 0) 1 else 0
                        }
                    }
                }
            }

            //----构造请求数据----//
            val list = couponUseInfoList
            val couponUseInfoReqList = mutableListOf<CouponUseInfoReq?>()
            list?.let {
                if (it.size > 0) {
                    for (item in it) {
                        if (item?.isSelected == 1) {
                            couponUseInfoReqList.add(
                                CouponUseInfoReq(item.isSelected, item.couponId, item.lineNo, item.couponChannel)
                            )
                        }
                    }
                }
            }
            merchantOrderRequestList?.get(0)?.couponUseInfoList = couponUseInfoReqList

            //----判断是否默认选中----//
            val systemUseInfoList = mutableListOf<CouponUseInfo?>()
            val couponNumInfoMap = hashMapOf<String?, Int>()//系统默认券可用数量列表
            val couponUseNumInfoMap = hashMapOf<String?, Int>()//当前选中券使用数量列表

            orderPreviewBean?.merchantOrderList?.get(0)?.merchantOrderSubList?.forEach {
                // Only sub-orders of orderType 1, 2 or 5 count toward the system default.
                if (it?.orderType == 1 || it?.orderType == 2 || it?.orderType == 5) {
                    it.couponUseInfoList?.let { it1 ->
                        systemUseInfoList.addAll(it1)
                    }
                }
            }
            systemUseInfoList.forEach {
                if (it?.isSystemSelected == 1) {
                    if (it.isSelected == 1) {
                        // Sums couponNum per couponId over coupons the system both chose and
                        // selected; a couponNum that is not a number adds 0.
                        couponNumInfoMap[it.couponId] = (couponNumInfoMap[it.couponId] ?: 0) + (it.couponNum?.toIntOrNull() ?: 0)
                    }
                }
            }
            list?.forEach {
                if (it?.isSelected == 1) {
                    // Same per-couponId sum for the user's current selection, so the two maps can
                    // be compared entry by entry.
                    couponUseNumInfoMap[it.couponId] = (couponUseNumInfoMap[it.couponId] ?: 0) + (it.couponNum?.toIntOrNull() ?: 0)
                }
            }
            autoSelectCoupon = CollectionUtils.isEqualCollection(couponNumInfoMap.entries, couponUseNumInfoMap.entries)
            requestOrderPreview(false)
        }

        binding.tvSure.setOnClickListener {
            if (ClickGuard.isFastClick()) return@setOnClickListener
            // Sends the whole coupon list with each entry's selection state, not just the request
            // entries, together with the default flag.
            EventBusUtils.post(EventMessage<Any>("event_select_takeout_coupon", SelectCouponWrap(this.couponUseInfoList, this.autoSelectCoupon)))
            finish()
        }
        binding.tvUseRecommendCoupon.setOnClickListener {
            if (ClickGuard.isFastClick()) return@setOnClickListener
            // Set before the request so the recommend button is already hidden when
            // refreshCouponViews runs after the response.
            autoSelectCoupon = true
            requestOrderPreview(true)
        }
    }

    override fun onCouponPreviewLoaded(couponPreviewRespApi: ApiResponse<OrderCouponPreviewBean>?) {
        // On success the response data is not read; only the current lists are redrawn.
        if (couponPreviewRespApi?.data == null || couponPreviewRespApi.code != 200) {
            showToastText(couponPreviewRespApi?.message)
            return
        }
        refreshCouponViews()
    }

    /**设置优惠券 **/
    override fun onOrderPreviewLoaded(orderPreviewRespApi: ApiResponse<OrderPreviewBean>?) {
        if (orderPreviewRespApi?.code == 200) {
            val bean = orderPreviewRespApi.data
            // The sub-order is picked by position, the same index the screen was opened for; a
            // result that is not a MutableList makes the list null and shows the empty state.
            couponUseInfoList = bean.merchantOrderList?.get(0)?.merchantOrderSubList?.get(position ?: 0)?.couponUseInfoList as? MutableList<CouponUseInfo?>
            chooseCouponMsg = bean.merchantOrderList?.get(0)?.merchantOrderSubList?.get(position ?: 0)?.chooseCouponMsgStr
            refreshCouponViews()
        } else {
            showToastText(orderPreviewRespApi?.message)
        }
    }

    /**刷新优惠券**/
    private fun refreshCouponViews() {
        // Empty or missing list shows the empty view and hides the confirm bar, and leaves the old
        // adapter contents and request list untouched.
        if (couponUseInfoList.isNullOrEmpty()) {
            binding.tvEmpty.showEmpty(R.drawable.no_empty, "暂无优惠券")
            binding.rlSure.visibility = View.GONE
            return
        }
        usableCoupons?.clear()
        unusableCoupons?.clear()

        // The request list is rebuilt from the isSelected flags, which drops entries that the tap
        // handler flagged 0.
        couponUseInfoReqList?.clear()
        couponUseInfoList?.forEach { couponUseInfo ->
            if (couponUseInfo?.isCanUse == 1) {
                usableCoupons?.add(couponUseInfo)
            } else {
                unusableCoupons?.add(couponUseInfo)
            }
            if (couponUseInfo?.isSelected == 1) {
                couponUseInfoReqList?.add(CouponUseInfoReq(couponUseInfo.isSelected, couponUseInfo.couponId, couponUseInfo.lineNo, couponUseInfo.couponChannel))
            }
        }
        if ((usableCoupons?.size ?: 0) <= 0 && (unusableCoupons?.size ?: 0) <= 0) {
            binding.tvEmpty.showEmpty(R.drawable.no_empty, "暂无优惠券")
            binding.rlSure.visibility = View.GONE
            return
        }
        binding.tvEmpty.showContent()
        binding.rlSure.visibility = View.VISIBLE
        // The recommend button is offered only while the selection differs from the system
        // default.
        binding.tvUseRecommendCoupon.visibility = if (autoSelectCoupon) View.GONE else View.VISIBLE
        if (StringUtils.isBlank(chooseCouponMsg))
            binding.tvChooseCouponMsg.text = ""
        else binding.tvChooseCouponMsg.text = chooseCouponMsg

        usableAdapter.setList(usableCoupons)
        unusableAdapter.setList(unusableCoupons)
        // Each section title is hidden when its list is empty.
        binding.tvCanTitle.visibility = if ((usableCoupons?.size ?: 0) == 0) View.GONE else View.VISIBLE
        binding.tvDisTitle.visibility = if ((unusableCoupons?.size ?: 0) == 0) View.GONE else View.VISIBLE
    }

    /**
     * Intent extra keys read by initData; a caller must use these names and matching value types,
     * or the fields keep null or default values.
     */
    companion object {
        const val EXTRA_POSITION = "position"
        const val EXTRA_COUPON_USE_INFO_LIST = "coupon_use_info_list"
        const val EXTRA_EXPECTED_PICKUP_TIME = "expected_pickup_time"
        const val EXTRA_PICKUP_TEL = "pickup_tel"
        const val EXTRA_IS_PACKING = "is_packing"
        const val EXTRA_MEMBER_REMARK = "member_remark"
        const val EXTRA_PRE_MEMBER_REMARK = "pre_member_remark"
        const val EXTRA_TAKE_OUT_ORDER_ADDRESS = "take_out_order_address"
        const val EXTRA_EXPRESS_ORDER_ADDRESS = "express_order_address"
        const val EXTRA_STORE_ID = "store_id"
        const val EXTRA_MERCHANT_ORDER_LIST = "merchant_order_list"
        const val EXTRA_AUTO_SELECT_COUPON = "auto_select_coupon"
        const val EXTRA_FIRST_ORDER_PREVIEW_BEAN = "first_order_preview_bean"
        const val EXTRA_CHOOSE_COUPON_MSG_STR = "choose_coupon_msg_str"
    }


    /**
     * Does nothing here; failed previews are reported through showToastText in the load callbacks.
     */
    override fun showMessage(message: String?) {
    }

    override fun showToast(message: String?) {


    }
}
