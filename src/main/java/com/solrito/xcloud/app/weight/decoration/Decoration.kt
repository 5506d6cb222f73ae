package com.solrito.xcloud.app.weight.decoration

/**
 * Directions of a list for the spacing decorations.
 */
object Decoration {
    const val HORIZONTAL = 0
    const val VERTICAL = 1
}
