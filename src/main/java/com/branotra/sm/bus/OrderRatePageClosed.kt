/*
 * Bus event with a nullable order id and two boolean flags.
 */
package com.branotra.sm.bus

data class OrderRatePageClosed(
	val orderId: Long?,
	val isAnyStepRated: Boolean,
	val showLiveChatSuggestion: Boolean
) : BaseEvent()
