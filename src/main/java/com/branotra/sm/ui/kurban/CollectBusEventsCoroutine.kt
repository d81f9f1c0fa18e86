package com.branotra.sm.ui.kurban

import com.google.firebase.sessions.c1_2
import com.branotra.sm.bus.AppEventBus

/**
 * Suspends until the event flow completes or the calling coroutine is cancelled.
 */
internal suspend fun KurbanRepresentativeFragment.collectBusEvents() {
    AppEventBus.events.collect(BusEventFilterCollector(c1_2(this@collectBusEvents, 25)))
}
