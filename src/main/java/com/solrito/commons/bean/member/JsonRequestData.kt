/*
 * Serializable envelope holding a required ReqData payload with charset, sign, signType and
 * version strings.
 */
package com.solrito.commons.bean.member

import java.io.Serializable

data class JsonRequestData(
    val charset: String,
    val reqData: ReqData,
    val sign: String,
    val signType: String,
    val version: String
) : Serializable
