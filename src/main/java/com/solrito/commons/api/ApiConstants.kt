/*
 * Defines two compile-time integer level constants, inlined wherever they are used.
 */
package com.solrito.commons.api

object ApiConstants {
    const val LEVEL_1 = 1
    const val LEVEL_2 = 1
}
