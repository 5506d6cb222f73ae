package com.solrito.commons.utils

import java.math.BigDecimal

/**
 * Price arithmetic in decimal, so sums and rates of prices carry no binary floating-point error
 * (0.1 + 0.2 gives 0.3, 2.2 × 3 gives 6.6).
 */
class PriceCalculator {
    companion object {
        fun add(first: Double, second: Double): Double =
            BigDecimal(first.toString()).add(BigDecimal(second.toString())).toDouble()

        fun multiply(first: Double, second: Double): Double =
            BigDecimal(first.toString()).multiply(BigDecimal(second.toString())).toDouble()
    }
}
