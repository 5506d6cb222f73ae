/*
 * Records a shipment's carrier logo and name, tracking number, status code with its display name,
 * and a remark.
 */
package com.solrito.commons.bean.order

import java.io.Serializable

data class Logistics(var logo:String,var logisticsName:String,var logisticsOrderNo: String,var statusCd: String,var statusCdName: String,var remark:String):Serializable
