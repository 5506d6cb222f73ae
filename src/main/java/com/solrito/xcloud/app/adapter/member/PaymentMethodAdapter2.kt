/*
 * Shows a list of image URL strings, one ImageView per row, and loads each string through Glide
 * with the adapter's context.
 */
package com.solrito.xcloud.app.adapter.member

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solrito.commons.commonutils.StringUtils
import com.solrito.xcloud.app.R

class PaymentMethodAdapter2(mList: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(
        R.layout.recycle_item_payment_method_child_image, mList
    ) {

    override fun convert(holder: BaseViewHolder, item: String) {
        val mIvImg = holder.getView<ImageView>(R.id.payment_method_tag)
        // Entries without text are never handed to Glide. Only non-blank URLs start a load.
        if (StringUtils.hasText(item)) {
            Glide.with(context).load(item).into(mIvImg)
        }
    }
}
