/*
 * Shows the after-sale negotiation history for one after-sale number as a vertical timeline list.
 * On start it reads the after-sale number and button code from the intent extras, wires the back
 * button and the list, then asks the presenter to load the workflow. The presenter answers through
 * showWorkflow, which either fills the adapter or toasts the server message.
 */
package com.solrito.xcloud.app.ui.takeout

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import api.ApiResponse
import com.solrito.commons.base.BaseActivity
import com.solrito.commons.bean.takeout.AfterWorkflowBeanItem
import com.solrito.commons.commonutils.ToastUtils2
import com.solrito.commons.utils.ClickGuard
import com.solrito.xcloud.app.adapter.takeout.NegotiationTimelineAdapter
import app.binding.AfterSaleNegotiationHisBinding
import com.solrito.xcloud.app.mvp.presenter.takeout.AfterWorkflowPresenter
import app.takeout.AfterWorkflowContract
import app.takeout.api2.AfterWorkflowApi

/**
 * 售后协商处理（时间线）
 */
class AfterSaleNegotiationHisActivity : BaseActivity<AfterWorkflowPresenter, AfterWorkflowApi>(), AfterWorkflowContract.AfterWorkflowView {

    private lateinit var binding: AfterSaleNegotiationHisBinding
    // 时间线适配器，实例化及赋数据
    private val adapter by lazy { NegotiationTimelineAdapter() }
    // 相关传入变量
    private var afterNo: String? = null
    private var btnCode: Int? = null

    override fun createView(): View {
        binding = AfterSaleNegotiationHisBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView2() {
        presenter?.setData(this, model)
    }


    override fun initData(bundle: Bundle?) {
        // 处理传入参数
        afterNo = intent.extras?.getString(AFTER_NO_KEY)
        // When extras exist but lack this key, getInt gives 0; btnCode stays null only when there
        // are no extras at all.
        btnCode = intent.extras?.getInt(BTN_CODE_KEY)
        // 绑定数据
        binding.backButton.setOnClickListener {
            // 防止重复点击
            if (ClickGuard.isFastClick()) return@setOnClickListener
            this@AfterSaleNegotiationHisActivity.finish()
        }
        binding.historyList.layoutManager = LinearLayoutManager(this)
        binding.historyList.adapter = adapter
        // 加载数据
        presenter.loadWorkflow(afterNo)

    }

    // --- AfterWorkflowContract.AfterWorkflowView 实现 ---
    override fun showWorkflow(response: ApiResponse<List<AfterWorkflowBeanItem>>?) {
        // 处理获取的数据
        if(response?.code == 200 && !response.data.isNullOrEmpty()){
            adapter.setList(response.data)
        } else {
            // A null response or message is shown as the text "null" by the template.
            ToastUtils2.showToast("${response?.message}")
        }
    }

    override fun showMessage(message: String?) {
    }

    override fun showToast(message: String?) {
    }
    // --- AfterWorkflowContract.AfterWorkflowView 实现结束 ---
    companion object {
        /**
         * Callers put the after-sale number and button code under these keys.
         */
        const val AFTER_NO_KEY = "after_no"
        const val BTN_CODE_KEY = "btn_code"
    }
}
