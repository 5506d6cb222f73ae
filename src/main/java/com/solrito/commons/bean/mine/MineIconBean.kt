/*
 * Immutable serializable group pairing a name and font color with its IconBean list.
 */
package com.solrito.commons.bean.mine

import com.solrito.commons.bean.homebean.IconBean
import java.io.Serializable

data class MineIconBean(val name: String,val fontColor:String, val list: List<IconBean>): Serializable
