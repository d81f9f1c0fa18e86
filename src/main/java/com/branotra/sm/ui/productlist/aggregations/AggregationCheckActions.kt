package com.branotra.sm.ui.productlist.aggregations

import com.branotra.sm.data.model.response.product.Aggregation

/**
 * Flips the checked state of the clicked aggregation (matched by id); the others keep theirs. A new
 * list is published, so collectors see the change.
 */
fun AggregationsViewModel.setAggregationChecked(aggregation: Aggregation) {
    mutableAggregations.value = mutableAggregations.value.map {
        if (it.id == aggregation.id) it.copy(checked = !it.checked) else it
    }
}

/**
 * "Select all": checks every aggregation, or clears them all when every one is already checked.
 */
suspend fun AggregationsViewModel.toggleAllAggregations() {
    val current = mutableAggregations.value
    val checkAll = !current.all { it.checked }
    mutableAggregations.emit(current.map { it.copy(checked = checkAll) })
}
