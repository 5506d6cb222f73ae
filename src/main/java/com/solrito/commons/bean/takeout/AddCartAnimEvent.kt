package com.solrito.commons.bean.takeout

/**
 * 加车动画事件
 */
data class  AddCartAnimEvent(val startLocation: IntArray, val picUrl: String?)
