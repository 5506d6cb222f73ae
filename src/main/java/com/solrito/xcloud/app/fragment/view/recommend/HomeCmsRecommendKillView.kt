/*
 * Shows a flash-sale block: a header with a countdown, session title and logo, plus two
 * side-by-side auto-scrolling carousels. bindData is the entry point. It stores the style info,
 * splits the products into even-index and odd-index halves, then fills the header and each
 * carousel. Both carousels share the style info and one SeckillProductFactory. Each carousel's
 * page-change handler also drives the other side, so auto-play passes back and forth between them.
 */
package com.solrito.xcloud.app.fragment.view.recommend

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.AttributeSet
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.solrito.commons.base.eventBus.EventBusUtils
import com.solrito.commons.base.eventBus.EventMessage
import com.solrito.commons.bean.homebean.CmptInfoBean
import com.solrito.commons.bean.homebean.GardenBean
import com.solrito.commons.bean.homebean.SeckillProductListBean
import com.solrito.commons.commonutils.StringUtils
import com.solrito.commons.commonutils.TextValidator
import com.solrito.commons.sensors.SensorsTracker
import com.solrito.commons.utils.ClickFilter
import com.solrito.commons.utils.SimplePageChangeListener
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.helper.PageJumper
import com.solrito.xcloud.app.weight.view.ImageLoader
import com.solrito.xcloud.lib_xbanner.XBanner
import com.solrito.xcloud.lib_xbanner.transformers.Transformer
import app.binding.HomeCmsRecommendKillBinding
import app.home.cms.SeckillProductFactory

