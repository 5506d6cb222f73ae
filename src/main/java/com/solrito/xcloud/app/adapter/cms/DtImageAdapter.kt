/*
 * Lays out a row of CMS image entries, each an equal share of the screen width with a height from
 * its own ratio. The constructor works out that share once from the column count in integer, the
 * page spacing and a gap chosen by count. convert then applies it to the frame, styles the frame's
 * background from cmptInfo and loads the image fitted and with rounded corners. Every bind of a
 * position also reports an exposure of that item through SensorsTracker.
 */
package com.solrito.xcloud.app.adapter.cms

import android.content.Context
import android.widget.ImageView
import android.widget.RelativeLayout
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solrito.commons.bean.homebean.CmptInfoBean
import com.solrito.commons.bean.homebean.ConsultBean
import com.solrito.commons.sensors.SensorsTracker
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.homecache.HomeDataManager
import com.solrito.xcloud.app.utils.ComponentStyler
import com.solrito.xcloud.app.weight.view.GlideRoundTransform
import com.solrito.xcloud.app.weight.view.ImageLoader

/**
 *@ClassName DtImageAdapter
 */
class DtImageAdapter(list: MutableList<ConsultBean>?, context: Context,
                     private val cmptInfo: CmptInfoBean, private val compact: Boolean = false, integer: Int?) : BaseQuickAdapter<ConsultBean, BaseViewHolder>(R.layout.recycle_item_cms_dt_image, list) {
    //item 的宽度
    private var itemWidth = 0

    init {

        // With a null or 0 column count itemWidth stays 0, so every frame is given a width and
        // height of 0.
        if (integer != null && integer != 0) {
            // Page spacing is converted as dp and is applied on both sides.
            val spacing = com.solrito.commons.commonutils.ScreenUtils.dpToPx(HomeDataManager.getInstance().pageSetup.spacing)
            val marginHorizontal = spacing * 2
            // The gap between columns is dp9 for 2 or 3 columns, dp7 for 4, dp10 for 5, and dp6
            // for any other count.
            val horizontalSpacing = when (integer) {
                2 -> context.resources.getDimensionPixelOffset(R.dimen.dp9)
                3 -> context.resources.getDimensionPixelOffset(R.dimen.dp9)
                4 -> context.resources.getDimensionPixelOffset(R.dimen.dp7)
                5 -> context.resources.getDimensionPixelOffset(R.dimen.dp10)
                else -> context.resources.getDimensionPixelOffset(R.dimen.dp6)
            }//间距
            // Integer division, so the remainder pixels are dropped. Take 4 columns, a value of
            // 1080 from ScreenUtils.getScreenWidth(), a 21 px gap and 60 px margins: (1080 - 63 - 60) / 4 =
            // 239.
            itemWidth = (ScreenUtils.getScreenWidth() - (integer - 1) * horizontalSpacing - marginHorizontal) / (integer)
        }


    }

    override fun convert(helper: BaseViewHolder, item: ConsultBean) {
        val ivDt = helper.getView<ImageView>(R.id.iv_dt)
        val flView = helper.getView<RelativeLayout>(R.id.fl_dt)

        val lp = flView.layoutParams
        lp.width = itemWidth
        // The height follows the item's width-over-height ratio, so an itemWidth of 239 with ratio
        // 1.5 gives 159 after truncation.
        lp.height = (itemWidth / item.ratio).toInt()
        flView.layoutParams = lp

        val setupBean = HomeDataManager.getInstance().currentPageSetup
        ComponentStyler.setTopBackground(cmptInfo,flView)
        ImageLoader.getInstance().loadImageWithTransform(
                context, item.naviIcon, ivDt,
                MultiTransformation(FitCenter(), GlideRoundTransform(context, setupBean?.partsRound?.toInt() ?: 0)),
                R.drawable.default_banner)
    }


    /**
     * Exposure is sent on each bind, so a position scrolled back into view is tracked again. Any
     * exception from the lookup or the tracker is caught here and dropped, so it does not reach
     * the bind.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        //神策 sdk
        try {
            if (data[position] != null) {
                SensorsTracker.trackCmsExposure(data[position].cmsMktPoint)
            }
        } catch (e: Exception) {

        }
    }
}
