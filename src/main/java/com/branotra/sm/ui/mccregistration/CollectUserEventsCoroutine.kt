package com.branotra.sm.ui.mccregistration

import com.branotra.sm.bus.AppEventBus

// Helper for AppEventBus.events.collect { }
internal suspend fun CollectUserEventsCoroutine(fragment: MccRegistrationFragment) {
    // Mode 1 must stay paired with this filter to keep its cast valid.
    AppEventBus.events.collect(UserEventFilter(MccEventCollector(fragment, 1)))
}
