package app.orders

import com.branotra.sm.ui.account.orders.list.FilterChipType

/** The quick filter chips shown above the order list and the one selected. */
data class FilterChipsState(
    val filters: List<FilterChipType>,
    val selected: FilterChipType,
) {
    /** The chips in display order. */
    val items: List<FilterChipType> get() = filters
}
