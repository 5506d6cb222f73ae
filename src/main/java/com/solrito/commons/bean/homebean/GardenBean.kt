/*
 * Models one home-page content entry with its author, pricing, sale window, inventory, seckill
 * session and nested product, loop-view and coupon data, plus the jump behaviour inherited from
 * CommonCmsJumpBean. Through MultiItemEntity, a multi-type list adapter reads itemType to choose a
 * layout, and Serializable lets the whole entry be passed between components.
 */
package com.solrito.commons.bean.homebean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.solrito.commons.bean.scheme.CommonCmsJumpBean
import java.io.Serializable

/**
 * Only the nullable properties have defaults, so every other field must be given at construction;
 * as a data class, equality and hashCode cover all constructor properties, nested lists included.
 */
data class GardenBean
(
    var id: String,
    var sort: Int,
    var icon: String,
    var authorName: String,
    var authorIcon: String,
    var inventoryGain: String? = "",

    var contentId: String,
    var title: String,
    var subTitle: String,
    var remark: String,
    var btnStatusCd: Int,
    var category: String,
    var channelCd: Int,
    var contentSubtype: Int,
    var desc: String,
    var effectCd: Int,
    var thumbFlag: Boolean,
    var ext1: String,
    var ext2: String,
    var ext3: String,
    var gainStatusCd: Int,
    var inventoryTotal: Int,
    var inventorylimit: String,
    var newEffectiveDate: String,
    var payTypeCd: Int,
    var picUrl: String,
    var price: String,
    var priceJx: String,
    var priceZx: String,
    var priceFromShow: Int,
    var priceLined: String?,
    var priceShow: Int,
    var productCode: String,
    var sellEndTime: String,
    var sellLimitCd: Int,
    var sellStartTime: String,
    var showInfiniCd: Boolean,
    var isDayInventoryFlag: Int,

    var jumpPageName: String,

    var mktName: String? = "",

    var cmsMktPoint: CmsMktPoint? = null,
    var seckillSessionTitle: String? = "",

    var seckillCountdown: Int? = 0,

    var titleImg: String,
    var loopViews: List<LoopViewsBean>? = null,

    var seckillProductList: List<SeckillProductListBean>? = null,

    var productGroupList: List<ProductBean>? = null,

    var couponTitleImg: String? = "",
    var couponBgImg: String? = "",
    var moreName: String? = "",
    var itemClassName: String? = "",
    var tagUrl: String,
    var tagList: List<String>? = null,
    var balance: String,
    var typeCd: String,
    var bgImg: String

) : CommonCmsJumpBean(), MultiItemEntity, Serializable {

    // Known content subtypes are used as the item type; any other subtype maps to -1.
    override val itemType: Int get() {
        // Computed on every read from the mutable contentSubtype, so reassigning it changes the
        // layout; for example 15 yields 15, while 13 or 19 yield -1.
        return when (contentSubtype) {
            2 -> contentSubtype
            14, 15, 16, 17, 18 -> contentSubtype
            11 -> contentSubtype
            12 -> contentSubtype
            20 -> contentSubtype
            21 -> contentSubtype
            else -> -1
        }
    }

}
