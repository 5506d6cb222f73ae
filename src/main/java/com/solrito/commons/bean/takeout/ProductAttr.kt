/*
 * Product attribute with its selectable options, marked Cloneable and Serializable so instances
 * can be copied or serialized.
 */
package com.solrito.commons.bean.takeout

import java.io.Serializable

data class ProductAttr(

        /**
         * 属性id
         */
        val attrId: String?,
        /**
         * 属性名称
         */
        val attrName: String?,
        /**
         * 是否必选
         */
        val isRequired: Int?,
        /**
         * 属性别名
         */
        val attrAliasName: String?,
        /**
         * 属性选项列表
         */
        val attrOptionList: List<AttrOption>?) : Cloneable, Serializable {

    /**
     * Object.clone gives a shallow copy, so the clone shares the same attrOptionList instance and
     * options.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }
}
