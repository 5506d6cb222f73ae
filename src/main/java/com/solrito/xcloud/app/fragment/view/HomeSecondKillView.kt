/*
 * Renders a flash-sale block: a header with a session title, logo, countdown and "check all" link,
 * above a horizontal product list. The public setData stores cmptInfo, cmptId and the consult
 * list, then hands the products to the private setData. That overload colors the header from
 * cmptInfo, restarts the countdown only when the first consult entry's value changes, tags each
 * product with a layout type by list size, and pushes a style plus the list to the adapter. When
 * the countdown ends, an EventMessage keyed "home_cms_second_kill" carrying cmptId goes out on the
 * event bus.
 */
package com.solrito.xcloud.app.fragment.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.HomeCmsViewKillBinding
import com.solrito.commons.base.eventBus.EventBusUtils
import com.solrito.commons.base.eventBus.EventMessage
import com.solrito.commons.bean.homebean.CmptInfoBean
import com.solrito.commons.bean.homebean.CmsContentBean
import com.solrito.commons.bean.homebean.ConsultBean
import com.solrito.commons.bean.homebean.ProductBean
import com.solrito.commons.commonutils.TextValidator
import com.solrito.commons.sensors.SensorsTracker
import com.solrito.commons.utils.ClickFilter
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.adapter.cms.SecondsKillAdapter
import com.solrito.xcloud.app.helper.PageJumper
import com.solrito.xcloud.app.utils.ComponentStyler
import com.solrito.xcloud.app.utils.GradientDrawables
import com.solrito.xcloud.app.weight.view.ImageLoader

/**
 * 限时秒杀
 */
