/*
 * Shows a CMS garden block as a header bound from its coupon images plus two banners fed from its
 * loop views. setData splits the loop views alternately into left and right lists, binds the
 * header, then sets up each banner. The banners take turns: only the left one starts auto-playing,
 * and a page change on either banner stops it and starts the other. Tapping a banner item or the
 * "more" area tracks a click and opens that item's CMS jump target.
 */
package com.solrito.xcloud.app.fragment.view.recommend

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.binding.HomeCmsViewAdGroupBinding
import com.solrito.commons.bean.homebean.CmptInfoBean
import com.solrito.commons.bean.homebean.GardenBean
import com.solrito.commons.bean.homebean.LoopViewsBean
import com.solrito.commons.commonutils.StringUtils
import com.solrito.commons.sensors.SensorsTracker
import com.solrito.commons.utils.ClickFilter
import com.solrito.commons.utils.SimplePageChangeListener
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.helper.PageJumper
import com.solrito.xcloud.app.weight.view.ImageLoader
import com.solrito.xcloud.lib_xbanner.XBanner
import com.solrito.xcloud.lib_xbanner.transformers.Transformer
import app.home.cms.RecommendAdFactory

class AdGroupView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated and attached to this view at construction, before any other member uses it.
     */
    var mBinding: HomeCmsViewAdGroupBinding = HomeCmsViewAdGroupBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * Reused on every split: the returned Pair holds these same list objects, which the
     * page-change listeners index into, so a later setData clears and refills the lists those
     * listeners read.
     */
    private val leftBanners = mutableListOf<LoopViewsBean>()
    private val rightBanners = mutableListOf<LoopViewsBean>()

    /**
     * Passed to both banners together with their data in setBannerData.
     */
    private var pageHelper: RecommendAdFactory? = RecommendAdFactory()

    private var cmptInfo: CmptInfoBean? = null;

    /**
     * Even indices go left and odd indices go right: five loop views give left = 0, 2, 4 and right
     * = 1, 3, while a single loop view leaves the right list empty.
     */
    private fun splitLoopViews(list: List<LoopViewsBean>): Pair<MutableList<LoopViewsBean>, MutableList<LoopViewsBean>> {
        leftBanners.clear()
        rightBanners.clear()
        list.indices.forEach { index ->
            if (index % 2 == 0) {
                leftBanners.add(list[index])
            } else {
                rightBanners.add(list[index])
            }
        }
        return Pair.create(leftBanners, rightBanners)
    }

    private fun setupLeftBanner(list: List<LoopViewsBean>) {
        // Auto-play is switched on only when there is more than one page, and only the left banner
        // is started here, so it moves first.
        if (list.size > 1) mBinding.killLeft.setAutoPlayAble(true)
        mBinding.killLeft.startAutoPlay()
        mBinding.killLeft.setAllowUserScrollable(false)
        mBinding.killLeft.setPointsIsVisible(false)
        mBinding.killLeft.setAutoPlayTime(3000)
        mBinding.killLeft.setPageTransformer(Transformer.ZoomCenter)
        mBinding.killLeft.setBannerData(list, pageHelper)
        mBinding.killLeft.setOnItemClickListener { xBanner: XBanner, model: Any?, view: View?, position ->
            onLeftBannerItemClick(
                mBinding.killLeft, xBanner, model, view, position
            )
        }
        // Each left page change records a page show for the new item, stops the left banner and
        // starts the right one, handing auto-play over.
        mBinding.killLeft.setOnPageChangeListener(object : SimplePageChangeListener() {
            override fun onPageSelected(position: Int) {
                val bean = list[position]
                SensorsTracker.trackPageShow(bean?.cmsMktPoint)

                mBinding.killLeft.stopAutoPlay()

                mBinding.killRight.startAutoPlay()
            }
        })
    }

    /**
     * Of the arguments, only the model and the banner's context are used: the model is cast to
     * LoopViewsBean, the click is tracked, then the jump opens with an empty Bundle.
     */
    private fun onLeftBannerItemClick(
        banner: XBanner, xBanner: XBanner, model: Any?, view: View?, position: Int
    ) {
        val bean = model as LoopViewsBean
        SensorsTracker.trackClick(bean.cmsMktPoint)
        PageJumper.launchFromCmsJump(banner.context, bean, Bundle())
    }

    private fun setupRightBanner(list: List<LoopViewsBean>) {
        // Unlike the left banner, auto-play is not started here; the right banner starts only when
        // the left one changes page.
        if (list.size > 1) mBinding.killRight.setAutoPlayAble(true)
        mBinding.killRight.setAllowUserScrollable(false)
        mBinding.killRight.setPointsIsVisible(false)
        mBinding.killRight.setAutoPlayTime(3000)
        mBinding.killRight.setPageTransformer(Transformer.ZoomCenter)
        mBinding.killRight.setBannerData(list, pageHelper)
        mBinding.killRight.setOnItemClickListener { xBanner: XBanner, model: Any?, view: View?, position ->
            onRightBannerItemClick(
                mBinding.killRight, xBanner, model, view, position
            )
        }
        // Mirrors the left listener: a right page change stops the right banner and restarts the
        // left, so the two alternate.
        mBinding.killRight.setOnPageChangeListener(object : SimplePageChangeListener() {
            override fun onPageSelected(position: Int) {
                val bean = list[position]
                SensorsTracker.trackPageShow(bean?.cmsMktPoint)

                mBinding.killRight.stopAutoPlay()

                mBinding.killLeft.startAutoPlay()
            }
        })
    }

    private fun onRightBannerItemClick(
        banner: XBanner, xBanner: XBanner, model: Any?, view: View?, position: Int
    ) {
        val bean = model as LoopViewsBean
        SensorsTracker.trackClick(bean.cmsMktPoint)
        PageJumper.launchFromCmsJump(banner.context, bean, Bundle())
    }

    private fun bindCoupon(bean: GardenBean?) {
        bean?.run {
            // With a background image URL, the existing background is cleared and the image is
            // loaded with dp6 rounded corners, using default_banner as placeholder; otherwise the
            // white shape resource is set.
            if (StringUtils.hasText(couponBgImg)) {
                mBinding.root.background = null
                ImageLoader.getInstance().loadRoundedBackground(
                    context,
                    bean.couponBgImg,
                    mBinding.root,
                    R.drawable.default_banner,
                    resources.getDimensionPixelOffset(R.dimen.dp6)
                )
            } else {
                mBinding.root.setBackgroundResource(R.drawable.shap_white_6)
            }

            ImageLoader.getInstance()
                .loadImageWithTransform(
                    context,
                    bean.couponTitleImg,
                    mBinding.ivLogo,
                    null,
                    R.drawable.home_coupon_img
                )
            // A null moreName shows an empty label.
            mBinding.tvMore.text = bean.moreName ?: ""
            // The click target is set only when moreName has text and is cleared otherwise, so a
            // listener from an earlier setData does not remain on a block without a "more" link.
            if (StringUtils.hasText(bean.moreName)) {
                mBinding.containerMiddle.setOnClickListener { view ->
                    if (ClickFilter.isQuickClick()) return@setOnClickListener
                    SensorsTracker.trackClick(bean.cmsMktPoint)
                    PageJumper.launchFromCmsJump(context, bean, Bundle())
                }
            } else {
                mBinding.containerMiddle.setOnClickListener(null)
            }
        }
    }

    fun setData(bean: GardenBean, cmptInfoBean: CmptInfoBean?) {
        cmptInfo = cmptInfoBean;
        // Null or empty loop views return before the header and banners are touched, so they keep
        // their earlier content; cmptInfo is still updated.
        val loopViews = bean.loopViews?.takeIf { it.isNotEmpty() } ?: return
        val pair = splitLoopViews(loopViews)
        bindCoupon(bean)
        setupLeftBanner(pair.first)
        setupRightBanner(pair.second)
    }
}
