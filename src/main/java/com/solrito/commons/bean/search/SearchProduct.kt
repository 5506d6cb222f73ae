/*
 * Carries one product row of a search result to a multi-type list adapter: prices, store, activity
 * data and three jump targets. It can be passed on through Java serialization, and since every
 * field has a default, a no-argument instance can be built.
 */
package com.solrito.commons.bean.search

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.solrito.commons.bean.scheme.CommonCmsJumpBean
import java.io.Serializable

data class SearchProduct(
        var productName: String? = "",//商品名称，标题
        var productCode: String? = "",//商品Code
        var productImg: String? = "",//商品img
        var promotionTags: List<String>? = null, //商品标签
        var price: String? = "",//商品原价
        var salePrice: String? = "",//会员价格
        var jxPrice: String? = "",//急需价
        var zxPrice: String? = "",//至享价格
        var saleStatus: String? = "",//销售状态
        var showLimit: Int? = 2,//限购显示状态
        var ruleUserLevelCd: Int? = 1,//等级
        var storeCode: String? = "",//门店
        var storeName: String? = "",//门店名称
        var distance: String? = "",//距离
        var activityCode:String?="",//活动标识
        var activityType:String?="0",//活动类型
        var payType:String?="",//支付类型
        var zx:String?="",//商品是否可以挂到至享
        var payBtnName:String?="",//单独的常显按钮数据
        var titleLabel:String?="",//标题标签
        var imageLabel:String?="",//商品角标

        var selfDynamicJump: CommonCmsJumpBean? = null,//搜索结果分页商品跳转
        var btnDynamicJump: CommonCmsJumpBean? = null,//搜索结果分页按钮跳转
        var storeDynamicJump: CommonCmsJumpBean? = null//搜索结果分页门店跳转

) : Serializable, MultiItemEntity {
    /**
     * This is declared in the body rather than the constructor, so equals, hashCode, toString and
     * copy ignore it, and a copy() of an item resets its view type to 0.
     */
    override var itemType: Int = 0
}
