/*
 * Bus event carrying an aggregation group, the checked set and hashCode.
 */
package com.branotra.sm.bus

import com.branotra.sm.data.model.response.product.AggregationGroup

data class AggregationsSelected(
	val aggregationGroup: AggregationGroup,
	val checkedAggregations: HashSet<*>,
	val hashCode: Int
) : BaseEvent()
