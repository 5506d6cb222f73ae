/*
 * Binds one after-sale product row. It loads the main image and shows the name, the paid unit
 * price with an optional unit suffix, the quantity, and a spec description line that is hidden
 * when blank. A null item leaves the recycled row's views as they were.
 */
package com.solrito.xcloud.app.adapter.takeout

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solrito.commons.bean.takeout.GoodItem
import com.solrito.commons.commonutils.StringUtils
import com.solrito.xcloud.app.R
import com.solrito.xcloud.app.weight.view.ImageLoader

class AfterSaleProductAdapter : BaseQuickAdapter<GoodItem?, BaseViewHolder>(R.layout.item_after_sale_product) {

    override fun convert(helper: BaseViewHolder, item: GoodItem?) {
        item?.let {
            ImageLoader.getInstance().loadImage(context, it.mainImg, helper.getView<ImageView>(R.id.iv_product_icon))
            helper.setText(R.id.tv_product_name, it.productName)
            // For example, unitPrice 12.5 with saleUnitName "kg" reads "实付: ¥12.5/kg". A blank
            // unit name drops the slash and unit entirely.
            helper.setText(R.id.tv_product_price, "实付: ¥${it.unitPrice}${if (StringUtils.isBlank(it.saleUnitName)) "" else "/${it.saleUnitName}"}")
            helper.setText(R.id.tv_product_count, "数量: ${it.productNum}")
            if (!StringUtils.isBlank(it.specAttrComboSkuDesc)) {
                helper.setVisible(R.id.tv_product_desc, true)
                helper.setText(R.id.tv_product_desc, it.specAttrComboSkuDesc)
            } else {
                helper.setGone(R.id.tv_product_desc, true)
            }
        }
    }
}
