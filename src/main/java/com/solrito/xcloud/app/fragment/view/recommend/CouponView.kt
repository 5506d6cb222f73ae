/*
 * A home-page card that shows a coupon header above one or two product coupons, each with its own
 * button image. bindGarden is the entry point. It stores the component info, reads the page setup
 * that sets corner rounding, and stops early if there are no products. bindCoupon then draws the
 * header logo, the background and the "more" link, and setData loads up to two coupon images and
 * button images and wires their clicks. Every click listener here drops rapid repeat taps, records
 * a click event and then opens a target through PageJumper. Exposure events are recorded at bind
 * time.
 */
package com.solrito.xcloud.app.fragment.view.recommend

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.isGone
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.solrito.commons.bean.homebean.CmptInfoBean
import com.solrito.commons.bean.homebean.GardenBean
import com.solrito.commons.bean.homebean.PageSetupBean
import com.solrito.commons.bean.homebean.ProductBean
import com.solrito.commons.commonutils.StringUtils
import com.solrito.commons.sensors.SensorsTracker
import com.solrito.commons.utils.ClickFilter
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.homecache.HomeDataManager
import com.solrito.xcloud.app.helper.PageJumper
import com.solrito.xcloud.app.weight.view.GlideRoundTransform
import com.solrito.xcloud.app.weight.view.ImageLoader
import app.binding.HomeCmsCouponBinding

