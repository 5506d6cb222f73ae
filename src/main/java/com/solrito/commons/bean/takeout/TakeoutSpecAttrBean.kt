package com.solrito.commons.bean.takeout

/*同时含有规格和属性*/
data class TakeoutSpecAttrBean(
    var productSpuSpec: ProductSpuSpec? = null,
    var productAttr: ProductAttr? = null
)
