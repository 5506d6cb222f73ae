/*
 * Immutable, serializable pair of order number and isChoseAddress Int, both required.
 */
package com.solrito.commons.bean

import java.io.Serializable

data class enterAddressListMetohdBean(val orderNo: String, val isChoseAddress: Int): Serializable
