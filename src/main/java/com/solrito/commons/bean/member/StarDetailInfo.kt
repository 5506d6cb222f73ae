/*
 * One star change record; each field is a nullable, mutable String that defaults to empty.
 */
package com.solrito.commons.bean.member

import java.io.Serializable

data class StarDetailInfo(
        var desc: String? = "",
        var changeNums: String? = "",
        var changeTime: String? = ""
) : Serializable
