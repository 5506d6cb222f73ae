/*
 * Default promotion listener that ignores its arguments, so callers need no null check.
 */
package com.solrito.xcloud.app.adapter.takeout

import com.solrito.commons.bean.takeout.ShopCartSku

internal object NoOpPromotionListener : (ShopCartSku?, String?) -> Unit {
    override fun invoke(sku: ShopCartSku?, promotionCode: String?) {
    }
}
