/*
 * Holds one shopping-cart SKU entry as a data class whose constructor fields are nullable, apart
 * from two mutable flags, and gives it a public shallow clone.
 */
package com.solrito.commons.bean.takeout

/**
 * Every property sits in the primary constructor, so isExpand and partRefresh take part in equals,
 * hashCode, toString and copy. Flipping one of these vars changes the hash of an instance already
 * stored in a hash-based collection.
 */
data class ShopCartSku(
    val alreadySale: String?,
    val attrList: List<Attr>?,
    val changePrice: Double?,
    val comboGroupList: List<ComboGroup>?,
    val comboSkuList: List<Any?>?,
    val crossedPrice: Double?,
    val curLimitNum: Int?,
    val discountTotalAmount: Double?,
    val error: String?,
    val eventTagList: List<String>?,
    val expressDelivery: Int?,
    val selected: Int?,
    val imgUrlList: List<String>?,
    val limitByUserNum: Int?,
    val limitCnt: Int?,
    val limitGtNum: Int?,
    val limitType: Int?,
    val mainImg: String?,
    val memberPrice: Double?,
    val merchantId: String?,
    val merchantShopCartId: String?,
    val orderTotalAmount: Double?,
    val orderType: Int?,
    val originProductStatus: Int?,
    val platformShopCartId: String?,
    val priceDesc: String?,
    val productAttrList: List<ProductAttr>?,
    val productId: String?,
    val productDesc: String?,
    val productName: String?,
    val productNum: Int?,
    val productSpuSpecList: List<ProductSpuSpec>?,
    val productSpuSpecSkuList: List<ProductSpuSpecSku>?,
    val productStatus: Int?,
    val productTotalAmount: Double?,
    val productType: Int?,
    val productUuid: String?,
    val salePrice: Double?,
    val saleStock: Int?,
    val saleTimingTime: String?,
    val saleTimingTimeStr: String?,
    val saleUnitCode: String?,
    val saleUnitName: String?,
    val selfDelivery: Int?,
    val selectedCnt: Int?,
    val shopCartItemId: String?,
    val shopCartType: Int?,
    val specAttrComboSkuDesc: String?,
    val specList: List<Spec>?,
    val spuId: String?,
    val spuName: String?,
    val stepNum: Int?,
    val storeId: String?,
    val subErrorList: List<SubError>?,
    val takeawayDelivery: Int?,
    val productTagList: List<ProductTag>?,
    val promotionInfoList: List<PromotionInfo>?,
    val subGift: SubGift?,
    val viceProductDesc: String?,
    var isExpand: Boolean = false,
    var partRefresh: Boolean? = false
) : Cloneable {
    // super.clone() makes Object's field-by-field shallow copy, so lists such as attrList, and
    // subGift, stay shared with the original. Implementing Cloneable keeps the call from throwing
    // CloneNotSupportedException. The result is typed Any, so callers must cast it to ShopCartSku.
    public override fun clone(): Any {
        return super.clone()
    }
}
