/*
 * Shows the user's delivery addresses page by page, optionally shows the address tied to an order,
 * and lets the user pick, add, edit or delete an address. initData reads the launch extras and
 * asks the presenter for data. Results come back through the show* callbacks, which fill
 * addressList. The adapter renders that same list, so each change is followed by a notify call.
 * Tapping a row does different things depending on the "type" extra: it either writes and posts
 * the chosen id and then finishes, or asks for confirmation and posts an event.
 */
package com.solrito.xcloud.app.ui.order

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import api.ApiResponse
import api.BaseResponse
import butterknife.OnClick
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.solrito.commons.base.BaseActivity
import com.solrito.commons.base.BaseApp
import com.solrito.commons.base.eventBus.EventBusUtils
import com.solrito.commons.base.eventBus.EventMessage
import com.solrito.commons.bean.homebean.AddressBean
import com.solrito.commons.bean.homebean.AddressBeanList
import com.solrito.commons.bean.order.OrderAddressBean
import com.solrito.commons.bean.order.OrderAddressBeanInner
import com.solrito.commons.bean.order.PrimaryAddressBean
import com.solrito.commons.bean.orderJsBean
import com.solrito.commons.bean.takeout.TakeawayStoreCheckBean
import com.solrito.commons.callback.ThreeIntCallback
import com.solrito.commons.commonutils.GsonUtils
import com.solrito.commons.commonutils.NetworkUtils
import com.solrito.commons.commonutils.SpUtils
import com.solrito.commons.commonutils.StringUtils
import com.solrito.commons.commonutils.ToastUtils2
import com.solrito.commons.utils.ClickFilter
import com.solrito.xcloud.alert.AlertDialog2
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.adapter.order.OrderAddressAdapter
import com.solrito.xcloud.app.mvp.presenter.order.OrderAddressPresenter
import com.solrito.xcloud.app.utils.ActivityNavigator
import com.solrito.xcloud.app.weight.task_login.Action
import com.solrito.xcloud.app.weight.task_login.LoginValid
import com.solrito.xcloud.app.weight.task_login.SingleCall
import app.contract2.AddressContract
import app.binding.ActivityMineAddressBinding
import app.order.remote.AddressApi

class MineAddressActivity : BaseActivity<OrderAddressPresenter, AddressApi>(), AddressContract.View2, OnItemClickListener, OnItemChildClickListener, ThreeIntCallback, Action {

    private lateinit var binding: ActivityMineAddressBinding
    private var type: String? = null
    private var orderNo: String? = null
    /**
     * The lazy adapter is built on this same list object, so any change here needs a matching
     * adapter notify.
     */
    private val addressList = mutableListOf<OrderAddressBeanInner>()
    /**
     * Stays -1 when the extra is absent. It is sent with orderNo only when loading the primary
     * address.
     */
    private var addrId = -1//当前地址id
    /**
     * Set only when a delete is confirmed. showStatus then removes the row at this index, so only
     * the most recent pending delete is tracked.
     */
    private var selectedPosition: Int = 0

    companion object {
        //地址类型
        private const val TYPE_ADD = "0"
        /**
         * Also used in onItemClick as the pick-and-return mode. The modes "2" and "3" are matched
         * there as literal strings.
         */
        private const val TYPE_EDIT = "1"
        const val TYPE_NONE = "-1"
    }

