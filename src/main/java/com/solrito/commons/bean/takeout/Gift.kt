/*
 * Nullable promotion details with their ShopCartSku gift list, plus a public clone.
 */
package com.solrito.commons.bean.takeout

data class Gift(
    val promotionTag: String?,
    val promotionCode: String?,
    val promotionType: Int?,
    val srcProductId: String?,
    val labelTxt: String?,
    val activityDesc: String?,
    val selectCnt: Int?,
    val giftList: MutableList<ShopCartSku>?
) : Cloneable {
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        // Shallow copy: the clone shares the same giftList instance.
        return super.clone()
    }
}
