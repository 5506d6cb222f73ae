/*
 * Lays out up to two consult images in one row. Each image is half the screen width, less the side
 * spacing and the centre gap, and is wired to track and open its consult's jump. setData hides the
 * floor on empty content, styles it from cmptInfo, then binds the first consult on the left and
 * the second, if present, on the right. Exposure is tracked only for the first consult.
 */
package com.solrito.xcloud.app.fragment.view.ad

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.blankj.utilcode.util.ScreenUtils
import com.solrito.commons.bean.homebean.CmptInfoBean
import com.solrito.commons.bean.homebean.CmsContentBean
import com.solrito.commons.bean.homebean.ConsultBean
import com.solrito.commons.sensors.SensorsTracker
import com.solrito.commons.utils.ClickFilter
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.helper.PageJumper
import com.solrito.xcloud.app.utils.ComponentStyler
import com.solrito.xcloud.app.weight.view.ImageLoader
import app.binding.HomeCmsTwoImageBinding

/**
 * CMS floor of two images side by side (the first two consults of the floor), each opening its
 * own jump when tapped.
 */
class TwoImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val mBinding: HomeCmsTwoImageBinding =
        HomeCmsTwoImageBinding.inflate(LayoutInflater.from(context), this, true)

    private fun setColor(cmptInfo: CmptInfoBean?) {
        ComponentStyler.applySpacingAndTopMargin(cmptInfo, mBinding.containerMiddle, mBinding.rootLayout)
        ComponentStyler.setBottomBackground(cmptInfo, mBinding.rootLayout)
        ComponentStyler.setMiddleBackground(cmptInfo, mBinding.containerMiddle)
    }

    /**
     * Sizes one image to the given width, derives its height from the consult's ratio, loads the
     * icon and sets its tap.
     */
    private fun bindImage(imageView: ImageView, consult: ConsultBean?, width: Int) {
        if (consult == null) {
            // INVISIBLE rather than GONE keeps the empty slot taking up layout space.
            imageView.visibility = View.INVISIBLE
            return
        }
        imageView.visibility = View.VISIBLE
        val params = imageView.layoutParams
        params.width = width
        // A ratio of exactly 0 falls back to the fixed dp82 height, which also avoids dividing by
        // zero. Otherwise height = width / ratio; for example, width 500 px and ratio 2.0 give 250
        // px, and the result is truncated toward zero.
        params.height = if (consult.ratio == 0f) {
            context.resources.getDimensionPixelOffset(R.dimen.dp82)
        } else {
            (width / consult.ratio).toInt()
        }
        imageView.layoutParams = params
        ImageLoader.getInstance().loadImage(context, consult.naviIcon, imageView)
        // The listener captures this consult, so binding again replaces it with the new consult's
        // jump.
        imageView.setOnClickListener {
            if (ClickFilter.isQuickClick()) return@setOnClickListener
            SensorsTracker.trackCmsClick(consult.cmsMktPoint)
            PageJumper.launchFromCmsJump(context, consult, Bundle())
        }
    }

    fun setData(cmsContent: CmsContentBean?) {
        val consults = cmsContent?.consult
        if (consults.isNullOrEmpty()) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        setColor(cmsContent.cmptInfo)
        val spacing = context.resources.getDimensionPixelOffset(R.dimen.dp12)
        val gap = context.resources.getDimensionPixelOffset(R.dimen.dp10)
        // Integer arithmetic truncates. For example, a 1080 px screen with 36 px spacing and a 30
        // px gap gives (1080 − 72 − 30) / 2 = 489 px per image.
        val width = (ScreenUtils.getScreenWidth() - spacing * 2 - gap) / 2
        bindImage(mBinding.ivActivityLeft, consults[0], width)
        // getOrNull(1) yields null for a one-consult floor, which leaves the right slot invisible.
        // Consults beyond the second are not shown.
        bindImage(mBinding.ivActivityRight, consults.getOrNull(1), width)
        // consults[0] cannot fail here because the empty case returned earlier.
        SensorsTracker.trackExposure(consults[0].cmsMktPoint)
    }
}
