/*
 * Shows a paged list of takeout orders for one order type, read from the fragment arguments, and
 * lets the user pay, open details, or confirm receipt or pickup from buttons on each row. initData
 * reads the type, binds the adapter, and then either shows a no-network state or asks the
 * presenter for the current page. The presenter answers through showNewOrder, which replaces or
 * appends rows in orderItems and sets the refresh and load-more state. Actions that change an
 * order report back through show callbacks that post "order_list_update" on code 200, and
 * onEventMessage turns that event into an automatic refresh. Every use of binding dereferences it
 * with !!, so these callbacks must arrive between createView and onDestroyView.
 */
package com.solrito.xcloud.app.ui.order

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle
import com.solrito.commons.base.BaseApp
import com.solrito.commons.base.BaseFragment
import com.solrito.commons.base.eventBus.EventBusUtils
import com.solrito.commons.base.eventBus.EventMessage
import com.solrito.commons.bean.order.OrderList
import com.solrito.commons.bean.takeout.OrderButtonInfo
import com.solrito.commons.bean.takeout.OrderItem
import com.solrito.commons.bean.takeout.OrderNewBean
import com.solrito.commons.api.ApiConfig
import com.solrito.commons.api.TradeApiConfig
import com.solrito.commons.callback.ThreeIntCallback
import com.solrito.commons.commonutils.NetworkUtils
import com.solrito.commons.commonutils.StringUtils
import com.solrito.commons.commonutils.ToastUtils2
import com.solrito.commons.sensors.SensorsTracker
import com.solrito.commons.utils.ClickFilter
import com.solrito.xcloud.alert.AlertDialog2
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.adapter.order.TakeoutOrderAdapter
import com.solrito.xcloud.app.mvp.presenter.order.OrderListPresenter
import com.solrito.xcloud.app.utils.ActivityNavigator
import com.solrito.xcloud.app.weight.task_login.Action
import com.solrito.xcloud.app.weight.task_login.LoginValid
import com.solrito.xcloud.app.weight.task_login.SingleCall
import app.binding.OrderListFooterBinding
import app.binding.OrderRecyclerviewBinding2
import app.order.remote.OrderApi
import app.contract2.OrderListContract
import com.chad.library.adapter.base.listener.OnItemClickListener
import api.ApiResponse
import api.BaseResponse

/**
 * Serves as the presenter's list view and as the row-click listener, and also receives three-int
 * values through onValues and the call from the login check started in showMessage.
 */
@SensorsDataFragmentTitle(title = "我的订单组件")
class OrderListFragment : BaseFragment<com.solrito.xcloud.app.mvp.presenter.order.OrderListPresenter, OrderApi>(), OrderListContract.View2, Action, ThreeIntCallback, OnItemClickListener {

    /**
     * The list given to the adapter when it is built. showNewOrder changes it and then calls
     * notifyDataSetChanged, and openOrderDetailAt reads it by the clicked position.
     */
    private val orderItems = arrayListOf<OrderItem>()
    private var binding: OrderRecyclerviewBinding2? = null
    private var thirdListNum = 0

    /**
     * Built on first use in initData, with load-more turned on and this fragment handling item
     * clicks.
     */
    private val adapter by lazy {
        TakeoutOrderAdapter(orderItems).apply {
            loadMoreModule.isEnableLoadMore = true
            setOnItemClickListener(this@OrderListFragment)
        }
    }

    /**
     * The value -1 matches the all-orders title in initData, and initData replaces it from the
     * arguments.
     */
    private var orderType = -1

    private var title = ""

    private var selectedIndex = -1


