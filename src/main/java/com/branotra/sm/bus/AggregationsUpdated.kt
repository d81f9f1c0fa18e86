/*
 * Bus event with aggregation groups, an optional checked map and product count.
 */
package com.branotra.sm.bus

import java.util.concurrent.ConcurrentHashMap

data class AggregationsUpdated(
	val aggregationGroups: ArrayList<*>,
	val checkedAggregations: ConcurrentHashMap<*, *>?,
	val productCount: Long
) : BaseEvent()
