/*
 * Shows a list of compliance switches taken from the settings response and lets the user flip one
 * of them. initView2 hands this view and the model to the presenter. initData then requests
 * settings and attaches an adapter that shares the complianceItems list. The presenter answers
 * through showSettings, which refills that shared list and redraws it. A tap on a row's toggle
 * sends updateSwitch, and a successful reply triggers a fresh loadSettings, so rows always show
 * the server's state rather than a local edit.
 */
package com.solrito.xcloud.app.ui.mine

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.solrito.commons.base.BaseActivity
import com.solrito.commons.bean.ComplianceItems
import com.solrito.commons.bean.SettingBean
import com.solrito.commons.commonutils.StringUtils
import com.solrito.commons.utils.ClickFilter
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.adapter.mine.RecommendAdapter
import com.solrito.xcloud.app.mvp.presenter.setting.SettingPresenter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import api.ApiResponse
import api.BaseResponse
import app.binding.ActivityRecommendBinding
import contract.SettingContract
import model.SettingModel

class RecommendActivity : BaseActivity<SettingPresenter, SettingModel>(), SettingContract.SettingView, OnItemChildClickListener {
    private lateinit var binding: ActivityRecommendBinding

    private var selectedItem: ComplianceItems? = null
    private var complianceItems: MutableList<ComplianceItems> = mutableListOf()
    /**
     * The adapter is built on first access and holds this exact list instance, so showSettings
     * must clear and refill complianceItems instead of assigning a new list, or the adapter would
     * keep showing the old one.
     */
    private val adapterLazy = lazy {
        RecommendAdapter( complianceItems).apply {
            isUseEmpty = true
            setOnItemChildClickListener(this@RecommendActivity)
        }
    }

    override fun createView(): View {
        binding = ActivityRecommendBinding.inflate(layoutInflater)
        return  binding.root
    }

    override fun initView2() {
        presenter?.setData(this, this.model)
    }

    override fun initData(bundle: Bundle?) {
        val title = intent.extras?.getString("title")
        // The "title" extra wins when it is present and non-empty; otherwise a fixed default title
        // is shown.
        val pageTitle = if (StringUtils.isEmpty(title)) "个性化推荐" else title

        with(binding.titleBar) {
            setTitleVisibility(true)
            setImageBackVisibility(false)
            setImageBackleftVisibility(true)
            setTitleText(pageTitle)
            setOnBackLeftImageListener {
                finish()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }

        // Both presenter calls use the safe-call operator, so nothing is requested while presenter
        // is null.
        presenter?.loadSettings(3)

        (binding.recyclerView.itemAnimator)?.changeDuration = 0L
        (binding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // Reading adapter here creates it through adapterLazy. The animator settings above keep a
        // full notifyDataSetChanged refresh from playing change animations on every row.
        binding.recyclerView.adapter = adapter
    }

    override fun showToast(msg: String?) {
        showToastText(msg)
    }

    override fun showSettings(result: ApiResponse<List<SettingBean>>?) {
        // Only a 200 reply with non-empty data replaces the list, and only the first SettingBean's
        // items are used. Otherwise the existing rows stay and the reply's message is toasted.
        if (result != null && result.code == 200) {
            if (result.data != null && result.data.isNotEmpty()) {
                complianceItems.clear()
                complianceItems.addAll(result.data[0].complianceItems)
                adapter.notifyDataSetChanged()
            } else {
                showToastText(result?.message)
            }
        } else {
            showToastText(result?.message)
        }
    }

    override fun showUpdateSettingResult(result: ApiResponse<BaseResponse>?) {}
    override fun showLogoutResult(result: ApiResponse<BaseResponse>?) {}
    override fun showUpdateNickNameResult(result: ApiResponse<BaseResponse>?) {}

    /**
     * On success the whole list is reloaded, so the toggled row updates only once the server
     * returns its new status.
     */
    override fun showUpdateSwitchResult(result: ApiResponse<BaseResponse>?) {
        if (result != null && result.code == 200) {
            presenter?.loadSettings(3)
        } else {
            showToastText(result?.message)
        }
    }

    override fun showMessage(msg: String?) {
        showToastText(msg)
    }

    private val  adapter: RecommendAdapter by adapterLazy

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Rapid repeated taps are dropped so one gesture does not send several switch updates.
        if (ClickFilter.isQuickClick()) return
        if (view.id == R.id.cons_ToggleButton) {
            this.selectedItem = adapter.data[position] as ComplianceItems
            // Switch the item's status: 1 becomes 0, anything else becomes 1
            var statusCd = 0
            // The value sent is computed from the item's current statusCd. The item itself is not
            // changed locally.
            selectedItem?.let {
                if (it.statusCd != 1) statusCd = 1
                presenter?.updateSwitch(statusCd)
            }
        }
    }

}
