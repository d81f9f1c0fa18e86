package com.branotra.sm.ui.campaigns

import com.branotra.sm.bus.CampaignAddedToMoneyCard
import kotlinx.coroutines.flow.FlowCollector

// Forwards only CampaignAddedToMoneyCard events to the wrapped collector
class BusEventFilterCollector2(private val upstream: FlowCollector<Any>) :
	FlowCollector<Any> {
	/**
	 * Any other value is dropped and emit returns at once.
	 */
	override suspend fun emit(value: Any) {
		(value as? CampaignAddedToMoneyCard)?.let {
			upstream.emit(it)
		}
	}
}
