/*
 * Passes only StudentBusEvent values on to the wrapped collector, cast to T; every other value is
 * dropped.
 */
package com.branotra.sm.ui.account.student.verification

import com.branotra.sm.bus.StudentBusEvent
import kotlinx.coroutines.flow.FlowCollector

class BusEventFilterCollector<T>(
	val upstream: FlowCollector<T>
) : FlowCollector<Any?> {

	override suspend fun emit(value: Any?) {
		if (value is StudentBusEvent) {
			upstream.emit(value as T)
		}
	}
}
