/*
 * Builds a horizontal row of tappable image entries from a CMS content bean, one ImageView per
 * column, up to the column count derived from the display type. setStyleData computes that count
 * and a per-item width from the screen width, clears earlier children, then adds items in list
 * order. Each item's height comes from that width and its topRatio. A tap opens the item's CMS
 * jump after a quick-click check and tracking.
 */
package com.solrito.xcloud.app.fragment.view.elevator

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.solrito.commons.bean.homebean.CmptInfoBean
import com.solrito.commons.bean.homebean.CmsContentBean
import com.solrito.commons.bean.homebean.ConsultBean
import com.solrito.commons.commonutils.ScreenUtils
import com.solrito.commons.sensors.SensorsTracker
import com.solrito.commons.utils.ClickFilter
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.helper.PageJumper

/**
 * 横向排列图片入口的吸顶视图
 */
class StickyTopView : LinearLayout {
    private var itemWidth = 0
    private var columnCount = 0
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
    }

    /**
     * 初始化布局
     */
    private fun initView() {
        // 设置为水平布局
        orientation = HORIZONTAL
        setBackgroundResource(R.drawable.shap_sticktop)
    }



    /**
     * 设置列数据
     */
    fun setStyleData(cmsBean: CmsContentBean?) {
        columnCount = columnCountFor(cmsBean?.cmptInfo)
        // Example: a 1080px screen, 4 columns and dp1 at 3px give (1080 - 3*3) / 4 = 267 by
        // integer division. With 0 columns, the full screen width is used.
        itemWidth =
            if (columnCount == 0) ScreenUtils.getScreenWidth(context) else (ScreenUtils.getScreenWidth(
                context
            ) - (columnCount - 1) * context.resources.getDimensionPixelOffset(R.dimen.dp1)) / columnCount
        val consultList = cmsBean?.consult
        // A null or empty list removes items from an earlier call and returns.
        if (consultList.isNullOrEmpty()) {
            removeAllViews()
            return
        }


        // 先移除所有视图，避免重复添加
        removeAllViews()


        // With columnCount 0 (an unrecognised display type), safeCount is -1, so the loop breaks
        // at the first item and the view stays empty. Items past the column count are dropped.
        val safeCount = columnCount - 1
        for (i in consultList.indices) {
            if (i <= safeCount) {
                addItemView(consultList[i])
            } else break
        }
    }

    private fun addItemView(consultBean: ConsultBean) {
        val simpleDraweeView = ImageView(context)
        // Height follows the item's width-to-height ratio; for example, itemWidth 267 and topRatio
        // 2 give 133. The width is 0 with weight 1, so the row splits its space evenly among the
        // added items.
        val height = (itemWidth / consultBean.topRatio).toInt()
        val params = LayoutParams(0, height, 1.0f)
        params.gravity = Gravity.CENTER_VERTICAL
        simpleDraweeView.scaleType = ImageView.ScaleType.FIT_XY
        addView(simpleDraweeView, params)
        simpleDraweeView.setOnClickListener(object : OnClickListener {
            override fun onClick(view: View) {
                if (ClickFilter.isQuickClick()) {
                    return
                }
                val bundle = Bundle()
                bundle.putString("pageFrom", context.resources.getString(R.string.home))

                SensorsTracker.trackCmsMktPoint(consultBean.cmsMktPoint)

                // 跳转
                PageJumper.launchFromCmsJump(context, consultBean, bundle)
            }
        })
        Glide.with(context).load(consultBean.topIcon).into(simpleDraweeView)
    }

    /**
     * Image and text display codes share one mapping, so "31" and "35" both give 2 columns.
     * Anything else, including a null info bean, gives 0.
     */
    private fun columnCountFor(cmptInfo: CmptInfoBean?): Int {
        return when (cmptInfo?.displayType) {
            "31", "35" -> 2
            "32", "36" -> 3
            "33", "37" -> 4
            "34", "38" -> 5
            else -> 0
        }
    }
}
