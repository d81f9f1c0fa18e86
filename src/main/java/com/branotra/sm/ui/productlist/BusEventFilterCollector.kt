/*
 * Forwards only ProductSortOrderApplied values to the wrapped collector and drops every other
 * emitted value, including null.
 */
package com.branotra.sm.ui.productlist

import com.branotra.sm.bus.ProductSortOrderApplied
import kotlinx.coroutines.flow.FlowCollector

class BusEventFilterCollector(val productListCollector: FlowCollector<Any?>) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is ProductSortOrderApplied) {
            productListCollector.emit(value)
        }
    }
}
