/*
 * Holds one string value paired with an integer key, which defaults to 1.
 */
package com.solrito.commons.bean.order

import java.io.Serializable

data class AfterReasonListBean(var afterValue:String,var afterKey:Int = 1): Serializable
