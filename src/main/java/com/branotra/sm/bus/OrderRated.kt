/*
 * Bus event with a nullable order id, an integer rate and a flag.
 */
package com.branotra.sm.bus

data class OrderRated(
	val orderId: Long?,
	val orderRate: Int,
	val isAllRatingsCompleted: Boolean
) : BaseEvent()
