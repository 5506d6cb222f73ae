/*
 * Immutable serializable record of one wallet entry; being a data class, it compares by value.
 */
package com.solrito.commons.bean.member

import java.io.Serializable

data class WalletBean (
 val content: String,
 val fileUrl: String,
 val id: Int,
 val modifiedDate: String,
 val modifiedName: String,
 val name: String,
 val publishTime: String,
 val statusCd: Int,
 val type: Int
):Serializable
