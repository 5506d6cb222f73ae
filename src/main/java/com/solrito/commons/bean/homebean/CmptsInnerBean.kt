/*
 * Serializable record for one entry in CmptsBean.data.
 */
package com.solrito.commons.bean.homebean

import java.io.Serializable

/**
 * The nullable strings default to empty, while type defaults to null.
 */
data class CmptsInnerBean constructor(
        var type: Int? = null,
        var cmptType: String? = "",
        var cmptIds: String? = "",
        var cmptName: String? = "",
        val userType: String? = "",
        val custType: String? = ""
) : Serializable
