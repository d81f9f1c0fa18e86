/*
 * Formats amounts Turkish-style with dot grouping, comma decimals and exactly two fraction digits.
 * Null counts as zero, and zero prints without decimals.
 */
package com.welrorex.qrpaymentlib.util

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

fun Double?.asCurrency(): String {
    return (this ?: 0.0).asCurrency()
}

fun Double?.asCurrencyTL(): String {
    return (this ?: 0.0).asCurrencyTL()
}

fun Double.asCurrency(): String {
    // Zero returns a bare "0" instead of "0,00".
    if (this == 0.0){
        return "0"
    }
    val symbols = DecimalFormatSymbols(Locale("tr", "TR")).apply {
        decimalSeparator = ','
        groupingSeparator = '.'
    }
    // For example, 1234.5 becomes "1.234,50".
    val formatter = DecimalFormat("#,##0.00", symbols)
    return formatter.format(this)
}

fun Double.asCurrencyTL(): String {
    if (this == 0.0){
        return "0 TL"
    }
    val symbols = DecimalFormatSymbols(Locale("tr", "TR")).apply {
        decimalSeparator = ','
        groupingSeparator = '.'
    }
    val formatter = DecimalFormat("#,##0.00", symbols)
    // Uses the same format with " TL" appended, giving for example "1.234,50 TL".
    return formatter.format(this) + " TL"
}
