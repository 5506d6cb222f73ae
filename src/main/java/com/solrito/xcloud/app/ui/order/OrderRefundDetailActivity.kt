/*
 * Shows the detail screen for one order, looked up by the order number passed in the launch
 * intent, with a status header, a row of action buttons and a sectioned list. The list holds the
 * address, products, promotions, bill and a blank footer. initData starts the load.
 * showOrderDetail fills orderDetail and picks the visible buttons, first from statusCd and then
 * from typeCd. onClick sends each button to a confirmation dialog, a presenter request or another
 * screen. Presenter results come back through the show* callbacks, which on success usually post
 * "order_list_update", re-request the detail with confirmReceipt(orderNumber, 0), or both. The
 * refund dialog, address popup and sticky events share state through refundProducts, refundItems,
 * selectedProductCodes and the pending remark fields.
 */
package com.solrito.xcloud.app.ui.order

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import butterknife.OnClick

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.solrito.commons.api.ApiConfig
import com.solrito.commons.base.BaseActivity
import com.solrito.commons.base.BaseApp
import com.solrito.commons.base.eventBus.EventBusUtils
import com.solrito.commons.base.eventBus.EventMessage
import com.solrito.commons.bean.order.OrderAddrBatchAdd
import com.solrito.commons.bean.order.OrderDetailsBean
import com.solrito.commons.bean.order.OrderItemDtoListBean
import com.solrito.commons.bean.order.OrderProduct
import com.solrito.commons.bean.order.RefundMallCheckBean
import com.solrito.commons.bean.orderJsBean
import com.solrito.commons.commonutils.GsonUtils
import com.solrito.commons.commonutils.NetworkUtils
import com.solrito.commons.commonutils.SpUtils
import com.solrito.commons.commonutils.ToastUtils2
import com.solrito.commons.nice_dialog.BaseNiceDialog
import com.solrito.commons.nice_dialog.NiceDialogBuilder
import com.solrito.commons.nice_dialog.NiceViewHolder
import com.solrito.commons.nice_dialog.ViewConvertListener
import com.solrito.commons.sensors.SensorsTracker
import com.solrito.commons.utils.ClickFilter
import com.solrito.xcloud.alert.AlertDialog2
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.adapter.order.BlankOrderLayoutAdapter
import com.solrito.xcloud.app.adapter.order.OrderAddressDelegate
import com.solrito.xcloud.app.adapter.order.OrderBillAdapter
import com.solrito.xcloud.app.adapter.order.OrderProductAdapter
import com.solrito.xcloud.app.adapter.order.OrderProductAdapter2
import com.solrito.xcloud.app.adapter.order.OrderRefundAdapter
import com.solrito.xcloud.app.adapter.order.PromotionAdapter
import com.solrito.xcloud.app.adapter.order.PromotionTitleAdapter
import com.solrito.xcloud.app.dialog.PreSelectAddressPopup
import com.solrito.xcloud.app.dialog.takeout.RemarkPopup
import com.solrito.xcloud.app.helper.PageJumper
import com.solrito.xcloud.app.mvp.presenter.order.OrderDetailPresenter
import com.solrito.xcloud.app.utils.ActivityNavigator
import com.solrito.xcloud.app.weight.view.GlideRoundTransform
import com.solrito.xcloud.app.weight.view.ImageLoader

import ui.layout.LayoutAdapter
import api.ApiResponse
import api.BaseResponse
import app.contract2.OrderDetailContract
import app.binding.OrderRefundDetailBinding
import app.order.remote.OrderRefundApi

/**
 * Acts as the View2 side of the order-detail contract. The presenter is bound in initView2 and
 * answers through the overridden show* methods below.
 */
