/*
 * Binds one product row with its image loaded through ImageLoader, using default_new as the
 * fallback. The row also shows the product name and the quantity prefixed by a multiplication
 * sign.
 */
package com.solrito.xcloud.app.adapter.order

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solrito.commons.bean.order.Product
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.weight.view.ImageLoader

class ReceivingProductAdapter : BaseQuickAdapter<Product, BaseViewHolder>(R.layout.item_receiving_logistics_product){
    override fun convert(holder: BaseViewHolder, product: Product) {
        product?:return
        ImageLoader.getInstance().loadImageWithTransform(context, product.productPicUrl,
            holder.getView<ImageView>(R.id.iv_product_icon), null, R.drawable.default_new)
        holder.setText(R.id.tv_product_name,product.productName)
        // A null productNum ends the bind here, so the count view is not written for that product.
        product.productNum?:return
        holder.setText(R.id.tv_product_count,"×${product.productNum}")
    }
}
