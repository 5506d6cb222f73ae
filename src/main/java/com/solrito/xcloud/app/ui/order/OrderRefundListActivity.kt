/*
 * Lists the refund records for one order and SKU. start() packs both ids into the intent under the
 * companion keys, initData reads them back into fields and asks the presenter to load, and
 * showRefundItems or showToast render the outcome. showMessage dispatches a SingleCall with a
 * LoginValid check and this activity as the callback, and call() repeats the load from the stored
 * fields, so the retry targets the same order.
 */
package com.solrito.xcloud.app.ui.order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.solrito.commons.base.BaseActivity
import com.solrito.commons.base.BaseApp
import com.solrito.commons.bean.order.RefundItem
import com.solrito.commons.commonutils.NetworkUtils
import com.solrito.commons.commonutils.ToastUtils2
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.adapter.order.RefundListAdapter
import com.solrito.xcloud.app.mvp.presenter.order.RefundItemPresenter
import com.solrito.xcloud.app.weight.task_login.Action
import com.solrito.xcloud.app.weight.task_login.LoginValid
import com.solrito.xcloud.app.weight.task_login.SingleCall
import api.ApiResponse
import app.binding.ActivityOrderRefundListBinding
import app.contract2.RefundItemContract
import app.order.remote.RefundItemApi

class OrderRefundListActivity : BaseActivity<RefundItemPresenter, RefundItemApi>(),
        RefundItemContract.View2, Action {

    private lateinit var binding: ActivityOrderRefundListBinding
    /**
     * Kept from the intent so call() can reload later; null when the extra was absent, and passed
     * to the presenter as is.
     */
    private var orderNumber: String? = null
    private var skuId: String? = null

    override fun createView(): View {
        binding = ActivityOrderRefundListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView2() {
        presenter.setData(this, model)
    }

    override fun initData(savedInstanceState: Bundle?) {
        setStatusBarLightMode()
        binding.titleBar.run {
            applyStatusBarPadding()
            setTitleVisibility(true)
            setImageBackVisibility(true)
            setTitleText(this@OrderRefundListActivity.resources.getString(R.string.mine_refund_list))
            setOnBackImageListener { finish() }
        }

        orderNumber = intent.getStringExtra(orderNumberKey)
        skuId = intent.getStringExtra(skuIdKey)

        presenter.loadRefundItems(orderNumber, skuId)

    }

    override fun showRefundItems(response: ApiResponse<ArrayList<RefundItem>>?) {
        // Only a code of 200 with non-null data counts as success; a null response, any other code
        // or null data all show the 404 image. A 200 with an empty list still hides the empty view
        // and leaves an empty list.
        if (null != response && response.code == 200 && response.data != null) {

            binding.emptyView.hide()

            // A new adapter and vertical layout manager are attached on each successful response,
            // replacing whatever the list held before.
            val adapter = RefundListAdapter(response.data!!)

            val manager = LinearLayoutManager(context)
            manager.orientation = LinearLayoutManager.VERTICAL
            binding.refundList.run {
                layoutManager = manager
                this.adapter = adapter
            }
        } else {

            binding.emptyView.show(R.drawable.no_404,resources.getString(R.string.no_net_error))
        }
    }

    // Asks the user to log in again, then retries through call()
    override fun showMessage(message: String?) {
        val single = SingleCall.getInstance().withCallback(this)
        // The request code -1 does not matter, since call() reloads without reading it.
        single.addValid(LoginValid(context)).dispatch(-1)
    }

    override fun call(requestCode: Int) {
        presenter.loadRefundItems(orderNumber, skuId)
    }

    override fun showToast(message: String?) {
        // The placeholder depends on connectivity at the moment of the call: the no-wifi image
        // when offline, the generic error otherwise; the toast follows in both cases.
        if (!NetworkUtils.isNetworkConnected(BaseApp.getContext())) {

            binding.emptyView.show(R.drawable.no_wifi,resources.getString(R.string.no_wifi))

        } else {

            binding.emptyView.show(R.drawable.no_error,resources.getString(R.string.no_error))

        }
        ToastUtils2.showToast(message)
    }

    companion object {

        val orderNumberKey = "intent_order_number"
        val skuIdKey = "intent_skuId"

        /**
         * Either id may be null; initData then reads null back and the load is requested with it.
         */
        fun start(activity: Context, orderNumber: String?, skuId: String?) {
            val intent = Intent(activity, OrderRefundListActivity::class.java)
            intent.putExtra(orderNumberKey, orderNumber)
            intent.putExtra(skuIdKey, skuId)
            activity.startActivity(intent)
        }
    }
}