class CouponView : FrameLayout {
    /**
     * Inflated in the constructor, so the layout's views exist before any bind call.
     */
    var mBinding: HomeCmsCouponBinding
    private var cmptInfo: CmptInfoBean? = null
    /**
     * Read by loadImage and loadBtnImage for the corner radius. While it is null, images get a
     * radius of 0, so bindGarden sets it before binding.
     */
    private var pageSetup: PageSetupBean? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Passing attachToRoot true makes the inflated layout a child of this FrameLayout.
        mBinding = HomeCmsCouponBinding.inflate(LayoutInflater.from(getContext()), this, true)
    }

    /**
     * Draws the header: the logo image with a fallback drawable, a remote or default background,
     * and an optional "more" link that jumps to the garden's own CMS target.
     */
    private fun bindCoupon(gardenBean: GardenBean) {
        ImageLoader.getInstance()
            .loadPlainImageWithPlaceholder(context, gardenBean.couponTitleImg, mBinding.imageViewLogo, R.drawable.home_coupon_img)

        if (StringUtils.isNotEmpty(gardenBean.couponBgImg)) {
            // Clears any existing background before the remote image is loaded into the root
            // layout, rounded by the dp6 dimension.
            mBinding.rootLayout.background = null
            ImageLoader.getInstance().loadRoundedBackground(context, gardenBean.couponBgImg,
                mBinding.rootLayout, R.drawable.default_banner, resources.getDimensionPixelOffset(R.dimen.dp6))
        } else {
            // With no background URL, a local white drawable is used instead.
            mBinding.rootLayout.setBackgroundResource(R.drawable.shap_white_6)
        }

        gardenBean.cmsMktPoint.apply {
            SensorsTracker.trackExposure(this)
        }

        // A null moreName shows an empty label rather than failing.
        mBinding.tvMore.text = gardenBean.moreName ?: ""

        // The middle container is only made clickable when there is a "more" label to tap.
        if (StringUtils.isNotEmpty(gardenBean.moreName)) {
            mBinding.containerMiddle.setOnClickListener(object : View.OnClickListener {
                @SensorsDataInstrumented
                override fun onClick(v: View) {
                    // A quick repeat tap is still reported to the auto-tracker but skips the click
                    // event and the jump.
                    if (ClickFilter.isQuickClick()) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v)
                        return
                    }
                    gardenBean.cmsMktPoint.apply {
                        SensorsTracker.trackClick(this)
                    }
                    PageJumper.launchFromCmsJump(context, gardenBean, Bundle())
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
            })
        }
    }

    /**
     * Links the left and right coupon images to products 0 and 1. The list is indexed only when a
     * tap happens, and index 1 is reached only through the right view, which setData hides when
     * there is a single product.
     */
    private fun bindGoodsClicks(leftCoupon: View, rightCoupon: View, list: List<ProductBean>) {
        leftCoupon.setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(v: View) {
                if (ClickFilter.isQuickClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                list[0].cmsMktPoint.apply {
                    SensorsTracker.trackClick(this)
                }
                PageJumper.launchFromCmsJump(context, list[0])
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        })
        rightCoupon.setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(v: View) {
                if (ClickFilter.isQuickClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                list[1].cmsMktPoint.apply {
                    SensorsTracker.trackClick(this)
                }
                PageJumper.launchFromCmsJump(context, list[1])
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        })
    }

    /**
     * Same wiring as bindGoodsClicks, applied to the button images, so a coupon and its button
     * open the same product.
     */
    private fun bindBtnClicks(leftBtn: View, rightBtn: View, list: List<ProductBean>) {
        leftBtn.setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(v: View) {
                if (ClickFilter.isQuickClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                list[0].cmsMktPoint.apply {
                    SensorsTracker.trackClick(this)
                }
                PageJumper.launchFromCmsJump(context, list[0])
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        })
        rightBtn.setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(v: View) {
                if (ClickFilter.isQuickClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                list[1].cmsMktPoint.apply {
                    SensorsTracker.trackClick(this)
                }
                PageJumper.launchFromCmsJump(context, list[1])
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        })
    }

    /**
     * Scales the image to fit and then rounds its corners. It differs from loadBtnImage only in
     * the last argument, -1 here.
     */
    private fun loadImage(imgUrl: String?, imageView: ImageView) {
        ImageLoader.getInstance().loadImageWithTransform(
            context, imgUrl, imageView,
            MultiTransformation(
                FitCenter(),
                GlideRoundTransform(
                    context,
                    pageSetup?.partsRound?.toInt() ?: 0
                )
            ), -1
        )
    }

    /**
     * Uses the "get" drawable as its last argument. All other transform settings match loadImage.
     */
    private fun loadBtnImage(imgUrl: String?, imageView: ImageView) {
        ImageLoader.getInstance().loadImageWithTransform(
            context, imgUrl, imageView,
            MultiTransformation(
                FitCenter(),
                GlideRoundTransform(
                    context,
                    pageSetup?.partsRound?.toInt() ?: 0
                )
            ), R.drawable.home_coupon_get
        )
    }

    /**
     * Expects at least one item, which bindGarden ensures. Only the first two items are used, so a
     * list of three shows items 0 and 1.
     */
    private fun setData(list: List<ProductBean>) {

        val picUrlLeft = list[0].picUrl
        val iconLeft = list[0].icon

        // Two or more items show the right pair and record exposure for both products. A single
        // item records exposure only for item 0.
        if (list.size > 1) {
            // the right item follows this view's own visibility
            mBinding.imageRightCoupon.visibility = visibility
            mBinding.imageRightBtn.visibility = visibility

            val picUrlRight = list[1].picUrl.toString()
            val iconRight = list[1].icon.toString()
            loadImage(picUrlRight, mBinding.imageRightCoupon)
            loadBtnImage(iconRight, mBinding.imageRightBtn)
            list[0].cmsMktPoint.apply {
                SensorsTracker.trackExposure(this)
            }
            list[1].cmsMktPoint.apply {
                SensorsTracker.trackExposure(this)
            }
        } else {
            list[0].cmsMktPoint.apply {
                SensorsTracker.trackExposure(this)
            }
            // Setting the right pair to GONE removes it from layout, so its listeners cannot fire
            // with a missing list[1].
            mBinding.imageRightCoupon.isGone = true
            mBinding.imageRightBtn.isGone = true
        }
        // The left side is loaded and wired after either branch. Listeners are set on both sides
        // every time.
        loadImage(picUrlLeft, mBinding.imageLeftCoupon)
        bindGoodsClicks(mBinding.imageLeftCoupon, mBinding.imageRightCoupon, list)
        loadBtnImage(iconLeft, mBinding.imageLeftBtn)
        bindBtnClicks(mBinding.imageLeftBtn,mBinding.imageRightBtn,list)

    }

    /**
     * Public entry point. A null or empty product list returns before any view is changed, so
     * whatever an earlier bind drew stays on screen.
     */
    fun bindGarden(gardenBean: GardenBean, cmptInfo: CmptInfoBean?) {
        this.cmptInfo = cmptInfo
        val list = gardenBean.productGroupList
        if (list.isNullOrEmpty()) {
            return
        }
        // Must come before bindCoupon and setData, because the image loaders they call read
        // pageSetup.
        pageSetup = HomeDataManager.getInstance().pageSetup
        bindCoupon(gardenBean)
        setData(list)
    }
}
