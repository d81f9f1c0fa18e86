/*
 * Shortens a count to at most one decimal plus a b, m or k suffix.
 */
package com.fentavio.peltedor.util

import java.math.RoundingMode
import java.text.DecimalFormat
import kotlin.math.absoluteValue

internal object CompactNumberFormatter {

    fun formatCompact(number: Long): String {
        // Rounding DOWN truncates instead of rounding, and "##.#" drops a zero decimal: 1,560,000
        // gives "1.5m", 2,000 gives "2k", -2,500 gives "-2.5k", and 999 falls through to "999".
        return DecimalFormat("##.#").apply { roundingMode = RoundingMode.DOWN }.run {
            // Integer division picks the largest unit the magnitude reaches, checked from billions
            // down.
            when {
                (number / 1000000000).absoluteValue >= 1 -> format(number / 1000000000f) + "b"
                (number / 1000000).absoluteValue >= 1 -> format(number / 1000000f) + "m"
                (number / 1000).absoluteValue >= 1 -> format(number / 1000f) + "k"
                else -> number.toString()
            }
        }
    }
}
