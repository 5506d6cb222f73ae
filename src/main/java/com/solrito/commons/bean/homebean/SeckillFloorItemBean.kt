/*
 * Holds one seckill floor product's image, name, prices, border gradient colors, timing, limits
 * and pay type for display, and is Serializable so it can be passed whole. As a MultiItemEntity it
 * reports its view type from the mutable itemCount field.
 */
package com.solrito.commons.bean.homebean

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

/**
 * 秒杀 子商品实体类
 */
data class SeckillFloorItemBean(
        //商品图片地址
        val productImageUrl:String?,
        //商品名称
        val productName:String?,
        //商品编码
        val productCode:String?,
        // 商品技信售价
        val productJxPrice:Double?,
        // 商品直信售价
        val productZxPrice:Double?,
        // 商品划线价
        val productUnderlinedPrice:Double?,
        //边框颜色渐变色开始
        val productBorderColorBegin:String?,
        //边框颜色渐变色结束
        val productBorderColorEnd:String?,
        //当前状态
        val productUsed:String?,
        //商品类型名称
        val productSeckillTag:String?,
        //是否限制库存
        val productInventoryLimited:Boolean,
        //秒杀开始时间
        val startDate:String?,
        //h5秒杀商品页面url
        val h5SeckillProductPageUrl:String?,
        //秒杀结束时间
        val endDate:String?,
        //秒杀限购人数
        val seckillLimitedUser:Int?,
        //活动支付方式
        val payType:Int?,
        var itemCount:Int
): MultiItemEntity, Serializable {
    /**
     * itemType is read from itemCount on every access, so changing itemCount after creation
     * changes the layout a multi-item adapter picks for this item.
     */
    override val itemType: Int
        get() = this.itemCount
}
