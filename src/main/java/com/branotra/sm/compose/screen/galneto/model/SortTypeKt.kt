/*
 * Finds the sort entry by its label resource id, and null or unmatched ids give SUGGESTED.
 */
package com.branotra.sm.compose.screen.galneto.model

fun sortTypeFromValue(label: Int?): SortType {
    return SortType.entries.filter { it.label == label }.firstOrNull() ?: SortType.SUGGESTED
}
