/*
 * Passes only MoneyMembershipEvent values on to its downstream collector; every other value, null
 * included, is dropped.
 */
package com.branotra.sm.ui.home.fragment.ui

import com.branotra.sm.bus.MoneyMembershipEvent
import kotlinx.coroutines.flow.FlowCollector

class FilteredBusEventFilter(
    private val downstream: FlowCollector<Any?>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        if (value is MoneyMembershipEvent) {
            downstream.emit(value)
        }
    }
}
