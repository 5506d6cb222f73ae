/*
 * Shows the pending-payment panel for an order: action buttons plus a live countdown to automatic
 * cancellation. bindData hides the panel when there is no countdown or order number. Otherwise it
 * fills the horizontal button list and starts a one-second CountDownTimer that rewrites the
 * remaining-time text. When the timer finishes, it records a timeout cancellation, calls
 * presenter.submitRefund and hides itself. Button clicks go to the companion handler, which opens
 * the payment web page or confirms a manual cancel through the same presenter.
 */
package com.solrito.xcloud.app.fragment.view.takeout

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ToBePaidViewBinding
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solrito.commons.api.ApiConfig
import com.solrito.commons.api.TradeApiConfig
import com.solrito.commons.bean.takeout.OrderButtonInfo
import com.solrito.commons.commonutils.DateUtils
import com.solrito.commons.commonutils.StringUtils
import com.solrito.commons.sensors.OrderDisplayHelper
import com.solrito.commons.sensors.TrackingEvents
import com.solrito.xcloud.alert.AlertDialog2
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.adapter.order.OrderButtonAdapter
import com.solrito.xcloud.app.mvp.presenter.takeout.OrderDetailPresenter
import com.solrito.xcloud.app.utils.ActivityNavigator

class ToBePaidView : FrameLayout {

    var mBinding : ToBePaidViewBinding

    /**
     * At most one timer exists per view. It is cancelled on each rebind and on detach, so onFinish
     * only fires while the view is attached and has not been rebound.
     */
    private var countDownTimer : CountDownTimer? = null
    private var adapter : OrderButtonAdapter? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        mBinding = ToBePaidViewBinding.inflate(LayoutInflater.from(context), this,true)
        initView()
    }

    private fun initView(){
    }

    fun bindData(wxPayCountDown: Int?, orderNo: String?, presenter: OrderDetailPresenter, orderTypeInt: Int?, price: Double, buttons: MutableList<OrderButtonInfo?>?) {
        // The old timer is cancelled before any early return, so rebinding with no countdown also
        // stops a running timer.
        countDownTimer?.cancel()
        // A null, zero or negative countdown, or a null order number, hides the whole panel.
        if (wxPayCountDown == null || wxPayCountDown <=0
            || orderNo == null) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE

        //待支付按钮展示
        if (buttons != null && buttons.size>0) {
            // Builds a new list in which every non-null button gets buttonHeight 30. Null entries
            // are still added unchanged.
            val buttonList: MutableList<OrderButtonInfo?> = ArrayList()
            buttons.forEach { button->
                button?.let {
                    button.buttonHeight = 30
                }
                buttonList.add(button)
            }

            mBinding.rvInnerButton.visibility = View.VISIBLE
            // The reverse-layout flag lays items out from the end, so the first button sits at the
            // trailing edge.
            mBinding.rvInnerButton.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, true)
            adapter = OrderButtonAdapter()
            mBinding.rvInnerButton.adapter = adapter
            adapter?.setList(buttonList)
            // Inside this lambda `this` is the ToBePaidView, which the handler uses for its
            // context.
            adapter?.setOnItemClickListener { adapter, view, position ->
                onItemChildClick(orderNo,orderTypeInt,this,presenter,price,adapter, view,position)
            }
        } else {
            mBinding.rvInnerButton.visibility = View.GONE
        }

        //待支付倒计时
        setToBePaidTimeDesc(wxPayCountDown * 1000L)
        // The text is drawn once before the timer starts, so it shows immediately. The countdown
        // is given in seconds and converted to Long milliseconds, for example 900 becomes 900000
        // ms with a tick every 1000 ms.
        countDownTimer = object : CountDownTimer(wxPayCountDown * 1000L, 1000) {
            // Runs once when the time runs out. It records a timeout cancellation, asks the
            // presenter to refund with 0 as the second argument, and removes the panel.
            override fun onFinish() {
                ///取消订单
                TrackingEvents.cancelOrder(OrderDisplayHelper.getOrderTypeText(orderTypeInt), orderNo,price,"超时取消",true,"")

                if (!StringUtils.isEmpty(orderNo)) {
                    presenter.submitRefund(orderNo, 0)
                }
                visibility = View.GONE
            }

            // Each tick reformats the remaining milliseconds through
            // DateUtils.formatDefaultDateCn.
            override fun onTick(millisUntilFinished: Long) {
                setToBePaidTimeDesc(millisUntilFinished)
            }
        }
        countDownTimer?.start()
    }

    private fun setToBePaidTimeDesc(millisUntilFinished: Long){
        // Builds the remaining-time sentence, with only the formatted time span colored.
        SpanUtils.with(mBinding.tvToBePaidTime)
            .append("剩余支付时间 ")
            .append(DateUtils.formatDefaultDateCn(millisUntilFinished))
            .setForegroundColor(Color.parseColor("#018CD7"))
            .append(" 超时订单将自动取消")
            .create()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the countdown so a detached view neither keeps ticking nor triggers the timeout
        // cancel.
        countDownTimer?.cancel()
    }

    companion object {
        /**
         * 待支付按钮点击
         **/
        private fun onItemChildClick(orderNo: String?, orderTypeInt: Int?, view1: ToBePaidView, presenter: OrderDetailPresenter, price: Double, adapter: BaseQuickAdapter<*, *>, view: View, position: Int){
            // The adapter's data is treated as a list of OrderButtonInfo, and position indexes the
            // clicked button.
            val data: List<OrderButtonInfo> = adapter.data as List<OrderButtonInfo>
            val buttonType = data[position].buttonType
            // Type 10 records a pay click and opens the confirm-order page; type 50 asks for
            // cancellation; any other type does nothing.
            if (buttonType == 10) {
                // 点击支付
                TrackingEvents.payClick("订单详情页",orderNo,OrderDisplayHelper.getOrderTypeText(orderTypeInt))
                val apiDomain = TradeApiConfig.getApiDomain()
                // The URL is confirmOrderUrl followed by the order number, then the apiDomain and
                // utm_source query parameters.
                val confirmOrderUrl =
                    ApiConfig.confirmOrderUrl + orderNo + "&apiDomain=" + apiDomain + "&utm_source=takeaway"
                ActivityNavigator.openWebPage(view1.context,"支付订单",confirmOrderUrl)
            } else if (buttonType == 50) {
                //点击取消订单
                AlertDialog2.Builder(view1.context)
                    .setTitle("确定取消此订单吗?")
                    .setRightButtonColorRes(R.color.color018c)
                    .setRightButton("手滑了"
                    ) { dialog: DialogInterface, which: Int -> dialog.dismiss() }
                    .setLeftButton("取消订单"
                    ) { dialog: DialogInterface, which: Int ->
                        dialog.dismiss()
                        // Runs only from the dialog's left button, after the dialog is dismissed.
                        // The right button just closes the dialog.
                        presenter.submitReturnExpress(OrderDisplayHelper.getOrderTypeText(orderTypeInt), orderNo,price,"手动取消","")
                    }
                    .createAndShow()
            }
        }
    }
}
