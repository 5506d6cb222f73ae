/*
 * Holds one nullable image string; being Serializable lets ErrorPromptInfo's product list
 * serialize too.
 */
package com.solrito.commons.bean.takeout

import java.io.Serializable

data class ErrorProduct(
    val mainImg: String?
): Serializable
