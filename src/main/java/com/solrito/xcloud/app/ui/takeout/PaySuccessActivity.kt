/*
 * Shows the payment result: a fixed label followed by the paid amount in red, plus buttons to
 * leave or to view the order. The amount and the order id come from intent extras under the keys
 * in the companion object, which callers must use when they launch this screen. The Action call
 * callback is empty.
 */
package com.solrito.xcloud.app.ui.takeout

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.solrito.commons.base.BaseActivity
import com.solrito.commons.utils.ClickGuard
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.ui.order.MixOrderActivity
import com.solrito.xcloud.app.utils.ActivityNavigator
import com.solrito.xcloud.app.utils.NavigationUtils
import com.solrito.xcloud.app.weight.task_login.Action
import app.binding.PaySuccessBinding
import mvp.EmptyDataSource
import mvp.EmptyPairHolder

class PaySuccessActivity : BaseActivity<EmptyPairHolder, EmptyDataSource>(), Action {

    override fun initView2() {
        presenter?.setData(this, model)
    }

    private lateinit var binding: PaySuccessBinding

    override fun createView(): View {
        binding = PaySuccessBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initData(bundle: Bundle?) {
        val bundle = intent.extras
        // getDouble returns 0.0 when the key is missing, so the screen shows 0.0. If there are no
        // extras at all the value is null, and toString prints "null".
        val payOnlineAmount: Double? = bundle?.getDouble(EXTRA_PAY_ONLINE_AMOUNT)
        val orderId: String? = intent.extras?.getString(EXTRA_ORDER_ID)

        // The yen sign is drawn bold at 20dp and the number bold at 36dp, both in the same red. A
        // value of 3.0 is shown as "3.0", since the Double is printed with toString.
        SpanUtils.with(binding.tvPayAmount).append("实付 ").append("\u00a5").setForegroundColor(ColorUtils.getColor(R.color.color_ec0d1a))
            .setFontSize(20, true).setBold()
            .append(payOnlineAmount.toString()).setForegroundColor(ColorUtils.getColor(R.color.color_ec0d1a))
            .setFontSize(36, true).setBold()
            .create()
        // Only closes this screen and opens nothing else.
        binding.tvGoMain.setOnClickListener { if (ClickGuard.isFastClick()) {
            return@setOnClickListener
        }
            finish() }
        binding.tvGoOrder.setOnClickListener {
            if (ClickGuard.isFastClick()) {
                return@setOnClickListener
            }
            // Depending on whether orderId is empty, opens this order's detail or MixOrderActivity. This
            // screen closes either way.
            if (!StringUtils.isEmpty(orderId)) {
                ActivityNavigator.openOrderDetail(this@PaySuccessActivity, orderId)
            } else {
                NavigationUtils.startActivity(this, MixOrderActivity::class.java)
            }
            finish()
        }
    }


    override fun call(code: Int) {

    }

    /**
     * Intent extra keys read in initData; callers must put a Double under the amount key and a
     * String under the order id key.
     */
    companion object {
        const val EXTRA_PAY_ONLINE_AMOUNT = "payOnlineAmount"
        const val EXTRA_ORDER_ID = "orderId"
    }
}