class HomeSecondKillView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var cmptInfo: CmptInfoBean? = null
    private var consultList: List<ConsultBean>? = null
    /**
     * Holds the last countdown value taken from the first consult entry, so a rebind with the same
     * value does not restart the running timer.
     */
    private var countdownSeconds: Int = 0
    private var purchasable: Boolean = false
    private var cmptId :String? = null
    /**
     * Created on first use, which happens in initViews during init. Item clicks are dropped when
     * ClickFilter reports a quick click; otherwise the item's cmsMktPoint is tracked before
     * jumping to its target.
     */
    private val secondKillAdapter by lazy {
        SecondsKillAdapter().apply {
            setOnItemClickListener { _, _, position ->
                // 防连续点击
                if (ClickFilter.isQuickClick()) return@setOnItemClickListener
                val item = getItem(position)
                SensorsTracker.trackCmsMktPoint(item.cmsMktPoint)
                PageJumper.launchFromCmsJump(this@HomeSecondKillView.context, item)
            }
        }
    }
    var mBinding: HomeCmsViewKillBinding

    init {
        mBinding = HomeCmsViewKillBinding.inflate(LayoutInflater.from(context), this, true)
        cmptId ="";
        initViews()
    }


    fun initViews(){
        mBinding.rvSecondKill.run {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            itemAnimator = null
            adapter = secondKillAdapter
        }
        // "Check all" uses the first consult entry for both tracking and the jump, and does
        // nothing while consultList is null or empty.
        mBinding.tvCheckAll.setOnClickListener {
            if (ClickFilter.isQuickClick()) return@setOnClickListener

            if (!consultList.isNullOrEmpty()){
                SensorsTracker.trackCmsMktPoint(consultList!![0].cmsMktPoint)
                PageJumper.launchFromCmsJump(context,consultList!![0])
            }

        }
    }

    /**
     * Null data changes nothing, not even visibility.
     */
    fun setData(data: CmsContentBean?) {
        if (data != null) {
            cmptInfo = data.cmptInfo
            cmptId = data.cmptId
            consultList = data.consult
            // cmptInfo, cmptId and consultList must be assigned first, because the product
            // overload reads all three for colors, the countdown and the end event.
            setData(data.product)
            setMarginColor(cmptInfo)
        }
    }
    /**
     * 边距颜色
     */
    private fun setMarginColor(cmptInfo: CmptInfoBean?) {

        ComponentStyler.applySpacingAndTopMargin(cmptInfo, mBinding.containerKill, mBinding.container)
        ComponentStyler.setBottomBackground(cmptInfo, mBinding.container)
        ComponentStyler.setMiddleBackground(cmptInfo, mBinding.containerKill)
    }
    private fun setData(productList: List<ProductBean>?) {
        // An empty or null list hides the view and returns before any header, countdown or adapter
        // update.
        if (productList.isNullOrEmpty()) {
            visibility = GONE
            return
        } else {
            visibility = VISIBLE
        }
        // 全部/查看更多 颜色
            if (TextValidator.isValid(cmptInfo?.seckillTimeDefaultColor)) {
                mBinding.tvCheckAll.setTextColor(Color.parseColor(cmptInfo?.seckillTimeDefaultColor))
                val dynamicTimeUtils = cn.iwgang.countdownview.DynamicConfig.Builder()
                dynamicTimeUtils.setTimeTextColor(Color.parseColor(cmptInfo?.seckillTimeDefaultColor))
                    .setSuffixTextColor(Color.parseColor(cmptInfo?.seckillTimeDefaultColor))
                mBinding.tvDate.dynamicShow(dynamicTimeUtils.build())
            }
        // 场次标题颜色与背景
        if (TextValidator.isValidTriple(cmptInfo?.seckillSessionColorStart,cmptInfo?.seckillSessionColorEnd,cmptInfo?.seckillTimeCheckedColor)) {
            mBinding.tvDay.setTextColor(Color.parseColor(cmptInfo?.seckillTimeCheckedColor))
            mBinding.tvDay.background = GradientDrawables.createCornerGradient(
                topLeftY = context.resources.getDimensionPixelOffset(R.dimen.dp9).toFloat(),
                topRightY = 0f,
                bottomRightY = context.resources.getDimensionPixelOffset(R.dimen.dp9).toFloat(),
                bottomLeftY = context.resources.getDimensionPixelOffset(R.dimen.dp8).toFloat(),
                startColor = cmptInfo?.seckillSessionColorStart,
                endColor = cmptInfo?.seckillSessionColorEnd
            )
        }
        // 时间边框容器背景
        if (TextValidator.isValidPair(cmptInfo?.seckillCountDownColorStart,cmptInfo?.seckillBorderColor)) {
            mBinding.containerDate.background= GradientDrawables.createStrokedDrawable(
                cornerRadius =  context.resources.getDimensionPixelOffset(R.dimen.dp8), // 内部圆角半径
                strokeWidth = context.resources.getDimensionPixelOffset(R.dimen.dp0_5), // 边框宽度
                strokeColor = cmptInfo?.seckillBorderColor, // 边框颜色
                fillColor = Color.parseColor(cmptInfo?.seckillCountDownColorStart) // 背景颜色
            )

        }

        if (!consultList.isNullOrEmpty()) {
            // 倒计时
            if (countdownSeconds != consultList?.get(0)?.seckillCountdown) {
                countdownSeconds = consultList?.get(0)?.seckillCountdown?:0
                if (countdownSeconds != 0) {
                    mBinding.tvDate.start(countdownSeconds * 1000L)
                    // The end listener is set only when a countdown actually starts.
                    mBinding.tvDate.setOnCountdownEndListener {
                        EventBusUtils.post(EventMessage("home_cms_second_kill", cmptId?:""))
                    }
                }
            }

            // 时间
            mBinding.tvDay.text = consultList?.get(0)?.seckillSessionTitle?:""
            ImageLoader.getInstance().loadImageWithOverride(
                context,
                consultList?.get(0)?.titleImg,
                mBinding.imageViewLogo,
                R.drawable.home_kill_logo,
                context.resources.getDimensionPixelOffset(R.dimen.dp63),
                context.resources.getDimensionPixelOffset(R.dimen.dp17)
            )
        }
        // 组装数据
        val itemCount = productList.size
        for (i in 0 until itemCount) {
            // A count of 1, 2 or 4 maps to the same number, and any other count maps to 3. For
            // example, 5 products are all tagged 3, and so are 3.
            productList[i].itemTypeLocal = when (itemCount) {
                1 -> {
                    1
                }
                2 -> {
                    2
                }
                4 -> {
                    4
                }
                else -> {
                    3
                }
            }
            // 根据首个商品的支付类型、售卖限制与价格判断
             purchasable = productList[0].payTypeCd != 2&& productList[0].sellLimitCd != 2 && !(productList[0].priceJx.equals(productList[0].priceZx, ignoreCase = false))
        }
        // 更新商品项
        secondKillAdapter.setStyle(cmptInfo,purchasable)
        secondKillAdapter.setList(productList)
    }

}
