/*
 * Shows the outcome of a refund application from a status code passed in the intent extras:
 * exactly 200 draws the success state, anything else the failure state with an underlined
 * customer-service link. initData picks the state once. The back button posts an order list update
 * event before closing, and tapping the link records a click event and dials the hotline. The
 * presenter is wired to this view, but among the OrderDetailContract callbacks only showToast does
 * anything; the rest have empty bodies.
 */
package com.solrito.xcloud.app.ui.order

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import butterknife.OnClick
import com.solrito.commons.base.BaseActivity
import com.solrito.commons.base.BaseApp
import com.solrito.commons.base.eventBus.EventBusUtils
import com.solrito.commons.base.eventBus.EventMessage
import com.solrito.commons.bean.order.OrderDetailsBean
import com.solrito.commons.bean.order.RefundMallCheckBean
import com.solrito.commons.commonutils.NetworkUtils
import com.solrito.commons.commonutils.ToastUtils2
import com.solrito.commons.sensors.SensorsTracker
import com.solrito.commons.utils.ClickFilter
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.mvp.presenter.order.OrderDetailPresenter
import com.solrito.xcloud.app.utils.ActivityNavigator
import api.ApiResponse
import api.BaseResponse
import app.binding.OrderRefundResultBinding
import app.contract2.OrderDetailContract
import app.order.remote.OrderRefundApi

class OrderRefundResultActivity : BaseActivity<OrderDetailPresenter, OrderRefundApi>(),
        OrderDetailContract.View2 {

    private var resultCode: Int? = null
    private lateinit var binding: OrderRefundResultBinding

    override fun createView(): View {
        binding = OrderRefundResultBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView2() {
        presenter?.setData(this, model)
    }

    override fun initData(savedInstanceState: Bundle?) {
        setStatusBarLightMode()
        setStatusBarTopMargin(binding.titleBar)


        binding.ivBack.setOnClickListener {
            // The "order_list_update" event is posted before finish() so subscribers can refresh
            // the order list.
            EventBusUtils.post(EventMessage<Any>("order_list_update"))
            finish()
        }
        val intent = intent
        val bundle = intent.extras
        // bundle?.getInt yields null when there are no extras and 0 when "code" is missing;
        // neither equals 200, so both show the failure state, as would a code such as 500.
        resultCode = bundle?.getInt("code")
        if (resultCode != 200) {
            //退款失败
            binding.iv.setImageDrawable(getDrawable(R.drawable.order_error))
            binding.tvText.text = "申请失败"
            binding.tvContent.visibility = View.GONE
            binding.llAboutMine.visibility = View.VISIBLE
            // OR-ing in the underline flag keeps the paint's existing flags while underlining the
            // link text.
            binding.tvCallMine.paint.flags = binding.tvCallMine.paint.flags or Paint.UNDERLINE_TEXT_FLAG
        } else {
            //退款成功
            binding.iv.setImageDrawable(getDrawable(R.drawable.order_suscess))
            binding.tvText.text = "申请成功"
            binding.tvContent.visibility = View.VISIBLE
            binding.llAboutMine.visibility = View.GONE
        }
    }

    @OnClick(R.id.tv_call_mine)
    fun onClick(view: View) {
        // Drops taps that ClickFilter counts as too quick, so a double tap does not dial twice.
        if (ClickFilter.isQuickClick()) {
            return
        }
        when (view.id) {
            R.id.tv_call_mine -> {
                SensorsTracker.trackClick(
                        "支付结果页",
                        "联系客服"
                )
                ActivityNavigator.dialHotline(context)
            }
        }
    }

    override fun showToast(message: String?) {
        // Offline shows the no-wifi placeholder, otherwise a generic error; the message is toasted
        // either way.
        if (!NetworkUtils.isNetworkConnected(BaseApp.getContext())) {
            binding.tvEmpty.show(R.drawable.no_wifi, resources.getString(R.string.no_wifi))
        } else {
            binding.tvEmpty.show(R.drawable.no_error, resources.getString(R.string.no_error))
        }
        ToastUtils2.showToast(message)
    }

    override fun showRefundReasons(response: ApiResponse<String>?) {

    }

    override fun showOrderStatus(response: ApiResponse<BaseResponse>?) {
    }

    override fun showRefundCheck(response: ApiResponse<RefundMallCheckBean>?) {
    }

    override fun showOrderDetail(response: ApiResponse<OrderDetailsBean>, tag: Int) {
    }

    override fun showOrderDetailsInfo(response: ApiResponse<BaseResponse>?) {
    }

    override fun showRefundApplyResult(response: ApiResponse<BaseResponse>?) {
    }

    override fun showMessage(message: String?) {
    }

    override fun showOrderNumber(response: ApiResponse<String>?) {
    }

    override fun showBatchAddResult(response: ApiResponse<Any>?) {
    }

    override fun showRefundResult(response: ApiResponse<BaseResponse>?) {
    }

    override fun showRequestResult(response: ApiResponse<Any>?) {
    }
}
