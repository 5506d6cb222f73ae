/*
 * Shows the outcome of a grain exchange passed in through the launching intent. A failed response
 * gets a red failure heading and the server message. A successful one gets a green heading, the
 * order number and time, and records the first exchange time in analytics. initData reads the
 * extras before building the view, because initView branches on the stored result. Back from the
 * toolbar or the system button goes through onBackPressed.
 */
package com.solrito.xcloud.app.ui.grain

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import api.ApiResponse
import app.binding.GrainExchangeResultBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.solrito.commons.base.BaseActivity
import com.solrito.commons.base.eventBus.EventBusUtils
import com.solrito.commons.base.eventBus.EventMessage
import com.solrito.commons.bean.ExchangeResult
import com.solrito.commons.commonutils.DateUtils
import com.solrito.commons.sensors.SensorsTracker
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.utils.NavigationUtils
import mvp.EmptyDataSource
import mvp.EmptyPairHolder
import java.util.Locale

class GrainExChangeResultActivity : BaseActivity<EmptyPairHolder, EmptyDataSource>() {

    private lateinit var binding: GrainExchangeResultBinding

    /**
     * Null when the extra is missing or is not an ApiResponse; initView treats null the same as a
     * failed exchange.
     */
    private var result: ApiResponse<ExchangeResult>? = null
    private var channel: String = ""
    override fun createView(): View {
        binding = GrainExchangeResultBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView2() {
    }

    override fun initData(savedInstanceState: Bundle?) {
        readIntentExtras()
        initView()
    }

    private fun readIntentExtras() {
        val bundle: Bundle? = intent.extras
        result = bundle?.get("result") as? ApiResponse<ExchangeResult>
        // A missing channel extra becomes the text "null", which never matches the list channel,
        // so back then only finishes.
        channel = bundle?.getString("channel").toString()
    }

    /**
     * Colours indices 0 to 3 dark and index 5 to the end grey, leaving index 4 in the view's
     * default colour. The text must have at least five characters or setSpan throws.
     */
    private fun buildHighlightedText(text: String): CharSequence {
        val spannableString = SpannableString(text)
        val blackSpan = ForegroundColorSpan(resources.getColor(R.color.black_33))
        val greySpan = ForegroundColorSpan(resources.getColor(R.color.gray_66))
        spannableString.setSpan(blackSpan, 0, 4, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        spannableString.setSpan(greySpan, 5, text.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        return spannableString
    }

    private fun initView() {
        val tvResult = findViewById<TextView>(R.id.tv_result)
        val tvOrderCode = findViewById<TextView>(R.id.tv_order_code)
        val tvExchangeTime = findViewById<TextView>(R.id.tv_exchange_time)
        val tvErrorTip = findViewById<TextView>(R.id.tv_error_tip)
        // Any code other than 200, including a null result, takes the failure branch.
        if (result?.code != 200) {
            tvResult.setText((R.string.exchange_failure))
            tvResult.setTextColor(ContextCompat.getColor(this, R.color.red_50))
            val drawable: Drawable =
                resources.getDrawable(R.drawable.exchange_failure)
            // setCompoundDrawables draws nothing without bounds, so they are set to the drawable's
            // minimum size first.
            drawable.setBounds(
                0, 0,
                drawable.minimumWidth, drawable.minimumHeight
            )
            tvResult.setCompoundDrawables(null, drawable, null, null)
            tvOrderCode.visibility = View.GONE
            tvExchangeTime.visibility = View.GONE
            tvErrorTip.visibility = View.VISIBLE
            tvErrorTip.text = result?.message
        } else {
            tvResult.setText((R.string.exchange_success))
            tvResult.setTextColor(ContextCompat.getColor(this, R.color.green_40))
            val drawable: Drawable =
                resources.getDrawable(R.drawable.exchange_success)
            drawable.setBounds(
                0, 0,
                drawable.minimumWidth, drawable.minimumHeight
            )
            tvResult.setCompoundDrawables(null, drawable, null, null)
            val orderCode = String.format(Locale.CHINA, getString(R.string.order_code), result?.data?.orderNo)
            val orderTime = String.format(Locale.CHINA, getString(R.string.order_time), result?.data?.placeDate)
            tvErrorTip.visibility = View.GONE
            tvOrderCode.text = buildHighlightedText(orderCode)
            tvExchangeTime.text = buildHighlightedText(orderTime)
            // profileSetOnce keeps the first value stored for this user property, so later
            // successful exchanges leave it unchanged.
            SensorsDataAPI.sharedInstance()
                .profileSetOnce("firstExchangeTime", DateUtils.getNowDateTime())
        }
        // The toolbar back arrow is routed through onBackPressed so it behaves the same as the
        // system back button.
        initToolbar("") { view ->
            onBackPressed()
        }
    }

    override fun onBackPressed() {
        // When opened from the exchange list, the exchange screen is brought back with clear-top
        // and an event is posted so listeners can react to the finished exchange. Otherwise the
        // screen only closes.
        if (channel == "ExchangeListChannel") {
            NavigationUtils.finishActivity(this)
            SensorsTracker.trackClick("Fa米粒兑换结果界面")
            NavigationUtils.startActivityClearTop(this, GrainExchangeActivity::class.java)
            EventBusUtils.post(EventMessage<Any>("Grain_exchange_result"))
        } else {
            NavigationUtils.finishActivity(this)
        }
    }

}
