/*
 * Binds each ConsultBean to a rounded image whose pixel size comes from the item's width and
 * ratio, and sends the item's cmsMktPoint to SensorsTracker on every bind. The image view's layout
 * params are resized first, and the loader then fetches naviIcon at that same size. Each row gets
 * an end margin of dp10 except the last one.
 */
package com.solrito.xcloud.app.adapter.cms

import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solrito.commons.bean.homebean.ConsultBean
import com.solrito.commons.commonutils.ScreenUtils
import com.solrito.commons.sensors.SensorsTracker
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.weight.view.ImageLoader

class ActivityAdapter :
    BaseQuickAdapter<ConsultBean, BaseViewHolder>(R.layout.item_home_activity, ArrayList()) {

    override fun convert(holder: BaseViewHolder, item: ConsultBean) {
        SensorsTracker.trackMktPoint(item.cmsMktPoint)
        val rlBg = holder.getView<RelativeLayout>(R.id.rl_bg)
        val imageView = holder.getView<ImageView>(R.id.iv_activity_invite)
        val params = imageView.layoutParams
        // A ratio of 0 falls back to 1, so the division below never divides by zero and the image
        // comes out square.
        val ration = if (item.ratio == 0.0f) 1.0f else item.ratio

        // A width of 0 means com.blankj.utilcode.util.ScreenUtils.getScreenWidth() minus dp92; any other width is in dp and converted to px.
        var width = if (item.width == 0.0f) {
            com.blankj.utilcode.util.ScreenUtils.getScreenWidth() - context.resources.getDimensionPixelOffset(R.dimen.dp92)
        } else {
            ScreenUtils.dpToPx(item.width)
        }


        // Height is width divided by ratio, truncated to int; e.g. width 600 px and ratio 1.5 give
        // 400 px.
        val height = (width / ration).toInt()

        params.width = width
        params.height = height
        imageView.layoutParams = params
        ImageLoader.getInstance().loadRoundedImageWithOverride(
            context, item.naviIcon, imageView, R.drawable.default_band, params.width,
            params.height, context.resources.getDimensionPixelOffset(R.dimen.dp5)
        )

        val itemParams = rlBg.layoutParams as RecyclerView.LayoutParams

        // Both branches set margins, so a recycled holder that moves to or from the last position
        // does not keep a stale margin.
        if (holder.layoutPosition == data.size - 1) {
            itemParams.setMargins(0, 0, 0, 0)
        } else {
            itemParams.setMargins(
                0, 0,
                context.resources.getDimensionPixelOffset(R.dimen.dp10), 0
            )
        }
    }
}
