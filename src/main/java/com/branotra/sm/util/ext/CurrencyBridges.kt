package com.branotra.sm.util.ext

import com.branotra.sm.data.model.Culture

// The call form the order screens use for formatCurrencyWithCode (amount in kuruş as receiver).

@JvmName("formatCurrencyWithCodeOf")
fun Int.formatCurrencyWithCode(culture: Culture): String = formatCurrencyWithCode(this, culture)
