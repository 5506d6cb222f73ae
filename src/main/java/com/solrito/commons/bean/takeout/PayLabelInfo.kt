/*
 * Immutable label name and value pair with an optional detail title and nested detail labels; all
 * fields may be null.
 */
package com.solrito.commons.bean.takeout

data class PayLabelInfo(
        val labelName: String?,
        val labelValue: String?,
        val isHasDetail: Boolean?,
        val detailTitle: String?,
        val detailLabels: List<DetailLabel>?
)
