/*
 * Shows a full-width CMS image banner whose container can grow and shrink as the home list
 * scrolls. setData reads the page setup first. setConsultData then sizes the container from the
 * first item's ratio, loads the image, records an exposure and, when the collapsed flag is set,
 * subscribes to scroll events. setColor applies the backgrounds afterwards. Scroll direction
 * starts one of two ValueAnimators that move the container height between collapsedHeight and
 * expandedHeight in dp, and neither starts while either one is running. A tap on the image jumps
 * to the first item through ConsultClickListener.
 */
package com.solrito.xcloud.app.fragment.view.ad

import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.solrito.commons.base.eventBus.LiveBus
import com.solrito.commons.base.eventBus.RVScrollEvent
import com.solrito.commons.bean.homebean.CmptInfoBean
import com.solrito.commons.bean.homebean.CmsContentBean
import com.solrito.commons.bean.homebean.ConsultBean
import com.solrito.commons.bean.homebean.PageSetupBean
import com.solrito.commons.bean.scheme.CommonCmsJumpBean
import com.solrito.commons.commonutils.ScreenUtils
import com.solrito.commons.sensors.SensorsTracker
import com.solrito.commons.utils.ClickFilter
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.homecache.HomeDataManager
import com.solrito.xcloud.app.helper.PageJumper
import com.solrito.xcloud.app.utils.ComponentStyler
import com.solrito.xcloud.app.weight.view.GlideRoundTransform

import app.binding.HomeCmsViewOneImageAnimBinding

class AloneAnimImageView : FrameLayout {

