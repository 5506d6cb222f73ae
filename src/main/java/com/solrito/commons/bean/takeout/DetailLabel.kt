/*
 * Nullable label name and value strings; data class equality compares both fields.
 */
package com.solrito.commons.bean.takeout

data class DetailLabel(
    val labelName: String?, // 折扣：
    val labelValue: String? // -¥9.99
)
