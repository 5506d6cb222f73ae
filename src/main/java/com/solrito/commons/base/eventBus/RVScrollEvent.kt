package com.solrito.commons.base.eventBus

/**
 * RecyclerView 滚动事件
 * @param dy 滚动偏移量
 */
data class RVScrollEvent(var dy: Int)
