/*
 * Shows each cart SKU in a TakeoutMarkupProductView and passes count changes from every row out
 * through one adapter-level callback, so a host assigns countChangedListener once for all rows.
 */
package com.solrito.xcloud.app.adapter.takeout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solrito.commons.bean.takeout.ShopCartSku
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.fragment.view.takeout.TakeoutMarkupProductView

class MarkupProductAdapter :
    BaseQuickAdapter<ShopCartSku?, BaseViewHolder>(
        R.layout.item_markup_product
    ) {
    /**
     * The default does nothing, so a count change before the host assigns a listener is dropped
     * without error.
     */
    var countChangedListener: (ShopCartSku?, Int, Int, Int) -> Unit = { _, _, _, _ -> }

    override fun convert(holder: BaseViewHolder, item: ShopCartSku?) {
        if (item == null) return
        val view = holder.getView<TakeoutMarkupProductView>(R.id.takeout_markup_product_view)
        view.setData(item);
        // This is set again on each bind and reads the adapter property only when it fires, so a
        // listener assigned later still reaches rows that are already bound.
        view.setCountChangedListener { sku, productIsReplenish, childOptionId, count ->
            countChangedListener.invoke(sku, productIsReplenish, childOptionId, count)
        }
    }

}
