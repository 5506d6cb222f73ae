/*
 * A mutable, serializable product record for a multi-type list: strings default to "" and int
 * codes to 0, except priceJx and priceZx, which default to "0". Implementing MultiItemEntity lets
 * a multi-type adapter choose a layout from itemType, which just returns itemTypeLocal. Java
 * serialization of an instance succeeds only if cmsMktPoint is null or its class is Serializable
 * as well.
 */
package com.solrito.commons.bean.homebean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.solrito.commons.bean.scheme.CommonCmsJumpBean
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor. The generated
 * equals, hashCode and copy use only these constructor properties, so nothing inherited from
 * CommonCmsJumpBean affects equality.
 */
data class ProductBean(
    var id: String? = "",
    var btnStatusCd: Int = 0,
    var cartCd: Int = 0,
    var category: String? = "",
    var channelCd: Int = 0,
    var contentSubtype: Int = 0,
    var contentTypeCd: Int? = 0,
    var desc: String? = "",
    var subTitle: String? = "",
    var effectCd: Int = 0,
    var ext1: String? = "",
    var ext2: String? = "",
    var ext3: String? = "",
    var gainStatusCd: Int = 0,
    var inventoryGain: String? = "",
    var inventoryTotal: Int = 0,
    var inventorylimit: String? = "",
    var isDayInventoryFlag: Int = 0,
    var jumpPageName: String? = "",
    var newEffectiveDate: String? = "",
    var payTypeCd: Int = 0,
    var picUrl: String? = "",
    var priceFromShow: Int = 0,
    var price: String? = "",
    var priceJx: String? = "0",
    var priceLined: String? = "",
    var priceShow: Int = 0,
    var priceZx: String? = "0",
    var productCode: String? = "",
    var remindFlag: Int = 0,
    var sellEndTime: String? = "",
    var sellLimitCd: Int = 0,
    var sellStartTime: String? = "",
    var showInfiniCd: Boolean = false,
    var sort: Int = 0,
    var title: String? = "",
    var tagName: String? = "",
    var ruleCities: String? = "",
    var shareJumpUrl: String? = "",
    var icon: String? = "",
    var itemClassName: String? = "",
    var itemTypeLocal: Int = 0,
    var mktName: String? = "",
    var cmsMktPoint: CmsMktPoint? = null

) : CommonCmsJumpBean(), MultiItemEntity, Serializable {
    /**
     * This is computed on each read rather than stored, so setting itemTypeLocal to 2 makes the
     * adapter see view type 2 straight away.
     */
    override val itemType: Int
        get() = itemTypeLocal

    // Leaves out shareJumpUrl, icon, itemClassName, mktName and cmsMktPoint, adds the item type
    override fun toString(): String {
        // This replaces the generated toString, so any new constructor property has to be added
        // here by hand. Because itemType mirrors itemTypeLocal, the same value is printed twice.
        return "ProductBean(id=$id, btnStatusCd=$btnStatusCd, cartCd=$cartCd, category=$category, " +
                "channelCd=$channelCd, contentSubtype=$contentSubtype, contentTypeCd=$contentTypeCd, " +
                "desc=$desc, subTitle=$subTitle, effectCd=$effectCd, ext1=$ext1, ext2=$ext2, ext3=$ext3, " +
                "gainStatusCd=$gainStatusCd, inventoryGain=$inventoryGain, inventoryTotal=$inventoryTotal, " +
                "inventorylimit=$inventorylimit, isDayInventoryFlag=$isDayInventoryFlag, " +
                "jumpPageName=$jumpPageName, newEffectiveDate=$newEffectiveDate, payTypeCd=$payTypeCd, " +
                "picUrl=$picUrl, priceFromShow=$priceFromShow, price=$price, priceJx=$priceJx, " +
                "priceLined=$priceLined, priceShow=$priceShow, priceZx=$priceZx, productCode=$productCode, " +
                "remindFlag=$remindFlag, sellEndTime=$sellEndTime, sellLimitCd=$sellLimitCd, " +
                "sellStartTime=$sellStartTime, showInfiniCd=$showInfiniCd, sort=$sort, title=$title, " +
                "tagName=$tagName, ruleCities=$ruleCities, itemTypeLocal=$itemTypeLocal, itemType=$itemType)"
    }
}
