/*
 * Serializable pair of labels; goodLabel is non-null while amtLabel may be null.
 */
package com.solrito.commons.bean.order

import java.io.Serializable

data class UsedRecordInfo(
    val goodLabel: String,
    val amtLabel: String?
) : Serializable
