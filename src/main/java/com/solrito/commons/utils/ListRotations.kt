/*
 * Rotates a mutable list one step in place: [1,2,3] becomes [2,3,1] left or [3,1,2] right, and an
 * empty list is left unchanged.
 */
package com.solrito.commons.utils

fun <T> MutableList<T>.rotateLeft() {
    if (isEmpty()) return
    val firstElement = first()
    removeAt(0)
    add(firstElement)
}

fun <T> MutableList<T>.rotateRight() {
    if (isEmpty()) return
    val lastElement = last()
    removeAt(lastIndex)
    add(0, lastElement)
}
