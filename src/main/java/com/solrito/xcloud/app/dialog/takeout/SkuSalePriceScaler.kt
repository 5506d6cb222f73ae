/*
 * Turns a rate into scaled prices for the SKU and shows them in the popup's price bar, in the same
 * way as SkuCrossedPriceScaler.
 */
package com.solrito.xcloud.app.dialog.takeout

internal class SkuSalePriceScaler(
    private val sku: com.solrito.commons.bean.takeout.Sku,
    private val dialog: TakeoutProductDetailPopup
) : (Double) -> Unit {
    override fun invoke(rate: Double) {
        val newSalePrice = com.solrito.commons.utils.PriceCalculator.multiply(sku.salePrice ?: 0.0, rate)
        // With crossedPrice 12.0 the scaled value is used; with null or 0.0 the original value is
        // passed as is. A null salePrice counts as 0.0.
        val newCrossedPrice = com.solrito.commons.utils.PriceCalculator.multiply(sku.crossedPrice ?: 0.0, rate)
        dialog.updatePriceBottom(
            newSalePrice,
            sku.saleUnitName,
            if (sku.crossedPrice != null && sku.crossedPrice != 0.0) newCrossedPrice else sku.crossedPrice
        )
    }
}
