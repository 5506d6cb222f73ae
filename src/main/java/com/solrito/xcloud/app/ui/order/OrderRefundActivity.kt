/*
 * A refund application screen in which the user picks a reason, writes a note and submits a refund
 * for the order items passed in through the intent. initData reads the order number, the item list
 * and a RefundMallCheckBean from the extras, then fills in the amount, count, payment type, tip
 * and an optional price image. The reason dialog is built from the bean's afterReasonList and
 * writes the chosen text into the view and its key into selectedReasonKey. The submit row requires
 * a chosen reason and asks for confirmation when giftFlag is "1"; loadData then records analytics
 * and calls the presenter, and showRefundApplyResult opens the result screen and closes this one.
 */
package com.solrito.xcloud.app.ui.order

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.ApiResponse
import api.BaseResponse
import butterknife.OnClick
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.solrito.commons.base.BaseActivity
import com.solrito.commons.base.BaseApp
import com.solrito.commons.bean.order.AfterReasonListBean
import com.solrito.commons.bean.order.OrderDetailsBean
import com.solrito.commons.bean.order.OrderItemDtoListBean
import com.solrito.commons.bean.order.RefundMallCheckBean
import com.solrito.commons.commonutils.NetworkUtils
import com.solrito.commons.commonutils.StringUtils
import com.solrito.commons.commonutils.ToastUtils2
import com.solrito.commons.nice_dialog.BaseNiceDialog
import com.solrito.commons.nice_dialog.NiceDialogBuilder
import com.solrito.commons.nice_dialog.NiceViewHolder
import com.solrito.commons.nice_dialog.ViewConvertListener
import com.solrito.commons.sensors.SensorsTracker
import com.solrito.commons.utils.ClickFilter
import com.solrito.xcloud.alert.AlertDialog2
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.adapter.order.RefundReasonAdapter
import com.solrito.xcloud.app.mvp.presenter.order.OrderDetailPresenter
import com.solrito.xcloud.app.utils.ActivityNavigator
import com.solrito.xcloud.app.weight.view.ImageLoader
import app.contract2.OrderDetailContract
import app.binding.OrderRefundBinding
import app.order.remote.OrderRefundApi

class OrderRefundActivity : BaseActivity<OrderDetailPresenter, OrderRefundApi>(), OrderDetailContract.View2 {

    private lateinit var binding: OrderRefundBinding

    private var inputMethodManager: InputMethodManager? = null

    /**
     * Read from the "orderNo" extra and passed to submitRefundItems as it stands, so it stays null
     * if the extra is absent.
     */
    private var orderNo: String? = null

    /**
     * 申请查询展示数据
     */
    private var refundMallCheck: RefundMallCheckBean? = null

    /**
     * item数据
     */
    private var orderItems = arrayListOf<OrderItemDtoListBean>()

    /**
     * 选中的退款原因 key，-1 表示未选择
     */
    private var selectedReasonKey: Int = -1

