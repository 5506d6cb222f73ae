/*
 * Shows a member banner with a header and three consult cards: a front card with full details and
 * a button, and two more with icon and title only. bindContent starts a 5000 ms timer that binds
 * the cards and then rotates the list. A SwipeListener on the bottom area rotates and rebinds the
 * same list on horizontal swipes, so both paths share one consults list and its order. setData
 * reads the page setup, binds the content and then styles the component. The timer is cancelled on
 * detach and is started again only by another bindContent.
 */
package com.solrito.xcloud.app.fragment.view.ad

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.solrito.commons.bean.homebean.CmptInfoBean
import com.solrito.commons.bean.homebean.CmsContentBean
import com.solrito.commons.bean.homebean.ConsultBean
import com.solrito.commons.bean.homebean.PageSetupBean
import com.solrito.commons.sensors.SensorsTracker
import com.solrito.commons.utils.ClickGuard
import com.solrito.commons.utils.rotateLeft
import com.solrito.commons.utils.rotateRight
import com.solrito.xcloud.app.homecache.HomeDataManager
import com.solrito.xcloud.app.helper.PageJumper
import com.solrito.xcloud.app.utils.ComponentStyler
import com.solrito.xcloud.app.weight.view.ImageLoader
import app.binding.MineCmsViewMemberBannerBinding
import kotlin.math.abs

class MemberBannerView : FrameLayout {
    var mBinding: MineCmsViewMemberBannerBinding
    private var timer: CountDownTimer? = null
    private var pageSetup: PageSetupBean? = null
    /**
     * Reorders the banner list by swipe direction and rebinds it. Because of the cast to
     * MutableList, the list passed in must be mutable at runtime.
     */
    class SwipeListener(private val items:List<ConsultBean>,private val bannerView:MemberBannerView) :
        OnTouchListener {
        var downX = 0f
        var downY = 0f
        var upX = 0f
        var upY = 0f
        /**
         * Minimum horizontal travel, in pixels, for a gesture to count as a swipe.
         */
        val swipeThreshold = 100

        override fun onTouch(view: View?, event: MotionEvent?) =
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    downX = event.x
                    downY = event.y
                    true
                }
                MotionEvent.ACTION_UP -> {
                    upX = event.x
                    upY = event.y
                    val deltaX = upX - downX
                    val deltaY = upY - downY
                    // Worked case: down at (50, 200) and up at (200, 230) give deltaX 150 and
                    // deltaY 30, so this is a rightward swipe and rotateRight runs. Up at (120,
                    // 230) gives deltaX 70, which is below 100, so nothing changes.
                    if (abs(deltaX) > abs(deltaY) && abs(deltaX) > swipeThreshold) {
                        if (deltaX > 0){
                            (items as MutableList<ConsultBean>).rotateRight()
                            bannerView.bindBanners(items)
                        }
                        else{
                            (items as MutableList<ConsultBean>).rotateLeft()
                            bannerView.bindBanners(items)
                        }
                    }
                    true
                }
                MotionEvent.ACTION_MOVE -> {
                    // Move
                    true
                }
                else -> false
            }
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        mBinding = MineCmsViewMemberBannerBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private fun bindBanners(b:List<ConsultBean>?) {
        // Three cards are filled, so at least three items are needed. With one or two items the
        // view stays visible but no card is bound.
        if (b == null || b.size < 3){
            return
        }
        ImageLoader.getInstance().loadBackground(context,b[0].bgImg,mBinding.rlFirst,-1)
        ImageLoader.getInstance().loadImage(context,b[0].naviIcon,mBinding.ivPic)
        mBinding.tvTitle.text = b[0].title
        mBinding.tvDesc.text = b[0].subTitle
        ImageLoader.getInstance().loadImage(context,b[0].buttonImg,mBinding.ivToSeeBtn)
        mBinding.ivToSeeBtn.setOnClickListener(object :OnClickListener{
            @SensorsDataInstrumented
            override fun onClick(v: View?) {
                // Rapid repeat taps are dropped but still reported to the tracker.
                if (ClickGuard.isFastClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                PageJumper.launchFromCmsJump(context,b[0],Bundle())
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        })

        ImageLoader.getInstance().loadBackground(context,b[1].bgImg,mBinding.rlSecond,-1)
        ImageLoader.getInstance().loadImage(context,b[1].naviIcon,mBinding.ivPic2)
        mBinding.tvTitle2.text = b[1].title

        ImageLoader.getInstance().loadBackground(context,b[2].bgImg,mBinding.rlThird,-1)
        ImageLoader.getInstance().loadImage(context,b[2].naviIcon,mBinding.ivPic3)
        mBinding.tvTitle3.text = b[2].title

    }

    private fun setColor(cmptInfoBean: CmptInfoBean?) {
        ComponentStyler.apply {
            applySpacingAndTopMargin(cmptInfoBean,mBinding.containerMiddle,mBinding.container)
            setTopBackgroundOnly(cmptInfoBean,mBinding.rlTop)
            setBottomBackgroundOnly(cmptInfoBean,mBinding.llBottom)
        }
    }


    @SuppressLint("ClickableViewAccessibility")
    fun bindContent(consults: List<ConsultBean>?, bean: CmptInfoBean?) {
        // Null and empty lists both hide the view. setColor still runs afterwards when called from
        // setData.
        if (consults == null){
            visibility = GONE
            return
        }else if (consults.isEmpty()){
            visibility = GONE
            return
        }

        visibility = VISIBLE

        mBinding.tvHeadTitle.text = bean?.headTitle
        ImageLoader.getInstance().loadImage(context,bean?.buttonImg,mBinding.ivButton)
        mBinding.ivButton.setOnClickListener(object :OnClickListener{
            @SensorsDataInstrumented
            override fun onClick(v: View?) {
                if (ClickGuard.isFastClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                // Without a jump on the component info, the tap only records tracking.
                bean?.jump?.let {
                    PageJumper.launchFromCmsJump(context,it,Bundle())
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        })

        // Long.MAX_VALUE makes the timer tick every 5000 ms until it is cancelled on detach or
        // rebind. Each tick binds the current order first and then rotates, so the next tick
        // shows the next item in front.
        timer?.cancel()
        // The first onTick fires as soon as start is called, so this is also where the cards are
        // first bound.
        timer = object : CountDownTimer(Long.MAX_VALUE, 5000) {
            override fun onTick(millisUntilFinished: Long) {
                bindBanners(consults)
                (consults as MutableList<ConsultBean>).rotateLeft()
            }
            override fun onFinish() {
            }
        }
        timer?.start()

        // The swipe listener holds the same list as the timer, so a swipe changes what the next
        // tick binds.
        mBinding.llBottom.setOnTouchListener(SwipeListener(consults,this@MemberBannerView))

        // consults is non-empty here because of the check at the top of this method.
        SensorsTracker.trackMktPointExposure(consults[0].cmsMktPoint)

    }

    /**
     * Nothing restarts the timer on reattach; only a new bindContent call does.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        timer?.cancel()
    }

    fun setData(cmsContentBean: CmsContentBean?) {
        // pageSetup is refreshed on every call, even when the bean is null.
        pageSetup = HomeDataManager.getInstance().pageSetup
        if (cmsContentBean != null) {
            // A null bean skips binding and styling, leaving the view's current visibility and
            // content as they are.
            bindContent(cmsContentBean.consult,cmsContentBean.cmptInfo)
            setColor(cmsContentBean.cmptInfo)
        }
    }

}