class OrderRefundDetailActivity : BaseActivity<OrderDetailPresenter, OrderRefundApi>(),
    OrderDetailContract.View2 {

    /**
     * Stays null until a successful response with a non-empty product list arrives. Handlers read
     * it with ?. so taps before that pass nulls to the presenter and to tracking.
     */
    var orderDetail: OrderDetailsBean? = null
    /**
     * Set once in initData from the launch extra, falling back to "" when the extra is absent.
     * Every reload and cancel/delete request uses it.
     */
    private var orderNumber: String? = null
    /**
     * Assigned in createView. Any access before that throws UninitializedPropertyAccessException,
     * so initData and the callbacks rely on createView having run first.
     */
    private lateinit var binding: OrderRefundDetailBinding

    /**
     * On code 200 re-requests the detail so the buttons reflect the new state. Otherwise it toasts
     * the server message, which is null when result itself is null.
     */
    override fun showRefundResult(result: ApiResponse<BaseResponse>?) {
        if (result != null && result.code == 200) {
            presenter?.confirmReceipt(orderNumber, 0)
        } else ToastUtils2.showToast(result?.message)
    }

    /**
     * Answers the batchAddOrder request sent from the "pre_order_select_addr" event. Success only
     * broadcasts the list-update event; failure shows the message centred.
     */
    override fun showBatchAddResult(result: ApiResponse<Any>?) {
        if (result != null && result.code == 200) {
            EventBusUtils.post(EventMessage<Any>("order_list_update"))
        } else ToastUtils2.showToastAt(result?.message, Gravity.CENTER)
    }

    /**
     * On success it first shows a fixed toast and then reloads the detail with tag 0.
     */
    override fun showRequestResult(result: ApiResponse<Any>?) {
        if (result != null && result.code == 200) {
            ToastUtils2.showToastAt(
                "\u6536\u8d27\u6210\u529f",
                Gravity.CENTER
            )
            presenter?.confirmReceipt(orderNumber, 0)
        } else ToastUtils2.showToastAt(result?.message, Gravity.CENTER)
    }

    /**
     * Success posts the list-update event and reloads the detail. Failure uses a fixed fallback
     * text when the server sent no message.
     */
    override fun showOrderDetailsInfo(result: ApiResponse<BaseResponse>?) {
        if (result != null && result.code == 200) {
            ToastUtils2.showToastAt(
                resources.getString(R.string.order_check_close_msg),
                Gravity.CENTER
            )
            EventBusUtils.post(EventMessage<Any>("order_list_update"))
            presenter?.confirmReceipt(orderNumber, 0)
        } else ToastUtils2.showToastAt(
            result?.message ?: "\u53d6\u6d88\u5931\u8d25",
            Gravity.CENTER
        )
    }

    /**
     * Renders a detail response in three passes. hideAllViews resets the buttons, the statusCd
     * switch turns buttons on, then the typeCd switch can hide or show them again. Because the
     * type pass runs last, it wins wherever both touch the same view. The list sections are
     * rebuilt from scratch on every successful call.
     */
    override fun showOrderDetail(data: ApiResponse<OrderDetailsBean>, tag: Int) {
        val defaultMessage = "订单详情获取失败，请稍后再试！"
        // Only code 200 with a non-null body counts as success. Anything else falls to the error
        // status page at the end of this method.
        if (data.code == 200 && data.data != null) {
            // An empty product list shows the empty status and leaves orderDetail and the list
            // exactly as they were, including a previously loaded order.
            if (data.data.orderProductList.isEmpty()) {
                binding.tvEmpty.showStatus(R.drawable.no_empty, resources.getString(R.string.no_empty))
                ToastUtils2.showToastAt(data.message ?: defaultMessage, Gravity.CENTER)
            } else {
                // Clears the buttons of a previous render. rlOrderClose and rlEditRemark are not
                // in hideAllViews, so they keep whatever visibility they already had unless a
                // branch below sets them.
                hideAllViews()
                binding.tvEmpty.showContent()
                orderDetail = data.data
                binding.tvPhone.text = orderDetail?.telephone
                val orderProductList: List<OrderProduct>? = orderDetail?.orderProductList
                val hasPromotion = orderDetail?.hasPromotion
                val promote = orderDetail?.promote
                // Parallel lists for tracking: index i of both lists comes from the same
                // promotion, first its activity id and then its description.
                val arrayList: ArrayList<String> = ArrayList()
                val arrayList2: ArrayList<String> = ArrayList()
                if (promote != null && !promote.isEmpty()) {
                    for (promotion in promote) {
                        arrayList.add(promotion.promotionActivityId)
                        arrayList2.add(promotion.promotionDesc)
                    }
                }
                val statusName = orderDetail?.statusName
                val orderNo = orderDetail?.orderNo
                val iconName = orderDetail?.iconName
                var totalNum = 0
                // orderNum goes through toString().toInt(), so a non-numeric value throws
                // NumberFormatException here, and a missing one leaves totalNum at 0.
                if (orderDetail != null && orderDetail?.orderNum != null) {
                    totalNum = (orderDetail?.orderNum.toString()).toInt()
                }
                SensorsTracker.trackOrderDetailView(statusName, orderNo, iconName, arrayList, arrayList2, totalNum, 0)
                binding.tvOrderRefundType.text = orderDetail?.statusName
                binding.tvTitle.text = orderDetail?.statusName
                binding.tvOrderRefundTypeText.text = orderDetail?.statusDesc
                // FitCenter is applied before the rounding transform, whose radius here is 0.
                // R.drawable.default_new is passed as the loader's default drawable.
                ImageLoader.getInstance().loadImageWithTransform(
                    context,
                    orderDetail?.statusPicUrl,
                    binding.ivPicture,
                    MultiTransformation(
                        FitCenter(),
                        GlideRoundTransform(context, 0)
                    ), R.drawable.default_new
                )
                // Status pass. Example: statusCd 2 with typeCd "200103" shows both logistics
                // buttons and the goods-refund button, while statusCd 2 with any other type shows
                // only rlOrderRefund. A statusCd with no branch here, such as 5, turns nothing on.
                when (orderDetail?.statusCd) {
                    1 -> {
                        binding.rlOrderPay.visibility = View.VISIBLE
                        binding.tvOrderTime.visibility = View.VISIBLE
                        // A null remainTime leaves the countdown view visible but not started.
                        val remainTime = orderDetail?.remainTime
                        if (remainTime != null) {
                            // remainTime is scaled by 1000 before start, so 90 becomes 90000.
                            binding.tvOrderTime.start(remainTime * 1000)
                            // When the countdown ends the detail is re-requested with the second
                            // argument 1 instead of the usual 0.
                            binding.tvOrderTime.setOnCountdownEndListener {
                                presenter?.confirmReceipt(
                                    orderNumber,
                                    1
                                )
                            }
                        }
                    }
                    2 -> if (orderDetail?.typeCd == "200103") {
                        binding.rlViewLogistics.visibility = View.VISIBLE
                        binding.rlViewLogistics2.visibility = View.VISIBLE
                        binding.rlOrderRefundGoods.visibility = View.VISIBLE
                    } else {
                        binding.rlOrderRefund.visibility = View.VISIBLE
                    }
                    3, 4 -> {
                        // confirmReceipt is called with 1 only from the countdown end; every
                        // other call passes 0. When tag is 1, a status of 3 or 4 also posts the
                        // list-update event.
                        if (tag == 1) {
                            EventBusUtils.post(EventMessage<Any>("order_list_update"))
                        }
                        // Type "200103" gets no refund button in these statuses. Every other type
                        // gets it, and both close and remark are hidden.
                        if (orderDetail?.typeCd != "200103") {
                            binding.rlOrderRefund.visibility = View.VISIBLE
                        }
                        binding.rlOrderClose.visibility = View.GONE
                        binding.rlEditRemark.visibility = View.GONE
                    }
                    5 -> {}
                    // Status 6 gives type "200103" the logistics and receiving buttons and type
                    // "200105" the delete button. Other types get none.
                    6 -> if (orderDetail?.typeCd == "200103") {
                        binding.rlViewLogistics.visibility = View.VISIBLE
                        binding.rlViewLogistics2.visibility = View.VISIBLE
                        binding.rlViewReceiving.visibility = View.VISIBLE
                    } else if (orderDetail?.typeCd == "200105") {
                        binding.rlOrderDelete.visibility = View.VISIBLE
                    }
                    9 -> if (orderDetail?.typeCd == "200103") {
                        binding.rlViewLogistics.visibility = View.VISIBLE
                        binding.rlViewLogistics2.visibility = View.VISIBLE
                    }
                    // The confirm-delivery button needs both type "200103" and showConfirmButton
                    // equal to 1.
                    7 -> if (orderDetail?.typeCd == "200103") {
                        binding.rlViewLogistics.visibility = View.VISIBLE
                        binding.rlViewLogistics2.visibility = View.VISIBLE
                        binding.rlOrderRefundGoods.visibility = View.VISIBLE
                        if (orderDetail?.showConfirmButton == 1) {
                            binding.rlAssureTakeDelivery.visibility = View.VISIBLE
                        }
                    }
                    // For status 8 the fill-in-address button is styled by comparing list sizes.
                    // Example: 3 products and 3 entries in unSelectProList give the filled blue
                    // button. With 1 entry, the second logistics button appears and the outline
                    // style is used. A null unSelectProList never equals the product count, so it
                    // takes the outline branch.
                    8 -> if (orderDetail?.typeCd == "200103") {
                        binding.rlViewLogistics.visibility = View.VISIBLE
                        if (orderDetail?.orderProductList?.size == orderDetail?.unSelectProList?.size) {
                            binding.rlFillInAddress.visibility = View.VISIBLE
                            setBlueButtonStyle(binding.rlFillInAddress, binding.tvFillInAddress)
                        } else {
                            binding.rlViewLogistics2.visibility = View.VISIBLE
                            binding.rlFillInAddress.visibility = View.VISIBLE
                            setOutlineButtonStyle(binding.rlFillInAddress, binding.tvFillInAddress)
                        }
                        binding.rlViewReceiving.visibility = View.VISIBLE
                    }
                }
                // Type pass. Example: typeCd "200101" at statusCd 1 hides the pay button the
                // status pass just showed, and at statusCd 7 shows logistics and confirm-delivery.
                if (orderDetail?.typeCd != null) {
                    when (orderDetail?.typeCd) {
                        "100100", "100109" -> {
                            binding.rlEditRemark.visibility = View.GONE
                        }
                        "200101" -> {
                            binding.rlOrderPay.visibility = View.GONE
                            binding.rlOrderClose.visibility = View.GONE
                            binding.rlEditRemark.visibility = View.GONE
                            if (orderDetail?.statusCd == 7) {
                                binding.rlViewLogistics.visibility = View.VISIBLE
                                binding.rlAssureTakeDelivery.visibility = View.VISIBLE
                            } else {
                                binding.rlViewLogistics.visibility = View.GONE
                            }
                        }
                        "100107", "200105" -> {
                            // Hides refund first and then re-shows it only for statuses 2, 3 and
                            // 4. For these two types the refund button therefore depends on status
                            // alone.
                            binding.rlOrderPay.visibility = View.GONE
                            binding.rlOrderRefund.visibility = View.GONE
                            if (orderDetail?.typeCd == "100107") {
                                binding.tvOrderTime.visibility = View.GONE
                            }
                            val statusCd = orderDetail?.statusCd
                            if (statusCd == 3 || statusCd == 2 || statusCd == 4) {
                                binding.rlOrderRefund.visibility = View.VISIBLE
                                binding.rlOrderClose.visibility = View.GONE
                                binding.rlEditRemark.visibility = View.GONE
                            }
                            if (orderDetail?.statusCd == 7) {
                                binding.rlViewLogistics.visibility = View.VISIBLE
                                binding.rlAssureTakeDelivery.visibility = View.VISIBLE
                            } else {
                                binding.rlViewLogistics.visibility = View.GONE
                            }
                        }
                    }
                }
                // Nested scrolling is disabled on the layout manager before it is attached.
                val layoutManager = VirtualLayoutManager(context)
                layoutManager.setNestedScrolling(false)
                binding.rv.layoutManager = layoutManager

                /**
                 * 为RecyclerVIew设置回收复用池
                 * 提高复用率
                 */
                val viewPool = RecyclerView.RecycledViewPool()
                // The 20-view cap is set for view type 0 only. Other view types keep the pool's
                // default limit.
                viewPool.setMaxRecycledViews(0, 20)
                binding.rv.setRecycledViewPool(viewPool)
                // Each adapter below gets its own layout helper instance.
                val layoutHelper = com.alibaba.android.vlayout.layout.LinearLayoutHelper()

                // Rebuilt on each render. It is attached to the list only under the typeCd check
                // further down.
                addressAdapter =
                    OrderAddressDelegate(
                        orderDetail,
                        context,
                        layoutHelper,
                        R.layout.item_order_detail_showaddress,
                        1,
                        TYPE_ADDRESS
                    )
                (addressAdapter as? OrderAddressDelegate)?.setClickAction {
                    // The dialog is kept in dialogFragment so that showOrderNumber can dismiss it
                    // after a successful request.
                    dialogFragment = NiceDialogBuilder.init()
                        .setLayoutId(R.layout.dialog_auth_verify)
                        .setConvertListener(ReturnOrderDialogConvertListener(this))
                        .setOnDismissListener(DismissListener(this))
                        .setOutCancel(true)
                        .setGravity(Gravity.CENTER)
                        .setMargin(50)
                        .show(supportFragmentManager)
                }

                // The item count passed is the product list size, or 0 when the list is null. A
                // refund tap on a product row opens the refund list screen for that order number
                // and phone.
                productAdapter =
                    OrderProductAdapter(
                        orderProductList,
                        context,
                        com.alibaba.android.vlayout.layout.LinearLayoutHelper(),
                        R.layout.item_order_detail,
                        orderProductList?.size ?: 0,
                        TYPE_PRODUCT,
                        orderDetail,
                        object :
                            OrderProductAdapter.RefundClickListener {
                            override fun onRefundRequested(orderNo: String?, telPhone: String?) {
                                OrderRefundListActivity.start(context, orderNo, telPhone)
                            }
                        })

                // Promotion sections are built only when hasPromotion is exactly true. The title
                // section takes the first promotion, so a non-null but empty promote list throws
                // IndexOutOfBoundsException here.
                if (hasPromotion == true) {
                    val promotion =
                        if (promote != null) promote[0] else null
                    promotionTopAdapter =
                        PromotionTitleAdapter(
                            promotion, context, com.alibaba.android.vlayout.layout.LinearLayoutHelper(), R.layout.item_order_gift_top,
                            TYPE_PRODUCT, TYPE_PROMOTION_GIFT
                        )
                    promotionListAdapter =
                        PromotionAdapter(promote?.toMutableList(),
                            context, com.alibaba.android.vlayout.layout.LinearLayoutHelper(), R.layout.item_order_gift_detail_list,
                            promote?.size ?: 0, TYPE_PROMOTION_LIST,
                            orderDetail?.orderNo,
                            object :
                                OrderProductAdapter2.OnRefundClickListener {
                                override fun onRefundClick(
                                    orderNo: String?,
                                    telPhone: String?
                                ) {
                                    OrderRefundListActivity.start(
                                        context, orderNo,
                                        telPhone
                                    )
                                }
                            })
                }
                // The bill and blank-footer sections are created on every render and always
                // appended last.
                bottomAdapter =
                    OrderBillAdapter(
                        orderDetail,
                        context,
                        com.alibaba.android.vlayout.layout.LinearLayoutHelper(),
                        R.layout.item_order_detail_bottom,
                        TYPE_PRODUCT,
                        TYPE_BOTTOM
                    )
                //空布局
                emptyAdapter =
                    BlankOrderLayoutAdapter(
                        context, com.alibaba.android.vlayout.layout.LinearLayoutHelper(), R.layout.item_order_empty_bottom,
                        TYPE_PRODUCT, TYPE_EMPTY
                    )

                // With the second argument true, the sub-adapters' own view types are used as they
                // are. This is why each section adapter is given TYPE_ constants.
                val delegateAdapter = DelegateAdapter(layoutManager, true)

                // Sections are added in display order: address (only for these three types),
                // products, the two promotion sections, bill, then the blank footer.
                if (orderDetail?.typeCd != null) {
                    when (orderDetail?.typeCd) {
                        "100107", "200101", "200105" -> {
                            // For these types, statuses 7 and 2 additionally show the goods-refund
                            // and check buttons.
                            if (orderDetail?.statusCd == 7 || orderDetail?.statusCd == 2) {
                                binding.rlOrderRefundGoods.visibility =
                                    View.VISIBLE
                                binding.rlOrderCheck.visibility = View.VISIBLE
                            }
                            // statusCd 34 is the one status for these types that leaves the
                            // address section out.
                            if (orderDetail?.statusCd != 34) {
                                delegateAdapter.addAdapter(addressAdapter)
                            }
                        }
                    }
                }
                delegateAdapter.addAdapter(productAdapter)
                if (hasPromotion == true) {
                    delegateAdapter.addAdapter(promotionTopAdapter)
                    delegateAdapter.addAdapter(promotionListAdapter)
                }
                delegateAdapter.addAdapter(bottomAdapter)
                delegateAdapter.addAdapter(emptyAdapter)
                // Replacing the adapter discards the sections of the previous render.
                binding.rv.adapter = delegateAdapter
            }
        } else {
            // The error status page replaces the content. The toast uses the server message or the
            // fixed fallback.
            binding.tvEmpty.showStatus(R.drawable.no_404, resources.getString(R.string.no_net_error))
            ToastUtils2.showToastAt(data.message ?: defaultMessage, Gravity.CENTER)
        }
    }

    /**
     * Success tells other screens to refresh and closes this screen instead of reloading it.
     */
    override fun showOrderStatus(result: ApiResponse<BaseResponse>?) {
        if (result != null && result.code == 200) {
            EventBusUtils.post(EventMessage<Any>("order_list_update"))
            finish()
        } else ToastUtils2.showToastAt(result?.message, Gravity.CENTER)
    }

    /**
     * A successful apply broadcasts the list update but does not reload this screen's detail.
     */
    override fun showRefundApplyResult(result: ApiResponse<BaseResponse>?) {
        if (result != null && result.code == 200) {
            ToastUtils2.showToastAt(
                "\u7533\u8bf7\u9000\u6b3e\u6210\u529f",
                Gravity.CENTER
            )
            EventBusUtils.post(EventMessage<Any>("order_list_update"))
        } else ToastUtils2.showToastAt(
            result?.message ?: "\u7533\u8bf7\u9000\u6b3e\u5931\u8d25",
            Gravity.CENTER
        )
    }

    /**
     * The returned string is opened as a web page with an empty title. A null or empty body counts
     * as failure, even with code 200.
     */
    override fun showRefundReasons(result: ApiResponse<String>?) {
        if (result?.data != null && result.code == 200 && !TextUtils.isEmpty(result.data)) {
            ActivityNavigator.openWebPage(this, "", result.data)
        } else ToastUtils2.showToastAt(
            result?.message ?: "\u7533\u8bf7\u9000\u6b3e\u5931\u8d25",
            Gravity.CENTER
        )
    }

    /**
     * Needs both code 200 and a body. On success it closes the refund dialog and opens the refund
     * screen with refundItems, which still holds the selection built when the submit button was
     * tapped.
     */
    override fun showRefundCheck(result: ApiResponse<RefundMallCheckBean>?) {
        if (result != null && result.code == 200 && result.data != null) {
            SensorsTracker.trackRefundCheck(
                orderDetail?.orderNo, orderDetail?.iconName, true, ""
            )
            refundDialog?.dismiss()
            ActivityNavigator.openRefund(
                context,
                orderDetail?.orderNo,
                refundItems,
                result.data
            )
        } else {
            ToastUtils2.showToastAt(result?.message, Gravity.CENTER)
            // The failed check is tracked with the server message as its reason.
            SensorsTracker.trackRefundCheck(
                orderDetail?.orderNo,
                orderDetail?.iconName,
                false,
                result?.message
            )
        }
    }

    /**
     * The TYPE_ values are passed to the section adapters in showOrderDetail. Most sections
     * receive TYPE_PRODUCT together with a type of their own.
     */
    private val TYPE_PRODUCT = 1 //普通商品类型

    private val TYPE_PROMOTION_GIFT = 2 //赠品

    private val TYPE_PROMOTION_LIST = 3 //促销商品列表

    private  val TYPE_BOTTOM = 4 //底部布局

    private val TYPE_EMPTY = 5 //空白布局

    private  val TYPE_EXTRA = 6

    private val TYPE_ADDRESS = 7 //收货信息

    /**
     * The section adapters below are replaced on every successful showOrderDetail and read only
     * within that same call.
     */
    private var promotionListAdapter: LayoutAdapter? = null

    private var bottomAdapter: LayoutAdapter? = null

    private var emptyAdapter: LayoutAdapter? = null

    /**
     * Holds the dialog opened from the address section so showOrderNumber can close it.
     */
    private var dialogFragment: BaseNiceDialog? = null

    private var productAdapter: LayoutAdapter? = null

    private var promotionTopAdapter: LayoutAdapter? = null

    private var addressAdapter: LayoutAdapter? = null

    /**
     * Rows of the refund dialog, rebuilt on each open. orderType 1 is a regular product, 2 a
     * promotion product, 3 the promotion title row and 4 a promotion description row. Only types 1
     * and 2 can be submitted.
     */
    private val refundProducts : ArrayList<OrderProduct> = ArrayList();

    /**
     * Consumed and reset to "" by the "order_id_to_js" event.
     */
    var pendingRemark: String = "";

    var pendingExtra: String = "";

    /**
     * Filled by the address popup callback and read by the "pre_order_select_addr" event. An empty
     * list means that event sends nothing.
     */
    private var selectedProductCodes : ArrayList<String?>? = ArrayList()

    /**
     * 提交商品退款
     */
    private val refundItems: ArrayList<OrderItemDtoListBean> = ArrayList();

    /**
     * Inflates the binding. It has to run before initData, which touches binding.titleBar.
     */
    override fun createView(): View {
        binding = OrderRefundDetailBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * 商品退款
     */
    private fun showRefundProductDialog() {
        refundProducts.clear()
        val orderProductList = orderDetail?.orderProductList
        val hasPromotion = orderDetail?.hasPromotion
        val promotions = orderDetail?.promote
        // With no product list the method returns silently, without a dialog or a toast.
        if (orderProductList == null) return
        for (p in orderProductList) {
            if (p.refundNum > 0) {
                val product = OrderProduct()
                product.orderItemNo = p.orderItemNo
                product.productName = p.productName
                product.productNum = p.productNum
                // The row's num is the refundable quantity, not the quantity bought, and the
                // submit step sends refundNum as well.
                product.num = p.refundNum
                product.productPicUrl = p.productPicUrl
                product.productOrgPrice = p.productOrgPrice
                product.productPrice = p.productPrice
                product.refundFlag = p.refundFlag
                product.refundNum = p.refundNum
                product.orderType = 1
                product.isOne = p.refundNum > 1
                refundProducts.add(product)
            }
        }
        if (hasPromotion == true) {
            // A null promote list with hasPromotion true returns before the dialog, even when
            // regular products were collected above.
            if (promotions == null) return
            val promotionProducts: ArrayList<OrderProduct> = ArrayList()
            val promotionTitle = OrderProduct()
            // The single title row takes its text from the first promotion only.
            promotionTitle.promotionTitle = promotions[0].promotionTitle
            promotionTitle.orderType = 3
            promotionProducts.add(promotionTitle)
            for (promotion in promotions) {
                val promotionList: ArrayList<OrderProduct> = ArrayList()
                val promotionListTitle = OrderProduct()
                promotionListTitle.orderType = 4
                promotionListTitle.promotionDesc = promotion.promotionDesc
                promotionList.add(promotionListTitle)
                for (promotionProduct in promotion.promotionProductList) {
                    if (promotionProduct.refundNum > 0) {
                        val product = OrderProduct()
                        product.orderItemNo = promotionProduct.orderItemNo
                        product.productName = promotionProduct.productName
                        product.productNum = promotionProduct.productNum
                        product.num = promotionProduct.refundNum
                        product.productPicUrl = promotionProduct.productPicUrl
                        product.productOrgPrice = promotionProduct.productOrgPrice
                        product.productPrice = promotionProduct.productPrice
                        product.refundFlag = promotionProduct.refundFlag
                        product.refundNum = promotionProduct.refundNum
                        product.orderType = 2
                        product.isOne = promotionProduct.refundNum > 1
                        promotionList.add(product)
                    }
                }
                // A group holding only its description row has no refundable gift and is dropped.
                if (promotionList.size > 1) {
                    promotionProducts.addAll(promotionList)
                }
            }
            // The block is kept only if something besides the title row was added.
            if (promotionProducts.size > 1) {
                refundProducts.addAll(promotionProducts)
            }
        }
        if (refundProducts.isNotEmpty()) {
            if ((refundProducts.size == 1) && refundProducts[0].orderType == 3) {
                val refundMessage = if (orderDetail?.refundMessage != null) orderDetail?.refundMessage else "暂无可退款商品"
                ToastUtils2.showToastAt(refundMessage, Gravity.CENTER)
                return
            }
            // The convert listener wires the views each time the dialog view is built, capturing
            // refundProducts and refundItems by reference.
            refundDialog = NiceDialogBuilder.init()
                .setLayoutId(R.layout.dialog_order)
                .setConvertListener(object : ViewConvertListener() {
                    override fun convertView(holder: NiceViewHolder, dialog: BaseNiceDialog) {
                        val mIvSelect = holder.getView(R.id.iv_selected) as ImageView
                        val recyclerView = holder.getView(R.id.rv) as RecyclerView
                        val layoutManager = LinearLayoutManager(dialog.context)
                        recyclerView.layoutManager = layoutManager
                        // Change animations are off, so toggling a row redraws it without a
                        // cross-fade.
                        recyclerView.itemAnimator?.changeDuration = 0L
                        (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                        val mOrderRefundItemCheckAdapter =
                            OrderRefundAdapter(R.layout.item_order_fefund_detail_check, refundProducts)
                        mOrderRefundItemCheckAdapter.setOnItemClickListener { _, _, position ->
                            val product = refundProducts[position]
                            // A null isCheck becomes true on the first tap.
                            product.isCheck = product.isCheck != true
                            mOrderRefundItemCheckAdapter.notifyItemChanged(position)
                            // Updates the select-all icon. The first unchecked product row sets
                            // the grey icon and stops. Header rows are skipped. A row whose
                            // isCheck is still null does not match false, so it counts as checked
                            // in this loop.
                            for (itemDto in refundProducts) {
                                //只要有商品未选中，则 全选按钮不勾选
                                if (itemDto.orderType == 3 || itemDto.orderType == 4) {
                                    continue
                                }
                                if (itemDto.isCheck == false) {
                                    mIvSelect.setImageResource(R.drawable.order_check_gray)
                                    return@setOnItemClickListener
                                } else {
                                    mIvSelect.setImageResource(R.drawable.order_check)
                                }
                            }
                        }
                        recyclerView.adapter = mOrderRefundItemCheckAdapter
                        //Note:  全选、取消全选改变item状态 （原先为全选，点击全选则取消所有item的必填选中状态，
                        // 原先为非全选，点击全选则所有item都为必填选中状态）
                        holder.getView<View>(R.id.ll_bottom_check_all)
                            .setOnClickListener { v ->
                                var checkTag = 0
                                // Header rows always count as checked, so checkTag equals
                                // refundProducts.size once every product row is checked; the loop
                                // below sets the flag on headers as well. Example: 2 regular rows,
                                // a title, a description and 1 promotion product make 5 rows. With
                                // the 3 products checked, checkTag is 5, so the tap clears all.
                                for (itemDto in refundProducts) {
                                    if (itemDto.isCheck == true || itemDto.orderType == 3 || itemDto.orderType == 4) {
                                        checkTag++
                                    }
                                }
                                // Every row, headers included, goes all false when every product
                                // row was already checked. Otherwise every row goes true.
                                for (orderItemDtoListBean in refundProducts) {
                                    if (checkTag == refundProducts.size) {
                                        orderItemDtoListBean.isCheck = false
                                        mIvSelect.setImageResource(R.drawable.order_check_gray)
                                    } else {
                                        orderItemDtoListBean.isCheck = true
                                        mIvSelect.setImageResource(R.drawable.order_check)
                                    }
                                }
                                mOrderRefundItemCheckAdapter.notifyItemRangeChanged(
                                    0,
                                    refundProducts.size
                                )
                            }
                        // Collects each checked row of type 1 or 2 as one item, using orderItemNo
                        // as skuId and the full refundNum as num. Example: checking 2 of 3 product
                        // rows sends 2 items.
                        holder.getView<View>(R.id.rl_order_pay)
                            .setOnClickListener { v ->
                                refundItems.clear()
                                for (bean in refundProducts) {
                                    val orderItemDto = OrderItemDtoListBean()
                                    if (bean.isCheck == true && bean.orderType != 3 && bean.orderType != 4) {
                                        orderItemDto.skuId = bean.orderItemNo
                                        orderItemDto.num = bean.refundNum
                                        refundItems.add(orderItemDto)
                                    }
                                }
                                // With nothing selected only a toast appears and no request is
                                // made.
                                if (!refundItems.isNullOrEmpty()) {
                                    if (presenter != null) {
                                        presenter?.checkRefundItems(orderDetail?.orderNo, refundItems)
                                    }
                                } else {
                                    ToastUtils2.showToastAt("请先选择退款商品", Gravity.CENTER)
                                }
                            }
                        // Tapping the dialog's background view closes it.
                        holder.getView<View>(R.id.fl_bg)
                            .setOnClickListener(object :
                                View.OnClickListener {
                                override fun onClick(v: View?) {
                                    dialog.dismiss()
                                }

                            })
                    }
                })
            // The dialog can also be dismissed from outside and sits at the bottom of the screen.
            refundDialog?.setOutCancel(true)
            refundDialog?.setGravity(Gravity.BOTTOM)
            refundDialog?.show(supportFragmentManager)
        } else {
            val refundMessage = if (orderDetail?.refundMessage != null) orderDetail?.refundMessage else "暂无可退款商品"
            ToastUtils2.showToastAt(refundMessage, Gravity.CENTER)
        }
    }

    private var refundDialog: NiceDialogBuilder? = null;
    /**
     * Returning true is what lets onStickyEvent below receive events.
     */
    override fun isEventBusEnabled(): Boolean {
        return true
    }

    /**
     * Binds the presenter to this view and its model. Requests made before this have no effect,
     * because presenter calls go through ?.
     */
    override fun initView2() {
        presenter?.setData(this, this.model)
    }

    /**
     * Reads the order number and starts the first detail request with tag 0. It relies on binding
     * already existing.
     */
    override fun initData(bundle: Bundle?) {
        setStatusBarLightMode()
        setStatusBarTopMargin(binding.titleBar)
        binding.ivBack.setOnClickListener { finish() }
        orderNumber = intent.extras?.getString(ORDER_NUMBER_EXTRA) ?: ""
        presenter?.confirmReceipt(orderNumber, 0)

    }

    /**
     * Bound to these ids. A view not listed here never reaches this method even if the when block
     * names it.
     */
    @OnClick(
        R.id.rl_order_close,
        R.id.rl_order_pay,
        R.id.rl_order_refund,
        R.id.rl_order_check,
        R.id.rl_order_delete,
        R.id.rl_view_logistics,
        R.id.rl_view_logistics2,
        R.id.rl_view_receiving,
        R.id.rl_fill_in_address,
        R.id.rl_assure_take_delivery,
        R.id.rl_order_refund_goods,
        R.id.rl_edit_remark
    )
    fun onClick(view: View) {
        // Repeated taps within ClickFilter's window are dropped before any tracking or request.
        if (ClickFilter.isQuickClick()) {
            return
        }
        when (view.id) {
            R.id.rl_order_pay -> {
                SensorsTracker.trackOrderButtonClick(
                    getString(R.string.order_point_detail_pageform),
                    orderDetail?.statusName,
                    orderDetail?.iconName,
                    orderDetail?.orderNo,
                    "去支付"
                )
                // Builds the same parallel id/description lists as showOrderDetail for the pay
                // tracking event.
                val arrayList: ArrayList<String> = ArrayList()
                val arrayList2: ArrayList<String> = ArrayList()
                if (orderDetail?.promote != null && !orderDetail?.promote!!.isEmpty()) {
                    for (promotion in orderDetail?.promote!!) {
                        arrayList.add(promotion.promotionActivityId)
                        arrayList2.add(promotion.promotionDesc)
                    }
                }
                SensorsTracker.trackPayClick(
                    orderDetail?.iconName,
                    orderDetail?.orderNo,
                    getString(R.string.order_point_detail_pageform),
                    arrayList,
                    arrayList2,
                    0.0f,
                    if (orderDetail != null && orderDetail?.orderNum != null) {
                        // orderNum is parsed with Integer.parseInt, so a non-numeric value throws
                        // before the payment page opens.
                        Integer.parseInt(
                            orderDetail?.orderNum
                        )
                    } else null
                )
                // Payment happens in a web page whose URL is confirmOrderUrl followed by the order
                // number.
                ActivityNavigator.openWebPage(
                    context,
                    "",
                    ApiConfig.confirmOrderUrl + orderDetail?.orderNo
                )
            }
            R.id.rl_order_close ->
                if (orderDetail?.statusCd != 9) {
                    SensorsTracker.trackOrderButtonClick(
                        getString(R.string.order_point_detail_pageform),
                        orderDetail?.statusName,
                        orderDetail?.iconName,
                        orderDetail?.orderNo,
                        "取消订单"
                    )
                    showOrderActionDialog(1)
                } else {
                    showToastText("申请退货")
                }
            R.id.rl_order_delete -> {
                SensorsTracker.trackOrderButtonClick(
                    getString(R.string.order_point_detail_pageform),
                    orderDetail?.statusName,
                    orderDetail?.iconName,
                    orderDetail?.orderNo,
                    resources.getString(R.string.order_operateType_delete)
                )
                showOrderActionDialog(2)
            }
            R.id.rl_order_refund -> {  //申请退款
                SensorsTracker.trackOrderButtonClick(
                    getString(R.string.order_point_detail_pageform),
                    orderDetail?.statusName,
                    orderDetail?.iconName,
                    orderDetail?.orderNo,
                    "申请退款"
                )
                // Checked in order: refundJump first, then typeCd "100106", then "100100", then
                // the product refund dialog. Example: refundJump true with typeCd "100100" shows
                // the external-refund dialog and never loads the reasons.
                if (orderDetail?.refundJump == true) {
                    showApplyRefundDialog()
                } else if (orderDetail?.typeCd == "100106") {
                    showOrderActionDialog(3)
                } else if (orderDetail?.typeCd == "100100") {
                    presenter?.loadRefundReasons()
                } else {
                    showRefundProductDialog()
                }
            }
            // Opens the same dialog as the general refund button's last branch, with no tracking
            // call.
            R.id.rl_order_refund_goods ->                 //商品退款
                showRefundProductDialog()
            R.id.rl_order_check ->
            {
                SensorsTracker.trackOrderButtonClick(
                    getString(R.string.order_point_detail_pageform),
                    orderDetail?.statusName,
                    orderDetail?.iconName,
                    orderDetail?.orderNo,
                    "去查看"
                )
                SensorsTracker.trackOrderSource("订单详情")
                // Opens the order list screen after tracking the source.
                startActivity(Intent(context, MineOrderActivity::class.java))
            }
            R.id.rl_assure_take_delivery -> showConfirmReceiptDialog()
            R.id.rl_edit_remark ->
                RemarkPopup.show(this, orderDetail?.orderDesc, 200){
                    remark ->
                    presenter?.updateRefundStatus(this.orderNumber,remark)
                }

            R.id.rl_fill_in_address -> {
                // Does nothing when unSelectProList is null or empty.
                if (orderDetail?.unSelectProList != null && (orderDetail?.unSelectProList?.size ?: 0) > 0)
                    PreSelectAddressPopup.show(this,orderDetail?.unSelectProList,orderDetail?.orderNo){
                        list ->
                        this.selectedProductCodes?.clear()
                        if(list!= null && !list.isEmpty()){
                            for((index,value) in list.withIndex()){
                                if(value?.select == true){
                                    this.selectedProductCodes?.add(value.productCode)
                                }
                            }
                        }
                    }
            }

            R.id.rl_view_logistics, R.id.rl_view_logistics2 ->
                //物流信息
                ActivityNavigator.openLogistics(this, orderDetail?.orderNo, orderDetail?.telephone)
            // A missing statusCd is passed as -1.
            R.id.rl_view_receiving ->
                ActivityNavigator.openReceivingInfo(
                    this,
                    orderDetail?.orderNo,
                    orderDetail?.telephone,
                    orderDetail?.statusCd ?: -1
                )
        }
    }

    private fun setGrayButtonStyle(rl: RelativeLayout, tv: TextView) {
        rl.setBackgroundResource(R.drawable.shape_order_btn_gray)
        tv.setTextColor(Color.parseColor("#333333"))
    }

    /**
     * Filled style, used for status 8 when no product has an address selected yet.
     */
    private fun setBlueButtonStyle(rl: RelativeLayout, tv: TextView) {
        rl.setBackgroundResource(R.drawable.shape_018c_25)
        tv.setTextColor(Color.parseColor("#ffffff"))
    }

    /**
     * Outline style, used for status 8 when some products already have addresses.
     */
    private fun setOutlineButtonStyle(rl: RelativeLayout, tv: TextView) {
        rl.setBackgroundResource(R.drawable.shape_order_btn)
        tv.setTextColor(Color.parseColor("#018CD7"))
    }


    /**
     * Resets the action buttons that the render passes may show. rlOrderClose and rlEditRemark are
     * left untouched.
     */
    private fun hideAllViews() {
        binding.rlOrderDelete.visibility = View.GONE
        binding.rlViewLogistics.visibility = View.GONE
        binding.rlAssureTakeDelivery.visibility = View.GONE
        binding.tvOrderTime.visibility = View.GONE
        binding.rlOrderRefundGoods.visibility = View.GONE
        binding.rlOrderCheck.visibility = View.GONE
        binding.rlFillInAddress.visibility = View.GONE
        binding.rlOrderPay.visibility = View.GONE
        binding.rlOrderRefund.visibility = View.GONE
        binding.rlViewLogistics2.visibility = View.GONE
        binding.rlViewReceiving.visibility = View.GONE
    }

    /**
     * 确认收货弹框
     */
    private fun showConfirmReceiptDialog() {
        val builder = AlertDialog2.Builder(this)
        builder.setMessage2("确认收到货了吗？")
        builder.setTitle("请收到商品检查无误后在确认收货")
        builder.setRightButtonColorRes(R.color.color018c)
        builder.setRightButton("确认收货") { dialog, which ->
            presenter?.requestRefund(orderDetail?.orderNo, orderDetail?.statusCd!!, "", "")
            dialog.dismiss()
        }
        builder.setLeftButton("取消") { dialog, which -> dialog.dismiss() }
        builder.createAndShow()
    }

    /**
     * 申请退款弹框
     */
    private fun showApplyRefundDialog() {
        val builder = AlertDialog2.Builder(this)
        builder.setMessage2("申请退款")
        builder.setTitle("该订单仅支持在微信小程序处退款")
        builder.setRightButtonColorRes(R.color.color018c)
        builder.setRightButton("去退款") { dialog, which ->
            if (orderDetail?.jumpInfo == null) {
                ToastUtils2.showToast("订单异常！")
            } else PageJumper.launchFromCmsJump(this, orderDetail?.jumpInfo!!)
            dialog.dismiss()
        }
        builder.setLeftButton("再想想") { dialog, which -> dialog.dismiss() }
        builder.createAndShow()
    }

    /**
     * 取消订单、删除订单或申请退款
     */
    private fun showOrderActionDialog(actionType: Int) {
        val builder = AlertDialog2.Builder(this)
        if (actionType == 1) {
            builder.setMessage2("取消订单")
            builder.setTitle("确认取消吗？订单取消后无法恢复")
            builder.setRightButtonColorRes(R.color.color018c)
            builder.setRightButton("确认") { dialog, which ->
                presenter?.cancelOrder(orderNumber)
                dialog.dismiss()
            }

            builder.setLeftButton("我再想想") { dialog, which -> dialog.dismiss() }
        } else if (actionType == 2) {
            builder.setMessage2("删除订单")
            builder.setTitle("确认删除订单吗？删除后不可恢复")
            builder.setRightButtonColorRes(R.color.color018c)
            builder.setRightButton("确认") { dialog, which ->
                presenter?.loadOrderDetail(orderNumber)
                dialog.dismiss()
            }

            builder.setLeftButton("我再想想") { dialog, which -> dialog.dismiss() }
        } else if (actionType == 3) {
            builder.setMessage2("申请退款")
            builder.setTitle("退款后当日购买次数不予退回，请确认是否继续")

            builder.setRightButtonColorRes(R.color.color018c)
            builder.setRightButton("确认") { dialog, which ->
                presenter?.submitRefundItems(orderNumber, orderDetail?.totalPrice, "", "", null)
                dialog.dismiss()
            }

            builder.setLeftButton("我再想想") { dialog, which ->
                dialog.dismiss()
            }
        }
        builder.createAndShow()
    }

    /**
     * Dismisses the address-section dialog only when it is resumed, then broadcasts the list
     * update.
     */
    override fun showOrderNumber(result: ApiResponse<String>?) {
        if (result != null && result.code == 200) {
            if (dialogFragment != null && dialogFragment?.isResumed == true) {
                dialogFragment?.dismiss()
            }
            EventBusUtils.post(EventMessage<Any>("order_list_update"))
        } else ToastUtils2.showToastAt(result?.message, Gravity.CENTER)
    }

    override fun showMessage(title: String?) {

    }

    /**
     * Whatever the message, the content is replaced by a status page: the no-network page when
     * disconnected, otherwise the error page.
     */
    override fun showToast(s: String?) {
        if (!NetworkUtils.isConnected(BaseApp.getContext())) {
            binding.tvEmpty.showStatus(
                R.drawable.no_wifi,
                resources.getString(R.string.no_wifi)
            ) //这里显示无网络提示页
        } else {
            binding.tvEmpty.showStatus(
                R.drawable.no_error,
                resources.getString(R.string.no_error)
            ) //这里显示自定义错误提示页
        }
        ToastUtils2.showToast(s)
    }

    companion object {
        /**
         * Key shared by launch and initData. The value is read back with getString.
         */
        const val ORDER_NUMBER_EXTRA = "intent_order_number"

        @JvmStatic
        fun launch(activity: Activity, orderNo: String?) {
            val intent = Intent(activity, OrderRefundDetailActivity::class.java)
            intent.putExtra(ORDER_NUMBER_EXTRA, orderNo)
            activity.startActivity(intent)
        }
    }

    /**
     * Refresh tags reload the detail with tag 0. "order_id_to_js" submits a refund using the
     * stored address JSON. "pre_order_select_addr" sends the chosen address with
     * selectedProductCodes.
     */
    override fun onStickyEvent(event: EventMessage<*>?) {
        if (event == null) {
            return
        } else {
            when (event.tag) {
                "OrderRefundDetailActivity","order_list_update"->{
                    presenter?.confirmReceipt(orderNumber,0)
                }
                "order_id_to_js"->{
                    // The stored value is parsed as orderJsBean, and its addrId is sent as a
                    // string.
                    val ss = SpUtils.get("order_js_list", "")
                    val ob = GsonUtils.getInstance().fromJson(ss.toString(), orderJsBean::class.java)
                    presenter?.submitRefund(orderNumber, ob.addrId.toString(),pendingRemark,pendingExtra)
                    // The pending fields are cleared after one use, so a later event submits empty
                    // values unless they are set again.
                    pendingRemark = ""
                    pendingExtra = ""
                }
                "pre_order_select_addr"-> {
                    // The event data must be an Int, because the cast throws ClassCastException
                    // otherwise.
                    val data = event.data as Int
                    if(selectedProductCodes != null && !selectedProductCodes!!.isEmpty()){
                        presenter?.batchAddOrder(OrderAddrBatchAdd(orderDetail?.orderNo, data, this.selectedProductCodes))
                    }
                }
            }

        }
    }
}
