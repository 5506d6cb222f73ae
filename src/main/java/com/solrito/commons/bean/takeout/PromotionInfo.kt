/*
 * Immutable record of one store promotion: its ids, tag type with name and icon, tag and content
 * text, and a numeric discount next to its display string, plus a jump target. Every field is
 * nullable, and the class is marked Serializable and can be shallow-copied through clone.
 */
package com.solrito.commons.bean.takeout

import java.io.Serializable

data class PromotionInfo(

        /**
         * 商家id
         */
        val merchantId: String?,

        /**
         * 门店id
         */
        val storeId: String?,

        /**
         * 优惠id
         */
        val promotionId: String?,

        /**
         * 优惠类型标识
         */
        val promotionTagType: Int?,

        /**
         * 优惠类型标识名称
         */
        val promotionTagTypeName: String?,

        /**
         * 优惠类型标识图标
         */
        val promotionTagTypeIcon: String?,

        /**
         * 优惠标签内容
         */
        val promotionTag: String?,

        /**
         * 优惠具体内容
         */
        val promotionContent: String?,

        /**
         * 优惠折扣金额
         */
        val discountPromotionAmount: Double?,

        /**
         * 展示的优惠折扣金额
         */
        val discountPromotionAmountStr: String?,

        val jumpInfo: JumpInfo?
):Cloneable, Serializable{

    /**
     * Made public so other code can copy an instance; it returns Any, so callers must cast the
     * result back to PromotionInfo.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        // Object.clone copies each field reference, so the copy shares the same JumpInfo; it does
        // not throw here because the class implements Cloneable.
        return super.clone()
    }
}
