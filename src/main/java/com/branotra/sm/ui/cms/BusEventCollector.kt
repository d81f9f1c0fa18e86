package com.branotra.sm.ui.cms

import com.google.firebase.sessions.c1_2
import com.branotra.sm.bus.AppEventBus

class BusEventCollector(private val fragment: CmsFragment) {

    /**
     * Suspends until the event flow ends or the calling coroutine is cancelled.
     */
    internal suspend fun collect() {
        AppEventBus.events.collect(c1_2(fragment, 15))
    }
}
