/*
 * Carries two nullable lists, one of Group and one of Single.
 */
package com.solrito.commons.bean.takeout

data class QueryRefundSubMerchantOrderBean(
    val groupList: List<Group>?,
    val singleList: List<Single>?
)
