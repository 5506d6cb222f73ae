/*
 * Item-click action that opens the product detail popup for a SKU using its productId and spuId.
 */
package com.solrito.xcloud.app.adapter.takeout

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.solrito.commons.bean.takeout.ShopCartSku
import com.solrito.xcloud.app.dialog.takeout.TakeoutProductDetailPopup

internal class ShowProductDetailAction(private val view: RecyclerView) : (ShopCartSku?, Int) -> Unit {
    override fun invoke(sku: ShopCartSku?, qty: Int) {
        (view.context as? Activity)?.let {
            TakeoutProductDetailPopup.show(
                it,
                sku?.productId,
                sku?.spuId,
                ""
            )
        }
    }
}
