/*
 * Carries startLocation, picUrl, productName and locFlag, and its generated equals compares the
 * IntArray by reference.
 */
package com.solrito.commons.bean.takeout

data class AddCartAnim2Event(val startLocation: IntArray, val picUrl: String?, val productName: String?,val locFlag:Int)
