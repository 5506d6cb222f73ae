/*
 * Immutable, serializable record; orderNo and addrId are required, utmSource defaults to null.
 */
package com.solrito.commons.bean

import java.io.Serializable

data class orderJsBean(val orderNo:String, val addrId:Int, val utmSource:String? = null):Serializable
