/*
 * Pairs a mutable title with a mutable checked state.
 */
package com.solrito.commons.bean.takeout

data class FlowLayoutData(var isCheck : Boolean, var title : String)
