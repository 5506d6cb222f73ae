/*
 * Renders a monthly gift block: a header with a title, an optional subtitle and a "more" link, a
 * claim button, and a horizontal strip of ad items in MemberMonthImageAdapter. setData binds all
 * of these from one MemberCenterBean and replaces the click listeners on every call. Item taps
 * come back through onItemClick, which the view registers on its own adapter. Item taps and the
 * "more" link open CMS jump targets through PageJumper, while the claim tap only posts an EventBus
 * message for some subscriber to act on.
 */
package com.solrito.xcloud.app.ui.member.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.MemberMonthBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.solrito.commons.base.eventBus.EventBusUtils
import com.solrito.commons.base.eventBus.EventMessage
import com.solrito.commons.bean.member.AdList
import com.solrito.commons.bean.member.MemberCenterBean
import com.solrito.commons.commonutils.StringUtils
import com.solrito.commons.sensors.SensorsTracker
import com.solrito.commons.utils.ClickFilter
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.adapter.member.center.MemberMonthImageAdapter
import com.solrito.xcloud.app.helper.PageJumper
import com.solrito.xcloud.app.utils.GradientDrawables
import com.solrito.xcloud.app.weight.decoration.CmsDTnavItemDecoration

/**
 * description :每月礼包
 */
class MemberMonthView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), OnItemClickListener {

    /**
     * Inflated and attached in init, so it is set from construction on; it exposes the header
     * texts, the claim button and the recycler.
     */
    var mBinding: MemberMonthBinding //布局

    /**
     * Lazy, but first touched in init when it is set on the recycler, so the adapter and its
     * item-click listener exist as soon as the view does.
     */
    private val mAdapter: MemberMonthImageAdapter by lazy {
        MemberMonthImageAdapter().apply {
            setOnItemClickListener(this@MemberMonthView)
        }
    }

    init {
        mBinding = MemberMonthBinding.inflate(LayoutInflater.from(context), this, true)
        mBinding.apply {
            innerRecycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // Animations are off, so setList swaps items without change animations.
            innerRecycler.itemAnimator = null
            innerRecycler.addItemDecoration(
                CmsDTnavItemDecoration(
                    context,
                    context.resources.getDimension(R.dimen.dp4),
                    0
                )
            )
            innerRecycler.adapter = mAdapter
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (ClickFilter.isQuickClick()) {
            return
        }

        // The cast assumes every adapter item is an AdList. An item with no appJumpVO makes the
        // tap do nothing.
        val bean: AdList = adapter.getItem(position) as AdList
        if (bean.appJumpVO == null) {
            return
        }

        // An empty Bundle is passed, so the target page receives no extras.
        PageJumper.launchFromCmsJump(context, bean.appJumpVO!!, Bundle())
    }


    /**
     * 设置数据
     */
    fun setData(data: MemberCenterBean?) {
        // A null bean is ignored, and the view keeps whatever it showed before.
        if (data != null) {
            mBinding.upgradeText.text = data.title
            val hasText: Boolean = StringUtils.hasText(data.subTitle)
            if (hasText) {
                mBinding.subTitleText.visibility = VISIBLE
                mBinding.subTitleText.text = data.subTitle
            } else {
                mBinding.subTitleText.visibility = GONE
            }
            mBinding.rightText.text = data.moreText
            // A new listener replaces the old one on each call and captures this data, so the link
            // follows the latest bean.
            mBinding.rightText.setOnClickListener(OnClickListener {
                // Both the filtered path and the normal path end in trackViewOnClick, so every tap
                // is reported to auto-tracking.
                if (ClickFilter.isQuickClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                    return@OnClickListener
                }
                // Without a moreJumpVO the tap is still auto-tracked, but there is no module-click
                // event and no navigation.
                if (data.moreJumpVO!=null) {
                    SensorsTracker.trackModuleClick(
                        "会员中心页","每月礼包",data.moreText
                    )
                    PageJumper.launchFromCmsJump(
                        context,
                        data.moreJumpVO!!,
                        Bundle()
                    )
                }


                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            })
            // Only a status of exactly 1 gets the claimable style and action. Any other value
            // shows the grey already-received style, whose listener only records the tap.
            if (data.receiveStatusCd != 1) {
                mBinding.drawText.text = "  已领取  "
                mBinding.drawText.background = GradientDrawables.createStrokedDrawable(
                    resources.getDimensionPixelOffset(R.dimen.dp14),
                    resources.getDimensionPixelOffset(R.dimen.dp0_5),
                    "#D6D6D6",
                    resources.getColor(R.color.colorD6D6D6)
                )
                mBinding.drawText.setOnClickListener(OnClickListener {
                    if (ClickFilter.isQuickClick()) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(it)
                        return@OnClickListener
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                })
            } else {
                mBinding.drawText.text = "一键领取"
                mBinding.drawText.background = GradientDrawables.createStrokedDrawable(
                    resources.getDimensionPixelOffset(R.dimen.dp14),
                    resources.getDimensionPixelOffset(R.dimen.dp0_5),
                    "#DF5546",
                    resources.getColor(R.color.colorDF5546)
                )
                mBinding.drawText.setOnClickListener(OnClickListener {
                    if (ClickFilter.isQuickClick()) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(it)
                        return@OnClickListener
                    }
                    SensorsTracker.trackModuleClick(
                        "会员中心页","每月礼包","一键领取"
                    )
                    // The view claims nothing itself. It posts member_month_get with no payload,
                    // and a subscriber to that message does the work.
                    EventBusUtils.post(EventMessage("member_month_get", null))
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                })
            }

            // The header and the button are bound before this check, but with no ad items the
            // whole view is hidden. Otherwise the view is shown and the list replaces the
            // adapter's items.
            if (data.adList.isNullOrEmpty()) {
                visibility = GONE
                return
            }
            visibility = VISIBLE
            mAdapter.setList(data.adList)
        }
    }
}
