package com.solrito.commons.bean.takeout

/**
 * 附带资源
 */
data class ProductAttachmentDto(
    var type: Int = 1,
    var url: String? = null
)
