/*
 * Holds the data of one coupon as a Java-serializable value that also carries whatever
 * CommonParams declares; every field is nullable and has no default, so each one must be supplied
 * when the object is built.
 */
package com.solrito.commons.bean

import com.solrito.commons.bean.common.CommonParams
import java.io.Serializable

/**
 * The generated equals, hashCode, toString and copy use only these constructor properties and
 * ignore anything inherited from CommonParams. The Any? fields must hold serializable objects at
 * runtime, or Java serialization of a Coupon fails.
 */
data class Coupon(
    /**
     * true为可转赠 false为不可转赠
     */
    val couponTransfer: Boolean?,
    /**
     * 卡券唯一码
     */
    val couponId: String?,
    /**
     * 卡券名称
     */
    val couponName: String?,
    /**
     * 优惠券编号
     */
    val couponNum: String?,
    /**
     * 优惠券类型
     */
    val couponTypeCd: Int?,
    /**
     * 卡券金额
     */
    val faceValue: String?,
    /**
     * 卡券可使用数量
     */
    val dueNum: Any?,
    /**
     * 是否即将过期
     */
    val isExpiringSoonCd: String?,
    /**
     * 外链参数
     */
    val linkParam: Any?,
    /**
     * 外链类型
     */
    val linkType: Any?,
    /**
     * 外链地址
     */
    val linkValue: Any?,
    /**
     * 卡券图片
     */
    val picUrl: String?,
    /**
     * 卡券描述
     */
    val remark: String?,
    /**
     * 卡券限制描述
     */
    val useScope: String?,
    /**
     * 卡券失效日期
     */
    val validEndDate: String?,
    /**
     * 卡券生效日期
     */
    val validStartDate: String?,
    /**
     * 外卖SKU标签
     */
    val takeoutSku: String?,
) : CommonParams(), Serializable
