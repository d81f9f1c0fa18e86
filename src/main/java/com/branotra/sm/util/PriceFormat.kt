package com.branotra.sm.util

/** An amount in kurus as locale currency text without the symbol (12345 -> "123,45"); callers append " TL". */
fun Int.formatCurrency(): String = AppUtils.formatCurrency(this)

/** [amount] with thousands dots followed by [label], e.g. "1.250 TL" (points/cheque totals). */
fun formatPriceWithLabel(amount: Int, label: String): String = "${amount.getThousandDotSeparatedText()} $label"
