package com.branotra.sm.ui.checkout.payment.invoice.invoicelist

import com.branotra.sm.bus.InvoiceAddressSaved
import kotlinx.coroutines.flow.FlowCollector

// Passes only InvoiceAddressSaved events on to the downstream collector.
class EventFilterCollector(private val downstream: FlowCollector<Any?>) :
    FlowCollector<Any?> {

    /**
     * Every other value is dropped, so the downstream collector may cast without a check.
     */
    override suspend fun emit(value: Any?) {
        if (value is InvoiceAddressSaved) {
            downstream.emit(value)
        }
    }
}
