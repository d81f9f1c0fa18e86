package com.fentavio.peltedor.util.formatter

/**
 * Turns an amount and a currency code into the text shown on product layers; null when there is
 * nothing to show.
 */
abstract class PriceFormatter {
    abstract fun format(amount: Float?, currency: String?): String?
}
