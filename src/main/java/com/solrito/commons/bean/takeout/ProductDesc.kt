package com.solrito.commons.bean.takeout

/**
 * Both fields are nullable, so readers must handle either being missing.
 */
data class ProductDesc(val type: Int?, val desc: String?)
