package com.branotra.sm.ui.search

import com.branotra.sm.bus.BarcodeResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * FlowCollector that forwards only barcode results to the delegate collector.
 */
class FilteringCollector(
    val delegate: FlowCollector<BarcodeResult>
) : FlowCollector<Any?> {
    /**
     * Values of any other type, including null, are dropped without error.
     */
    override suspend fun emit(value: Any?) {
        if (value is BarcodeResult) {
            delegate.emit(value)
        }
    }
}