    /**
     * Does nothing until initData has obtained the manager; it uses the focused view's window
     * token, and any exception is printed and swallowed.
     */
    override fun hideSoftInput() {
        try {
            if (inputMethodManager != null && inputMethodManager!!.isActive) {
                inputMethodManager!!.hideSoftInputFromWindow(currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * 显示确认退货dialog
     */
    private fun showConfirmRefundDialog() {
        // Shown only for gift orders. The right button submits through loadData before dismissing,
        // the left button only dismisses, and both buttons report the click to Sensors.
        val builder = AlertDialog2.Builder(this)
        builder.setTitle(getString(R.string.order_check_tips))
        builder.setRightButtonColorRes(R.color.color018c)
        builder.setRightButton("确认退款") { dialog, which ->
            loadData()
            dialog.dismiss()
            SensorsDataAutoTrackHelper.trackDialog(dialog, which)
        }
        builder.setLeftButton("我再想想") { dialog, which ->
            dialog.dismiss()
            SensorsDataAutoTrackHelper.trackDialog(dialog, which)
        }.createAndShow()
    }

    /**
     * 显示退货原因DIALOG
     *
     * @param centerAfterReasonList
     */
    private fun showRefundReasonDialog(centerAfterReasonList: List<AfterReasonListBean>?) {

        // Bottom sheet listing afterReasonList; its adapter and layout manager are created fresh
        // each time the dialog view is converted.
        NiceDialogBuilder.newInstance()//
                .setLayoutId(R.layout.dialog_reason_refund)//
                .setConvertListener(object : ViewConvertListener() {
                    public override fun convertView(holder: NiceViewHolder, dialog: BaseNiceDialog) {
                        val adapter = RefundReasonAdapter(centerAfterReasonList)
                        // Copies the tapped entry's afterValue into the reason view and its
                        // afterKey into selectedReasonKey, falling back to -1 when either is null,
                        // which keeps submit blocked. For example, picking an entry with afterKey
                        // 3 makes loadData send "3".
                        adapter.setOnItemClickListener { _, _, position ->
                            val afterExpressInfo = centerAfterReasonList?.get(position)
                            binding.tvOrderRefundWhy.text = afterExpressInfo?.afterValue
                            selectedReasonKey = afterExpressInfo?.afterKey ?: -1
                            dialog.dismiss()
                        }
                        val rv_refund_reason = holder.getView<RecyclerView>(R.id.rv_refund_reason)
                        val manager = LinearLayoutManager(dialog.context)
                        manager.orientation = LinearLayoutManager.VERTICAL
                        rv_refund_reason.layoutManager = manager
                        rv_refund_reason.adapter = adapter

                        // The close icon dismisses the dialog without touching the current
                        // selection.
                        holder.setOnClickListener(R.id.rl_image) {
                            try {
                                dialog.dismiss()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(it)
                        }

                    }
                })//
                .setGravity(Gravity.BOTTOM)
                .show(supportFragmentManager)
    }

    /**
     * The View2 callbacks from here to showBatchAddResult have empty bodies except
     * showRefundApplyResult; this screen reacts only to the apply result.
     */
    override fun showRefundReasons(response: ApiResponse<String>?) {

    }

    override fun showOrderDetail(response: ApiResponse<OrderDetailsBean>, details: Int) {

    }

    override fun showOrderDetailsInfo(response: ApiResponse<BaseResponse>?) {

    }

    override fun showOrderStatus(response: ApiResponse<BaseResponse>?) {

    }

    override fun showRefundResult(response: ApiResponse<BaseResponse>?) {

    }

    override fun showRequestResult(response: ApiResponse<Any>?) {

    }

    override fun showRefundCheck(response: ApiResponse<RefundMallCheckBean>?) {

    }

    override fun showRefundApplyResult(response: ApiResponse<BaseResponse>?) {
        // Passes the response code to the result screen, or 0 when the response or its code is
        // null, then finishes so that Back does not return to the filled-in form.
        ActivityNavigator.openRefundResult(context, response?.code ?: 0)
        finish()
    }

    override fun showOrderNumber(response: ApiResponse<String>?) {

    }

    override fun showBatchAddResult(response: ApiResponse<Any>?) {

    }

    /**
     * initData and the click handlers read binding, so they rely on this inflation having run
     * first.
     */
    override fun createView(): View {
        binding = OrderRefundBinding.inflate(layoutInflater);
        return binding.root
    }

    override fun initView2() {
        // Hands this view and the model to the presenter; if the presenter is null, loadData later
        // sends nothing either.
        presenter?.setData(this, model)
    }

    override fun initData(bundle: Bundle?) {
        // Obtains the manager that hideSoftInput depends on.
        inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        setStatusBarLightMode()
        setStatusBarTopMargin(binding.titleBar)
        binding.ivBack.setOnClickListener {
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        orderNo = intent.extras?.getString("orderNo")

        // The item list is forwarded unchanged to submitRefundItems.
        orderItems = intent.extras?.getSerializable("OrderItemDtoListBean") as ArrayList<OrderItemDtoListBean>
        refundMallCheck = intent.extras?.getSerializable("RefundMallCheckBean") as RefundMallCheckBean?
        if (refundMallCheck == null) return
        binding.tvOrderRefundNum.text = refundMallCheck!!.refundNum
        binding.tvOrderRefundType.text = refundMallCheck!!.payType
        binding.tvTip.text = refundMallCheck!!.promptMsg
        // Shows the display string here, while loadData submits the separate refundAmount value.
        binding.tvOrderRefundMoney.text = refundMallCheck!!.refundAmountStr.toString()

        // The image is shown only for a non-blank pricePicUrl, loaded at a dp23 by dp23 size with
        // default_new as the placeholder.
        if (StringUtils.isBlank(refundMallCheck!!.pricePicUrl)) {


            binding.imageView.visibility = View.GONE


        } else {
            binding.imageView.visibility = View.VISIBLE
            ImageLoader.getInstance().loadImageWithOverride(this@OrderRefundActivity, refundMallCheck!!.pricePicUrl, binding.imageView, R.drawable.default_new, resources.getDimensionPixelOffset(R.dimen.dp23), resources.getDimensionPixelOffset(R.dimen.dp23))
        }
    }

    override fun showMessage(message: String?) {

    }

    /**
     * 根据网络状态显示空页面并提示信息
     *
     * @param msg
     */
    override fun showToast(msg: String?) {
        // Picks the empty-page image and text from connectivity at the moment of the call; the
        // toast is shown in both cases.
        if (!NetworkUtils.isNetworkAvailable(BaseApp.getContext())) {
            binding.tvEmpty.setEmpty(R.drawable.no_wifi, resources.getString(R.string.no_wifi))
        } else {
            binding.tvEmpty.setEmpty(R.drawable.no_error, resources.getString(R.string.no_error))
        }
        ToastUtils2.showToast(msg)
    }


    /**
     * 提交退款申请
     */
    fun loadData() {

        // For analytics, the amount is parsed as a double and the count as an int, each falling
        // back to 0 when the bean or the field is null; for example, refundNum "2" gives 2.
        val refundAmount: Number = refundMallCheck?.refundAmount?.toDouble() ?: 0
        val refundNum = refundMallCheck?.refundNum?.toInt() ?: 0
        val refundReason = binding.tvOrderRefundWhy.text.toString()
        val text = binding.tvOrderRefundText.text.toString()
        val payType = refundMallCheck?.payType
        SensorsTracker.trackRefundSubmit(refundAmount, refundNum, refundReason, text, payType)
        // Only the reason key, not the displayed reason text, goes to the presenter; onClick
        // checks that it is not -1 before either path reaches this call.
        presenter?.submitRefundItems(orderNo, refundMallCheck?.refundAmount, binding.tvOrderRefundText.text.toString(), selectedReasonKey.toString(), orderItems)
    }

    @OnClick(R.id.ll__show_check, R.id.rl_order_push)
    fun onClick(view: View) {
        // Quick repeat clicks are still tracked but otherwise ignored.
        if (ClickFilter.isQuickClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
            return
        }
        when (view.id) {
            R.id.ll__show_check -> {
                hideSoftInput()
                showRefundReasonDialog(refundMallCheck?.afterReasonList)
            }
            // The reason check comes first; once a reason is set, gift orders (giftFlag "1") go
            // through the confirmation dialog and all other orders submit at once.
            R.id.rl_order_push ->


                if (selectedReasonKey == -1) {
                    ToastUtils2.showToast("请先选择退款原因")
                } else if (refundMallCheck?.giftFlag == "1") {
                    // 赠品
                    showConfirmRefundDialog()
                } else {
                    loadData()
                }
        }
        // Tracks each handled click after its action has run.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
