package com.branotra.sm.ui.kurban

import kotlinx.coroutines.flow.FlowCollector
import com.branotra.sm.bus.AppEventBus

/**
 * Suspends until the event flow completes or the calling coroutine is cancelled.
 */
internal suspend fun KurbanRepresentativeFragment.collectBusEvents() {
    // A confirmed representative info ticks the terms box (the body of the hub c1_2's kind 25).
    AppEventBus.events.collect(BusEventFilterCollector(FlowCollector<Any?> { binding.termsCheckBox.isChecked = true }))
}
