/*
 * Shows one paged list of orders, filtered by an Int and a String passed through create, and
 * handles taps on rows and on their action buttons. initData reads the two arguments, attaches the
 * adapter and asks the presenter for the first page. Results come back through the show*
 * callbacks, and showOrderList merges each page into orderList, the same list the adapter draws
 * from. Most successful order actions post "order_list_update" on the event bus. This fragment
 * receives that tag in onEventMessage and refreshes itself. Some other actions reload the current
 * page directly, in some cases after a one-second delay.
 */
package com.solrito.xcloud.app.ui.order

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle
import com.solrito.commons.api.ApiConfig
import com.solrito.commons.api.TradeApiConfig
import com.solrito.commons.base.BaseApp
import com.solrito.commons.base.BaseFragment
import com.solrito.commons.base.eventBus.EventBusUtils
import com.solrito.commons.base.eventBus.EventMessage
import com.solrito.commons.bean.order.OrderDetailsBean
import com.solrito.commons.bean.order.OrderList
import com.solrito.commons.bean.orderJsBean
import com.solrito.commons.bean.takeout.OrderNewBean
import com.solrito.commons.callback.ThreeIntCallback
import com.solrito.commons.commonutils.GsonUtils
import com.solrito.commons.commonutils.NetworkUtils
import com.solrito.commons.commonutils.SpUtils
import com.solrito.commons.commonutils.StringUtils
import com.solrito.commons.commonutils.ToastUtils2
import com.solrito.commons.sensors.SensorsTracker
import com.solrito.commons.sensors.TrackingEvents
import com.solrito.commons.utils.ClickFilter
import com.solrito.xcloud.alert.AlertDialog2
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.adapter.order.OnlineOrderAdapter
import com.solrito.xcloud.app.helper.PageJumper
import com.solrito.xcloud.app.mvp.presenter.order.OrderListPresenter
import com.solrito.xcloud.app.utils.ActivityNavigator
import com.solrito.xcloud.app.weight.task_login.Action
import com.solrito.xcloud.app.weight.task_login.LoginValid
import com.solrito.xcloud.app.weight.task_login.SingleCall
import api.ApiResponse
import api.BaseResponse
import app.contract2.OrderListContract
import app.binding.OrderListFooterBinding
import app.binding.OrderRecyclerviewBinding
import app.order.remote.OrderApi