class HomeCmsRecommendKillView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Last countdown value in seconds that was started; it is compared with new data so that
     * rebinding with the same value does not restart the timer.
     */
    private var countdown: Int = 0
    private var cmptInfo: CmptInfoBean? = null
    private var callback: SeckillProductFactory? = null
    /**
     * leftList and rightList are refilled in place by splitByParity, so the Pair it returns refers
     * to these same lists, and the left carousel's page handler reads rightList's size from here.
     */
    private val leftList = mutableListOf<SeckillProductListBean>()
    private val rightList = mutableListOf<SeckillProductListBean>()
    var mBinding: HomeCmsRecommendKillBinding

    init {
        mBinding = HomeCmsRecommendKillBinding.inflate(LayoutInflater.from(context), this, true)
        callback = SeckillProductFactory()
    }

    /**
     * Clears and refills the two field lists rather than creating new ones. Example: five items at
     * indices 0 to 4 give left = items 0, 2, 4 and right = items 1, 3.
     */
    private fun splitByParity(list: List<SeckillProductListBean>): Pair<MutableList<SeckillProductListBean>, MutableList<SeckillProductListBean>> {
        leftList.clear()
        rightList.clear()
        // 遍历列表，根据索引位置的奇偶性进行分割
        for (i in list.indices) {
            if (i % 2 == 0) {
                leftList.add(list[i])
            } else {
                rightList.add(list[i])
            }
        }
        // 返回分割后的两个集合
        return Pair.create(leftList, rightList)
    }

    // 绑定数据
    fun bindData(bean: GardenBean, cmptInfo: CmptInfoBean?) {
        // Stored before the empty check, so an empty list updates cmptInfo but leaves the header
        // and carousels showing whatever was bound before.
        this.cmptInfo = cmptInfo
        val list = bean.seckillProductList
        if (list.isNullOrEmpty()) return
        // 按照 list 下标奇偶分两个 list
        val splitList = splitByParity(list)
        // 绑定基础信息
        bindHeader(bean)
        // 绑定左侧 banner slide 数据
        bindLeftBanner(splitList.first)
        // 绑定右侧 banner slide 数据
        bindRightBanner(splitList.second)
    }

    // 绑定基础信息
    private fun bindHeader(bean: GardenBean?) {
        // 配置样式
        if (cmptInfo != null) {
            // Both the countdown start color and the default time color must pass the check,
            // because the builder below uses both; otherwise the countdown keeps its existing
            // look.
            if (TextValidator.isValidPair(
                    cmptInfo!!.seckillCountDownColorStart,
                    cmptInfo!!.seckillTimeDefaultColor
                )
            ) {
                val countdownParams = cn.iwgang.countdownview.DynamicConfig.Builder()
                    .setBackgroundInfo(cn.iwgang.countdownview.DynamicConfig.BackgroundInfo().setColor(Color.parseColor(cmptInfo!!.seckillCountDownColorStart)))
                    .setTimeTextColor(Color.parseColor(cmptInfo!!.seckillTimeDefaultColor))
                    .setSuffixTextColor(Color.parseColor(cmptInfo!!.seckillCountDownColorStart))
                    .build()
                // 时间文字背景色
                mBinding.dateView.dynamicShow(countdownParams)
            }
            if (TextValidator.isValid(cmptInfo!!.seckillTimeCheckedColor)) {
                mBinding.dayText.setTextColor(Color.parseColor(cmptInfo!!.seckillTimeCheckedColor))
            }
            // With a background image, the middle and bottom template shapes are removed so the
            // rounded image on rootLayout shows through; without one, the shapes are set again,
            // which restores them after an earlier bind that cleared them.
            if (StringUtils.hasText(cmptInfo!!.seckillCmsBgImg)) {
                // 去掉模版背景色
                mBinding.containerMiddle.background = null
                mBinding.containerBottom.background = null
                // 配置背景图片，圆角背景
                ImageLoader.getInstance().loadRoundedBackground(
                    context, cmptInfo!!.seckillCmsBgImg, mBinding.rootLayout, R.drawable.default_banner, resources.getDimensionPixelOffset(R.dimen.dp6)
                )
            } else {
                // 配置中部与底部背景底色
                mBinding.containerMiddle.setBackgroundResource(R.drawable.shap_home_recommend_kill_top_bg)
                mBinding.containerBottom.setBackgroundResource(R.drawable.shap_home_recommend_kill_btm_bg)
            }
        }
        // 配置基础数据
        if (bean != null) {
            // The timer is restarted only when the incoming value differs from the stored one. A
            // null seckillCountdown becomes 0, and 0 starts no timer. Seconds are converted to
            // milliseconds, e.g. 90 becomes 90000.
            if (countdown != bean.seckillCountdown) {
                countdown = bean.seckillCountdown ?: 0
                // 配置倒计时时长
                if (countdown != 0) {
                    // When the timer runs out, a home_cms_second_kill event with an empty payload
                    // is posted on the event bus.
                    mBinding.dateView.start(countdown * 1000L)
                    // 配置倒计时回调
                    mBinding.dateView.setOnCountdownEndListener { _ ->
                        EventBusUtils.post(EventMessage("home_cms_second_kill", ""))
                    }
                }
            }
            // Falls back to an empty string so that a missing title clears the previous one.
            mBinding.dayText.text = bean.seckillSessionTitle ?: ""
            // 配置闪购图标
            ImageLoader.getInstance()
                .loadImageWithOverride(
                    context, bean.titleImg, mBinding.logoImage,
                    R.drawable.home_kill_logo, context.resources.getDimensionPixelOffset(R.dimen.dp56), context.resources.getDimensionPixelOffset(R.dimen.dp14)
                )
            // 中部区域点击事件
            if (StringUtils.hasText(bean.seckillSessionTitle)) {
                // The click handler is attached only when the session title has text; otherwise
                // any handler from an earlier bind stays in place.
                mBinding.containerMiddle.setOnClickListener {
                    // 过滤快速重复点击
                    if (ClickFilter.isQuickClick()) return@setOnClickListener
                    SensorsTracker.trackCmsClick(bean.cmsMktPoint)
                    PageJumper.launchFromCmsJump(context, bean, Bundle())
                }
            }
        }
    }

    // 绑定左侧 banner slide 数据
    private fun bindLeftBanner(list: List<SeckillProductListBean>) {
        val banner: XBanner = mBinding.killLeftBanner
        // With one item, auto-play is not enabled here, but it is also never switched off, so a
        // setting from an earlier bind stays.
        if (list.size > 1) {
            banner.setAutoPlayAble(true)
        }
        callback?.setCmptInfo(cmptInfo)
        // 加载数据
        banner.apply {
            // Only the left carousel starts auto-play here; the right one is started from this
            // carousel's page-change handler.
            startAutoPlay()
            setAllowUserScrollable(false)
            setPointsIsVisible(false)
            setAutoPlayTime(3000)
            setPageTransformer(Transformer.ZoomCenter)
            setBannerData(list as List<Any?>?, callback)
            setOnItemClickListener { _: XBanner, item: Any?, _: View, _: Int ->
                val bean = item as SeckillProductListBean
                SensorsTracker.trackCmsClick(bean.cmsMktPoint)
                PageJumper.launchFromCmsJump(context, bean, Bundle())
            }
            setOnPageChangeListener(object : SimplePageChangeListener() {
                override fun onPageSelected(position: Int) {
                    // position indexes this carousel's own list, the even-index half of the
                    // products, and an exposure is tracked for each page shown.
                    val bean = list[position]
                    SensorsTracker.trackCmsExposure(bean?.cmsMktPoint)
                    // When the other banner has more than one item, each page change stops this
                    // banner and starts the other one, so every switch on one side also touches the other.
                    if (rightList.size > 1) {
                        stopAutoPlay()
                        mBinding.killRightBanner.startAutoPlay()
                    }
                }
            })
        }
    }

    // 绑定右侧 banner slide 数据
    private fun bindRightBanner(list: List<SeckillProductListBean>) {
        val banner: XBanner = mBinding.killRightBanner
        if (list.size > 1) {
            banner.setAutoPlayAble(true)
        }
        callback?.setCmptInfo(cmptInfo)
        // 加载数据
        banner.apply {
            // Unlike the left side, no startAutoPlay call is made here; this carousel starts when
            // the left carousel changes page.
            setAllowUserScrollable(false)
            setPointsIsVisible(false)
            setAutoPlayTime(3000)
            setPageTransformer(Transformer.ZoomCenter)
            setBannerData(list as List<Any?>?, callback)
            setOnItemClickListener { _: XBanner, item: Any?, _: View, _: Int ->
                val bean = item as SeckillProductListBean
                SensorsTracker.trackCmsClick(bean.cmsMktPoint)
                PageJumper.launchFromCmsJump(context, bean, Bundle())
            }
            setOnPageChangeListener(object : SimplePageChangeListener() {
                override fun onPageSelected(position: Int) {
                    val bean = list[position]
                    SensorsTracker.trackCmsExposure(bean?.cmsMktPoint)
                    // Runs on every page change without a size check, handing auto-play back to
                    // the left carousel so the two sides take turns.
                    stopAutoPlay()
                    mBinding.killLeftBanner.startAutoPlay()
                }
            })
        }
    }
}
