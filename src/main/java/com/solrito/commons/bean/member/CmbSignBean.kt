/*
 * Immutable Serializable record in which every field is required and non-null, unlike the
 * defaulted fields of the other member beans.
 */
package com.solrito.commons.bean.member

import java.io.Serializable

/**
 * Java serialization of this record succeeds only if JsonRequestData is also Serializable.
 */
data class CmbSignBean(
    val bindId: String,
    val dyCode: String,
    val encryMemberId: String,
    val jsonRequestData: JsonRequestData,
    val respDate: String,
    val respMsg: String,
    val respTime: String,
    val subCode: String
): Serializable