    companion object  {

        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"

        /**
         * @param param1 Parameter 1, the order type.
         * @param param2 Parameter 2.
         * @return A new instance of fragment OrderListFragment.
         */
        @JvmStatic
        fun create(param1: Int, param2: String?): OrderListFragment {
            val fragment = OrderListFragment()
            val args = Bundle()
            args.putInt(ARG_PARAM1, param1)
            args.putString(ARG_PARAM2, param2)
            fragment.arguments = args
            return fragment
        }
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        // Inflated without attaching to the container; the fragment framework adds the returned
        // root itself.
        binding = OrderRecyclerviewBinding2.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun initView() {
        presenter?.setData(this, model)
    }

    override fun isEventBusEnabled(): Boolean {
        // Returning true lets onEventMessage receive the order refresh events posted below.
        return true
    }

    override fun initData() {
        var bundle = arguments
        // The fragment must be made through create: without arguments, or without an Int under
        // ARG_PARAM1, this cast throws.
        orderType = bundle?.get(ARG_PARAM1) as Int
        // Types not listed keep an empty title. The title is used only as a tracking field in
        // openOrderDetailAt.
        when (orderType) {
            -1 -> title = getString(R.string.order_list_title_all)
            190 -> title = getString(R.string.order_list_title_tobe_delivered)
            200 -> title = getString(R.string.order_list_title_tobe_received)
            100 -> title = getString(R.string.order_list_title_preRefund)
        }




        binding!!.recyclerView.adapter = adapter
        adapter.apply {
            // Chooses the action from the button's buttonType; other types do nothing.
            setOnButtonClickListener { button, item, position ->
                when (button.buttonType) {
                    10 ->//支付
                    {
                        val apiDomain: String = TradeApiConfig.getApiDomain()
                        // The sub id is appended straight after confirmOrderUrl, so that URL has
                        // to end ready for a value, and the parameters after it start with &.
                        val formalUrl: String =
                            ApiConfig.confirmOrderUrl + item?.merchantOrderSubId + "&apiDomain=" + apiDomain + "&utm_source=takeaway"
                        ActivityNavigator.openWebPage(activity, "支付订单", formalUrl)
                    }

                    30 -> //去详情
                        openOrderDetailAt(position)

                    110 -> //确认收货
                        showReceiveConfirmDialog(item.merchantOrderSubId)

                    // Confirming passes the sub id to presenter.loadOrderList; the left button
                    // only closes the dialog.
                    115 -> //确认提货
                        AlertDialog2.Builder(context)
                            .setTitle("请确认您已提到商品")
                            .setRightButtonColorRes(R.color.color018c)
                            .setRightButton("确认提货", DialogInterface.OnClickListener { dialog, which ->
                                presenter?.loadOrderList(item.merchantOrderSubId)
                                dialog.dismiss()
                            })
                            .setLeftButton("手滑了", DialogInterface.OnClickListener { dialog, which -> dialog.dismiss() })
                            .createAndShow()
                }
            }


        }
        setupPaging(binding!!.refreshLayout, this)
        // When offline, no request is made and the no-wifi empty state stays until the user
        // refreshes.
        if (!NetworkUtils.isConnected(BaseApp.getContext())) {
            binding!!.emptyLayout.visibility = View.VISIBLE
            binding!!.emptyLayout.showEmpty(
                R.drawable.no_wifi,
                resources.getString(R.string.no_wifi)
            )
        } else {
            // The first request uses the base class's currentPage and pageSize; the answer arrives
            // in showNewOrder.
            presenter.loadOrderPage("",orderType, currentPage, pageSize)
        }
    }

    override fun onEventMessage(event: EventMessage<*>?) {
        super.onEventMessage(event)
        // "order_list_update" starts a pull-to-refresh, "order_id_to_js" is ignored, and the
        // third-list count is stored as an Int.
        when (event?.getTag()) {
            "order_list_update" -> binding!!.refreshLayout.autoRefresh()//刷新订单
            "order_id_to_js" -> return
            "order_third_list_num" -> thirdListNum = event.data as Int
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here keeps the destroyed view hierarchy from being held by the
        // fragment.
        binding = null
    }

    override fun showNewOrder(result: ApiResponse<OrderNewBean>?) {

        val orderBean = result?.data
        // A null result, a code other than 200 or missing data all count as failure: the error
        // state is shown and the refresh is marked failed.
        if (!(result != null && result.code == 200 && orderBean != null)) {
            binding!!.emptyLayout.showEmpty(R.drawable.no_404, resources.getString(R.string.no_net_error))
            finishRefreshOrLoad(binding!!.refreshLayout, false)
        } else {
            // An empty first page clears the rows; an empty page shows the empty state only when
            // no rows remain.
            if (orderBean.items.isEmpty()) {
                if (currentPage == 1) {
                    orderItems.clear()
                    adapter.notifyDataSetChanged()
                }
                if (orderItems.isEmpty()) binding!!.emptyLayout.showEmpty(R.drawable.no_error, "您还没有相关订单哦")
                finishRefreshOrLoad(binding!!.refreshLayout, false)
                return
            }
            binding!!.emptyLayout.showContent()

            // The list is replaced rather than appended on page 1 or when the response is larger
            // than a page. For example, showOrderToken at currentPage 3 with pageSize 10 asks for
            // 30 rows from page 1; 30 > 10, so the 30 rows replace the list.
            if (currentPage == 1 || orderBean.items.size > pageSize) {
                orderItems.clear()
            }
            orderItems.addAll(orderBean.items)
            adapter.notifyDataSetChanged()

            binding!!.apply {
                // More pages remain while total > currentPage * pageSize. With total 25 and size
                // 10, page 2 gives 25 > 20 and loading continues; page 3 gives 25 ≤ 30 and the
                // footer is shown. A null total counts as 0 and ends paging.
                finishRefreshOrLoad(refreshLayout, (orderBean.total ?: 0) > currentPage * pageSize)
                if ((orderBean.total ?: 0) <= currentPage * pageSize) {
                    val footerBinding = OrderListFooterBinding.inflate(layoutInflater)
                    // Load-more is ended only on page 1 or after a full reload; on later pages
                    // only the footer view is set.
                    if (currentPage == 1 || orderBean.items.size > pageSize) adapter.loadMoreModule.loadMoreEnd()
                    adapter.setFooterView(footerBinding.root)
                } else {
                    adapter.loadMoreModule.loadMoreComplete()
                }
            }

        }
    }

    // The first value is not used; the other two are the page number and page size
    override fun onValues(position: Int, page: Int, size: Int) {
        presenter.loadOrderPage("", orderType, page, size)
    }
    

    override fun showRequestResult(result: ApiResponse<Any>?) {
    }


    override fun call(index: Int) {
        // Requests the current page again with the same type and page size.
        presenter.loadOrderPage("",orderType, currentPage, pageSize)
    }

    override fun showMessage(msg: String) {
        finishRefreshOrLoad(binding!!.refreshLayout, false)
        // The message text is not shown. Refresh stops and a SingleCall with a LoginValid check is
        // dispatched, with this fragment as its callback.
        SingleCall.getInstance().withCallback(this)
            .addValid(LoginValid(context)).dispatch(-1)
    }

    override fun showToast(msg: String) {
        finishRefreshOrLoad(binding!!.refreshLayout, false)
        // Chooses between the no-wifi and the generic error state by connectivity at the moment of
        // the error, then shows the message as a toast.
        if (!NetworkUtils.isConnected(BaseApp.getContext())) {
            binding!!.emptyLayout.showEmpty(
                R.drawable.no_wifi,
                resources.getString(R.string.no_wifi)
            )
        } else binding!!.emptyLayout.showEmpty(
            R.drawable.no_error, resources.getString(R.string.no_error)
        )

        ToastUtils2.showToast("$msg")
    }

    override fun showOrderCount(result: ApiResponse<BaseResponse>?) {
        if (result != null && result.code == 200) {
            // Posting the update event makes onEventMessage start a refresh, which reloads the
            // list from the server.
            EventBusUtils.post(EventMessage<Any>("order_list_update"))
        } else {
            ToastUtils2.showToast(result?.message)
        }
    }

    override fun showOrderPayment(orderPayment: ApiResponse<String>?, thirdOrderId: String?, token: String?, orderAmount: Double) {
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        openOrderDetailAt(position)
    }

    private fun openOrderDetailAt(position: Int) {
        // Repeated taps are dropped by the ClickFilter, both for row clicks and for the details
        // button.
        if (ClickFilter.isQuickClick()) return

        // Records the detail operation with the list title and the clicked row's type name and sub
        // id before navigating.
        SensorsTracker.trackOrderOperate(
            getString(R.string.order_point_list_pageform),
            title,
            orderItems[position]?.orderTypeName,
            orderItems[position]?.merchantOrderSubId,
            getString(R.string.order_operateType_detail)
        )

        ActivityNavigator.openOrderDetail(context,orderItems[position]?.merchantOrderSubId)
    }

    override fun showOrderList(result: ApiResponse<OrderList>?) {
    }

    override fun showOrderStatus(result: ApiResponse<BaseResponse?>?) {
        if (result != null && result.code == 200) {
            EventBusUtils.post(EventMessage<Any>("order_list_update"))
        } else {
            ToastUtils2.showToast(result?.message)
        }
    }

    override fun showOrderDetail(result: ApiResponse<BaseResponse>?) {
        if (result != null && result.code == 200) {
            EventBusUtils.post(EventMessage<Any>("order_list_update"))
        } else {
            ToastUtils2.showToast(result?.message)
        }
    }

    override fun showOrderToken(result: ApiResponse<String>?) {
        if (result != null && result.code == 200) {
            // Reloads every row shown so far in one request. For example, at currentPage 2 with
            // pageSize 10 it asks page 1 with size 20, and showNewOrder replaces the list.
            presenter.loadOrderPage("",orderType, 1, currentPage * pageSize)
        } else {
            showToast2(result?.message)
        }
    }

    override fun showOrderTime(result: ApiResponse<String>?) {
        if (result != null && result.code == 200) {
            // Uses the same full reload as showOrderToken.
            presenter.loadOrderPage("",orderType, 1, currentPage * pageSize)
        } else {
            showToast2(result?.message)
        }
    }


    private fun showReceiveConfirmDialog(id: String?) {
            // In this dialog the right button only closes it and the left one confirms, the
            // reverse of the pickup dialog.
            AlertDialog2.Builder(requireContext())
                .setTitle("请确认您已收到商品")
                .setRightButtonColorRes(R.color.color018c)
                .setRightButton("手滑了") { dialog, which ->
                    dialog.dismiss()
                }
                .setLeftButton(
                    "确认收货"
                ) { dialog, which ->
                    if (!StringUtils.isBlank(id)) {
                        presenter.loadOrderCount(id)
                    }
                    dialog.dismiss()
                }
                .createAndShow()
    }

    // type 1 asks to cancel the order, type 2 asks to delete it
    private fun showOrderOperateDialog(orderId: String?, type: Int) {
        val builder = AlertDialog2.Builder(context)
        // Any type other than 1 or 2 shows a dialog with no title, message or buttons set here.
        when (type) {
            1 -> {
                builder.setMessage2("取消订单")
                builder.setTitle("确认取消吗？订单取消后无法恢复")
                builder.setRightButtonColorRes(R.color.color018c)
                builder.setRightButton("确认") { dialog, which ->
                    presenter?.cancelOrderById(orderId)
                    dialog.dismiss()
                }
                builder.setLeftButton("我再想想") { dialog, which -> dialog.dismiss() }
            }

            2 -> {
                builder.setMessage2("删除订单")
                builder.setTitle("确认删除订单吗？删除后不可恢复")
                builder.setRightButtonColorRes(R.color.color018c)
                builder.setRightButton("确认") { dialog, which ->
                    presenter?.confirmOrderDelivery(orderId)
                    dialog.dismiss()
                }
                builder.setLeftButton("我再想想") { dialog, which -> dialog.dismiss() }
            }
        }
        builder.createAndShow()
    }
}
