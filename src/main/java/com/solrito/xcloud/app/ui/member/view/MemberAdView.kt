/*
 * Fills a vertical ad list for the member center from a MemberCenterBean and opens an ad's CMS
 * jump target when its row is tapped. setData shows the optional heading and passes the ad list to
 * a lazily built MemberBannerAdapter, which sends item clicks back to onItemClick. A tap is
 * dropped when ClickFilter reports it as too quick or the ad has no appJumpVO; otherwise it is
 * tracked with the heading text as its label and launched through PageJumper.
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
import com.solrito.commons.bean.member.AdList
import com.solrito.commons.bean.member.MemberCenterBean
import com.solrito.commons.commonutils.StringUtils
import com.solrito.commons.sensors.SensorsTracker
import com.solrito.commons.utils.ClickFilter
import com.solrito.xcloud.app.adapter.member.center.MemberBannerAdapter
import com.solrito.xcloud.app.helper.PageJumper
import com.solrito.xcloud.app.weight.decoration.GridSpacingItemDecoration
import app.binding.MemberAdBinding
import com.chad.library.adapter.base.listener.OnItemClickListener

class MemberAdView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), OnItemClickListener {
    var mBinding: MemberAdBinding

    /**
     * The adapter is first touched in init, when it is attached to the RecyclerView, so the click
     * listener is registered before any row can be tapped.
     */
    private val mAdapter: MemberBannerAdapter by lazy {
        val adapter = MemberBannerAdapter()
        adapter.setOnItemClickListener(this@MemberAdView)
        adapter
    }


    init {
        mBinding = MemberAdBinding.inflate(LayoutInflater.from(context), this, true)
        //初始化rv
        mBinding.recyclerViewIn.apply {
            layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            itemAnimator = null
            adapter = mAdapter
            // The spacing decoration is added only while none is attached, so it is not stacked
            // twice on the same RecyclerView.
            if (itemDecorationCount == 0) {
                addItemDecoration(
                    GridSpacingItemDecoration(
                        1, 0, resources.getDimensionPixelSize(com.solrito.xcloud.app.R.dimen.dp5), false
                    )
                )
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (ClickFilter.isQuickClick()) {
            return
        }
        // The cast relies on every row being an AdList, which holds because setData passes only
        // adList to the adapter.
        val item = adapter.getItem(position) as AdList
        if (item.appJumpVO == null) {
            return
        }
        SensorsTracker.trackClick(
            "会员中心页", "${mBinding.tvUpgrade.text}", ""
        )
        PageJumper.launchFromCmsJump(context, item.appJumpVO!!, Bundle())
    }


    fun setData(memberCenterBean: MemberCenterBean?) {
        // A null bean leaves the view as it was, keeping its previous visibility and rows.
        memberCenterBean?.apply {
            if (StringUtils.hasText(title)) {
                mBinding.tvUpgrade.visibility = VISIBLE
                mBinding.tvUpgrade.text = title
            } else {
                mBinding.tvUpgrade.visibility = GONE
            }
            // A null or empty ad list hides the whole view before the adapter is updated, so the
            // heading set above is seen only when at least one ad exists.
            if (adList.isNullOrEmpty()) {
                visibility = GONE
                return
            }
            visibility = VISIBLE
            mAdapter.setList(adList)
        }
    }
}
