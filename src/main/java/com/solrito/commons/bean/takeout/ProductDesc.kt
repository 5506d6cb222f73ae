/*
 * Pairs an optional type code with an optional description, and is Java-serializable.
 */
package com.solrito.commons.bean.takeout

import java.io.Serializable

data class ProductDesc(val type: Int?, val desc: String?) : Serializable