    override fun createView(): View {
        // binding must be assigned here because every later callback reads views through it.
        binding = ActivityMineAddressBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView2() {
        // Hands this view and the model to the presenter, which the load calls below go through.
        presenter?.setData(this, model)
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.ntb.run {
            setTitleVisibility(true)
            setImageBackVisibility(false)
            setImageBackleftVisibility(true)
            setOnBackLeftImageListener {
                finish()
            }
            setTitleText("收货地址")
        }
        // When offline, only the no-wifi empty view is shown. The extras are not read, the adapter
        // is not attached and nothing is loaded.
        if (!NetworkUtils.isNetworkConnected(BaseApp.getContext())) {
            binding.tvEmpty.visibility = View.VISIBLE
            binding.tvEmpty.show(R.drawable.no_wifi, resources.getString(R.string.no_wifi))
        } else {
            type = intent.extras?.getString("type")
            orderNo = intent.extras?.getString("orderNo")
            // getInt already falls back to -1. The elvis operator covers the case where extras is
            // null.
            addrId = intent.extras?.getInt("addrId", -1) ?: -1
            // This is the first access to the lazy adapter, so it is created here with the select
            // mode taken from type.
            adapter.setSelectMode(type)
            binding.recyclerView.adapter = adapter
            setRefreshListener(binding.refreshLayout, this)
            // The primary-address card is requested and shown only when orderNo has text.
            if (StringUtils.hasText(orderNo)) {
                presenter?.loadPrimaryAddress(orderNo, addrId)
                binding.container.visibility = View.VISIBLE
            } else {
                binding.container.visibility = View.GONE
            }
            presenter?.loadOrderAddress(currentPage, pageSize, 0, false, false)
        }


    }

    override fun showMessage(message: String?) {
        // Ends the refresh with the "more data" flag false, then runs the login check with this
        // activity as the callback. The message text itself is not used.
        finishRefresh(binding.refreshLayout, false)
        SingleCall.getInstance().withCallback(this).addValid(LoginValid(context)).dispatch(-1)
    }

    override fun onValues(type: Int, page: Int, size: Int) {
        // Loads the requested page. The type argument is ignored.
        presenter?.loadOrderAddress(page, size, -1, false, false)
    }

    override fun showAddedAddress(result: ApiResponse<OrderAddressBeanInner>?) {

    }

    override fun showEditedAddress(result: ApiResponse<OrderAddressBeanInner>?) {
        // On success, the list restarts at page 1 so the edited row is re-read from the server
        // rather than patched locally.
        if (result?.code == 200) {
            ToastUtils2.showToast(result.message ?: "更新成功")

            currentPage = 1
            presenter?.loadOrderAddress(1, pageSize, -1, false, false)
        } else {
            ToastUtils2.showToast(result?.message ?: context.resources.getString(R.string.no_net_error))
        }
    }

    override fun showStoreCheck(data: AddressBean?, result: ApiResponse<TakeawayStoreCheckBean>) {

    }


    override fun showOrderAddress(result: ApiResponse<OrderAddressBean>?) {
        if (result != null && result.code == 200 && result.data != null) {
            val list = result.data.list
            // An empty first page clears addressList and shows the empty layout; an empty later
            // page keeps the rows already in the list.
            if (list.isNullOrEmpty()) {
                if (currentPage == 1) {
                    addressList.clear()
                    adapter.notifyDataSetChanged()
                    binding.tvEmpty.show(R.drawable.order_address_empty, "您还没有添加收货地址呢")
                }
                finishRefresh(binding.refreshLayout, false)
                return
            }
            // Only reached with a non-empty page, so the empty view is hidden before rows are
            // appended.
            binding.tvEmpty.hide()
            if (currentPage == 1) {
                addressList.clear()
            }
            addressList.addAll(list)
            adapter.notifyDataSetChanged()
            // The flag is true while total is larger than the rows the loaded pages cover. For
            // example, with total 25 and pageSize 10, page 2 gives 25 > 20, so more is available;
            // page 3 gives 25 > 30, so no more. A null total counts as 0.
            finishRefresh(binding.refreshLayout, (result.data.total ?: 0) > currentPage * pageSize)
            // The exception tip is shown if any loaded row, on any page, has upgradeAddr set to
            // true. A null value counts as false.
            var upgrade = false
            if (addressList.size > 0) {
                for (address in addressList) {
                    if (address.upgradeAddr == true)
                        upgrade = true
                }
            }
            if (upgrade) {
                binding.tvExceptionTips.visibility = View.VISIBLE
            } else {
                binding.tvExceptionTips.visibility = View.GONE
            }
        } else {
            // A null result, a non-200 code or null data all show the error view. Rows already
            // loaded stay in addressList.
            binding.tvEmpty.show(R.drawable.no_404, resources.getString(R.string.no_net_error))
            finishRefresh(binding.refreshLayout, false)
        }
    }

    override fun showAddressList(result: ApiResponse<AddressBeanList>?) {

    }

    override fun showPrimaryAddress(result: ApiResponse<PrimaryAddressBean>?) {
        if (result != null && result.code == 200) {
            if (result.data.id == 0) {//当前数据无该请求地址
                ToastUtils2.showToast(result.message ?: context.resources.getString(R.string.no_net_error))
                // The card is hidden only in this case. A failed request below shows a toast but
                // leaves the card's visibility as it was.
                binding.container.visibility = View.GONE
            } else {
                binding.container.visibility = View.VISIBLE
                val data = result.data
                // Shows consignee and addressCode separated by three spaces. Area and detail
                // address are joined with no separator.
                binding.tvNamePhone.text = "${data.consignee}   ${data.addressCode}"
                binding.tvAddress.text = "${data.area}${data.detailAddr}"
            }
        } else {
            ToastUtils2.showToast(result?.message ?: context.resources.getString(R.string.no_net_error))
        }
    }

    override fun showStatus(result: ApiResponse<BaseResponse>?) {
        if (result != null && result.code == 200) {
            ToastUtils2.showToast(result.message ?: context.resources.getString(R.string.seal_clear_chat_message_delete_success))
            // Removes the row chosen in showDeleteConfirm. Only a 200 response removes it; any
            // other response leaves the list unchanged.
            addressList.removeAt(selectedPosition)
            adapter.notifyItemRemoved(selectedPosition)//刷新被删除的地方
            // Rebinds the rows after the removed one so their positions are current. For example,
            // with 5 rows and position 1 deleted, the size becomes 4 and rows 1 to 3 are rebound.
            adapter.notifyItemRangeChanged(selectedPosition, addressList.size - selectedPosition)
        } else {
            ToastUtils2.showToast(result?.message ?: context.resources.getString(R.string.no_net_error))
        }

    }

    override fun call(index: Int) {
        // Reached through the callback given to SingleCall in showMessage. It reloads from page 1
        // with currentPage reset.
        currentPage = 1
        presenter?.loadOrderAddress(1, pageSize, -1, false, false)
    }

    override fun showToast(toast: String?) {
        // Error path: ends the refresh, chooses the no-wifi view or the generic error view based
        // on the current connection, then shows the message as a toast.
        finishRefresh(binding.refreshLayout, false)
        if (!NetworkUtils.isNetworkConnected(BaseApp.getContext())) {
            binding.tvEmpty.show(R.drawable.no_wifi, resources.getString(R.string.no_wifi))
        } else {
            binding.tvEmpty.show(R.drawable.no_error, resources.getString(R.string.no_error))
        }
        ToastUtils2.showToast(toast)
    }

    override fun onEventBus(event: EventMessage<*>?) {
        super.onEventBus(event)
        // Any tag other than "order_address" is ignored.
        when (event?.tag) {
            "order_address" -> binding.refreshLayout.autoRefresh()
        }
    }

    private val adapter: OrderAddressAdapter by lazy {
        // Child-click ids tv_select and tv_update_addr are routed to onItemChildClick. Delete goes
        // through a confirm dialog first.
        return@lazy OrderAddressAdapter(addressList).apply {
            animationEnable = true
            addChildClickViewIds(R.id.tv_select, R.id.tv_update_addr)
            setOnItemClickListener(this@MineAddressActivity)
            setOnItemChildClickListener(this@MineAddressActivity)
            this.setDeleteCallback { _, position ->
                showDeleteConfirm(position)
            }
            // TYPE_EDIT opens the editor in edit mode; adding passes
            // TYPE_ADD.
            this.setEditCallback { data, _ ->
                ActivityNavigator.openAddAddress(context, data, TYPE_EDIT)
            }
        }

    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Repeated taps within ClickFilter's window are dropped.
        if (ClickFilter.isQuickClick())
            return
        when (view.id) {
            // The select button behaves exactly like tapping the row.
            R.id.tv_select -> onItemClick(adapter, view, position)
            R.id.tv_update_addr -> { //编辑地址信息
                val data: OrderAddressBeanInner = addressList[position]
                ActivityNavigator.openAddAddress(this, data, TYPE_EDIT)
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

        // A null type, TYPE_NONE or any other unmatched value does nothing when a row is tapped.
        when (type) {
            TYPE_NONE -> { //未知类型不做处理

            }
            TYPE_EDIT -> { //选中地址后通知js
                val id = addressList[position].id
                var js = orderJsBean("", id)
                // The JSON holding the id is stored before the event is posted, so it is already
                // saved when "order_id_to_js" goes out.
                SpUtils.put("order_js_list", GsonUtils.getInstance().gson.toJson(js))
                EventBusUtils.post(EventMessage<Any>("order_id_to_js"))
                finish()
            }
            "2" -> {
                // The id is read from addressList only when "确定" is pressed, not when the dialog
                // opens.
                AlertDialog2.Builder(context).setTitle("确认使用该地址吗？").setRightButtonColorRes(R.color.color018c)
                    .setLeftButton("取消") { dialog: DialogInterface, which: Int ->
                        dialog.dismiss()
                    }
                    .setRightButton("确定") { dialog: DialogInterface, which: Int ->
                        dialog.dismiss()
                        val id = addressList[position].id
                        EventBusUtils.post(EventMessage("pre_order_select_addr", id))//模式二选中
                        finish()
                    }.createAndShow()
            }
            "3" -> {
                //更换新地址
                AlertDialog2.Builder(context).setTitle("确认使用该地址吗？").setRightButtonColorRes(R.color.color018c)
                    .setLeftButton("取消") { dialog: DialogInterface, which: Int ->
                        dialog.dismiss()
                    }
                    .setRightButton("确定") { dialog: DialogInterface, which: Int ->
                        dialog.dismiss()
                        // Same flow as mode "2", but it posts "pre_order_change_addr" instead.
                        val id = addressList[position].id
                        EventBusUtils.post(EventMessage("pre_order_change_addr", id))//模式三选中
                        finish()
                    }.createAndShow()
            }
        }
    }

    private fun showDeleteConfirm(position: Int) {
        AlertDialog2.Builder(context)
            .setTitle("确定要删除该地址吗？")
            .setRightButtonColorRes(R.color.color018c)
            .setRightButton("确认") { dialog, _ ->
                selectedPosition = position
                presenter?.deleteAddress(addressList[position].id) //删除某地址
                dialog.dismiss()
            }
            .setLeftButton("取消") { dialog, _ ->
                dialog.dismiss()
            }
            .createAndShow()
    }

    @OnClick(R.id.tv_add_desc)
    fun onClick(view: View) {
        if (ClickFilter.isQuickClick()) return

        when (view.id) {
            R.id.tv_add_desc -> {
                ActivityNavigator.openAddAddress(context, null, TYPE_ADD)
            }
        }
    }

    override fun isEventBusEnabled(): Boolean {
        // Returns true; onEventBus above relies on event delivery for its "order_address" refresh.
        return true
    }

}
