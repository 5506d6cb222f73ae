/*
 * Holds the data for one row of a takeout product list, such as SKUs, category, supermarket and
 * coupon info, and exposes tpItemType as the row type that a multi-item list adapter reads.
 */
package com.solrito.commons.bean.takeout

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

/**
 * indexNo and categorySubList have no defaults, so each constructor call must pass them, even if
 * only as null.
 */
data class TakeoutProductBean(
        var tpItemType: Int? = 0,
        var normalSku: Sku? = null,//正常商品skulist
        var replenishmentSku: Sku? = null,//首页为你推荐等补充skulist
        var productSecondCategoryName: String? = null,//二级菜单分类
        var superId: String? = null,//超市id
        var superName: String = "",
        var indexNo: Int?,//sku下标
        var categorySubList: MutableList<SecondCategoryBean>?,
        var isHidePromotionTag: Boolean = false/*是否隐藏促销tag: false: 不隐藏, true: 隐藏*/,
        var skuId: String? = null,
        var spuId: String? = null,
        var productNum: Int? = null,
        var couponInfoVo: FitCouponInfo? = null//优惠券总信息
) : MultiItemEntity, Serializable {

    //未设置条目类型时按0处理
    override val itemType: Int
        get() = tpItemType ?: 0

}
