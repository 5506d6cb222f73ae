/*
 * Every field has a default; authId is fixed, while authStatus and content can change.
 */
package com.solrito.commons.bean

import java.io.Serializable

data class WebThirdAuthBean(val authId:Int = 0, var authStatus:Int = 0, var content:String = ""):Serializable
