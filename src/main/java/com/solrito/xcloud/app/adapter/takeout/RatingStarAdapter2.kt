/*
 * Lights the star at each list position below the item's value divided by ten, and greys the rest.
 */
package com.solrito.xcloud.app.adapter.takeout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solrito.xcloud.app.R
import java.math.BigDecimal

class RatingStarAdapter2:BaseQuickAdapter<Int?, BaseViewHolder>(R.layout.item_list_whole_rating_star) {

    override fun convert(holder: BaseViewHolder, bean: Int?) {
        // The value is in tenths and truncated, so 45 gives 4.5 and then 4, which lights positions
        // 0 to 3.
        val rating = BigDecimal(bean.toString()).divide(BigDecimal("10")).toInt()
        if(holder.layoutPosition < rating){
            holder.setImageResource(R.id.iv_star,R.drawable.star_light)
        }else{
            holder.setImageResource(R.id.iv_star,R.drawable.star_grey)
        }
    }
}
