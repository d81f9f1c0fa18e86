/*
 * Publishes a copy of the given list as the view model's aggregations, detached from later changes
 * to the ArrayList.
 */
package com.branotra.sm.ui.productlist.aggregations

import com.branotra.sm.data.model.response.product.Aggregation

suspend fun AggregationsViewModel.emitAggregations(aggregationInfos: ArrayList<Aggregation>) {
    mutableAggregations.emit(aggregationInfos.toList())
}
