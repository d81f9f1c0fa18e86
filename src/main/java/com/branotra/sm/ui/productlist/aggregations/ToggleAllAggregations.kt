/*
 * Flips every aggregation's checked flag together: if all are checked it unchecks all, otherwise
 * it checks all, so [true, false] becomes [true, true].
 */
package com.branotra.sm.ui.productlist.aggregations

class ToggleAllAggregations(private val viewModel: AggregationsViewModel) {

    suspend operator fun invoke() {
        val list = viewModel.aggregations.value
        // An empty list counts as all checked, and mapping it still yields an empty list.
        val allChecked = if (list.isEmpty()) true else list.all { it.checked }
        val newList = list.map { it.copy(checked = !allChecked) }
        viewModel.mutableAggregations.emit(newList)
    }
}
