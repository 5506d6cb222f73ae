/*
 * A product spec option with sale stock, ids, name and selection and display flags, copyable by
 * clone.
 */
package com.solrito.commons.bean.takeout

import java.io.Serializable

/**
 * 规格分类项
 */
data class SpuSpecOption(
        /**
         * 规格分类项销售量
         */
        var saleStock: Int? = 0,
        /**
         * 规格分类项ID
         */
        val specOptionId: String?,
        /**
         * 规格分类ID
         */
        val specId: String?,
        /**
         * 规格分类项名字
         */
        val specOptionName: String?,

        var selected: Int? = 0,

        /**
         * 是否展示 规格tag
         */
        var isShow: Boolean? = false

) : Cloneable, Serializable {

    /**
     * Shallow copy suffices: all fields are immutable String, Int or Boolean, so changing a copy's
     * vars leaves the original alone.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }
}
