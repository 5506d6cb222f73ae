/*
 * Serializable pair of a readCd flag and a file URL string.
 */
package com.solrito.commons.bean.homebean

import java.io.Serializable

data class AgreementBean(
    val readCd: Boolean,
    val fileUrl: String
) : Serializable