    lateinit var mBinding: HomeCmsViewOneImageAnimBinding

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        mBinding = HomeCmsViewOneImageAnimBinding.inflate(LayoutInflater.from(getContext()), this, true)
    }

    /**
     * Both heights are in dp. setConsultData replaces these defaults before it subscribes, so the
     * scroll observer uses the image-based values.
     */
    private var collapsedHeight = 75
    private var expandedHeight = 150
    private var expandAnimator: ValueAnimator? = null
    private var collapseAnimator: ValueAnimator? = null
    private var pageSetup: PageSetupBean? = null
    /**
     * This guard keeps the scroll observer from being registered more than once, even when
     * setConsultData runs again.
     */
    private var eventsSubscribed = false


    // 列表滚动时展开/收起中间图片区域
    private fun subscribeEvents() {
        if (eventsSubscribed) {
            return
        }
        eventsSubscribed = true
        val firstLink = mBinding.containerMiddle

        // A positive dy expands the container and a negative dy collapses it; dy 0 does nothing.
        LiveBus.with(RVScrollEvent::class.java).observeForever { event ->
            if (event.dy > 0) {
                // The animator's update listener changes this same params object and assigns it
                // back on every frame.
                var layoutParams = firstLink.layoutParams
                // setConsultData normally creates this animator already; this branch only covers a
                // null animator.
                if (expandAnimator == null) {
                    expandAnimator = ValueAnimator.ofFloat(collapsedHeight.toFloat(), expandedHeight.toFloat())
                }
                // The current height in px is converted to dp and compared with the target. For
                // example, at 75 dp with an expanded height of 150 the expansion runs, and once
                // the height reaches 150 later events skip it.
                if (SizeUtils.px2dp(layoutParams.height.toFloat()) < expandedHeight &&
                    !(expandAnimator?.isStarted == true) &&
                    !(collapseAnimator?.isStarted == true)
                ) {
                    expandAnimator?.interpolator = DecelerateInterpolator()
                    expandAnimator?.addUpdateListener { animation ->
                        val animatedValue = animation.animatedValue
                        layoutParams.height = SizeUtils.dp2px(animatedValue as Float)
                        firstLink.layoutParams = layoutParams
                    }
                    collapseAnimator?.end()
                    expandAnimator?.start()
                }

            } else if (event.dy < 0) {
                var layoutParams = firstLink.layoutParams
                if (collapseAnimator == null) {
                    collapseAnimator = ValueAnimator.ofFloat(expandedHeight.toFloat(), collapsedHeight.toFloat())
                }
                // Collapse runs only while the height is above collapsedHeight and neither
                // animator has started.
                if (SizeUtils.px2dp(layoutParams.height.toFloat()) > collapsedHeight &&
                    !(collapseAnimator?.isStarted == true) &&
                    !(expandAnimator?.isStarted == true)
                ) {
                    collapseAnimator?.interpolator = DecelerateInterpolator()

                    collapseAnimator?.addUpdateListener { animation ->
                        val animatedValue = animation.animatedValue
                        layoutParams.height = SizeUtils.dp2px(animatedValue as Float)
                        firstLink.layoutParams = layoutParams
                    }
                    expandAnimator?.end()
                    collapseAnimator?.start()
                }
            }
        }
    }

    private fun setColor(bean: CmptInfoBean?) {
        // 图文组件背景设置
        ComponentStyler.setBottomBackground(bean, mBinding.container)

        ComponentStyler.setMiddleBackground(bean, mBinding.containerMiddle)
    }

    fun setConsultData(consult: List<ConsultBean>?, bean: CmptInfoBean?) {
        // A null or empty list hides the whole view and skips sizing, loading and the click
        // listener.
        if (consult.isNullOrEmpty()) {
            visibility = View.GONE
            return
        } else {
            visibility = View.VISIBLE
        }

        val round = if (pageSetup?.spacing == 0f) {
            context.resources.getDimensionPixelOffset(R.dimen.dp12)
        } else {
            ScreenUtils.dpToPx(pageSetup?.spacing ?: 0f)
        }

        val layoutParam = mBinding.containerMiddle.layoutParams as ConstraintLayout.LayoutParams
        val imgParams = mBinding.ivImage.layoutParams
        // Only the first item sets the ratio, the image, the exposure event and the click target.
        val scaleValue = consult[0].ratio
        var screenWidth = com.blankj.utilcode.util.ScreenUtils.getScreenWidth()
        // The height is the screen width divided by the ratio; for example, 1080 px and ratio 2.0
        // give 540 px. A ratio of 0 falls back to the dp82 dimension.
        var imgHeight = if (scaleValue == 0f) {
            context.resources.getDimensionPixelOffset(R.dimen.dp82)
        } else {
            (screenWidth / scaleValue).toInt()
        }

        layoutParam.width = screenWidth
        imgParams.width = screenWidth
        // The container starts at half the image height, which is the collapsed size.
        layoutParam.height = imgHeight / 2
        imgParams.height = imgHeight

        // At a density of 3, a 540 px image gives 90 dp collapsed and 180 dp expanded. The
        // animators are recreated so their ranges match each new image.
        collapsedHeight = SizeUtils.px2dp(imgHeight.toFloat() / 2)
        expandedHeight = SizeUtils.px2dp(imgHeight.toFloat())
        expandAnimator = ValueAnimator.ofFloat(collapsedHeight.toFloat(), expandedHeight.toFloat())
        collapseAnimator = ValueAnimator.ofFloat(expandedHeight.toFloat(), collapsedHeight.toFloat())

        mBinding.containerMiddle.layoutParams = layoutParam

        val topNavLp = mBinding.container.layoutParams as FrameLayout.LayoutParams
        // marginTop is read in dp; a missing bean or value gives 0.
        topNavLp.topMargin = ScreenUtils.dpToPx(bean?.marginTop ?: 0f)

        // The image is loaded at exactly the computed size, with a corner radius from partsRound,
        // or 0 when the page setup has none.
        Glide.with(context).load(consult[0].naviIcon)
            .override(screenWidth, imgHeight)
            .transform(GlideRoundTransform(context, pageSetup?.partsRound?.toInt() ?: 0))
            .placeholder(R.drawable.default_banner)
            .error(R.drawable.default_banner)
            .into(mBinding.ivImage)
        SensorsTracker.trackCmsExposure(consult[0].cmsMktPoint)

        // Scroll-driven resizing is enabled only when collapsed is true; otherwise the container
        // stays at half height.
        if ((bean?.collapsed) == true) {
            subscribeEvents()
        }

        mBinding.ivImage.setOnClickListener(ConsultClickListener(consult,this))
    }

    fun setData(data: CmsContentBean?) {
        // This has to run before setConsultData, which reads the spacing and partsRound from
        // pageSetup.
        pageSetup = HomeDataManager.getInstance().getPageSetup()
        if (data != null) {
            val consult = data.consult
            val cmptInfo = data.cmptInfo

            setConsultData(consult, cmptInfo)

            setColor(cmptInfo)
        }
    }

    /**
     * items[0] is cast to both ConsultBean and CommonCmsJumpBean, so the first element must be
     * both types or the tap throws ClassCastException. Taps that come too close together are
     * dropped.
     */
    class ConsultClickListener(private val items: List<Any>,private val view: AloneAnimImageView) :View.OnClickListener {
        override fun onClick(iv: View?) {
            if (ClickFilter.isQuickClick()) {
                return
            }
            val bundle = Bundle()
            SensorsTracker.trackCmsClick((items[0] as ConsultBean).cmsMktPoint)
            PageJumper.launchFromCmsJump(view.context, items[0] as CommonCmsJumpBean, bundle)
        }
    }
}
