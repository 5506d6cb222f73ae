package com.solrito.commons.bean.takeout

/**
 * 同时含有规格和属性
 */
data class TakeoutSpecOrAttrBean(
    var attrOption: AttrOption? = null,
    var spuSpecOption: SpuSpecOption? = null
)
