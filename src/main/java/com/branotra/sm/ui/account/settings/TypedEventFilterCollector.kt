/*
 * Forwards only TypedBusEvent values from an untyped flow to the wrapped collector; any other
 * value is dropped without error.
 */
package com.branotra.sm.ui.account.settings

import com.branotra.sm.bus.TypedBusEvent
import kotlinx.coroutines.flow.FlowCollector

class TypedEventFilterCollector(
    private val collector: FlowCollector<TypedBusEvent>,
) : FlowCollector<Any> {

    override suspend fun emit(value: Any) = when (value) {
        is TypedBusEvent -> collector.emit(value)
        else -> Unit
    }
}
