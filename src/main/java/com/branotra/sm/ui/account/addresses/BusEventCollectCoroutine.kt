/*
 * Collects AppEventBus.events for the invoice address list and wraps the fragment's eventFlow in a
 * filter, so only RefreshEvent values reach it. collect keeps this coroutine suspended while it
 * runs.
 */
package com.branotra.sm.ui.account.addresses

import com.branotra.sm.bus.AppEventBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class BusEventCollectCoroutine(private val fragment: InvoiceAddressListFragment) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val eventCollector = FlowCollector<Any?> { event -> fragment.eventFlow(event) }
        AppEventBus.events.collect(BusEventFilterCollector(eventCollector))
    }
}
