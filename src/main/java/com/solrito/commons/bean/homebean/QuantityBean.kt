/*
 * Serializable wrapper holding one read-only String named show.
 */
package com.solrito.commons.bean.homebean

import java.io.Serializable

data class QuantityBean(val show: String) : Serializable
