/*
 * Formats a value with Turkish locale separators and always two decimals, so zero gives "0,00".
 */
package com.welrorex.qrpaymentlib.util

import java.text.NumberFormat
import java.util.Locale

fun Double.toAmountString(): String {
    val format = NumberFormat
        .getNumberInstance(Locale("tr", "TR"))

    format.minimumFractionDigits = 2
    format.maximumFractionDigits = 2

    return format.format(this)
}
