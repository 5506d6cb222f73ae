/*
 * Shows a heading, an optional subtitle and a vertical list of upgrade gifts from a
 * MemberCenterBean, and opens a gift's jump target when its tv_draw button is tapped. The lazily
 * created MemberGiftAdapter registers tv_draw as a clickable child and routes those clicks to
 * onItemChildClick. That method drops quick repeats and gifts without commonJump, tracks the click
 * with the gift's buttonText, and then launches the jump through PageJumper. setData does nothing
 * for a null bean.
 */
package com.solrito.xcloud.app.ui.member.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solrito.commons.bean.member.MemberCenterBean
import com.solrito.commons.bean.member.UpgradeGiftVO
import com.solrito.commons.commonutils.StringUtils
import com.solrito.commons.sensors.SensorsTracker
import com.solrito.commons.utils.ClickFilter
import com.solrito.xcloud.app.adapter.member.center.MemberGiftAdapter
import com.solrito.xcloud.app.helper.PageJumper
import com.solrito.xcloud.app.utils.MemberCardBinder
import app.binding.MemberGiftBinding
import com.chad.library.adapter.base.listener.OnItemChildClickListener

class MemberGiftView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), OnItemChildClickListener {
    var mBinding: MemberGiftBinding

    /**
     * The child id and listener are set when init first reads mAdapter to attach it, so tv_draw
     * taps reach this view from the first bind.
     */
    private val mAdapter: MemberGiftAdapter by lazy {
        val adapter = MemberGiftAdapter()
        adapter.addChildClickViewIds(com.solrito.xcloud.app.R.id.tv_draw)
        adapter.setOnItemChildClickListener(this@MemberGiftView)
        adapter
    }


    init {
        mBinding = MemberGiftBinding.inflate(LayoutInflater.from(context), this, true)
        //初始化rv
        mBinding.recyclerView.apply {
            layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            itemAnimator = null
            adapter = mAdapter
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The row is read before the quick-click check. The cast relies on each entry being an
        // UpgradeGiftVO, since setData passes only upgradeGiftVO to the adapter.
        val item = adapter.data[position] as UpgradeGiftVO
        if (ClickFilter.isQuickClick()) {
            return
        }
        // tv_draw is the only child id registered on the adapter, so other views in a row do not
        // reach this method.
        if (view.id == com.solrito.xcloud.app.R.id.tv_draw) {
            if (item.commonJump == null) {
                return
            }
            SensorsTracker.trackClick(
                "会员中心页", "升级礼", item.buttonText
            )
            PageJumper.launchFromCmsJump(context, item.commonJump!!, Bundle())
        }
    }

    fun setData(memberCenterBean: MemberCenterBean?) {
        memberCenterBean?.apply {
            // When both title and subTitle are blank, the container is hidden. For example,
            // title "A" with a blank subTitle keeps the container, shows "A", and hides the
            // subtitle.
            if (StringUtils.isBlank(title) && StringUtils.isBlank(subTitle)) {
                mBinding.llContainer.visibility = GONE
            } else {
                mBinding.llContainer.visibility = VISIBLE
                mBinding.upgradeText.text = title
                if (StringUtils.hasText(subTitle)) {
                    mBinding.subTitleText.visibility = VISIBLE
                    mBinding.subTitleText.text = subTitle
                } else {
                    mBinding.subTitleText.visibility = GONE
                }
            }

            // The card background is applied to the subtitle on every call, even when the subtitle
            // or the whole container is hidden.
            MemberCardBinder.setCardBackground(mBinding.subTitleText)

            // A null or empty gift list returns before setList, so the adapter keeps whatever rows
            // it already held.
            if (upgradeGiftVO.isNullOrEmpty()) {
                return
            }
            mAdapter.setList(upgradeGiftVO)
        }
    }
}
