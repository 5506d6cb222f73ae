/*
 * Shows the detail of one after-sale request and lets the user act on it. initData reads the
 * request number from the intent, wires the back button and the image grid, then asks the
 * presenter to load the detail. The presenter answers through showDetail, which fills every
 * section, starts the negotiation countdown and wires two button rows. Clicks on either row can
 * open a confirmation dialog whose confirm button calls cancelAfterSale, and showCancelResult
 * closes the screen on success. The running CountDownTimer is kept in a field so onDestroy can
 * stop it.
 */
package com.solrito.xcloud.app.ui.takeout

import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import api.ApiResponse
import app.binding.AfterSaleDetailBinding
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.solrito.commons.base.BaseActivity
import com.solrito.commons.bean.takeout.AfterSaleBean
import com.solrito.commons.bean.takeout.AfterSaleDetailBean
import com.solrito.commons.bean.takeout.OrderButtonInfo
import com.solrito.commons.commonutils.DateUtils
import com.solrito.commons.commonutils.StringUtils
import com.solrito.commons.commonutils.ToastUtils2
import com.solrito.commons.utils.ClickGuard
import com.solrito.xcloud.alert.AlertDialog2
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.adapter.order.NegotiationButtonAdapter
import com.solrito.xcloud.app.adapter.order.OrderButtonAdapter
import com.solrito.xcloud.app.adapter.takeout.AfterSaleProductAdapter
import com.solrito.xcloud.app.adapter.takeout.AfterSaleTimelineAdapter
import com.solrito.xcloud.app.adapter.takeout.AmtAdapter
import com.solrito.xcloud.app.adapter.takeout.AssureProductImageAdapter
import com.solrito.xcloud.app.adapter.takeout.FooterContentAdapter
import com.solrito.xcloud.app.adapter.takeout.LabelInfoAdapter2
import com.solrito.xcloud.app.mvp.presenter.takeout.AfterSalePresenter
import com.solrito.xcloud.app.utils.ActivityNavigator
import com.solrito.xcloud.app.weight.decoration.GridSpacingItemDecoration
import com.solrito.xcloud.app.weight.task_login.Action
import com.solrito.xcloud.app.weight.view.ImageLoader
import app.takeout.AfterSaleContract
import app.takeout.api2.AfterSaleApi

class AfterSaleDetailActivity : BaseActivity<AfterSalePresenter, AfterSaleApi>(), AfterSaleContract.AfterSaleView,Action {

    private lateinit var binding: AfterSaleDetailBinding
    /**
     * Set only in initData from the extras under AFTER_NO_KEY. If it is missing, no detail is
     * loaded and the cancel call and negotiation history receive null.
     */
    private var afterNo:  String? = null
    /**
     * These adapters are lazily created and kept for the activity's lifetime. fileAdapter is
     * attached in initData and the rest in showDetail.
     */
    private val stepAdapter: AfterSaleTimelineAdapter by lazy {
        AfterSaleTimelineAdapter()
    }
    private val applyAmtAdapter: AmtAdapter by lazy {
        AmtAdapter()
    }
    private val goodItemAdapter: AfterSaleProductAdapter by lazy {
        AfterSaleProductAdapter()
    }
    private val labelAdapter: LabelInfoAdapter2 by lazy {
        LabelInfoAdapter2()
    }
    private val fileAdapter: AssureProductImageAdapter by lazy {
        AssureProductImageAdapter()
    }
    /**
     * Replaced by a new instance each time showDetail receives a non-empty bottom button list.
     */
    private var orderButtonAdapter: OrderButtonAdapter?=null

