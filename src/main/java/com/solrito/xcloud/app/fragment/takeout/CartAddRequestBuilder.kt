/*
 * Called with a quantity and a request, it fills the request's name, page, tags, spec flag and
 * prices from tempSku, plays the add animation for the item at position, then has the presenter
 * add it to the cart, clearing the cart by coupon number first when one is set.
 */
package com.solrito.xcloud.app.fragment.takeout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.solrito.commons.bean.requestbean.ShopCartAddRequest
import com.solrito.commons.bean.takeout.Sku
import com.solrito.commons.bean.takeout.TakeoutProductBean
import com.solrito.commons.commonutils.StringUtils
import com.solrito.commons.sensors.OrderDisplayHelper
import kotlin.jvm.internal.Ref

/**
 * 填充加购请求信息并提交加入购物车。
 */
class CartAddRequestBuilder(
    private val tempSku: Sku,
    private val fragment: TakeoutProductListFragment,
    private val adapter: BaseQuickAdapter<*, *>,
    private val position: Int,
    private val sku: Ref.ObjectRef<Sku?>,
) : (Int, ShopCartAddRequest) -> Unit {

    override fun invoke(count: Int, shopCartAddRequest: ShopCartAddRequest) {
        shopCartAddRequest.productName = tempSku.productName
        shopCartAddRequest.pageFrom = fragment.getPageName()
        shopCartAddRequest.eventTagList = tempSku.eventTagList
        shopCartAddRequest.isSpecInfo = OrderDisplayHelper.needsSkuSpecSelection(tempSku)
        shopCartAddRequest.originalPrice = tempSku.crossedPrice
        shopCartAddRequest.currentPrice = tempSku.salePrice
        shopCartAddRequest.zunxiangPrice = tempSku.memberPrice
        shopCartAddRequest.orderType = tempSku.orderType
        val item = adapter.getItem(position)
        val productAdapter = fragment.productAdapter
        // The cast throws if the item at position is not a TakeoutProductBean, before any
        // presenter call is made.
        productAdapter.playAddCartAnimation(item as TakeoutProductBean)
        // sku.element is read at call time, not at construction, so a coupon set afterwards still
        // counts.
        if (!StringUtils.isBlank(sku.element?.couponNo)) {
            fragment.mPresenter?.clearCart(sku.element?.couponNo)
        }
        fragment.mPresenter?.addToCart(count, shopCartAddRequest, false)
    }
}
