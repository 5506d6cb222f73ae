/*
 * Shows a paged list of orders for the order type passed in through the fragment's arguments.
 * initData attaches the adapter, registers this fragment as the paging callback and asks the
 * presenter for the first page; the presenter reports back through showOrderList, which replaces
 * or appends rows and manages the footer and empty view. Successful order actions post
 * "order_list_update" over EventBus, and this fragment's own handler answers that tag by starting
 * a refresh. When login has to be checked again, showMessage hands off to SingleCall with this
 * fragment as the Action, and call() then reloads the current page. currentPage and pageSize are
 * inherited.
 */
package com.solrito.xcloud.app.ui.order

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
import com.solrito.commons.bean.order.OrderDetailsBean
import com.solrito.commons.bean.order.OrderList
import com.solrito.commons.bean.orderJsBean
import com.solrito.commons.bean.takeout.OrderNewBean
import com.solrito.commons.callback.ThreeIntCallback
import com.solrito.commons.commonutils.GsonUtils
import com.solrito.commons.commonutils.NetworkUtils
import com.solrito.commons.commonutils.SpUtils
import com.solrito.commons.commonutils.ToastUtils2
import com.solrito.commons.sensors.SensorsTracker
import com.solrito.commons.utils.ClickFilter
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.adapter.order.OfflineOrderAdapter
import com.solrito.xcloud.app.mvp.presenter.order.OrderListPresenter
import com.solrito.xcloud.app.ui.bill.TradeDetailConfigActivity
import com.solrito.xcloud.app.utils.NavigationUtils
import com.solrito.xcloud.app.weight.task_login.Action
import com.solrito.xcloud.app.weight.task_login.LoginValid
import com.solrito.xcloud.app.weight.task_login.SingleCall
import com.chad.library.adapter.base.listener.OnItemClickListener
import api.ApiResponse
import api.BaseResponse
import app.binding.OrderListFooterBinding
import app.binding.OrderRecyclerviewBinding
import app.contract2.OrderListContract
import app.order.remote.OrderApi

/**
 * 使用注解
 */
