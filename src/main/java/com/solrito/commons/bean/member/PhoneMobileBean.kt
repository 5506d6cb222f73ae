/*
 * Serializable data class of seven non-null Strings, each of which must be supplied at
 * construction.
 */
package com.solrito.commons.bean.member

import java.io.Serializable

data class PhoneMobileBean(
    val channel: String,
    val mobile: String,
    val payurl: String,
    val priurl: String,
    val payname: String,
    val priname: String,
    val url: String
) : Serializable
