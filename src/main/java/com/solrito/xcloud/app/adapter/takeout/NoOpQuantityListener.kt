/*
 * Default quantity listener that does nothing, so adapters can call it without a check.
 */
package com.solrito.xcloud.app.adapter.takeout

import com.solrito.commons.bean.takeout.ShopCartSku

internal object NoOpQuantityListener : (ShopCartSku?, Int) -> Unit {
    override fun invoke(sku: ShopCartSku?, quantity: Int) {
    }
}