    /**
     * Holds the most recently started negotiation timer so onDestroy can cancel it.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Builds the dialog title and confirm label from buttonName. The right button only dismisses.
     * Both handlers report the click to Sensors tracking after acting.
     */
    private fun showRefundDialog(buttonType: Int?, buttonName: String?) {
        AlertDialog2.Builder(this@AfterSaleDetailActivity)
            .setTitle("确定${buttonName}售后单吗?")
            .setRightButtonColorRes(R.color.color018c)
            .setRightButton("手滑了") { dialog, which ->
                dialog.dismiss()
                SensorsDataAutoTrackHelper.trackDialog(dialog, which)
            }
            .setLeftButton("${buttonName}售后") { dialog, which ->
                dialog.dismiss()
                // A null buttonType is sent as 0.
                presenter.cancelAfterSale(afterNo, buttonType?:0)
                SensorsDataAutoTrackHelper.trackDialog(dialog, which)
            }
            .createAndShow()
    }
   /**
    * Looks up the clicked item in the adapter's data. Items that are not OrderButtonInfo are
    * ignored, and types 1, 2, 4, 5 or any other value do nothing.
    */
   private fun onOrderButtonClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
       val button = adapter.data[position]
       if (button is OrderButtonInfo) {
           val buttonType = button.buttonType
           // only types 3 and 6 open the confirmation dialog
           when (buttonType) {

               1->{
               }
               2->{
               }
               3->{
                   showRefundDialog(button.buttonType,button.buttonName)
               }
               4->{
               }
               5->{
               }
               6->{
                   showRefundDialog(button.buttonType,button.buttonName)
               }
           }
       }
    }
    /**
     * Handles the negotiation panel's buttons. Every item must be an OrderButtonInfo, because the
     * unchecked cast throws otherwise. Types 1 and 2 open the confirmation dialog and other types
     * are ignored.
     */
    private fun onDialogButtonClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
           val button = adapter.data[position] as OrderButtonInfo
           val buttonType = button.buttonType
           when (buttonType) {
               1->{
                   showRefundDialog(button.buttonType,button.buttonName)
               }
               2->{
                   showRefundDialog(button.buttonType,button.buttonName)
               }
           }
    }
    /**
     * Rebuilds the whole span on each call, with the remaining time formatted by
     * DateUtils.formatDefaultDate and highlighted in red. For example, it is called once from
     * showDetail and then once per second from the timer.
     */
    private fun setCountdownText(times: Long,contentLeft: String?,contextRight: String?) {
        SpanUtils.with( binding.tvNegotiationTime)
            .append("请在 ")
            .append(DateUtils.formatDefaultDate(times))
            .setForegroundColor(Color.parseColor("#EB2626"))
            .append(" 内操作，超时将自动关闭售后")
            .create()
    }
    /**
     * Part of the view contract and intentionally left empty on this screen.
     */
    override fun showApplyResult(response: ApiResponse<AfterSaleBean>?) {

    }

    /**
     * A 200 code shows the message and closes the screen. Any other result only shows the message.
     * Kotlin turns a null response or message into the text "null" here.
     */
    override fun showCancelResult(response: ApiResponse<Any>?) {
        if(response!=null&&response.code==200){
            ToastUtils2.showToast(response.message+"")
            finish()
        }else{
            ToastUtils2.showToast(response?.message+"")
        }
    }

    companion object{
        /**
         * Extras key under which callers pass the after-sale number.
         */
        const val AFTER_NO_KEY = "after_no"
    }
    override fun createView(): View {
        // binding is lateinit, so this must run before initData or showDetail touch any view.
        binding = AfterSaleDetailBinding.inflate(layoutInflater)
        return binding.getRoot()
    }

    override fun initView2() {
        // Hands this view and the model to the presenter, which later calls back showDetail and
        // showCancelResult.
        presenter?.setData(this,model)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // With no extras at all, afterNo stays null.
        intent.extras?.let {
            afterNo = it.getString(AFTER_NO_KEY)
        }
        binding.ivBack.setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(v: View) {
                // Fast repeated clicks are still tracked but do not close the screen.
                if (ClickGuard.isFastClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                finish()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        })
        // Three columns, matching the span count passed to the spacing decoration below.
        val layoutManager = GridLayoutManager(
            this@AfterSaleDetailActivity,
            3
        )
        binding.rvFeedbackImg.setLayoutManager(layoutManager)
        binding.rvFeedbackImg.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                18, 18,
                false
            )
        )
        binding.rvFeedbackImg.setAdapter(fileAdapter)
        // The detail is requested only for a non-blank number. The let call narrows the nullable
        // field for the call.
        if (StringUtils.hasText(afterNo)) {
            afterNo?.let {
                presenter.loadAfterSaleDetail(it)
            }
        }
    }

    override fun showDetail(response: ApiResponse<AfterSaleDetailBean>?) {
        val data = response?.data
        // Nothing is filled unless the code is 200 and data is present. Otherwise the message is
        // toasted.
        if(response!=null&&response.code==200&&data!=null){
            binding.tvOrderStatusName.setText(data.statusCdName)
            if (StringUtils.isBlank(data.promptLabel)) {
                binding.tvOrderStatusDesc.visibility = View.GONE
            } else {
                binding.tvOrderStatusDesc.visibility = View.VISIBLE
                binding.tvOrderStatusDesc.setText(data.promptLabel)
            }
            if(data.customerButton!=null){
                // The customer-service icon and its click are set up only when customerButton
                // exists. The url is read when the icon is clicked.
                ImageLoader.getInstance().loadImage(this@AfterSaleDetailActivity,
                    data.customerButton?.icon,binding.ivCustomer)
                binding.ivCustomer.setOnClickListener(object : View.OnClickListener {
                    @SensorsDataInstrumented
                    override fun onClick(v: View) {
                        if (ClickGuard.isFastClick()) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(v)
                            return
                        }
                        ActivityNavigator.openWebPage(
                            this@AfterSaleDetailActivity,
                            "",
                            data.customerButton?.url
                        )
                        SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    }
                })
            }
            val stepList = data.stepList

            // The span count equals the number of steps, so every step sits in one row (4 steps
            // give 4 columns). The size check keeps the span at least 1, which GridLayoutManager
            // requires.
            if(stepList!=null&&stepList.size>0){
                binding.rvProgress.setLayoutManager(
                    GridLayoutManager(
                        binding.rvProgress.context, stepList.size
                    )
                )
                binding.rvProgress.setAdapter(stepAdapter)
                stepAdapter.setList(stepList)
                binding.viewProgress.visibility = View.VISIBLE
            }else{
                binding.viewProgress.visibility = View.GONE
            }
            binding.tvRefundPrice.setText(data.applyAmount)
            binding.rvPrice.setLayoutManager(LinearLayoutManager( binding.rvPrice.getContext()))
            binding.rvPrice.setAdapter(applyAmtAdapter)
            applyAmtAdapter.setList(data.applyAmtItemList)
            // The reason block appears only when reasonRemark has text. The coupon block below
            // follows the same rule for applyCouponAmount.
            if (StringUtils.hasText(data.reasonRemark)) {
                binding.llRefundFailCoupon.visibility = View.VISIBLE
                binding.tvRefundFailReason.text = data.reasonRemark
            } else {
                binding.llRefundFailCoupon.visibility = View.GONE
            }
            if (StringUtils.hasText(data.applyCouponAmount)) {
                binding.llRefundCoupon.visibility = View.VISIBLE
                binding.tvRefundCoupon.text = data.applyCouponAmount
            } else {
                binding.llRefundCoupon.visibility = View.GONE
            }
            // The negotiation panel is shown only when dialogInfo exists. Its price line
            // highlights negotiateRefundAmt in red.
            if(data.dialogInfo!=null){
                binding.llNegotiationDetail.visibility = View.VISIBLE
                SpanUtils.with(binding.tvNegotiationPrice)
                    .append("门店协商退款金额：")
                    .append(data.dialogInfo?.negotiateRefundAmt.toString())
                    .setForegroundColor(Color.parseColor("#EB2626"))
                    .create()
                // Fills the countdown text right away, before the timer's first callback.
                setCountdownText(data.dialogInfo?.subContentTime?.toLong()?:0,data.dialogInfo?.subContentLeft,data.dialogInfo?.subContentRight)
                // CountDownTimer counts in milliseconds with a tick every 1000 ms, so a
                // subContentTime of 90000 gives about 90 updates. A missing time becomes 0, which
                // finishes at once and hides the panel.
                countDownTimer = object : CountDownTimer(data.dialogInfo?.subContentTime?.toLong() ?: 0, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        setCountdownText(millisUntilFinished,data.dialogInfo?.subContentLeft,data.dialogInfo?.subContentRight)
                    }

                    override fun onFinish() {
                        binding.llNegotiationDetail.visibility = View.GONE
                    }
                }.start()
                val footerAdapter=FooterContentAdapter()
                binding.rvFooterContent.setLayoutManager(LinearLayoutManager(this@AfterSaleDetailActivity))
                binding.rvFooterContent.setAdapter(footerAdapter)
                footerAdapter.setList( data.dialogInfo?.footerContent)
                val adapter=NegotiationButtonAdapter()
                val buttonList = data.dialogInfo?.buttonList

                // The span count equals the number of buttons, so they share one row. The
                // empty-list guard keeps the span at least 1.
                if(buttonList!=null&&buttonList.isNotEmpty()){
                    binding.rvNegotiationButton.setLayoutManager(GridLayoutManager(
                        this@AfterSaleDetailActivity, buttonList.size
                    ))
                    binding.rvNegotiationButton.setAdapter(adapter)
                    adapter.setList(buttonList)
                    adapter.setOnItemClickListener { adapter, view, position ->
                         onDialogButtonClick(
                            adapter, view, position
                        )
                    }
                }
            }else{
                binding.llNegotiationDetail.visibility = View.GONE
            }
            // Set on every successful load. It opens the negotiation history with afterNo and -1.
            binding.llNegotiation.setOnClickListener(object : View.OnClickListener {
                @SensorsDataInstrumented
                override fun onClick(v: View) {
                    if (ClickGuard.isFastClick()) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v)
                        return
                    }
                    ActivityNavigator.openNegotiationHistory(this@AfterSaleDetailActivity,afterNo,-1)
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
            })

            // The product list is bound only when it is non-empty.
            data.goodItemList?.let {
                if(it.isNotEmpty()){
                    binding.rvProduct.setLayoutManager(LinearLayoutManager( this@AfterSaleDetailActivity))
                    binding.rvProduct.setAdapter(goodItemAdapter)
                    goodItemAdapter.setList(it)
                }
            }
            // labelAdapter is always attached, but it receives a list only when labelInfos is
            // non-empty. fileAdapter follows the same rule with fileUrls.
            binding.rvInfo.setLayoutManager(LinearLayoutManager( this@AfterSaleDetailActivity))
            binding.rvInfo.setAdapter(labelAdapter)
            data.labelInfos?.let {
                if(it.size>0){
                    labelAdapter.setList( data.labelInfos)
                }
            }
            data.fileUrls?.let {
                if(it.size>0){
                    fileAdapter.setList( data.fileUrls)
                }
            }
            val buttonList = data.buttonList
            // The bottom bar is shown only when there are buttons, laid out in a horizontal row.
            if(buttonList!=null&&buttonList.size>0){
                binding.rlBottom.visibility = View.VISIBLE
                binding.rvButton.setLayoutManager(
                    LinearLayoutManager(
                        this@AfterSaleDetailActivity,
                        LinearLayoutManager.HORIZONTAL,
                        false
                    )
                )
                orderButtonAdapter = OrderButtonAdapter().also {
                    binding.rvButton.setAdapter(it)
                }
                orderButtonAdapter?.setList( data.buttonList)
                // Sets a height of 30 on each non-null button. The list is then handed to the
                // adapter again.
                for(bean in buttonList){
                    if(bean!=null){
                        bean.buttonHeight = 30
                    }
                }
                orderButtonAdapter?.setList( data.buttonList)

                // Bottom-bar clicks go to onOrderButtonClick, which decides by buttonType.
                orderButtonAdapter?.setOnItemClickListener { adapter, view, position ->
                    onOrderButtonClick(
                        adapter,
                        view,
                        position
                    )
                }
            }else{
                binding.rlBottom.visibility = View.GONE
            }
        }else{
            ToastUtils2.showToast(response?.message+"")
        }
    }


    /**
     * Both message callbacks toast the text. A null message appears as "null".
     */
    override fun showMessage(message: String?) {
        ToastUtils2.showToast(message + "")
    }

    override fun showToast(message: String?) {
        ToastUtils2.showToast(message + "")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so its callbacks no longer touch this screen's views after
        // destruction.
        countDownTimer?.cancel()
    }

    /**
     * Required by Action and does nothing here.
     */
    override fun call(index: Int) {
    }
}
