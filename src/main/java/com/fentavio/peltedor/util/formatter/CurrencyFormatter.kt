/*
 * Formats a price in the currency style of the device's first configured locale. A string that
 * Currency recognizes as a currency code sets the formatter's currency. Any other non-null string
 * is used literally as the currency symbol.
 */
package com.fentavio.peltedor.util.formatter

import android.content.Context
import androidx.core.os.ConfigurationCompat
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Currency

internal class CurrencyFormatter(
    private val context: Context
) : PriceFormatter() {

    override fun format(amount: Float?, currency: String?): String? {
        return try {
            // Null or zero amounts give null, which differs from the empty string returned when an
            // exception is thrown.
            if (amount == null || amount == 0F) return null

            val locale = ConfigurationCompat.getLocales(context.resources.configuration)[0]
            val formatter = NumberFormat.getCurrencyInstance(locale)
            // If the locale's formatter is not a DecimalFormat, every later ?. call is skipped and
            // the result is null.
            val currencyFormatter = formatter as? DecimalFormat
            val currencyObj = currency?.let {
                try {
                    Currency.getInstance(it)
                } catch (ignored: IllegalArgumentException) {
                    null
                }
            }
            currencyObj?.let { currencyFormatter?.currency = it }
            if (currencyObj == null && currency != null) {
                // Example: "pts" is not a currency code, so it replaces the locale's symbol, as in
                // "pts1.50" for a US locale.
                val symbols = DecimalFormatSymbols.getInstance(locale)
                symbols.currencySymbol = currency
                currencyFormatter?.decimalFormatSymbols = symbols
            }
            currencyFormatter?.format(amount)
        } catch (ignored: Exception) {
            ""
        }
    }
}
