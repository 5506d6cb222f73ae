/*
 * Holds one shipment's carrier, waybill, package name, tracking life cycle and products, plus a
 * mutable selection flag.
 */
package com.solrito.commons.bean.takeout

import java.util.ArrayList

data class Express(
    val companyName: String?,
    val lifeCycleList: ArrayList<LifeCycle>,
    val packageName: String?,
    val productList: ArrayList<Product>,
    val waybillNumber: String?,
    var isSelect: Boolean = false,
)
