/*
 * Holds one seckill product for list and banner display, with fields that are all nullable and
 * default to zero, empty or null; it inherits jump data from CommonCmsJumpBean and acts as a
 * BannerItem with an empty title whose image is picUrl.
 */
package com.solrito.commons.bean.homebean

import com.solrito.commons.bean.scheme.CommonCmsJumpBean

import banner.BannerItem

import java.io.Serializable

data class SeckillProductListBean(
    //排序
    var sort:Int ?= 0,
    var id:String ?= "",
    var tagName:String ?= "",
    //商品编号
    var productCode:String ?= "",
    var picUrl:String ?= "",
    var salesRankingUrl:String ?= "",
    var price:String ?= "",
    var priceLined:String ?= "",
    var payTypeCd:Int ?= 0,
    var sellLimitCd:Int ?= 0,
    var inventoryGain:String ?= "",
    //秒杀库存
    var inventoryTotal:Int ?= 0,
    var inventorylimit:String ?= "",
    //商品名称
    var mktName:String ?= "",
    var cmsMktPoint: CmsMktPoint ?= null
) : CommonCmsJumpBean(), Serializable, BannerItem{
    override fun getXBannerTitle(): String = ""
    /**
     * A null picUrl becomes an empty string, because the banner URL must be non-null.
     */
    override fun getXBannerUrl(): String = picUrl?:""

}
