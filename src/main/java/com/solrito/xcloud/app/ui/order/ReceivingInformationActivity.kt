/*
 * Lists an order's products grouped by delivery address, loaded by order number, and lets the user
 * move a group to another address. Tapping a group's change link copies that group's product codes
 * into productCodes and opens the address screen through ActivityNavigator. A later
 * "pre_order_change_addr" event carrying an address id submits those codes with that id, and a
 * successful batch result reloads the list. productCodes is the state shared between the tap and
 * the event, and statusCode, read once from the intent, decides whether changes are allowed.
 */
package com.solrito.xcloud.app.ui.order

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.solrito.commons.base.BaseActivity
import com.solrito.commons.base.eventBus.EventMessage
import com.solrito.commons.bean.order.OrderAddrBatchAdd
import com.solrito.commons.bean.order.OrderAddrProBuyBean
import com.solrito.commons.commonutils.StringUtils
import com.solrito.commons.commonutils.ToastUtils2
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.adapter.order.ReceivingLogisticsAdapter
import com.solrito.xcloud.app.mvp.presenter.order.OrderAddrBatchAddPresenter
import com.solrito.xcloud.app.utils.ActivityNavigator
import api.ApiResponse
import app.binding.ReceivingInformationBinding
import app.contract2.OrderAddrBatchContract
import app.order.remote.OrderBatchAddApi

/**
 * 收货信息
 */

class ReceivingInformationActivity : BaseActivity<OrderAddrBatchAddPresenter, OrderBatchAddApi>(),
        OrderAddrBatchContract.View2 {

    /**
     * Built on first use, which is the RecyclerView setup in initData; the same instance later
     * receives the list, the empty view and the click listener.
     */
    private val adapter by lazy {
        ReceivingLogisticsAdapter(true)
    }
    private var orderNumber: String? = null
    private lateinit var binding: ReceivingInformationBinding
    private var statusCode = -1
    /**
     * Starts empty, so an event arriving before any change tap submits nothing; entries may be
     * null when a product has no code.
     */
    private var productCodes: MutableList<String?>? = ArrayList()

    override fun onEventBus(event: EventMessage<*>?) {
        if (event == null) return

        if (event.tag == "pre_order_change_addr") {
            // 修改预售商品的地址
            val addrId = event.data as Int
            if (!productCodes.isNullOrEmpty()) {
                presenter?.batchAddOrderItems(OrderAddrBatchAdd(orderNumber, addrId, productCodes))
            }
        }
    }


    override fun isEventBusEnabled(): Boolean {
        return true
    }

    override fun createView(): View {
        binding = ReceivingInformationBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView2() {
        presenter?.setData(this, model)
    }

    override fun initData(savedInstanceState: Bundle?) {
        setStatusBarLightMode()

        binding.ntb.run {
            applyStatusBarPadding()
            setTitleVisibility(true)
            setImageBackVisibility(true)
            setTitleText(resources.getString(R.string.receiving_information))
            setOnBackImageListener { finish() }
        }


        binding.rv.run {
            layoutManager = LinearLayoutManager(this@ReceivingInformationActivity)
            adapter = this@ReceivingInformationActivity.adapter
        }


        val bundle = intent.extras
        orderNumber = bundle?.getString("orderNo")
        val phone = bundle?.getString("phone")
        // Defaults to -1 without extras; with extras but no "statusCd" key, getInt returns 0. In
        // either case the status 9 guard does not block address changes.
        statusCode = bundle?.getInt("statusCd") ?: -1

        adapter.setOrderStatus(statusCode)

        // With no "phone" extra, toString() on the null String shows the text "null".
        binding.tvPhone.text = phone.toString()

        if (!StringUtils.isBlank(orderNumber)) {
            presenter.loadProBuyListByAddress(orderNumber)
        }
    }

    override fun showProBuyList(response: ApiResponse<List<OrderAddrProBuyBean>>?) {
        // A failed response leaves the current list and listeners untouched; with a null response
        // the toast text is empty.
        if (null == response || response.code != 200) {
            ToastUtils2.showToastAt(response?.message ?: "", Gravity.CENTER)
            return
        }

        if (null == response.data || response.data!!.isEmpty()) {
            // Empty or missing data gets a placeholder whose button repeats the same load.
            val emptyView = LayoutInflater.from(this).inflate(R.layout.view_empty, null)
            val emptyBtn = emptyView.findViewById<TextView>(R.id.buttonEmpty)
            emptyBtn.setOnClickListener {
                if (!StringUtils.isBlank(orderNumber)) {
                    presenter.loadProBuyListByAddress(orderNumber)
                }
            }
            adapter.setEmptyView(emptyView)
        } else {
            adapter.setList(response.data)
        }
        // Registered after every non-failed response, the empty case included.
        adapter.addChildClickViewIds(R.id.tv_change_address)
        adapter.setOnItemChildClickListener { baseQuickAdapter, view, i ->
            when (view.id) {
                R.id.tv_change_address -> {
                    // Status 9: the order has already left the warehouse
                    if (statusCode == 9) {
                        ToastUtils2.showToast("您的订单已出库，无法修改地址")
                        return@setOnItemChildClickListener
                    }
                    val data = baseQuickAdapter.data as List<OrderAddrProBuyBean>
                    val addrId = data[i].addrId

                    // Cleared first so only the tapped group's products are submitted; with two
                    // groups, for example, tapping the second drops any codes left from the first.
                    productCodes?.clear()

                    val productList = data[i].productList
                    productList?.forEach {
                        productCodes?.add(it?.productCode)
                    }

                    ActivityNavigator.openMineAddress(
                            this@ReceivingInformationActivity,
                            orderNumber,
                            "3",
                            addrId
                    )
                }
            }
        }
    }

    override fun showBatchAddResult(response: ApiResponse<Any>?) {
        if (null == response || response.code != 200) {
            ToastUtils2.showToastAt(response?.message, Gravity.CENTER)
            return
        }

        // After a successful move the list is reloaded so the groups reflect the new address.
        if (!StringUtils.isBlank(orderNumber)) {
            presenter.loadProBuyListByAddress(orderNumber)
        }
    }

    override fun showMessage(message: String?) {

    }

    override fun showToast(message: String?) {
    }

}
