/*
 * Serializable error prompt with nullable text, type code, store info and a list of ErrorProduct
 * entries.
 */
package com.solrito.commons.bean.takeout

import java.io.Serializable

data class ErrorPromptInfo(
    val errorPrompt: String?, // 其中有一个款号下架，请重新选择
    val type: Int?, // 1
    val errorStoreInfo: StoreInfo?,
    val errorProductList: List<ErrorProduct>?
): Serializable
