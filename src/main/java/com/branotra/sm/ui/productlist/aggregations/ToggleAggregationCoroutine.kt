/*
 * Flips checked on every aggregation whose id matches; an unknown id emits an unchanged copy.
 */
package com.branotra.sm.ui.productlist.aggregations

suspend fun AggregationsViewModel.toggleAggregation(id: String) {
    mutableAggregations.emit(aggregations.value.map {
        if (it.id == id) it.copy(checked = !it.checked) else it
    })
}
