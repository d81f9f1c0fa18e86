/*
 * A filter wrapped around another collector, passing through only RegisteredOrLoggedInEvent values
 * and discarding everything else without error.
 */
package com.branotra.sm.ui.campaigns

import com.branotra.sm.bus.RegisteredOrLoggedInEvent
import kotlinx.coroutines.flow.FlowCollector

class BusEventFilterCollector(
	private val downstream: FlowCollector<Any?>
) : FlowCollector<Any?> {

	override suspend fun emit(value: Any?) {
        // Only login/registration events are passed on
        if (value is RegisteredOrLoggedInEvent) {
            downstream.emit(value)
        }
    }

}
