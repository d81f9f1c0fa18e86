/*
 * Bus event with a nullable aggregations map plus a hashCode integer.
 */
package com.branotra.sm.bus

import java.util.concurrent.ConcurrentHashMap

data class FilterCategoryAggregationsApplied(val aggregationsMap: ConcurrentHashMap<*, *>?, val hashCode: Int) :
	BaseEvent()
