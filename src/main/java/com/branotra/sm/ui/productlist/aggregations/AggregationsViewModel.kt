/*
 * Holds the aggregation list as a state flow that starts empty. ToggleAllAggregations reads it
 * through aggregations and writes back through the mutable flow.
 */
package com.branotra.sm.ui.productlist.aggregations

import app.ui.misc.ScreenViewViewModel
import com.branotra.sm.data.model.response.product.Aggregation
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class AggregationsViewModel : ScreenViewViewModel() {

    val mutableAggregations = MutableStateFlow<List<Aggregation>>(emptyList())
    val aggregations = mutableAggregations.asStateFlow()

}
