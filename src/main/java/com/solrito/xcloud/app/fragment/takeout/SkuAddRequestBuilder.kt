package com.solrito.xcloud.app.fragment.takeout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.solrito.commons.bean.takeout.Sku
import com.solrito.commons.commonutils.StringUtils
import com.solrito.commons.sensors.OrderDisplayHelper
import kotlin.jvm.internal.Ref

/**
 * Add-to-cart callback for the breakfast-menu fragment.
 *
 * Fills the [com.solrito.commons.bean.requestbean.ShopCartAddRequest] with [tempSku]'s
 * name, tags, spec info, prices and order type, passes the tapped product to the
 * product adapter, hands the coupon number of [sku] to the presenter when the check
 * allows it, and then sends the request through [TakeoutBreakfastMenuFragment]'s presenter.
 */
internal class SkuAddRequestBuilder(
    private val tempSku: Sku,
    private val fragment: TakeoutBreakfastMenuFragment,
    private val adapter: BaseQuickAdapter<*, *>,
    private val position: Int,
    private val sku: Ref.ObjectRef<Sku?>,
) : (Int, com.solrito.commons.bean.requestbean.ShopCartAddRequest) -> Unit {
    /**
     * The request is filled in place before the presenter calls, so addToCart sends these fields.
     */
    override fun invoke(type: Int, shopCartAddRequest: com.solrito.commons.bean.requestbean.ShopCartAddRequest) {
        shopCartAddRequest.also {
            it.productName = tempSku.productName
            // The page source comes from the fragment rather than a fixed label.
            it.pageFrom = fragment.pageName
            it.eventTagList = tempSku.eventTagList
            it.isSpecInfo = OrderDisplayHelper.needsSkuSpecSelection(tempSku)
            it.originalPrice = tempSku.crossedPrice
            it.currentPrice = tempSku.salePrice
            it.zunxiangPrice = tempSku.memberPrice
            it.orderType = tempSku.orderType
        }
        // The item is read at the tapped position in the adapter given here, not in the fragment's
        // product adapter.
        val item = adapter.getItem(position)
        // The cast throws if the item is null or not a TakeoutProductBean, and that happens before
        // any presenter call.
        fragment.productAdapter.playAddCartAnimation(item as com.solrito.commons.bean.takeout.TakeoutProductBean)
        if(!StringUtils.isBlank(sku.element?.couponNo)){
            fragment.presenter?.clearCart(sku.element?.couponNo)
        }
        // A null presenter drops the request with no error.
        fragment.presenter?.addToCart(type, shopCartAddRequest,false)
    }
}
