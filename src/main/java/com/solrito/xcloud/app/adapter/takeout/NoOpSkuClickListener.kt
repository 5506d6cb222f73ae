/*
 * Do-nothing default SKU click listener that adapters can call unguarded.
 */
package com.solrito.xcloud.app.adapter.takeout

import com.solrito.commons.bean.takeout.ShopCartSku

internal object NoOpSkuClickListener : (ShopCartSku?) -> Unit {
    override fun invoke(sku: ShopCartSku?) {
    }
}
