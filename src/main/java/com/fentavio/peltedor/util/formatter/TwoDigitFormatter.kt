@file:JvmName("TwoDigitFormatter")

package com.fentavio.peltedor.util.formatter

/**
 * Pads a [Long] number with a leading zero if it has one digit.
 * @return The padded string.
 */
internal fun Long.padTwoDigits(): String {
    val str = toString()
    // Only one-character strings are padded; 7 becomes "07", while 123 stays "123".
    return if (str.length == 1) "0$str" else str
}
