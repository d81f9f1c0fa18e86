/*
 * Pairs an Aggregation with an Int index; nothing here limits the index's range.
 */
package com.branotra.sm.data.model

import androidx.compose.runtime.internal.StabilityInferred
import com.branotra.sm.data.model.response.product.Aggregation

@StabilityInferred(parameters = 1)
data class AggregationClick(val index: Int, val aggregation: Aggregation)
