/*
 * Holds one nullable specification name and value pair, Serializable for Java object
 * serialization.
 */
package com.solrito.commons.bean.takeout

import java.io.Serializable

data class ClassParam(
    val classParamName: String?,//规格名称
    val classParamValue: String?//规格值
) : Serializable
