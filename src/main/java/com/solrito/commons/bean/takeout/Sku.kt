/*
 * Holds one takeout product SKU record as a data class whose constructor properties are all
 * nullable: prices, stock, purchase limits, delivery flags, tags, images, and nested combo, spec
 * and coupon structures. Instances can be copied through clone and are Serializable, which
 * succeeds only if every non-null nested value is serializable too.
 */
package com.solrito.commons.bean.takeout

import java.io.Serializable

/**
 * As a data class, equals, hashCode, toString and copy cover every constructor property, nested
 * lists included. limitByUserNum is typed Any?, so readers must check its runtime type before use.
 */
data class Sku(
    val avertInfoList: List<AvertInfo>?,
    /*商品销量*/
    val alreadySale: String?,
    val classParamList: List<ClassParam>?,
    val comboGroupList: List<ComboGroup>?,
    val comboSkuList: List<ComboSku>?,
    val crossedPrice: Double?,
    /*事件标签*/
    val eventTagList: List<String>?,
    /*是否提供快递配送*/
    val expressDelivery: Int?,
    val imgTextDesc: String?,//展示格式化详细描述
    val imgTextList: List<ImgText>?,
    /*商品图片列表图地址*/
    val imgUrlList: List<String>?,
    /*商品限购当前剩余数*/
    val curLimitNum: Int?,
    /*当前用户可购买的sku限购剩余数*/
    val limitByUserNum: Any?,
    /*与limitType类型匹配限购数*/
    val limitGtNum: Int?,
    /*商品限购类型*/
    val limitType: Int?,
    val mainImg: String?,
    val memberPrice: Double?,
    val productAttrList: List<ProductAttr>?,
    /*商品详情*/
    val productDesc: String?,
    val productId: String?,
    val productNum: Int?,
    /*商品名称*/
    val productName: String?,
    /*商品spu对应的规格列表-商品属性*/
    val productSpuSpecList: List<ProductSpuSpec>?,
    /*商品spu对应的规格组合下的sku*/
    val productSpuSpecSkuList: List<ProductSpuSpecSku>?,
    val productStatus: Int?,
    val productTagList: List<ProductTag>?,
    /*商品类型*/
    val productType: Int?,
    val salePrice: Double?,
    /*商品销量*/
    val salesVolume: Int?,
    val salePriceMessage: String?,
    val saleStock: Int?,
    val saleTimingTime: String?,
    val saleTimingTimeStr: String?,
    val saleUnitCode: String?,
    val saleUnitName: String?,
    /*是否支持骑手当前配送方式*/
    val selfDelivery: Int?,
    val sellingPointTagList: List<String>?,
    val spuId: String?,
    val stepNum: Int?,
    val sysTagList: List<String>?,
    /*是否提供自取配送方式*/
    val takeawayDelivery: Int?,
    val viceProductDesc: String?,
    /*商品浮窗icon和跳转地址配置*/
    val floatWindow: FloatWindow?,
    /*商品权限标签*/
    val orderType: Int?,
    /*商品券编号 | 券编号*/
    val couponNo: String?,
    /*商品描述信息集合*/
    val productDescList: List<ProductDesc>?,
    /*商品适用的优惠券信息*/
    val couponInfoVo: FitCouponInfo?
) : Cloneable, Serializable {

    // Public override of Object.clone, so callers outside the class can copy. The Cloneable marker
    // lets super.clone succeed instead of throwing.
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        // This is a shallow copy: the clone shares the same lists and nested objects as the
        // source.
        return super.clone()
    }
}
