/*
 * Immutable request payload of fourteen String fields, all non-null and required by the
 * constructor.
 */
package com.solrito.commons.bean.member

import java.io.Serializable

/**
 * As a data class, equals, hashCode and copy cover every field, and Serializable lets whole
 * instances go through Java serialization.
 */
data class ReqData(val agrCode: String,
                   val agrNo: String,
                   val branchNo: String,
                   val dateTime: String,
                   val lat: String,
                   val lon: String,
                   val merchantNo: String,
                   val merchantSerialNo: String,
                   val mobile: String,
                   val noticePara: String,
                   val noticeUrl: String,
                   val returnUrl: String,
                   val riskLevel: String,
                   val userID: String) : Serializable
