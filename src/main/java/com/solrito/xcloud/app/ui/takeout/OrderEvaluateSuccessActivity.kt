/*
 * Shows the confirmation screen after an order evaluation is submitted, with a transparent status
 * bar drawn over the layout. The caller passes merchantOrderSubId and an optional "desc" text
 * through the intent extras. The back icon closes the screen, the left button opens the main tab
 * at index 0, and the right button opens the evaluation detail for merchantOrderSubId and then
 * closes this screen.
 */
package com.solrito.xcloud.app.ui.takeout

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.solrito.commons.base.BaseActivity
import com.solrito.commons.utils.ClickGuard
import com.solrito.xcloud.app.utils.ActivityNavigator
import app.binding.OrderEvaluateSuccessBinding
import mvp.EmptyDataSource
import mvp.EmptyPairHolder

class OrderEvaluateSuccessActivity : BaseActivity<EmptyPairHolder, EmptyDataSource>() {

    private var merchantOrderSubId: String? = null // 订单评价标识id
    private var description: String? = null //描述

    /**
     * immersive is set before super.onCreate so that it is already false when the base class's
     * onCreate runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        immersive = false
        super.onCreate(savedInstanceState)
    }
    override fun initView2() {
        presenter?.setData(this, model)
    }

    private lateinit var binding: OrderEvaluateSuccessBinding

    override fun createView(): View {
        binding = OrderEvaluateSuccessBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initData(bundle: Bundle?) {
        // The layout extends under the status bar, which is made transparent with dark icons.
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        merchantOrderSubId = intent?.extras?.getString("merchantOrderSubId")
        description = intent?.extras?.getString("desc")
        // Without a "desc" extra, the text already set in the layout stays.
        if (description != null) binding.descText.text = description
        binding.backIcon.setOnClickListener { if (ClickGuard.isFastClick()) {
            return@setOnClickListener
        }
            finish() }
        // Unlike the other two buttons, this one does not call finish, so this screen stays on the
        // back stack.
        binding.leftText.setOnClickListener { if (ClickGuard.isFastClick()) {
            return@setOnClickListener
        }
            ActivityNavigator.openMainTab(this@OrderEvaluateSuccessActivity, 0) }
        binding.rightText.setOnClickListener { if (ClickGuard.isFastClick()) {
            return@setOnClickListener
        }
            ActivityNavigator.openEvaluateDetail(this@OrderEvaluateSuccessActivity, merchantOrderSubId)
            finish() }
    }


}
