/*
 * Binds each ConsultBean to one banner image sized from the screen width, a side padding set by
 * the caller, and the item's ratio. Glide loads the image with corners rounded by the page setup's
 * partsRound, and a new ConsultClickListener is attached on every bind. A click records a CMS
 * click through SensorsTracker and then hands the item to PageJumper, unless ClickFilter reports
 * it as a quick repeat.
 */
package com.solrito.xcloud.app.adapter.cms

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solrito.commons.bean.homebean.ConsultBean
import com.solrito.commons.sensors.SensorsTracker
import com.solrito.commons.utils.ClickFilter
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.homecache.HomeDataManager
import com.solrito.xcloud.app.helper.PageJumper
import com.solrito.xcloud.app.weight.view.GlideRoundTransform

/**
 *@ClassName AloneImageAdapter
 *@Description 单独的图片
 */
class AloneImageAdapter : BaseQuickAdapter<ConsultBean, BaseViewHolder>(R.layout.item_alone_image, null) {
    private var horizontalPadding = 0
    /**
     * Only stores the value and does not refresh the list, so it affects only items bound after
     * the call.
     */
    fun setHorizontalPadding(horizontalPadding: Int) {
        this.horizontalPadding = horizontalPadding
    }

    override fun convert(helper: BaseViewHolder, item: ConsultBean) {
        val ivImage = helper.getView<ImageView>(R.id.iv_image)
        val llRoot = helper.getView<LinearLayout>(R.id.ll_root)
        val setupBean = HomeDataManager.getInstance().pageSetup
        val ratio = item.ratio
        // ratio is width over height. With a value of 1000 from ScreenUtils.getScreenWidth(), padding 20 and
        // ratio 2.4, width is 960 and height is 400.
        val imageWidth = ScreenUtils.getScreenWidth() - horizontalPadding * 2
        // A ratio of exactly 0 stands for no usable ratio, so the height falls back to the dp82
        // dimension instead of dividing by zero.
        val imageHeight: Int = if (ratio == 0f) {
            context.resources.getDimensionPixelOffset(R.dimen.dp82)
        } else {
            (imageWidth / ratio).toInt()
        }
        // override asks Glide for an image of exactly the computed size, and the same banner
        // drawable shows while loading and on failure.
        Glide.with(context)
                .load(item.naviIcon)
                .override(imageWidth, imageHeight)
                .transform(GlideRoundTransform(context, setupBean?.partsRound?.toInt() ?: 0))
                .placeholder(R.drawable.default_banner)
                .error(R.drawable.default_banner)
                .into(ivImage)
        ivImage.setOnClickListener(ConsultClickListener(item, this))
        (llRoot.layoutParams as ViewGroup.MarginLayoutParams).run {
            //是否不是最后一个  不是就加
            if (data.size - 1 == getItemPosition(item)) {
                marginEnd = 0
            } else {
                // The margin is in raw pixels, so every item but the last one in data gets 15 px
                // at its end.
                marginEnd = 15
            }
        }

    }

    /**
     * 点击事件
     */
    class ConsultClickListener(private val item: ConsultBean, private val adapter: AloneImageAdapter) : View.OnClickListener {
        override fun onClick(v: View) {
            // Returning here skips both the tracking call and the page jump.
            if (ClickFilter.isQuickClick()) {
                return
            }
            //神策 sdk 的埋点
            SensorsTracker.trackCmsClick(item.cmsMktPoint)
            //跳转
            PageJumper.launchFromCmsJump(adapter.context, item, Bundle())
        }
    }
}
