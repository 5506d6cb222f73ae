/*
 * Carries one delivery step's label, detail and time, each of which may be null.
 */
package com.solrito.commons.bean.order

data class DeliveryWay(val nodeLabel:String?,val nodeDetail:String?,val nodeTime:String?)