@SensorsDataFragmentTitle(title = "我的订单组件")
class OrderListFragment2 : BaseFragment<OrderListPresenter, OrderApi>(), OrderListContract.View2,
    Action, ThreeIntCallback, OnItemClickListener, OnItemChildClickListener  {
    /**
     * Holds the view binding from createView until onDestroyView. The non-null binding getter
     * throws if it is read outside that window, for example by a callback that arrives after the
     * view is destroyed.
     */
    private var _binding: OrderRecyclerviewBinding? = null
    private val binding: OrderRecyclerviewBinding
        get() = _binding!!
    /**
     * Backing list shared with the adapter. The fragment changes it in place and then notifies the
     * adapter. Every position in the click handlers is an index into this list.
     */
    private val orderList = ArrayList<OrderDetailsBean>()
    /**
     * Set by the "order_third_list_num" event. While it stays 0, each successful page with a
     * non-empty thirdOrderMenu posts "order_third_list2".
     */
    private var thirdOrderNum: Int = 0
    /**
     * Row index waiting for the "order_id_to_js" event; -1 means no row is waiting.
     */
    private var pendingPosition = -1
    /**
     * param1 and param2 come from the fragment arguments and are passed unchanged to every
     * loadOrderPageWithStatus call.
     */
    private var param1: Int = -1
    private var param2: String = ""
    /**
     * Created on first access, which is in initData. The fragment registers itself as both the row
     * click listener and the child click listener.
     */
    private val adapter: OnlineOrderAdapter by lazy {
        OnlineOrderAdapter(orderList).apply {
            animationEnable = true
            setOnItemClickListener(this@OrderListFragment2)
            setOnItemChildClickListener(this@OrderListFragment2)
        }
    }

    /**
     * Inflates without attaching to the parent; the base fragment receives the root view.
     */
    override fun createView(inflater: LayoutInflater, parent: ViewGroup?): View {
        _binding = OrderRecyclerviewBinding.inflate(inflater, parent, false)
        return binding.root
    }

    override fun isEventBusEnabled(): Boolean = true

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null // 清除引用
    }

    override fun initData() {

        // Both arguments must have been set by create. If a key is missing, the value is null and
        // the non-null cast throws.
        param1 = arguments?.get(ARG_PARAM1) as Int
        param2 = arguments?.get(ARG_PARAM2) as String
        binding.recyclerView.setAdapter(adapter)
        // Passes the refresh layout and this fragment, as ThreeIntCallback, to the base paging
        // setup. onValues below loads whichever page it is given.
        setupPaging(binding.refreshLayout, this)
        // When offline, only the no-wifi placeholder is shown and no request is made. Nothing in
        // this method retries later.
        if (!NetworkUtils.isNetworkConnected(BaseApp.getContext())) {
            binding.tvEmpty.setVisibility(View.VISIBLE)
            binding.tvEmpty.show(
                R.drawable.no_wifi,
                this.resources.getString(R.string.no_wifi)
            )
        } else {
            // The first load passes 0 as the last argument, while the paging and retry paths pass
            // -1.
            presenter.loadOrderPageWithStatus(param2, param1, currentPage, pageSize, 0)
        }
    }

    override fun initView() {
        presenter?.setData(this, model)
    }

    override fun onEventMessage(message: EventMessage<*>?) {
        super.onEventMessage(message)
        when (message?.tag) {
            "order_list_update" -> binding.refreshLayout.autoRefresh()

            "order_third_list_num" -> thirdOrderNum = message.data as Int

            "order_id_to_js" -> {
                // Reads a JSON string saved under "order_js_list" and parses it, so that addrId
                // can be sent along with the pending row's order number.
                val orderId = SpUtils.get("order_js_list", "").toString()
                val orderJsBean =
                    GsonUtils.getInstance().fromJson(orderId, orderJsBean::class.java)
                // Acts only when a row is pending, then resets the index so that one event submits
                // at most once.
                if (pendingPosition != -1) {
                    presenter.submitOrderComment(
                        orderList[pendingPosition].orderNo,
                        orderJsBean.addrId.toString(),
                        "",
                        ""
                    )
                    pendingPosition = -1
                }
            }
        }
    }

    /**
     * The type argument is ignored; the requested page and size go straight to the presenter with
     * the -1 flag.
     */
    override fun onValues(type: Int, page: Int, pageSize: Int) {
        presenter.loadOrderPageWithStatus(param2, param1, page, pageSize, -1)
    }

    /**
     * Action callback used by the SingleCall dispatch in showMessage. The position is ignored, and
     * the current page is reloaded.
     */
    override fun call(position: Int) {
        presenter.loadOrderPageWithStatus(param2, param1, currentPage, pageSize, -1)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Drops taps that arrive too soon after the previous one, so that a double tap does not
        // navigate or track twice.
        if (ClickFilter.isQuickClick()) {
            return
        }
        TrackingEvents.orderListOperate(
            getString(R.string.order_point_list_pageform),
            "外卖/预购",
            orderList[position].iconName,
            orderList[position].orderNo,
            getString(R.string.order_operateType_detail)
        )
        // Only rows that carry a detailJump navigate. A tap on any other row is tracked but does
        // nothing more.
        if (orderList[position].detailJump != null) {
            // 跳转类型为 6 时不跳转
            if(orderList[position].detailJump?.jumpTypeCd != 6) {
                // Skipped when the fragment is detached and context is null. An empty Bundle is
                // passed as the extra data.
                context?.let { PageJumper.launchFromCmsJump(it, orderList[position].detailJump,Bundle()) }
            }
    }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (ClickFilter.isQuickClick()) {
            return
        }
        // Dispatches on the tapped child view. Ids other than tv_bill, tv_cancel_pay and tv_right
        // fall through to the refund-detail screen.
        when (view.id) {
            R.id.tv_bill -> {
                // 点击开发票
                SensorsTracker.orderListOperate(
                    getString(R.string.order_point_list_pageform),
                    "外卖/预购",
                    orderList[position].iconName,
                    orderList[position].orderNo,
                    "开发票"
                )
                SensorsTracker.billClick()
                // Opens the row's billUrl in the in-app web page with an empty title.
                ActivityNavigator.openWebPage(context, "", orderList[position].billUrl)
            }
            R.id.tv_cancel_pay -> {
                // Cancelling is offered only at statusCd 1. At any other status a tap on this
                // button does nothing.
                if (this.adapter.getItem(position).statusCd == 1) {
                        AlertDialog2.Builder(requireContext())
                            .setTitle("确定取消此订单吗?")
                        .setRightButtonColorRes(R.color.color018c)
                        .setRightButton(
                            "手滑了",
                            { dialog1: DialogInterface?, w2: Int ->
                                dialog1!!.dismiss()
                                SensorsDataAutoTrackHelper.trackDialog(dialog1, w2)
                            })
                        .setLeftButton(
                            "取消订单",
                            { dialog12: DialogInterface?, w2: Int ->
                                dialog12!!.dismiss()
                                SensorsTracker.orderListOperate(
                                    getString(R.string.order_point_list_pageform),
                                    "外卖/预购",
                                    orderList[position].iconName,
                                    orderList[position].orderNo,
                                    "取消订单"
                                )
                                if (presenter != null) {
                                    // The price string is parsed to a Double, and anything
                                    // unparsable becomes 0.0. For example, "12.50" gives 12.5 and
                                    // "" gives 0.0. The outcome arrives in showOrderPayment.
                                    presenter.submitOrderPayment(
                                        orderList[position].iconName,
                                        this.adapter.getItem(position).orderNo,
                                        this.adapter.getItem(position).totalPrice.toDoubleOrNull() ?: 0.0,
                                        ""
                                    )
                                }
                                SensorsDataAutoTrackHelper.trackDialog(dialog12, w2)
                            }
                        )
                        .createAndShow()
                }
            }
            // The same button means something different for each status: 1 pays, 20 confirms
            // pickup and 23 confirms receipt. Any other status ignores the tap.
            R.id.tv_right -> when (this.adapter.getItem(position).statusCd) {
                1 -> {
                    // 去支付
                    SensorsTracker.orderListOperate(
                        getString(R.string.order_point_list_pageform),
                        "外卖/预购",
                        orderList[position].iconName,
                        orderList[position].orderNo,
                        "去支付"
                    )
                    TrackingEvents.payClick(
                        "订单列表",
                        this.adapter.getItem(position)?.orderNo, this.adapter.getItem(position)?.iconName
                    )
                    val apiDomain = TradeApiConfig.getApiDomain()
                    // The order number is appended directly to confirmOrderUrl. For order "A1" the
                    // URL is confirmOrderUrl + "A1&apiDomain=" + domain + "&utm_source=takeaway".
                    // So confirmOrderUrl must end where an order number belongs.
                    ActivityNavigator.openWebPage(
                        getActivity(), "支付订单",
                        ApiConfig.confirmOrderUrl + this.adapter.getItem(
                            position
                        )?.orderNo
                                + "&apiDomain="
                                + apiDomain + "&utm_source=takeaway"
                    )
                }

                20 -> {
                    // 确认提货
                    AlertDialog2.Builder(context)
                        .setTitle("请确认您已提到商品")
                        .setRightButtonColorRes(R.color.color018c)
                        .setRightButton(
                            "确认提货",
                            { dialog: DialogInterface?, w2: Int ->
                                SensorsTracker.orderListOperate(
                                    getString(R.string.order_point_list_pageform),
                                    "外卖/预购",
                                    orderList[position].iconName,
                                    orderList[position].orderNo,
                                    "确认提货"
                                )
                                if (presenter != null) {
                                    // Only the right-hand confirm button triggers the request. The
                                    // dialog is dismissed after the call has been issued.
                                    presenter.loadOrderList(this.adapter.getItem(position)?.orderNo)
                                }
                                dialog!!.dismiss()
                                SensorsDataAutoTrackHelper.trackDialog(dialog, w2)
                            })
                        .setLeftButton("手滑了", { dialog: DialogInterface?, w2: Int ->
                            dialog!!.dismiss()
                            SensorsDataAutoTrackHelper.trackDialog(dialog, w2)
                        })
                        .createAndShow()
                }

                23 -> { // 物流待收货
                    SensorsTracker.orderListOperate(
                        getString(R.string.order_point_list_pageform),
                        "外卖/预购",
                        orderList[position].iconName,
                        orderList[position].orderNo,
                        "确认收货"
                    )
                    // The tap is tracked immediately, even if the user then dismisses the dialog.
                    showConfirmReceiptDialog(this.adapter.getItem(position)?.orderNo)
                }
            }
            else -> {
                // Casts context to Activity, so this path needs the fragment to be attached to an
                // Activity.
                OrderRefundDetailActivity.launch(context as Activity,orderList[position].orderNo)
            }
        }
    }

    /**
     * Ignores msg. It stops the refresh or load animation and dispatches a LoginValid check, with
     * this fragment as the Action whose call() reloads the page.
     */
    override fun showMessage(msg: String) {
        finishRefreshOrLoad(binding.refreshLayout, false)
        SingleCall.getInstance().withCallback(this).addValid(LoginValid(context)).dispatch(-1)
    }

    /**
     * Chooses the placeholder by the current network state: no-wifi when offline, otherwise the
     * generic error. It then toasts the message.
     */
    override fun showToast(msg: String) {
        finishRefreshOrLoad(binding.refreshLayout, false)
        if (!NetworkUtils.isNetworkConnected(BaseApp.getContext())) {
            binding.tvEmpty.show(
                R.drawable.no_wifi,
                this.resources.getString(R.string.no_wifi)
            )
        } else {
            binding.tvEmpty.show(
                R.drawable.no_error,
                this.resources.getString(R.string.no_error)
            )
        }
        ToastUtils2.showToast("" + msg)
    }

    override fun showOrderList(baseTResponse: ApiResponse<OrderList>?) {
        // A page counts as successful only with code 200 and non-null data. Anything else shows
        // the 404-style placeholder and stops loading.
        if (baseTResponse != null && baseTResponse.code == 200 && baseTResponse.data != null) {
            val data = baseTResponse.data
            // Forwards the whole page data to listeners of "order_third_list2", but only while no
            // count has been received through "order_third_list_num".
            if ((data!!.thirdOrderMenu != null) && (data.thirdOrderMenu.isNotEmpty() && thirdOrderNum==0)) {
                EventBusUtils.post(
                    EventMessage(
                        "order_third_list2", data
                    )
                )
            }

            if (data.orderInfoList != null && data.orderInfoList.isNotEmpty()) {
                binding.tvEmpty.hide()
                // Page 1 replaces the list, as on a refresh, and later pages append to it.
                if (currentPage == 1) {
                    orderList.clear()
                }
                orderList.addAll(data.orderInfoList)
                adapter.notifyDataSetChanged()
                // total is compared with the page number, so it acts as a page count. With total
                // 3, page 2 still allows loading more, while page 3 stops loading and adds the
                // footer.
                finishRefreshOrLoad(
                    binding.refreshLayout,
                    data.total > currentPage
                )
                if (data.total <= currentPage) {
                    val footerBinding =
                        OrderListFooterBinding.inflate(
                            this.getLayoutInflater()
                        )
                    footerBinding.tvDesc.text = "仅显示最近3个月的订单"
                    // On a last page that is also page 1, old footers are removed first, so that
                    // repeated refreshes do not stack footers. On pages that are not the last,
                    // footers are always removed.
                    if (currentPage == 1) {
                        adapter.removeAllFooterView()
                    }
                    adapter.addFooterView(footerBinding.getRoot())
                } else {
                    adapter.removeAllFooterView()
                }
            } else {
                // An empty first page clears the rows; an empty result shows the empty placeholder
                // only when no rows remain, and stops further loading.
                if (currentPage == 1) {
                    orderList.clear()
                    adapter.notifyDataSetChanged()
                }
                if (orderList.isEmpty()) {
                    binding.tvEmpty.show(
                        R.drawable.no_error,
                        "您还没有相关订单哦"
                    )
                }
                finishRefreshOrLoad(binding.refreshLayout, false)
            }
        } else {
            // This placeholder is shown even when rows from earlier pages are still in the list.
            binding.tvEmpty.show(
                R.drawable.no_404,
                this.resources.getString(R.string.no_net_error)
            )
            finishRefreshOrLoad(binding.refreshLayout, false)
        }
    }



    override fun showOrderStatus(data: ApiResponse<BaseResponse>?) {
        // On success the list refreshes through the "order_list_update" event. On failure the
        // server message is toasted, and a null response gives a null message.
        if (null != data && data.code == 200) {
            EventBusUtils.post(
                EventMessage<Any?>(
                    "order_list_update"
                )
            )
        } else {
            ToastUtils2.showToast(data?.message)
        }
    }

    override fun showOrderCount(data: ApiResponse<BaseResponse>?) {
        // Same handling as showOrderStatus: success posts the refresh event, and failure toasts
        // the message.
        if (null != data && data.code == 200) {
            EventBusUtils.post(
                EventMessage<Any?>(
                    "order_list_update"
                )
            )
        } else {
            ToastUtils2.showToast(data?.message)
        }
    }

    override fun showOrderToken(tnowCallResponse: ApiResponse<String>?) {
        if (null != tnowCallResponse && tnowCallResponse.code == 200) {
            // Waits 1000 ms before reloading the current page with flag 0. The no-argument Handler
            // posts to the looper of the calling thread.
            Handler().postDelayed({ refreshOrdersDelayed() }, 1000)
        } else {
            showToast2(tnowCallResponse?.message)
        }
    }

    // 这是处理延迟刷新的具体方法
    private fun refreshOrdersDelayed() {
        // Same request as refreshOrders. Each is called only from its own delayed callback.
        presenter.loadOrderPageWithStatus(param2, param1, currentPage, pageSize, 0)
    }
    private fun refreshOrders() {
        presenter.loadOrderPageWithStatus(param2, param1, currentPage, pageSize, 0)
    }

    override fun showOrderTime(data: ApiResponse<String>?) {
        if (null != data && data.code == 200) {
            // Same delayed reload as showOrderToken, through refreshOrders.
            Handler().postDelayed({ refreshOrders() }, 1000)
        } else {
            showToast2(data?.message)
        }
    }

    /**
     * Results of this request are ignored by this screen.
     */
    override fun showNewOrder(response: ApiResponse<OrderNewBean>?) {
    }

    override fun showRequestResult(data: ApiResponse<Any>?) {
        // Same pattern as the other status callbacks: success refreshes through the event bus, and
        // failure toasts the message.
        if (null != data && data.code == 200) {
            EventBusUtils.post(
                EventMessage<Any?>(
                    "order_list_update"
                )
            )
        } else {
            ToastUtils2.showToast(data?.message)
        }
    }

    override fun showOrderPayment(result: ApiResponse<String>?, brandId: String?,
                               orderNo: String?, saleAmount: Double) {
        // On success it records the cancellation as manual, toasts the returned text and reloads
        // the current page directly, not through the event bus.
        if (null != result && result.code == 200) {
            TrackingEvents.cancelOrder(brandId,orderNo,saleAmount,"手动取消",true,"")
            ToastUtils2.showToast(result.data)
            presenter.loadOrderPageWithStatus(
                param2,
                param1, currentPage, pageSize, 0
            )
        } else {
            ToastUtils2.showToast(result?.message)
        }
    }

    override fun showOrderDetail(data: ApiResponse<BaseResponse>?) {
        // Success posts "order_list_update", and failure toasts the server message.
        if (null != data && data.code == 200) {
            EventBusUtils.post(
                EventMessage<Any?>(
                    "order_list_update"
                )
            )
        } else {
            ToastUtils2.showToast(data?.message)
        }
    }

    private fun showConfirmReceiptDialog(orderNo: String?) {
        // The right-hand button only dismisses. The left-hand button sends the request when
        // orderNo is not blank, and dismisses the dialog either way.
        AlertDialog2.Builder(requireContext())
            .setTitle("请确认您已收到商品")
            .setRightButtonColorRes(R.color.color018c)
            .setRightButton("手滑了") { dialog, which ->
                dialog.dismiss()
            }
            .setLeftButton("确认收货") { dialog, which ->
                if (!StringUtils.isBlank(orderNo)) {
                    presenter.loadOrderCount(orderNo)
                }
                dialog.dismiss()
            }
            .createAndShow()
    }

    /**
     * create is the only shown way to build this fragment. The argument keys must match the ones
     * read in initData.
     */
    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"
        @JvmStatic
        fun create(param1: Int, param2: String): OrderListFragment2 {
            val fragment = OrderListFragment2()
            val args = Bundle()
            args.putInt(ARG_PARAM1, param1)
            args.putString(ARG_PARAM2, param2)
            fragment.setArguments(args)
            return fragment
        }
    }
}