@SensorsDataFragmentTitle(title = "我的订单组件")
class MyOrderFragment : BaseFragment<OrderListPresenter, OrderApi>(), OrderListContract.View2, Action,
    ThreeIntCallback, OnItemClickListener {
    /**
     * Set only between createView and onDestroyView; the binding getter uses !!, so reading it
     * outside that window throws.
     */
    private var _binding: OrderRecyclerviewBinding? = null
    private val binding get() = _binding!!
    /**
     * Updated by the "order_third_list_num" event; while it is still 0, showOrderList forwards the
     * third-party menu data.
     */
    private var thirdOrderListNum = 0
    private val orderList = ArrayList<OrderDetailsBean>()
    /**
     * The adapter wraps orderList itself, so rows change only when orderList is mutated and then
     * notifyDataSetChanged is called.
     */
    private val adapter: OfflineOrderAdapter by lazy { OfflineOrderAdapter(orderList).apply {animationEnable = true
        setOnItemClickListener(this@MyOrderFragment)}}

    /**
     * Index into orderList used by the "order_id_to_js" event; -1 means nothing is pending.
     */
    private var pendingClickPosition = -1
    /**
     * Read from the arguments in initData and sent with every load request.
     */
    private var orderType = -1

    override fun showOrderTime(response: ApiResponse<String>?) {

    }

    override fun showNewOrder(response: ApiResponse<OrderNewBean>?) {

    }

    /**
     * On success, the posted tag comes back to onEventMessage and refreshes the list; otherwise
     * the message is toasted, which is null when the response itself is null.
     */
    override fun showRequestResult(response: ApiResponse<Any>?) {
        if (response != null && response.code == 200) {
            EventBusUtils.post(EventMessage<Any>("order_list_update"))
        } else {
            ToastUtils2.showToast(response?.message)
        }
    }

    override fun showOrderList(response: ApiResponse<OrderList>?) {
        // A response counts as success only with code 200 and non-null data; anything else shows
        // the network-error empty state and ends loading with no further pages.
        if (response != null && response.code == 200 && response.data != null) {
            val orderListBean = response.data!!
            val thirdOrderMenu = orderListBean.thirdOrderMenu
            // The menu is forwarded only when it is non-empty and no count has been received yet.
            if (!thirdOrderMenu.isNullOrEmpty()) {
                if (thirdOrderListNum == 0) {
                    // 获取列表，设置第三方标题
                    EventBusUtils.post(EventMessage("order_third_list2", orderListBean))
                }
            }

            val list = orderListBean.orderInfoList

            if (!list.isNullOrEmpty()) {
                binding.tvEmpty.hide()
                // Page 1 replaces the rows and later pages append to them; for example, page 2
                // adds its items below page 1.
                if (currentPage == 1) {
                    orderList.clear()

                }

                orderList.addAll(list)
                adapter.notifyDataSetChanged()
                // More pages are allowed while total > currentPage; with total 3, page 2 keeps
                // loading enabled and removes the footer, while page 3 stops loading and adds the
                // footer.
                finishRefreshOrLoad(binding.refreshLayout, orderListBean.total > currentPage)

                if (orderListBean.total <= currentPage) {
                    val bindingFootView = OrderListFooterBinding.inflate(
                        layoutInflater
                    )

                    // On a first page that is also the last page, old footers are removed first,
                    // so repeated refreshes do not leave several footers.
                    if (currentPage == 1) {
                        adapter.removeAllFooterView()
                    }
                    adapter.addFooterView(bindingFootView.root)
                } else {
                    adapter.removeAllFooterView()
                }
            } else {
                // An empty first page clears the rows; an empty list ends loading and shows the
                // empty state only when no rows remain.
                if (currentPage == 1) {
                    orderList.clear()
                    adapter.notifyDataSetChanged()
                }
                // An empty later page leaves the existing rows in place and does not show the
                // empty state.
                if (orderList.isEmpty()) {
                    binding.tvEmpty.showEmpty(R.drawable.no_error, "您还没有相关订单哦")
                }
                finishRefreshOrLoad(binding.refreshLayout, false)
            }
        } else {
            binding.tvEmpty.showEmpty(R.drawable.no_404, resources.getString(R.string.no_net_error))
            finishRefreshOrLoad(binding.refreshLayout, false)
        }
    }

    override fun showOrderStatus(response: ApiResponse<BaseResponse>?) {
        if (response != null && response.code == 200) {
            EventBusUtils.post(EventMessage<Any>("order_list_update"))
        } else {
            ToastUtils2.showToast(response?.message)
        }
    }

    override fun showOrderCount(response: ApiResponse<BaseResponse>?) {
        if (response != null && response.code == 200) {
            EventBusUtils.post(EventMessage<Any>("order_list_update"))
        } else {
            ToastUtils2.showToast(response?.message)
        }
    }

    /**
     * Every error ends refresh or loading, then picks the empty-state image based on the current
     * connectivity.
     */
    override fun showToast(msg: String) {

        finishRefreshOrLoad(binding.refreshLayout, false)
        // 网络断开
        if (!NetworkUtils.isConnected(BaseApp.getContext())) {
            binding.tvEmpty.showEmpty(R.drawable.no_wifi, resources.getString(R.string.no_wifi))
        } else {
            binding.tvEmpty.showEmpty(R.drawable.no_error, resources.getString(R.string.no_error))
        }

        ToastUtils2.showToast("" + msg)
    }

    /**
     * A login check runs here; with dispatch(-1), this fragment's call() is the action that
     * reloads the list.
     */
    override fun showMessage(msg: String) {
        finishRefreshOrLoad(binding.refreshLayout, false)
        // 免登陆校验 SingleCall Login
        val singleCall = SingleCall.getInstance().withCallback(this)
        singleCall.addValid(LoginValid(context)).dispatch(-1)
    }

    override fun showOrderToken(response: ApiResponse<String>?) {

    }

    override fun showOrderPayment(
        response: ApiResponse<String>?,
        orderNo: String?,
        payId: String?,
        amount: Double
    ) {

    }

    override fun showOrderDetail(response: ApiResponse<BaseResponse>?) {
        if (response != null && response.code == 200) {
            EventBusUtils.post(EventMessage<Any>("order_list_update"))
        } else {
            ToastUtils2.showToast(response?.message)
        }
    }

    companion object {
        private const val ARG_PARAM1 = "param1"

        @JvmStatic
        fun newInstance(layoutId: Int) = MyOrderFragment().apply {
            arguments = Bundle().apply {
                putInt(ARG_PARAM1, layoutId)
            }
        }
    }

    /**
     * Without this, onEventMessage would not receive the update and third-party tags.
     */
    override fun isEventBusEnabled(): Boolean = true

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference after super releases the view hierarchy while the fragment lives
        // on.
        _binding = null
    }

    override fun onEventMessage(event: EventMessage<*>?) {
        super.onEventMessage(event)
        when (event?.tag) {
            "order_third_list_num" -> {
                // The event data must be an Int; any other type throws ClassCastException.
                thirdOrderListNum = event?.data as Int
            }

            "order_list_update" -> {
                // Reloads the list after any successful order action.
                binding.refreshLayout.autoRefresh()
            }

            "order_id_to_js" -> {
                // The stored JSON is parsed on every event, even when no click is pending; its
                // addrId becomes the second argument of submitOrderComment.
                val data = SpUtils.get("order_js_list", "")
                val dataBean = GsonUtils.getInstance().fromJson(data.toString(), orderJsBean::class.java)
                if (pendingClickPosition != -1) {
                    presenter.submitOrderComment(
                        orderList[pendingClickPosition].orderNo, dataBean.addrId.toString(), "", ""
                    )

                    // Reset so that a repeated event does not submit the same order again.
                    pendingClickPosition = -1
                }
            }
        }
    }

    override fun initView() {
        // Wires the view and model into the presenter; initData's load depends on this having run.
        presenter?.setData(this, model)
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = OrderRecyclerviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initData() {
        // Throws if the fragment was created without newInstance, because a missing argument
        // cannot be cast to Int.
        orderType = arguments?.get(ARG_PARAM1) as Int
        binding.recyclerView.adapter = adapter
        setupPaging(binding.refreshLayout, this)

        // When offline, the no-wifi state is shown and the first request is skipped entirely.
        if (!NetworkUtils.isConnected(BaseApp.getContext())) {
            binding.tvEmpty.visibility = View.VISIBLE
            binding.tvEmpty.showEmpty(R.drawable.no_wifi, resources.getString(R.string.no_wifi))
            return
        }

        // The first load passes 0 as its last argument, while paging and login reloads pass -1.
        presenter.loadOrderPageWithStatus("", orderType,  currentPage, pageSize, 0)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Taps repeated too quickly are dropped before tracking and navigation happen.
        if (ClickFilter.isQuickClick()) {
            return
        }
        SensorsTracker.trackPageClick(
            getString(R.string.order_point_list_pageform),
            "门店", orderList[position].iconName,
            orderList[position].orderNo, getString(R.string.order_operateType_detail)
        )

        // The detail screen receives the order number and the status code as a string, and it
        // opens only while the fragment is attached to an activity.
        val bundle = Bundle()
        bundle.putString("bill_order_no", orderList[position].orderNo)
        bundle.putString("bill_order_status", orderList[position].statusCd.toString())
        activity?.let {
            NavigationUtils.startActivityWithExtras(
                it, TradeDetailConfigActivity::class.java,
                bundle
            )
        }

    }

    /**
     * Paging callback: index is ignored, and page and size come from the paging setup.
     */
    override fun onValues(index: Int, page: Int, size: Int) {
        presenter.loadOrderPageWithStatus("", orderType, page, size, -1)
    }

    /**
     * Runs after the login check; position is ignored and the current page is requested again.
     */
    override fun call(position: Int) {
        presenter.loadOrderPageWithStatus("", orderType, currentPage, pageSize, -1)
    }

}
