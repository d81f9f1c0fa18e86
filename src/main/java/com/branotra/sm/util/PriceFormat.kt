package com.branotra.sm.util

/** An amount in kurus as locale currency text without the symbol (12345 -> "123,45"); callers append " TL". */
fun Int.formatCurrency(): String = AppUtils.formatCurrency(this)
