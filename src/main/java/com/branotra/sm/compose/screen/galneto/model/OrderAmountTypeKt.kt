/*
 * Maps a threshold to its entry, so 200 gives ORDER_AMOUNT_200_AND_ABOVE and null or 75 gives ALL.
 */
package com.branotra.sm.compose.screen.galneto.model

fun orderAmountTypeFromValue(value: Int?): OrderAmountType {
    return OrderAmountType.entries.filter { it.value == value }.firstOrNull() ?: OrderAmountType.ALL
}
