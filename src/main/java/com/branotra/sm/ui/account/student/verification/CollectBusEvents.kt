/*
 * Collects every event from AppEventBus through a BusEventFilterCollector that wraps an emitter in
 * its bus-event mode.
 */
package com.branotra.sm.ui.account.student.verification

import com.branotra.sm.bus.AppEventBus

suspend fun StudentVerificationStateFragment.collectBusEvents() {
    AppEventBus.events.collect(BusEventFilterCollector(StudentVerificationEmitter(this, 0)))
}
