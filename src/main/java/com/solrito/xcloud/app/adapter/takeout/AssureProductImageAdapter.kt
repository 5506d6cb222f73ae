/*
 * Binds each product image URL to iv_img through loadImageWithTransform, with
 * R.drawable.default_new passed as the last argument. Unlike the banner adapter, null URLs are
 * still handed to the loader.
 */
package com.solrito.xcloud.app.adapter.takeout

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.weight.view.ImageLoader

class AssureProductImageAdapter : BaseQuickAdapter<String?, BaseViewHolder>(R.layout.item_assure_order_product_img) {

    override fun convert(holder: BaseViewHolder, item: String?) {
        ImageLoader.getInstance().loadImageWithTransform(
            context, item, holder.getView<ImageView>(R.id.iv_img), null, R.drawable.default_new
        )
    }

}
