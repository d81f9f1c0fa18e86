/*
 * Wraps a collector so only PhoneVerified values reach it; every other bus value, null included,
 * is dropped without notice.
 */
package com.branotra.sm.ui.account.settings.personal

import com.branotra.sm.bus.PhoneVerified
import kotlinx.coroutines.flow.FlowCollector

class EventFilterCollector(
    val delegate: FlowCollector<Any?>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        if (value !is PhoneVerified) {
            return
        }
        delegate.emit(value)
    }
}
