/*
 * Shows a CMS floor's consults in a horizontally scrolling RecyclerView backed by one
 * ActivityAdapter created with the view. setData hides the floor when there is nothing to show.
 * Otherwise it styles both containers from the floor's cmptInfo and replaces the adapter's list.
 * The click listener, fixed at construction, tracks the tapped consult and opens its jump.
 */
package com.solrito.xcloud.app.fragment.view.ad

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.solrito.commons.bean.homebean.CmsContentBean
import com.solrito.commons.bean.homebean.ConsultBean
import com.solrito.commons.sensors.SensorsTracker
import com.solrito.commons.utils.ClickFilter
import com.solrito.xcloud.app.adapter.cms.ActivityAdapter
import com.solrito.xcloud.app.helper.PageJumper
import com.solrito.xcloud.app.utils.ComponentStyler
import app.binding.SlideRecyclerViewBinding

/**
 * CMS floor of images in a row that slides sideways (one per consult, sized by its width and
 * ratio); a tap opens the consult's jump.
 */
class SlidImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val mBinding: SlideRecyclerViewBinding =
        SlideRecyclerViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Built once per view. Each setData swaps only the list, so this listener stays in place for
     * every later list.
     */
    private val mAdapter = ActivityAdapter().also { adapter ->
        adapter.setOnItemClickListener { _, _, position ->
            if (ClickFilter.isQuickClick()) return@setOnItemClickListener
            // The consult is read from the adapter at tap time, so it always matches the list set
            // most recently.
            val consult: ConsultBean = adapter.getItem(position)
            SensorsTracker.trackCmsClick(consult.cmsMktPoint)
            PageJumper.launchFromCmsJump(context, consult, Bundle())
        }
    }

    init {
        mBinding.recyclerView.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        mBinding.recyclerView.adapter = mAdapter
    }

    fun setData(cmsContent: CmsContentBean?) {
        val consults = cmsContent?.consult
        // A null content, a null consult list and an empty list all hide the floor. In that case
        // the adapter is left holding whatever list it had before.
        if (consults.isNullOrEmpty()) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        // Spacing, top margin and both backgrounds come from cmptInfo before the list is set, so
        // new rows appear in the styled containers.
        ComponentStyler.applySpacingAndTopMargin(cmsContent.cmptInfo, mBinding.containerMiddle, mBinding.rootContainer)
        ComponentStyler.setBottomBackground(cmsContent.cmptInfo, mBinding.rootContainer)
        ComponentStyler.setMiddleBackground(cmsContent.cmptInfo, mBinding.containerMiddle)
        mAdapter.setList(consults)
    }
}
